// Stand-in for the MoPub SDK: makes a native ad's view from the layout of the renderer that took the ad.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AdapterHelper {

    private final Context context;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    /**
     * Only inflates the layout; MoPub's also binds the ad's assets.
     */
    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        return LayoutInflater.from(context).inflate(nativeAd.renderer.getLayoutId(), parent, false);
    }
}
