// Stand-in for SVGAPlayer-Android's SVGAVideoEntity (not served): a decoded animation, reduced to its frame rate and frame count.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final int fps;
    final int frames;

    SVGAVideoEntity(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }
}
