package kaixin1.xiaopin6;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import config.ConfigServer;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

/** Serves a config page to the app's https requests, and waits for a web view to load a page. */
final class ConfigPages {
    static final String TWO_TITLES =
            "漫画1软件开始1,50,0,0,漫画:欢迎,2,首页,m.example.com/a,分类,m.example.com/b漫画1软件结束";

    private static HttpServer server;

    static {
        // Each https request goes, with its path, to the replacement server (over plain http), and fails when
        // none is serving. The JVM takes one such factory: another class loader's copy of this class may have set it.
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    // The port is read on every request, so a server started later is found. With
                    // none serving it is 0, and the request fails.
                    return new URL("http", "127.0.0.1", Integer.getInteger("config.port", 0), url.getFile())
                            .openConnection();
                }
            });
        } catch (Error alreadySet) {
            // the factory in place reads the same property
        }
    }

    static void serve(String page) throws Exception {
        server = ConfigServer.start(0, page.getBytes(StandardCharsets.UTF_8));
        // Set after start, so the property holds the port that was actually bound.
        System.setProperty("config.port", String.valueOf(server.getAddress().getPort()));
    }

    static void stop() {
        // Cleared first, so a later request goes to port 0 and fails.
        System.clearProperty("config.port");
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the main looper until the web view has loaded a page or 10 s have passed; returns that page. */
    static String awaitLoad(WebView web) throws InterruptedException {
        // The sleep gives the background fetch time to run; idling then runs what it posted to the
        // main thread.
        for (int i = 0; i < 200 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(web).getLastLoadedUrl();
    }

    private ConfigPages() {
    }
}
