/*
 * Settings screen that shows the app version, opens the about, privacy and license pages in
 * WebActivity, and checks for updates. An update response opens a non-cancelable dialog whose
 * confirm button starts a DownloadTask. Each progress callback refreshes the label and the
 * progress bar and binds the button again. The downloadTask field is shared between the download
 * code and the dialog's cancel button, which only exists when the update is not forced.
 */
package com.yc.ydq.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bun.miitmdid.R;
import com.yc.ydq.http.AsyncCallBack;
import com.yc.ydq.http.HttpRequest;
import com.yc.ydq.utils.AppUtils;
import com.yc.ydq.utils.DownloadTask;
import com.yc.ydq.view.WebActivity;

public class SettingActivity extends BaseActivity {

    @Override
    protected void onLoadContentView() {
        setContentView(R.layout.activity_setting);
        setStatusBarFullTransparent(true);
        TextView top = findViewById(R.id.top);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) top.getLayoutParams();
        lp.height = getStatusBarHeight();
        top.setLayoutParams(lp);
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        String appVersion = AppUtils.getVersionName(this);
        // The version is shown with a "v" prefix, and only when a version name is found.
        if(!strempty(appVersion)) setText(2131165387, "v"+appVersion);
        setOnClickListener(new int[]{R.id.back, R.id.check_out, R.id.statement, R.id.privacy, R.id.aboutuser});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back: finish(); break;
            case R.id.aboutuser:
                // The three page buttons share one Intent variable and pass the page title and
                // address to WebActivity as the title and ref extras.
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title","关于我们");
                intent.putExtra("ref","https://app.example/about");
                startActivity(intent);
                break;
            case R.id.check_out: checkUpdate(); break;
            case R.id.privacy:
                intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("ref","https://app.example/privacy");
                startActivity(intent);
                break;
            case R.id.statement:
                intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("ref","https://app.example/license");
                startActivity(intent);
                break;
        }
    }

    // ----------------------------------------APP升级----------------------------------------------
    public DownloadTask downloadTask;
    /**
     * Only onSuccess is overridden, so errors take AsyncCallBack's default handling. On success,
     * the download, release, description and mode fields go to the dialog, and a mode of 3 makes
     * the update forced.
     */
    private void checkUpdate() {
        new HttpRequest(mContext, new AsyncCallBack(){
            @Override
            public void onSuccess(ArrayMap<String, Object> response) {
                boolean update = 1 < parseint(response.get("version"));
                if(update){ //版本升级更新
                    showUpdateDialog(tostring(response.get("download")), tostring(response.get("release")), tostring(response.get("description")), parseint(response.get("mode")) == 3);
                }else{ //最新版本
                    showToast("当前已是最新版本");
                }
            }
        }, "GET").execute("https://app.example/api/v2/app/check/updates", null);
    }

    /**
     * Does nothing if the activity is finishing. For a forced update, the cancel button keeps its
     * layout visibility and gets no listener, and setCancelable(false) blocks the back key, so the
     * dialog stays open. Otherwise cancel stops any running download and closes the dialog. Errors
     * are only logged.
     */
    private void showUpdateDialog(final String url, String version, String info, boolean forceUpdate) {
        try {
            if (isFinishing()) return;
            AlertDialog dialog = new AlertDialog.Builder(mContext).create();
            Window window = dialog.getWindow();
            dialog.show();
            window.setContentView(R.layout.dialog_app_update);
            dialog.setCancelable(false);
            setText(window, R.id.version, version);
            setText(window, R.id.info, info);
            //初始化下载操作
            window.findViewById(R.id.confirm).setOnClickListener(view -> {
                startDownload(window, view, url);
            });
            //非强制更新时显示取消按钮
            if (!forceUpdate) {
                window.findViewById(R.id.cancel).setVisibility(View.VISIBLE);
                window.findViewById(R.id.cancel).setOnClickListener(v -> {
                    if(downloadTask != null) downloadTask.cancel();
                    dialog.dismiss();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startDownload(Window window, View button, final String url) {
        // An empty listener makes extra taps do nothing until the first progress callback binds
        // the button again.
        button.setOnClickListener(v -> {});
        // Each call builds a new DownloadTask and replaces the field, so the cancel button always
        // acts on the newest task.
        downloadTask = new DownloadTask(mContext, getString(R.string.app_name), url, new DownloadTask.DownloadListener() {
            @Override
            public void onProgress(int progress) {
                setText(window, 2131165278, "下载中(" + progress + "%)");
                ((ProgressBar) window.findViewById(R.id.progress)).setProgress(progress);
                // The listener captures this callback's progress. Below 100, a tap only shows a
                // toast. At 100, a tap pauses the task if it still reports downloading; otherwise
                // it starts a new download with the same window, button and url.
                button.setOnClickListener(v -> {
                    if(progress < 100){
                        showToast("正在下载");
                    }else{
                        if(downloadTask != null && downloadTask.isDownloading()){
                            downloadTask.pause();
                        }else{
                            startDownload(window, button, url);
                        }
                    }
                });
            }

            @Override
            public void onReset() {
                // After a reset, the next tap on the button starts the download again through
                // startDownload.
                button.setOnClickListener(v -> startDownload(window, button, url));
            }
        }, false);
    }
}
