// Stand-in for the MoPub SDK: the error a failed native request reports.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NO_FILL
}
