// The app's image picker (com.brisaria.live.imagepicker): the settings ImageGridActivity picks and crops with.
package com.brisaria.live.imagepicker;

import com.brisaria.live.imagepicker.loader.ImagePickerImageLoader;
import com.brisaria.live.imagepicker.view.CropImageView;

public class ImagePicker {
    /** Result code of ImageGridActivity when a picture was picked. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Result extra: ArrayList of ImageItem. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker instance;

    private ImagePickerImageLoader imageLoader;
    private boolean multiMode = true;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private int outPutX = 800;
    private int outPutY = 800;
    private boolean saveRectangle;
    private boolean crop = true;
    private boolean showCamera = true;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public ImagePickerImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImagePickerImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** Multi mode is not offered by the screen; it only turns cropping off, as cropping works on one picture. */
    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    /** The picker crops to a rectangle, the one style the app asks for. */
    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    /** The crop frame size; only its width:height ratio matters, as the frame is centred automatically. */
    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    /** Size in pixels of the saved crop. */
    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }
}
