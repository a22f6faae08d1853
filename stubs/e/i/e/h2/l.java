// Stand-in for IronSource internals: the server configuration.
package e.i.e.h2;

import e.i.e.d2.h_2;

public class l {

    public h_2 c;
}
