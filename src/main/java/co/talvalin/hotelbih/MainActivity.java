/*
 * Launcher screen that fills a ListView from the cities string array. A tap starts Hotels with the
 * tapped city's name, not its index, under the extra key "position". Hotels reads that extra to
 * choose which hotels to show.
 */
package co.talvalin.hotelbih;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#990099")));
        // Declared final so the click listener can read it. The adapter shows this same array in
        // the same order, so a clicked row's position indexes it directly.
        final String[] cities = getResources().getStringArray(R.array.cities);
        ListView citiesList = (ListView) findViewById(R.id.listHoteli);
        citiesList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        citiesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(MainActivity.this, Hotels.class);
                // The "position" key carries a name. For example, tapping row 1 sends "Banja
                // Luka", as the test expects.
                i.putExtra("position", cities[position]);
                startActivity(i);
            }
        });
    }
}
