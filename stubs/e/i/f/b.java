// Stand-in for IronSource internals: an HTTP request.
package e.i.f;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class b {

    /** The builder. */
    public static class a {
        public ArrayList<Pair<String, String>> a = new ArrayList<>();
        public String b;
        public String c;
        public String d;
    }

    public String a;
    public String b;
    public String c;
    public int d = 15000;
    public int e = 15000;
    public String f = "UTF-8";
    public List<Pair<String, String>> g;

    public b(b.a builder) {
        a = builder.b;
        b = builder.c;
        c = builder.d;
        g = builder.a;
    }
}
