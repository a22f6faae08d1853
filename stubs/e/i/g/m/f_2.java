// Stand-in for IronSource internals: the ad formats.
package e.i.g.m;

public enum f_2 {
    RewardedVideo, Interstitial
}
