/*
 * Opened with a video URI, it samples frames on a background thread with MediaMetadataRetriever
 * and encodes them with BitmapUtils.bitmapsToGif. The retriever is always released. The result
 * path, or null, is handed to the UI thread, which either opens the GIF through EmojiHelper or
 * shows a toast, and then closes the activity.
 */
package com.alsarix.doutu.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.Toast;

import com.alsarix.doutu.R;
import com.alsarix.doutu.helper.EmojiHelper;
import com.alsarix.doutu.util.BitmapUtils;
import com.thl.doutuframe.base.BaseAppActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Video to GIF: takes FRAME_COUNT frames spread evenly across the clip into one animated GIF that
 * plays as long as the clip, and opens it in MakeEmojiActivity (DIYFragment has set its GIF mode
 * to 1).
 */
public class VideoParseActivity extends BaseAppActivity {
    public static final int FRAME_COUNT = 10;

    private Uri videoUri;

    public static void openActivity(BaseAppActivity activity, Uri uri) {
        activity.startActivity(new Intent(activity, VideoParseActivity.class).setData(uri));
    }

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_video_parse;
    }

    @Override
    protected void initParams(Intent intent) {
        videoUri = intent.getData();
    }

    @Override
    public void initializeView() {
        initPubTitleBar("视频制作GIF", true, "");
    }

    /** The frames are read and encoded off the main thread. */
    @Override
    public void initData() {
        loadingView.showLoading("正在解析视频");
        new Thread(() -> {
            String gifPath = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(this, videoUri);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A missing duration becomes 0, so every frame is taken at time 0 and each frame's
                // delay is 0.
                long durationMs = duration == null ? 0 : Long.parseLong(duration);
                List<Bitmap> frames = new ArrayList<>();
                for (int i = 0; i < FRAME_COUNT; i++) {
                    // Times are in microseconds. For an 8000 ms clip, i = 0..9 gives 0, 800000, …,
                    // 7200000 µs. With OPTION_CLOSEST_SYNC, each time snaps to the nearest sync
                    // frame, so short clips can repeat frames.
                    Bitmap frame = retriever.getFrameAtTime(durationMs * 1000 * i / FRAME_COUNT,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame != null) {
                        frames.add(frame);
                    }
                }
                if (!frames.isEmpty()) {
                    // Each frame lasts durationMs / 10. For 8000 ms that is 800 ms per frame, and
                    // the GIF is shorter than the clip if some frames were null.
                    gifPath = BitmapUtils.bitmapsToGif(frames, (int) (durationMs / FRAME_COUNT));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Copies the result into an effectively final variable so the UI lambda can capture
            // it.
            String path = gifPath;
            runOnUiThread(() -> {
                loadingView.hideLoading();
                if (path == null) {
                    showToast("视频解析失败", Toast.LENGTH_SHORT);
                } else {
                    EmojiHelper.dealEmoji(this, path);
                }
                // The activity closes on both success and failure.
                finish();
            });
        }).start();
    }
}
