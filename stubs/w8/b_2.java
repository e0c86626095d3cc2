// Replacement for RxHttp's cache settings (not served by any registry here), under the names that
// NetworkInitializer calls: an okhttp3 Cache in a folder, the cache mode, and the query keys left
// out of cache keys.
package w8;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.Cache;

public final class b_2 {

    private static Cache cache;
    private static y8.b_2 cacheMode;
    private static List<String> excludedKeys;

    public static void a(File directory, long maxSize, y8.b_2 mode) {
        cache = new Cache(directory, maxSize);
        cacheMode = mode;
    }

    public static void c(String... keys) {
        excludedKeys = Arrays.asList(keys);
    }
}
