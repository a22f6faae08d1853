// Stand-in for IronSource internals: the initializer and its status.
package e.i.e;

import e.i.e.d2.h_2;
import e.i.e.h2.l;

public class v0 {

    public enum b {
        NOT_INIT, INIT_IN_PROGRESS, INIT_FAILED, INITIATED
    }

    public static class c_2 {

        /** Records the server answer: success makes the SDK ready, failure clears its config. */
        public static class a implements m0.b {
            @Override
            public void a(boolean success, String message) {
                m0 sdk = m0.c_2.a;
                INSTANCE.status = success ? b.INITIATED : b.INIT_FAILED;
                sdk.l = null;
                sdk.H = success;
                sdk.I = false;
                sdk.D = success ? new e1() : null;
                if (success) {
                    sdk.l = new l();
                    sdk.l.c = new h_2();
                    sdk.l.c.b = new Object();
                }
            }
        }
    }

    private static final v0 INSTANCE = new v0();

    private b status = b.NOT_INIT;

    public static v0 d() {
        return INSTANCE;
    }

    public b c() {
        return status;
    }

    /** Whether an init in progress has already failed; the stand-in never leaves one pending. */
    public boolean g() {
        return false;
    }
}
