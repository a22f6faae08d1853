// Stand-in for IronSource internals: the integration check of the advertising-id provider.
package e.i.e.b2;

import android.app.Activity;
import android.util.Log;

public class a extends Thread {

    private final Activity activity;

    public a(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String provider = "com.google.android.gms.ads.identifier.AdvertisingIdClient";
        try {
            Class.forName(provider, false, activity.getClassLoader());
            Log.i("IntegrationHelper", "Google Play Services (AdvertisingIdClient) - VERIFIED");
        } catch (ClassNotFoundException | LinkageError e) {
            Log.e("IntegrationHelper", "Google Play Services (AdvertisingIdClient) - MISSING");
        }
    }
}
