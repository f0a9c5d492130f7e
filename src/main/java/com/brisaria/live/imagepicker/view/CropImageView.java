// The app's image picker (com.brisaria.live.imagepicker): crop frame styles; the picker crops by itself, so there is no crop view.
package com.brisaria.live.imagepicker.view;

public final class CropImageView {

    public enum Style {
        RECTANGLE
    }

    private CropImageView() {
    }
}
