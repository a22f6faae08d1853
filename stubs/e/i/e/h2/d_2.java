// Stand-in for IronSource internals: the context provider.
package e.i.e.h2;

import android.app.Activity;

public class d_2 {

    private static final d_2 INSTANCE = new d_2();

    public Activity a;

    public static d_2 b() {
        return INSTANCE;
    }
}
