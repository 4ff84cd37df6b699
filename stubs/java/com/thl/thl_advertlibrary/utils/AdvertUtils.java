// Stand-in for the ad library's com.thl.thl_advertlibrary.utils.AdvertUtils: looks adverts up by location
// among those held in memory (none unless code adds them to adverts) and opens WeChat mini programs.
package com.thl.thl_advertlibrary.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.thl.thl_advertlibrary.network.bean.AdvertModel;

import java.util.ArrayList;
import java.util.List;

public class AdvertUtils {

    public static final List<AdvertModel> adverts = new ArrayList<>();

    public static AdvertModel searchFirstAdvertByLocation(String location) {
        for (AdvertModel model : adverts) {
            if (location.equals(model.getAdvert_location())) return model;
        }
        return null;
    }

    /** Opens the mini program userName (original id) at path, through the WeChat app registered as appId. */
    public static void toSmallProgram(Context context, String appId, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请安装手机微信", Toast.LENGTH_LONG).show();
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
