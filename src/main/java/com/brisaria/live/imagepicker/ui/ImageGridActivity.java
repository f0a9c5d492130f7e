// The app's image picker (com.brisaria.live.imagepicker): a grid of the device's pictures (and a camera cell); a tap returns the picture, cropped when cropping is on.
package com.brisaria.live.imagepicker.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.imagepicker.ImagePicker;
import com.brisaria.live.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends AppCompatActivity {
    private static final int COLUMNS = 3;
    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_CAMERA = 2;

    private final List<String> paths = new ArrayList<>();
    private ImagePicker picker;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /** Where the camera app writes its picture; null when it returns a thumbnail instead. */
    private Uri cameraUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("camera_uri");
        }
        final int cellSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView cell = new ImageView(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
                ImageView cell = (ImageView) holder.itemView;
                int cameraCells = picker.isShowCamera() ? 1 : 0;
                if (position < cameraCells) {
                    cell.setScaleType(ImageView.ScaleType.CENTER);
                    cell.setBackgroundColor(Color.DKGRAY);
                    cell.setImageResource(android.R.drawable.ic_menu_camera);
                } else {
                    cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    cell.setBackgroundColor(Color.TRANSPARENT);
                    picker.getImageLoader().loadImage(ImageGridActivity.this, paths.get(position - cameraCells), cell, cellSize, cellSize);
                }
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCellClicked(holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return paths.size() + (picker.isShowCamera() ? 1 : 0);
            }
        };
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        grid.setAdapter(adapter);
        setContentView(grid);

        if (Build.VERSION.SDK_INT < 23
                || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", cameraUri);
    }

    /** Without the permission the grid keeps only the camera cell. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    /** The device's pictures, newest first. */
    private void loadImages() {
        paths.clear();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.SIZE + ">0", null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void onCellClicked(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (picker.isShowCamera()) {
            if (position == 0) {
                openCamera();
                return;
            }
            position--;
        }
        returnPicture(paths.get(position));
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } catch (RuntimeException e) {
            cameraUri = null;
        }
        if (cameraUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            discardCameraUri();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode != RESULT_OK) {
            discardCameraUri();
            return;
        }
        File photo = newCacheFile("camera", ".jpg");
        try {
            if (cameraUri != null) {
                try (InputStream in = getContentResolver().openInputStream(cameraUri);
                     OutputStream out = new FileOutputStream(photo)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            } else {
                Bitmap thumbnail = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                if (thumbnail == null) {
                    return;
                }
                save(thumbnail, Bitmap.CompressFormat.JPEG, photo);
            }
        } catch (IOException | RuntimeException e) {
            return;
        }
        returnPicture(photo.getPath());
    }

    private void discardCameraUri() {
        if (cameraUri != null) {
            try {
                getContentResolver().delete(cameraUri, null, null);
            } catch (RuntimeException ignored) {
                // the empty entry stays; nothing else depends on it
            }
            cameraUri = null;
        }
    }

    /** Answers the caller with one ImageItem; a picture that cannot be cropped is returned as it is. */
    private void returnPicture(String path) {
        if (picker.isCrop() && !picker.isMultiMode()) {
            try {
                path = crop(path);
            } catch (IOException | RuntimeException ignored) {
                // keep the original picture
            }
        }
        ImageItem item = new ImageItem();
        item.path = path;
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }

    /** Cuts the largest centred frame of the focus width:height ratio and scales it to outPutX x outPutY. */
    private String crop(String path) throws IOException {
        int outX = picker.getOutPutX();
        int outY = picker.getOutPutY();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= outX && options.outHeight / (sampleSize * 2) >= outY) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            throw new IOException("not a decodable image: " + path);
        }
        float ratio = (float) picker.getFocusWidth() / picker.getFocusHeight();
        int width = source.getWidth();
        int height = Math.round(width / ratio);
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = Math.round(height * ratio);
        }
        int left = (source.getWidth() - width) / 2;
        int top = (source.getHeight() - height) / 2;

        Bitmap result = Bitmap.createBitmap(outX, outY, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, new Rect(left, top, left + width, top + height), new Rect(0, 0, outX, outY), paint);
        source.recycle();

        File file = newCacheFile("crop", ".jpg");
        save(result, Bitmap.CompressFormat.JPEG, file);
        result.recycle();
        return file.getPath();
    }

    private File newCacheFile(String prefix, String suffix) {
        File dir = new File(getCacheDir(), "imagepicker");
        dir.mkdirs();
        return new File(dir, prefix + "_" + System.currentTimeMillis() + suffix);
    }

    private static void save(Bitmap bitmap, Bitmap.CompressFormat format, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 90, out)) {
                throw new IOException("cannot encode " + file);
            }
        }
    }
}
