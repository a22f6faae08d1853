package ice.scream4.moon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.mediation.AdMediator;

/**
 * The start: a banner, an MREC and a native slot, and a Next button that shows an interstitial
 * before the next screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // init loads the config, so it must run before any slot is loaded.
        AdMediator.init(this);
        AdMediator.loadBanner(findViewById(R.id.banner_slot), 0);
        AdMediator.loadMrec(findViewById(R.id.mrec_slot), 1);
        AdMediator.loadNative(findViewById(R.id.native_slot), 2);
        // Slot indexes 0, 1 and 2 keep the slots apart; Next reopens this activity after the ad,
        // with request code 0.
        findViewById(R.id.next).setOnClickListener(v ->
                AdMediator.showInterstitial(this, new Intent(this, MainActivity.class), 0));
    }

}
