// Stand-in for SVGAPlayer SVGAImageView: an ImageView showing an SVGADrawable; there is no renderer, so starting the animation only redraws.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        invalidate();
    }
}
