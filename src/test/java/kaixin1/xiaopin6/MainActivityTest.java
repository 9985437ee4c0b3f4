/*
 * Drives MainActivity under Robolectric against a served config page. The tests cover loading the
 * config, building the title bar, load errors, losing the network, routing links, full-screen
 * video and the clean-up scripts injected into the page. Each test serves its page before the
 * activity is built, and tearDown stops the server so the next test begins without one. Page loads
 * are observed through the shadow web view's last loaded URL, and ConfigPages.awaitLoad waits for
 * it while the main looper runs.
 */
package kaixin1.xiaopin6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This is the script the clean-up should inject only when the config's first field is 0.
     */
    private static final String AD_SCRIPT = "javascript:function hideOther1() {document.getElementsByClassName"
            + "('mod_wdm mod_rec')[0].style.display='none';}";

    private MainActivity activity;
    private WebView web;

    @After
    public void tearDown() {
        ConfigPages.stop();
    }

    /**
     * The page is served before the activity is built so the config request made during startup
     * finds it; the returned value is the first URL the web view loaded.
     */
    private String start(String config) throws Exception {
        ConfigPages.serve(config);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        web = activity.findViewById(R.id.video_webview);
        return ConfigPages.awaitLoad(web);
    }

    /**
     * Titles are the children of title_layout, so index i is the i-th title.
     */
    private TitleView title(int i) {
        return (TitleView) ((ViewGroup) activity.findViewById(R.id.title_layout)).getChildAt(i);
    }

    @Test
    public void configOpensItsFirstLinkAndShowsItsTitles() throws Exception {
        assertEquals("https://m.example.com/a", start(ConfigPages.TWO_TITLES));
        // The config's first field is stored in the yemian preferences under status1.
        assertEquals("1", activity.getSharedPreferences("yemian", Context.MODE_PRIVATE).getString("status1", null));
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.title_layout)).getChildCount());
        assertEquals("首页", title(0).getText().toString());
        assertEquals("分类", title(1).getText().toString());
        // Differing colors show that the first title is drawn selected and the second is not.
        assertNotEquals(title(0).getCurrentTextColor(), title(1).getCurrentTextColor());
        // The banner container ends up gone.
        assertEquals(View.GONE, activity.findViewById(R.id.bannerContainer).getVisibility());
    }

    @Test
    public void configWithoutMarkersOpensTheDefaultPage() throws Exception {
        // Without the markers the extraction returns null and the app opens its built-in default
        // page.
        assertEquals("https://m.4399dmw.com/search/mh_sort.php", start("1,50,0,0,漫画:欢迎,1,首页,m.example.com/a"));
    }

    @Test
    public void malformedConfigStillOpensAPage() throws Exception {
        // Only two fields lie between the markers, which is too few for a config, so the default
        // page opens.
        assertEquals("https://m.4399dmw.com/search/mh_sort.php", start("漫画1软件开始1,50漫画1软件结束"));
        // The first server is stopped so that the second start serves its own page on a fresh
        // port.
        ConfigPages.stop();
        // Here the greeting field has no colon: the link still opens, but no titles are built.
        assertEquals("https://m.example.com/a", start("漫画1软件开始1,50,0,0,漫画欢迎,1,首页,m.example.com/a漫画1软件结束"));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.title_layout)).getChildCount());
    }

    @Test
    public void clickingATitleSelectsItAndOpensItsLink() throws Exception {
        start(ConfigPages.TWO_TITLES);
        int selected = title(0).getCurrentTextColor();
        // Clicking moves the selected color to the clicked title and loads that title's link.
        title(1).performClick();
        assertEquals(selected, title(1).getCurrentTextColor());
        assertNotEquals(selected, title(0).getCurrentTextColor());
        assertEquals("https://m.example.com/b", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void failedPageOffersTheNetworkSettings() throws Exception {
        start(ConfigPages.TWO_TITLES);
        // Simulates a host lookup failure for the current page.
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "", "https://m.example.com/a");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv1).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        // Tapping center_bar after the error opens a dialog whose positive button leads to the
        // wireless settings and also finishes the activity.
        activity.findViewById(R.id.center_bar).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNetworkNothingLoadsAndLosingItOpensTheNetworkDialog() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network nothing should load at startup and no dialog should appear.
        shadowOf(cm).setActiveNetworkInfo(null);
        ConfigPages.serve(ConfigPages.TWO_TITLES);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sleep gives any background fetch time to finish before the looper is drained, so a
        // null URL means nothing loaded rather than nothing loaded yet.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf((WebView) activity.findViewById(R.id.video_webview)).getLastLoadedUrl());
        assertNull(ShadowAlertDialog.getLatestDialog());
        // A connectivity broadcast that arrives while still offline brings up the network dialog.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }

    @Test
    public void linksAreBlockedHandedToTheSystemOrKept() throws Exception {
        start(ConfigPages.TWO_TITLES);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Links to these two blocked hosts are consumed (true) and start no activity.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://jcyjzx.com/wwxx/1207ywsb.html"));
        assertTrue(client.shouldOverrideUrlLoading(web, "http://www.yygjuu.club/hmwwxx/x.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A non-http scheme is consumed and handed to the system as an ACTION_VIEW intent carrying
        // the same URI.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/chat"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("weixin://dl/chat"), view.getData());
        // Any other http(s) link returns false, so the web view loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://m.example.com/c"));
    }

    @Test
    public void fullScreenVideoTurnsTheScreenAndBack() throws Exception {
        start(ConfigPages.TWO_TITLES);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        ViewGroup holder = activity.findViewById(R.id.video_view);
        View video = new View(activity);
        boolean[] hidden = {false};
        // The callback records that hiding the custom view calls it back.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, holder.getVisibility());
        assertEquals(video, holder.getChildAt(0));
        assertEquals(View.GONE, web.getVisibility());
        chrome.onHideCustomView();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.GONE, holder.getVisibility());
        assertEquals(0, holder.getChildCount());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertTrue(hidden[0]);
    }

    /**
     * Runs the chrome client's progress callback at 100% on a web view whose loadUrl only records
     * its argument, returning the scripts the app would inject.
     */
    private List<String> cleanUpScripts() {
        List<String> scripts = new ArrayList<>();
        WebView page = new WebView(activity) {
            @Override
            public void loadUrl(String url) {
                scripts.add(url);
            }
        };
        shadowOf(web).getWebChromeClient().onProgressChanged(page, 100);
        return scripts;
    }

    @Test
    public void pageCleanUpHidesAdsOnlyWhenTheTopSwitchIsOff() throws Exception {
        start(ConfigPages.TWO_TITLES);
        List<String> scripts = cleanUpScripts();
        assertTrue(scripts.contains("javascript:function hideOther1() {document.getElementById('linkedmewrap')"
                + ".style.display='none';}"));
        assertTrue(scripts.contains("javascript:setInterval(hideOther,1000);"));
        assertFalse(scripts.contains(AD_SCRIPT));
        ConfigPages.stop();
        // The replace turns the first config field from 1 to 0, which turns on the ad-hiding
        // script.
        start(ConfigPages.TWO_TITLES.replace("开始1,", "开始0,"));
        assertTrue(cleanUpScripts().contains(AD_SCRIPT));
    }
}
