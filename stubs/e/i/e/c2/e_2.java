// Stand-in for IronSource internals: the logger, writing to android.util.Log.
package e.i.e.c2;

import android.util.Log;

public class e_2 {

    private static final e_2 INSTANCE = new e_2();

    public static e_2 c() {
        return INSTANCE;
    }

    /** Level 0 debug, 1 info, 2 warn, 3 and up error. */
    public void a(d_2.a tag, String message, int level) {
        String name = tag.name();
        if (level <= 0) {
            Log.d(name, message);
        } else if (level == 1) {
            Log.i(name, message);
        } else if (level == 2) {
            Log.w(name, message);
        } else {
            Log.e(name, message);
        }
    }

    public void b(d_2.a tag, String message, Throwable error) {
        Log.e(tag.name(), message, error);
    }
}
