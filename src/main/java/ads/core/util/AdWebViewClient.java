package ads.core.util;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import mediation.util.AdapterUtils;

/**
 * Opens the links of a web ad in the browser instead of inside the ad view.
 */
public class AdWebViewClient extends WebViewClient {

    public final LinearLayout container;

    public AdWebViewClient(LinearLayout container) {
        this.container = container;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            // No package is set on the intent.
            AdapterUtils.openUrlIntent(container.getContext(), request.getUrl().toString(), null);
        } catch (Exception e) {
            Log.e("AdWebViewClient", "cannot open " + request.getUrl(), e);
        }
        // Returning true keeps the WebView on the ad page; the link opens outside, and even a
        // failed open does not navigate the ad.
        return true;
    }

}
