/*
 * Vungle initialization callback that takes no action at all: auto-cache availability, success and
 * errors are all ignored.
 */
package ads.callbacks;

import com.vungle.warren.InitCallback;
import com.vungle.warren.error.VungleException;

public class EmptyAutoCacheListener implements InitCallback {

    @Override
    public void onAutoCacheAdAvailable(String id) { }

    @Override
    public void onSuccess() { }

    @Override
    public void onError(VungleException error) { }

}
