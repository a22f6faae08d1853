// Stand-in for the StartApp SDK: a banner, a plain view. It loads when the SDK was initialised.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.view.View;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Banner extends View {

    private BannerListener listener;

    public Banner(Activity activity) {
        super(activity);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (StartAppSDK.initialized) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }

}
