// Stand-in for IronSource internals: the capping status.
package e.i.e.h2;

public enum c_2 {
    NOT_CAPPED, CAPPED_PER_PACE, CAPPED_PER_COUNT, CAPPED_PER_DELIVERY
}
