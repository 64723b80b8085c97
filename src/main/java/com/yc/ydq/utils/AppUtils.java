/*
 * Static helpers for toasts, clipboard, package checks, version info, WeChat API setup and
 * invite-code parsing. One loading dialog is kept in a static field, so showLoading and
 * hideLoading act on whichever dialog was shown last, even across screens, and finishWxRequest
 * closes it through that field.
 */
package com.yc.ydq.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yc.ydq.config.AppConfig;

public class AppUtils {

    /**
     * Holds at most one loading dialog; null when none is shown.
     */
    private static Dialog loading;

    // "null"（String.valueOf(null)）也算空
    public static boolean isEmpty(String s) {
        // Whitespace-only strings count as empty, while "0" does not.
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    public static void showToast(Context context, String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccessToast(Context context, String s) {
        showToastLong(context, s, true);
    }

    public static void showToastLong(Context context, String s, boolean center) {
        Toast toast = Toast.makeText(context, s, Toast.LENGTH_LONG);
        if (center) toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void showLoading(Context context) {
        // Dismisses any earlier dialog first, so a second call does not leave an unreachable
        // dialog showing.
        hideLoading();
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        // The back key cannot close it, so callers must call hideLoading on success and failure
        // alike.
        dialog.setCancelable(false);
        dialog.show();
        loading = dialog;
    }

    public static void hideLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
        loading = null;
    }

    // isQQ 为 true 检查 QQ，否则检查微信；没有安装时提示 message
    public static boolean checkInstalled(Context context, boolean isQQ, String message) {
        try {
            // A package that is not installed throws NameNotFoundException, which is the false
            // path.
            context.getPackageManager().getPackageInfo(isQQ ? "com.tencent.mobileqq" : "com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            showToast(context, message);
            return false;
        }
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        showToast(context, "复制成功");
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty string, which makes getCommonParams send an empty version.
            return "";
        }
    }

    public static IWXAPI getWxApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConfig.WX_APP_ID, false);
        // Registers the app ID on each call, so callers get an API instance ready to use.
        api.registerApp(AppConfig.WX_APP_ID);
        return api;
    }

    // 微信授权流程结束：作废本次 state，关闭发起时的加载框
    public static void finishWxRequest() {
        AppConfig.wxState = "";
        hideLoading();
    }

    // 剪贴板里紧跟在 mark 后面的邀请码，没有时为空
    public static String findInviteCode(Context context, String mark) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // An empty clipboard yields an empty code rather than null.
        if (clip == null || clip.getItemCount() == 0) return "";
        String text = String.valueOf(clip.getItemAt(0).coerceToText(context));
        int start = text.indexOf(mark);
        if (start < 0) return "";
        // start is moved past the mark and end begins there. For the mark followed by "AB12cd 打开",
        // end stops at the space, giving "AB12cd".
        int end = start += mark.length();
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) end++;
        return text.substring(start, end);
    }

    // 每次登录都带上的公共参数
    public static String getCommonParams(Context context) {
        return "platform=android&version=" + getVersionName(context);
    }
}
