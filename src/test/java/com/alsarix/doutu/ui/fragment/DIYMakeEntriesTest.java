/*
 * Robolectric tests with native graphics drive the DIY tab's four making entries (picture,
 * sticker, picture GIF, video GIF) from the tap through the permission step and the picker to the
 * screen that opens with the made file. They also feed DIYFragment.onActivityResult each request
 * code it handles. Helpers write real PNG files, answer the storage request as one user choice,
 * and play the media picker by returning a ClipData of URIs. opened checks the started screen and
 * that the EmojiBean under key_common points at an existing file; gif parses that file's header
 * for frame count and size. Each entry also leaves a mode in MakeEmojiActivity.GIF: 3 for a
 * picture, 2 for a picture GIF, 1 for a video GIF.
 */
package com.alsarix.doutu.ui.fragment;

import static com.alsarix.doutu.WaitKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.alsarix.doutu.R;
import com.alsarix.doutu.StubServerRule;
import com.alsarix.doutu.ui.HomeActivity;
import com.alsarix.doutu.ui.ImageSelectActivity;
import com.alsarix.doutu.ui.MakeEmojiActivity;
import com.alsarix.doutu.ui.TieEmojiActivity;
import com.alsarix.doutu.ui.VideoParseActivity;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.cmcy.medialib.MediaPickActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.thl.doutuframe.bean.EmojiBean;
import com.thl.thl_advertlibrary.dialog.PermissionExplainDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/** The DIY tab's four making entries and the picture results DIYFragment handles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DIYMakeEntriesTest {
    /**
     * Tests grant these two permissions up front to skip the explanation dialog and the runtime
     * request.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity home;
    private DIYFragment diy;

    @Before
    public void setUp() {
        Utils.init(app); // the app's utilcodex file provider does this at start-up; Robolectric makes providers lazily
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        diy = (DIYFragment) home.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * A solid-colour ARGB bitmap; frames and files are told apart by their colour.
     */
    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * Writes a real 40x30 PNG into the cache so decoders can read it; its width of 40 comes back
     * as the width of the picture GIF.
     */
    private Uri imageFile(String name, int color) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(40, 30, color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Idles the main looper after the click so dialogs and posted starts exist before the test
     * looks.
     */
    private void click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user answers the runtime request for storage. */
    private void answerStorage(boolean grant) {
        // Reads the request the entry made and answers every permission in it with the same
        // result.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting on the shadow app as well keeps later permission checks in line with this
        // answer.
        if (grant) shadowOf(app).grantPermissions(request.requestedPermissions);
        // Clears earlier starts so the next started activity is the one this answer causes.
        shadowOf(home).clearNextStartedActivities();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MediaSelector's screen opens the system picker, which hands back these files. */
    private static void pick(Intent mediaPick, Uri... files) {
        MediaPickActivity picker = Robolectric.buildActivity(MediaPickActivity.class, mediaPick).setup().get();
        Intent system = shadowOf(picker).getNextStartedActivity();
        // The first URI creates the ClipData and the rest are added as items, so files must hold
        // at least one URI.
        ClipData clip = ClipData.newRawUri("", files[0]);
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(files[i]));
        Intent result = new Intent();
        result.setClipData(clip);
        // Delivers the picked files as a successful result to the request the picker started.
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, result);
    }

    /** Runs the main looper until the activity starts another one (the GIF is made in the background). */
    private static Intent awaitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the array lets the lambda
        // keep the one it took.
        waitUntil(30, () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static EmojiBean opened(Intent intent, Class<?> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The next screen receives its EmojiBean as the serializable extra key_common.
        EmojiBean bean = (EmojiBean) intent.getSerializableExtra("key_common");
        assertTrue(new File(bean.getLocalPath()).isFile());
        return bean;
    }

    private static GifHeader gif(EmojiBean bean) throws Exception {
        // isGif is 1 for GIF output; the single-picture test expects 0.
        assertEquals(1, bean.isGif());
        // Parses only the GIF header and frame table, enough to count frames and read the canvas
        // size.
        return new GifHeaderParser().setData(Files.readAllBytes(new File(bean.getLocalPath()).toPath())).parseHeader();
    }

    @Test
    public void picPicExplainsAsksThenPickedImageOpensMakeEmoji() throws Exception {
        click(R.id.iv_pic_pic);
        Dialog explain = ShadowDialog.getLatestDialog();
        // Without storage access the picture entry shows PermissionExplainDialog and makes the
        // request; a grant dismisses the dialog.
        assertTrue(explain instanceof PermissionExplainDialog && explain.isShowing());
        answerStorage(true);
        assertFalse(explain.isShowing());
        pick(shadowOf(home).getNextStartedActivity(), imageFile("p.png", Color.RED));
        assertEquals(0, opened(shadowOf(home).getNextStartedActivity(), MakeEmojiActivity.class).isGif());
        assertEquals(3, MakeEmojiActivity.GIF);
    }

    @Test
    public void refusedStorageShowsTheToastAndOpensNothing() {
        click(R.id.iv_pic_pic);
        answerStorage(false);
        assertEquals("权限被拒绝，请手动授权", ShadowToast.getTextOfLatestToast());
        // A refusal shows the toast and starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void picTieOpensTheStickerScreenWithoutExplainingWhenGranted() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        click(R.id.iv_pic_tie);
        // With storage already held, no dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog());
        pick(shadowOf(home).getNextStartedActivity(), imageFile("t.png", Color.GREEN));
        opened(shadowOf(home).getNextStartedActivity(), TieEmojiActivity.class);
    }

    @Test
    public void pickedFileThatIsNoImageTellsItIsMissing() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        click(R.id.iv_pic_pic);
        File text = new File(app.getCacheDir(), "note.txt");
        // A text file does not decode as an image, so this pick ends in the missing-file toast.
        Files.write(text.toPath(), "not an image".getBytes());
        pick(shadowOf(home).getNextStartedActivity(), Uri.fromFile(text));
        assertEquals("图片文件已丢失", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void picGifMakesOneFrameForEachReadableImage() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        click(R.id.iv_pic_gif);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageSelectActivity.class.getName(), open.getComponent().getClassName());
        // Tapping the picture-GIF entry stores false under iv_pic_gif in a preferences file of the
        // same name.
        assertFalse(home.getSharedPreferences("iv_pic_gif", Context.MODE_PRIVATE).getBoolean("iv_pic_gif", true));
        ImageSelectActivity select = Robolectric.buildActivity(ImageSelectActivity.class, open).setup().get();
        File text = new File(app.getCacheDir(), "note.txt");
        Files.write(text.toPath(), "not an image".getBytes());
        // Four picks with one unreadable file: a.png, b.png and c.png become 3 frames and the text
        // file is skipped.
        pick(shadowOf(select).getNextStartedActivity(), imageFile("a.png", Color.RED), Uri.fromFile(text),
                imageFile("b.png", Color.GREEN), imageFile("c.png", Color.BLUE));
        GifHeader gif = gif(opened(awaitStarted(select), MakeEmojiActivity.class));
        assertEquals(3, gif.getNumFrames());
        assertEquals(40, gif.getWidth());
        assertEquals(2, MakeEmojiActivity.GIF);
    }

    @Test
    public void videoGifTakesFramesAcrossThePickedClip() throws Exception {
        Uri video = Uri.parse("content://media/external/video/media/7");
        // Robolectric's MediaMetadataRetriever shadow reports a 2000 ms duration for this URI and
        // returns frames registered by time.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, video), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        for (int i = 0; i < VideoParseActivity.FRAME_COUNT; i++) {
            // Frame i sits at 2,000,000 µs × i / FRAME_COUNT, spreading frames evenly over the 2 s
            // clip; with a count of 10, frame 3 would sit at 600,000 µs, and its red of 60 sets it
            // apart.
            ShadowMediaMetadataRetriever.addFrame(app, video, 2000_000L * i / VideoParseActivity.FRAME_COUNT, solid(640, 480, Color.rgb(20 * i, 0, 0)));
        }
        shadowOf(app).grantPermissions(STORAGE);
        click(R.id.iv_shipin_gif);
        Intent picker = shadowOf(home).getNextStartedActivity();
        // The video entry asks the system picker for external video, and the result carries one
        // content URI.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, picker.getData());
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(video));
        Intent open = shadowOf(home).getNextStartedActivity();
        // The picked URI is passed on unchanged as the data of the VideoParseActivity intent.
        assertEquals(video, open.getData());
        VideoParseActivity parse = Robolectric.buildActivity(VideoParseActivity.class, open).setup().get();
        GifHeader gif = gif(opened(awaitStarted(parse), MakeEmojiActivity.class));
        assertEquals(VideoParseActivity.FRAME_COUNT, gif.getNumFrames());
        // 640x480 source frames give a 320x240 GIF, half on each side.
        assertEquals(320, gif.getWidth());
        assertEquals(240, gif.getHeight());
        assertEquals(1, MakeEmojiActivity.GIF);
    }

    @Test
    public void videoWithoutFramesSaysParsingFailed() throws Exception {
        // This URI has no registered metadata or frames, so parsing fails: the screen toasts and
        // finishes without opening anything.
        VideoParseActivity parse = Robolectric.buildActivity(VideoParseActivity.class,
                new Intent().setData(Uri.parse("content://media/external/video/media/8"))).setup().get();
        waitUntil(30, parse::isFinishing);
        assertEquals("视频解析失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(parse).getNextStartedActivity());
    }

    @Test
    public void pictureResultsReachTheScreensTheCodeNames() throws Exception {
        // 4370 picked image -> crop (4371) -> the crop opens MakeEmojiActivity
        diy.onActivityResult(4370, Activity.RESULT_OK, new Intent().setData(imageFile("g.png", Color.RED)));
        Intent crop = shadowOf(home).getNextStartedActivity();
        // The crop target comes from MediaStore.EXTRA_OUTPUT; the test writes a JPEG there in
        // place of the crop screen before returning OK.
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream o = app.getContentResolver().openOutputStream(out)) {
            solid(30, 30, Color.BLUE).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent());
        opened(shadowOf(home).getNextStartedActivity(), MakeEmojiActivity.class);
        // 11111 picked image -> square crop (2222) returning the bitmap inline
        diy.onActivityResult(11111, Activity.RESULT_OK, new Intent().setData(imageFile("h.png", Color.RED)));
        crop = shadowOf(home).getNextStartedActivity();
        // The square crop asks for an output width of 256.
        assertEquals(256, crop.getIntExtra("outputX", 0));
        // This crop returns the bitmap inline under data instead of through a file.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", solid(256, 256, Color.GREEN)));
        opened(shadowOf(home).getNextStartedActivity(), MakeEmojiActivity.class);
        // 4369 camera capture -> crop of the capture
        File capture = new File(com.thl.doutuframe.config.AppFileConfig.getCacheFile(), com.thl.doutuframe.base.PhotoHelper.CAPTURE_FILE);
        Files.copy(new File(imageFile("c.png", Color.RED).getPath()).toPath(), capture.toPath());
        diy.onActivityResult(4369, Activity.RESULT_OK, null);
        // The crop started after the capture gets the same URI that the helper's getPhoto returns.
        assertEquals(diy.getPhotoHelper().getPhoto(), shadowOf(home).getNextStartedActivity().getData());
        // 103 PictureSelector result while the sticker entry is active -> TieEmojiActivity
        shadowOf(app).grantPermissions(STORAGE);
        click(R.id.iv_pic_tie);
        // Drops the picker the sticker entry started, so the next started screen is the one the
        // 103 result opens.
        shadowOf(home).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setCutPath(imageFile("s.png", Color.RED).getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // The result carries the LocalMedia list under extra_result_media, and its cut path is the
        // file that opens.
        diy.onActivityResult(103, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", list));
        opened(shadowOf(home).getNextStartedActivity(), TieEmojiActivity.class);
    }
}
