package wallpaper;

/**
 * Told on the main thread whether a wallpaper task succeeded.
 */
public interface TaskCallback {

    default void onResult(boolean success) {
    }
}
