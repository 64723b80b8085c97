package com.yc.ydq.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.bun.miitmdid.R;
import com.yc.ydq.view.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

public class SettingActivityTest extends AppTestCase {

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private Dialog checkUpdate(SettingActivity screen) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.check_out).performClick();
        await(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsShowVersionAndOpenPages() {
        SettingActivity screen = open();
        assertEquals("v1.0.0", text(screen.getWindow().getDecorView(), 2131165387));
        int[] rows = {R.id.aboutuser, R.id.privacy, R.id.statement};
        String[][] pages = {{"关于我们", "https://app.example/about"}, {"隐私政策", "https://app.example/privacy"},
                {"用户协议", "https://app.example/license"}};
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(rows[i]).performClick();
            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertArrayEquals(pages[i], new String[]{page.getStringExtra("title"), page.getStringExtra("ref")});
        }
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void webPageShowsTitleAndLoadsAddress() {
        Intent intent = new Intent(app, WebActivity.class).putExtra("title", "隐私政策").putExtra("ref", "https://app.example/privacy");
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        WebActivity page = controller.get();
        assertEquals("隐私政策", text(page.getWindow().getDecorView(), R.id.title));
        assertEquals("https://app.example/privacy", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) page.findViewById(R.id.web)).getSettings().getMixedContentMode());
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void newerVersionOpensUpdateDialog() throws Exception {
        SettingActivity screen = open();
        Dialog dialog = checkUpdate(screen);
        assertEquals("v1.1.0", text(dialog.getWindow().getDecorView(), R.id.version));
        assertEquals("修复已知问题，提升稳定性", text(dialog.getWindow().getDecorView(), R.id.info));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancel).getVisibility());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        backend.data.setProperty("update.mode", "3");
        Dialog forced = checkUpdate(screen);
        assertEquals(View.GONE, forced.findViewById(R.id.cancel).getVisibility());
    }

    @Test
    public void latestVersionToasts() throws Exception {
        backend.data.setProperty("update.version", "1");
        open().findViewById(R.id.check_out).performClick();
        await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void confirmDownloadsPackageAndOpensInstaller() throws Exception {
        SettingActivity screen = open();
        Dialog dialog = checkUpdate(screen);
        dialog.findViewById(R.id.confirm).performClick();
        await(() -> text(dialog.getWindow().getDecorView(), 2131165278).equals("下载中(100%)"));
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.progress)).getProgress());

        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content://com.yc.ydq.fileprovider/download/YDQ.apk", installer.getData().toString());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/update.apk")),
                Files.readAllBytes(new File(app.getFilesDir(), "YDQ.apk").toPath()));

        // a complete file is not fetched again: the installer opens on the file as it is
        byte[] kept = new byte[(int) new File(app.getFilesDir(), "YDQ.apk").length()];
        Files.write(new File(app.getFilesDir(), "YDQ.apk").toPath(), kept);
        dialog.findViewById(R.id.confirm).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(installer.getData(), shadowOf(app).getNextStartedActivity().getData());
        assertArrayEquals(kept, Files.readAllBytes(new File(app.getFilesDir(), "YDQ.apk").toPath()));
    }

    @Test
    public void failedDownloadLetsButtonStartAgain() throws Exception {
        backend.data.setProperty("update.file", "missing.apk");
        SettingActivity screen = open();
        Dialog dialog = checkUpdate(screen);
        dialog.findViewById(R.id.confirm).performClick();
        await(() -> !screen.downloadTask.isDownloading());
        shadowOf(Looper.getMainLooper()).idle();
        Object failed = screen.downloadTask;
        dialog.findViewById(R.id.confirm).performClick();
        assertNotSame(failed, screen.downloadTask);
        assertEquals("立即更新", text(dialog.getWindow().getDecorView(), 2131165278));
    }
}
