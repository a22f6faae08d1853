// Stand-in for the Yandex Mobile Ads SDK: a loaded native ad.
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
}
