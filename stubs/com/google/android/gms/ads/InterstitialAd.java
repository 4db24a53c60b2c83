// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): show() puts up a toast in
// place of the ad, which is then closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
        Toast.makeText(context, "AdMob interstitial", Toast.LENGTH_SHORT).show();
        listener.onAdClosed();
    }
}
