/*
 * Exercises the text emoji maker screen and the share dialog under Robolectric with native
 * graphics, so bitmaps and GIFs are really encoded, decoded and drawn. Each test builds its source
 * picture in the cache folder: still writes a 120x80 blue PNG, and gif writes an animated GIF of
 * alternating red and green frames. MakeEmojiActivity.GIF picks which advert-watched flag of
 * AdPreferenceManager making is gated on. A VIP member makes without the ADDialog gate. A finished
 * make writes one emoji_ file, stores an EmojiMakeBean and opens ShareEmojiDialog.
 */
package com.alsarix.doutu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alsarix.doutu.base.AppDisposition;
import com.alsarix.doutu.custom.ShareEmojiDialog;
import com.alsarix.doutu.dialog.ADDialog;
import com.alsarix.doutu.ui.HomeActivity;
import com.alsarix.doutu.ui.MakeEmojiActivity;
import com.alsarix.doutu.util.AdPreferenceManager;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.gifencoder.AnimatedGifEncoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.suke.widget.SwitchButton;
import com.thl.doutuframe.bean.EmojiBean;
import com.thl.doutuframe.bean.EmojiCollectBean;
import com.thl.doutuframe.bean.EmojiMakeBean;
import com.thl.doutuframe.config.AppFileConfig;
import com.thl.doutuframe.config.PreferenceConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;

