// Stand-in for IronSource internals: the shared-preferences store.
package e.i.e.h2;

import android.content.Context;
import android.content.SharedPreferences;

public class j_2 {

    private static SharedPreferences.Editor edit(Context context) {
        return context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).edit();
    }

    public static void G(Context context, String key, boolean value) {
        edit(context).putBoolean(key, value).commit();
    }

    public static void I(Context context, String key, int value) {
        edit(context).putInt(key, value).commit();
    }

    public static void J(Context context, String key, long value) {
        edit(context).putLong(key, value).commit();
    }

    public static void K(Context context, String key, String value) {
        edit(context).putString(key, value).commit();
    }
}
