/*
 * No-op Yandex initialization listener; INSTANCE lets callers share one object, and completion
 * triggers nothing.
 */
package ads.callbacks;

import com.yandex.mobile.ads.common.InitializationListener;

public final class EmptyInitializationListener implements InitializationListener {

    public static final EmptyInitializationListener INSTANCE = new EmptyInitializationListener();

    @Override
    public void onInitializationCompleted() { }

}
