/*
 * Sends one request on a background thread through AsyncTask, adding the saved bearer token and an
 * optional form body. It then parses the whole response body as a JSON object into an ArrayMap.
 * The status code is stored in a field during the background step and read on the main thread to
 * choose which callback method runs. Any exception, including a body that is not a JSON object,
 * yields null and takes the error path. As an AsyncTask, each instance can execute only once.
 */
package com.yc.ydq.http;

import android.content.Context;
import android.os.AsyncTask;
import android.util.ArrayMap;

import com.yc.ydq.config.AppConfig;
import com.yc.ydq.utils.AppUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

// 异步请求服务器，返回的 JSON 转为 ArrayMap 交给回调
public class HttpRequest extends AsyncTask<String, Void, ArrayMap<String, Object>> {

    private static final String SERVER = "https://app.example";

    private final Context context;
    private final AsyncCallBack callBack;
    private String method;
    private int status;

    public HttpRequest(Context context, AsyncCallBack callBack) {
        this(context, callBack, "POST");
    }

    public HttpRequest(Context context, AsyncCallBack callBack, String method) {
        this.context = context;
        this.callBack = callBack;
        this.method = method;
    }

    public void post(String url, String formBody) {
        // post always forces POST, overriding the method given to the constructor.
        method = "POST";
        execute(url, formBody);
    }

    @Override
    protected ArrayMap<String, Object> doInBackground(String... params) {
        try {
            // 系统属性 ydq.server 可把服务器指向别处（如本机的测试服务）
            String url = params[0].replace(SERVER, System.getProperty("ydq.server", SERVER));
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (!AppUtils.isEmpty(AppConfig.accessToken)) {
                conn.setRequestProperty("Authorization", "Bearer " + AppConfig.accessToken);
            }
            // A body is written only when a second, non-null parameter is given, so GET callers
            // pass null here.
            if (params.length > 1 && params[1] != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(params[1].getBytes(StandardCharsets.UTF_8));
                }
            }
            status = conn.getResponseCode();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Statuses of 400 and above deliver their body on the error stream, so the server's
            // JSON error message can still be parsed.
            try (InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
            }
            return toMap(new JSONObject(body.toString("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayMap<String, Object> response) {
        if (response == null) {
            AppUtils.showToast(context, "网络异常，请稍后重试");
            callBack.onError();
        } else if (status < 300) {
            callBack.onSuccess(response);
        } else {
            callBack.onFailure(response, context);
        }
    }

    private static ArrayMap<String, Object> toMap(JSONObject json) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // JSONObject.NULL is stored as a plain null; nested objects and arrays stay as
            // JSONObject or JSONArray values.
            map.put(key, json.isNull(key) ? null : json.opt(key));
        }
        return map;
    }
}
