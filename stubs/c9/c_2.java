// Replacement for RxHttp's settings (not served by any registry here), under the names that
// NetworkInitializer calls: the OkHttpClient that requests go through, and the debug flags.
package c9;

import okhttp3.OkHttpClient;

public final class c_2 {

    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    /**
     * Sets the client that all requests go through.
     */
    public static void a(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * Sets whether requests are logged, and whether long logs are printed in segments.
     */
    public static void b(boolean debugLog, boolean segment) {
        debug = debugLog;
        segmentPrint = segment;
    }

    public static OkHttpClient getClient() {
        return client;
    }
}
