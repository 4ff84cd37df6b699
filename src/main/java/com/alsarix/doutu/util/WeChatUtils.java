/*
 * Stateless static helpers that start other apps from an advert click or a direct call.
 * toWxSmallProgram launches a WeChat mini program through the WeChat open SDK. clickAdvert reads
 * an AdvertModel's type code and dispatches to an in-app web page, the external browser, an
 * installed app or app market, a mini program through the advert library, or a deep link into a
 * fixed package through skipDy. Several type codes only log and do nothing else.
 */
package com.alsarix.doutu.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.thl.thl_advertlibrary.activity.Fhad_WebPageActivity;
import com.thl.thl_advertlibrary.network.Fhad_HttpMethodUtils;
import com.thl.thl_advertlibrary.network.bean.AdvertModel;
import com.thl.thl_advertlibrary.utils.AdvertUtils;
import com.thl.thl_advertlibrary.utils.Fhad_DeviceUtil;

public class WeChatUtils {

    /**
     * 根据小程序appid和小程序原始id打开小程序
     */
    public static void toWxSmallProgram(Context context, String appid, String ghid, String path) {
        // The SDK handle is created with the given appid and used only for this one request.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appid);
        // Stops early with a long toast when WeChat is not installed, so no request is sent.
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(context, "请安装手机微信", Toast.LENGTH_LONG).show();
            return;
        }

        // The mini program is addressed by ghid as the request's userName, not by appid.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = ghid;
        req.path = path;               //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;       // 正式版
        iwxapi.sendReq(req);

    }


    /**
     * 点击广告的跳转
     */
    public static void clickAdvert(AppCompatActivity activity, AdvertModel model) {
        // Each advert type reads its own parameter slots from the model, so the same getter means
        // different things in different cases.
        switch (model.getAdvert_type()) {
            case 0:
                Log.d("=======", "html");
                // 是否使用外部浏览器打开
                if (model.getBrowser_open() == 0) {
                    // browser_open of 0 keeps the page inside the app; any other value hands the
                    // URL in param_1 to an external browser.
                    Fhad_WebPageActivity.openActivity(activity, model.getAdvert_param_1(),
                            model.getAdvert_title());
                } else {
                    Log.d("=======", "用外部浏览器打开");
                    Fhad_WebPageActivity.openUrlByBrowser(activity, model.getAdvert_param_1());
                }
                break;
            case 1:
                Log.d("=======", "应用市场apk下载");
                //目标应用已安装则直接启动，否则用已安装的应用市场打开
                if (Fhad_DeviceUtil.isAppInstalled(activity, model.getAdvert_param_1())) {
                    // For type 1, param_1 holds the target app's package name, which is launched
                    // directly when installed.
                    Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(model.getAdvert_param_1());
                    activity.startActivity(launchIntent);
                } else {
                    // param_2 is a comma-separated list of app market package names tried in
                    // order.
                    String marketPackages = model.getAdvert_param_2();
                    String[] marketPackagesArr = marketPackages.split(",");
                    if (marketPackagesArr != null) {
                        // The first installed market opens the target's page and the loop stops;
                        // for "a,b" with only b installed, b is used, and with none installed
                        // nothing happens.
                        for (String pk : marketPackagesArr) {
                            if (Fhad_DeviceUtil.isAppInstalled(activity, pk)) {
                                Fhad_DeviceUtil.openMarket(activity, pk, model.getAdvert_param_1());
                                break;
                            }
                        }
                    }
                }
                break;
            // Types 2, 4, 6 and 8 only log; no action is taken for them.
            case 2:
                Log.d("=======", "apk（文件）下载");
                break;
            case 4:
                Log.d("=======", "展示图");
                break;
            case 6:
                Log.d("=======", "广点通");
                break;
            case 8:
                Log.d("=======", "ali百川");
                break;
            case 3:
                Log.d("=======", "微信小程序");
                // Passes param_3, param_2 and param_1 in that order to the advert library's mini
                // program launcher.
                AdvertUtils.toSmallProgram(activity,
                        model.getAdvert_param_3(),
                        model.getAdvert_param_2(),
                        model.getAdvert_param_1());
                break;
            case 5:
                Log.d("=======", "广州图霸");
                //打开广告链接
                if (model.getBrowser_open() == 0) {
                    // For type 5 the page URL is in param_2 rather than param_1; after opening it,
                    // an asynchronous GET is sent to the URL in param_3 with no callback, so its
                    // reply is not used.
                    Fhad_WebPageActivity.openActivity(activity, model.getAdvert_param_2(),
                            model.getAdvert_title());
                } else {
                    Fhad_WebPageActivity.openUrlByBrowser(activity, model.getAdvert_param_2());
                }
                //异步请求 param_3 中的链接
                Fhad_HttpMethodUtils.doGetAsyn(model.getAdvert_param_3(), null);
                break;
            case 7:
                Log.d("=======", "推啊");
                // 是否使用外部浏览器打开
                if (model.getBrowser_open() == 0) {
                    Fhad_WebPageActivity.openActivity(activity, model.getAdvert_param_1() + "&device_id=" + Fhad_DeviceUtil.getDeviceId(activity),
                            model.getAdvert_title());
                } else {
                    Fhad_WebPageActivity.openUrlByBrowser(activity, model.getAdvert_param_1() + "&device_id=" + Fhad_DeviceUtil.getDeviceId(activity));
                }
                break;
            case 31:
                // 跳转抖音小程序
                Log.d("=======", "抖音小程序");
                // Type 31 uses param_3 as the app_id for the deep link.
                skipDy(activity, model.getAdvert_param_3());
                break;
            // Unrecognised type codes are ignored.
            default:
                break;
        }
    }

    /**
     * 调起抖音小程序的方法
     *
     * @param activity 上下文
     * @param app_id   小程序app_id
     */
    public static void skipDy(Context activity, String app_id) {
        // app_id is appended without URL encoding, so it is expected to be plain text.
        String url = "snssdk1128://microapp?app_id=" + app_id;
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Restricting the intent to one package means startActivity throws when that app is
            // absent, instead of offering another handler.
            intent.setPackage("com.ss.android.ugc.aweme");
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start the intent, including the app not being installed, ends in a
            // short toast rather than a crash.
            Toast.makeText(activity, "请检查是否已安装抖音", Toast.LENGTH_SHORT).show();
        }
    }
}
