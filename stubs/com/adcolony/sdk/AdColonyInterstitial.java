// Stand-in for the AdColony SDK: a filled interstitial; b() shows it.
package com.adcolony.sdk;

public class AdColonyInterstitial {

    private final AdColonyInterstitialListener listener;

    public AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    // Displays nothing: reports opened, then closed, at once.
    public void b() {
        listener.onOpened(this);
        listener.onClosed(this);
    }

}
