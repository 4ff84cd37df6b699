// Stand-in for the media picker library's com.cmcy.medialib.utils.MediaSelector: opens the system
// image picker (through MediaPickActivity) and hands the picked files' paths to the listener.
package com.cmcy.medialib.utils;

import android.app.Activity;
import android.content.Intent;

import com.cmcy.medialib.MediaPickActivity;

import java.util.List;

public class MediaSelector {

    public static final int MODE_MULTI = 1;
    public static final int MEDIA_TYPE_IMAGE = 1;

    /** The listener of the picker now open; MediaPickActivity answers it. */
    public static MediaSelectorListener pending;

    private final Activity activity;
    private int selectMode;
    private MediaSelectorListener listener;

    public interface MediaSelectorListener {
        void onMediaResult(List<String> resultList);
    }

    public static MediaSelector get(Activity activity) {
        return new MediaSelector(activity);
    }

    private MediaSelector(Activity activity) {
        this.activity = activity;
    }

    /** The system picker offers its own sources; kept for the caller's chain. */
    public MediaSelector showCamera(boolean show) {
        return this;
    }

    public MediaSelector setSelectMode(int mode) {
        selectMode = mode;
        return this;
    }

    /** The app asks for images only (MEDIA_TYPE_IMAGE); kept for the caller's chain. */
    public MediaSelector setMediaType(int type) {
        return this;
    }

    public MediaSelector setListener(MediaSelectorListener listener) {
        this.listener = listener;
        return this;
    }

    public void jump() {
        pending = listener;
        activity.startActivity(new Intent(activity, MediaPickActivity.class)
                .putExtra(MediaPickActivity.EXTRA_MULTI, selectMode == MODE_MULTI));
    }
}
