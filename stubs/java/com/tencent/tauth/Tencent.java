// Stand-in for the QQ SDK's com.tencent.tauth.Tencent (QQ sign-in and share). Plain stand-in: no QQ app
// is called. login answers on the main thread with a JSON object holding a stand-in openid and
// access_token; a share answers {"ret":0}; nothing is pending for onActivityResultData.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0);
            answer.put("openid", "stand-in-openid-" + appId);
            answer.put("access_token", "stand-in-token-" + appId);
            answer.put("expires_in", 7776000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        answerLater(listener, answer);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        try {
            answerLater(listener, new JSONObject().put("ret", 0));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answerLater(IUiListener listener, JSONObject answer) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(answer));
    }
}
