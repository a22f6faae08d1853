// Stand-in for the Yandex Mobile Ads SDK: a view that shows a native ad.
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.nativeads.NativeAd;

public class NativeBannerView extends FrameLayout {

    private NativeAd ad;

    public NativeBannerView(Context context) {
        super(context);
    }

    public void setAd(NativeAd ad) {
        this.ad = ad;
    }
}
