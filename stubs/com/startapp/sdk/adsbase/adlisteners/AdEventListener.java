// Stand-in for the StartApp SDK: the listener of an interstitial load.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdEventListener {

    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);

}
