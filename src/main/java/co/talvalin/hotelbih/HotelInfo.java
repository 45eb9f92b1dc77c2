/*
 * Shows the details of one hotel. The hotel name arrives as the "hotel" extra and is normalized
 * into a resource name, whose string-array holds the data for a Hotel. The text views, rating bar,
 * title and action-bar icon are filled from that object. Three buttons then open the dialer, a
 * HotelMap screen with the coordinates, or the hotel's website.
 */
package co.talvalin.hotelbih;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HotelInfo extends ActionBarActivity {
     ImageButton location;
     ImageButton call;
     ImageButton web;

     TextView webt;
    TextView description;
    TextView adress;
    TextView phone;
    TextView price;
    RatingBar star;
    ActionBar action;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_info);
         webt=(TextView)findViewById(R.id.textWeb);
          description=(TextView)findViewById(R.id.textDescription);
          adress=(TextView)findViewById(R.id.textAdress);
          phone=(TextView)findViewById(R.id.textTel);
          price=(TextView)findViewById(R.id.textPrice);
          star=(RatingBar)findViewById(R.id.ratingBar);
          location=(ImageButton)findViewById(R.id.imageAdress);
          call=(ImageButton)findViewById(R.id.imageCall);
          web=(ImageButton)findViewById(R.id.imageWeb);
        Intent intent=getIntent();
        // Lowercases the name and strips all whitespace so it matches an array resource name, e.g.
        // "Grand Šator" becomes "grandšator"; getStringExtra gives null if the extra is missing,
        // and toLowerCase then throws.
        String hotel=intent.getStringExtra("hotel").toLowerCase().replaceAll("\\s+", "");
        Pattern specialCharPatrn = Pattern.compile("[čćđšž]*");
        Matcher matcher = specialCharPatrn.matcher(hotel);
        boolean findSpecialChar = matcher.find();
        // Transliterates the five accented letters to ASCII, so "grandšator" becomes "grandsator",
        // because resource names allow only ASCII.
        if(findSpecialChar)
        hotel=hotel.replace("č","c").replace("ć","c").replace("đ","d").replace("š","s")
                .replace("ž","z");

        final String[] hotelArray;
        // getIdentifier returns 0 when no array has this name, and getStringArray(0) then throws
        // Resources.NotFoundException.
        final int hotelId=getResources().getIdentifier(hotel, "array", getPackageName());
        hotelArray=getResources().getStringArray(hotelId);
        final Hotel currenthotel=new Hotel(hotelArray);
        webt.setText(currenthotel.getWeb());
        description.setText(currenthotel.getDescription());
        price.setText(currenthotel.getPrice());
        adress.setText(currenthotel.getAdress());
        phone.setText(currenthotel.getPhone());
        // The bar gets as many stars as the rating and is fully filled, so a 4 shows four filled
        // stars.
        star.setNumStars(currenthotel.getStar());
        star.setRating(currenthotel.getStar());
        setTitle(currenthotel.getName());
        action=getSupportActionBar();
        // The icon drawable is looked up by the same normalized name with an "icon_" prefix.
        action.setIcon(getResources().getIdentifier("icon_"+hotel, "drawable", getPackageName()));
        action.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#990099")));
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String brtel=currenthotel.getPhone();
                Intent callnum=new Intent(Intent.ACTION_DIAL); //Opening the dialer using the Intent
                callnum.setData(Uri.parse("tel:"+brtel)); //Setting the Number
                startActivity(callnum); //Starting the Activity
            }
        });
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates and name travel as string extras; HotelMap parses lat and lng with
                // Double.parseDouble.
                Intent i=new Intent(HotelInfo.this, HotelMap.class);
                i.putExtra("lng", currenthotel.getLngi());
                i.putExtra("lat", currenthotel.getLati());
                i.putExtra("name", currenthotel.getName());
                startActivity(i);
            }
        });
        web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri url = Uri.parse("http://www."+currenthotel.getWeb());
                Intent i=new Intent(Intent.ACTION_VIEW,url);
                startActivity(i);
            }
        });
    }
}
