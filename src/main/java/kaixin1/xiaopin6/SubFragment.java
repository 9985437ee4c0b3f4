package kaixin1.xiaopin6;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * State is split between the main thread and one worker thread. list, getstr and httpurl are
 * written by the worker and read in the handler only after its message arrives, and the message
 * queue orders that read after the writes.
 */
public class SubFragment extends Fragment {
	/**
	 * The main page view. It is hidden on a load error and while fullscreen video shows, and made
	 * visible again by onHideCustomView or a back press.
	 */
	private WebView videowebview;
	/**
	 * Container that receives the fullscreen view from onShowCustomView; it is GONE whenever no
	 * such view is attached.
	 */
	private FrameLayout videoview;
	/**
	 * Non-null exactly while a fullscreen view sits in videoview; inCustomView and both chrome
	 * callbacks test it.
	 */
	private View xCustomView;
	private xWebChromeClient xwebchromeclient;
	/**
	 * Saved in onShowCustomView and invoked in onHideCustomView to tell the WebView its fullscreen
	 * view is gone.
	 */
	private WebChromeClient.CustomViewCallback xCustomViewCallback;
	/**
	 * Assigned in onAttach. Preferences, orientation changes, the exit toast and finish all go
	 * through it, so those paths need the fragment attached to a TabActivity.
	 */
	private TabActivity mActivity;
	/**
	 * Static, so the press-twice state is shared by every SubFragment instance; the first back
	 * press sets it and mHandler clears it 2000 ms later.
	 */
	private static boolean isExit = false;

