// Stand-in for IronSource internals: the capping type, with its stored letter.
package e.i.e.d2;

public enum o {
    PER_DAY("d"),
    PER_HOUR("h");

    public final String a;

    o(String letter) {
        a = letter;
    }
}
