/*
 * Downloads a package file on its own thread, started from the constructor, into a temporary
 * ".part" file, and renames it into the app's files directory when complete. Progress reaches the
 * listener on the main thread and is capped at 99 until the file is in place; then 100 is posted
 * and the install screen opens through a FileProvider URI. pause and cancel only set flags that
 * the read loop checks between chunks. Both stop the download and delete the partial file, but
 * only pause reports onReset.
 */
package com.yc.ydq.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// 下载安装包，进度回到主线程，下载完成后打开安装界面
public class DownloadTask implements Runnable {

    public interface DownloadListener {
        void onProgress(int progress);

        void onReset();
    }

    private final Context context;
    private final String url;
    private final DownloadListener listener;
    private final boolean forceDownload;
    private final File file;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read from other threads through isDownloading; becomes false once the task ends, whether it
     * succeeded or not.
     */
    private volatile boolean downloading = true;
    private volatile boolean paused;
    private volatile boolean cancelled;

    // forceDownload 为 false 时，已完整下载的文件不再重复下载
    public DownloadTask(Context context, String title, String url, DownloadListener listener, boolean forceDownload) {
        this.context = context;
        this.url = url;
        this.listener = listener;
        this.forceDownload = forceDownload;
        // The file name comes from the title, so two tasks with the same title write the same
        // file.
        this.file = new File(context.getFilesDir(), title + ".apk");
        // The task starts at once; callers have no separate start call.
        new Thread(this).start();
    }

    @Override
    public void run() {
        File part = new File(file.getPath() + ".part");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Asking for the length opens the connection; -1 means the server sent no length.
            long total = conn.getContentLengthLong();
            // An existing file is reused only if its size matches the reported length. With an
            // unknown length (-1) it never matches, so the file is downloaded again.
            if (forceDownload || !file.exists() || file.length() != total) {
                long done = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int last = -1;
                    for (int n; !paused && !cancelled && (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // With total 1000, done 995 gives 99, and done 1000 still gives 99,
                        // because 100 is only posted after the rename.
                        int progress = total > 0 ? (int) Math.min(99, done * 100 / total) : 0;
                        // Posts only when the percentage changes, so the main thread gets at most
                        // one update per percent.
                        if (progress != last) handler.post(() -> listener.onProgress(progress));
                        last = progress;
                    }
                }
                // A stop request is turned into an exception so that it shares the cleanup path
                // below.
                if (paused || cancelled) throw new IOException("stopped");
                // With an unknown length no size check is possible, but a failed rename is still
                // treated as incomplete.
                if ((total > 0 && done != total) || !part.renameTo(file)) throw new IOException("incomplete");
            }
            conn.disconnect();
            downloading = false;
            handler.post(() -> {
                listener.onProgress(100);
                install();
            });
        } catch (IOException e) {
            part.delete();
            downloading = false;
            // A cancel stays silent, while a pause or a network failure lets the listener reset
            // its UI.
            if (!cancelled) handler.post(listener::onReset);
        }
    }

    private void install() {
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider".
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the private file; NEW_TASK is needed because the
        // context may not be an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void cancel() {
        cancelled = true;
    }

    public void pause() {
        paused = true;
    }

    public boolean isDownloading() {
        return downloading;
    }
}
