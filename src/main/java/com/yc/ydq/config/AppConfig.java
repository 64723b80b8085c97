/*
 * Holds static login state shared across the app: the token HttpRequest sends as a bearer header
 * and the cached user profile.
 */
package com.yc.ydq.config;

import android.util.ArrayMap;

public class AppConfig {

    // 微信开放平台登记的应用 AppID
    public static final String WX_APP_ID = "wx0000000000000000";

    // 当前登录用户的资料
    public static ArrayMap<String, Object> userInfo;

    // 发起微信授权时的 state："ydq_login_" 开头为登录，否则为绑定
    public static String wxState = "";

    public static String accessToken = "";

    public static boolean isLogin = false;
}
