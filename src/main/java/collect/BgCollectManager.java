package collect;

/**
 * The background colours that the user has picked.
 */
public class BgCollectManager extends CollectStore {

    private static final BgCollectManager INSTANCE = new BgCollectManager();

    private BgCollectManager() {
        super("BgCollectManager");
    }

    public static BgCollectManager getInstance() {
        return INSTANCE;
    }
}
