// Stand-in for the AdColony SDK: the zone passed to a not-filled callback.
package com.adcolony.sdk;

public class AdColonyZone {

}
