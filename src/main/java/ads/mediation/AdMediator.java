/*
 * Reads the ad config from assets/ads.json and routes banner, MREC, native and interstitial
 * requests through waterfalls, one per format. Each format key holds an array of network codes. A
 * public load starts with the first code. A network's callbacks report a failure back through
 * bannerFailed, mrecFailed or interstitialFailed, which use next to find the following code and
 * dispatch it to the same container, or with the same intent. init must run before any other call,
 * since every lookup reads the static config.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import ads.callbacks.EmptyAutoCacheListener;
import ads.callbacks.EmptyInitializationListener;
import ads.callbacks.MoPubAds;
import ads.callbacks.StartAppInterstitialListener;
import ads.callbacks.UnityLoadListener;

import com.adcolony.sdk.AdColony;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;
import com.yandex.mobile.ads.common.MobileAds;

import mediation.util.AdapterUtils;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Waterfall mediator. Each slot loads the first network of its order in the config; a failing
 * network reports its code, and the next network of that order is loaded in the same slot.
 * Network codes: 1 AdMob, 2 Unity, 3 StartApp, 4 IronSource, 5 MoPub, 6 Yandex, 7 Vungle,
 * 8 AdColony, 9 web.
 */
public class AdMediator {

    /**
     * Null until init succeeds. id, first, next and loadNative all dereference it without a check.
     */
    public static JSONObject config;

