// Stand-in for the AdColony SDK: request options (the callers pass null).
package com.adcolony.sdk;

public class AdColonyAdOptions {

}
