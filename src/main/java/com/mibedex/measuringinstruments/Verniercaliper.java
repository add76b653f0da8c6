/*
 * Inflates the activity_verniercaliper layout as this screen's content when created, keeping no
 * state of its own.
 */
package com.mibedex.measuringinstruments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Verniercaliper extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verniercaliper);
    }
}
