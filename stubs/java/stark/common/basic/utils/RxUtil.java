// Stand-in for the vendor base framework's background-task helper (not served by any registry).
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxUtil {
    private RxUtil() {
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    /**
     * Runs doBackground on an io thread and hands each emitted value to accept on the main thread.
     * A failure (an exception, or a null value, which RxJava refuses) before any value arrived is
     * handed to accept as null; no error reaches the app as a crash.
     */
    public static <T> void create(Callback<T> callback) {
        boolean[] delivered = {false};
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    delivered[0] = true;
                    callback.accept(t);
                }, e -> {
                    Log.w("RxUtil", "background task failed", e);
                    if (delivered[0]) return;
                    delivered[0] = true;
                    try {
                        callback.accept(null);
                    } catch (Throwable t) {
                        Log.w("RxUtil", "accept(null) failed", t);
                    }
                });
    }
}
