/*
 * Vungle load callback for an interstitial request that plays the ad once it is loaded and
 * playable. Ending the ad opens the pending intent. Any load, play or playability failure passes
 * the context, intent and request code to AdMediator.interstitialFailed with code 7.
 */
package ads.callbacks;

import android.content.Context;
import android.content.Intent;

import ads.mediation.AdHelper;
import ads.mediation.AdMediator;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VunglePlayListener implements LoadAdCallback {

    public final String placementId;
    public final Intent intent;
    public final Context context;
    public final int requestCode;

    public VunglePlayListener(String placementId, Intent intent, Context context, int requestCode) {
        this.placementId = placementId;
        this.intent = intent;
        this.context = context;
        this.requestCode = requestCode;
    }

    @Override
    public void onAdLoad(String id) {
        // Playability is checked again after a successful load; a false result takes the same
        // failure path as a load error.
        if (Vungle.canPlayAd(placementId)) {
            Vungle.playAd(placementId, new AdConfig(), new PlayAdCallback() {
                @Override
                public void onAdEnd(String id) {
                    // Only the one-argument onAdEnd moves on to the next screen; the
                    // three-argument overload does nothing.
                    if (intent != null) {
                        AdHelper.hideLoading();
                        context.startActivity(intent);
                    }
                }
                @Override
                public void onError(String placementId, VungleException error) {
                    AdMediator.interstitialFailed(7, context, intent, requestCode);
                }
                @Override
                public void onAdStart(String id) { }
                @Override
                public void onAdClick(String id) { }
                @Override
                public void onAdEnd(String id, boolean completed, boolean clicked) {}
                @Override
                public void onAdLeftApplication(String id) { }
                @Override
                public void onAdViewed(String id) { }
                @Override
                public void onAdRewarded(String id) { }
            });
            // Runs right after playAd is called, so the indicator clears as playback begins even
            // when no intent is pending; onAdEnd hides it again before navigating.
            AdHelper.hideLoading();
        } else {
            // Loaded but not playable counts as a failure, so the mediator moves on to another
            // network.
            AdMediator.interstitialFailed(7, context, intent, requestCode);
        }
    }

    @Override
    public void onError(String id, VungleException error) {
        AdMediator.interstitialFailed(7, context, intent, requestCode);
    }

}
