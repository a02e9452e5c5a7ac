// Stand-in for the ad SDK's AdListener: the ad service is not rebuilt here. Every callback is
// empty; callers override the ones they need.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
