// Stand-in for the ad service's AdListener, which is not served.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
