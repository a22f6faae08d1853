// Stand-in for the AdColony SDK: the init call; it keeps the app context that ad views are made with.
package com.adcolony.sdk;

import android.app.Activity;
import android.content.Context;

public class AdColony {

    public static Context appContext;
    public static boolean configured;

    public static void configure(Activity activity, String appId) {
        appContext = activity.getApplicationContext();
        configured = appId != null && !appId.isEmpty();
    }

}
