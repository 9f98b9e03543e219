package com.google.android.gms.ads;

/** Stand-in for the ad SDK (not served by Maven Central): it serves no ad and goes to no network. */
public abstract class AdListener {
    /**
     * No stub ever calls these.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
