/*
 * Debug runner rather than an assertion test: it launches MainActivity with Robolectric's default
 * intent and prints the title and each city row to standard output. It passes whenever the
 * launcher starts without throwing.
 */
package co.talvalin.hotelbih;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app's launcher under Robolectric and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(main.getTitle());
        ListView cities = (ListView) main.findViewById(R.id.listHoteli);
        for (int i = 0; i < cities.getCount(); i++) {
            System.out.println(cities.getItemAtPosition(i));
        }
    }
}
