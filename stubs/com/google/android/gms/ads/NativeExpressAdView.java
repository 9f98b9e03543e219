package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK (not served by Maven Central): it serves no ad and goes to no network.
 * With no ad in it, the view takes no room.
 */
public class NativeExpressAdView extends FrameLayout {

    public NativeExpressAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * Ignored: no request, no ad, unlike the real view.
     */
    public void loadAd(AdRequest request) {
    }
}
