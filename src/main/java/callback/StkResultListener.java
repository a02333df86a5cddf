package callback;

import androidx.annotation.Nullable;

/**
 * Receives the result of a resource request on the main thread: success, a message and the data.
 */
public interface StkResultListener<T> {

    void onResult(boolean success, String msg, @Nullable T result);
}
