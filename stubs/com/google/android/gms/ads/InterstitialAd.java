package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad SDK (not served by Maven Central): it serves no ad and goes to no network. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    /** Nothing ever loads, so there is never an ad to show. */
    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing, unlike the real show.
     */
    public void show() {
    }
}
