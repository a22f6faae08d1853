/*
 * Passes each download that a web ad starts to AdapterUtils.openUrlIntent, using the container's
 * context and no target package.
 */
package ads.core.util;

import android.util.Log;
import android.webkit.DownloadListener;
import android.widget.LinearLayout;

import mediation.util.AdapterUtils;

/**
 * Hands a download that a web ad starts to the browser.
 */
public class AdDownloadListener implements DownloadListener {

    public final LinearLayout container;

    public AdDownloadListener(LinearLayout container) {
        this.container = container;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // openUrlIntent throws for an empty or null URL. The exception is logged and dropped, so
        // the WebView callback itself never throws.
        try {
            AdapterUtils.openUrlIntent(container.getContext(), url, null);
        } catch (Exception e) {
            Log.e("AdDownloadListener", "cannot open " + url, e);
        }
    }

}
