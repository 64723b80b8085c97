package com.yc.ydq.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.bun.miitmdid.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yc.ydq.config.AppConfig;
import com.yc.ydq.storage.LocalStore;
import com.yc.ydq.utils.AppUtils;
import com.yc.ydq.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.WeChat;

public class WeChatTest extends AppTestCase {

    private WXEntryActivity deliver(Intent answer) throws Exception {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        await(entry::isFinishing);
        return entry;
    }

    private void sendAuthRequest(String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        AppUtils.getWxApi(app).sendReq(req);
    }

    @Test
    public void bindsWeChatFromInfoScreen() throws Exception {
        AppConfig.accessToken = "session-10002";
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        await(() -> AppConfig.userInfo != null);
        info.findViewById(R.id.wechat).performClick();
        assertEquals("绑定失败，请先安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        WeChat.install(app);
        info.findViewById(R.id.wechat).performClick();
        assertTrue(AppConfig.wxState.startsWith("ydq_bind_"));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        deliver(WeChat.answer(app, "wx_bound"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
        assertEquals("wx_bound", backend.data.getProperty("user.10002.wechat"));
        await(() -> "1".equals(String.valueOf(AppConfig.userInfo.get("has_wechat"))));
    }

    @Test
    public void loginAnswerSignsIn() throws Exception {
        WeChat.install(app);
        LocalStore.getInstance(app).put("invit", "INV8");
        AppConfig.wxState = "ydq_login_1";
        sendAuthRequest(AppConfig.wxState);
        deliver(WeChat.answer(app, "wx_new"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppConfig.isLogin);
        assertEquals(AppConfig.accessToken, LocalStore.getInstance(app).getString("access_token"));
        assertEquals("10003", backend.data.getProperty("token." + AppConfig.accessToken));
        assertEquals("INV8", backend.data.getProperty("user.10003.referrer"));
        assertEquals("", LocalStore.getInstance(app).getString("invit"));
        await(() -> AppConfig.userInfo != null);
        assertEquals("微信用户10003", AppConfig.userInfo.get("nickname"));
    }

    @Test
    public void mismatchedOrRefusedAnswerEndsFlow() throws Exception {
        WeChat.install(app);
        AppConfig.wxState = "ydq_bind_1";
        sendAuthRequest("ydq_bind_2");
        deliver(WeChat.answer(app, "wx_other"));
        assertEquals("绑定失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", backend.data.getProperty("user.10002.wechat"));

        AppConfig.wxState = "ydq_login_3";
        sendAuthRequest(AppConfig.wxState);
        deliver(WeChat.answer(app, null));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(AppConfig.isLogin);
    }
}
