// Stand-in for SVGAPlayer-Android's SVGAVideoEntity (not served): a decoded animation, reduced to its frame rate, frame count and placeholder colour.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final int fps;
    final int frames;
    /** ARGB of the one solid shape the view shows for this file; 0 shows nothing. */
    final int color;

    SVGAVideoEntity(int fps, int frames, int color) {
        this.fps = fps;
        this.frames = frames;
        this.color = color;
    }
}
