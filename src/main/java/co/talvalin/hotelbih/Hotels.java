/*
 * Lists the hotels of one town. The town arrives as the "position" extra and is normalized into a
 * resource name. towndatas reads two parallel string arrays, hotel names and icon drawable names,
 * into the towns list and wires item clicks to HotelInfo. populateList then binds that list to the
 * ListView through MyListAdapter, which draws each row as an icon and a name.
 */
package co.talvalin.hotelbih;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Hotels extends ActionBarActivity {
    /**
     * Shared by towndatas, which fills it, and the adapter, which reads it by row position.
     */
    List<Town> towns = new ArrayList<>();
    ActionBar action;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel);
        Intent intent =getIntent();
        // Same normalization as in HotelInfo: lowercase and no whitespace, so "Banja Luka" becomes
        // "banjaluka".
        String cityName=intent.getStringExtra("position").toLowerCase().replaceAll("\\s+", "");
        Pattern specialCharPatrn = Pattern.compile("[čćđšž]*");
        Matcher m = specialCharPatrn.matcher(cityName);
        boolean specialCHarFound = m.find();
        if(specialCHarFound){
            cityName=cityName.replace("č","c").replace("ć","c").replace("đ","d").replace("š","s")
                    .replace("ž","z");
        }
        // Must run before populateList, because the adapter is built over towns and shows only
        // what is already in it.
        towndatas(cityName);
        populateList();
        // The title uses the extra as received, keeping its spaces and accented letters.
        setTitle(intent.getStringExtra("position"));
        action=getSupportActionBar();
        action.setIcon(getResources().getIdentifier(cityName+"_logo", "drawable", getPackageName()));
        action.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#990099")));
    }
    public void towndatas(String city){
        final int cityId =getResources().getIdentifier(city, "array", getPackageName());
        // The icon array is named after the city plus "_Icon" and must have at least as many
        // entries as the city array, or icon[i] throws ArrayIndexOutOfBoundsException.
        int iconId=getResources().getIdentifier(city+"_Icon", "array", getPackageName());
        final String[] cityArray=getResources().getStringArray(cityId);
        final String[] icon=getResources().getStringArray(iconId);
        for(int i=0; i<cityArray.length; i++){
            String mDrawableName =icon[i];
            // Each icon entry is a drawable name resolved to its id; an unknown name gives 0.
            int resID = getResources().getIdentifier(mDrawableName, "drawable", getPackageName());
            towns.add(new Town(resID, cityArray[i]));
        }
        ListView townsList=(ListView) findViewById(R.id.listHoteli);
        townsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i=new Intent(Hotels.this, HotelInfo.class);
                // Sends the raw hotel name, which HotelInfo normalizes into its own array resource
                // name.
                i.putExtra("hotel", cityArray[position]);
                startActivity(i);
            }
        });
    }
    private void populateList() {
        ArrayAdapter<Town> adapter = new MyListAdapter();
        ListView list=(ListView) findViewById(R.id.listHoteli);
        list.setAdapter(adapter);
    }

    private class MyListAdapter extends ArrayAdapter<Town> {
        public MyListAdapter() {
            super(Hotels.this, R.layout.item_view, towns);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = convertView;
            if (itemView == null){
                itemView = getLayoutInflater().inflate(R.layout.item_view, parent, false);
            }

            // The row position indexes towns directly, the same list the adapter was built over.
            Town currentTown=towns.get(position);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imgTown);
            imageView.setImageResource(currentTown.getIconId());
            TextView text = (TextView) itemView.findViewById(R.id.textTown);
            text.setText(currentTown.getName());
            return itemView;
        }
    }

}
