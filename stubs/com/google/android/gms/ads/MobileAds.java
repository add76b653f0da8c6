// Stand-in for the ad service's MobileAds, which is not served: there is nothing to initialize.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing, unlike the real initializer.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
