/*
 * Posts a paged emoji title search to the server and, when the reply parses with code 200 and
 * non-null data, hands that page to a RefreshLoadListener; every other outcome is only logged, so
 * the listener never hears of a failure.
 */
package com.thl.doutuframe.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sqm.basedemeo.data.publicdata.NewBaseBean;
import com.thl.doutuframe.bean.EmojiBean;
import com.thl.recycleviewutils.RefreshLoadListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 网络请求：GENERAL_HOST 为接口地址（不带结尾的 /）
 */
public class HttpMethodUtils {
    public static final String TAG = "HttpMethodUtils";
    public static String GENERAL_HOST = "http://127.0.0.1:8866";

    /**
     * 按标题分页搜索表情（page 从 1 开始），成功时把这一页交给 listener.showData(list, page, pageSize)；
     * 失败只记日志。type 是调用方要的表情种类，服务端按标题和页码回答，lastModel 不随请求发送。
     */
    public static void searchEmoji(Context context, int type, int page, int pageSize, EmojiBean lastModel,
                                   String title, RefreshLoadListener<EmojiBean> listener) {
        // The request is a form POST; a null title is sent as an empty string, and page and
        // pageSize go as decimal text.
        OkHttpUtils.post()
                .url(GENERAL_HOST + "/Browser/DoutuApi/SearchEmoji")
                .addParams("title", title == null ? "" : title)
                .addParams("page", String.valueOf(page))
                .addParams("pageSize", String.valueOf(pageSize))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d(TAG, "searchEmoji: onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // The TypeToken keeps the generic list type that Gson would otherwise lose to
                // erasure; an empty reply parses to null and falls to the log branch, while
                // malformed JSON throws out of this callback instead.
                NewBaseBean<List<EmojiBean>> bean = new Gson().fromJson(response,
                        new TypeToken<NewBaseBean<List<EmojiBean>>>() {
                        }.getType());
                if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                    // page and pageSize are the values captured from this call, so the listener
                    // can tell which page arrived even when replies return out of order.
                    listener.showData(bean.getData(), page, pageSize);
                } else {
                    Log.d(TAG, "searchEmoji: failed: " + response);
                }
            }
        });
    }
}
