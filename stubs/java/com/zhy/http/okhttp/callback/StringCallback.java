// Stand-in for the okhttputils library (com.zhy.http.okhttp.callback.StringCallback): receives a
// request's body as text, or its failure.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
