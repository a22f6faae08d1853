// Stand-in for the Yandex Mobile Ads SDK: the init; requests fill only after it.
package com.yandex.mobile.ads.common;

import android.content.Context;

public class MobileAds {

    private static boolean initialized;

    public static void initialize(Context context, InitializationListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onInitializationCompleted();
        }
    }

    // Stand-in only: the fill rule of the banner, interstitial and native stand-ins.
    public static boolean canFill(String blockId) {
        return initialized && blockId != null && !blockId.isEmpty();
    }
}
