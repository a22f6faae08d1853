// Stand-in for the AdMob SDK: the error passed to a failed load.
package com.google.android.gms.ads;

public class LoadAdError {

}
