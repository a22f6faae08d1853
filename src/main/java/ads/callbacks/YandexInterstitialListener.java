/*
 * Drives one Yandex interstitial. It is shown as soon as it loads, and a load failure passes the
 * context, intent and request code to AdMediator.interstitialFailed with code 6 for the next
 * network. Dismissal hides the loading overlay and opens the stored intent.
 */
package ads.callbacks;

import android.content.Context;
import android.content.Intent;

import ads.mediation.AdHelper;
import ads.mediation.AdMediator;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

/**
 * Shows the Yandex interstitial once it loads. It opens the intent when dismissed and reports code
 * 6 when the load fails.
 */
public class YandexInterstitialListener implements InterstitialAdEventListener {

    public final InterstitialAd interstitialAd;
    public final Context context;
    public final Intent intent;
    public final int requestCode;

    public YandexInterstitialListener(InterstitialAd interstitialAd, Context context, Intent intent, int requestCode) {
        this.interstitialAd = interstitialAd;
        this.context = context;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public void onAdLoaded() {
        // Unlike the IronSource listener, this listener does not hide the overlay on load; that
        // happens only on dismissal.
        interstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        AdMediator.interstitialFailed(6, context, intent, requestCode);
    }

    @Override
    public void onAdShown() { }

    @Override
    public void onAdDismissed() {
        // With a null intent, dismissal neither starts a screen nor hides the overlay.
        if (intent != null) {
            AdHelper.hideLoading();
            context.startActivity(intent);
        }
    }

}
