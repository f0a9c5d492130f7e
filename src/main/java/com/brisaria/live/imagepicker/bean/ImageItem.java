// The app's image picker (com.brisaria.live.imagepicker): one picked picture, returned to the caller.
package com.brisaria.live.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** Absolute path of the picture file (the cropped copy when cropping is on). */
    public String path;
}
