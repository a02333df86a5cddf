// Stand-in for the vendor base framework's random-pick helper (not served by any registry).
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RandomUtil {
    private RandomUtil() {
    }

    /** count distinct items of the list in random order (all of them when it has fewer). */
    public static <T> List<T> randomGetItems(List<T> list, int count) {
        List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        Collections.shuffle(copy);
        return new ArrayList<>(copy.subList(0, Math.max(0, Math.min(count, copy.size()))));
    }

    public static <T> List<T> randomGetItems(List<T> list, int count, T[] type) {
        return randomGetItems(list, count);
    }
}
