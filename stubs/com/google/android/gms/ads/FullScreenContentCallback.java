// Stand-in for the AdMob SDK: callbacks of a full-screen ad's show.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() { }

    public void onAdDismissedFullScreenContent() { }

}
