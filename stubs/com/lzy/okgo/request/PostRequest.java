/*
 * Stand-in for OkGo's POST request (com.lzy.okgo.request.PostRequest): form parameters sent through
 * OkHttp, asynchronously with a callback on the main thread, or synchronously.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class PostRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        form.add(key, value);
        return this;
    }

    private Call newCall() {
        Request request = new Request.Builder().url(url).post(form.build()).build();
        return OkGo.getInstance().getOkHttpClient().newCall(request);
    }

    /** Runs on the calling thread; for code already on a worker thread. */
    public Response execute() throws IOException {
        return newCall().execute();
    }

    /** Runs on OkHttp's threads; onSuccess or onError is called on the main thread. */
    public void execute(final StringCallback callback) {
        newCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new com.lzy.okgo.model.Response<String>(null), false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    deliver(callback, new com.lzy.okgo.model.Response<>(body), response.isSuccessful());
                } catch (IOException e) {
                    onFailure(call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(final StringCallback callback, final com.lzy.okgo.model.Response<String> response, final boolean success) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
