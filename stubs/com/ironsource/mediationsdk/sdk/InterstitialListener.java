// Stand-in for the IronSource SDK: the interstitial listener.
package com.ironsource.mediationsdk.sdk;

import e.i.e.c2.c_2;

public interface InterstitialListener {

    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(c_2 error);

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();

    void onInterstitialAdShowFailed(c_2 error);
}
