/*
 * Drives the app's screens under Robolectric. Each test builds an activity from an Intent, reads
 * its views, and performs clicks. It then checks the Intent a click started and can pass it to the
 * next screen, so the city, hotel and map handoffs are tested in sequence. The helpers wrap
 * activity setup, clicks, text reads and the action bar logo's resource id. Expected strings and
 * counts mirror the app's resources and hotel data, so editing those data means editing these
 * assertions.
 */
package co.talvalin.hotelbih;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HotelBihTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so views and listeners
     * exist before any test reads them.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Uses the "hotel" extra, the same key that Hotels puts on the Intent its row click starts.
     */
    private static HotelInfo openHotel(String hotel) {
        return open(HotelInfo.class, new Intent(RuntimeEnvironment.getApplication(), HotelInfo.class)
                .putExtra("hotel", hotel));
    }

    /** Clicks the view with this id and returns the intent that the click started. */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the Intent from the shadow's queue and gives null if the
        // click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int actionBarIcon(Activity activity) {
        // getCreatedFromResId reveals which drawable resource the toolbar logo was loaded from, so
        // the icon can be compared by id.
        Toolbar bar = (Toolbar) activity.findViewById(R.id.action_bar);
        return shadowOf(bar.getLogo()).getCreatedFromResId();
    }

    @Test
    public void launcherListsTheCitiesAndOpensTheHotelsOfOne() {
        MainActivity main = open(MainActivity.class, null);
        assertEquals("HotelBIH", main.getTitle().toString());
        ListView cities = (ListView) main.findViewById(R.id.listHoteli);
        // The cities array has two entries, and row 1 is "Banja Luka".
        assertEquals(2, cities.getCount());

        // A null view still reaches the listener with position 1, which MainActivity uses only as
        // an index into cities.
        cities.performItemClick(null, 1, 1);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("Banja Luka", started.getStringExtra("position"));
        // Feeding the captured Intent into Hotels checks the name-based handoff end to end, ending
        // at two hotels.
        Hotels hotels = open(Hotels.class, started);
        assertEquals(2, ((ListView) hotels.findViewById(R.id.listHoteli)).getCount());
    }

    @Test
    public void hotelsListsTheHotelsOfACityWithASpaceInItsNameAndOpensOne() {
        // A city name with a space checks that Hotels still finds the Banja Luka logo and its two
        // hotels.
        Hotels hotels = open(Hotels.class, new Intent(RuntimeEnvironment.getApplication(), Hotels.class)
                .putExtra("position", "Banja Luka"));
        assertEquals("Banja Luka", hotels.getTitle().toString());
        assertEquals(R.drawable.banjaluka_logo, actionBarIcon(hotels));
        ListView list = (ListView) hotels.findViewById(R.id.listHoteli);
        assertEquals(2, list.getCount());
        // A null convertView makes the adapter inflate a fresh row, so the test sees exactly what
        // row 1 binds.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Hotel Kastel", ((TextView) row.findViewById(R.id.textTown)).getText().toString());
        ImageView icon = (ImageView) row.findViewById(R.id.imgTown);
        assertEquals(R.drawable.icon_hotelkastel, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Here the real row is passed, and the started Intent must name HotelInfo and carry the
        // hotel's name under "hotel".
        list.performItemClick(row, 1, 1);
        Intent started = shadowOf(hotels).getNextStartedActivity();
        assertEquals(HotelInfo.class.getName(), started.getComponent().getClassName());
        assertEquals("Hotel Kastel", started.getStringExtra("hotel"));
    }

    @Test
    public void hotelInfoShowsTheDetailsOfAHotelWithBosnianLettersInItsName() {
        // The letters š and č check that both the lookup by name and the title keep non-ASCII
        // characters intact.
        HotelInfo info = openHotel("Hotel Baščaršija");
        assertEquals("Hotel Baščaršija", info.getTitle().toString());
        assertEquals(R.drawable.icon_hotelbascarsija, actionBarIcon(info));
        assertEquals("120 KM", text(info, R.id.textPrice));
        assertEquals("Baščaršija 1, Sarajevo", text(info, R.id.textAdress));
        assertEquals("+387 33 000 001", text(info, R.id.textTel));
        assertEquals("example.com/bascarsija", text(info, R.id.textWeb));
        assertEquals("A small hotel in the old town.", text(info, R.id.textDescription));
        RatingBar stars = (RatingBar) info.findViewById(R.id.ratingBar);
        // Both the star count and the rating are expected to be 4 for this hotel.
        assertEquals(4, stars.getNumStars());
        assertEquals(4f, stars.getRating(), 0f);
    }

    @Test
    public void callOpensTheDialerOnThePhone() {
        Intent dial = click(openHotel("Hotel Miljacka"), R.id.imageCall);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The expected URI keeps the spaces of the stored number after "tel:".
        assertEquals("tel:+387 33 000 002", dial.getDataString());
    }

    @Test
    public void webOpensTheSiteInABrowser() {
        Intent view = click(openHotel("Hotel Miljacka"), R.id.imageWeb);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.example.com/miljacka", view.getDataString());
    }

    @Test
    public void locationShowsTheHotelOnTheMapOnce() {
        // pause() then resume() runs onResume a second time. The single marker in the expected
        // text shows the marker is not added again on each resume.
        HotelMap map = Robolectric.buildActivity(HotelMap.class,
                click(openHotel("Hotel Baščaršija"), R.id.imageAdress)).setup().pause().resume().get();
        assertEquals("Hotel Baščaršija", map.getTitle().toString());
        assertEquals(R.drawable.location_logo, actionBarIcon(map));
        // This text is written by the GoogleMap stub: the camera line first, then one line per
        // marker. Hue 300.0 equals HUE_MAGENTA.
        assertEquals("Centred on latitude 43.8597, longitude 18.4313 at zoom 16.0\n"
                + "Marker \"Hotel Baščaršija\" at latitude 43.8597, longitude 18.4313, hue 300.0",
                text(map, R.id.map));
    }
}
