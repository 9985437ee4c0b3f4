/*
 * Launches the activity named by -Dactivity under Robolectric, first serving the file named by
 * -Dconfig if one is given. It waits for the web view's first load, then prints the loaded URL and
 * walks the view tree from the decor view, printing each visible view that has an app id and each
 * TitleView.
 */
package kaixin1.xiaopin6;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, and prints what the screen shows. Not one of the tests:
 * mvn test -Dtest=Start [-Dactivity=MainActivity|TabActivity|XieyiActivity] [-Dconfig=stubs/config/csdnurl.html]
 * With -Dconfig the config server's replacement serves that page to the app's https requests (ConfigPages).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Without -Dconfig no page is served, so the app's config request fails.
        String config = System.getProperty("config");
        if (config != null) {
            ConfigPages.serve(new String(Files.readAllBytes(Paths.get(config)), StandardCharsets.UTF_8));
        }
        String name = System.getProperty("activity", "MainActivity");
        // The name is resolved within this package, and a class that is not an Activity fails in
        // asSubclass with ClassCastException.
        Activity activity = Robolectric.buildActivity(
                Class.forName("kaixin1.xiaopin6." + name).asSubclass(Activity.class)).setup().get();
        WebView web = activity.findViewById(R.id.video_webview);
        // This is null when no page loaded within awaitLoad's 10 seconds.
        String loaded = ConfigPages.awaitLoad(web);
        System.out.println("== " + name + " ==");
        System.out.println("web view loaded: " + loaded);
        print(activity.getWindow().getDecorView(), activity);
        ConfigPages.stop();
    }

    private static void print(View view, Activity activity) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app's own resource package, get an entry name;
        // framework and generated ids print no name.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                ? activity.getResources().getResourceEntryName(view.getId()) : null;
        // Views with no app id are printed only when they are TitleViews, so channel labels show
        // up even though they are built in code.
        if (id != null || view instanceof TitleView) {
            System.out.println("shows " + view.getClass().getSimpleName() + (id != null ? " " + id : "")
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                    + (view instanceof TitleView ? (((TitleView) view).getCurrentTextColor() == Color.DKGRAY
                    ? "" : " (selected)") : ""));
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in child order, so the output follows the layout's
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), activity);
            }
        }
    }
}
