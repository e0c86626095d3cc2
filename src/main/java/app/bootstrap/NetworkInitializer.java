/*
 * Sets up networking at startup. It builds an OkHttpClient with 10-second connect, read and write
 * timeouts, the system DNS, RequestInterceptor and a cookie jar backed by a file in the cache
 * directory. It then hands that client and an HTTP cache directory, with a size limit and cache
 * mode, to other components.
 */
package app.bootstrap;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

public class NetworkInitializer {

    public static OkHttpClient httpClient = new OkHttpClient.Builder().build();

    public static void init(Application app) {

        // getExternalCacheDir can return null when external storage isn't available; the internal
        // cache directory is then used for both the cookie file and the HTTP cache.
        File externalCacheDir = app.getExternalCacheDir();
        if (externalCacheDir == null) {
            externalCacheDir = app.getCacheDir();
        }
        File cookieCacheFile = new File(externalCacheDir, "RxHttpCookie");
        File httpCacheDir = new File(externalCacheDir, "RxHttpCache");

        //设置超时时间等拓展
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new b9.a_2(cookieCacheFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .dns(Dns.SYSTEM)
                .addInterceptor(new RequestInterceptor())
                .build();

        c9.c_2.a(okHttpClient); // 设置OkHttpClient
        c9.c_2.b(false, false);

        //cache
        w8.b_2.a(httpCacheDir, 100000L, y8.b_2.REQUEST_NETWORK_FAILED_READ_CACHE);
        w8.b_2.c("time");
    }
}
