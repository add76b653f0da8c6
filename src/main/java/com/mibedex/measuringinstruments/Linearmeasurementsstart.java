/*
 * Shows a list of linear-measuring instrument topics from a string array resource and opens a
 * matching screen when a row is tapped, with a banner ad at the bottom and an interstitial ad in
 * front of most rows. onCreate creates one interstitial and starts loading it before the list
 * exists. Each tap on an ad-gated row either shows that loaded ad and opens the screen from its
 * close callback, or opens the screen at once and swaps in a fresh interstitial through
 * reloadInterstitial. The mInterstitialAd field is therefore state shared by all taps: after an ad
 * is shown, the field is replaced only on a later tap that finds no loaded ad. The options menu's
 * settings item opens the main list.
 */
package com.mibedex.measuringinstruments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Linearmeasurementsstart extends AppCompatActivity {
    ListView linearListView;
    /**
     * Row labels; the tapped position indexes this array, so reordering the resource changes which
     * screen each row opens.
     */
    String[] linear;
    /**
     * Replaced by reloadInterstitial whenever a row opens without an ad, so a listener set afterwards
     * attaches to whichever object is current at that moment.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linearmeasurementsstart);

        // The field must be non-null before the click handler runs, because every ad-gated branch
        // calls setAdListener on it without a null check; loading starts now so an ad may be ready
        // by the first tap.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();



        linearListView=findViewById(R.id.listlinear);
        linear=getResources().getStringArray(R.array.linearmeasure);
        // Each row is inflated from customlistview and its label is put into the
        // customlistviewtext view.
        ArrayAdapter<String> linearmeasurements=new ArrayAdapter<String>(this,R.layout.customlistview,R.id.customlistviewtext,linear);
        linearListView.setAdapter(linearmeasurements);

        // Positions are tested with separate ifs, but the values are exclusive, so at most one
        // branch runs per tap. Rows 0 and 6 and any position past 12 match no branch and do
        // nothing. Example: tapping row 3 while an ad is loaded shows the ad, sets the listener,
        // and closing the ad opens Dividers with request code 3.
        linearListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Each row passes its own position as the request code, here 1 for Steel.
                if (position==1){

                    // isLoaded is false while the request is still in flight or after it failed;
                    // in both cases the user goes straight to the screen.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i= new Intent(view.getContext(),Steel.class);
                        startActivityForResult(i,1);
                        // A new ad is requested only after the screen is launched, so it loads
                        // while the user reads Steel and may be ready for the next tap.
                        reloadInterstitial();
                    }
                    // The listener is set after show() but before the user can close the ad, so
                    // closing it still opens this row's screen. In the else branch this listener
                    // goes onto the ad just created by reloadInterstitial, and the next row that shows
                    // that ad sets its own listener in turn.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent i= new Intent(view.getContext(),Steel.class);
                            startActivityForResult(i,1);
                        }
                    });


                }
                // Calipers is the one mapped row that is never gated by the interstitial.
                if (position==2){
                    Intent i= new Intent(view.getContext(),Calipers.class);
                    startActivityForResult(i,2);
                }if (position==3){

                    // Same show-or-open pattern as row 1, with Dividers and request code 3.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i= new Intent(view.getContext(),Dividers.class);
                        startActivityForResult(i,3);
                        reloadInterstitial();
                    }
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent i= new Intent(view.getContext(),Dividers.class);
                            startActivityForResult(i,3);
                        }
                    });



                }
                if (position==4){

                    // Row 4 opens Telescopic, with the ad first when one is loaded.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i= new Intent(view.getContext(),Telescopic.class);
                        startActivityForResult(i,4);
                        reloadInterstitial();
                    }
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent i= new Intent(view.getContext(),Telescopic.class);
                            startActivityForResult(i,4);
                        }
                    });



                }
                // Row 5 opens Depth under the same ad rule.
                if (position==5){

                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i= new Intent(view.getContext(),Depth.class);
                        startActivityForResult(i,5);
                        reloadInterstitial();
                    }
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent i= new Intent(view.getContext(),Depth.class);
                            startActivityForResult(i,5);
                        }
                    });



                }

                // Row 6 is skipped, so the list resumes at 7 with Micrometers.
                if (position==7){

                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i= new Intent(view.getContext(),Micrometers.class);
                        startActivityForResult(i,7);
                        reloadInterstitial();
                    }
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent i= new Intent(view.getContext(),Micrometers.class);
                            startActivityForResult(i,7);
                        }
                    });



                }
                // Row 8 opens Verniercaliper, gated like the rows above.
                if (position==8){

                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i= new Intent(view.getContext(),Verniercaliper.class);
                        startActivityForResult(i,8);
                        reloadInterstitial();
                    }
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent i= new Intent(view.getContext(),Verniercaliper.class);
                            startActivityForResult(i,8);
                        }
                    });



                }
                // Row 9 opens Vernierheightgauge.
                if (position==9){

                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i= new Intent(view.getContext(),Vernierheightgauge.class);
                        startActivityForResult(i,9);
                        reloadInterstitial();
                    }
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent i= new Intent(view.getContext(),Vernierheightgauge.class);
                            startActivityForResult(i,9);
                        }
                    });



                }
                // Row 10 opens Slipgauges.
                if (position==10){

                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i= new Intent(view.getContext(),Slipgauges.class);
                        startActivityForResult(i,10);
                        reloadInterstitial();
                    }
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent i= new Intent(view.getContext(),Slipgauges.class);
                            startActivityForResult(i,10);
                        }
                    });



                }
                // Row 11 opens Comparators.
                if (position==11){

                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i= new Intent(view.getContext(),Comparators.class);
                        startActivityForResult(i,11);
                        reloadInterstitial();
                    }
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent i= new Intent(view.getContext(),Comparators.class);
                            startActivityForResult(i,11);
                        }
                    });



                }
                // Row 12 is the highest position handled; it opens Measuringmachines.
                if (position==12){

                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i= new Intent(view.getContext(),Measuringmachines.class);
                        startActivityForResult(i,12);
                        reloadInterstitial();
                    }
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent i= new Intent(view.getContext(),Measuringmachines.class);
                            startActivityForResult(i,12);
                        }
                    });



                }





            }
        });


        //Addbanner..........
        AdView mAdView = findViewById(R.id.adView);
        // The banner request carries a request-agent tag; loadAd fetches in the background, so the
        // banner appears only once a response arrives.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_linearmeasurementsstart, menu);
        // Returning true is what makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is reused to open the main list instead of a settings screen.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            return true;
        }

        // Ids not handled above go to the default handling, which returns false when nothing
        // consumes them.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Returns an ad that is not loaded yet, bound to this activity and using the unit id from
     * string resources; loading is a separate step in loadInterstitial.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        return interstitialAd;
    }

    private void loadInterstitial() {
        // Load the interstitial
        AdRequest interstitialRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        // Loading runs in the background; isLoaded turns true only when it completes.
        mInterstitialAd.loadAd(interstitialRequest);
    }
    /**
     * A new object replaces the old one instead of loading it again, so the old ad and any
     * listener set on it drop out of the field.
     */
    private void reloadInterstitial() {
        //Reload the next ad for the next button press
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();


    }
    @Override
    public void onBackPressed() {
        // finish marks the activity to close, and the superclass then runs the default back
        // handling.
        finish();
        super.onBackPressed();
    }
}
