// Stand-in for the Unity Ads SDK: init, interstitial load and show. A placement fills when the SDK
// was initialised with a non-empty game id and the placement id is non-empty; a show displays
// nothing and reports start, then complete, at once.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public class UnityAds {

    public static boolean initialized;

    public enum UnityAdsLoadError { NOT_INITIALIZED, INVALID_ARGUMENT }

    public enum UnityAdsShowError { NOT_INITIALIZED, INVALID_ARGUMENT }

    public enum UnityAdsShowCompletionState { COMPLETED }

    public static void initialize(Context context, String gameId) {
        initialized = gameId != null && !gameId.isEmpty();
    }

    /**
     * Calls back before returning; Unity Ads loads over the network and calls back later.
     */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (!initialized) {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NOT_INITIALIZED, "not initialized");
        } else if (placementId == null || placementId.isEmpty()) {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "empty placement");
        } else {
            listener.onUnityAdsAdLoaded(placementId);
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (!initialized) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "not initialized");
        } else if (placementId == null || placementId.isEmpty()) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.INVALID_ARGUMENT, "empty placement");
        } else {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        }
    }

}
