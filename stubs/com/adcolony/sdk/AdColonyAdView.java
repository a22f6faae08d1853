// Stand-in for the AdColony SDK: a filled banner or MREC, a plain view.
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;

public class AdColonyAdView extends View {

    public AdColonyAdView(Context context) {
        super(context);
    }

}
