// Stand-in for the Vungle SDK: init, load and play; a request fills after a non-empty init and with a non-empty placement id.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import e.m.a.l1.i.k_2;
import e.m.a.z0;

import java.util.HashSet;
import java.util.Set;

public class Vungle {

    static Context context;
    private static boolean initialized;
    private static final Set<String> loaded = new HashSet<>();

    public static void init(String appId, Context context, InitCallback callback) {
        Context app = context == null ? null : context.getApplicationContext();
        Vungle.context = app != null ? app : context;
        initialized = appId != null && !appId.isEmpty();
        loaded.clear();
        if (callback == null) {
            return;
        }
        if (initialized) {
            callback.onSuccess();
        } else {
            callback.onError(new VungleException("Empty app id"));
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (initialized && placementId != null && !placementId.isEmpty()) {
            loaded.add(placementId);
            callback.onAdLoad(placementId);
        } else {
            callback.onError(placementId, new VungleException("No fill"));
        }
    }

    public static boolean canPlayAd(String placementId) {
        return initialized && loaded.contains(placementId);
    }

    /**
     * Shows nothing: for a loaded placement it reports start, viewed and both end calls at once
     * and drops the load; the Vungle SDK plays a full-screen ad.
     */
    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (!canPlayAd(placementId)) {
            callback.onError(placementId, new VungleException("Not loaded"));
            return;
        }
        loaded.remove(placementId);
        callback.onAdStart(placementId);
        callback.onAdViewed(placementId);
        callback.onAdEnd(placementId, true, false);
        callback.onAdEnd(placementId);
    }

    public static z0 getNativeAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (!initialized) {
            return null;
        }
        return new k_2(context);
    }
}
