// Stand-in for the MoPub SDK: an interstitial that fills when its ad unit id is non-empty; show displays nothing.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;

    /**
     * The activity argument is ignored, unlike in MoPub.
     */
    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener before returning, whereas the MoPub SDK requests over the network and
     * calls back later.
     */
    public void load() {
        ready = adUnitId != null && !adUnitId.isEmpty();
        if (listener == null) {
            return;
        }
        if (ready) {
            listener.onInterstitialLoaded(this);
        } else {
            listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onInterstitialShown(this);
            listener.onInterstitialDismissed(this);
        }
    }
}
