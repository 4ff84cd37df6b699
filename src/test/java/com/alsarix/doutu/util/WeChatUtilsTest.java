/*
 * Robolectric tests check how WeChatUtils routes an AdvertModel click by its advert type and
 * browser_open flag, and how it opens WeChat and Douyin mini programs. advert builds models titled
 * Ad with three params whose meaning changes with the type; install and the shadow package manager
 * decide which apps look installed. Each test reads the next started intent or the latest toast:
 * type 0 opens a web page in the app or a browser, 1 launches an app or a store, 3 a WeChat mini
 * program, 5 opens param 2 and requests param 3, 7 adds the device id, 31 goes to Douyin, and 2,
 * 4, 6, 8 and 99 start nothing.
 */
package com.alsarix.doutu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;
import com.thl.thl_advertlibrary.activity.Fhad_WebPageActivity;
import com.thl.thl_advertlibrary.network.bean.AdvertModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** WeChatUtils opens mini programs, follows advert clicks and opens Douyin mini programs. */
@RunWith(RobolectricTestRunner.class)
public class WeChatUtilsTest {

    private AppCompatActivity activity;
    private ShadowPackageManager pm;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The shadow package manager controls which packages and activities the code can find.
        pm = shadowOf(activity.getPackageManager());
    }

    private static AdvertModel advert(int type, int browserOpen, String p1, String p2, String p3) {
        AdvertModel m = new AdvertModel();
        m.setAdvert_type(type);
        m.setBrowser_open(browserOpen);
        m.setAdvert_title("Ad");
        m.setAdvert_param_1(p1);
        m.setAdvert_param_2(p2);
        m.setAdvert_param_3(p3);
        return m;
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        // Both package names are set so the package manager holds a complete installed app.
        info.applicationInfo.packageName = pkg;
        pm.installPackage(info);
    }

    @Test
    public void miniProgramsNeedWeChat() {
        // No WeChat package is installed here, so the direct call and a type-3 advert both end at
        // the install toast.
        WeChatUtils.toWxSmallProgram(activity, "wx123", "gh_1", null);
        assertEquals("请安装手机微信", ShadowToast.getTextOfLatestToast());
        // Clearing toasts makes the second assertion prove that the advert path shows the toast
        // itself.
        ShadowToast.reset();
        WeChatUtils.clickAdvert(activity, advert(3, 0, "pages/index", "gh_1", "wx123"));
        assertEquals("请安装手机微信", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void webAdvertOpensInAppPageOrBrowser() {
        WeChatUtils.clickAdvert(activity, advert(0, 0, "http://127.0.0.1/a", null, null));
        Intent page = next();
        assertEquals(Fhad_WebPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/a", page.getStringExtra(Fhad_WebPageActivity.EXTRA_URL));
        assertEquals("Ad", page.getStringExtra(Fhad_WebPageActivity.EXTRA_TITLE));

        // browser_open 1 sends the same URL to an ACTION_VIEW intent instead of the in-app page.
        WeChatUtils.clickAdvert(activity, advert(0, 1, "http://127.0.0.1/a", null, null));
        Intent browser = next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/a", browser.getDataString());
    }

    @Test
    public void appAdvertLaunchesTheAppElseTheFirstInstalledMarket() throws Exception {
        // For type 1, param1 is the app's package and param2 a comma-separated list of stores
        // tried in order.
        AdvertModel model = advert(1, 0, "com.example.game", "com.market.a,com.market.b", null);
        WeChatUtils.clickAdvert(activity, model);
        assertNull(next()); // neither the app nor a market is installed

        // Only the second store is installed, so the first is passed over and the intent targets
        // com.market.b with a details link for param1.
        install("com.market.b");
        WeChatUtils.clickAdvert(activity, model);
        Intent market = next();
        assertEquals("com.market.b", market.getPackage());
        assertEquals("market://details?id=com.example.game", market.getDataString());

        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        install("com.example.game");
        pm.addActivityIfNotPresent(main);
        // A MAIN/LAUNCHER filter gives the app a launch intent, which then wins over any store.
        pm.addIntentFilterForActivity(main, launcherFilter());
        WeChatUtils.clickAdvert(activity, model);
        assertEquals(main, next().getComponent());
    }

    private static IntentFilter launcherFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        return filter;
    }

    @Test
    public void loggedOnlyTypesDoNothing() {
        for (int type : new int[]{2, 4, 6, 8, 99}) {
            WeChatUtils.clickAdvert(activity, advert(type, 0, "http://127.0.0.1/a", "x", "y"));
        }
        assertNull(next());
    }

    @Test
    public void trackedAdvertOpensParam2AndGetsParam3() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress to build the
        // tracking URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicReference<String> seen = new AtomicReference<>();
        CountDownLatch hit = new CountDownLatch(1);
        server.createContext("/track", ex -> {
            seen.set(ex.getRequestMethod() + " " + ex.getRequestURI());
            // A length of -1 sends the 200 with no body.
            ex.sendResponseHeaders(200, -1);
            ex.close();
            hit.countDown();
        });
        server.start();
        try {
            String track = "http://127.0.0.1:" + server.getAddress().getPort() + "/track?id=7";
            WeChatUtils.clickAdvert(activity, advert(5, 0, null, "http://127.0.0.1/land", track));
            assertEquals("http://127.0.0.1/land", next().getStringExtra(Fhad_WebPageActivity.EXTRA_URL));
            // The tracking request runs off the main thread, so the latch waits up to 5 seconds
            // for it.
            assertTrue(hit.await(5, TimeUnit.SECONDS));
            assertEquals("GET /track?id=7", seen.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void tuiaAdvertAppendsDeviceId() {
        // Fixes ANDROID_ID so the appended value is known: ?a=1 becomes ?a=1&device_id=dev42.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
        WeChatUtils.clickAdvert(activity, advert(7, 0, "http://127.0.0.1/t?a=1", null, null));
        assertEquals("http://127.0.0.1/t?a=1&device_id=dev42",
                next().getStringExtra(Fhad_WebPageActivity.EXTRA_URL));
        WeChatUtils.clickAdvert(activity, advert(7, 1, "http://127.0.0.1/t?a=1", null, null));
        assertEquals("http://127.0.0.1/t?a=1&device_id=dev42", next().getDataString());
    }

    @Test
    public void douyinMiniProgramOpensWhenHandledElseToasts() throws Exception {
        // With checkActivities on, starting an intent no activity handles throws, which is the
        // case the Douyin toast covers.
        shadowOf(activity.getApplication()).checkActivities(true);
        WeChatUtils.clickAdvert(activity, advert(31, 0, null, null, "tt123"));
        assertEquals("请检查是否已安装抖音", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        ComponentName app = new ComponentName("com.ss.android.ugc.aweme", "com.ss.MicroApp");
        install("com.ss.android.ugc.aweme");
        pm.addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The snssdk1128 scheme filter lets the microapp intent with app_id resolve to the
        // installed Douyin package.
        filter.addDataScheme("snssdk1128");
        pm.addIntentFilterForActivity(app, filter);
        WeChatUtils.skipDy(activity, "tt123");
        Intent intent = next();
        assertEquals(Uri.parse("snssdk1128://microapp?app_id=tt123"), intent.getData());
        assertEquals("com.ss.android.ugc.aweme", intent.getPackage());
    }
}
