// Stand-in for the Unity Ads SDK: the error passed to a failed banner load.
package com.unity3d.services.banners;

public class BannerErrorInfo {

}
