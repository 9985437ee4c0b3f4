/*
 * Checks XieyiActivity, which shows a page from the app's assets in a web view. The asset must
 * exist, and back finishes the activity when there is no history. A load error swaps in the tv1
 * notice until back goes back, and full-screen video moves into the video_view holder in place of
 * the web view.
 */
package kaixin1.xiaopin6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XieyiActivityTest {

    @Test
    public void showsTheAgreementFromTheAssetsAndBackFinishes() throws Exception {
        XieyiActivity activity = Robolectric.buildActivity(XieyiActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.video_webview);
        // The asset URL is already loaded when setup returns, so no waiting is needed, unlike the
        // activities driven by a config.
        assertEquals("file:///android_asset/xieyi.html", shadowOf(web).getLastLoadedUrl());
        // Reading one byte shows the asset exists and is not empty.
        try (InputStream page = activity.getAssets().open("xieyi.html")) {
            assertTrue(page.read() != -1);
        }
        // The shadow web view has no history here, so back finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedPageShowsTheNoticeAndBackReturnsToThePreviousPage() {
        XieyiActivity activity = Robolectric.buildActivity(XieyiActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.video_webview);
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "", "https://m.example.com/a");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv1).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        // With history available, back calls goBack once and hides the error notice again.
        shadowOf(web).setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(View.GONE, activity.findViewById(R.id.tv1).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void fullScreenVideoShowsInItsHolder() {
        XieyiActivity activity = Robolectric.buildActivity(XieyiActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.video_webview);
        View video = new View(activity);
        // The callback does nothing because this test never hides the view.
        shadowOf(web).getWebChromeClient().onShowCustomView(video, () -> { });
        ViewGroup holder = activity.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, holder.getVisibility());
        assertEquals(video, holder.getChildAt(0));
        assertEquals(View.GONE, web.getVisibility());
    }
}
