// Stand-in for the StartApp SDK: the init call. Ads fill only after an init with a non-empty app id.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    public static boolean initialized;

    public static void init(Context context, String appId) {
        initialized = appId != null && !appId.isEmpty();
    }

}