/** The text emoji maker and the share dialog, and the rules under them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiMakerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        WaitKt.freshAppState();
    }

    // ---- the text emoji maker ----

    @Test
    public void makeStillEmoji_afterAdGate_writesJpgWithTextAndOpensShareDialog() throws Exception {
        // GIF = 3 ties this run to the third advert feature, whose watched flag is checked at the
        // end.
        MakeEmojiActivity.GIF = 3;
        MakeEmojiActivity activity = open(bean(still(), 0));
        ImageView picture = activity.findViewById(R.id.iv_pic_show);
        // The picture loads asynchronously, so the test waits up to 30 seconds for the preview to
        // get a drawable.
        WaitKt.waitUntil(30, () -> picture.getDrawable() != null);
        TextView text = activity.findViewById(R.id.tv_input_content);
        ((EditText) activity.findViewById(R.id.et_input_content)).setText("开心");
        assertEquals("开心", text.getText().toString());

        // A touch at the left edge of the text colour bar (fraction 0) gives white, and the colour
        // swatch view shows the same colour.
        touchAt(activity.findViewById(R.id.color_tag), 0f);
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        assertEquals(Color.WHITE, ((ColorDrawable) activity.findViewById(R.id.view_color_text).getBackground()).getColor());
        ((SwitchButton) activity.findViewById(R.id.tb_shadow_open)).toggle(false);
        touchAt(activity.findViewById(R.id.color_shadow), 2f / 7f);
        assertEquals(5f, text.getShadowRadius(), 0f);
        assertEquals(Color.YELLOW, text.getShadowColor());

        // The style tab shows the style list and hides the colour panel, and the colour tab brings
        // the panel back.
        activity.findViewById(R.id.main_rb_style).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_content).getVisibility());
        activity.findViewById(R.id.main_rb_color).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_content).getVisibility());

        // The title menu starts making. A signed-out non-member first sees the ADDialog gate, and
        // OK on it lets making go on.
        activity.findViewById(R.id.pub_title_menu).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof ADDialog);
        gate.findViewById(R.id.tvCEOk).performClick();
        ShareEmojiDialog share = waitForShareDialog();

        assertTrue(new AdPreferenceManager(app).hasWatchedAdFeature3());
        // After making, the EmojiMakeBean for id e1 is stored. Exactly one emoji_*.jpg is in the
        // cache folder. It decodes as JPEG at the source's width of 120 px, and pixels far from
        // blue show that the text was drawn.
        assertNotNull(LitePal.where("F_Id=?", "e1").findFirst(EmojiMakeBean.class));
        File out = new File(madeFile("jpg"));
        BitmapFactory.Options o = new BitmapFactory.Options();
        Bitmap made = BitmapFactory.decodeFile(out.getPath(), o);
        assertEquals("image/jpeg", o.outMimeType);
        assertEquals(120, made.getWidth());
        assertTrue("the text is drawn on the picture", countNot(made, Color.BLUE) > 0);
        assertEquals("开心", ((TextView) share.findViewById(R.id.tv_show_name)).getText().toString());
    }

    @Test
    public void memberSkipsGate_gifSourceGivesGifWithAsManyFrames() throws Exception {
        // A signed-in VIP member skips the gate, and the storage permissions are granted up front.
        AppDisposition.INSTANCE.getUserData().setLogin(true);
        AppDisposition.INSTANCE.getUserData().setVip(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MakeEmojiActivity.GIF = 1;
        MakeEmojiActivity activity = open(bean(gif(3), 1));
        activity.findViewById(R.id.pub_title_menu).performClick();
        waitForShareDialog();

        // The feature-1 flag stays unset because no advert was watched.
        assertFalse(new AdPreferenceManager(app).hasWatchedAdFeature1());
        byte[] made = Files.readAllBytes(new File(madeFile("gif")).toPath());
        // GifHeaderParser counts the frames in the written file, and three source frames must give
        // three.
        GifHeader header = new GifHeaderParser().setData(made).parseHeader();
        assertEquals(3, header.getNumFrames());
        // Each frame is decoded and compared with its own top-left pixel, so the check works for
        // red frames and green frames alike.
        StandardGifDecoder frames = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()), header, ByteBuffer.wrap(made));
        for (int i = 0; i < 3; i++) {
            frames.advance();
            Bitmap frame = frames.getNextFrame();
            assertTrue("the text is on frame " + i, countNot(frame, frame.getPixel(0, 0)) > 0);
        }
    }

    @Test
    public void failedEncode_hidesLoadingAndShowsError() throws Exception {
        AppDisposition.INSTANCE.getUserData().setLogin(true);
        AppDisposition.INSTANCE.getUserData().setVip(true);
        File source = still();
        MakeEmojiActivity activity = open(bean(source, 0));
        // Deleting the source after the screen has opened makes the encode fail when making
        // starts.
        assertTrue(source.delete());
        activity.findViewById(R.id.pub_title_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The error toast names the missing file, no dialog is left showing, and nothing is
        // stored.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(source.getName()));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }
        assertNull(LitePal.where("F_Id=?", "e1").findFirst(EmojiMakeBean.class));
    }

    @Test
    public void watchedFlagOfOneModeDoesNotOpenAnothersGate() throws Exception {
        // Only feature 1 is marked watched, yet in GIF = 2 mode the screen must still show its own
        // gate and make nothing.
        new AdPreferenceManager(app).setHasWatchedAdFeature1(true);
        MakeEmojiActivity.GIF = 2;
        MakeEmojiActivity activity = open(bean(still(), 0));
        activity.findViewById(R.id.pub_title_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof ADDialog && gate.isShowing());
        assertNull(LitePal.where("F_Id=?", "e1").findFirst(EmojiMakeBean.class));
    }

    // ---- the share dialog ----

    @Test
    public void shareDialog_collectAndUncollect() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EmojiBean bean = bean(still(), 0);
        ShareEmojiDialog dialog = show(activity, bean);
        dialog.findViewById(R.id.share_collect).performClick();
        assertEquals("取消收藏", label(dialog));
        assertNotNull(LitePal.where("F_Id=?", "e1").findFirst(EmojiCollectBean.class));
        dialog.dismiss();

        // Collecting a second emoji, e2, in between shows that uncollecting e1 later removes only
        // e1's row.
        EmojiBean other = bean(still(), 0);
        other.setF_Id("e2");
        show(activity, other).findViewById(R.id.share_collect).performClick();

        // A new dialog for e1 reads the stored collect state, so it opens already labelled 取消收藏.
        ShareEmojiDialog again = show(activity, bean);
        assertEquals("取消收藏", label(again));
        again.findViewById(R.id.share_collect).performClick();
        assertEquals("收藏", label(again));
        assertNull(LitePal.where("F_Id=?", "e1").findFirst(EmojiCollectBean.class));
        assertNotNull("the newer collect of another emoji stays", LitePal.where("F_Id=?", "e2").findFirst(EmojiCollectBean.class));
    }

    @Test
    public void shareDialog_saveShareBackAndClose() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File source = still();
        ShareEmojiDialog dialog = show(activity, bean(source, 0));

        // Save copies the source bytes unchanged into the camera folder, named by the emoji id
        // with a .jpg ending, and registers the file with the media scanner.
        dialog.findViewById(R.id.share_save).performClick();
        File saved = new File(AppFileConfig.getCameraFolder(), "e1.jpg");
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(source.toPath()), Files.readAllBytes(saved.toPath())));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));

        // Send starts a chooser that wraps an ACTION_SEND intent. The WeChat and QQ controls start
        // activities in those apps' packages.
        dialog.findViewById(R.id.share_send).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        dialog.findViewById(R.id.share_wechat).performClick();
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        dialog.findViewById(R.id.share_qq).performClick();
        assertEquals("com.tencent.mobileqq", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        // With the setting_of_share preference on, QQ starts no activity and shows 分享成功 instead.
        app.getSharedPreferences(PreferenceConfig.PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putBoolean("setting_of_share", true).commit();
        dialog.findViewById(R.id.share_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // Back starts HomeActivity from the application context and closes the dialog. The dismiss
        // control only closes the dialog.
        dialog.findViewById(R.id.iv_back).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());

        ShareEmojiDialog other = show(activity, bean(source, 0));
        other.findViewById(R.id.iv_dismiss).performClick();
        assertFalse(other.isShowing());
    }

    // ---- helpers ----

    private EmojiBean bean(File file, int gif) {
        EmojiBean bean = new EmojiBean();
        bean.setF_Id("e1");
        bean.setF_Title("标题");
        bean.setF_Type(1);
        bean.setLocalPath(file.getAbsolutePath());
        bean.setGif(gif);
        return bean;
    }

    /**
     * Launches MakeEmojiActivity the way the app does, through openActivity from another activity.
     * It is then built from the intent that call started, so the extras reach it as in real use.
     */
    private MakeEmojiActivity open(EmojiBean bean) {
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MakeEmojiActivity.openActivity(caller, bean);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(MakeEmojiActivity.class, intent).setup().get();
    }

    private ShareEmojiDialog show(Activity activity, EmojiBean bean) {
        ShareEmojiDialog dialog = new ShareEmojiDialog(activity).setDataBean(bean);
        dialog.show();
        return dialog;
    }

    private static String label(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.iv_love_text)).getText().toString();
    }

    /**
     * File names use nanoTime, so repeated calls in one test get separate files.
     */
    private File still() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(app.getCacheDir(), "src_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Frames are 60x40, alternate red and green 100 ms apart, and loop forever (repeat 0).
     */
    private File gif(int frames) throws Exception {
        File file = new File(app.getCacheDir(), "src_" + System.nanoTime() + ".gif");
        AnimatedGifEncoder encoder = new AnimatedGifEncoder();
        try (FileOutputStream out = new FileOutputStream(file)) {
            encoder.start(out);
            encoder.setRepeat(0);
            encoder.setDelay(100);
            for (int i = 0; i < frames; i++) {
                Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(i % 2 == 0 ? Color.RED : Color.GREEN);
                encoder.addFrame(bitmap);
            }
            encoder.finish();
        }
        return file;
    }

    /**
     * Finds the made emoji in the cache folder by the emoji_ prefix and the extension, and fails
     * unless exactly one such file exists.
     */
    private static String madeFile(String extension) {
        File[] files = AppFileConfig.getCacheFile().listFiles((dir, name) -> name.startsWith("emoji_") && name.endsWith("." + extension));
        assertEquals(1, files.length);
        return files[0].getAbsolutePath();
    }

    /**
     * Counts pixels whose summed red, green and blue distance from color is over 60. For example,
     * white against blue differs by 255+255+0 = 510 and counts, while differences of up to 60 do
     * not.
     */
    private static int countNot(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color)) + Math.abs(Color.blue(p) - Color.blue(color)) > 60) n++;
            }
        }
        return n;
    }

    /**
     * Sends only a down event, at the given fraction of the view's width and at y = 1. The colour
     * bars pick their colour from that one touch.
     */
    private static void touchAt(View view, float fraction) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() * fraction, 1f, 0));
    }

    /**
     * The share dialog appears only once making finishes, so this polls up to 30 seconds until the
     * latest dialog is a share dialog.
     */
    private static ShareEmojiDialog waitForShareDialog() {
        WaitKt.waitUntil(30, () -> ShadowDialog.getLatestDialog() instanceof ShareEmojiDialog);
        return (ShareEmojiDialog) ShadowDialog.getLatestDialog();
    }
}
