package collect;

/**
 * The pen colours that the user has picked.
 */
public class ColorCollectManager extends CollectStore {

    private static final ColorCollectManager INSTANCE = new ColorCollectManager();

    private ColorCollectManager() {
        super("ColorCollectManager");
    }

    public static ColorCollectManager getInstance() {
        return INSTANCE;
    }
}
