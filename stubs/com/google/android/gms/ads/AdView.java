// Stand-in for the ad SDK's banner AdView: the ad service is not rebuilt here. It is a plain,
// empty view; loading an ad does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, while the SDK's AdView fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
