/*
 * Fetches the logged-in user's profile with a GET request and relays the result to the caller's
 * callback. On success the response replaces AppConfig.userInfo before the caller sees it. On
 * error or failure the cached profile is left as it was.
 */
package com.yc.ydq.user;

import android.content.Context;
import android.util.ArrayMap;

import com.yc.ydq.config.AppConfig;
import com.yc.ydq.http.AsyncCallBack;
import com.yc.ydq.http.HttpRequest;

// 刷新当前登录用户的资料
public class AppUpdater {

    private final Context context;
    private final AsyncCallBack callBack;

    public AppUpdater(Context context, AsyncCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void update() {
        new HttpRequest(context, new AsyncCallBack() {
            @Override
            public void onSuccess(ArrayMap<String, Object> response) {
                AppConfig.userInfo = response;
                callBack.onSuccess(response);
            }

            @Override
            public void onError() {
                callBack.onError();
            }

            @Override
            public void onFailure(ArrayMap<String, Object> response, Context context) {
                callBack.onFailure(response, context);
            }
        }, "GET").execute("https://app.example/api/v2/user/profile", null);
    }
}
