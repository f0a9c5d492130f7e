/*
 * Three fixed tables of drawable ids, one per reel, each holding all ten tiger_item pictures once
 * in a rotated order. The second reel starts at item 3 and the third at item 6, so index i shows
 * item (i + 3) mod 10 and (i + 6) mod 10; e.g. index 8 is item 1 and item 4. The class cannot be
 * instantiated.
 */
package com.brisaria.live.widget.tiger;

import com.brisaria.live.R;

/**
 * The pictures on the three reels of the slot, one per digit 0..9; the wheels stop on the
 * result's digits.
 */
public final class TigerImages {

    public static final int[] firstWheelImages = {
            R.drawable.tiger_item_0, R.drawable.tiger_item_1, R.drawable.tiger_item_2, R.drawable.tiger_item_3,
            R.drawable.tiger_item_4, R.drawable.tiger_item_5, R.drawable.tiger_item_6, R.drawable.tiger_item_7,
            R.drawable.tiger_item_8, R.drawable.tiger_item_9};

    public static final int[] secondWheelImages = {
            R.drawable.tiger_item_3, R.drawable.tiger_item_4, R.drawable.tiger_item_5, R.drawable.tiger_item_6,
            R.drawable.tiger_item_7, R.drawable.tiger_item_8, R.drawable.tiger_item_9, R.drawable.tiger_item_0,
            R.drawable.tiger_item_1, R.drawable.tiger_item_2};

    public static final int[] thirdWheelImages = {
            R.drawable.tiger_item_6, R.drawable.tiger_item_7, R.drawable.tiger_item_8, R.drawable.tiger_item_9,
            R.drawable.tiger_item_0, R.drawable.tiger_item_1, R.drawable.tiger_item_2, R.drawable.tiger_item_3,
            R.drawable.tiger_item_4, R.drawable.tiger_item_5};

    private TigerImages() {
    }
}
