package com.alsarix.doutu.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.alsarix.doutu.R;
import com.alsarix.doutu.helper.EmojiHelper;
import com.alsarix.doutu.util.BitmapUtils;
import com.cmcy.medialib.utils.MediaSelector;
import com.thl.doutuframe.base.BaseAppActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Image to GIF: the user picks several images, which become one animated GIF with one frame each,
 * opened in MakeEmojiActivity (DIYFragment has set its GIF mode to 2).
 */
public class ImageSelectActivity extends BaseAppActivity {
    /** How long each picked image is shown in the GIF. */
    public static final int FRAME_DELAY_MS = 500;

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_image_select;
    }

    @Override
    protected void initParams(Intent intent) {
    }

    @Override
    public void initializeView() {
        initPubTitleBar("图片制作GIF", true, "");
        findViewById(R.id.tv_select_image).setOnClickListener(this);
    }

    /** The picker opens at once; the button opens it again after the user backed out of it. */
    @Override
    public void initData() {
        selectImages();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_select_image) {
            selectImages();
        }
    }

    private void selectImages() {
        MediaSelector.get(this)
                .showCamera(false)
                .setSelectMode(MediaSelector.MODE_MULTI)
                .setMediaType(MediaSelector.MEDIA_TYPE_IMAGE)
                .setListener(this::makeGif)
                .jump();
    }

    /** Decodes the images in the order picked, off the main thread; unreadable files are left out. */
    private void makeGif(List<String> paths) {
        loadingView.showLoading("正在生成GIF");
        new Thread(() -> {
            List<Bitmap> frames = new ArrayList<>();
            for (String path : paths) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap != null) {
                    frames.add(bitmap);
                }
            }
            String gifPath = frames.isEmpty() ? null : BitmapUtils.bitmapsToGif(frames, FRAME_DELAY_MS);
            runOnUiThread(() -> {
                loadingView.hideLoading();
                if (gifPath == null) {
                    showToast("图片读取失败，请重新选择", Toast.LENGTH_SHORT);
                    return;
                }
                EmojiHelper.dealEmoji(this, gifPath);
                finish();
            });
        }).start();
    }
}
