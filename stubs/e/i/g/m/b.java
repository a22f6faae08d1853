// Stand-in for IronSource internals: an ad configuration.
package e.i.g.m;

import java.util.Map;

public class b {

    public Map<String, String> d;
}
