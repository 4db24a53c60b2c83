// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): loadAd() reports
// a loaded ad at once, show() puts up a toast in place of the ad, and destroy() lets go of the
// listener.
package com.facebook.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(this);
    }

    public void destroy() {
        listener = null;
    }

    public void show() {
        Toast.makeText(context, "Facebook interstitial", Toast.LENGTH_SHORT).show();
    }
}
