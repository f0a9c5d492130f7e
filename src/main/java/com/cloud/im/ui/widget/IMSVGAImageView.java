package com.cloud.im.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * The SVGA player view of the IM's and the app's layouts.
 */
public class IMSVGAImageView extends SVGAImageView {

    public IMSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
