/*
 * Sends two requests through the app's shared client to a local server that sets a cookie: each
 * gets a time parameter, and the second carries the cookie.
 */
package stubs

import com.sun.net.httpserver.HttpServer
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NetworkInitializerTest {

    private val seen = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            synchronized(seen) { seen += "${exchange.requestURI} ${exchange.requestHeaders.getFirst("Cookie")}" }
            exchange.responseHeaders.add("Set-Cookie", "session=abc; Path=/")
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("ok".toByteArray()) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun theClientKeepsCookiesInItsFileAndStampsTheRequestTime() {
        // App.onCreate has run NetworkInitializer.init, which handed its client to c9.c_2.
        val client = c9.c_2.getClient()
        val url = "http://127.0.0.1:${server.address.port}/poems"
        repeat(2) { client.newCall(Request.Builder().url(url).build()).execute().close() }

        assertTrue(seen[0], Regex("/poems\\?time=\\d+ null").matches(seen[0]))
        assertTrue(seen[1], Regex("/poems\\?time=\\d+ session=abc").matches(seen[1]))
        val app = RuntimeEnvironment.getApplication()
        val cookies = File(app.externalCacheDir ?: app.cacheDir, "RxHttpCookie")
        assertTrue(cookies.readText().contains("session=abc"))
        assertEquals(2, seen.size)
    }
}
