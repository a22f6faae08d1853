// Stand-in for the AdMob SDK: an interstitial. A load fills when the ad unit id is non-empty; show
// displays nothing and reports shown, then dismissed, at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private FullScreenContentCallback callback;

    private InterstitialAd() { }

    /**
     * This calls back at once, while AdMob loads asynchronously over the network.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            loadCallback.onAdLoaded(new InterstitialAd());
        } else {
            loadCallback.onAdFailedToLoad(new LoadAdError());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

}
