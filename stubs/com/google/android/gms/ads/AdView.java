// Stand-in for the Google Mobile Ads SDK, which no registry serves. There is no ad to show here:
// once a request is loaded, the banner's place shows a plain grey strip.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The request is ignored here; the SDK sends it to fetch a banner.
     */
    public void loadAd(AdRequest request) {
        post(() -> setBackgroundColor(Color.LTGRAY));
    }
}
