/*
 * Opens the URI through the app's ContentResolver in the background and streams it into
 * WallpaperManager, emitting true on success and false on any exception; try-with-resources closes
 * the stream either way. RxUtil then hands that result to accept, which passes it to the
 * TaskCallback.
 */
package wallpaper;

import android.app.WallpaperManager;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

/**
 * Sets the system wallpaper from an image file off the main thread, then tells the callback.
 */
public class WallpaperSetTask implements RxUtil.Callback<Boolean> {

    private final Uri mUri;
    private final TaskCallback mCallback;

    public WallpaperSetTask(Uri uri, TaskCallback callback) {
        mUri = uri;
        mCallback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        boolean success;
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(mUri)) {
            WallpaperManager.getInstance(Utils.getApp()).setStream(in);
            success = true;
        } catch (Exception e) {
            success = false;
        }
        emitter.onNext(success);
    }

    @Override
    public void accept(Boolean success) {
        mCallback.onResult(success);
    }
}
