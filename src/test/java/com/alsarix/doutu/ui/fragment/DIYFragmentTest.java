/*
 * Robolectric tests cover the DIY tab's emoji grid that HomeActivity shows first: loading from
 * StubServerRule's server, paging when scrolled to the end, the empty and error answers, what a
 * tap opens, the banner advert and the more-templates screen. home() builds HomeActivity, casts
 * its first fragment to DIYFragment and waits for the five-item first page, so every test starts
 * from the same loaded grid. awaitAnswerTo watches OkHttp's dispatcher pool for one more completed
 * task, which lets a test prove a request finished even when the grid does not change. Paging
 * tests lower the helper's mPageSize to 2 before scrolling, after which the next page adds two
 * items.
 */
package com.alsarix.doutu.ui.fragment;

import static com.alsarix.doutu.WaitKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alsarix.doutu.R;
import com.alsarix.doutu.StubServerRule;
import com.alsarix.doutu.WaitKt;
import com.alsarix.doutu.custom.ShareEmojiDialog;
import com.alsarix.doutu.ui.DoutuActivity;
import com.alsarix.doutu.ui.HomeActivity;
import com.alsarix.doutu.ui.MakeEmojiActivity;
import com.thl.doutuframe.bean.EmojiBean;
import com.thl.doutuframe.config.AppFileConfig;
import com.thl.doutuframe.utils.HttpMethodUtils;
import com.thl.recycleviewutils.RecyclerDataHolder;
import com.thl.recycleviewutils.adapter.RecyclerAdapter;
import com.thl.thl_advertlibrary.activity.Fhad_WebPageActivity;
import com.thl.thl_advertlibrary.network.bean.AdvertModel;
import com.thl.thl_advertlibrary.utils.AdvertUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.ThreadPoolExecutor;

