/*
 * Robolectric tests for the static helpers of AdapterUtils: capping state kept in shared
 * preferences, integration log lines, HTTP fetch and send against a local server, error builders,
 * event formatter choice, ad-config flags, ad session and native impression checks, view
 * visibility reasons, script injection into HTML, screen and carrier values, package versions,
 * permissions, and IronSource loads through AdMediator. setUp clears the static AdMediator.config
 * and AdHelper.progressDialogs so that values left by one test do not reach the next. tearDown
 * stops the server that startServer opens. Assertions follow each call with no waiting, so every
 * tested path has to finish before its call returns.
 */
package mediation.util;

import static mediation.util.AdapterUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.PackageInfo;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import ads.mediation.*;
import com.ironsource.mediationsdk.IronSource;
import com.sun.net.httpserver.HttpServer;
import e.i.e.d2.n;
import e.i.e.d2.o;
import e.i.e.h2.c_2;
import e.i.e.*;
import e.i.g.m.b;
import e.i.g.m.f_2;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.function.Function;

import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdapterUtilsTest {

    /**
     * Used both to write the server's bodies and to decode responses, so the non-ASCII POST body
     * can be compared byte for byte.
     */
    private static final java.nio.charset.Charset UTF = java.nio.charset.StandardCharsets.UTF_8;
    private Context ctx;
    /**
     * Set only by startServer; it stays null in tests that never open a server, which is why
     * tearDown checks it.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        AdMediator.config = null;
        // Several tests assert that this static list ends empty, so it has to start empty.
        AdHelper.progressDialogs.clear();
    }

    @After
    public void tearDown() {
        // A delay of 0 closes the server at once, without waiting for exchanges still in progress.
        if (server != null) server.stop(0);
    }

    /**
     * Fills fields a through f in parameter order. In cappingDeliveryPacingCountAndReset, a pace
     * of 60 seconds caps after one show and a PER_HOUR limit of 2 caps after two.
     */
    private static n capping(boolean delivery, boolean count, boolean pace, o type, int max, int secs) {
        n c = new n();
        c.a = delivery; c.b = count; c.c = pace; c.d = type; c.e = max; c.f = secs;
        return c;
    }

    private Activity activity() {
        // Each call sets up a new Activity, so a test that checks started intents reads only its
        // own.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void cappingDeliveryPacingCountAndReset() {
        // pacing: the first request passes, a recorded show paces the next one
        saveCappingConfig(ctx, "Interstitial", "p", capping(true, true, true, o.PER_DAY, 5, 60));
        assertEquals(c_2.NOT_CAPPED, checkCapping(ctx, "Interstitial", "p"));
        recordShowCapping(ctx, "Interstitial", "p");
        // After one recorded show, the 60-second pacing caps the next interstitial, although the
        // count limit of 5 per day is far from reached.
        assertTrue(isInterstitialCapped(ctx, "p"));
        e.i.e.d2.j_2 placement = new e.i.e.d2.j_2();
        placement.b = "p";
        // With d null the placement is reported as not capped, whatever is saved for "p".
        assertEquals(c_2.NOT_CAPPED, getCappingStatus(ctx, placement)); // d is null
        placement.d = new n();
        // An empty n is enough: the status follows the config saved under the name "p", not d's
        // own fields, which all hold their defaults here.
        assertEquals(c_2.CAPPED_PER_PACE, getCappingStatus(ctx, placement));
        // delivery off wins over pacing
        saveCappingConfig(ctx, "Interstitial", "p", capping(false, false, false, null, 0, 0));
        assertEquals(c_2.CAPPED_PER_DELIVERY, getCappingStatus(ctx, placement));
        // Capping state lives in this preferences file, under keys of the form
        // adUnit_CappingManager.KEY_placement.
        SharedPreferences sp = ctx.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis(), t = sp.getLong("Interstitial_CappingManager.CAPPING_TIME_THRESHOLD_p", 0);
        // 86,400,000 ms is one day. An epoch time divisible by it falls on a UTC midnight, and the
        // bounds keep it within the coming day.
        assertTrue(t % 86400000 == 0 && t > now && t <= now + 86400000); // next UTC midnight

        // count: two banner shows per hour
        saveCappingConfig(ctx, "Banner", "b", capping(true, true, false, o.PER_HOUR, 2, 0));
        recordBannerShow(ctx, "b");
        // One show against a limit of 2 leaves the banner uncapped; the second show reaches the
        // limit.
        assertFalse(isBannerCapped(ctx, "b"));
        recordBannerShow(ctx, "b");
        assertEquals(c_2.CAPPED_PER_COUNT, checkCapping(ctx, "Banner", "b"));
        String th = "Banner_CappingManager.CAPPING_TIME_THRESHOLD_b";
        t = sp.getLong(th, 0);
        // 3,600,000 ms is one hour, so by the same reasoning this is the next whole UTC hour.
        assertTrue(t % 3600000 == 0 && t > now && t <= now + 3600000); // next UTC hour
        // the threshold passes: count and threshold are reset
        sp.edit().putLong(th, System.currentTimeMillis() - 1).commit();
        assertFalse(isBannerCapped(ctx, "b"));
        // The check itself performs the reset. The -1 default is not returned, which shows that
        // both keys are rewritten as zero rather than removed.
        assertEquals(0, sp.getInt("Banner_CappingManager.CURRENT_NUMBER_OF_SHOWS_b", -1));
        assertEquals(0, sp.getLong(th, -1));
    }

    @Test
    public void verifyIntegrationLogsPermissionsAndEachAdapterVerdict() {
        // Clearing first limits the lines read below to the output of this verifyIntegration call.
        ShadowLog.clear();
        verifyIntegration(activity());
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("IntegrationHelper")) lines.add(item.msg);
        assertTrue(lines.contains("android.permission.INTERNET - VERIFIED"));
        assertTrue(lines.contains("android.permission.ACCESS_NETWORK_STATE - VERIFIED"));
        assertTrue(lines.contains(">>>> AdMob - NOT VERIFIED"));
        assertTrue(lines.contains(">>>> IronSource - NOT VERIFIED"));
        assertFalse(lines.contains(">>>> SupersonicAds - NOT VERIFIED"));
        // The count is exact, so a change in which adapters the check looks for, or finds on the
        // test classpath, breaks this assertion.
        assertEquals(17, Collections.frequency(lines, "Adapter - MISSING"));
    }

    /**
     * Binds port 0 on loopback so that the system picks a free port. /ok answers with two lines,
     * /empty with no body, /bad with 400 and /missing with 404. Any other path echoes the method,
     * the raw query, the X-T header and the request body, separated by spaces.
     */
    private String startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            String body = path.equals("/ok") ? "hello\nworld"
                    : ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery() + " "
                    + ex.getRequestHeaders().getFirst("X-T") + " " + new String(in, UTF);
            int code = path.equals("/bad") ? 400 : path.equals("/missing") ? 404 : 200;
            byte[] out = path.equals("/empty") ? new byte[0] : body.getBytes(UTF);
            // For HttpServer a length of -1 means no body, while 0 would mean chunked, so the
            // empty case has to pass -1.
            ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            // Closing the response stream ends the exchange; without it the client would wait for
            // more.
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        server.start();
        // The URL uses the port actually bound, since port 0 was only a request for any free one.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void httpFetchAndSendRequests() throws Exception {
        String base = startServer();
        // "hello\nworld" comes back as "helloworld", so the fetch joins lines and drops their
        // breaks.
        assertEquals("helloworld", fetchUrlContent(base + "/ok", null));
        // An empty body gives null, not an empty string.
        assertNull(fetchUrlContent(base + "/empty", null));
        // Success is reported first, so the INIT_FAILED read afterwards can only come from the
        // failing fetch that follows, which is given the same kind of object.
        new v0.c_2.a().a(true, "");
        assertNull(fetchUrlContent(base + "/bad", new v0.c_2.a()));
        assertEquals(v0.b.INIT_FAILED, v0.d().c());

        List<Pair<String, String>> headers = Arrays.asList(new Pair<>("X-T", "v"));
        e.i.f.c_2 get = sendGetRequest(base + "/echo", "q=1", headers);
        assertEquals(200, get.a);
        // The query reaches the server as q=1 and the header as v. The GET carries no body, so the
        // echo ends in a trailing space.
        assertEquals("GET q=1 v ", new String(get.b, UTF));
        e.i.f.c_2 post = sendPostRequest(base + "/echo", "café=1", headers);
        assertEquals(200, post.a);
        // For POST the string goes into the body rather than the query: the server sees a null
        // query and "café=1" intact in UTF-8.
        assertEquals("POST null v café=1", new String(post.b, UTF));
        assertEquals(404, sendPostRequest(base + "/missing", "x", headers).a); // returned, not thrown
    }

    @Test
    public void errorBuildersFormatterAndAdConfig() {
        e.i.e.c2.c_2[] errors = {
                createInitInvalidError("appKey", "k", "too short"),
                createInitInvalidError("appKey", "k", ""),
                createShowError("IS", "boom"),
                createShowNoAdsError("IS"),
                createLoadError(null),
                createLoadError("timeout"),
                createInitFailError("", "Interstitial"),
                createInitFailError("no key", "Banner"),
                createInitError(null),
                createInitError("bad"),
                createBannerSizeError("HUGE")};
        // Codes pair by index with the errors above: 506 for an invalid init value, 509 for show
        // failures, 510 for load errors and for createInitError, 508 for init fail, and 616 for
        // banner size.
        int[] codes = {506, 506, 509, 509, 510, 510, 508, 508, 510, 510, 616};
        // Empty or null details switch to fixed wording. An empty reason drops the trailing " -
        // reason", a null load reason gives "unknown error", an empty init-fail reason gives "init
        // failed due to an unknown error", and a null init error gives "An error occurred".
        String[] msgs = {"Init Fail - appKey value k is not valid - too short",
                "Init Fail - appKey value k is not valid", "IS Show Fail - boom",
                "IS Show Fail - No ads to show", "Load failed due to an unknown error",
                "Load failed - timeout", "Interstitial init failed due to an unknown error",
                "Banner - no key", "An error occurred", "bad", "HUGE unsupported banner size"};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], errors[i].a);
            assertEquals(msgs[i], errors[i].b);
        }

        assertTrue(createEventsFormatter("outcome", 2) instanceof e.i.e.z1.f_2);
        assertTrue(createEventsFormatter("ironbeast", 3) instanceof e.i.e.z1.e_2);
        assertTrue(createEventsFormatter("other", 2) instanceof e.i.e.z1.e_2);
        assertTrue(createEventsFormatter(null, 3) instanceof e.i.e.z1.f_2);
        // Per these cases, "outcome" and null give f_2, while "ironbeast" and other names give e_2
        // at version 2 or 3. An unknown name at version 1 gives null.
        assertNull(createEventsFormatter("other", 1));

        b cfg = new b();
        cfg.d = new HashMap<>();
        assertFalse(isInAppBidding(null));
        // A null config and a config without the key both count as no in-app bidding.
        assertFalse(isInAppBidding(cfg));
        // With no "rewarded" key, the requested format comes back unchanged.
        assertEquals(f_2.RewardedVideo, getAdFormat(cfg, f_2.RewardedVideo));
        cfg.d.put("inAppBidding", "TRUE");
        cfg.d.put("rewarded", "TRUE");
        assertTrue(isInAppBidding(cfg));
        // "rewarded" set to "TRUE" turns even an Interstitial request into RewardedVideo.
        assertEquals(f_2.RewardedVideo, getAdFormat(cfg, f_2.Interstitial));
        cfg.d.put("inAppBidding", "yes");
        cfg.d.put("rewarded", "yes");
        assertFalse(isInAppBidding(cfg));
        // Only the string "TRUE" counts, so "yes" means false for both flags, and false for
        // "rewarded" turns a RewardedVideo request into Interstitial.
        assertEquals(f_2.Interstitial, getAdFormat(cfg, f_2.RewardedVideo));
        assertEquals(f_2.Interstitial, getAdFormat(null, f_2.Interstitial));
        cfg.d = null;
        // A null map, like a null config, leaves the requested format unchanged.
        assertEquals(f_2.RewardedVideo, getAdFormat(cfg, f_2.RewardedVideo));
    }

    private static void throwsMsg(String msg, Runnable r) {
        // An exception of any other type, or no exception at all, fails the test, and the message
        // has to match exactly.
        assertEquals(msg, assertThrows(IllegalStateException.class, r::run).getMessage());
    }

    @Test
    public void sessionChecksAndNativeImpressionValidation() {
        e.h.a.a.a.d.l a = new e.h.a.a.a.d.l();
        e.h.a.a.c.d.l c = new e.h.a.a.c.d.l();
        e.h.a.a.b.d.k_2 k = new e.h.a.a.b.d.k_2();
        a.g = c.g = k.g = true; // not started and finished: not started is reported
        throwsMsg("AdSession is not started", () -> checkSessionStartedA(a));
        throwsMsg("AdSession is not started", () -> checkSessionStartedC(c));
        // Once f is set as well, both started checks report "finished" instead, so the not-started
        // message appears only while f is clear.
        a.f = c.f = true;
        throwsMsg("AdSession is finished", () -> checkSessionStartedA(a));
        throwsMsg("AdSession is finished", () -> checkSessionStartedC(c));
        // k gives the finished message although its f was never set.
        throwsMsg("AdSession is finished", () -> checkSessionNotFinishedB(k));
        a.g = c.g = k.g = false;
        // With g cleared, all three checks return without throwing.
        checkSessionStartedA(a);
        checkSessionStartedC(c);
        checkSessionNotFinishedB(k);

        a.b = new e.h.a.a.a.d.c();
        c.b_3 = new e.h.a.a.c.d.c();
        k.b_3 = new e.h.a.a.b.d.c();
        a.b.a = e.h.a.a.a.d.i_2.JAVASCRIPT;
        c.b_3.a = e.h.a.a.c.d.i_2.NONE;
        k.b_3.a = e.h.a.a.b.d.h_2.JAVASCRIPT;
        String m = "Impression event is not expected from the Native AdSession";
        throwsMsg(m, () -> validateNativeImpressionA(a));
        throwsMsg(m, () -> validateNativeImpressionB(k));
        // Any value other than NATIVE, whether JAVASCRIPT or NONE, makes each validator throw the
        // same message.
        throwsMsg(m, () -> validateNativeImpressionC(c));
        a.b.a = e.h.a.a.a.d.i_2.NATIVE;
        c.b_3.a = e.h.a.a.c.d.i_2.NATIVE;
        k.b_3.a = e.h.a.a.b.d.h_2.NATIVE;
        validateNativeImpressionA(a);
        validateNativeImpressionB(k);
        validateNativeImpressionC(c);
    }

    @Test
    public void notVisibleReasons() {
        Activity act = activity();
        List<Function<View, String>> fs = Arrays.asList(AdapterUtils::getNotVisibleReasonA,
                AdapterUtils::getNotVisibleReasonB, AdapterUtils::getNotVisibleReasonC,
                AdapterUtils::getNotVisibleReasonD);
        // All four variants have to give the same answers, and each pass uses a new view so that
        // attaching in one pass leaves the next unaffected.
        for (Function<View, String> f : fs) {
            View v = new View(act);
            v.setVisibility(View.GONE);
            // Attachment is checked before visibility: this view is GONE yet reports notAttached.
            assertEquals("notAttached", f.apply(v));
            act.addContentView(v, new LinearLayout.LayoutParams(10, 10));
            assertEquals("viewGone", f.apply(v));
            v.setVisibility(View.INVISIBLE);
            assertEquals("viewInvisible", f.apply(v));
            v.setVisibility(View.VISIBLE);
            v.setAlpha(0.01f);
            // Any alpha above zero, even 0.01, counts as visible and gives null; only exactly 0
            // gives viewAlphaZero.
            assertNull(f.apply(v));
            v.setAlpha(0f);
            assertEquals("viewAlphaZero", f.apply(v));
        }
    }

    @Test
    public void injectScriptAtFirstLandmarkOutsideComments() {
        String s = "<script type=\"text/javascript\">js</script>";
        // Both injectors are held to the same expectations.
        List<Function<String, String>> fs = Arrays.asList(h -> injectScriptIntoHtml("js", h),
                h -> injectScriptIntoHtmlAlt("js", h));
        for (Function<String, String> f : fs) {
            // The commented "</head>" is skipped, and the script goes right after the real
            // "<head>".
            assertEquals("<!--</head>--><head>" + s + "</head>", f.apply("<!--</head>--><head></head>"));
            // The "<head>" inside the unclosed comment is ignored, so the script goes right after
            // "<html>".
            assertEquals("<html>" + s + "<!-- <head>", f.apply("<html><!-- <head>"));
            // With no head, the script goes before the first "<body>" outside comments.
            assertEquals("<!--<body>-->" + s + "<body>x", f.apply("<!--<body>--><body>x"));
            assertEquals("<!DOCTYPE html>" + s + "x", f.apply("<!DOCTYPE html>x"));
            // When no landmark lies outside comments, the script is put at the very start.
            assertEquals(s + "<!--<html>-->plain", f.apply("<!--<html>-->plain"));
            // Empty HTML is rejected with an exception rather than returning the script alone.
            assertThrows(IllegalArgumentException.class, () -> f.apply(""));
        }
    }

    @Test
    @Config(qualifiers = "mcc310-mnc260-w728dp-h721dp-xhdpi")
    public void deviceAndPackageInfo() throws Exception {
        Activity act = activity();
        // xhdpi is density 2.0, so 50 dp gives 100 px. Without a context the dp value comes back
        // unchanged.
        assertEquals(100, dpToPixels(act, 50));
        assertEquals(50, dpToPixels(null, 50));
        // A height of 721 dp clears the 720 dp bound tested in
        // largeScreenNeedsHeightOver720DpAndDpToPixelsTruncates; a null context is not large.
        assertTrue(isLargeScreen(act));
        assertFalse(isLargeScreen(null));
        // Both values come from the mcc310-mnc260 qualifier, and without a context both give -1.
        assertEquals(310, getMcc(act));
        assertEquals(260, getMnc(act));
        assertEquals(-1, getMcc(null));
        assertEquals(-1, getMnc(null));

        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.other";
        pi.versionName = "7.1";
        shadowOf(ctx.getPackageManager()).installPackage(pi);
        assertEquals("7.1", getPackageVersion(ctx, "com.other"));
        // An unknown package gives an empty string rather than null or an exception.
        assertEquals("", getPackageVersion(ctx, "com.absent"));

        String net = "android.permission.INTERNET", state = "android.permission.ACCESS_NETWORK_STATE";
        PackageInfo app = shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo("ice.scream4.moon");
        int i = Arrays.asList(app.requestedPermissions).indexOf(net);
        // The flags array is sized for the two requested permissions, matching the two entries
        // checked below. Only INTERNET gets the granted bit; ACCESS_NETWORK_STATE stays 0 and so
        // reads as Rejected.
        app.requestedPermissionsFlags = new int[2];
        app.requestedPermissionsFlags[i] = PackageInfo.REQUESTED_PERMISSION_GRANTED;
        // An empty array asks about every permission the manifest requests.
        JSONObject all = checkPermissions(ctx, new JSONArray());
        assertEquals(2, all.length());
        assertEquals("Granted", all.getString(net));
        assertEquals("Rejected", all.getString(state));
        JSONObject some = checkPermissions(ctx, new JSONArray().put(state).put("x.CAMERA"));
        assertEquals(2, some.length());
        assertEquals("Rejected", some.getString(state));
        // A named permission that the manifest does not request gives notFoundInManifest, and
        // INTERNET, which was not asked for, is left out.
        assertEquals("notFoundInManifest", some.getString("x.CAMERA"));
    }

    @Test
    @Config(qualifiers = "w728dp-h720dp-hdpi")
    public void largeScreenNeedsHeightOver720DpAndDpToPixelsTruncates() {
        Activity act = activity();
        // A height of exactly 720 dp is not large, so the bound is strictly above 720.
        assertFalse(isLargeScreen(act));
        // hdpi is density 1.5, so 33 dp is 49.5 px, which becomes 49: the conversion truncates
        // rather than rounds.
        assertEquals(49, dpToPixels(act, 33));
    }

    @Test
    public void ironSourceLoadsReachTheirListeners() throws Exception {
        Activity act = activity();
        AdMediator.init(act);
        LinearLayout banner = new LinearLayout(act), mrec = new LinearLayout(act);
        loadIronSourceBanner(banner, 0);
        loadIronSourceRectangle(mrec, 1);
        // Each filled slot gets an l0 view as its first child.
        assertTrue(banner.getChildAt(0) instanceof l0);
        assertTrue(mrec.getChildAt(0) instanceof l0);
        Intent next = new Intent(act, Activity.class);
        loadIronSourceInterstitial(act, next, 0);
        // The load returns only after the next activity has started and every progress dialog has
        // been removed, because the IronSource classes used here call their listeners before
        // returning.
        assertSame(next, shadowOf(act).getNextStartedActivity());
        assertTrue(AdHelper.progressDialogs.isEmpty());
    }

    @Test
    public void ironSourceInitFailedPassesToTheNextNetwork() throws Exception {
        Activity act = activity();
        AdMediator.init(act);
        // A second init with an empty key overwrites the state that AdMediator.init left, so
        // IronSource reports a failed init.
        IronSource.init(act, "");
        // The banner and mrec lists and the web URLs are what the failed IronSource loads fall
        // through to. The banner slot ends on web.banner and the MREC slot on web.native.
        AdMediator.config = new JSONObject("{\"web\":{\"banner\":\"http://b/\",\"native\":\"http://n/\"},"
                + "\"banner\":[4,9],\"mrec\":[4,9],\"interstitial\":[4]}");
        LinearLayout banner = new LinearLayout(act), mrec = new LinearLayout(act);
        loadIronSourceBanner(banner, 0);
        loadIronSourceRectangle(mrec, 1);
        assertEquals("http://b/", shadowOf((WebView) banner.getChildAt(0)).getLastLoadedUrl());
        assertEquals("http://n/", shadowOf((WebView) mrec.getChildAt(0)).getLastLoadedUrl());
        Intent next = new Intent(act, Activity.class);
        loadIronSourceInterstitial(act, next, 0);
        assertSame(next, shadowOf(act).getNextStartedActivity());
        assertTrue(AdHelper.progressDialogs.isEmpty());
    }

    @Test
    public void ironSourceInterstitialNotInitialisedLogsAndMediatorGoesOn() throws Exception {
        Activity act = activity();
        AdMediator.init(act);
        // This flag is set by IronSource.init, so clearing it makes the interstitial load find the
        // SDK uninitialised and log the message checked below.
        m0.c_2.a.x = false;
        AdMediator.config = new JSONObject("{\"interstitial\":[4]}");
        ShadowLog.clear();
        Intent next = new Intent(act, Activity.class);
        loadIronSourceInterstitial(act, next, 0);
        boolean logged = false;
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("API"))
            logged |= i.msg.equals("init() must be called before loadInterstitial()");
        assertTrue(logged);
        // Even though no interstitial is loaded, the mediator still starts the next activity and
        // leaves no dialog behind.
        assertSame(next, shadowOf(act).getNextStartedActivity());
        assertTrue(AdHelper.progressDialogs.isEmpty());
    }
}
