package com.google.android.gms.ads;

/** Stand-in for the ad SDK (not served by Maven Central): it serves no ad and goes to no network. */
public class AdSize {
    public static final int FULL_WIDTH = -1;

    /**
     * Size is ignored here; the real AdSize keeps it.
     */
    public AdSize(int width, int height) {
    }
}