    /**
     * Reads assets/ads.json into config and initialises the networks that have an init.
     */
    public static void init(Activity activity) {
        // Any failure to open or parse the file stops init before any network is initialised.
        try (InputStream stream = activity.getAssets().open("ads.json")) {
            config = new JSONObject(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("ads.json cannot be read", e);
        }
        // A network with no section or no app key in the config receives the empty result of id().
        Vungle.init(id("vungle", "app"), activity, new EmptyAutoCacheListener());
        MobileAds.initialize(activity, EmptyInitializationListener.INSTANCE);
        IronSource.init(activity, id("ironsource", "app"));
        UnityAds.initialize(activity, id("unity", "app"));
        StartAppSDK.init(activity, id("startapp", "app"));
        AdColony.configure(activity, id("adcolony", "app"));
    }

    public static void loadBanner(LinearLayout container, int slotIndex) {
        loadBanner(first("banner"), container, slotIndex);
    }

    public static void loadMrec(LinearLayout container, int slotIndex) {
        loadMrec(first("mrec"), container, slotIndex);
    }

    public static void loadNative(LinearLayout container, int slotIndex) {
        // The native key holds a single code, not an order. optInt gives 0 for a missing key, and
        // 0 or any code other than 5, 6 or 9 loads nothing. There is no fallback through next
        // here.
        switch (config.optInt("native")) {
            case 5: MoPubAds.loadNative(container, slotIndex); break;
            case 6: AdapterUtils.loadYandexNative(container, slotIndex); break;
            case 9: AdapterUtils.loadWebNative(container); break;
        }
    }

    public static void showInterstitial(Context context, Intent intent, int requestCode) {
        showInterstitial(first("interstitial"), context, intent, requestCode);
    }

    public static void bannerFailed(int code, LinearLayout container, int slotIndex) {
        // Example: with banner order [5, 6], a failure reported with code 5 gives next 6, and
        // Yandex loads into the same slot. A failure with code 6 gives 0, and the slot stays
        // empty.
        int next = next("banner", code);
        if (next != 0) {
            loadBanner(next, container, slotIndex);
        }
    }

    public static void mrecFailed(int code, LinearLayout container, int slotIndex) {
        int next = next("mrec", code);
        if (next != 0) {
            loadMrec(next, container, slotIndex);
        }
    }

    /**
     * After the last network the overlay is hidden and the intent, if any, opened.
     */
    public static void interstitialFailed(int code, Context context, Intent intent, int requestCode) {
        int next = next("interstitial", code);
        if (next != 0) {
            showInterstitial(next, context, intent, requestCode);
        } else {
            // Once the order is exhausted, any overlay left by earlier networks is dismissed, and
            // the user still reaches the next screen when there is one.
            AdHelper.hideLoading();
            if (intent != null) {
                context.startActivity(intent);
            }
        }
    }

    static void loadBanner(int code, LinearLayout container, int slotIndex) {
        // There is no case for code 1, so an AdMob entry in a banner order loads nothing and the
        // waterfall stops there. The same holds for any unknown code.
        switch (code) {
            case 2: AdapterUtils.loadUnityBanner(container, slotIndex); break;
            case 3: AdapterUtils.loadStartAppBanner(container, slotIndex); break;
            case 4: AdapterUtils.loadIronSourceBanner(container, slotIndex); break;
            case 5: MoPubAds.loadBanner(container, slotIndex); break;
            case 6: AdapterUtils.loadYandexBanner(container, slotIndex); break;
            case 7: AdapterUtils.loadVungleBanner(container, slotIndex); break;
            case 8: AdapterUtils.loadAdColonyBanner(container, slotIndex); break;
            case 9: AdapterUtils.loadWebBanner(container); break;
        }
    }

    static void loadMrec(int code, LinearLayout container, int slotIndex) {
        switch (code) {
            case 2: AdapterUtils.loadUnityMrec(container, slotIndex); break;
            case 3: AdapterUtils.loadStartAppMrec(container, slotIndex); break;
            case 4: AdapterUtils.loadIronSourceRectangle(container, slotIndex); break;
            case 5: MoPubAds.loadMrec(container, slotIndex); break;
            // Yandex fills MREC slots with its flexible banner.
            case 6: AdapterUtils.loadYandexFlexBanner(container, slotIndex); break;
            case 7: AdapterUtils.loadVungleMrec(container, slotIndex); break;
            case 8: AdapterUtils.loadAdColonyMrec(container, slotIndex); break;
            // The web MREC loads the same page as the web native slot.
            case 9: AdapterUtils.loadWebNative(container); break;
        }
    }

    static void showInterstitial(int code, Context context, Intent intent, int requestCode) {
        switch (code) {
            case 1:
                // AdmobDismissListener opens the intent unchecked, so AdMob serves only with one.
                if (intent == null) {
                    // Reporting code 1 moves straight to the network after AdMob.
                    interstitialFailed(1, context, null, requestCode);
                    return;
                }
                // The overlay goes up first, while the ad loads. AdmobLoadCallback then shows the
                // ad, and its dismiss listener completes the flow.
                AdHelper.showLoading(context);
                AdHelper.AdmobLoadCallback callback = new AdHelper.AdmobLoadCallback(context, intent, requestCode);
                InterstitialAd.load(context, id("admob", "interstitial"), new AdRequest.Builder().build(), callback);
                break;
            case 2:
                // Unity and StartApp show the overlay only when there is an intent to open
                // afterwards.
                if (intent != null) {
                    AdHelper.showLoading(context);
                }
                UnityAds.load("video", new UnityLoadListener(context, requestCode, intent));
                break;
            case 3:
                if (intent != null) {
                    AdHelper.showLoading(context);
                }
                StartAppAd startAppAd = new StartAppAd(context);
                startAppAd.loadAd(new StartAppInterstitialListener(startAppAd, intent, context, requestCode));
                break;
            // These networks receive no overlay from this method.
            case 4: AdapterUtils.loadIronSourceInterstitial(context, intent, requestCode); break;
            case 5: MoPubAds.showInterstitial(context, intent, requestCode); break;
            case 6: AdapterUtils.loadYandexInterstitial(context, intent, requestCode); break;
            case 7: AdapterUtils.loadVungleInterstitial(context, intent, requestCode); break;
            case 8: AdapterUtils.loadAdColonyInterstitial(context, intent, requestCode); break;
            case 9:
                // The web interstitial is its own Activity, so any overlay left by earlier
                // networks is dismissed before it opens. The intent goes with it, to be opened
                // when the user leaves.
                AdHelper.hideLoading();
                AdapterUtils.openWebInterstitial(context, intent);
                break;
        }
    }

    static String id(String network, String key) {
        JSONObject jo = config.optJSONObject(network);
        // A missing network section gives the empty string, and optString gives the empty string
        // for a missing key as well.
        return jo == null ? "" : jo.optString(key);
    }

    static int first(String format) {
        JSONArray order = config.optJSONArray(format);
        // A missing or empty order gives 0, which no dispatcher handles, so nothing loads.
        return order == null ? 0 : order.optInt(0);
    }

    /**
     * The code after the given one in that order, or 0 when it is the last or not in the order.
     */
    static int next(String format, int code) {
        JSONArray order = config.optJSONArray(format);
        // The loop stops one entry short of the end because the last entry has no successor. With
        // duplicate codes, the first occurrence wins. Example: for order [2, 5, 9], code 5 matches
        // at i = 1 and returns 9, while code 9 finds no match and returns 0.
        for (int i = 0; order != null && i < order.length() - 1; i++) {
            if (order.optInt(i) == code) {
                return order.optInt(i + 1);
            }
        }
        return 0;
    }

}
