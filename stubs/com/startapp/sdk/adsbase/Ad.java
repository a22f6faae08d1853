// Stand-in for the StartApp SDK: the ad passed to the load and display listeners.
package com.startapp.sdk.adsbase;

public class Ad {

}
