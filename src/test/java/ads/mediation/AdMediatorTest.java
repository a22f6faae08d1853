/*
 * Robolectric tests that drive AdMediator's waterfalls end to end against the shipped config.
 * Tests make networks fail one at a time, through empty config ids or an empty app id at init, and
 * check which view lands in the slot or which intent is started. setUp resets the static Vungle
 * fields in AdapterUtils and the overlay list in AdHelper, because both keep state across calls.
 */
package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.callbacks.UnityLoadListener;
import ads.callbacks.VungleBannerLoader;
import ads.callbacks.VungleMrecLoader;

import com.adcolony.sdk.AdColonyAdView;
import com.ironsource.mediationsdk.IronSource;
import com.mopub.mobileads.MoPubView;
import com.moon.feswf.erfwe.fsuifuio.WebInterstitial;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import e.i.e.l0;
import e.m.a.l1.i.k_2;
import ice.scream4.moon.R;
import mediation.util.AdapterUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AdMediatorTest {

    private Activity activity;
    private Intent next;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // init reloads ads.json, so each test starts from the shipped orders before order() or
        // fail() edits them.
        AdMediator.init(activity);
        // AdapterUtils holds the Vungle views statically, and they would otherwise carry over
        // between tests.
        AdapterUtils.vungleBanner = null;
        AdapterUtils.vungleNativeAd = null;
        AdapterUtils.vungleNativeAdView = null;
        AdHelper.progressDialogs.clear();
        // A bare action intent is enough, because tests compare the started intent to it by
        // identity.
        next = new Intent("next");
    }

    /** Makes a network fail for the format, as an empty id in the config or at init would. */
    private void fail(int code, String format) throws Exception {
        // Networks 2 to 4 take an app id at init, so re-initialising them with an empty id makes
        // them fail. The others read a per-format id from their config section, which is emptied
        // instead.
        switch (code) {
            case 2: UnityAds.initialize(activity, ""); break;
            case 3: StartAppSDK.init(activity, ""); break;
            case 4: IronSource.init(activity, ""); break;
            case 5: AdMediator.config.getJSONObject("mopub").put(format, ""); break;
            case 6: AdMediator.config.getJSONObject("yandex").put(format, ""); break;
            case 7: AdMediator.config.getJSONObject("vungle").put(format, ""); break;
            case 8: AdMediator.config.getJSONObject("adcolony").put(format, ""); break;
            case 1: AdMediator.config.getJSONObject("admob").put(format, ""); break;
        }
    }

    /**
     * Replaces the format's order in the live config, so later loads and next() use it.
     */
    private void order(String format, int... codes) throws Exception {
        JSONArray order = new JSONArray();
        for (int code : codes) {
            order.put(code);
        }
        AdMediator.config.put(format, order);
    }

    private LinearLayout slot() {
        LinearLayout slot = new LinearLayout(activity);
        // Setting the slot as the activity's content attaches its views to a window.
        activity.setContentView(slot);
        return slot;
    }

    @Test
    public void bannerWaterfallReachesEveryNetworkInOrderAndStopsAfterTheLast() throws Exception {
        // The expected views follow the shipped banner order. After each check the network just
        // seen is made to fail, so each later loadBanner passes every network already failed and
        // stops at the first one that fills.
        Class<?>[] views = {MoPubView.class, BannerAdView.class, VungleBanner.class, AdColonyAdView.class,
                BannerView.class, Banner.class, l0.class, WebView.class};
        JSONArray order = AdMediator.config.getJSONArray("banner");
        for (int i = 0; i < views.length; i++) {
            LinearLayout slot = slot();
            AdMediator.loadBanner(slot, 0);
            assertEquals(1, slot.getChildCount());
            assertEquals(views[i], slot.getChildAt(0).getClass());
            fail(order.getInt(i), "banner");
        }
        // With MoPub and Yandex both failed, an order holding only those two ends with an empty
        // slot.
        order("banner", 5, 6);
        LinearLayout slot = slot();
        AdMediator.loadBanner(slot, 0);
        assertEquals(0, slot.getChildCount());

        // Vungle answers the load but gives no banner: the slot passes on.
        order("banner", 7, 9);
        // Vungle initialised with an empty id answers the load without a banner, so the loader
        // passes on to the web entry 9.
        Vungle.init("", activity, null);
        slot = slot();
        new VungleBannerLoader(0, "banner", slot).onAdLoad("banner");
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof WebView);
    }

    @Test
    public void mrecWaterfallReachesEveryNetworkInOrder() throws Exception {
        // RelativeLayout is the wrapper around the Vungle MREC view; the next test finds the
        // Vungle view as its first child.
        Class<?>[] views = {MoPubView.class, BannerAdView.class, RelativeLayout.class, AdColonyAdView.class,
                BannerView.class, Mrec.class, l0.class, WebView.class};
        JSONArray order = AdMediator.config.getJSONArray("mrec");
        for (int i = 0; i < views.length; i++) {
            LinearLayout slot = slot();
            AdMediator.loadMrec(slot, 1);
            assertEquals(views[i], slot.getChildAt(0).getClass());
            // Yandex fills MREC slots with its flexible banner, which takes the "banner" id.
            fail(order.getInt(i), order.getInt(i) == 6 ? "banner" : "mrec");
            // Cleared in each round so that no Vungle MREC from an earlier round carries into the
            // next slot.
            AdapterUtils.vungleNativeAdView = null;
            AdapterUtils.vungleNativeAd = null;
        }
    }

    @Test
    public void vungleMrecMovesToTheNewestSlotAndTheOldSlotPassesOn() throws Exception {
        // Vungle comes first and MoPub follows it.
        order("mrec", 7, 5);
        LinearLayout first = slot();
        AdMediator.loadMrec(first, 1);
        View vungle = ((RelativeLayout) first.getChildAt(0)).getChildAt(0);
        assertTrue(vungle instanceof k_2);

        LinearLayout second = slot();
        // Loading a second slot moves the same Vungle view there, and the first slot is refilled
        // by MoPub, the next network.
        AdMediator.loadMrec(second, 2);
        assertSame(vungle, ((RelativeLayout) second.getChildAt(0)).getChildAt(0));
        assertEquals(1, first.getChildCount());
        assertTrue(first.getChildAt(0) instanceof MoPubView);

        // Vungle answers the load but has no native ad to give: the slot passes on.
        AdapterUtils.vungleNativeAdView = null;
        AdapterUtils.vungleNativeAd = null;
        Vungle.init("", activity, null);
        LinearLayout third = slot();
        new VungleMrecLoader("mrec", 3, third).onAdLoad("mrec");
        assertEquals(1, third.getChildCount());
        assertTrue(third.getChildAt(0) instanceof MoPubView);
    }

    @Test
    public void nativeSlotShowsEachNativeNetworkAndItsFallback() throws Exception {
        LinearLayout slot = slot();
        // With the shipped native code, the slot holds a view that carries
        // native_sponsored_text_view.
        AdMediator.loadNative(slot, 2);
        assertTrue(slot.getChildAt(0).findViewById(R.id.native_sponsored_text_view) != null);

        AdMediator.config.put("native", 6);
        slot = slot();
        AdMediator.loadNative(slot, 2);
        assertTrue(slot.getChildAt(0) instanceof NativeBannerView);

        // When the Yandex native ad fails, its listener falls back to the flexible banner in the
        // same slot.
        fail(6, "native");
        slot = slot();
        AdMediator.loadNative(slot, 2);
        assertTrue(slot.getChildAt(0) instanceof BannerAdView);

        AdMediator.config.put("native", 5);
        // Even with an empty MoPub native id, the slot ends up holding a MoPubView.
        fail(5, "native");
        slot = slot();
        AdMediator.loadNative(slot, 2);
        assertTrue(slot.getChildAt(0) instanceof MoPubView);

        AdMediator.config.put("native", 9);
        slot = slot();
        AdMediator.loadNative(slot, 2);
        assertTrue(slot.getChildAt(0) instanceof WebView);
    }

    @Test
    public void everyInterstitialShowsThenHidesTheOverlayAndOpensTheNextScreen() throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        // Each of networks 1 to 8 must show exactly one overlay, end with it hidden, and start the
        // same intent exactly once.
        for (int code = 1; code <= 8; code++) {
            order("interstitial", code);
            int dialogs = ShadowDialog.getShownDialogs().size();
            AdMediator.showInterstitial(activity, next, 0);
            assertEquals("network " + code, dialogs + 1, ShadowDialog.getShownDialogs().size());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertSame("network " + code, next, shadow.getNextStartedActivity());
            // A null result here proves that the intent was started only once.
            assertNull(shadow.getNextStartedActivity());
        }
        // The web entry 9 opens WebInterstitial with the intent as its extra, instead of starting
        // the intent directly.
        order("interstitial", 9);
        AdMediator.showInterstitial(activity, next, 0);
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebInterstitial.class.getName(), web.getComponent().getClassName());
        assertSame(next, web.getParcelableExtra("intent"));
    }

    @Test
    public void withoutAnIntentNoScreenOpensAndNoOverlayStays() throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        for (int code = 1; code <= 8; code++) {
            order("interstitial", code);
            // With a null intent, no screen opens and no overlay is left behind for any of these
            // networks.
            AdMediator.showInterstitial(activity, null, 0);
            assertNull("network " + code, shadow.getNextStartedActivity());
            assertTrue(AdHelper.progressDialogs.isEmpty());
        }
    }

    @Test
    public void failedInterstitialPassesOnAndTheEndHidesTheOverlayAndOpensTheIntent() throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        order("interstitial", 5, 6);
        // With MoPub failed, the waterfall moves to Yandex, which fills and opens the intent.
        fail(5, "interstitial");
        AdMediator.showInterstitial(activity, next, 0);
        assertSame(next, shadow.getNextStartedActivity());
        assertNull(shadow.getNextStartedActivity());
        assertTrue(AdHelper.progressDialogs.isEmpty());

        // With both networks failed, the waterfall ends, and interstitialFailed hides the overlay
        // and opens the intent itself.
        fail(6, "interstitial");
        AdMediator.showInterstitial(activity, next, 0);
        assertSame(next, shadow.getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AdHelper.progressDialogs.isEmpty());

        // Code 3 is not in the order [5, 6], so next gives 0, and with no intent nothing starts.
        AdMediator.interstitialFailed(3, activity, null, 0);
        assertNull(shadow.getNextStartedActivity());

        // Unity failing to load, then to show, hands its intent on to the network that fills.
        order("interstitial", 2, 3);
        fail(2, "interstitial");
        AdMediator.showInterstitial(activity, next, 0);
        assertSame(next, shadow.getNextStartedActivity());
        assertNull(shadow.getNextStartedActivity());
        assertTrue(AdHelper.progressDialogs.isEmpty());
        // Calling Unity's load callback directly afterwards makes it start the same intent once
        // more.
        new UnityLoadListener(activity, 0, next).onUnityAdsAdLoaded("video");
        assertSame(next, shadow.getNextStartedActivity());
        assertNull(shadow.getNextStartedActivity());

        // Unity and MoPub failing into the web interstitial hide the overlay and hand it the intent.
        order("interstitial", 2, 5, 9);
        // Unity is still failed from earlier, so once MoPub fails too, web is the network that
        // fills.
        fail(5, "interstitial");
        AdMediator.showInterstitial(activity, next, 0);
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebInterstitial.class.getName(), web.getComponent().getClassName());
        assertSame(next, web.getParcelableExtra("intent"));
        assertNull(shadow.getNextStartedActivity());
        assertTrue(AdHelper.progressDialogs.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

}
