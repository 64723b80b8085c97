package com.yc.ydq.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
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
        assertEquals("跳转QQ客服失败，请先安装QQ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingFieldKeepsItsButtonHidden() throws Exception {
        backend.data.remove("contract.name");
        KeFuActivity screen = Robolectric.buildActivity(KeFuActivity.class).setup().get();
        await(() -> screen.findViewById(R.id.copy_qq).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.copy_name).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.copy_email).getVisibility());
    }

    @Test
    public void serverErrorToastsItsMessage() throws Exception {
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
        backend.stop();
        Robolectric.buildActivity(KeFuActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());
    }
}
