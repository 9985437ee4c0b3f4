package kaixin1.xiaopin6;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import config.ConfigServer;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, and prints what the screen shows. Not one of the tests:
 * mvn test -Dtest=Start [-Dactivity=MainActivity|TabActivity|XieyiActivity] [-Dconfig=stubs/config/csdnurl.html]
 * With -Dconfig the config server's replacement serves that page, reached as the app's proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        HttpServer server = null;
        String config = System.getProperty("config");
        if (config != null) {
            server = ConfigServer.start(0, Files.readAllBytes(Paths.get(config)));
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        }
        String name = System.getProperty("activity", "MainActivity");
        Activity activity = Robolectric.buildActivity(
                Class.forName("kaixin1.xiaopin6." + name).asSubclass(Activity.class)).setup().get();
        WebView web = activity.findViewById(R.id.video_webview);
        for (int i = 0; i < 200 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== " + name + " ==");
        System.out.println("web view loaded: " + shadowOf(web).getLastLoadedUrl());
        print(activity.getWindow().getDecorView(), activity);
        if (server != null) {
            server.stop(0);
        }
    }

    private static void print(View view, Activity activity) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                ? activity.getResources().getResourceEntryName(view.getId()) : null;
        if (id != null || view instanceof TitleView) {
            System.out.println("shows " + view.getClass().getSimpleName() + (id != null ? " " + id : "")
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                    + (view instanceof TitleView ? (((TitleView) view).getCurrentTextColor() == 0xFF444444
                    ? "" : " (selected)") : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), activity);
            }
        }
    }
}
