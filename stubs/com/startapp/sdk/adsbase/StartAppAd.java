// Stand-in for the StartApp SDK: an interstitial. It loads when the SDK was initialised; a show
// after a load displays nothing and reports displayed, then hidden, at once.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {

    private boolean loaded;

    public StartAppAd(Context context) { }

    public void loadAd(AdEventListener listener) {
        loaded = StartAppSDK.initialized;
        if (loaded) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }

    public void showAd(AdDisplayListener listener) {
        if (loaded) {
            listener.adDisplayed(this);
            listener.adHidden(this);
        } else {
            listener.adNotDisplayed(this);
        }
    }

}
