/*
 * When an AdMob full-screen ad is dismissed, hides the loading indicator and starts the intent
 * held by the given AdmobLoadCallback, using that holder's context.
 */
package ads.callbacks;

import ads.mediation.AdHelper;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdmobDismissListener extends FullScreenContentCallback {

    public final AdHelper.AdmobLoadCallback holder;

    public AdmobDismissListener(AdHelper.AdmobLoadCallback holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdHelper.hideLoading();
        holder.context.startActivity(holder.intent);
    }

}
