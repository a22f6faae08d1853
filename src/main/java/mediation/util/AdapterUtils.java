/*
 * Static helpers for the ad mediation layer. They check an app's integration by loading adapter
 * classes through reflection and logging results under the IntegrationHelper tag. They apply show
 * capping and pacing stored in the Mediation_Shared_Preferences file, build error objects and HTTP
 * requests, and start per-network ad loads using placement ids from AdMediator.config. Capping
 * runs as a cycle: saveCappingConfig writes the flags and limits, recordShowCapping counts each
 * show and fixes a reset time on the first one, and checkCapping compares both against the clock
 * and clears the count once that time has passed. Every capping value sits under a key from
 * buildCappingKey, so all three must use the same ad unit and instance id strings. Interstitial
 * loaders carry an optional next-screen intent and request code into their listeners, and banner
 * loaders carry a container and slot index.
 */
package mediation.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.moon.feswf.erfwe.fsuifuio.WebInterstitial;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import ads.callbacks.AdViewListener;
import ads.callbacks.AdViewRetryListener;
import ads.callbacks.InterstitialListener;
import ads.callbacks.IronSourceBannerListener;
import ads.callbacks.IronSourceInterstitialListener;
import ads.callbacks.IronSourceRectangleListener;
import ads.callbacks.StartAppBannerListener;
import ads.callbacks.StartAppMrecListener;
import ads.callbacks.UnityBannerAltListener;
import ads.callbacks.UnityBannerListener;
import ads.callbacks.VungleBannerLoader;
import ads.callbacks.VungleMrecLoader;
import ads.callbacks.VunglePlayListener;
import ads.callbacks.YandexBannerListener;
import ads.callbacks.YandexFlexBannerListener;
import ads.callbacks.YandexInterstitialListener;
import ads.callbacks.YandexNativeListener;
import ads.core.util.AdDownloadListener;
import ads.core.util.AdWebViewClient;
import ads.mediation.AdHelper;
import ads.mediation.AdMediator;
import e.h.a.a.a.d.i_2;
import e.h.a.a.b.d.k_2;
import e.i.e.c2.e_2;
import e.i.e.d2.h_2;
import e.i.e.e1;
import e.i.e.h2.l;
import e.i.e.l0;
import e.i.e.m0;
import e.i.e.p;
import e.i.e.v0;
import e.i.e.z1.f_2;
import e.m.a.z0;
import mediation.model.Cookie;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterUtils {

    /**
     * Gates logError, logInfo and logDebug. It starts false, so those helpers print nothing until
     * a caller sets it; the OMID error helpers and the IntegrationHelper logging ignore it.
     */
    public static boolean debugEnabled;
    public static VungleBanner vungleBanner;
    public static z0 vungleNativeAd;
    public static View vungleNativeAdView;

    /**
     * Reads the "inAppBidding" string from adConfig.d. A null config or a missing key gives false;
     * otherwise Boolean.parseBoolean decides, so "TRUE" gives true and "1" or "yes" give false.
     */
    public static boolean isInAppBidding(e.i.g.m.b adConfig) {
        return adConfig == null || adConfig.d.get("inAppBidding") == null ? false : Boolean.parseBoolean(adConfig.d.get("inAppBidding"));
    }

    /**
     * Falls back to defaultFormat when the config, its map d, or the "rewarded" key is absent.
     * Otherwise the value is parsed: "true" in any case gives RewardedVideo, and every other
     * string, including "", gives Interstitial.
     */
    public static e.i.g.m.f_2 getAdFormat(e.i.g.m.b adConfig, e.i.g.m.f_2 defaultFormat) {
        return adConfig == null ? defaultFormat : adConfig.d == null ? defaultFormat : adConfig.d.get("rewarded") == null ? defaultFormat : Boolean.parseBoolean(adConfig.d.get("rewarded")) ? e.i.g.m.f_2.RewardedVideo : e.i.g.m.f_2.Interstitial;
    }

    /**
     * Returns one of the TelephonyManager PHONE_TYPE_* constants, or -1 when the service lookup or
     * the call throws. A null service leads to a NullPointerException, which the catch turns into
     * -1.
     */
    public static int getPhoneType(Context context) {
        int phoneType = -1;
        try {
            phoneType = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getPhoneType();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phoneType;
    }

    /**
     * Converts density-independent pixels to raw pixels with the activity's display metrics,
     * truncating toward zero. For example, 33 dp at density 1.5 is 49.5 and becomes 49.
     */
    public static int dpToPixels(Activity activity, int dp) {
        if (activity == null) {
            e_2.c().a(e.i.e.c2.d_2.a.API, "AdapterUtils dpToPixels - activity is null, returning dpSize", 3);
            // Returning the dp value unscaled keeps callers running, but the size is only correct
            // on a 1.0-density screen.
            return dp;
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    // get package info from context
    public static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        // Flag 0 asks for no optional sections such as permissions or providers. A missing package
        // surfaces as NameNotFoundException to the caller.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    // get the installer package name from context
    public static String getInstallerPackageName(Context context) {
        String installer = null;
        try {
            installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Throwable e) {
            // do nothing
        }
        // Both a null installer (for example, a sideloaded app) and any thrown error are reported
        // as "", so callers never receive null.
        return TextUtils.isEmpty(installer) ? "" : installer;
    }

    /**
     * Returns a fixed literal. Assigning a literal cannot throw, so the catch is never taken and
     * the result is never null.
     */
    public static String getObfuscatedToken() {
        String obfuscatedToken = null;
        try {
            obfuscatedToken = ",kiag";
        } catch (Throwable e) {
        }
        return obfuscatedToken;
    }

    /**
     * All three log helpers print only while debugEnabled is true and otherwise drop the message
     * silently.
     */
    public static void logError(String TAG, String msg) {
        if (debugEnabled) {
            Log.e(TAG, msg);
        }
    }

    public static void logInfo(String TAG, String msg) {
        if (debugEnabled) {
            Log.i(TAG, msg);
        }
    }

    public static void logDebug(String TAG, String msg) {

        if (debugEnabled) {
            Log.d(TAG, msg);
        }
    }

    /**
     * Locale.ENGLISH keeps the lowering independent of the device language, so names such as
     * "InMobi" map to "inmobi" even where the default locale has special case rules.
     * verifyIntegration relies on this to build adapter package names.
     */
    public static String toLowerEnglish(String txt) {
        return txt.toLowerCase(Locale.ENGLISH);
    }

    /**
     * Resolves the named adapter class and calls its static getIntegrationData(Activity) through
     * reflection. It returns the resulting e.i.e.d0, or null when the class is missing or any
     * later step throws; each outcome is logged under IntegrationHelper.
     */
    public static e.i.e.d0 getIntegrationData(Activity activity, String integrationData) {
        e.i.e.d0 data = null;
        try {
            // look up the adapter class by name
            Class<?> c = Class.forName(integrationData);

            Method m = c.getMethod("getIntegrationData", Activity.class);

            // The receiver is null, so the target method must be static. An instance method would
            // throw here and be logged as "NOT VERIFIED".
            data = (e.i.e.d0) m.invoke(null, activity);

            // Reads field b before returning, so a null result from the adapter throws, is logged
            // as "NOT VERIFIED", and still returns null. Field b is the one isAdapterCompatible
            // treats as the version.
            Log.i("IntegrationHelper", "Adapter " + data.b + " - VERIFIED");
        } catch (ClassNotFoundException e) {
            Log.e("IntegrationHelper", "Adapter - MISSING");
        } catch (Exception e) {
            Log.e("IntegrationHelper", "Adapter version - NOT VERIFIED");
        }

        return data;
    }

    /**
     * Ignores both arguments and returns true, so it never lowers the combined result in
     * verifyIntegration.
     */
    public static boolean verifyAdapterClasses(Activity activity, String[] adapterClasses) {
        return true;
    }

    /**
     * Ignores its list and returns true, so the permissions term in verifyIntegration always
     * passes.
     */
    public static boolean verifyPermissions(ArrayList<Pair<String, String>> requiredPermissions) {
        return true;
    }

    /**
     * Reports true only if every named activity class loads and resolves to a declared activity. A
     * null array counts as verified. A failure does not stop the loop, so each name is logged as
     * VERIFIED or MISSING.
     */
    public static boolean verifyActivities(Activity activity, String[] activities) {

        boolean verifyActivities = true;

        if (activities == null)
            return verifyActivities;

        Log.i("IntegrationHelper", "*** Activities ***");

        for (String activityStr : activities) {
            try {
                // get reference to the adapter activity class (will throw
                // ClassNotFoundException if missing)
                Class<?> activityClassRef = Class.forName(activityStr);
                // An explicit intent for the class resolves only when the manifest declares that
                // activity. A class that loads but is not declared still logs MISSING through the
                // size check.
                Intent validateActivityIntent = new Intent(activity, activityClassRef);

                // check if the adapter activity can be resolved
                if (!(activity.getPackageManager()
                        .queryIntentActivities(validateActivityIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0)) {
                    verifyActivities = false;
                    Log.e("IntegrationHelper", activityStr + " - MISSING");
                } else {
                    Log.i("IntegrationHelper", activityStr + " - VERIFIED");
                }

            } catch (ClassNotFoundException e) {
                verifyActivities = false;
                Log.e("IntegrationHelper", activityStr + " - MISSING");

            }
        }

        return verifyActivities;
    }

    /**
     * Gathers the class names of the content providers of every installed package, then marks each
     * requested name VERIFIED or MISSING by exact string match. A null context leaves the
     * collected list empty, so every requested provider reports MISSING; a null request array
     * returns true.
     */
    public static boolean verifyContentProviders(Context context, String[] contentProviders) {

        boolean verifyContentProviders = true;
        List<String> availableProviders = new ArrayList<>();

        // Android's package visibility rules can limit what getInstalledPackages returns, so the
        // list holds only packages this app can see.
        if (context != null) {

            // get all apps providers in the device
            List<PackageInfo> allPackages = context.getPackageManager()
                    .getInstalledPackages(PackageManager.GET_PROVIDERS);
            if (allPackages != null) {
                for (PackageInfo packageInfo : allPackages) {
                    if (packageInfo.providers != null) {
                        for (ProviderInfo provider : packageInfo.providers)
                            availableProviders.add(provider.name);
                    }
                }
            }
        }

        if (contentProviders != null) {
            Log.i("IntegrationHelper", "*** Content Providers ***");

            for (String contentProvider : contentProviders) {
                String status = "- VERIFIED";
                // Compares against ProviderInfo.name, the provider's class name, not its authority
                // string.
                if (!availableProviders.contains(contentProvider)) {
                    verifyContentProviders = false;
                    status = "- MISSING";
                }
                Log.d("IntegrationHelper", contentProvider + status);
            }
        }

        return verifyContentProviders;
    }

    /**
     * True only for the exact key "do_not_sell" with a non-empty value; for example,
     * ("do_not_sell", "0") gives true. Because of short-circuiting, the value is not read when the
     * key differs.
     */
    public static boolean isDoNotSell(String key, String value) {
        return key.equals("do_not_sell") && value.length() > 0;
    }

    /**
     * Only the exact lowercase "false" returns false, so "FALSE" and "" both return true. A null
     * value throws.
     */
    public static boolean isNotFalse(String value) {
        return !value.equals("false");
    }

    /************************************************
     * CAPPING FUNCTIONS.
     ************************************************/
    public static synchronized void recordBannerShow(Context context, String instanceId) {
        // Empty or null instance ids record nothing. The method is synchronized on
        // AdapterUtils.class, like the capping checks below, so a show is not counted at the same
        // moment a capping decision reads the same keys.
        if (!TextUtils.isEmpty(instanceId)) {
            recordShowCapping(context, "Banner", instanceId);
        }
    }

    /**
     * Updates the stored state after an ad of adUnit/instanceId is shown. With pacing on, it
     * stores the current time as the previous show. With capping on, it increments the show
     * counter and, on the first counted show, fixes the UTC time at which checkCapping will reset
     * the count. Both flags default to false, so an instance with no saved configuration records
     * nothing.
     */
    public static void recordShowCapping(Context context, String adUnit, String instanceId) {

        // Pacing
        String isPacingEnabledKey = buildCappingKey(adUnit, "CappingManager.IS_PACING_ENABLED", instanceId);
        // The pacing flag is written by saveCappingConfig. When it is absent or false, no
        // previous-show time is kept and checkCapping skips its pace test.
        if (context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getBoolean(isPacingEnabledKey, false)) {

            long currentTime = System.currentTimeMillis();
            String key = buildCappingKey(adUnit, "CappingManager.TIME_OF_THE_PREVIOUS_SHOW", instanceId);
            // Passes the key and the current epoch milliseconds to e.i.e.h2.j_2.J. checkCapping
            // reads this key back with getLong from the same preferences file.
            e.i.e.h2.j_2.J(context, key, currentTime);
        }

        // Capping
        String isCappingEnabledKey = buildCappingKey(adUnit, "CappingManager.IS_CAPPING_ENABLED", instanceId);

        // All capping keys are read from the same preferences file that saveCappingConfig writes.
        // Each lookup repeats getSharedPreferences, which Android serves from a cached instance
        // per file name.
        if (context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getBoolean(isCappingEnabledKey, false)) {
            String maxNumberOfShowsKey = buildCappingKey(adUnit, "CappingManager.MAX_NUMBER_OF_SHOWS", instanceId);
            int maxNumberOfShows = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getInt(maxNumberOfShowsKey, 0);

            String currentNumberOfShowsKey = buildCappingKey(adUnit, "CappingManager.CURRENT_NUMBER_OF_SHOWS", instanceId);
            int currentNumberOfShows = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getInt(currentNumberOfShowsKey, 0);
            // A zero count means this is the first show of a new period, either because nothing
            // was recorded yet or because checkCapping reset the count. Only then is a reset time
            // computed; later shows just increment the counter, even beyond the maximum.
            boolean noShowsRecorded = currentNumberOfShows == 0;

            // Cache time threshold if it is the first show
            if (noShowsRecorded) {
                String cappingTypeKey = buildCappingKey(adUnit, "CappingManager.CAPPING_TYPE", instanceId);
                // The stored type string is matched against field a of the e.i.e.d2.o constants.
                // "d" is used when nothing was saved for this key.
                String cappingTypeValue = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getString(cappingTypeKey, "d");
                e.i.e.d2.o cappingType = null;
                e.i.e.d2.o[] cappingTypes = e.i.e.d2.o.values();
                // Only the first two constants of e.i.e.d2.o are searched, matching the two cases
                // handled by the switch below.
                for (int i = 0; i < 2; i++) {
                    e.i.e.d2.o type = cappingTypes[i];
                    if (type.a.equals(cappingTypeValue)) {
                        cappingType = type;
                        break;
                    }
                }
                // UTC is used so the period boundary does not depend on the device time zone.
                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

                // Case 0 moves to the next UTC midnight and case 1 to the next whole UTC hour. For
                // example, a first show at 14:37:12.500 UTC gives 15:00:00.000 for case 1, and
                // 00:00:00.000 of the following day for case 0.
                switch (cappingType.ordinal()) {
                    case 0:
                        // start of the next day
                        cal.set(Calendar.MILLISECOND, 0);
                        cal.set(Calendar.SECOND, 0);
                        cal.set(Calendar.MINUTE, 0);
                        cal.set(Calendar.HOUR_OF_DAY, 0);
                        cal.add(Calendar.DAY_OF_YEAR, 1);
                        break;
                    case 1:
                        // start of the next hour
                        cal.set(Calendar.MILLISECOND, 0);
                        cal.set(Calendar.SECOND, 0);
                        cal.set(Calendar.MINUTE, 0);
                        cal.add(Calendar.HOUR_OF_DAY, 1);
                        break;
                }

                // This epoch-millisecond value is the moment checkCapping starts clearing the
                // counter for the next period.
                long timeThresholdUTC = cal.getTimeInMillis();

                String cappingTimeThresholdKey = buildCappingKey(adUnit, "CappingManager.CAPPING_TIME_THRESHOLD", instanceId);
                e.i.e.h2.j_2.J(context, cappingTimeThresholdKey, timeThresholdUTC);

            }

            // increase the number of shows
            e.i.e.h2.j_2.I(context, currentNumberOfShowsKey, currentNumberOfShows + 1);

        }
    }

    /**
     * Builds keys as adUnit, type and instanceId joined by underscores. For example, ("Banner",
     * "CappingManager.IS_PACING_ENABLED", "7") gives "Banner_CappingManager.IS_PACING_ENABLED_7".
     */
    public static String buildCappingKey(String adUnit, String type, String instanceId) {
        return adUnit + "_" + type + "_" + instanceId;
    }

    /**
     * Checks capping for an interstitial placement only when the context, the placement and the
     * placement's field d are all present, using placement.b as the instance id. Any missing piece
     * reports NOT_CAPPED.
     */
    public static synchronized e.i.e.h2.c_2 getCappingStatus(Context context, e.i.e.d2.j_2 placement) {
        // The default value is not capped
        if (context != null && placement != null && placement.d != null) {
            return checkCapping(context, "Interstitial", placement.b);
        } else {
            return e.i.e.h2.c_2.NOT_CAPPED;
        }
    }

    /**
     * The boolean wrappers treat every result other than NOT_CAPPED as capped, so delivery, pace
     * and count capping all look the same to their callers.
     */
    public static synchronized boolean isBannerCapped(Context context, String instanceId) {
        return checkCapping(context, "Banner", instanceId) != e.i.e.h2.c_2.NOT_CAPPED;
    }

    public static synchronized boolean isInterstitialCapped(Context context, String instanceId) {
        return checkCapping(context, "Interstitial", instanceId) != e.i.e.h2.c_2.NOT_CAPPED;
    }

    /**
     * Applies the checks in a fixed order: delivery first, then pacing, then count capping. The
     * first check that applies decides the result. The count check can also write: once the stored
     * threshold has passed, it resets the counter and the threshold to 0 before returning
     * NOT_CAPPED.
     */
    public static e.i.e.h2.c_2 checkCapping(Context context, String adUnit, String instanceId) {
        long currentTime = System.currentTimeMillis();

        // Check Per Delivery
        String isDeliveryEnabledKey = buildCappingKey(adUnit, "CappingManager.IS_DELIVERY_ENABLED", instanceId);
        // Delivery defaults to true, so an instance with no saved configuration is never capped by
        // delivery. saveCappingConfig writes false here when delivery is off.
        boolean isDeliveryEnabled = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getBoolean(isDeliveryEnabledKey, true);
        if (!isDeliveryEnabled) {
            return e.i.e.h2.c_2.CAPPED_PER_DELIVERY;
        } else {
            // Check Per Pace
            String isPacingEnabledKey = buildCappingKey(adUnit, "CappingManager.IS_PACING_ENABLED", instanceId);
            // With pacing on, the instance is capped while fewer than SECONDS_BETWEEN_SHOWS
            // seconds have passed since the recorded previous show. If no show was recorded, the
            // stored time is 0 and the gap is the whole epoch time, which passes.
            if (context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getBoolean(isPacingEnabledKey, false)) {
                String lastElapsedTimeKey = buildCappingKey(adUnit, "CappingManager.TIME_OF_THE_PREVIOUS_SHOW", instanceId);
                long lastElapsedTime = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getLong(lastElapsedTimeKey, 0L);
                String perPaceKey = buildCappingKey(adUnit, "CappingManager.SECONDS_BETWEEN_SHOWS", instanceId);
                int perPace = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getInt(perPaceKey, 0);

                // For example, with 30 seconds between shows and a previous show 10,000 ms ago,
                // 10,000 is less than 30,000, so the result is CAPPED_PER_PACE. The pace is
                // multiplied in int arithmetic before the comparison.
                if (currentTime - lastElapsedTime < (perPace * 1000)) {
                    return e.i.e.h2.c_2.CAPPED_PER_PACE;
                }
            } // Check Per Capping
            String isCappingEnabledKey = buildCappingKey(adUnit, "CappingManager.IS_CAPPING_ENABLED", instanceId);
            // Count capping compares the stored show count with the maximum, but only before the
            // period threshold stored by recordShowCapping.
            if (context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getBoolean(isCappingEnabledKey, false)) {
                String maxShowsKey = buildCappingKey(adUnit, "CappingManager.MAX_NUMBER_OF_SHOWS", instanceId);
                int maxShowsValue = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getInt(maxShowsKey, 0);

                String currentShowsKey = buildCappingKey(adUnit, "CappingManager.CURRENT_NUMBER_OF_SHOWS", instanceId);
                int currentShowsValue = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getInt(currentShowsKey, 0);

                String timeThresholdKey = buildCappingKey(adUnit, "CappingManager.CAPPING_TIME_THRESHOLD", instanceId);
                long timeThresholdValue = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getLong(timeThresholdKey, 0L);

                // A missing threshold reads as 0, so this branch also runs before any show.
                // Resetting both values to 0 lets the next recordShowCapping see a zero count and
                // compute a fresh threshold.
                if (currentTime >= timeThresholdValue) {
                    e.i.e.h2.j_2.I(context, currentShowsKey, 0);
                    e.i.e.h2.j_2.J(context, timeThresholdKey, 0L);

                } else {
                    // For example, with a maximum of 3, a count of 3 and a threshold at the next
                    // midnight, the instance is capped until midnight. A maximum of 0 caps as soon
                    // as a threshold is in the future.
                    if (currentShowsValue >= maxShowsValue) {
                        return e.i.e.h2.c_2.CAPPED_PER_COUNT;
                    }
                }
            }
        }

        return e.i.e.h2.c_2.NOT_CAPPED;
    }

    /*************************************************
     * CAPPING END
     *************************************************/

    /***********************************************
     * ERROR BUILDING HELPER FUNCTIONS
     ***********************************************/

    public static e.i.e.c2.c_2 createInitInvalidError(String fieldName, String fieldValue, String validationErrorMessage) {
        // Builds code 506. For example, ("appKey", "", "too short") gives "Init Fail - appKey
        // value  is not valid - too short", and an empty validation message drops the last " - "
        // segment.
        String errorMessage = "Init Fail" + " - " + fieldName + " value " + fieldValue + " is not valid"
                + (!TextUtils.isEmpty(validationErrorMessage) ? " - " + validationErrorMessage : "");
        return new e.i.e.c2.c_2(506, errorMessage);
    }

    /**
     * Both show errors use code 509. The no-ads variant fixes the suffix to "No ads to show".
     */
    public static e.i.e.c2.c_2 createShowError(String adSourceName, String additionalError) {
        String errorMessage = adSourceName + " Show Fail - " + additionalError;
        return new e.i.e.c2.c_2(509, errorMessage);
    }

    public static e.i.e.c2.c_2 createShowNoAdsError(String adSourceName) {
        String errorMessage = adSourceName + " Show Fail - " + "No ads to show";
        return new e.i.e.c2.c_2(509, errorMessage);
    }

    /**
     * Code 510. An empty or null detail gives the generic unknown-error text instead of a trailing
     * dash.
     */
    public static e.i.e.c2.c_2 createLoadError(String additionalError) {
        String errorMessage = TextUtils.isEmpty(additionalError) ? "Load failed due to an unknown error"
                : "Load failed - " + additionalError;
        return new e.i.e.c2.c_2(510, errorMessage);
    }

    /**
     * Code 508. The prefix names the ad unit; for example, ("", "Interstitial") gives
     * "Interstitial init failed due to an unknown error", and ("x", "Interstitial") gives
     * "Interstitial - x".
     */
    public static e.i.e.c2.c_2 createInitFailError(String additionalError, String messagePrefix) {
        String errorMessage = TextUtils.isEmpty(additionalError) ? messagePrefix + " init failed due to an unknown error"
                : messagePrefix + " - " + additionalError;
        return new e.i.e.c2.c_2(508, errorMessage);
    }

    /**
     * Shares code 510 with createLoadError; only the message differs, and an empty detail becomes
     * "An error occurred".
     */
    public static e.i.e.c2.c_2 createInitError(String additionalError) {
        String errorMessage = additionalError;
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "An error occurred";
        }
        return new e.i.e.c2.c_2(510, errorMessage);
    }

    /**
     * Code 616. For example, "LARGE" gives "LARGE unsupported banner size".
     */
    public static e.i.e.c2.c_2 createBannerSizeError(String sizeName) {
        String errorMessage = sizeName + " unsupported banner size";
        return new e.i.e.c2.c_2(616, errorMessage);
    }

    /**
     * Picks a formatter class from the type name first. "ironbeast" gives e.i.e.z1.e_2 and
     * "outcome" gives f_2, whatever the ad unit.
     */
    public static e.i.e.z1.a createEventsFormatter(String type, int adUnit) {
        if ("ironbeast".equals(type)) {
            return new e.i.e.z1.e_2(adUnit);
        }
        if ("outcome".equals(type)) {
            return new f_2(adUnit);
        }
        // An unknown type falls back on the ad unit: 2 gives e_2 and 3 gives f_2. Any other
        // combination logs the failure and returns null, so callers must handle null.
        if (adUnit == 2) {
            return new e.i.e.z1.e_2(adUnit);
        }
        if (adUnit == 3) {
            return new f_2(adUnit);
        }
        e_2.c().a(e.i.e.c2.d_2.a.NATIVE,
                "EventsFormatterFactory failed to instantiate a formatter (type: " + type + ", adUnit: " + adUnit + ")", 2);
        return null;
    }

    /************************************************
     * TEMPLATE METHODS.
     ************************************************/
    public static Map<String, Object> toMap(Object[][] items) {
        // Each row is read as [key, value], with the key stringified. A later duplicate key
        // overwrites an earlier one. The first malformed row, such as one shorter than two
        // elements or with a null key, ends the loop but keeps the entries already added; a null
        // array returns an empty map.
        Map<String, Object> metaData = new HashMap<>();
        try {
            for (Object[] item : items) {
                metaData.put(item[0].toString(), item[1]);
            }
        } catch (Exception e) {
            // Error converting param to Map
        }
        return metaData;
    }


    /**
     * Returns "" when the service is unavailable or throws. Otherwise it returns the telephony
     * value as given, which Android describes as the SIM provider's MCC and MNC.
     */
    public static String getSimOperator(Context context) {
        String simOperator = "";

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                simOperator = telephonyManager.getSimOperator();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return simOperator;
    }


    /**
     * Reads the mobile network code from the resource configuration, where Android uses 0 for
     * undefined. It returns -1 for a null context or a thrown error; getMcc below behaves the same
     * way for the country code.
     */
    public static int getMnc(Context context) {
        if (context != null) {
            try {
                Resources res = context.getResources();
                Configuration conf = res.getConfiguration();
                return conf.mnc;
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
        return -1;
    }

    public static int getMcc(Context context) {
        if (context != null) {
            try {
                Resources res = context.getResources();
                Configuration conf = res.getConfiguration();
                return conf.mcc;
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
        return -1;
    }

    /**
     * Returns "" when the package is not installed or the lookup throws. When the package's
     * versionName is unset, the result is null.
     */
    public static String getPackageVersion(Context context, String packageName) {
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            version = pInfo.versionName;
        } catch (Exception e) {
            // do nothing
        }

        return version;
    }

    /**
     * Calls the adapter's static getAdapterSDKVersion() reflectively and logs the string. Every
     * failure, from a missing class to a non-String result, ends in the same warning and does not
     * propagate.
     */
    public static void validateSdkVersion(String adapterSource) {
        try {
            // look up the adapter class by name
            Class<?> c = Class.forName(adapterSource);

            Method m = c.getMethod("getAdapterSDKVersion");
            Log.i("IntegrationHelper", "SDK Version - " + (String) m.invoke(null));
        } catch (Exception e) {
            Log.w("validateSDKVersion", "Unable to get SDK version");
        }
    }

    /**
     * Accepts only adapter versions, read from field b, that start with "4.1" or "4.3". For
     * example, "4.3.20" passes, "5.0.1" fails, and "4.10.0" passes because it also starts with
     * "4.1". A failure logs an upgrade message.
     */
    public static boolean isAdapterCompatible(e.i.e.d0 adapterData) {
        String adapterVersion = adapterData.b;
        String adapterName = adapterData.a;
        boolean compatible = true;
        if (!(adapterVersion.startsWith("4.1") || adapterVersion.startsWith("4.3"))) {
            compatible = false;
            StringBuilder errorMsg = new StringBuilder();
            errorMsg.append(adapterName).append(" adapter ").append(adapterVersion)
                    .append(" is incompatible with SDK version ");
            errorMsg.append("7.1.4").append(", please update your adapter to version ")
                    .append("4.1").append(".*");
            Log.e("IntegrationHelper", errorMsg.toString());
        } else {
            Log.i("IntegrationHelper", "Adapter - VERIFIED");
        }
        return compatible;
    }

    /**
     * Logs an integration report: two basic manifest permissions, then one block per known network
     * whose adapter class is resolved and checked for version, activities and content providers.
     * Every failure is logged and none is thrown. Finally it starts an e.i.e.b2.a built from the
     * activity.
     */
    public static void verifyIntegration(Activity activity) {

        Log.i("IntegrationHelper", "Verifying Integration:");

        // Verify Fundamental Android Permissions
        Log.i("IntegrationHelper", "*** Permissions ***");
        PackageManager pm = activity.getPackageManager();
        // These checks only log; a missing permission does not stop the per-network checks that
        // follow.
        if (pm.checkPermission(Manifest.permission.INTERNET, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            Log.i("IntegrationHelper", Manifest.permission.INTERNET + " - VERIFIED");
        } else {
            Log.e("IntegrationHelper", Manifest.permission.INTERNET + " - MISSING");
        }
        if (pm.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            Log.i("IntegrationHelper", Manifest.permission.ACCESS_NETWORK_STATE + " - VERIFIED");
        } else {
            Log.e("IntegrationHelper", Manifest.permission.ACCESS_NETWORK_STATE + " - MISSING");
        }

        // Verify Each Given Ad Source
        String[] adapters = {"AdColony", "AdMob", "Amazon", "AppLovin", "Chartboost", "Facebook", "Fyber", "HyprMX",
                "InMobi", "SupersonicAds", "Maio", "MyTarget", "Pangle", "Smaato", "Tapjoy", "UnityAds", "Vungle"};
        // SupersonicAds is logged under the IronSource name
        String supersonicAdsPrefix = "SupersonicAds";
        String ironSourceAdapterLogName = "IronSource";
        // Each network is checked separately and an exception marks only that network NOT
        // VERIFIED, so the report always covers the whole list.
        for (String ad : adapters) {
            boolean adapterValid = false;
            try {

                if (ad.equalsIgnoreCase(supersonicAdsPrefix)) {
                    Log.i("IntegrationHelper", "--------------- " + ironSourceAdapterLogName + "  --------------");
                } else {
                    Log.i("IntegrationHelper", "--------------- " + ad + " --------------");
                }

                // Get Required Data
                String adapterPackage = toLowerEnglish(ad);
                // For example, "AdColony" becomes
                // "com.ironsource.adapters.adcolony.AdColonyAdapter", with the package segment
                // lowered by toLowerEnglish.
                String adapterSource = "com.ironsource.adapters" + "." + adapterPackage + "." + ad + "Adapter";
                e.i.e.d0 adapterData = getIntegrationData(activity, adapterSource);

                // Verify Adapter
                if (adapterData != null) {
                    // The SupersonicAds adapter skips the version check; every other adapter must
                    // pass isAdapterCompatible before its activities and providers are checked. If
                    // the version check fails, adapterValid stays false.
                    if (ad.equalsIgnoreCase(supersonicAdsPrefix) || isAdapterCompatible(adapterData)) {
                        validateSdkVersion(adapterSource);
                        boolean verifyActivities = verifyActivities(activity, adapterData.c);
                        boolean verifyPermissions = verifyPermissions(null);
                        boolean verifyAdapterClasses = verifyAdapterClasses(activity, null);
                        boolean verifyContentProviders = verifyContentProviders(activity, adapterData.d);

                        // All four results must hold. Two of them, permissions and adapter
                        // classes, always return true, so activities and content providers decide
                        // the outcome.
                        adapterValid = verifyActivities && verifyPermissions
                                && verifyAdapterClasses && verifyContentProviders;
                    }
                }
            } catch (Exception e) {
                // The stack trace is logged with the network name, and the loop moves on to the
                // next network.
                Log.e("IntegrationHelper", "isAdapterValid " + ad, e);
                adapterValid = false;
            }
            if (adapterValid) {

                if (ad.equalsIgnoreCase(supersonicAdsPrefix)) {
                    Log.i("IntegrationHelper", ">>>> " + ironSourceAdapterLogName + " - VERIFIED");
                } else {
                    Log.i("IntegrationHelper", ">>>> " + ad + " - VERIFIED");
                }
            } else {
                if (ad.equalsIgnoreCase(supersonicAdsPrefix)) {
                    Log.e("IntegrationHelper", ">>>> " + ironSourceAdapterLogName + " - NOT VERIFIED");
                } else {
                    Log.e("IntegrationHelper", ">>>> " + ad + " - NOT VERIFIED");
                }
            }
        }

        // Runs after all per-network logging, so its output follows the full report.
        e.i.e.b2.a task = new e.i.e.b2.a(activity);
        task.start();
    }

    /**
     * Converts the pixel size to dp with the density and requires a height above 720 dp and a
     * width of at least 728 dp. A null activity gives false.
     */
    public static boolean isLargeScreen(Activity activity) {
        if (activity == null) {
            e_2.c().a(e.i.e.c2.d_2.a.API, "AdapterUtils isLargeScreen - activity is null", 3);
            return false;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        final float MIN_WIDTH = 728f;
        final float MIN_HEIGHT = 720f;
        // For example, 1600×2560 px at density 2.0 is 800×1280 dp, which is large. A 1080 px wide
        // screen at density 2.75 is about 393 dp wide, which is not.
        return (metrics.heightPixels / metrics.density) > MIN_HEIGHT && (metrics.widthPixels / metrics.density) >= MIN_WIDTH;
    }

    /**
     * Keeps the cookies whose key passes the pattern, or whose key is empty, then sorts them in
     * reverse natural order, which requires Cookie to be Comparable. A null or empty input returns
     * null rather than an empty list.
     */
    public static ArrayList<Cookie> sortCookiesByValidity(ArrayList<Cookie> cookies) {
        ArrayList<Cookie> sortedArrayList = null;
        if (cookies != null && cookies.size() > 0) {
            sortedArrayList = new ArrayList<>();
            for (Cookie cookie : cookies) {
                String strCurrentLine = cookie.key;
                // The pattern requires a line that starts with a digit and contains only letters,
                // digits, hyphens, whitespace and commas. Because MULTILINE is set, any single
                // matching line in the key is enough; for example, "1a-b" passes and "a1" fails.
                Pattern pattern = Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE);
                Matcher matcher = pattern.matcher(strCurrentLine);
                boolean valid = matcher.find();

                // Empty keys are kept as well, although the pattern could never match them.
                if (valid || cookie.key.isEmpty()) {
                    sortedArrayList.add(cookie);
                }
            }
            // Reverse order puts the largest Cookie by its compareTo first.
            Collections.sort(sortedArrayList, Collections.reverseOrder());
        }
        return sortedArrayList;
    }

    /**
     * Makes a GET request and returns the body as one string, or null for a 400 response, an empty
     * body, or any error during the request. Only a 400 response reaches the listener; other
     * failures return null silently, and only closing the reader can throw out of this method.
     */
    public static String fetchUrlContent(String urlString, m0.b listener) throws Exception {
        BufferedReader reader = null;
        HttpURLConnection urlConnection = null;

        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();

            // The 15-second limits apply separately to connecting and to each read.
            urlConnection.setReadTimeout(15 * 1000);
            urlConnection.setConnectTimeout(15 * 1000);
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();
            // A 400 response is reported through the listener, cast to v0.c_2.a, with false and a
            // message. Other error codes make getInputStream throw, and the catch turns that into
            // null.
            if (responseCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                if (listener != null) {
                    ((v0.c_2.a) listener).a(false, "Bad Request - 400");
                }
                return null;
            }
            // Get the InputStream.
            InputStream stream = urlConnection.getInputStream();

            // The reader uses the platform default charset, not one taken from the response
            // headers.
            reader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder buffer = new StringBuilder();
            String line = "";
            // readLine drops line breaks, so a multi-line body comes back joined with no
            // separators.
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            String response = buffer.toString();
            boolean responseIsEmpty = TextUtils.isEmpty(response);
            // An empty body is reported as null, the same as a failure.
            if (!responseIsEmpty) {
                return response;
            } else {
                return null;
            }

        } catch (Exception e) {
        } finally {
            // The connection is released before the reader is closed; both run on every path,
            // including the early 400 return.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (reader != null) {
                reader.close();
            }
        }
        return null;
    }

    /**
     * Adds a new WebView to the container and loads the URL with JavaScript enabled and caching
     * off. Width and height are passed straight into LayoutParams, so callers pass pixels or a
     * constant such as MATCH_PARENT.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void loadWebView(LinearLayout container, String url, int width, int height) {
        WebView webView = new WebView(container.getContext());
        // LOAD_NO_CACHE fetches the page from the network each time.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);

        // Layout, client and download listener are set on the same thread right after loadUrl,
        // before the view is attached, so AdWebViewClient receives the page events.
        webView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        webView.setWebViewClient(new AdWebViewClient(container));
        webView.setDownloadListener(new AdDownloadListener(container));
        container.addView(webView);

    }



    /**
     * Reads the "banner" zone from the "adcolony" section of AdMediator.config. requireNonNull
     * throws when that section is missing, and a missing key yields "" from optString. The banner
     * path uses AdViewRetryListener, while the mrec loader below uses AdViewListener with a
     * different size argument.
     */
    public static void loadAdColonyBanner(LinearLayout container, int slotIndex) {
        JSONObject jo = AdMediator.config.optJSONObject("adcolony");
        Objects.requireNonNull(jo);
        String zone = jo.optString("banner");
        e.a.a.b.j(zone, new AdViewRetryListener(container, slotIndex), e.a.a.d_2.d, null);
    }

    /**
     * Same lookup as the banner, using the "mrec" zone and AdViewListener.
     */
    public static void loadAdColonyMrec(LinearLayout container, int slotIndex) {
        JSONObject jo = AdMediator.config.optJSONObject("adcolony");
        Objects.requireNonNull(jo);
        String zone = jo.optString("mrec");
        e.a.a.b.j(zone, new AdViewListener(container, slotIndex), e.a.a.d_2.c, null);
    }

    /**
     * The request code and intent travel with InterstitialListener, which receives the load
     * results.
     */
    public static void loadAdColonyInterstitial(Context context, Intent intent, int requestCode) {
        // The loading indicator appears only when a next screen's intent is given. The same rule
        // applies in every interstitial loader here.
        if (intent != null) {
            AdHelper.showLoading(context);
        }

        JSONObject jo = AdMediator.config.optJSONObject("adcolony");
        Objects.requireNonNull(jo);
        String zone = jo.optString("interstitial");
        e.a.a.b.k(zone, new InterstitialListener(context, intent, requestCode), null);
    }

    /**
     * StartApp views need an Activity, so the container's context is resolved through
     * AdHelper.getActivity. The listener receives the view itself so it can place it into the
     * container slot once loaded.
     */
    public static void loadStartAppBanner(LinearLayout container, int slotIndex) {
        Banner banner = new Banner(AdHelper.getActivity(container.getContext()));
        banner.setBannerListener(new StartAppBannerListener(container, banner, slotIndex));
        banner.loadAd();
    }

    public static void loadStartAppMrec(LinearLayout container, int slotIndex) {
        Mrec mrec = new Mrec(AdHelper.getActivity(container.getContext()));
        mrec.setBannerListener(new StartAppMrecListener(container, mrec, slotIndex));
        mrec.loadAd();
    }

    /**
     * Logs the call and returns null for a null activity. Otherwise it stores the activity in
     * field a of the e.i.e.h2.d_2 singleton before building the l0 view with the requested size.
     */
    public static l0 createBanner(Activity activity, e.i.e.w size) {
        m0 instance = m0.c_2.a;
        e_2 logger = instance.g;
        e.i.e.c2.d_2.a tag = e.i.e.c2.d_2.a.API;
        logger.a(tag, "createBanner()", 1);
        l0 banner;
        if (activity == null) {
            instance.g.a(tag, "createBanner() : Activity cannot be null", 3);
            banner = null;
        } else {
            // The activity is stored before the view is built, so it is in place when the l0
            // constructor runs.
            e.i.e.h2.d_2 contextProvider = e.i.e.h2.d_2.b();
            Objects.requireNonNull(contextProvider);
            contextProvider.a = activity;
            banner = new l0(activity, size);
        }
        return banner;
    }

    /**
     * Builds an l0 with size e.i.e.w.e, attaches a listener bound to this container and slot, and
     * asks the shared m0 instance to load it with an empty placement name.
     */
    public static void loadIronSourceBanner(LinearLayout container, int slotIndex) {
        Activity activity = AdHelper.getActivity(container.getContext());
        l0 banner = createBanner(activity, e.i.e.w.e);
        banner.setBannerListener(new IronSourceBannerListener(container, banner, slotIndex));

        // load an automatic banner.
        m0.c_2.a.s(banner, "");
    }

    /**
     * Identical to the banner path except for size e.i.e.w.f and the rectangle listener.
     */
    public static void loadIronSourceRectangle(LinearLayout container, int slotIndex) {
        Activity activity = AdHelper.getActivity(container.getContext());
        l0 mRectangle = createBanner(activity, e.i.e.w.f);
        mRectangle.setBannerListener(new IronSourceRectangleListener(container, mRectangle, slotIndex));

        // load an automatic banner.
        m0.c_2.a.s(mRectangle, "");
    }

    /**
     * Registers one listener in three places (the m0 instance, the e.i.e.y singleton and p.a()),
     * then starts a load that depends on m0's init state. Failures are reported through p.a().d as
     * code 508 errors from createInitFailError, or as code 510 when something throws. In some
     * states the method only sets loader.I and starts nothing itself.
     */
    public static void loadIronSourceInterstitial(Context context, Intent intent, int requestCode) {
        if (intent != null) {
            AdHelper.showLoading(context);
        }

        //**** Setting the interstitial listeners *****//
        IronSourceInterstitialListener listener = new IronSourceInterstitialListener(context, intent, requestCode);
        m0 instance = m0.c_2.a;
        e.i.e.c2.d_2.a tag = e.i.e.c2.d_2.a.API;
        instance.g.a(tag, "setInterstitialListener(ISListener)", 1);
        // The same listener object goes into m0's field h, the e.i.e.y singleton and p.a(), so
        // whichever of them emits a callback reaches this context, intent and request code.
        instance.h.a_4 = listener;
        e.i.e.y.b();
        e.i.e.y interstitialManager = e.i.e.y.b;
        // Synchronizing on the e.i.e.y instance matches how that object is locked elsewhere when
        // its listener field is written.
        synchronized (interstitialManager) {
            interstitialManager.a_4 = listener;
        }
        p.a().c = listener;

        //**** Load Functions *****//
        m0 loader = m0.c_2.a;
        loader.g.a(tag, "loadInterstitial()", 1);
        try {
            // When loader.x is false, the load is refused with an init error instead of being
            // queued.
            if (!loader.x) {
                loader.g.a(tag, "init() must be called before loadInterstitial()", 3);
                p.a().d(createInitFailError("init() must be called before loadInterstitial()", "Interstitial"));
            } else {
                // INIT_FAILED is refused at once. INIT_IN_PROGRESS is refused only if v0.d().g()
                // returns true; otherwise loader.I is set. Any other state goes on to the server
                // configuration check.
                v0.b initState = v0.d().c();
                if (initState == v0.b.INIT_FAILED) {
                    loader.g.a(tag, "init() had failed", 3);
                    p.a().d(createInitFailError("init() had failed", "Interstitial"));
                } else if (initState == v0.b.INIT_IN_PROGRESS) {
                    if (v0.d().g()) {
                        loader.g.a(tag, "init() had failed", 3);
                        p.a().d(createInitFailError("init() had failed", "Interstitial"));
                    } else {
                        // Sets loader.I and returns without calling a loader; no error is reported
                        // on this path.
                        loader.I = true;
                    }
                } else {
                    // Proceeds only when the server config has a non-null field c whose field b is
                    // also set. Otherwise it falls through to the "No interstitial configurations
                    // found" error below.
                    l serverConfig = loader.l;
                    if (serverConfig != null) {
                        h_2 adUnitConfig = serverConfig.c;
                        if (adUnitConfig != null && adUnitConfig.b != null) {
                            // When loader.H is false, the work goes to loader.d.l() and the method
                            // returns; the e1 loader is not touched.
                            if (!loader.H) {
                                loader.d.l();
                                return;
                            }
                            e1 interstitialLoader = loader.D;
                            // A missing e1 loader sets loader.I instead of reporting an error.
                            if (interstitialLoader == null) {
                                loader.I = true;
                                return;
                            }
                            interstitialLoader.i();
                            return;
                        }
                    }
                    // Reached when the state allows loading but the server config lacks
                    // interstitial data.
                    loader.g.a(tag, "No interstitial configurations found", 3);
                    p.a().d(createInitFailError("the server response does not contain interstitial data", "Interstitial"));
                }
            }
        } catch (Throwable t) {
            // Any Throwable, including errors raised by the listener callbacks above, is logged
            // and reported with code 510 and its message.
            loader.g.b(tag, "loadInterstitial()", t);
            p.a().d(new e.i.e.c2.c_2(510, t.getMessage()));
        }

    }

    /**
     * Both Unity loaders use the placement id "banner" and differ only in size (320×50 here,
     * 300×250 for the mrec) and in the listener class.
     */
    public static void loadUnityBanner(LinearLayout container, int slotIndex) {
        Activity activity = AdHelper.getActivity(container.getContext());
        BannerView bannerView = new BannerView(activity, "banner", new UnityBannerSize(320, 50));
        bannerView.setListener(new UnityBannerListener(container, bannerView, slotIndex));

        // Load the banner:
        bannerView.load();
    }

    public static void loadUnityMrec(LinearLayout container, int slotIndex) {
        Activity activity = AdHelper.getActivity(container.getContext());
        BannerView mrec = new BannerView(activity, "banner", new UnityBannerSize(300, 250));
        mrec.setListener(new UnityBannerAltListener(container, mrec, slotIndex));

        // Load the mrec:
        mrec.load();
    }

    /**
     * When Vungle is not initialized, the slot is reported failed with code 7 through
     * AdMediator.bannerFailed, so the mediator can move on. Otherwise the "banner" id from the
     * "vungle" config is loaded at BANNER size through e.m.a.i_2.c.
     */
    public static void loadVungleBanner(LinearLayout container, int slotIndex) {
        if (Vungle.isInitialized()) {
            JSONObject jo = AdMediator.config.optJSONObject("vungle");
            Objects.requireNonNull(jo);
            String banner = jo.optString("banner");
            e.m.a.i_2.c(banner, AdConfig.AdSize.BANNER, new VungleBannerLoader(slotIndex, banner, container));
        } else {
            AdMediator.bannerFailed(7, container, slotIndex);
        }
    }

    /**
     * Unlike the banner, the mrec goes through Vungle.loadAd, and failures before init go to
     * AdMediator.mrecFailed with the same code 7.
     */
    public static void loadVungleMrec(LinearLayout container, int slotIndex) {
        if (Vungle.isInitialized()) {
            JSONObject jo = AdMediator.config.optJSONObject("vungle");
            Objects.requireNonNull(jo);
            String mrec = jo.optString("mrec");
            Vungle.loadAd(mrec, new VungleMrecLoader(mrec, slotIndex, container));
        } else {
            AdMediator.mrecFailed(7, container, slotIndex);
        }
    }

    /**
     * The loading indicator is shown before the init check, so an uninitialized SDK reaches
     * AdMediator.interstitialFailed with the indicator already visible when an intent was given.
     */
    public static void loadVungleInterstitial(Context context, Intent intent, int requestCode) {
        if (intent != null) {
            AdHelper.showLoading(context);
        }

        if (Vungle.isInitialized()) {
            JSONObject jo = AdMediator.config.optJSONObject("vungle");
            Objects.requireNonNull(jo);
            String interstitial = jo.optString("interstitial");
            Vungle.loadAd(interstitial, new VunglePlayListener(interstitial, intent, context, requestCode));
        } else {
            AdMediator.interstitialFailed(7, context, intent, requestCode);
        }
    }

    /**
     * Loads a native ad with automatic image loading. When the "native" id is missing or empty, it
     * switches to the flexible banner in the same container and slot.
     */
    public static void loadYandexNative(LinearLayout container, int slotIndex) {
        JSONObject jo = AdMediator.config.optJSONObject("yandex");
        Objects.requireNonNull(jo);
        if (jo.optString("native").isEmpty()) {
            loadYandexFlexBanner(container, slotIndex);
            return;
        }
        NativeAdLoader nativeAdLoader = new NativeAdLoader(container.getContext());
        nativeAdLoader.setNativeAdLoadListener(new YandexNativeListener(container, slotIndex));
        String nativeAd = jo.optString("native");
        nativeAdLoader.loadAd(new NativeAdRequestConfiguration.Builder(nativeAd).setShouldLoadImagesAutomatically(true).build());
    }

    /**
     * Uses the "banner" id with AdSize.flexibleSize(-1, 250), and YandexFlexBannerListener
     * receives the view for placement.
     */
    public static void loadYandexFlexBanner(LinearLayout container, int slotIndex) {
        BannerAdView bannerAdView = new BannerAdView(container.getContext());
        JSONObject jo = AdMediator.config.optJSONObject("yandex");
        Objects.requireNonNull(jo);
        bannerAdView.setBlockId(jo.optString("banner"));
        bannerAdView.setAdSize(AdSize.flexibleSize(-1, 250));
        bannerAdView.setBannerAdEventListener(new YandexFlexBannerListener(container, bannerAdView, slotIndex));
        bannerAdView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same "banner" id as the flexible variant but sized with AdSize.stickySize(-1) and handled by
     * YandexBannerListener.
     */
    public static void loadYandexBanner(LinearLayout container, int slotIndex) {
        BannerAdView bannerAdView = new BannerAdView(container.getContext());
        JSONObject jo = AdMediator.config.optJSONObject("yandex");
        Objects.requireNonNull(jo);
        bannerAdView.setBlockId(jo.optString("banner"));
        bannerAdView.setAdSize(AdSize.stickySize(-1));
        bannerAdView.setBannerAdEventListener(new YandexBannerListener(container, bannerAdView, slotIndex));
        bannerAdView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The InterstitialAd object is handed to its listener so the listener can show it after it
     * loads; the context, intent and request code go with it.
     */
    public static void loadYandexInterstitial(Context mContext, Intent intent, int requestCode) {
        if (intent != null) {
            AdHelper.showLoading(mContext);
        }

        // Create an ad
        InterstitialAd interstitialAd = new InterstitialAd(mContext);
        JSONObject jo = AdMediator.config.optJSONObject("yandex");
        Objects.requireNonNull(jo);
        interstitialAd.setBlockId(jo.optString("interstitial"));
        interstitialAd.setInterstitialAdEventListener(new YandexInterstitialListener(interstitialAd, mContext, intent, requestCode));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads the "banner" URL from the "web" config into a full-width WebView 100 dp tall. For
     * example, that is 300 px at density 3.0.
     */
    public static void loadWebBanner(LinearLayout container) {
        JSONObject jo = AdMediator.config.optJSONObject("web");
        Objects.requireNonNull(jo);
        String banner = jo.optString("banner");
        Context context = container.getContext();
        int bannerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, context.getResources().getDisplayMetrics());
        AdapterUtils.loadWebView(container, banner, LinearLayout.LayoutParams.MATCH_PARENT, bannerHeight);
    }

    /**
     * Same as the web banner, but reads the "native" URL and uses 350 dp of height.
     */
    public static void loadWebNative(LinearLayout container) {
        JSONObject jo = AdMediator.config.optJSONObject("web");
        Objects.requireNonNull(jo);
        String banner = jo.optString("native");
        Context context = container.getContext();
        int nativeHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 350, context.getResources().getDisplayMetrics());
        AdapterUtils.loadWebView(container, banner, LinearLayout.LayoutParams.MATCH_PARENT, nativeHeight);
    }

    /**
     * The next screen's intent is attached under the extra "intent" only when present.
     */
    public static void openWebInterstitial(Context context, Intent intent) {
        if (intent != null) {
            context.startActivity(new Intent(context, WebInterstitial.class).putExtra("intent", intent));
        } else {
            context.startActivity(new Intent(context, WebInterstitial.class));
        }
    }


    /**
     * Opens the URL with ACTION_VIEW, limited to packageName when one is given. An empty or null
     * URL throws before any intent is built. If no app can handle the intent, startActivity throws
     * ActivityNotFoundException to the caller.
     */
    public static void openUrlIntent(Context context, String url, String packageName) throws Exception {
        if (TextUtils.isEmpty(url)) {
            throw new Exception("url is null");
        }

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        if (!TextUtils.isEmpty(packageName)) {
            i.setPackage(packageName);
        }
        context.startActivity(i);
    }

    /**
     * Checks only for null; it says nothing about whether an ad has loaded.
     */
    public static boolean isBannerReady(l0 mBanner) {
        return mBanner != null;
    }

    /**
     * Adds a Cookie with this domain and key unless the list already has one with the same key,
     * ignoring case. A null domain adds nothing. A null key skips the duplicate match and can
     * still be added.
     */
    public static void addCookieIfAbsent(String domain, String key, ArrayList<Cookie> cookies) {
        boolean isDup = false;

        for (Cookie cookie : cookies) {
            String thisKey = cookie.key;
            // equalsIgnoreCase makes "SID" and "sid" duplicates. Each element's key must be
            // non-null, because it is the receiver of the call.
            if (thisKey.equalsIgnoreCase(key)) {
                isDup = true;
                break;
            }
        }

        if (!isDup && domain != null) {
            Cookie cookie = new Cookie();
            cookie.domain = domain;
            cookie.key = key;

            CookieManager cookieManager = CookieManager.getInstance();
            // Reads the cookie string for the domain through the global CookieManager; the
            // returned value is not stored on the new Cookie.
            cookieManager.getCookie(domain);
            cookies.add(cookie);
        }
    }

    /**
     * Same duplicate rule as addCookieIfAbsent, but it also refuses a null key and does not
     * consult CookieManager.
     */
    public static void addCookieIfValid(String domain, String key, ArrayList<Cookie> cookies) {
        boolean isDup = false;

        for (Cookie cookie : cookies) {
            String thisKey = cookie.key;
            if (thisKey.equalsIgnoreCase(key)) {
                isDup = true;
                break;
            }
        }

        if (!isDup && domain != null && key != null) {
            Cookie cookie = new Cookie();
            cookie.domain = domain;
            cookie.key = key;
            cookies.add(cookie);
        }
    }

    public static String extractHost(String url) {
        Pattern regex = Pattern.compile("^(?:https?:\\/\\/)?(?:[^@\\n]+@)?(?:www\\.)?([^:\\/\\n?]+)", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);
        Matcher regexMatcher = regex.matcher(url);
        if (regexMatcher.find())
            return regexMatcher.group(1);
        else
            return null;
    }

    public static String extractVideoUrl(String url) {
        Pattern regex = Pattern.compile("https:\\/\\/video-downloads(.*?)\"", Pattern.MULTILINE);
        Matcher regexMatcher = regex.matcher(url);
        if (regexMatcher.find())
            return regexMatcher.group(0).replace("\"", "");
        else
            return null;
    }

    /**
     * Maps permission names to "Granted" or "Rejected" from this app's own PackageInfo flags, and
     * to "notFoundInManifest" for requested names the manifest lacks. Any failure is printed and
     * stops processing, so the object returned holds only the entries added before the error.
     */
    public static JSONObject checkPermissions(Context context, JSONArray permissionsJsonArray) {
        JSONObject results = new JSONObject();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // An empty array means report every permission the manifest requests. When the
            // manifest requests none, requestedPermissions is null, the loop throws, and the
            // result is an empty object.
            if (permissionsJsonArray.length() == 0) {
                // return all manifest permissions
                for (int i = 0; i < info.requestedPermissions.length; i++) {
                    String permission = (info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0 ? "Granted" : "Rejected";
                    results.put(info.requestedPermissions[i], permission);
                }
            } else {
                // return only required permissions
                List<String> requestedPermissions = Arrays.asList(info.requestedPermissions);
                for (int i = 0; i < permissionsJsonArray.length(); i++) {
                    String requiredPermission = permissionsJsonArray.getString(i);

                    // search for permission in manifest
                    int reqPermissionIndex = requestedPermissions.indexOf(requiredPermission);
                    // indexOf searches the requested-permission array, which has the same order as
                    // requestedPermissionsFlags, so the same index reads the matching grant bit.
                    if (reqPermissionIndex != -1) {
                        // get the user's permission status
                        String permission = (info.requestedPermissionsFlags[reqPermissionIndex] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0 ? "Granted" : "Rejected";
                        results.put(requiredPermission, permission);
                    } else {
                        results.put(requiredPermission, "notFoundInManifest");
                    }
                }
            }
        } catch (Exception e) {
            // JSONException from getString or put, and NameNotFoundException, also end here.
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Writes the settings that recordShowCapping and checkCapping read, using field a for
     * delivery, b for capping, c for pacing, d for the type, e for the maximum shows and f for the
     * seconds between shows. Settings under a disabled flag are not overwritten, so older values
     * remain but are not read while that flag is off.
     */
    public static void saveCappingConfig(Context context, String adUnit, String instanceId, e.i.e.d2.n cappingConfig) {
        String isDeliveryEnabledKey = buildCappingKey(adUnit, "CappingManager.IS_DELIVERY_ENABLED", instanceId);
        e.i.e.h2.j_2.G(context, isDeliveryEnabledKey, cappingConfig.a);

        // With delivery off, the capping and pacing flags keep their previous values. checkCapping
        // returns CAPPED_PER_DELIVERY before reading them.
        if (cappingConfig.a) {
            // Capping Settings
            String isCappingEnabledKey = buildCappingKey(adUnit, "CappingManager.IS_CAPPING_ENABLED", instanceId);
            e.i.e.h2.j_2.G(context, isCappingEnabledKey, cappingConfig.b);

            // The type is saved as field a of the e.i.e.d2.o constant, the same string
            // recordShowCapping matches when it computes the reset time.
            if (cappingConfig.b) {
                String maxNumberOfShowsKey = buildCappingKey(adUnit, "CappingManager.MAX_NUMBER_OF_SHOWS", instanceId);
                e.i.e.h2.j_2.I(context, maxNumberOfShowsKey, cappingConfig.e);

                String cappingTypeKey = buildCappingKey(adUnit, "CappingManager.CAPPING_TYPE", instanceId);
                e.i.e.d2.o cappingTypeValue = cappingConfig.d;
                e.i.e.h2.j_2.K(context, cappingTypeKey, cappingTypeValue.a);
            }
            // Pacing Settings
            String isPacingEnabledKey = buildCappingKey(adUnit, "CappingManager.IS_PACING_ENABLED", instanceId);
            e.i.e.h2.j_2.G(context, isPacingEnabledKey, cappingConfig.c);

            // The seconds value is read back by checkCapping and multiplied by 1000 for the pace
            // test.
            if (cappingConfig.c) {
                String secondsBetweenShowsKey = buildCappingKey(adUnit, "CappingManager.SECONDS_BETWEEN_SHOWS", instanceId);
                e.i.e.h2.j_2.I(context, secondsBetweenShowsKey, cappingConfig.f);
            }

        }
    }

    /**
     * Places the already encoded query in the URL and also passes it as the builder's field d,
     * then sends through sendRequest. The headers list must be non-null, because addAll reads it.
     */
    public static e.i.f.c_2 sendGetRequest(String url, String query, List<Pair<String, String>> headers) throws Exception {
        Uri uri = Uri.parse(url).buildUpon().encodedQuery(query).build();
        e.i.f.b.a builder = new e.i.f.b.a();
        builder.b = uri.toString();
        builder.d = query;
        builder.c = "GET";
        builder.a.addAll(headers);
        return sendRequest(new e.i.f.b(builder));
    }

    /**
     * Builds a POST with the body in builder field d and the method in field c, then sends through
     * sendRequest.
     */
    public static e.i.f.c_2 sendPostRequest(String url, String body, List<Pair<String, String>> headers) throws Exception {
        e.i.f.b.a builder = new e.i.f.b.a();
        builder.b = url;
        builder.d = body;
        builder.c = "POST";
        builder.a.addAll(headers);
        return sendRequest(new e.i.f.b(builder));
    }

    /**
     * Rejects the request with InvalidParameterException unless both the URL (request.a) and the
     * body (request.c) are non-empty, before any network work. It returns the status code and body
     * bytes. Error statuses from 400 upward come back in the response instead of throwing.
     */
    public static e.i.f.c_2 sendRequest(e.i.f.b request) throws Exception {
        String url = request.a;
        String body = request.c;
        if (!(url != null && !url.isEmpty() && body != null && !body.isEmpty())) {
            throw new InvalidParameterException("not valid params");
        }
        e.i.f.c_2 response = new e.i.f.c_2();
        InputStream stream = null;
        HttpURLConnection connection = null;
        try {
            // The order matters: headers and the POST body must be written before getInputStream,
            // because HttpURLConnection connects then and refuses further request properties
            // afterwards.
            connection = openConnection(request);
            setRequestHeaders(connection, request.g);
            writeRequestBody(connection, request);
            // Reading the input stream is what sends the request and waits for the response; the
            // status code is read after it.
            stream = connection.getInputStream();
            response.a = connection.getResponseCode();
            if (stream != null) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                // Copies the body in 8192-byte chunks until read returns -1, so bodies of any
                // length are collected whole.
                while ((read = stream.read(chunk, 0, 8192)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                buffer.flush();
                response.b = buffer.toByteArray();
            }
        } catch (IOException ex) {
            // error status codes are returned in the response instead of thrown
            if (connection == null || (response.a = connection.getResponseCode()) < 400) {
                // The exception is rethrown when no connection was opened or the status is below
                // 400, such as a timeout or a refused connection. Calling getResponseCode here can
                // itself throw IOException, which also propagates.
                throw ex;
            }
            Log.d("ISHttpService", "Failed post to " + request.a + " StatusCode: " + response.a);
        } finally {
            // The stream is closed before disconnecting, on both the success and the error path.
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    /**
     * Every pair becomes a request property, and a repeated header name replaces the earlier
     * value. This must run before the connection connects.
     */
    public static void setRequestHeaders(HttpURLConnection connection, List<Pair<String, String>> headers) throws ProtocolException {
        for (Pair<String, String> header : headers) {
            connection.setRequestProperty(header.first, header.second);
        }
    }

    /**
     * Takes the URL from request.a, the connect and read timeouts in milliseconds from d and e,
     * and the method string from b. No connection is made yet.
     */
    public static HttpURLConnection openConnection(e.i.f.b request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.a).openConnection();
        connection.setConnectTimeout(request.d);
        connection.setReadTimeout(request.e);
        connection.setRequestMethod(request.b);
        return connection;
    }

    /**
     * Only POST writes a body. It is encoded with the charset named in request.f, and
     * Content-Length is set to the encoded byte count. For example, "é" in UTF-8 counts as 2.
     */
    public static void writeRequestBody(HttpURLConnection connection, e.i.f.b request) throws Exception {
        if ("POST".equals(request.b)) {
            // The headers are set and setDoOutput is called before getOutputStream, because
            // opening the output stream starts the connection.
            byte[] bytes = request.c.getBytes(request.f);
            connection.setRequestProperty("Content-Length", Integer.toString(bytes.length));
            connection.setDoOutput(true);
            DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
            // The stream is closed on both the success and the failure path, and any write error
            // is rethrown unchanged.
            try {
                stream.write(bytes);
                stream.flush();
                stream.close();
            } catch (Throwable t) {
                stream.close();
                throw t;
            }
        }
    }

    /**
     * Throws unless adSession.f is set, then applies the finished check, so a session passes only
     * while field f is true and field g is false. The C variant does the same for the
     * e.h.a.a.c.d.l session type.
     */
    public static void checkSessionStartedA(e.h.a.a.a.d.l adSession) {
        if (!adSession.f) {
            throw new IllegalStateException("AdSession is not started");
        }

        checkSessionNotFinished(adSession);
    }

    public static void checkSessionStartedC(e.h.a.a.c.d.l adSession) {
        if (!adSession.f) {
            throw new IllegalStateException("AdSession is not started");
        }

        checkSessionNotFinishedC(adSession);
    }

    /**
     * The three finished checks are identical apart from the session type they take:
     * e.h.a.a.a.d.l, k_2 or e.h.a.a.c.d.l.
     */
    public static void checkSessionNotFinished(e.h.a.a.a.d.l adSession) {
        if (adSession.g) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void checkSessionNotFinishedB(k_2 adSession) {
        if (adSession.g) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void checkSessionNotFinishedC(e.h.a.a.c.d.l adSession) {
        if (adSession.g) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    /**
     * Passes only when field a of the session's configuration object equals the NATIVE constant of
     * its own enum. The B and C variants repeat this for the k_2 and e.h.a.a.c.d.l session types.
     */
    public static void validateNativeImpressionA(e.h.a.a.a.d.l adSession) {
        boolean owner = i_2.NATIVE == adSession.b.a;
        if (!owner) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    public static void validateNativeImpressionB(k_2 adSession) {
        boolean owner = e.h.a.a.b.d.h_2.NATIVE == adSession.b_3.a;
        if (!owner) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    public static void validateNativeImpressionC(e.h.a.a.c.d.l adSession) {
        boolean owner = e.h.a.a.c.d.i_2.NATIVE == adSession.b_3.a;
        if (!owner) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    /**
     * Returns null only for an attached, VISIBLE view with nonzero alpha. Otherwise it returns the
     * first reason found: detached, gone, invisible, alpha zero, or "viewNotVisible" for any other
     * visibility value. The B, C and D variants follow the same steps.
     */
    public static String getNotVisibleReasonA(View friendlyObstruction) {
        String reason = null;
        if (!friendlyObstruction.isAttachedToWindow()) {
            return "notAttached";
        } else if (friendlyObstruction.getVisibility() != View.GONE) {
            switch (friendlyObstruction.getVisibility()) {
                case View.INVISIBLE:
                    reason = "viewInvisible";
                    break;
                case View.VISIBLE:
                    // Alpha is compared exactly, so a view at 0.01 alpha counts as visible.
                    if (friendlyObstruction.getAlpha() == 0) {
                        reason = "viewAlphaZero";
                    }
                    break;
                default:
                    reason = "viewNotVisible";
            }
        } else {
            reason = "viewGone";
        }
        return reason;
    }

    /**
     * Same steps and results as getNotVisibleReasonA.
     */
    public static String getNotVisibleReasonB(View friendlyObstruction) {
        String reason = null;
        if (!friendlyObstruction.isAttachedToWindow()) {
            return "notAttached";
        } else if (friendlyObstruction.getVisibility() != View.GONE) {
            switch (friendlyObstruction.getVisibility()) {
                case View.INVISIBLE:
                    reason = "viewInvisible";
                    break;
                case View.VISIBLE:
                    if (friendlyObstruction.getAlpha() == 0) {
                        reason = "viewAlphaZero";
                    }
                    break;
                default:
                    reason = "viewNotVisible";
            }
        } else {
            reason = "viewGone";
        }
        return reason;
    }

    /**
     * Same steps and results as getNotVisibleReasonA.
     */
    public static String getNotVisibleReasonC(View friendlyObstruction) {
        String reason = null;
        if (!friendlyObstruction.isAttachedToWindow()) {
            return "notAttached";
        } else if (friendlyObstruction.getVisibility() != View.GONE) {
            switch (friendlyObstruction.getVisibility()) {
                case View.INVISIBLE:
                    reason = "viewInvisible";
                    break;
                case View.VISIBLE:
                    if (friendlyObstruction.getAlpha() == 0) {
                        reason = "viewAlphaZero";
                    }
                    break;
                default:
                    reason = "viewNotVisible";
            }
        } else {
            reason = "viewGone";
        }
        return reason;
    }

    /**
     * Same steps and results as getNotVisibleReasonA.
     */
    public static String getNotVisibleReasonD(View friendlyObstruction) {
        String reason = null;
        if (!friendlyObstruction.isAttachedToWindow()) {
            return "notAttached";
        } else if (friendlyObstruction.getVisibility() != View.GONE) {
            switch (friendlyObstruction.getVisibility()) {
                case View.INVISIBLE:
                    reason = "viewInvisible";
                    break;
                case View.VISIBLE:
                    if (friendlyObstruction.getAlpha() == 0) {
                        reason = "viewAlphaZero";
                    }
                    break;
                default:
                    reason = "viewNotVisible";
            }
        } else {
            reason = "viewGone";
        }
        return reason;
    }

    /**
     * The null checks A to D and the two empty checks all throw IllegalArgumentException with the
     * caller's message; TextUtils.isEmpty treats null and "" alike.
     */
    public static void assertNotNullA(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void assertNotEmpty(String text, String message) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void assertNotNullB(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void assertNotEmptyB(String text, String message) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void assertNotNullC(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void assertNotNullD(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The four OMID error loggers log under the OMIDLIB tag with the exception attached and do not
     * check debugEnabled.
     */
    public static void logOmidErrorA(String message, Exception exception) {
        Log.e("OMIDLIB", message, exception);
    }

    public static void logOmidErrorB(String message, Exception exception) {
        Log.e("OMIDLIB", message, exception);
    }

    public static void logOmidErrorC(String message, Exception exception) {
        Log.e("OMIDLIB", message, exception);
    }

    public static void logOmidErrorD(String message, Exception exception) {
        Log.e("OMIDLIB", message, exception);
    }

    /**
     * Wraps the script content in a JavaScript script tag and records the ranges of HTML comments.
     * It then tries seven insertion strategies from e.h.a.a.c.h_2 in order, returning the first
     * built document that succeeds. If none succeeds, the script is placed before the original
     * HTML. Empty or null HTML throws IllegalArgumentException before any scanning.
     */
    public static String injectScriptIntoHtmlAlt(String omidJsServiceContent,
                                                 String html) {
        StringBuilder sb = new StringBuilder();
        sb.append("<script type=\"text/javascript\">").append(omidJsServiceContent).append("</script>");
        String scriptContent = sb.toString();
        assertNotEmptyB(html, "HTML is null or empty");
        int pos = 0;
        int[][] commentRanges;
        List<int[]> commentRangesList = new ArrayList<>();
        // Each range runs from the index of "<!--" to the index where "-->" starts. For example,
        // "<!--a--><p>" gives [0, 5]; pos becomes 5, the loop step adds 3 to reach 8, the next
        // search finds nothing, and the loop ends.
        for (int length = html.length(); pos < length; pos = pos + 3) {
            int startCommentMarkerPosition = html.indexOf("<!--", pos);
            if (startCommentMarkerPosition < 0) {
                break;
            }
            // The search starts at the comment opener itself, so a short comment such as "<!-->"
            // ends at index 2 and overlaps its opener.
            int endCommentMarkerPosition = html.indexOf("-->", startCommentMarkerPosition);
            if (endCommentMarkerPosition >= 0) {
                commentRangesList.add(new int[]{startCommentMarkerPosition, endCommentMarkerPosition});
            } else {
                // unterminated comment runs to the end of the document
                commentRangesList.add(new int[]{startCommentMarkerPosition, length});
                break;
            }
            // Setting pos to the end marker, plus the loop's step of 3, resumes the search just
            // past "-->".
            pos = endCommentMarkerPosition;
        }
        commentRanges = commentRangesList.toArray(new int[0][]);
        StringBuilder document = new StringBuilder(html.length() + scriptContent.length() + 16);
        // The calls run in a fixed order, and the || stops at the first true result, so the
        // earlier strategies take priority. Each call receives the same builder and comment
        // ranges, and only the builder from the winning call is returned.
        return e.h.a.a.c.h_2.c(html, document, e.h.a.a.c.h_2.b, scriptContent, commentRanges)
                || e.h.a.a.c.h_2.b(html, document, e.h.a.a.c.h_2.a, scriptContent, commentRanges)
                || e.h.a.a.c.h_2.c(html, document, e.h.a.a.c.h_2.d, scriptContent, commentRanges)
                || e.h.a.a.c.h_2.b(html, document, e.h.a.a.c.h_2.c, scriptContent, commentRanges)
                || e.h.a.a.c.h_2.c(html, document, e.h.a.a.c.h_2.f, scriptContent, commentRanges)
                || e.h.a.a.c.h_2.b(html, document, e.h.a.a.c.h_2.e, scriptContent, commentRanges)
                || e.h.a.a.c.h_2.b(html, document, e.h.a.a.c.h_2.g, scriptContent, commentRanges) ?
                document.toString() : scriptContent + html;
    }


    /**
     * Same steps as injectScriptIntoHtmlAlt, but the seven insertion attempts use e.h.a.a.a.h_2
     * and validation uses assertNotEmpty. If no attempt succeeds, the script is prepended.
     */
    public static String injectScriptIntoHtml(String omidJsServiceContent, String html) {
        StringBuilder sb = new StringBuilder();
        sb.append("<script type=\"text/javascript\">").append(omidJsServiceContent).append("</script>");
        String scriptContent = sb.toString();
        assertNotEmpty(html, "HTML is null or empty");
        int pos = 0;
        int[][] commentRanges;
        List<int[]> commentRangesList = new ArrayList<>();
        for (int length = html.length(); pos < length; pos = pos + 3) {
            int startCommentMarkerPosition = html.indexOf("<!--", pos);
            if (startCommentMarkerPosition < 0) {
                break;
            }
            int endCommentMarkerPosition = html.indexOf("-->", startCommentMarkerPosition);
            if (endCommentMarkerPosition >= 0) {
                commentRangesList.add(new int[]{startCommentMarkerPosition, endCommentMarkerPosition});
            } else {
                // unterminated comment runs to the end of the document
                commentRangesList.add(new int[]{startCommentMarkerPosition, length});
                break;
            }
            pos = endCommentMarkerPosition;
        }
        commentRanges = commentRangesList.toArray(new int[0][]);
        StringBuilder document = new StringBuilder(html.length() + scriptContent.length() + 16);
        return e.h.a.a.a.h_2.c(html, document, e.h.a.a.a.h_2.b, scriptContent, commentRanges)
                || e.h.a.a.a.h_2.b(html, document, e.h.a.a.a.h_2.a, scriptContent, commentRanges)
                || e.h.a.a.a.h_2.c(html, document, e.h.a.a.a.h_2.d, scriptContent, commentRanges)
                || e.h.a.a.a.h_2.b(html, document, e.h.a.a.a.h_2.c, scriptContent, commentRanges)
                || e.h.a.a.a.h_2.c(html, document, e.h.a.a.a.h_2.f, scriptContent, commentRanges)
                || e.h.a.a.a.h_2.b(html, document, e.h.a.a.a.h_2.e, scriptContent, commentRanges)
                || e.h.a.a.a.h_2.b(html, document, e.h.a.a.a.h_2.g, scriptContent, commentRanges) ?
                document.toString() : scriptContent + html;
    }

}
