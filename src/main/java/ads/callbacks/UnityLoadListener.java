/*
 * Unity Ads load callback for an interstitial request. A successful load immediately shows an ad.
 * Completion opens the next intent when one is pending. A load or show failure passes the context,
 * intent and request code to AdMediator.interstitialFailed with code 2.
 */
package ads.callbacks;

import android.content.Context;
import android.content.Intent;

import ads.mediation.AdHelper;
import ads.mediation.AdMediator;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityLoadListener implements IUnityAdsLoadListener {

    public final Intent nextIntent;
    public final Context context;
    public final int requestCode;

    public UnityLoadListener(Context context, int requestCode, Intent nextIntent) {
        this.context = context;
        this.requestCode = requestCode;
        this.nextIntent = nextIntent;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Shows the placement named "video" whatever placement finished loading; the activity
        // comes from AdHelper.getActivity on the stored context.
        UnityAds.show(AdHelper.getActivity(context), "video", new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // Network code 2; the next network gets the same follow-up screen.
                AdMediator.interstitialFailed(2, context, nextIntent, requestCode);
            }
            @Override
            public void onUnityAdsShowStart(String placementId) { }
            @Override
            public void onUnityAdsShowClick(String placementId) { }
            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Any completion state, skipped or completed, leads on to the follow-up screen
                // when one was given.
                if (nextIntent != null) {
                    AdHelper.hideLoading();
                    context.startActivity(nextIntent);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // Load failure and show failure take the same path, so the mediator cannot tell which one
        // occurred.
        AdMediator.interstitialFailed(2, context, nextIntent, requestCode);
    }

}
