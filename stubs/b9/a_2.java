// Replacement for RxHttp's cookie store (not served by any registry here), under the name that
// NetworkInitializer calls: an okhttp3 CookieJar that keeps its cookies in one file.
package b9;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class a_2 implements CookieJar {

    private final File file;

    public a_2(File file) {
        this.file = file;
    }

    /**
     * Each line of the file is one cookie in Set-Cookie form, preceded by the URL it came from.
     */
    private synchronized List<String[]> readLines() {
        List<String[]> lines = new ArrayList<>();
        if (!file.exists()) {
            return lines;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String[] parts = line.split(" ", 2);
                if (parts.length == 2) {
                    lines.add(parts);
                }
            }
        } catch (IOException e) {
            return lines;
        }
        return lines;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<String> kept = new ArrayList<>();
        for (String[] line : readLines()) {
            Cookie old = Cookie.parse(HttpUrl.get(line[0]), line[1]);
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                replaced |= old == null || (old.name().equals(cookie.name())
                        && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path()));
            }
            if (!replaced) {
                kept.add(line[0] + " " + line[1]);
            }
        }
        for (Cookie cookie : cookies) {
            kept.add(url + " " + cookie);
        }
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.write(file.toPath(), kept, StandardCharsets.UTF_8);
        } catch (IOException ignored) {
            // The cookies are lost with the file; requests go on without them.
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (String[] line : readLines()) {
            Cookie cookie = Cookie.parse(HttpUrl.get(line[0]), line[1]);
            if (cookie != null && cookie.expiresAt() > now && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
