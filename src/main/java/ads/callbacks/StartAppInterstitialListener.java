/*
 * StartApp interstitial callback that shows the ad once it arrives and drives the follow-up screen
 * from display events. Hidden, displayed and not-displayed events each clear the loading indicator
 * when an intent is pending; only hiding opens that intent. A failed receive passes the context,
 * intent and request code to AdMediator.interstitialFailed with code 3.
 */
package ads.callbacks;

import android.content.Context;
import android.content.Intent;

import ads.mediation.AdHelper;
import ads.mediation.AdMediator;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppInterstitialListener implements AdEventListener {

    public final StartAppAd ad;
    public final Intent intent;
    public final Context context;
    public final int requestCode;

    public StartAppInterstitialListener(StartAppAd ad, Intent intent, Context context, int requestCode) {
        this.ad = ad;
        this.intent = intent;
        this.context = context;
        this.requestCode = requestCode;
    }

    @Override
    public void onReceiveAd(Ad loadedAd) {
        // Shows the StartAppAd held from construction, not the loadedAd argument.
        ad.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                // Opening the next screen waits until the user closes the ad, so the ad is never
                // covered.
                if (intent != null) {
                    AdHelper.hideLoading();
                    context.startActivity(intent);
                }
            }
            @Override
            public void adDisplayed(Ad ad) {
                if (intent != null) {
                    AdHelper.hideLoading();
                }
            }
            @Override
            public void adClicked(Ad ad) { }
            @Override
            public void adNotDisplayed(Ad ad) {
                // Not being displayed only clears the indicator: no failure goes to the mediator
                // and no intent is started.
                if (intent != null) {
                    AdHelper.hideLoading();
                }
            }
        });
    }

    @Override
    public void onFailedToReceiveAd(Ad failedAd) {
        AdMediator.interstitialFailed(3, context, intent, requestCode);
    }

}