/** The DIY tab's emoji grid from the stub server, and the more-templates screen (its row shows). */
@RunWith(RobolectricTestRunner.class)
public class DIYFragmentTest {
    /**
     * Serves the category and emoji answers; tests stop its server or replace its answer to reach
     * the error branches.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private DIYFragment diy;

    @Before
    public void setUp() {
        // Storage and media permissions are granted up front so no runtime request or explanation
        // dialog interrupts the home screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    /** Launches the home screen and waits for the DIY grid's first page (the five enabled "熊猫头" emojis). */
    private HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The DIY tab is the first fragment HomeActivity adds, so index 0 is cast straight to
        // DIYFragment.
        diy = (DIYFragment) home.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> grid().getItemCount() == 5);
        return home;
    }

    private RecyclerAdapter grid() {
        return (RecyclerAdapter) diy.recyclerView.getAdapter();
    }

    private EmojiBean item(int position) {
        // Each adapter position holds a data holder whose payload is the EmojiBean bound there.
        return (EmojiBean) grid().getDataHolder(position).getData();
    }

    /**
     * The fragment's root view is a NestedScrollView; scrolling it to the bottom is what asks for
     * the next page.
     */
    private void scrollToEnd() {
        ((NestedScrollView) diy.requireView()).fullScroll(View.FOCUS_DOWN);
    }

    /** Runs send and waits until the request it sends has been answered. */
    private void awaitAnswerTo(Runnable send) {
        // OkHttp runs its asynchronous calls on the dispatcher's executor, a ThreadPoolExecutor
        // here, so its task counts show when a call has finished.
        ThreadPoolExecutor calls = (ThreadPoolExecutor) OkHttpUtils.getOkHttpClient().dispatcher().executorService();
        // Waits for earlier calls first, so the completed count taken next can only grow through
        // the call that send makes.
        waitUntil(() -> calls.getActiveCount() == 0);
        long answered = calls.getCompletedTaskCount();
        send.run();
        // For example, with 3 tasks completed before send, this waits for the fourth, then idles
        // the main looper so the callback posted there runs before the assertions.
        waitUntil(() -> calls.getCompletedTaskCount() > answered);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no bound view, so the
        // row must already be laid out.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void diyTabShowsTheFirstTypeOneCategoryInThreeColumnsUntilAnEmptyPage() {
        HomeActivity home = home();
        assertTrue(diy.isVisible());
        for (int i = 0; i < 5; i++) {
            assertTrue(item(i).getF_Title().contains("熊猫头"));
        }
        assertEquals(3, ((GridLayoutManager) diy.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, home.findViewById(R.id.ll_no_content).getVisibility());
        // The scroll sends a request whose answer is an empty page, so the grid keeps its five
        // items.
        awaitAnswerTo(this::scrollToEnd);
        assertEquals(5, grid().getItemCount());
    }

    @Test
    public void tappingAnEmojiOpensTheMakerAndAPackageDoesNothing() {
        HomeActivity home = home();
        int pkg = 0;
        while (item(pkg).getF_Type() != 2) pkg++;
        tap(diy.recyclerView, pkg);
        waitUntil(() -> true);
        assertNull(shadowOf(home).peekNextStartedActivity());
        // Any position other than the package holds a plain emoji, so 1 is used when the package
        // sits at 0.
        tap(diy.recyclerView, pkg == 0 ? 1 : 0);
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(MakeEmojiActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** After the sticker entry (GIF 4) a template from the grid goes through the emoji gate. */
    @Test
    public void generateAfterTheStickerEntryMakesTheFile() {
        HomeActivity home = home();
        // The sticker entry sets MakeEmojiActivity.GIF to 4 and starts a picker, which the next
        // lines consume without answering.
        home.findViewById(R.id.iv_pic_tie).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, MakeEmojiActivity.GIF);
        shadowOf(home).getNextStartedActivity(); // the picker: the user goes back without a pick
        // Position 0 is skipped when it is a package, since only plain emojis open the maker.
        tap(diy.recyclerView, item(0).getF_Type() == 2 ? 1 : 0);
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        MakeEmojiActivity maker = Robolectric.buildActivity(MakeEmojiActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) maker.findViewById(R.id.et_input_content)).setText("斗图");
        maker.findViewById(R.id.pub_title_menu).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals("表情包制作", ((TextView) gate.findViewById(R.id.tvCETitle)).getText().toString());
        gate.findViewById(R.id.tvCEOk).performClick();
        // The wait has a limit of 30 and ends once the latest dialog is the ShareEmojiDialog,
        // which appears only after generation.
        waitUntil(30, () -> ShadowDialog.getLatestDialog() instanceof ShareEmojiDialog);
        // Exactly one emoji_ file in the cache confirms that a single generate writes a single
        // output.
        assertEquals(1, AppFileConfig.getCacheFile().list((dir, name) -> name.startsWith("emoji_")).length);
    }

    @Test
    public void secondPageIsAppendedNotReplaced() {
        home();
        // Kept to check by identity that the next page is appended rather than rebuilding the
        // list.
        RecyclerDataHolder first = grid().getDataHolder(0);
        diy.helper.mPageSize = 2;
        scrollToEnd();
        // 5 items already shown plus 2 from a page of size 2 gives 7.
        waitUntil(() -> grid().getItemCount() == 7);
        assertSame(first, grid().getDataHolder(0));
    }

    @Test
    public void serverErrorLeavesTheGridAsItWas() {
        HomeActivity home = home();
        diy.helper.mPageSize = 2;
        // With the server stopped the page request fails; the grid keeps its items and the
        // no-content view stays hidden.
        stub.getServer().stop();
        awaitAnswerTo(this::scrollToEnd);
        assertEquals(5, grid().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.ll_no_content).getVisibility());
    }

    /** A category answer without a type-1 category (here a refusal, which has no data) gives no title: the grid stays. */
    @Test
    public void categoriesWithoutTypeOneLeaveTheGrid() {
        home();
        // The refusal comes with HTTP 200, so only the code field in the JSON body marks it as
        // refused.
        stub.failWith(200, "{\"code\":400,\"message\":\"参数错误\"}");
        awaitAnswerTo(diy::searchEmoji);
        assertEquals(5, grid().getItemCount());
    }

    @Test
    public void emptyFirstPageShowsNoContent() {
        HomeActivity home = home();
        // Searches with a keyword that matches nothing and hands the answer to the fragment; the
        // empty result clears the grid to 0 and shows the no-content text.
        HttpMethodUtils.searchEmoji(home, 1, 1, 30, null, "没有这个表情", diy);
        waitUntil(() -> grid().getItemCount() == 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_no_content).getVisibility());
        assertEquals("没有找到相关表情", ((TextView) home.findViewById(R.id.tv_no_content)).getText().toString());
    }

    @Test
    public void configuredBannerAdvertOpensItsPage() {
        // The advert is put into AdvertUtils' shared list before home() builds the screen, so the
        // neirong1 banner finds it on creation.
        AdvertModel ad = new AdvertModel();
        ad.setAdvert_location("neirong1");
        ad.setAdvert_type(0);
        ad.setAdvert_param_1("http://127.0.0.1/ad");
        ad.setAdvert_param_3("banner");
        AdvertUtils.adverts.add(ad);
        HomeActivity home = home();
        home.findViewById(R.id.banner).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Fhad_WebPageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void moreTemplatesOpensTheTemplateScreenWhichOpensLikeTheGrid() {
        HomeActivity home = home();
        // The more-templates entry starts DoutuActivity, which the test then builds from that same
        // intent.
        WaitKt.tapOnScreen(home.findViewById(R.id.mood_moudle));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DoutuActivity.class.getName(), next.getComponent().getClassName());
        DoutuActivity more = Robolectric.buildActivity(DoutuActivity.class, next).setup().get();
        RecyclerView list = more.findViewById(R.id.recycler_view);
        // The template screen shows nine items from the server before any tap.
        waitUntil(() -> list.getAdapter().getItemCount() == 9);
        tap(list, 0);
        waitUntil(() -> shadowOf(more).peekNextStartedActivity() != null);
        assertEquals(MakeEmojiActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }
}
