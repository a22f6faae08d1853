package mediation.model;

/**
 * A cookie key and the domain it was read for. Cookies order by key.
 */
public class Cookie implements Comparable<Cookie> {

    public String key;
    public String domain;

    @Override
    public int compareTo(Cookie other) {
        // Ordering uses the key alone, case-sensitive, and a null key throws.
        return key.compareTo(other.key);
    }

}
