/*
 * Builds and requests MoPub ads for the mediation chain, reading every ad unit id from the "mopub"
 * object in AdMediator.config. Banners and MRECs follow one pattern: a MoPubView replaces the
 * container's children when it loads and reports failure to AdMediator with code 5. Interstitials
 * show as soon as they are ready and open the pending intent on dismissal. Native requests fall
 * back to an MREC when no native unit is configured or, through MoPubNativeListener, when the
 * request fails.
 */
package ads.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import ads.mediation.AdHelper;
import ads.mediation.AdMediator;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import ice.scream4.moon.R;

import java.util.EnumSet;
import java.util.Objects;

import org.json.JSONObject;

public class MoPubAds {

    public static final char[] keyChars = {'c', 'i', 'r', 'k', 'u'};

    /**
     * Loads a 50dp-high banner into the slot; the container is untouched until the load callback
     * fires.
     */
    public static void loadBanner(LinearLayout container, int slotIndex) {
        MoPubView mopubBanner = new MoPubView(container.getContext());
        // Objects.requireNonNull throws a NullPointerException when the config has no "mopub"
        // object, so that object must exist before any call here.
        mopubBanner.setAdUnitId(Objects.requireNonNull(AdMediator.config.optJSONObject("mopub")).optString("banner"));
        mopubBanner.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        mopubBanner.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView mopubView) {
                // Clearing first means a reload replaces what the slot held instead of stacking a
                // second view.
                container.removeAllViews();
                container.addView(mopubView);
            }
            @Override
            public void onBannerFailed(MoPubView mopubView, MoPubErrorCode code) {
                // Code 5 hands the same container and slot back to the mediator so another network
                // can try the banner.
                AdMediator.bannerFailed(5, container, slotIndex);
            }
            @Override
            public void onBannerClicked(MoPubView mopubView) { }
            @Override
            public void onBannerExpanded(MoPubView mopubView) { }
            @Override
            public void onBannerCollapsed(MoPubView mopubView) { }
        });
        mopubBanner.loadAd();
    }

    /**
     * Intent is the screen to open after the ad and may be null; requestCode is only passed along
     * on failure.
     */
    public static void showInterstitial(Context context, Intent intent, int requestCode) {
        // The indicator appears only when a follow-up screen is pending, and the dismiss handler
        // hides it under the same condition.
        if (intent != null) {
            AdHelper.showLoading(context);
        }
        // MoPubInterstitial takes an Activity, so the context is resolved through
        // AdHelper.getActivity.
        Activity activity = AdHelper.getActivity(context);
        String interstitialId = Objects.requireNonNull(AdMediator.config.optJSONObject("mopub")).optString("interstitial");
        MoPubInterstitial mopubInterstitial = new MoPubInterstitial(activity, interstitialId);
        mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                // If the ad is not ready here, it is neither shown nor reported as failed.
                if (mopubInterstitial.isReady()) {
                    mopubInterstitial.show();
                }
            }
            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode code) {
                AdMediator.interstitialFailed(5, context, intent, requestCode);
            }
            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) { }
            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) { }
            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                // Dismissal opens the follow-up screen; with a null intent the user stays where
                // they were.
                if (intent != null) {
                    AdHelper.hideLoading();
                    context.startActivity(intent);
                }
            }
        });
        mopubInterstitial.load();
    }

    /**
     * Same flow as loadBanner with the "mrec" unit at 250dp height, reporting failures through
     * mrecFailed.
     */
    public static void loadMrec(LinearLayout container, int slotIndex) {
        MoPubView mopubMrec = new MoPubView(container.getContext());
        mopubMrec.setAdUnitId(Objects.requireNonNull(AdMediator.config.optJSONObject("mopub")).optString("mrec"));
        mopubMrec.setAdSize(MoPubView.MoPubAdSize.HEIGHT_250);
        mopubMrec.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView mopubView) {
                container.removeAllViews();
                container.addView(mopubView);
            }
            @Override
            public void onBannerFailed(MoPubView mopubView, MoPubErrorCode code) {
                AdMediator.mrecFailed(5, container, slotIndex);
            }
            @Override
            public void onBannerClicked(MoPubView mopubView) { }
            @Override
            public void onBannerExpanded(MoPubView mopubView) { }
            @Override
            public void onBannerCollapsed(MoPubView mopubView) { }
        });
        mopubMrec.loadAd();
    }

    public static void loadNative(LinearLayout container, int slotIndex) {
        String adUnitId = Objects.requireNonNull(AdMediator.config.optJSONObject("mopub")).optString("native");
        // optString gives an empty string for a missing "native" key, so an unconfigured native
        // unit goes straight to an MREC.
        if (!adUnitId.isEmpty()) {
            MoPubNativeListener nativeAdsListener = new MoPubNativeListener(container, slotIndex);
            MoPubNative moPubNative = new MoPubNative(container.getContext(), adUnitId, nativeAdsListener);
            // The MoPub layout below binds a view id for each asset requested here.
            EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
                    RequestParameters.NativeAdAsset.TEXT, RequestParameters.NativeAdAsset.ICON_IMAGE,
                    RequestParameters.NativeAdAsset.MAIN_IMAGE, RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                    RequestParameters.NativeAdAsset.SPONSORED);
            RequestParameters requestParameters = new RequestParameters.Builder()
                    .desiredAssets(desiredAssets).build();
            ViewBinder viewBinder = new ViewBinder.Builder(R.layout.mopnative)
                    .titleId(R.id.native_title).textId(R.id.native_text)
                    .mainImageId(R.id.native_main_image).iconImageId(R.id.native_icon_image)
                    .callToActionId(R.id.native_cta)
                    .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                    .sponsoredTextId(R.id.native_sponsored_text_view).build();

            MoPubStaticNativeAdRenderer moPubRender = new MoPubStaticNativeAdRenderer(viewBinder);
            // Facebook ads use a separate layout with a media view and an AdChoices container in
            // place of the main image and privacy icon.
            FacebookAdRenderer.FacebookViewBinder facebookViewBinder = new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.moptivebook)
                    .titleId(R.id.native_title).textId(R.id.native_text)
                    .mediaViewId(R.id.native_media_view).adIconViewId(R.id.native_icon)
                    .callToActionId(R.id.native_cta)
                    .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_layout)
                    .build();

            FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(facebookViewBinder);
            // Google ads get their own layout, with a media layout instead of a main image.
            GooglePlayServicesViewBinder googleViewBinder = new GooglePlayServicesViewBinder.Builder(R.layout.mopnatidmo)
                    .mediaLayoutId(R.id.native_media_layout).iconImageId(R.id.native_icon_image)
                    .titleId(R.id.native_title).textId(R.id.native_text)
                    .callToActionId(R.id.native_cta)
                    .privacyInformationIconImageId(R.id.native_privacy_information_icon_image).build();
            GooglePlayServicesAdRenderer googleAdRenderer = new GooglePlayServicesAdRenderer(googleViewBinder);
            // All three renderers are registered before makeRequest, so an ad from any of these
            // sources has a layout to match.
            moPubNative.registerAdRenderer(moPubRender);
            moPubNative.registerAdRenderer(facebookAdRenderer);
            moPubNative.registerAdRenderer(googleAdRenderer);
            moPubNative.makeRequest(requestParameters);
        } else {
            // The fallback MREC is requested directly rather than reporting a failure to the
            // mediator.
            loadMrec(container, slotIndex);
        }
    }

}
