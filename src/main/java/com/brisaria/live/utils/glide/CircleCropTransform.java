package com.brisaria.live.utils.glide;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops the centre of a bitmap to a circle of the target size; the corners outside it are
 * transparent.
 */
public class CircleCropTransform extends CircleCrop {
}
