/*
 * Tests the customer-service screen. It shows a loading dialog, fills in contact fields from the
 * backend, and hides the dialog on success, on a server error and when there is no answer. Copy
 * buttons put values on the clipboard, and the QQ button needs QQ installed plus an app that
 * resolves the chat intent. Fields missing from the response keep their copy buttons hidden.
 */
package com.yc.ydq.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.bun.miitmdid.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class KeFuActivityTest extends AppTestCase {

    @Test
    public void showsContactsAndCopiesThem() throws Exception {
        KeFuActivity screen = Robolectric.buildActivity(KeFuActivity.class).setup().get();
        // Right after setup the latest dialog is the loading one, before the request returns.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        await(() -> text(screen.getWindow().getDecorView(), R.id.qq).equals("800012345"));
        assertFalse(loading.isShowing());
        assertEquals("小悦", text(screen.getWindow().getDecorView(), R.id.name));
        assertEquals("service@app.example", text(screen.getWindow().getDecorView(), R.id.email));

        screen.findViewById(R.id.copy_email).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@app.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.findViewById(R.id.copy_qq).performClick();
        // Without the QQ package the install check fails and shows this message.
        assertEquals("跳转QQ客服失败，请先安装QQ", ShadowToast.getTextOfLatestToast());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering a QQ package makes the install check pass, and the resolve info below gives
        // the chat intent a handler.
        shadowOf(app.getPackageManager()).installPackage(qq);
        Intent chat = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=800012345"));
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = qq.packageName;
        handler.activityInfo.name = "QQChat";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(chat, handler);
        screen.findViewById(R.id.copy_qq).performClick();
        // The started intent carries the chat URI built from the QQ number.
        assertEquals(chat.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void missingFieldKeepsItsButtonHidden() throws Exception {
        // Removing one field from the backend data leaves its copy button hidden while the other
        // buttons still show.
        backend.data.remove("contract.name");
        KeFuActivity screen = Robolectric.buildActivity(KeFuActivity.class).setup().get();
        await(() -> screen.findViewById(R.id.copy_qq).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.copy_name).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.copy_email).getVisibility());
    }

    @Test
    public void serverErrorToastsItsMessage() throws Exception {
        // With all three fields removed, the screen toasts that there is no contact info and still
        // hides the loading dialog.
        backend.data.remove("contract.qq");
        backend.data.remove("contract.name");
        backend.data.remove("contract.email");
        Robolectric.buildActivity(KeFuActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> "暂无客服信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());
    }

    @Test
    public void noAnswerHidesLoading() throws Exception {
        // A stopped backend gives no answer, so HttpRequest toasts the network error and the
        // screen's onError path must hide the dialog.
        backend.stop();
        Robolectric.buildActivity(KeFuActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());
    }
}
