// Stand-in for the Vungle SDK: a banner view; b(...) finishes it but leaves it in its parent.
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

public class VungleBanner extends FrameLayout {

    // Finished (destroyed) flag.
    public boolean d;
    // The callback the banner was made with.
    public PlayAdCallback h;

    public VungleBanner(Context context, PlayAdCallback callback) {
        super(context);
        this.h = callback;
    }

    public void b(boolean force) {
        d = true;
        h = null;
    }
}
