package app.bootstrap;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the request time in milliseconds as the query parameter "time"; the HTTP cache leaves that
 * key out of its cache keys.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder()
                .setQueryParameter("time", String.valueOf(System.currentTimeMillis()))
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
