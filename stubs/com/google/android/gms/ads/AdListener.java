// Stand-in for the ads SDK, which is not served here.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called when a shown ad is dismissed. */
    public void onAdClosed() {
    }
}
