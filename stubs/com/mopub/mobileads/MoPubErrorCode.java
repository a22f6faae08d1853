// Stand-in for the MoPub SDK: the error a failed banner or interstitial reports.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
