// Stand-in for the vendor downloader (not served by any registry): a real HTTP download to a file.
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads url on a background thread into the public Download folder (saveToPublic) or the app's own,
 * as fileName (default: the URL's last segment); the callbacks run on the main thread.
 */
public final class Downloader {
    private static final AtomicInteger sIds = new AtomicInteger();
    private final Context mContext;
    private String mUrl, mFileName;
    private boolean mPublic;

    public interface ICallback {
        void onStart(int taskId);

        void onComplete(@NonNull Uri filePath);

        void onFail(FailCause failCause);

        void onProgress(long progress, long total, int percent);
    }

    private Downloader(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        mUrl = url;
        return this;
    }

    public Downloader saveToPublic(boolean savePublic) {
        mPublic = savePublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    public void start(ICallback callback) {
        int id = sIds.incrementAndGet();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onStart(id));
        new Thread(() -> {
            File file = null;
            try {
                File dir = mPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        : mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                HttpURLConnection c = (HttpURLConnection) new URL(mUrl).openConnection();
                if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode());
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
                file = new File(dir, mFileName != null ? mFileName : Uri.parse(mUrl).getLastPathSegment());
                long total = c.getContentLengthLong(), done = 0;
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        long d = done += n;
                        main.post(() -> callback.onProgress(d, total, total > 0 ? (int) (d * 100 / total) : -1));
                    }
                }
                Uri uri = Uri.fromFile(file);
                main.post(() -> callback.onComplete(uri));
            } catch (Exception e) {
                if (file != null) file.delete();
                main.post(() -> callback.onFail(new FailCause()));
            }
        }).start();
    }
}
