// Stand-in for the Google Mobile Ads SDK, which no registry serves: the listener of an interstitial ad.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
