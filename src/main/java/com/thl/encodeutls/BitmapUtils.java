/*
 * Resolves an emoji url to a local file and writes that picture with a view-drawn overlay,
 * sniffing the file header to choose the GIF or JPG path. getLocalFile downloads through the
 * shared OkHttpClient or checks a local path. saveEncodeFile renders the overlay from live views
 * on the calling thread, then composes it onto the single image or each GIF frame on a new thread.
 * Both report back through the shared main-looper Handler, and on failure they delete any partial
 * output file.
 */
package com.thl.encodeutls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.EncryptUtils;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.gifencoder.AnimatedGifEncoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.thl.doutuframe.config.AppFileConfig;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Emoji files: fetching one to a local file, and writing a picture with an overlay drawn on it
 * (a JPG for a still picture, a GIF with the overlay on every frame for an animated one).
 * Listeners are called on the main thread.
 */
public class BitmapUtils {
    /**
     * One client serves all downloads, so its connection pool and threads are shared across calls.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Moves listener calls from OkHttp's threads and the encoding thread back onto the main
     * looper.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnFileListener {
        /** @param isGif whether the file is a GIF */
        void onSuccess(String filePath, boolean isGif);

        void onFailed(Exception e);
    }

    /**
     * An http(s) url is downloaded into AppFileConfig's cache; anything else is taken as a local
     * path, which must exist.
     */
    public static void getLocalFile(Context context, String url, OnFileListener listener) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            // The cache name is the MD5 of the url, so the same url always maps to the same file
            // and a new download overwrites the earlier one.
            File file = new File(AppFileConfig.getCacheFile(), "down_" + EncryptUtils.encryptMD5ToString(url));
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    mainHandler.post(() -> listener.onFailed(e));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    // Closing the Response here releases its body on every path, including the
                    // thrown non-2xx case.
                    try (response) {
                        if (!response.isSuccessful()) {
                            // A non-2xx status becomes an IOException so it shares the catch
                            // below.
                            throw new IOException("下载失败：" + response.code());
                        }
                        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                            }
                        }
                        String path = file.getAbsolutePath();
                        // The type comes from the downloaded bytes, not from the url's extension.
                        boolean gif = isGif(path);
                        mainHandler.post(() -> listener.onSuccess(path, gif));
                    } catch (IOException e) {
                        // Removes a half-written file so no truncated image stays under the cached
                        // name.
                        file.delete();
                        mainHandler.post(() -> listener.onFailed(e));
                    }
                }
            });
        } else if (isExist(url)) {
            // A local path is answered synchronously on the calling thread, unlike the download
            // branch; a null url also ends in the failure branch below.
            listener.onSuccess(url, isGif(url));
        } else {
            listener.onFailed(new FileNotFoundException("文件不存在：" + url));
        }
    }

    public static boolean isExist(String path) {
        // isFile rejects directories as well as missing paths.
        return path != null && new File(path).isFile();
    }

    /** Whether the file starts with the GIF signature. */
    public static boolean isGif(String path) {
        byte[] head = new byte[3];
        try (InputStream in = new FileInputStream(path)) {
            // A file shorter than three bytes gives a read count below 3 and counts as not a GIF,
            // and any read error also answers false.
            return in.read(head) == 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F';
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Draws what content shows on top of the picture at srcPath and writes destPath: every frame
     * when the source is a GIF (the result is a GIF with as many frames and the same delays),
     * else one JPG. The content's first child, when it is an ImageView, is the picture itself:
     * it is left out of the overlay and the part of content it shows maps onto the whole source.
     * The overlay is drawn at once (on the calling thread); decoding and encoding run in the
     * background.
     */
    public static void saveEncodeFile(Activity activity, String srcPath, String destPath, View content, OnFileListener listener) {
        Bitmap overlay;
        boolean gif;
        try {
            // Reading bounds only fills outWidth and outHeight without allocating pixels; a file
            // BitmapFactory cannot decode leaves them non-positive, which is caught before any
            // thread starts.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(srcPath, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new FileNotFoundException("无法读取图片：" + srcPath);
            }
            gif = isGif(srcPath);
            // The overlay takes the source's pixel size, e.g. a 480x320 GIF gets a 480x320 overlay
            // whatever size content has on screen; it runs here because it draws live views.
            overlay = drawOverlay(content, bounds.outWidth, bounds.outHeight);
        } catch (Exception e) {
            listener.onFailed(e);
            return;
        }
        // The background thread only uses the captured overlay bitmap and paths, never the views.
        new Thread(() -> {
            try {
                if (gif) {
                    encodeGif(srcPath, destPath, overlay);
                } else {
                    encodeJpg(srcPath, destPath, overlay);
                }
                mainHandler.post(() -> listener.onSuccess(destPath, gif));
            } catch (Exception e) {
                // Deletes any partial output so a failed save leaves no broken file at destPath.
                new File(destPath).delete();
                mainHandler.post(() -> listener.onFailed(e));
            }
        }).start();
    }

    private static Bitmap drawOverlay(View content, int width, int height) {
        // Only a first child can be the picture; content that is not a ViewGroup, or is an empty
        // one, has none.
        View picture = content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0
                ? ((ViewGroup) content).getChildAt(0) : null;
        // The whole content is the area when there is no ImageView child.
        RectF area = new RectF(0, 0, content.getWidth(), content.getHeight());
        if (picture instanceof ImageView) {
            area.set(picture.getLeft(), picture.getTop(), picture.getRight(), picture.getBottom());
            Drawable drawable = ((ImageView) picture).getDrawable();
            // The drawable's rectangle after the image matrix excludes the letterboxing left by
            // the ImageView's scaling; without a drawable of positive size, the ImageView's own
            // bounds are used.
            if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                RectF shown = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ((ImageView) picture).getImageMatrix().mapRect(shown);
                // The image matrix maps into the ImageView's padded content box, so the view's
                // position and padding are added to reach content's coordinates.
                shown.offset(picture.getLeft() + picture.getPaddingLeft(), picture.getTop() + picture.getPaddingTop());
                area.set(shown);
            }
        } else {
            // A first child that is not an ImageView stays in the overlay.
            picture = null;
        }
        // A zero-size area means the views are not laid out yet; this check also keeps the scale
        // below from dividing by zero.
        if (area.width() <= 0 || area.height() <= 0) {
            throw new IllegalStateException("内容尚未显示");
        }
        Bitmap overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // Scaling and then translating maps area onto the bitmap: area 100..300 by 50..250 with a
        // 400x400 source scales by 2 and shifts by -100,-50, so (100,50) lands at (0,0) and
        // (300,250) at (400,400).
        canvas.scale(width / area.width(), height / area.height());
        canvas.translate(-area.left, -area.top);
        // The picture is made INVISIBLE during the draw so only what lies over it reaches the
        // overlay; INVISIBLE keeps the layout unchanged, and finally restores the earlier
        // visibility even if draw throws.
        int visibility = picture == null ? View.VISIBLE : picture.getVisibility();
        if (picture != null) {
            picture.setVisibility(View.INVISIBLE);
        }
        try {
            content.draw(canvas);
        } finally {
            if (picture != null) {
                picture.setVisibility(visibility);
            }
        }
        return overlay;
    }

    private static Bitmap compose(Bitmap frame, Bitmap overlay, boolean opaque) {
        // The output always has the overlay's size, and the frame is stretched to fill it.
        Bitmap out = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // JPEG keeps no alpha, so a white base makes transparent areas come out white; GIF frames
        // keep their transparency.
        if (opaque) {
            canvas.drawColor(Color.WHITE);
        }
        canvas.drawBitmap(frame, null, new Rect(0, 0, out.getWidth(), out.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
        // The overlay is drawn last so it sits on top of the picture.
        canvas.drawBitmap(overlay, 0, 0, null);
        return out;
    }

    private static void encodeJpg(String srcPath, String destPath, Bitmap overlay) throws IOException {
        // A null from the full decode becomes an IOException so the caller's catch deletes the
        // output and reports the failure.
        Bitmap src = BitmapFactory.decodeFile(srcPath);
        if (src == null) {
            throw new IOException("无法读取图片：" + srcPath);
        }
        Bitmap out = compose(src, overlay, true);
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(destPath))) {
            if (!out.compress(Bitmap.CompressFormat.JPEG, 90, os)) {
                throw new IOException("图片写入失败");
            }
        }
    }

    private static void encodeGif(String srcPath, String destPath, Bitmap overlay) throws IOException {
        // The whole file is read into memory, and the header parser and decoder both work on this
        // one array.
        byte[] data = Files.readAllBytes(new File(srcPath).toPath());
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        if (header.getStatus() != GifDecoder.STATUS_OK || header.getNumFrames() <= 0) {
            throw new IOException("无法解析GIF：" + srcPath);
        }
        // BitmapPoolAdapter keeps no pool, so each decoded frame is a fresh bitmap, and ARGB_8888
        // keeps frame alpha for compose.
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()), header, ByteBuffer.wrap(data));
        decoder.setDefaultBitmapConfig(Bitmap.Config.ARGB_8888);
        AnimatedGifEncoder encoder = new AnimatedGifEncoder();
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(destPath))) {
            encoder.start(os);
            // A repeat of 0 makes the output loop forever.
            encoder.setRepeat(0);
            for (int i = 0; i < header.getNumFrames(); i++) {
                // The decoder starts before the first frame, so advance must come before
                // getNextFrame on each pass.
                decoder.advance();
                Bitmap frame = decoder.getNextFrame();
                if (frame == null) {
                    throw new IOException("GIF第" + (i + 1) + "帧解码失败");
                }
                // The delay is set before addFrame, so each output frame gets the delay of the
                // frame just decoded and timing matches the source.
                encoder.setDelay(decoder.getDelay(decoder.getCurrentFrameIndex()));
                if (!encoder.addFrame(compose(frame, overlay, false))) {
                    throw new IOException("GIF写入失败");
                }
            }
            // finish writes the GIF trailer and flushes; if it fails, the file is incomplete.
            if (!encoder.finish()) {
                throw new IOException("GIF写入失败");
            }
        }
    }
}
