package com.alsarix.doutu.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.gifencoder.AnimatedGifEncoder;
import com.thl.doutuframe.config.AppFileConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Bitmaps to files: one picture to a file Uri, several pictures to one animated GIF.
 */
public class BitmapUtils {
    /** The longer side of a GIF made by bitmapsToGif is at most this many pixels. */
    public static final int GIF_MAX_SIDE = 320;

    /**
     * Writes the bitmap as a PNG into the cache folder and returns its file Uri, which
     * FileUtil.getRealFilePath turns back into the path. Null when there is no bitmap or it cannot
     * be written.
     */
    public static Uri bitmapToUri(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "bitmap_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(file);
    }

    /**
     * Writes the frames, in order, as one looping animated GIF into AppFileConfig's cache folder and
     * returns its path. Every frame is shown for delayMs and scaled to the first frame's size, itself
     * scaled down so that its longer side is at most GIF_MAX_SIDE (the encoder does not scale: a frame
     * of another size would come out blank).
     */
    public static String bitmapsToGif(List<Bitmap> frames, int delayMs) {
        File file = new File(AppFileConfig.getCacheFile(), "gif_" + System.currentTimeMillis() + ".gif");
        Bitmap first = frames.get(0);
        float scale = Math.min(1f, (float) GIF_MAX_SIDE / Math.max(first.getWidth(), first.getHeight()));
        AnimatedGifEncoder encoder = new AnimatedGifEncoder();
        encoder.setRepeat(0);
        encoder.setDelay(delayMs);
        int width = Math.max(1, Math.round(first.getWidth() * scale));
        int height = Math.max(1, Math.round(first.getHeight() * scale));
        encoder.start(file.getAbsolutePath());
        for (Bitmap frame : frames) {
            encoder.addFrame(Bitmap.createScaledBitmap(frame, width, height, true));
        }
        encoder.finish();
        return file.getAbsolutePath();
    }
}
