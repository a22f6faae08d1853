/*
 * Holds the static loading overlay that interstitial networks show while they load, a helper that
 * finds the Activity behind a Context, and the AdMob load callback. showLoading appends each
 * dialog to a shared list, and hideLoading dismisses and clears all of them. Several overlays
 * opened during one waterfall therefore all disappear in a single call.
 */
package ads.mediation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import ads.callbacks.AdmobDismissListener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

/**
 * The loading overlay shown while an interstitial loads, and the Activity behind a context.
 */
public class AdHelper {

    /**
     * Shared by every caller. It grows by one on each showLoading and empties only in hideLoading,
     * so tests clear it in setUp.
     */
    public static ArrayList<ProgressDialog> progressDialogs = new ArrayList<>();

    public static void showLoading(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        // Not cancelable, so the user cannot close the overlay; only hideLoading removes it.
        dialog.setCancelable(false);
        dialog.show();
        progressDialogs.add(dialog);
    }

    public static void hideLoading() {
        for (ProgressDialog dialog : progressDialogs) {
            dialog.dismiss();
        }
        // The list is cleared after the loop, because removing entries inside a for-each loop
        // would break the iteration.
        progressDialogs.clear();
    }

    /**
     * Unwraps ContextWrappers down to the Activity; null when there is none.
     */
    public static Activity getActivity(Context context) {
        // A context that is not a ContextWrapper, or a wrapper chain with no Activity in it, ends
        // the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * AdMob interstitial load callback. It shows the ad on load; AdmobDismissListener opens the
     * intent once it is dismissed.
     */
    public static class AdmobLoadCallback extends InterstitialAdLoadCallback {

        public final Context context;
        public final Intent intent;
        public final int requestCode;

        public AdmobLoadCallback(Context context, Intent intent, int requestCode) {
            this.context = context;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // The dismiss listener is attached before show so that it is in place when the ad
            // closes. It receives this callback to reach the intent.
            ad.setFullScreenContentCallback(new AdmobDismissListener(this));
            // If no Activity lies behind the context, null is passed to show.
            ad.show(getActivity(context));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // Code 1 is AdMob's entry in the interstitial order.
            AdMediator.interstitialFailed(1, context, intent, requestCode);
        }

    }

}
