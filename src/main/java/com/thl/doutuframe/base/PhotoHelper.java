package com.thl.doutuframe.base;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.UriUtils;
import com.thl.doutuframe.config.AppFileConfig;

import java.io.File;
import java.io.IOException;

/**
 * Pictures and videos for a fragment: picks a video from the album and crops an image, each started
 * through the fragment, so its onActivityResult gets the result under the request codes below.
 */
public class PhotoHelper {
    /** The crop was written to getCropUri(). */
    public static final int REQUEST_CROP = 4371;
    /** A video was picked; the result intent's data is its Uri. */
    public static final int REQUEST_PICK_VIDEO = 4374;
    /** The file in AppFileConfig's cache folder that a camera capture is written to. */
    public static final String CAPTURE_FILE = "capture";

    private final Fragment fragment;
    private Uri cropUri;

    public PhotoHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Opens the album's videos; the picked one comes back under REQUEST_PICK_VIDEO. */
    public void showVideoDICM() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        fragment.startActivityForResult(intent, REQUEST_PICK_VIDEO);
    }

    /** The capture file's Uri, or null while no capture has been written. */
    public Uri getPhoto() {
        File file = new File(AppFileConfig.getCacheFile(), CAPTURE_FILE);
        return file.isFile() ? UriUtils.file2Uri(file) : null;
    }

    /** Where the last crop started by startPhotoZoom is written; null before the first one. */
    public Uri getCropUri() {
        return cropUri;
    }

    /**
     * Asks a crop app to crop the image at uri into a new JPEG file (getCropUri()); the result comes
     * back under REQUEST_CROP.
     *
     * @param square     crop with a 1:1 aspect ratio
     * @param fromCamera the image is the helper's own capture: the crop app is granted reading it
     */
    public void startPhotoZoom(Uri uri, boolean square, boolean fromCamera) {
        File file = new File(AppFileConfig.getCacheFile(), "crop_" + System.currentTimeMillis() + ".jpg");
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        cropUri = UriUtils.file2Uri(file);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        if (square) {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        // The crop app may write the output only through a granted Uri, and grants cover the clip.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, cropUri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (fromCamera) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        fragment.startActivityForResult(intent, REQUEST_CROP);
    }
}
