// Stand-in for the IronSource SDK: the banner listener.
package com.ironsource.mediationsdk.sdk;

import e.i.e.c2.c_2;

public interface BannerListener {

    void onBannerAdLoaded();

    void onBannerAdLoadFailed(c_2 error);
}
