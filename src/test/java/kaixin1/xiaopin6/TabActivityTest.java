/*
 * Checks that TabActivity's SubFragment opens the config's first link, or its own default page
 * when the config is malformed. Back first goes back in the web view's history; with no history it
 * needs a second press to exit. Going back after a load error shows the web view again.
 */
package kaixin1.xiaopin6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {

    @After
    public void tearDown() {
        ConfigPages.stop();
    }

    @Test
    public void subFragmentOpensTheConfigLinkAndBackGoesBackThenExitsOnTheSecondPress() throws Exception {
        ConfigPages.serve(ConfigPages.TWO_TITLES);
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.video_webview);
        assertEquals("https://m.example.com/a", ConfigPages.awaitLoad(web));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // With history available, back is consumed by a single goBack call and returns true.
        shadowOf(web).setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        // Without history the first back only shows the toast; the activity keeps running until
        // the next press.
        shadowOf(web).setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void malformedConfigOpensTheDefaultPage() throws Exception {
        ConfigPages.serve("漫画1软件开始1,50漫画1软件结束");
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.video_webview);
        // This default page differs from MainActivity's.
        assertEquals("https://m.kuaikanmanhua.com/mobile/tag", ConfigPages.awaitLoad(web));
    }

    @Test
    public void afterAFailedPageBackShowsThePreviousPage() throws Exception {
        // No page is served here, and awaitLoad is used only to let startup settle; its result is
        // ignored.
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.video_webview);
        ConfigPages.awaitLoad(web);
        // A load error hides the web view.
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "", "https://m.example.com/b");
        assertEquals(View.GONE, web.getVisibility());
        shadowOf(web).setCanGoBack(true);
        // Going back after the error makes the web view visible again.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
