// Stand-in for the Yandex Mobile Ads SDK: the init callback.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
