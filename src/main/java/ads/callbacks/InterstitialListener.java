/*
 * AdColony interstitial callback that carries the follow-up screen and request code for one
 * interstitial request. A filled request is acted on and the loading indicator is hidden. Closing
 * opens the pending intent. No fill passes the request to AdMediator.interstitialFailed with code
 * 8.
 */
package ads.callbacks;

import android.content.Context;
import android.content.Intent;

import ads.mediation.AdHelper;
import ads.mediation.AdMediator;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

public class InterstitialListener extends AdColonyInterstitialListener {

    public final Context context;
    public final Intent intent;
    public final int requestCode;

    public InterstitialListener(Context context, Intent intent, int requestCode) {
        super();
        this.context = context;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
        ad.b();
        AdHelper.hideLoading();
    }


    @Override
    public void onClosed(AdColonyInterstitial ad) {
        // A null intent means nothing follows the ad, so closing it leaves the current screen as
        // is.
        if (intent != null) {
            AdHelper.hideLoading();
            context.startActivity(intent);
        }
    }

    @Override
    public void onRequestNotFilled(AdColonyZone zone) {
        AdMediator.interstitialFailed(8, context, intent, requestCode);
    }

}
