/*
 * Checks app start-up and shared helpers under Robolectric. It covers onCreate restoring a saved
 * token and the launcher screen opening, a screen opened before start-up forcing a full restart,
 * and the tips dialog reporting button presses to its ActionTarget. It also checks the rules of
 * isEmpty, invite-code parsing and the install check.
 */
package com.yc.ydq.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.yc.ydq.config.AppConfig;
import com.yc.ydq.storage.LocalStore;
import com.yc.ydq.utils.AppUtils;
import com.yc.ydq.view.custom.ActionTarget;
import com.yc.ydq.view.custom.CustomApplication;
import com.bun.miitmdid.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class AppStartTest extends AppTestCase {

    @Test
    public void startRestoresSavedLoginAndOpensLauncher() throws Exception {
        assertTrue(app instanceof CustomApplication);
        LocalStore.getInstance(app).put("access_token", "session-10001");
        // onCreate is called again by hand so that it reads the token just saved.
        app.onCreate();
        assertEquals(1, CustomApplication.state);
        assertEquals("session-10001", AppConfig.accessToken);
        assertTrue(AppConfig.isLogin);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent resolves to SettingActivity, which stays open with the restored
        // login.
        Activity screen = Robolectric.buildActivity(SettingActivity.class, launch).setup().get();
        assertEquals(SettingActivity.class.getName(), launch.getComponent().getClassName());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void activityOpenedBeforeStartRestartsApp() {
        // state 0 mimics a process in which the application has not started, so the screen must
        // restart the app instead of loading.
        CustomApplication.state = 0;
        Activity info = Robolectric.buildActivity(InfoActivity.class).create().get();
        assertTrue(info.isFinishing());
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), relaunch.getComponent().getClassName());
        // The relaunch clears the task and the process is killed, matching what restart does.
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void tipsDialogReachesActionTarget() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        ActionTarget target = new ActionTarget() {
            public void onPositive() { calls.add("positive"); }
            public void onPositiveDismissed(Dialog dialog) { calls.add("positiveDismissed"); }
            public void onNegative() { calls.add("negative"); }
            public void onNegativeDismissed(Dialog dialog) { calls.add("negativeDismissed"); }
        };
        screen.showTipsDialog("温馨提示", "确定退出吗？", "退出", true, target);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", text(dialog.getWindow().getDecorView(), R.id.title));
        assertEquals("确定退出吗？", text(dialog.getWindow().getDecorView(), R.id.message));
        assertEquals("退出", text(dialog.getWindow().getDecorView(), R.id.confirm));
        dialog.findViewById(R.id.confirm).performClick();
        // A confirm click closes the dialog after the positive callbacks have run.
        assertFalse(dialog.isShowing());

        // Passing false leaves this dialog open after cancel, yet the negative dismissed callback
        // still runs, as the call list shows.
        screen.showTipsDialog("", "再看看？", "", false, target);
        Dialog kept = ShadowDialog.getLatestDialog();
        kept.findViewById(R.id.cancel).performClick();
        assertTrue(kept.isShowing());
        assertEquals(List.of("positive", "positiveDismissed", "negative", "negativeDismissed"), calls);

        screen.showTipsDialog("标题", "", "好", true, target);
        // An empty message shows no new dialog, so the latest dialog is still the earlier one.
        assertEquals(kept, ShadowDialog.getLatestDialog());
    }

    @Test
    public void utilsRules() {
        // String.valueOf of a null object is the text "null", which isEmpty treats as empty.
        assertTrue(AppUtils.isEmpty(String.valueOf((Object) null)));
        assertTrue(AppUtils.isEmpty(" "));
        assertFalse(AppUtils.isEmpty("0"));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Nothing has been copied yet, so no code is found and the result is empty.
        assertEquals("", AppUtils.findInviteCode(app, "\uffe5ydq_"));
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "复制这段 \uffe5ydq_AB12cd 打开应用"));
        assertEquals("AB12cd", AppUtils.findInviteCode(app, "\uffe5ydq_"));
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "没有邀请码"));
        assertEquals("", AppUtils.findInviteCode(app, "\uffe5ydq_"));

        // No QQ package is installed in the test environment, so the check fails and toasts its
        // message.
        assertFalse(AppUtils.checkInstalled(app, true, "请先安装QQ"));
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        // The base class reset this to null, and no request has run since.
        assertNull(AppConfig.userInfo);
    }
}
