package com.thl.tencentutils;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * Requests to the QQ SDK.
 */
public class TencentHelper {
    /** The app's id at QQ. */
    public static final String APP_ID = "1101234567";

    /**
     * Shares what the bundle describes (QQ share keys: imageLocalUrl, req_type, appName, cflag)
     * through QQ; the listener hears the outcome.
     */
    public static void toTencentShare(Activity activity, Bundle params, TencentListener listener) {
        Tencent tencent = Tencent.createInstance(APP_ID, activity.getApplicationContext());
        tencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                listener.onSuccess("分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                listener.onFailed(new Exception(uiError.errorMessage));
            }

            @Override
            public void onCancel() {
                listener.onFailed(new Exception("分享已取消"));
            }
        });
    }
}
