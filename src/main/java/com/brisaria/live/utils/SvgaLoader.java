package com.brisaria.live.utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Decodes an SVGA animation and plays it in the given view. The view's loops and callback may be
 * set right after the call: the animation starts once decoding has finished.
 */
public class SvgaLoader {

    /**
     * Plays an .svga file from the app's assets, e.g. "live_playing.svga" or "emoji/svg/x.svga".
     */
    public static void load(String assetName, SVGAImageView imageView) {
        if (assetName == null || imageView == null) {
            return;
        }
        new SVGAParser(imageView.getContext()).decodeFromAssets(assetName, new PlayCompletion(imageView));
    }

    /**
     * Plays an .svga file from storage, such as a downloaded gift effect. A file that cannot be
     * read or decoded clears the view.
     */
    public static void loadFile(String path, SVGAImageView imageView) {
        if (path == null || imageView == null) {
            return;
        }
        InputStream in;
        try {
            in = new FileInputStream(new File(path));
        } catch (FileNotFoundException e) {
            imageView.stopAnimation(true);
            return;
        }
        new SVGAParser(imageView.getContext()).decodeFromInputStream(in, path, new PlayCompletion(imageView), true);
    }

    private static class PlayCompletion implements SVGAParser.ParseCompletion {
        private final SVGAImageView imageView;

        PlayCompletion(SVGAImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            imageView.setVideoItem(videoItem);
            imageView.startAnimation();
        }

        /**
         * Stops and clears whatever the view played before.
         */
        @Override
        public void onError() {
            imageView.stopAnimation(true);
        }
    }
}
