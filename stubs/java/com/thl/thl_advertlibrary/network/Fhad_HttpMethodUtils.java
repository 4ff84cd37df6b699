// Stand-in for the ad library's com.thl.thl_advertlibrary.network.Fhad_HttpMethodUtils: an asynchronous
// GET through okhttp3; the callback (may be null) answers on the main thread.
package com.thl.thl_advertlibrary.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Fhad_HttpMethodUtils {

    private static final OkHttpClient client = new OkHttpClient();

    public interface CallBack {
        void onRequestComplete(String result);

        void onFailed(Exception e);
    }

    public static void doGetAsyn(String url, CallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack != null) main.post(() -> callBack.onFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                response.close();
                if (callBack != null) main.post(() -> callBack.onRequestComplete(body));
            }
        });
    }
}
