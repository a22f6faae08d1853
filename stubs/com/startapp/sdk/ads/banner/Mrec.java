// Stand-in for the StartApp SDK: an MREC, loaded like a banner.
package com.startapp.sdk.ads.banner;

import android.app.Activity;

public class Mrec extends Banner {

    public Mrec(Activity activity) {
        super(activity);
    }

}
