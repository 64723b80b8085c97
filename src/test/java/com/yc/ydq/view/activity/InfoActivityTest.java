/*
 * Tests the profile screen against the backend. The cached profile shows at once, and the server
 * profile then replaces it with bound states for phone and WeChat. Binding a phone through
 * SettingPhoneActivity updates the screen when it resumes.
 */
package com.yc.ydq.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bun.miitmdid.R;
import com.yc.ydq.config.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class InfoActivityTest extends AppTestCase {

    @Test
    public void showsSavedProfileThenServerProfile() throws Exception {
        // With this token the backend's profile has uuid 10001 and both bindings, as the
        // assertions below check.
        AppConfig.accessToken = "session-10001";
        AppConfig.userInfo = new ArrayMap<>();
        AppConfig.userInfo.put("nickname", "旧昵称");
        // Only create runs and the looper is not idled, so the nickname shown is the cached one.
        InfoActivity screen = Robolectric.buildActivity(InfoActivity.class).create().get();
        assertEquals("旧昵称", text(screen.getWindow().getDecorView(), R.id.nickname));

        // setup runs the full lifecycle, and the profile request then completes inside await.
        InfoActivity fresh = Robolectric.buildActivity(InfoActivity.class).setup().get();
        await(() -> text(fresh.getWindow().getDecorView(), R.id.uuid).equals("10001"));
        assertEquals("悦友10001", text(fresh.getWindow().getDecorView(), R.id.nickname));
        // The response has also replaced the cached profile.
        assertEquals("10001", AppConfig.userInfo.get("uuid"));
        int bound = app.getResources().getColor(R.color.tips_two);
        // Each row gives a state label, a view that must be hidden once bound, and a row that must
        // not be clickable once bound.
        for (int[] row : new int[][]{{2131165221, R.id.from_phone, R.id.phone}, {2131165223, R.id.from_wechat, R.id.wechat}}) {
            TextView state = fresh.findViewById(row[0]);
            assertEquals("已绑定", state.getText().toString());
            assertEquals(bound, state.getCurrentTextColor());
            assertEquals(View.GONE, fresh.findViewById(row[1]).getVisibility());
            assertFalse(fresh.findViewById(row[2]).hasOnClickListeners());
        }
        ImageView avatar = fresh.findViewById(R.id.avatar);
        // The avatar loads separately from the text fields, so it needs its own wait.
        await(() -> avatar.getDrawable() != null);
    }

    @Test
    public void bindsPhoneFromInfoScreen() throws Exception {
        AppConfig.accessToken = "session-10002";
        ActivityController<InfoActivity> info = Robolectric.buildActivity(InfoActivity.class).setup();
        // This token's profile has no phone bound.
        await(() -> AppConfig.userInfo != null);
        assertEquals("未绑定", text(info.get().getWindow().getDecorView(), 2131165221));
        info.get().findViewById(R.id.phone).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingPhoneActivity.class.getName(), next.getComponent().getClassName());

        // Pausing the info screen lets it refresh on resume, as a real switch between screens
        // would.
        info.pause();
        SettingPhoneActivity phone = Robolectric.buildActivity(SettingPhoneActivity.class, next).setup().get();
        phone.findViewById(R.id.confirm).performClick();
        // An empty entry is rejected before any request is sent.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.phone)).setText("12345");
        phone.findViewById(R.id.confirm).performClick();
        // The server rejects the short number and its message is toasted, leaving the screen open.
        await(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(phone.isFinishing());
        ((EditText) phone.findViewById(R.id.phone)).setText("13800138000");
        phone.findViewById(R.id.confirm).performClick();
        await(phone::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // Resuming fetches the profile again, so the phone row turns to bound.
        info.resume();
        await(() -> text(info.get().getWindow().getDecorView(), 2131165221).equals("已绑定"));
        assertTrue(info.get().findViewById(R.id.from_phone).getVisibility() == View.GONE);
    }
}
