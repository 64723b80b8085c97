/*
 * Callback that HttpRequest invokes on the main thread. Subclasses must handle success, while the
 * error and server-failure cases have defaults.
 */
package com.yc.ydq.http;

import android.content.Context;
import android.util.ArrayMap;

import com.yc.ydq.utils.AppUtils;

public abstract class AsyncCallBack {

    // 服务器正常返回，response 为返回的 JSON 内容
    public abstract void onSuccess(ArrayMap<String, Object> response);

    // 没有收到服务器的回应（HttpRequest 已提示网络异常），需要收尾的页面覆盖它
    public void onError() {
    }

    // 服务器返回错误：提示服务器给出的信息
    public void onFailure(ArrayMap<String, Object> response, Context context) {
        // A missing message becomes the string "null", which isEmpty treats as empty, so the
        // fallback text is shown instead.
        String message = String.valueOf(response.get("message"));
        AppUtils.showToast(context, AppUtils.isEmpty(message) ? "请求失败，请稍后重试" : message);
    }
}
