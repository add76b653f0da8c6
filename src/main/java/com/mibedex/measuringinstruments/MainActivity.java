/*
 * Main menu of the app: it lists the top-level measurement categories from a string array resource
 * and routes each tap by position. A tap opens a category screen, a web page in an outside app, or
 * another screen of this app. The Mobile Ads SDK is initialized here before this screen's banner
 * request and before any category screen is opened.
 */
package com.mibedex.measuringinstruments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    ListView mainListView;
    String[] measuringdetails;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mainListView=findViewById(R.id.measuringmain);
        // The position of each label in this array decides its destination, so the resource order
        // and the branches below must change together.
        measuringdetails=getResources().getStringArray(R.array.measurementmain);
        ArrayAdapter<String> mainlist=new ArrayAdapter<String>(this,R.layout.customlistviewformain,R.id.custommaintextview,measuringdetails);
        mainListView.setAdapter(mainlist);

        // Rows 0 to 3 open the category screens, each with its position as the request code. Rows
        // 4 and 6 hand a web address to whatever app handles ACTION_VIEW, and row 5 opens
        // Engineeringapps without asking for a result.
        mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position==0){
                    Intent i= new Intent(getApplicationContext(), Linearmeasurementsstart.class);
                    startActivityForResult(i,0);

                }
                if(position==1){
                    Intent i= new Intent(getApplicationContext(), Angularmeasurementstart.class);
                    startActivityForResult(i,1);

                }if (position==2){
                    Intent i= new Intent(getApplicationContext(), Tapermeasurement.class);
                    startActivityForResult(i,2);

                }if (position==3){
                    Intent i= new Intent(getApplicationContext(), Surfacemeasurement.class);
                    startActivityForResult(i,3);

                }
                if (position==4){
                    // If no installed app handles ACTION_VIEW for this address, startActivity
                    // throws ActivityNotFoundException.
                    Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.measuringinstrumentspro"));
                    startActivity(myWebLink);

                }
                if (position==5){
                    Intent i= new Intent(getApplicationContext(), Engineeringapps.class);
                    startActivity(i);

                }
                if (position==6){
                    Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://privacypolicy.example/p/privacy-policy.html"));
                    startActivity(myWebLink);

                }

            }
        });





        //Addbanner..........
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();




        // The fetch runs in the background; the list works whether or not the banner ever loads.
        mAdView.loadAd(adRequest);


    }
}
