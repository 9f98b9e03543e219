package com.google.android.gms.ads;

/** Stand-in for the ad SDK (not served by Maven Central): it serves no ad and goes to no network. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