	private String getstr;
    Handler handlerone;
    private String[] parameter;
    String httpurl=null;
	/**
	 * Config entries from the latest split, in order; the worker clears it only after the download
	 * has returned.
	 */
	ArrayList<String> list =new ArrayList<String>();
    /**
     * Parsed from config entry 0. The value 0 turns on the extra hiding script in
     * onProgressChanged; any other value, including this default 1, leaves it off.
     */
    private int top_showturnoff=1;
	/**
	 * Parsed from config entry 2; keeps 0 when that entry is missing or not an integer.
	 */
	private int button_showturnoff=0;
	/**
	 * Address of the remote config page read by the worker thread in ThreadStart.
	 */
	final String CSDNURL="https://www.config-host.example/csdnurl.html";
	/**
	 * Fallback page, loaded when the fetch fails or yields no address.
	 */
	private String url="https://m.kuaikanmanhua.com/mobile/tag";
    /**
     * Passed with CSDNURL to DMethod.getBlogNetDate; the lazy group (.*?) matches the shortest
     * text lying between the two marker phrases.
     */
    final String REGEX="漫画1软件开始(.*?)漫画1软件结束";
	/**
	 * Read only in onShowCustomView. It starts true and no code here changes it, so fullscreen
	 * video always requests landscape.
	 */
	private Boolean islandport=true;
    /**
     * Builds the view and configures the WebView, then starts the config fetch. No page is loaded
     * here; the first load happens later in the handler, once the worker's message arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.subfragment,
                container, false);
        videoview = rootView.findViewById(R.id.video_view);
        videowebview = rootView.findViewById(R.id.video_webview);
		WebSettings webSettings = videowebview.getSettings();
		webSettings.setBuiltInZoomControls(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// Wide viewport together with overview mode lays a page out at its declared width and
		// zooms out so that whole width fits the screen.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSavePassword(true);
		webSettings.setSaveFormData(true);
		// Needed for every javascript: URL injected in onProgressChanged, as well as for the
		// pages' own scripts.
		webSettings.setJavaScriptEnabled(true);
		// enable navigator.geolocation
		webSettings.setGeolocationEnabled(true);
		webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
		// enable Web Storage: localStorage, sessionStorage
		webSettings.setDomStorageEnabled(true);
		webSettings.setSupportZoom(false);
		// Each load goes to the network instead of the cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// On Lollipop and newer this first allows all mixed content, but the call just below
		// replaces the setting.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
			// Replaces the mode set above, so compatibility mode is the one that stays in effect.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
				videowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		// Kept in a field so hideCustomView can reach its onHideCustomView.
		xwebchromeclient = new xWebChromeClient();
		videowebview.setWebChromeClient(xwebchromeclient);
		// Anonymous subclass of xWebViewClientent: it inherits shouldOverrideUrlLoading from that
		// class and adds the three callbacks below.
		videowebview.setWebViewClient(new xWebViewClientent() {
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Hides the page after a load error; onKeyDown shows it again when the user goes
				// back in history.
				videowebview.setVisibility(View.GONE);
			}

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				handler.cancel(); // 证书无效时不继续加载
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}
		});

        //第一次执行的
        handlerone = getHandler();
        // handlerone was assigned just above, so it exists before the worker thread can send to
        // it.
        ThreadStart();//等待被执行
        return rootView;
    }
	/**
	 * The no-argument Handler binds to the looper of the thread that creates it. getHandler is
	 * called from onCreateView on the main thread, so handleMessage runs there, as the WebView
	 * calls in it require.
	 */
	@SuppressLint("HandlerLeak")
	private Handler getHandler() {
		return new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// The worker sends -1 when the download, split or entry lookup threw, and 0 when
				// it found an address.
				if (msg.what<0){
					videowebview.loadUrl(url);
				}else {
					videowebview.loadUrl("https://"+httpurl);
				 	// Stores config entry 0 under status1 in the private yemian preferences;
				 	// commit writes synchronously on the main thread.
				 	SharedPreferences share =mActivity.getSharedPreferences("yemian", Activity.MODE_PRIVATE);
				 	SharedPreferences.Editor editor = share.edit();
				 	editor.putString("status1",list.get(0));
					editor.commit();
				}
				// Runs on both branches. If the download threw before list was refilled, list
				// still holds the previous fetch's entries, or nothing on a first run, in which
				// case no flag changes.
				init_allvalue();//对变量赋值
			}
		};
	}
	/**
	 * Parses entry 0 and then entry 2. An exception stops at the failing entry, so an assignment
	 * made before it stays. Example: list ["0","x","abc"] sets top_showturnoff to 0, then "abc"
	 * throws NumberFormatException and button_showturnoff keeps its value. A two-entry list fails
	 * the same way at get(2), and an empty list changes nothing.
	 */
	public void init_allvalue(){
		if (list.size()>0) {
			try {
				top_showturnoff = Integer.parseInt(list.get(0));
				button_showturnoff = Integer.parseInt(list.get(2));
			} catch (NumberFormatException | IndexOutOfBoundsException e) {//配置格式不对时停止赋值，其余保持原值
				e.printStackTrace();
			}
		}
	}
	//按分隔符拆分字符串，把各段追加到list
	public void StringSplit(String sourceStr, String[] sourceStrArray,String regex) {
		// String.split drops trailing empty strings, so "a,b,," yields two entries, while empty
		// fields in the middle stay as empty strings and keep later indexes in place. A null
		// sourceStr throws NullPointerException, which the catch in ThreadStart handles.
		String[] sourceStrArraykj = sourceStr.split(regex);
		for(int i=0;i<sourceStrArraykj.length; i++){
			list.add(sourceStrArraykj[i]);
			// Each entry is also echoed to standard output.
			System.out.println(sourceStrArraykj[i]);
		}
	}
    //放到子线程中run
    private void ThreadStart() {
        // Keeps the network fetch off the main thread; its result reaches the UI only through
        // handlerone.
        new Thread() {
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    // Blocks this worker until the download returns. An exception here skips to
                    // the catch before list.clear, so list keeps the previous fetch's entries.
                    getstr= DMethod.getBlogNetDate(CSDNURL,REGEX);
                    list.clear();//重新获取时去掉上一次的配置
                    StringSplit(getstr, parameter, ",");
                    // Index 7 needs at least eight entries; with fewer, get throws
                    // IndexOutOfBoundsException and the catch sends -1. split never yields null
                    // elements, so this test passes whenever the index exists.
                    if (list.get(7)!=null) {
                        httpurl = list.get(7);
                    }
                    if (httpurl==null){
                        msg.what = -1;
                    }else {
                        msg.what = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what=-1;
                }

                // Every path through run reaches this send, so each fetch leads to exactly one
                // page load in the handler.
                handlerone.sendMessage(msg);
            }
        }.start();
    }
	/**
	 * Handles fullscreen video by moving the page's custom view into videoview, and re-injects the
	 * page-shaping scripts on each progress update.
	 */
	public class xWebChromeClient extends WebChromeClient {
		private Bitmap xdefaltvideo;
		private View xprogressvideo;
		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// Requests landscape before the view is shown; onHideCustomView later forces portrait.
			if (islandport) {
				// 切换到横屏
				mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
			// Hides the page first, ahead of the duplicate check just below.
			videowebview.setVisibility(View.GONE);
			//如果已经有一个视图，就直接结束新的视图
			if (xCustomView != null) {
				callback.onCustomViewHidden();
				return;
			}
			// Only reached when no view is attached yet; the view, its callback and the visible
			// container are recorded together so onHideCustomView can undo all three.
			videoview.addView(view);
			xCustomView = view;
			xCustomViewCallback = callback;
			videoview.setVisibility(View.VISIBLE);
		}
		@Override
		public void onHideCustomView() {
			// Does nothing when no fullscreen view is attached, so repeated calls from the back
			// key or the WebView have no effect.
			if (xCustomView == null){
				return;
			}
			// Forces portrait, whatever the orientation was before fullscreen.
			mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			xCustomView.setVisibility(View.GONE);
			videoview.removeView(xCustomView);
			// Cleared before the callback runs, so inCustomView already reports false by then.
			xCustomView = null;
			videoview.setVisibility(View.GONE);
			xCustomViewCallback.onCustomViewHidden();
			videowebview.setVisibility(View.VISIBLE);
		}
		@Override
		public Bitmap getDefaultVideoPoster() {
			// Decoded from resources on first request and cached for later calls.
			if (xdefaltvideo == null) {
			xdefaltvideo = BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
			}
			return xdefaltvideo;
		}
		@Override
		public View getVideoLoadingProgressView() {
			return xprogressvideo;
		}
		@Override
		public void onReceivedTitle(WebView view, String title) {
		}
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// Each pair of loadUrl calls below first defines a global function, then calls it.
			// Many definitions reuse one name, so each call runs the definition loaded just before
			// it. Every loadUrl is a separate script, so a TypeError from a missing element, such
			// as getElementsByClassName(...)[0] being undefined, ends only that script. Within one
			// function the statements run in order, so elements listed after the first missing one
			// stay visible on that run.
			super.onProgressChanged(view, newProgress);

			//每次进度变化都注入脚本：先定义隐藏页面元素的函数，再调用它
			String  javascripkj31="javascript:function hideOther10() {var obox=document.getElementsByClassName('m-module');for(var i=0;i<obox.length;i++){if(i>1)obox[i].style.display='none';}}";
			view.loadUrl(javascripkj31);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj30="javascript:function hideOther10() {document.getElementsByClassName('friend-link')[0].style.display='none';}";
			view.loadUrl(javascripkj30);
			view.loadUrl("javascript:hideOther10();");
		    String  javascripkj29="javascript:function hideOther10() {document.getElementsByClassName('bottom-nav')[0].style.display='none';}";
			view.loadUrl(javascripkj29);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj28="javascript:function hideOther10() {document.getElementsByClassName('plate__body-pic')[0].style.display='none';}";
			view.loadUrl(javascripkj28);
			view.loadUrl("javascript:hideOther10();");
			// Hides the first, fourth and fifth li of the first "list-tag scroll-list". With fewer
			// than four items, lis[3] throws after the first item is already hidden.
			String  javascripkj27="javascript:function hideOther10() {var obox=document.getElementsByClassName('list-tag scroll-list');var lis=obox[0].getElementsByTagName('li');lis[0].style.display='none';lis[3].style.display='none';lis[4].style.display='none';}";
			view.loadUrl(javascripkj27);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj22="javascript:function hideOther10() {document.getElementsByClassName('m-logo')[0].style.display='none';}";
			view.loadUrl(javascripkj22);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj23="javascript:function hideOther10() {document.getElementsByClassName('propel')[0].style.display='none';}";
			view.loadUrl(javascripkj23);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj24="javascript:function hideOther10() {document.getElementsByClassName('friend-link')[0].style.display='none';}";
			view.loadUrl(javascripkj24);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj25="javascript:function hideOther10() {document.getElementsByClassName('footer__tips')[0].style.display='none';}";
			view.loadUrl(javascripkj25);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj26="javascript:function hideOther10() {document.getElementsByClassName('bottom-nav')[0].style.display='none';}";
			view.loadUrl(javascripkj26);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj20="javascript:function hideOther10() {document.getElementsByClassName('new-download-holder')[0].style.display='none';}";
			view.loadUrl(javascripkj20);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj21="javascript:function hideOther10() {document.getElementsByClassName('download-1')[0].style.display='none';}";
			view.loadUrl(javascripkj21);
			view.loadUrl("javascript:hideOther10();");
			//移除标题以列表中任一名称开头的条目
			String  javascript66="javascript:function hideOther() {var obox=document.getElementsByClassName('list j-filter-list');var lis=obox[0].getElementsByTagName('li');for(var i = 0;i<(lis.length);i++){var la=lis[i].getElementsByTagName('a');var span=la[0].getElementsByTagName('span');var arr=['\u604b\u7231\u547c\u53eb\u53d7\u9650','\u5c71\u795e\u662f\u9ad8\u4e2d\u751f','\u738b\u724c\u6821\u8349\u7684\u79c1\u5ba0\u5b9d\ufffd??','\u5409\u7965\u963f\u7238\u5bf9\u4f60\u5f88\u5931\ufffd??','\ufffd??\u5f3aNPC\u8054\u76df','\u6211\u9760\u6e38\u620f\u8ffd\u7537\ufffd??','\u6d77\u8c79\u7406\u8bba','\u6f2b\u597d\u770b\u4e4b\u7cbe\u5206\u5c11\u5973','\u7a81\u7136\u6f2b\u597d\ufffd??','\u91cd\u751f\u4e4b\u5f71\u540e\u517b\u6210\u8ba1\ufffd??','\u6708\u4e0b\u7ea2\u5a18','\u5fc3\u706f','\u6211\u7684\u604b\u4eba\u662f\u7231\ufffd??','\u5973\u53cb\u7537\u795e','\u4e1c\ufffd?\ufffd\u5bfb\u5996\u5f55','\u7981\u6b62\u7a7f\u8d8a\u8bf8\u541b\u8bf7\u56de\ufffd??','\u5c0f\u9e21\u9e21\u661f\ufffd??','\u6211\u7684\u795eOMG','\u9b54\u6cd5\u8001\u516c\u6709\u70b9\ufffd??','\u6211\u5bb6\u59b9\u59b9\u8650\u8d77\u6765\u5f88\ufffd??','\u6c89\u821f\ufffd??','\u5fc3\u673aBOY\u6307\u5bfc\u624b\u518c','\u9c9b\u4e4b\ufffd??','\u9f99\u821e\ufffd??','\u897f\u884c\u4e58\u98ce\ufffd??','\u5996\u517d\u554a\u795e\ufffd??','\u9999\u85b0\u7f57\u66fc\ufffd??','\u6838\u878d\ufffd??','\u70bc\u72f1\u5c16\u5175','\u62a4\u82b1\u4f7f\ufffd??4\u6b21\u65b9','\u5341\u5c81RELOAD','\u8d85\u79d1\u5b66\u5927\u8111\u7814\u7a76\u90e8','\u94a2\u94c1\u76f4\u7537\u4e5f\u914d\u8c08\u604b\ufffd??','\u6211\u6361\u7684\u662f\u738b\u5b50','\u7687\u4e0a\u662f\u6761\ufffd??','\u7075\u5f02\u6f2b\u753b\u5bb6\u65f6\ufffd??','\u7981\u5fcc\u7684\u5e7b\u4e4b\u4e66','\u5583\u677e','\u82ad\u83c8\u5a1c\u5947\u5e7b\u6218\ufffd??','\u5883\u754c\u884c\ufffd??','\u4e0e\u72fc\u5171\u821e\u5047\u9762\u603b\u88c1\u592a\u7c98','\u773c\u9b3c','\u5e1d\u5c11\u7684\u91ce\u86ee\u751c\ufffd??','\u5927\u724c\u8650\u4f60\u6ca1\u5546\ufffd??'];for(var j = 0;j<arr.length;j++){if(span[0].innerHTML.indexOf(arr[j])==0){lis[i].remove();}}}}";
			view.loadUrl(javascript66);
			// setInterval receives the function object current at this moment, so later
			// redefinitions of hideOther do not change what this timer runs. Each progress event
			// starts another such timer.
			view.loadUrl("javascript:setInterval(hideOther,1000);");
			// Hides each item of the first "column__content-charge" list whose link contains an i
			// element.
			String  javascriptpad881="javascript:function hideOther10() {var obox=document.getElementsByClassName('column__content-charge');var lis=obox[0].getElementsByTagName('li');" +
					"for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');var sli=la[0].getElementsByTagName('i');if(sli[0])lis[i].style.display='none';}}";
			view.loadUrl(javascriptpad881);
			view.loadUrl("javascript:hideOther10();");
			String  javascriptpad81="javascript:function hideOther10() {document.getElementsByClassName('column__content-tip')[0].style.display='none';}";
			view.loadUrl(javascriptpad81);
			view.loadUrl("javascript:hideOther10();");
			String  javascriptpad82="javascript:function hideOther10() {document.getElementsByClassName('viewrecord__login')[0].style.display='none';}";
			view.loadUrl(javascriptpad82);
			view.loadUrl("javascript:hideOther10();");
			String  javascriptpad83="javascript:function hideOther10() {document.getElementsByClassName('column__header-collect')[0].style.display='none';}";
			view.loadUrl(javascriptpad83);
			view.loadUrl("javascript:hideOther10();");
			// Same script as javascriptpad881, run again after the three elements above are
			// hidden.
			String  javascript923="javascript:function hideOther10() {var obox=document.getElementsByClassName('column__content-charge');var lis=obox[0].getElementsByTagName('li');" +
					"for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');var sli=la[0].getElementsByTagName('i');if(sli[0])lis[i].style.display='none';}}";
			view.loadUrl(javascript923);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj15="javascript:function hideOther10() {document.getElementsByClassName('header__home')[0].style.display='none';}";
			view.loadUrl(javascripkj15);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj16="javascript:function hideOther10() {document.getElementsByClassName('header__port-default')[0].style.display='none';}";
			view.loadUrl(javascripkj16);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj12="javascript:function hideOther10() {document.getElementsByClassName('btn-search')[0].style.display='none';}";
			view.loadUrl(javascripkj12);
			view.loadUrl("javascript:hideOther10();");
			// Overwrites the text of the third "item-desc f-toe" and the seventh "item-title"
			// element with fixed strings.
			String  javascripkj11="javascript:function hideOther10() {document.getElementsByClassName('item-desc f-toe')[2].innerHTML = '快乐未来';document.getElementsByClassName('item-title')[6].innerHTML = '少女';}";
			view.loadUrl(javascripkj11);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj9="javascript:function hideOther10() {document.getElementsByClassName('m-hot-top container container--large')[0].style.display='none';}";
			view.loadUrl(javascripkj9);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj6="javascript:function hideOther10() {document.getElementsByClassName('m-start-tip')[0].style.display='none';}";
			view.loadUrl(javascripkj6);
			// This timer holds the m-start-tip version of hideOther10 and re-hides that element
			// every 100 ms.
			view.loadUrl("javascript:setInterval(hideOther10,100);");
			// Each call removes whichever iframe is first at that moment, so successive progress
			// events remove further iframes one at a time.
			String  javascripkj7="javascript:function hideOther10() {document.getElementsByTagName('iframe')[0].remove();}";
			view.loadUrl(javascripkj7);
			view.loadUrl("javascript:hideOther10();");
			String  javascriptt1="javascript:function hideOther1() {document.getElementsByClassName('layui-m-layer layui-m-layer0')[0].style.display='none';}";
			view.loadUrl(javascriptt1);
			view.loadUrl("javascript:hideOther1();");
			String  javascriptt2="javascript:function hideOther1() {document.getElementById('linkedmewrap').style.display='none';}";
			view.loadUrl(javascriptt2);
			view.loadUrl("javascript:hideOther1();");

			// Hides the last ChapterList; with none, box[-1] is undefined and the script throws.
			String  javascripkj8="javascript:function hideOther10() {var box=document.getElementsByClassName('ChapterList');box[box.length-1].style.display='none';}";
			view.loadUrl(javascripkj8);
			view.loadUrl("javascript:hideOther10();");
			String  javascripkj14="javascript:function hideOther10() {document.getElementsByClassName('download-popup show')[0].style.display='none';}";
			view.loadUrl(javascripkj14);
			// Re-hides the download popup every 1000 ms, so one that appears after load is also
			// caught.
			view.loadUrl("javascript:setInterval(hideOther10,1000);");

			String  javascriptgk1="javascript:function hideOther1() {document.getElementsByClassName('history')[0].style.display='none';}";
			view.loadUrl(javascriptgk1);
			view.loadUrl("javascript:hideOther1();");
			String  javascriptgk2="javascript:function hideOther1() {document.getElementsByClassName('icon-return j-btn-return')[0].style.display='none';}";
			view.loadUrl(javascriptgk2);
			view.loadUrl("javascript:hideOther1();");

			String  javascriptg1="javascript:function hideOther1() {document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';}";
			view.loadUrl(javascriptg1);
			view.loadUrl("javascript:hideOther1();");
			String  javascriptg2="javascript:function hideOther1() {document.getElementsByClassName('m-foot')[0].style.display='none';}";
			view.loadUrl(javascriptg2);
			view.loadUrl("javascript:hideOther1();");
			String  javascriptg3="javascript:function hideOther1() {document.getElementsByClassName('js-navback header-navback')[0].style.display='none';}";
			view.loadUrl(javascriptg3);
			view.loadUrl("javascript:hideOther1();");
			String  javascriptg4="javascript:function hideOther1() {document.getElementsByClassName('icon icon-mh icon-favorite--larger i2 ')[0].style.display='none';}";
			view.loadUrl(javascriptg4);
			view.loadUrl("javascript:hideOther1();");
			String  javascriptg5="javascript:function hideOther1() {document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';}";
			view.loadUrl(javascriptg5);
			view.loadUrl("javascript:hideOther1();");

			// Hides every "prompt-section common-bgd" element every 100 ms; the leading [0]
			// statement throws when there are none, which skips the loop.
			String  javascriptg6="javascript:function hideOther1() {document.getElementsByClassName('prompt-section common-bgd')[0].style.display='none';" +
					"var obox=document.getElementsByClassName('prompt-section common-bgd');" +
					"for(var i = 0;i<(obox.length);i++){" +
					"obox[i].style.display='none';" +
					"}" +
					"}";
			view.loadUrl(javascriptg6);
			view.loadUrl("javascript:setInterval(hideOther1,100);");
			// Removes chapter items that contain a lock-open icon, every 100 ms; as with the title
			// filter, removal from the live list skips the following item until the next run.
			String  javascriptg7="javascript:function hideOther() {var obox=document.getElementsByClassName('js-flag f-cb catalog-container');var lis=obox[0].getElementsByClassName('m-chapter-item');for(var i = 0;i<(lis.length);i++){" +
					"var img=lis[i].getElementsByClassName('icon icon-mh icon-lock-open');if(img[0]){lis[i].remove();}" +
					"}" +
					"}";
			view.loadUrl(javascriptg7);
			view.loadUrl("javascript:setInterval(hideOther,100);");



			// Hides the last two "m-chapter-item" elements every 100 ms. With only one,
			// lis[lis.length-2] is undefined and the script throws after hiding that one.
			String  javascriptg71="javascript:function hideOther() {var lis=document.getElementsByClassName('m-chapter-item');" +
					"lis[lis.length-1].style.display='none';" +
					"lis[lis.length-2].style.display='none';" +
					"}";
			view.loadUrl(javascriptg71);
			view.loadUrl("javascript:setInterval(hideOther,100);");


			String  javascriptg8="javascript:function hideOther1() {document.getElementsByClassName('download-1')[0].style.display='none';}";
			view.loadUrl(javascriptg8);
			view.loadUrl("javascript:hideOther1();");

			String  javascriptg10="javascript:function hideOther1() {document.getElementsByClassName('f-tac prompt-section')[0].style.display='none';}";
			view.loadUrl(javascriptg10);
			view.loadUrl("javascript:hideOther1();");


			// Applies only when config entry 0 parsed to 0; init_allvalue must have run for this
			// to differ from the default 1.
			if (top_showturnoff==0) {

				String javascript1 = "javascript:function hideOther1() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";
				view.loadUrl(javascript1);
				view.loadUrl("javascript:hideOther1();");
			}


			// Hides the first two "user_info text-center" elements; if only one exists, the second
			// statement throws after hiding it.
			String  javascripth1="javascript:function hideOther() {document.getElementsByClassName('user_info text-center')[0].style.display='none';document.getElementsByClassName('user_info text-center')[1].style.display='none';}";
			view.loadUrl(javascripth1);
			view.loadUrl("javascript:hideOther();");
			String  javascripth2="javascript:function hideOther() {document.getElementsByClassName('pay_info text-center')[0].style.display='none';}";
			view.loadUrl(javascripth2);
			view.loadUrl("javascript:hideOther();");

			String  javascripth3="javascript:function hideOther1() {document.getElementsByClassName('m-tip')[0].style.display='none';}";
			view.loadUrl(javascripth3);
			view.loadUrl("javascript:hideOther1();");

			String  javascripth4="javascript:function hideOther1() {document.getElementsByClassName('dm-hot')[0].style.display='none';}";
			view.loadUrl(javascripth4);
			view.loadUrl("javascript:hideOther1();");

			String  javascripth5="javascript:function hideOther1() {document.getElementsByClassName('dm-footer footer')[0].style.display='none';}";
			view.loadUrl(javascripth5);
			view.loadUrl("javascript:hideOther1();");

			String  javascripth6="javascript:function hideOther1() {document.getElementsByClassName('dm-topbar')[0].style.display='none';}";
			view.loadUrl(javascripth6);
			view.loadUrl("javascript:hideOther1();");

			String  javascripth7="javascript:function hideOther1() {document.getElementsByClassName('m-fix-bar')[0].style.display='none';}";
			view.loadUrl(javascripth7);
			view.loadUrl("javascript:hideOther1();");

			String  javascripth8="javascript:function hideOther1() {document.getElementsByClassName('dm-crumbs clearfix')[0].style.display='none';}";
			view.loadUrl(javascripth8);
			view.loadUrl("javascript:hideOther1();");
			// Targets the second "clearfix" element (index 1) and hides its first, fourth and
			// fifth li.
			String  javascript10="javascript:function hideOther10() {var obox=document.getElementsByClassName('clearfix');var lis=obox[1].getElementsByTagName('li');lis[0].style.display='none';lis[3].style.display='none';lis[4].style.display='none';}";
			view.loadUrl(javascript10);
			view.loadUrl("javascript:hideOther10();");


			String  javascript="javascript:function hideOther() {document.getElementsByClassName('img')[0].style.display='none';document.getElementsByClassName('tit')[0].style.display='none';document.getElementsByClassName('mod_themelist')[0].style.display='none';" +
					"document.getElementsByClassName('mod_optlist')[0].style.display='none';document.getElementsByClassName('mod_change')[0].style.display='none';document.getElementsByClassName('mod_wdm')[6].style.display='none';" +
					"document.getElementsByClassName('mod_wdm')[7].style.display='none';}";
			view.loadUrl(javascript);
			view.loadUrl("javascript:hideOther();");
			// Adds an allowfullscreen attribute to the first iframe left after javascripkj7, then
			// hides the net_info block and the recommendation module.
			String  javascript11="javascript:function hideOther11() {var fullscreen = document.createAttribute('allowfullscreen');document.getElementsByTagName('iframe')[0].setAttributeNode(fullscreen);" +
					"var fborder = document.createAttribute('frameborder');document.getElementsByTagName('iframe')[0].setAttributeNode(fborder,'0');document.getElementsByClassName('net_info')[0].style.display='none';" +
					"document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";
			view.loadUrl(javascript11);
			view.loadUrl("javascript:hideOther11();");
			String  javascript232="javascript:function hideOther22() {document.getElementsByClassName('footer')[0].style.display='none';}";
			view.loadUrl(javascript232);
			view.loadUrl("javascript:hideOther22();");
			String  javascript22="javascript:function hideOther22() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';document.getElementsByClassName('sc3')[0].style.display='none';}";
			view.loadUrl(javascript22);
			view.loadUrl("javascript:hideOther22();");
			String  javascript3="javascript:function hideOther3() {document.getElementsByClassName('b-link md10')[0].style.display='none';document.getElementsByClassName('img-b_area')[0].style.display='none';" +
					"document.getElementsByClassName('comment m_box')[0].style.display='none';document.getElementsByClassName('post_action_bar post_action_bar_new')[0].style.display='none';" +
					"document.getElementsByClassName('line')[0].style.display='none';}";
			view.loadUrl(javascript3);
			view.loadUrl("javascript:hideOther3();");
			String  javascript4="javascript:function hideOther4() {document.getElementsByClassName('fr i_search mr13')[0].style.display='none';document.getElementsByClassName('post_action_bar')[0].style.display='none';}";
			view.loadUrl(javascript4);
			view.loadUrl("javascript:hideOther4();");
			String  javascript5="javascript:function hideOther5() {document.getElementsByClassName('mod_tip mt10')[0].style.display='none';}";
			view.loadUrl(javascript5);
			view.loadUrl("javascript:hideOther5();");
			String  javascript6="javascript:function hideOther6() {document.getElementsByClassName('m-box m-follow')[0].style.display='none';document.getElementsByClassName('m-box m-link')[0].style.display='none';" +
					"document.getElementsByClassName('m-btn_footer clearfix')[0].style.display='none';document.getElementsByClassName('go-pc')[0].style.display='none';}";
			view.loadUrl(javascript6);
			view.loadUrl("javascript:hideOther6();");
			String  javascript7="javascript:function hideOther7() {document.getElementsByClassName('btn-group clearfix')[0].style.display='none';document.getElementsByClassName('mod-box link-box')[0].style.display='none';" +
					"document.getElementsByClassName('tips clearfix')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
			view.loadUrl(javascript7);
			view.loadUrl("javascript:hideOther7();");
			String  javascript8="javascript:function hideOther8() {document.getElementsByClassName('dm_att mod-box')[0].style.display='none';document.getElementsByClassName('dm_link mod-box')[0].style.display='none';" +
					"document.getElementsByClassName('tips')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
			view.loadUrl(javascript8);
			view.loadUrl("javascript:hideOther8();");
			String  javascript9="javascript:function hideOther9() {document.getElementsByClassName('dm_att mod-box')[0].style.display='none';document.getElementsByClassName('dm_link mod-box')[0].style.display='none';" +
					"document.getElementsByClassName('tips')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
			view.loadUrl(javascript9);
			view.loadUrl("javascript:hideOther9();");
			String  javascript13="javascript:function hideOther13() {document.getElementsByClassName('m-select')[0].style.display='none';}";
			view.loadUrl(javascript13);
			view.loadUrl("javascript:hideOther13();");
			String  javascript130="javascript:function hideOther130() {document.getElementsByClassName('m-foot')[0].style.display='none';}";
			view.loadUrl(javascript130);
			view.loadUrl("javascript:hideOther130();");
			String  javascript131="javascript:function hideOther131() {document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';}";
			view.loadUrl(javascript131);
			view.loadUrl("javascript:hideOther131();");
			String  javascript132="javascript:function hideOther132() {document.getElementsByClassName('icon icon-mh icon-favorite--larger i2')[0].style.display='none';}";
			view.loadUrl(javascript132);
			view.loadUrl("javascript:hideOther132();");
			String  javascript133="javascript:function hideOther133() {document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';}";
			view.loadUrl(javascript133);
			view.loadUrl("javascript:hideOther133();");
			String javascript134="javascript:function hideOther134() {document.getElementsByClassName('sprite-index-logo icon')[0].style.display='none';}";
			view.loadUrl(javascript134);
			view.loadUrl("javascript:hideOther134();");
			String javascript135="javascript:function hideOther135() {document.getElementsByClassName('user-link')[0].style.display='none';}";
			view.loadUrl(javascript135);
			view.loadUrl("javascript:hideOther135();");
			String javascript136="javascript:function hideOther136() {document.getElementsByClassName('f-fr js-flag btn btn--round btn--dark fav-btn btn-favor')[0].style.display='none';}";
			view.loadUrl(javascript136);
			view.loadUrl("javascript:hideOther136();");
			String javascript137="javascript:function hideOther137() {document.getElementsByClassName('icon icon-mh icon-app')[0].style.display='none';}";
			view.loadUrl(javascript137);
			view.loadUrl("javascript:hideOther137();");
			// Hides the fifth "u-rltv" element (index 4).
			String javascript138="javascript:function hideOther138() {document.getElementsByClassName('u-rltv')[4].style.display='none';}";
			view.loadUrl(javascript138);
			view.loadUrl("javascript:hideOther138();");
			String javascript139="javascript:function hideOther139() {document.getElementsByClassName('navbar-text favorite--text')[0].style.display='none';}";
			view.loadUrl(javascript139);
			view.loadUrl("javascript:hideOther139();");
			String javascript141="javascript:function hideOther141() {var box=document.getElementsByClassName('prompt-section common-bgd');for(var i = 0;i<(box.length);i++){box[i].style.display='none';}}";
			view.loadUrl(javascript141);
			view.loadUrl("javascript:hideOther141();");
			String javascript1138="javascript:function hideOther() {document.getElementsByClassName('mod_wdm')[0].style.display='none';}";
			view.loadUrl(javascript1138);
			view.loadUrl("javascript:hideOther();");

			String  javascript1="javascript:function hideOther1() {document.getElementsByClassName('icon i_home')[0].style.display='none';document.getElementsByClassName('icon i_his')[0].style.display='none';document.getElementById('j-select').style.display='none';}";
			view.loadUrl(javascript1);
			view.loadUrl("javascript:hideOther1();");
			// Hides the first two "mod_hd mt10" headers and the first two "itemlist clearfix"
			// lists.
			String  javascript1139="javascript:function hideOther139() {document.getElementsByClassName('mod_hd mt10')[0].style.display='none';document.getElementsByClassName('mod_hd mt10')[1].style.display='none';" +
							"document.getElementsByClassName('itemlist clearfix')[0].style.display='none';" +
				"document.getElementsByClassName('itemlist clearfix')[1].style.display='none';}";
			view.loadUrl(javascript1139);
			view.loadUrl("javascript:hideOther139();");
			// Hides the second li of the third "itemlist clearfix" list, which the script just
			// above leaves visible.
			String  javascript100="javascript:function hideOther() {var obox=document.getElementsByClassName('itemlist clearfix');" +
				"var lis=obox[2].getElementsByTagName('li');" +
				"lis[1].style.display='none';}";
			view.loadUrl(javascript100);
			view.loadUrl("javascript:hideOther();");
			String  javascript2="javascript:function hideOther2() {document.getElementsByClassName('download home')[0].style.display='none';}";
			view.loadUrl(javascript2);
			view.loadUrl("javascript:hideOther2();");
			String  javascript21="javascript:function hideOther21() {document.getElementsByClassName('download-center topic')[0].style.display='none';}";
			view.loadUrl(javascript21);
			view.loadUrl("javascript:hideOther21();");
			String  javascript212="javascript:function hideOther212() {document.getElementsByClassName('download comic')[0].style.display='none';}";
			view.loadUrl(javascript212);
			view.loadUrl("javascript:hideOther212();");
			String  javascript213="javascript:function hideOther213() {document.getElementsByClassName('hot-comment kuaiui_article')[0].style.display='none';}";
			view.loadUrl(javascript213);
			view.loadUrl("javascript:hideOther213();");
			String  javascript214="javascript:function hideOther213() {document.getElementsByClassName('mod-tips mod-tips_2')[0].style.display='none';}";
			view.loadUrl(javascript214);
			view.loadUrl("javascript:hideOther213();");
			String  javascript215="javascript:function hideOther213() {document.getElementsByClassName('kuaiui_article list_theme_b')[0].style.display='none';}";
			view.loadUrl(javascript215);
			view.loadUrl("javascript:hideOther213();");
			String  javascript216="javascript:function hideOther213() {document.getElementsByClassName('logo')[0].style.display='none';}";
			view.loadUrl(javascript216);
			view.loadUrl("javascript:hideOther213();");
			String  javascript217="javascript:function hideOther213() {document.getElementsByClassName('downloadApp')[0].style.display='none';document.getElementsByClassName('downloadApp')[1].style.display='none';}";
			view.loadUrl(javascript217);
			view.loadUrl("javascript:hideOther213();");
			String  javascript218="javascript:function hideOther213() {document.getElementsByClassName('itm J_ticket')[0].style.display='none';" +
					"document.getElementsByClassName('itm J_ticket')[1].style.display='none';" +
					"document.getElementsByClassName('itm gift-btn J_gift')[0].style.display='none';}";
			view.loadUrl(javascript218);
			view.loadUrl("javascript:hideOther213();");
			String  javascript219="javascript:function hideOther213() {document.getElementsByClassName('ift-read_tab_share')[0].style.display='none';}";
			view.loadUrl(javascript219);
			view.loadUrl("javascript:hideOther213();");
			String  javascript220="javascript:function hideOther213() {document.getElementsByClassName('other-item m-0')[0].style.display='none';document.getElementsByClassName('main my-main')[0].style.display='none';}";
			view.loadUrl(javascript220);
			view.loadUrl("javascript:hideOther213();");
			String  javascript221="javascript:function hideOther213() {document.getElementsByClassName('share')[0].style.display='none';}";
			view.loadUrl(javascript221);
			view.loadUrl("javascript:hideOther213();");
			// Hides the fourth li of the first clearfix inside the first catalog-nav.
			String  javascript222="javascript:function hideOther10() {var obox=document.getElementsByClassName('catalog-nav');var obox1=obox[0].getElementsByClassName('clearfix');var lis=obox1[0].getElementsByTagName('li');lis[3].style.display='none';}";
			view.loadUrl(javascript222);
			view.loadUrl("javascript:hideOther10();");

			// Hides the second "btm_btn" element (index 1), leaving the first one visible.
			String  javascript224="javascript:function hideOther213() {document.getElementsByClassName('btm_btn')[1].style.display='none';}";
			view.loadUrl(javascript224);
			view.loadUrl("javascript:hideOther213();");

		}
	}
	/**
	 * Decides which navigations the WebView performs itself. Returning true consumes a URL, and
	 * returning false lets the WebView load it.
	 */
	public class xWebViewClientent extends  WebViewClient{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
			Log.i("webviewtest", "shouldOverrideUrlLoading: "+urlNewString);
			// URLs starting with either fixed prefix are consumed and never load.
			if (urlNewString.startsWith("https://site-one.example/wwxx/1207ywsb.html")||urlNewString.startsWith("http://site-two.example/hmwwxx/")) {
				return true;
			}
			// Any other non-http(s) scheme is handed to the system as an ACTION_VIEW intent
			// instead of being loaded in the page.
			if (!urlNewString.startsWith("http:") && !urlNewString.startsWith("https:")) {
				try {
					// If no activity can start, the exception is swallowed and the URL is still
					// consumed, so the page stays where it was.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlNewString));
					startActivity(intent);
				} catch (Exception e) {
				}

				return true;
			}
			// Plain http and https links load in this same WebView.
			return false;
		}
	}

	public void hideCustomView() {
		xwebchromeclient.onHideCustomView();
	}
	/**
	 * True exactly while a fullscreen video view is attached.
	 */
	public boolean inCustomView(){
		return (xCustomView != null);
	}
	@SuppressLint("HandlerLeak")
	public boolean onKeyDown(int keyCode,KeyEvent event){
		if (keyCode == KeyEvent.KEYCODE_BACK){
			if (inCustomView()){
				hideCustomView();
				return true;
			}else
				if (videowebview.canGoBack()){
					if (videowebview.getVisibility()==View.GONE){//加载出错时隐藏了网页：回到上一页时重新显示
						videowebview.setVisibility(View.VISIBLE);
					}
					videowebview.goBack();
					return true;
				}else {
					// Reached only when there is no history left to go back to.
					exit();
					return true;
				}

		}
		return false;
	}
	/**
	 * The first call shows a toast and arms a 2000 ms reset; a second call before the reset
	 * finishes the activity. Example: a press at 0 s shows the toast, a press at 1.5 s finishes,
	 * and a press at 2.5 s instead shows the toast again.
	 */
	private void exit() {
		if (!isExit) {
			isExit = true;
			Toast.makeText(mActivity,"再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
			mHandler.sendEmptyMessageDelayed(0, 2000);
		} else {
			mActivity.finish();
		}
	}

	@SuppressLint("HandlerLeak")
	private static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			isExit = false;
		}
	};

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = (TabActivity) getActivity();
	}
}
