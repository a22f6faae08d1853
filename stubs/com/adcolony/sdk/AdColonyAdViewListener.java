// Stand-in for the AdColony SDK: the listener of a view request.
package com.adcolony.sdk;

public abstract class AdColonyAdViewListener {

    public abstract void onRequestFilled(AdColonyAdView adView);

    public void onRequestNotFilled(AdColonyZone zone) { }

}
