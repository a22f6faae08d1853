/*
 * An Activity that fills its screen with a WebView showing the config's web interstitial URL. On
 * back press it starts the Intent passed in its "intent" extra, if there is one, and then
 * finishes.
 */
package com.moon.feswf.erfwe.fsuifuio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import ads.mediation.AdMediator;

import mediation.util.AdapterUtils;

/**
 * Full-screen web interstitial. Leaving it opens the "intent" extra, when there is one.
 */
public class WebInterstitial extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout container = new LinearLayout(this);
        setContentView(container);
        // Throws when the config has no web section, since optJSONObject then returns null.
        // AdMediator.init must already have run in this process.
        String url = AdMediator.config.optJSONObject("web").optString("interstitial");
        AdapterUtils.loadWebView(container, url, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onBackPressed() {
        Intent next = getIntent().getParcelableExtra("intent");
        if (next != null) {
            startActivity(next);
        }
        // finish runs whether or not there is a next intent, so back always leaves the ad.
        finish();
    }

}
