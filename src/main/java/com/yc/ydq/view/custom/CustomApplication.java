/*
 * Restores the saved login when the process starts, and provides a way to relaunch the app from
 * scratch.
 */
package com.yc.ydq.view.custom;

import android.app.Application;
import android.content.Intent;
import android.os.Process;

import com.yc.ydq.config.AppConfig;
import com.yc.ydq.storage.LocalStore;
import com.yc.ydq.utils.AppUtils;

public class CustomApplication extends Application {

    // 1：应用已正常启动
    public static int state = 0;

    private static CustomApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept so that the static restart method can reach a context.
        instance = this;
        //恢复已保存的登录
        AppConfig.accessToken = LocalStore.getInstance(this).getString("access_token");
        AppConfig.isLogin = !AppUtils.isEmpty(AppConfig.accessToken);
        // Set last, so any code that checks state sees the login already restored.
        state = 1;
    }

    // 从启动页重新打开应用
    public static void restart() {
        Intent intent = instance.getPackageManager().getLaunchIntentForPackage(instance.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.startActivity(intent);
        // The launch is requested before the process is killed; killing it drops all static state,
        // such as AppConfig.
        Process.killProcess(Process.myPid());
    }
}
