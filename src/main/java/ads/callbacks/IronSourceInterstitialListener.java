/*
 * Relays IronSource interstitial events into the mediator's interstitial flow. When the ad is
 * ready it is shown at once and the loading overlay is removed. A load failure hands the same
 * context, intent and request code to AdMediator.interstitialFailed with code 4, so the next
 * network of the order is tried. Closing the ad opens the stored intent.
 */
package ads.callbacks;

import android.content.Context;
import android.content.Intent;

import ads.mediation.AdHelper;
import ads.mediation.AdMediator;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import e.i.e.c2.c_2;

/**
 * IronSource interstitial that shows once ready. It opens the intent when closed and reports code
 * 4 when the load fails.
 */
public class IronSourceInterstitialListener implements InterstitialListener {

    public final Context context;
    public final Intent intent;
    public final int requestCode;

    public IronSourceInterstitialListener(Context context, Intent intent, int requestCode) {
        this.context = context;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial();
        AdHelper.hideLoading();
    }

    @Override
    public void onInterstitialAdLoadFailed(c_2 error) {
        // Code 4 must match IronSource's entry in the config's interstitial order, because next()
        // looks this code up there to pick the following network.
        AdMediator.interstitialFailed(4, context, intent, requestCode);
    }

    @Override
    public void onInterstitialAdOpened() { }

    @Override
    public void onInterstitialAdClosed() {
        // With a null intent, closing the ad starts nothing and leaves the overlay alone.
        if (intent != null) {
            AdHelper.hideLoading();
            context.startActivity(intent);
        }
    }

    @Override
    public void onInterstitialAdShowFailed(c_2 error) { }

}
