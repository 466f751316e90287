// Stand-in for the ads SDK, which is not served here. There is no ad service behind it: a request
// loads at once, and show() closes the ad at once, as a dismissed ad does.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    /** A shown ad is used up; the listener hears it close. */
    public void show() {
        loaded = false;
        adListener.onAdClosed();
    }
}
