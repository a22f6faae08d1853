// Stand-in for the IronSource SDK: the public init and show calls.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

import e.i.e.h2.d_2;
import e.i.e.m0;
import e.i.e.p;
import e.i.e.v0;

public class IronSource {

    /** Each call overwrites the earlier state; an empty key makes the init fail. */
    public static void init(Activity activity, String appKey) {
        d_2.b().a = activity;
        m0.c_2.a.x = true;
        boolean success = appKey != null && !appKey.isEmpty();
        new v0.c_2.a().a(success, success ? "" : "empty app key");
    }

    public static void showInterstitial() {
        InterstitialListener listener = p.a().c;
        if (listener != null) {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdClosed();
        }
    }
}
