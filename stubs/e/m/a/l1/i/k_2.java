// Stand-in for Vungle SDK internals: the view of a native ad.
package e.m.a.l1.i;

import android.content.Context;
import android.widget.FrameLayout;

import e.m.a.z0;

public class k_2 extends FrameLayout implements z0 {

    public k_2(Context context) {
        super(context);
    }
}
