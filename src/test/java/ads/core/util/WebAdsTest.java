/*
 * Robolectric tests for the web ad pieces: the web banner and native slots, the hand-off of links
 * and downloads to the browser, the full-screen web interstitial and its back navigation, the URL
 * helpers and the cookie list helpers. Each test starts from a freshly initialised AdMediator
 * config and an empty overlay list. Launches are checked through the activity shadow's queue of
 * started intents.
 */
package ads.core.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import ads.mediation.AdHelper;
import ads.mediation.AdMediator;
import com.moon.feswf.erfwe.fsuifuio.WebInterstitial;
import mediation.model.Cookie;
import mediation.util.AdapterUtils;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The xxhdpi qualifier fixes density at 3.0, so the dp heights convert to the pixel values
 * asserted in checkSlot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class WebAdsTest {

    private Activity activity;

    @Before
    public void setUp() {
        // Resetting the static config and overlay list keeps state from earlier tests out of this
        // one.
        AdMediator.config = null;
        AdHelper.progressDialogs.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdMediator.init(activity);
    }

    /**
     * Pops the next started intent, so each call consumes one launch.
     */
    private void assertOpened(String url, String pkg) {
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(Uri.parse(url), i.getData());
        assertEquals(pkg, i.getPackage());
    }

    // density 3.0 (xxhdpi): 100 dp is 300 px, 350 dp is 1050 px
    private WebView checkSlot(LinearLayout slot, String url, int px) {
        WebView web = (WebView) slot.getChildAt(0);
        // Exactly one child confirms that the slot received a single WebView.
        assertEquals(1, slot.getChildCount());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, web.getLayoutParams().width);
        assertEquals(px, web.getLayoutParams().height);
        return web;
    }

    @Test
    public void webBannerAndNativeFillTheSlotAndSendLinksAndDownloadsToTheBrowser() {
        LinearLayout banner = new LinearLayout(activity);
        LinearLayout nativeSlot = new LinearLayout(activity);
        AdapterUtils.loadWebBanner(banner);
        AdapterUtils.loadWebNative(nativeSlot);
        // A banner of 100 dp becomes 300 px at density 3, and the native slot's 350 dp becomes
        // 1050 px.
        WebView web = checkSlot(banner, "https://example.com/ads/banner.html", 300);
        checkSlot(nativeSlot, "https://example.com/ads/native.html", 1050);

        String link = "https://example.org/landing";
        // The proxy answers every WebResourceRequest method with the link's Uri, which is all the
        // client's getUrl call needs.
        WebResourceRequest req = (WebResourceRequest) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (p, m, a) -> Uri.parse(link));
        // A return of true means the WebView does not navigate. The unchanged last-loaded URL
        // asserted below confirms this.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, req));
        assertOpened(link, null);
        assertEquals("https://example.com/ads/banner.html", shadowOf(web).getLastLoadedUrl());

        String file = "https://example.org/app.apk";
        // The download goes to the browser with no package, the same as a link.
        shadowOf(web).getDownloadListener().onDownloadStart(file, "ua", "", "application/zip", 10);
        assertOpened(file, null);
    }

    private WebInterstitial showInterstitial(Intent next) {
        // openWebInterstitial starts WebInterstitial. The test then builds that Activity from the
        // started intent itself.
        AdapterUtils.openWebInterstitial(activity, next);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebInterstitial.class.getName(), started.getComponent().getClassName());
        WebInterstitial ad = Robolectric.buildActivity(WebInterstitial.class, started).setup().get();
        ViewGroup content = ad.findViewById(android.R.id.content);
        // The content frame's first child is the container LinearLayout, whose first child is the
        // WebView.
        WebView web = (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("https://example.com/ads/interstitial.html", shadowOf(web).getLastLoadedUrl());
        // Back starts the extra intent if one is present, and always finishes.
        ad.onBackPressed();
        assertTrue(ad.isFinishing());
        return ad;
    }

    @Test
    public void webInterstitialShowsTheAdAndBackOpensTheNextScreenOrJustFinishes() {
        Intent next = new Intent(activity, Activity.class).putExtra("level", 2);
        ShadowActivity shown = shadowOf(showInterstitial(next));
        Intent opened = shown.getNextStartedActivity();
        assertEquals(Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("level", 0));

        // With no next intent, back only finishes and starts nothing.
        assertNull(shadowOf(showInterstitial(null)).getNextStartedActivity());
    }

    @Test
    public void urlHelpersExtractHostAndVideoAndOpenUrlsWithOptionalPackage() throws Exception {
        // The host loses a leading www, and in the next case the user info and port.
        assertEquals("example.com", AdapterUtils.extractHost("https://www.example.com/path"));
        assertEquals("example.org", AdapterUtils.extractHost("http://user@example.org:8080/a?b"));
        // An href on a video-downloads host comes back up to its closing quote, while the same
        // link on a videos host gives null.
        assertEquals("https://video-downloads.x.net/v.mp4",
                AdapterUtils.extractVideoUrl("<a href=\"https://video-downloads.x.net/v.mp4\">x\"y"));
        assertNull(AdapterUtils.extractVideoUrl("<a href=\"https://videos.x.net/v.mp4\">"));

        // Both an empty and a null URL must throw and start nothing.
        for (String bad : new String[]{"", null}) {
            try {
                AdapterUtils.openUrlIntent(activity, bad, "com.android.chrome");
                fail("no exception for " + bad);
            } catch (Exception expected) {
                assertNull(shadowOf(activity).getNextStartedActivity());
            }
        }
        AdapterUtils.openUrlIntent(activity, "https://example.com/x", "com.android.chrome");
        assertOpened("https://example.com/x", "com.android.chrome");
    }

    private static Cookie cookie(String key) {
        Cookie c = new Cookie();
        c.key = key;
        c.domain = "d";
        return c;
    }

    @Test
    public void cookieHelpersRefuseDuplicatesAndNullsAndSortKeepsValidKeysDescending() {
        ArrayList<Cookie> absent = new ArrayList<>();
        absent.add(cookie("Sid"));
        // SID differs from the existing Sid only in case and is refused. The null domain is
        // refused as well, so only k is added.
        AdapterUtils.addCookieIfAbsent("a.com", "SID", absent);
        AdapterUtils.addCookieIfAbsent(null, "k", absent);
        AdapterUtils.addCookieIfAbsent("a.com", "k", absent);
        assertEquals(2, absent.size());
        assertEquals("a.com", absent.get(1).domain);
        assertEquals("k", absent.get(1).key);

        ArrayList<Cookie> valid = new ArrayList<>();
        valid.add(cookie("sid"));
        // sId is refused against the existing sid, and the null domain and null key are refused,
        // so only k is added.
        AdapterUtils.addCookieIfValid("a.com", "sId", valid);
        AdapterUtils.addCookieIfValid(null, "k", valid);
        AdapterUtils.addCookieIfValid("a.com", null, valid);
        AdapterUtils.addCookieIfValid("a.com", "k", valid);
        assertEquals(2, valid.size());
        assertEquals("k", valid.get(1).key);

        ArrayList<Cookie> all = new ArrayList<>();
        // By the expected string, x7 and 3_x are dropped, and the other five come out in
        // descending key order, with the empty key last.
        for (String k : new String[]{"x7", "7-day", "", "1 b,c", "9a", "x\n5z", "3_x"}) {
            all.add(cookie(k));
        }
        ArrayList<Cookie> kept = AdapterUtils.sortCookiesByValidity(all);
        StringBuilder keys = new StringBuilder();
        for (Cookie c : kept) {
            keys.append('[').append(c.key).append(']');
        }
        assertEquals("[x\n5z][9a][7-day][1 b,c][]", keys.toString());
        // An empty input list gives null rather than an empty list.
        assertNull(AdapterUtils.sortCookiesByValidity(new ArrayList<>()));
    }
}
