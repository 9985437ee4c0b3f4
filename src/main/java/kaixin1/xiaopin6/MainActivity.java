/*
 * Wraps a comic website in a full-screen WebView, with a banner ad above it and a row of tappable
 * title tabs. When the network is up, onCreate starts a worker thread that fetches a remote config
 * page, keeps the text between two marker phrases and splits it on commas into `list`. The
 * main-thread handler from getHandler then loads either the address at index 7 or the default
 * `url`, and init_allvalue turns the remaining entries into flags, labels and title/link pairs
 * that build the tabs. On every progress update, the chrome client injects JavaScript that hides
 * or removes page elements. It also moves fullscreen video into `videoview`. A connectivity
 * receiver and an error overlay both lead to a dialog that opens the wireless settings.
 */
package kaixin1.xiaopin6;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import gdtong.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends FragmentActivity implements UnifiedBannerADListener {

    /**
     * Links that initTitle takes from the odd indices of title_list. ShowDialog reads this list by
     * the same position as listtitle_dialog, so the two lists must keep the same length and order.
     */
    private List<String> listlianjie_dialog = new ArrayList<String>();//链接集合
    /**
     * Titles that initTitle takes from the even indices of title_list. This is both the dialog
     * adapter's data and the text getView shows.
     */
    private List<String> listtitle_dialog = new ArrayList<String>();//标题集合
    private List<String> list_dialog =new ArrayList<String>();
    /**
     * The main page view. initwidget binds and configures it, and onCreate runs initwidget before
     * anything can call loadUrl, so every handler and client here can use it without a null check.
     */
    private WebView videowebview;
    private AlertDialog alertDialog;
    /**
     * Countdown in seconds. startTimer resets it to 300, and the timer task lowers it by one each
     * second until it reaches 0.
     */
    private int allTimerCount = 60*5;  //5分钟，单位为秒
    /**
     * Message codes the timer task posts to `handler`.
     */
    private static final int MSG_WHAT_TIME_IS_UP = 0x01;
    private static final int MSG_WHAT_TIME_TICK = 0x02;
    /**
     * Assigned in onCreate only after the network check passes, and before ThreadStart. The worker
     * thread posts its result here, so ThreadStart must not run before this assignment.
     */
    Handler handlerone;
    String httpurl = null;//解析result链接
    /**
     * Config entries in order: 0 top flag, 1 top height, 2 bottom flag, 3 bottom height, 4
     * "top:bottom" labels, 5 number of title pairs, then the pairs from index 6. Index 7 is
     * therefore both httpurl and, when index 5 is at least 1, the link of the first pair.
     */
    ArrayList<String>list=new ArrayList();//远程配置分割后的集合
    /**
     * Alternating title, link, title, link entries copied from the pair section of `list` by
     * init_allvalue.
     */
    ArrayList<String>title_list=new ArrayList();//标题集合
    /**
     * Overwritten from config index 0. When it is 0, onProgressChanged hides one more page
     * element; the default of 1 skips that snippet.
     */
    private int top_showturnoff=1;
    /**
     * These three values are overwritten from config indices 2, 1 and 3 in init_allvalue.
     */
    private int button_showturnoff=0;
    private int top_hight=50;
    private int bottomhight=0;
    /**
     * Holds one TitleView per tab. changeTitleState casts every child to TitleView, so nothing
     * else may be added here.
     */
    private LinearLayout titleLayout = null;
    PowerManager.WakeLock mWakeLock;
    Constants mgdt;
    /**
     * Address of the remote config page that ThreadStart fetches.
     */
    final String CSDNURL = "https://config.example/csdnurl.html";
    /**
     * Fallback page. It loads when the config fetch fails, and when handleStr cannot cut an
     * address out of its text.
     */
    private String url="https://m.4399dmw.com/search/mh_sort.php";
    /**
     * Raw config text captured between the REGEX markers. It is written on the worker thread.
     */
    private String getstr;
    /**
     * Default labels. init_allvalue replaces them from config index 4 split on ':', so
     * "Top:Bottom" gives top_str "Top" and this field "Bottom".
     */
    private String bottombutton_str="欢迎来到漫画课堂";
    private String top_str="漫画";
    String  bottontop_str[] = new String[2];
    private int  showAd_timer = 5;
    private IntentFilter intentFilter;

    /**
     * Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as long
     * as the activity.
     */
    private NetworkChange networkChange;
    /**
     * Error overlay button. It and tv1 stay hidden until the WebView client reports a load error,
     * and tapping it opens the network settings dialog.
     */
    private Button mbutton1;
    private TextView tv1;
    /**
     * Container that receives the page's fullscreen video view. It is visible only while
     * xCustomView is set.
     */
    private FrameLayout videoview; // 放置视频的容器

     /**
      * Banner view that getBanner creates and caches. onDestroy and onConfigurationChanged check
      * it for null because it may never have been created.
      */
     UnifiedBannerView bv;
    ViewGroup bannerContainer;
    String posId;
    TabLayout tabLayout;
    TextView speak;
    /**
     * The lazy group captures the text between the first start marker and the next end marker, so
     * later marker pairs in the page are not included.
     */
    final String REGEX = "漫画1软件开始(.*?)漫画1软件结束";
    private String[] parameter;

    /**
     * One Timer thread shared by every countdown task. onDestroy cancels it, and a cancelled Timer
     * cannot schedule again.
     */
    private Timer timer = new Timer();
    /**
     * Non-null exactly while a countdown is scheduled. startTimer and stopTimer use it as their
     * guard.
     */
    private TimerTask timerTask = null;
    /**
     * Non-null while a fullscreen video view is attached. inCustomView and both chrome client
     * callbacks depend on this.
     */
    private View xCustomView;  //全屏视频view
    private xWebChromeClient xwebchromeclient;
    /**
     * Kept so onHideCustomView can tell the WebView that fullscreen has ended.
     */
    private CustomViewCallback xCustomViewCallback;
    private AlertDialog.Builder builder;
    /**
     * 定时事件
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    mgdt.loadInterstitialAd();
                    mgdt.showInterstitialAd();
                    break;
                case MSG_WHAT_TIME_TICK:
                    int minutes = allTimerCount / 60 % 60;
                    int seconds = allTimerCount % 60;
                    break;
                default:
                    break;
            }
        }
    };
    String[] urls = new String[1];
    /**
     * MyTask is given mHandler. mHandler's case 0 passes the text in msg.obj on to handleStr.
     */
    private void getHtmlSource() {
        //利用AsyncTask获取网页数据
        MyTask mTask = new MyTask(mHandler);
        String url = "http://blog.example/s/blog_page.html";
        mTask.execute(url);
    }
private Handler mHandler = new Handler() {

    @Override
    public void handleMessage(android.os.Message msg) {
        switch (msg.what) {
            case 0:
                // Logs the whole fetched text before parsing it.
                Log.e("----------------",msg.obj.toString());
                handleStr(msg.obj.toString());
                break;
        }
    }
};
    private void handleStr(String bl) {
        try {
            int low = bl.indexOf("\u00e7\u00ac\u2018\u00e8\u00af\ufffd?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00ef\u00bf?????????????????????????????????\u00ef\u00bf?????????????????????????????????");
            String rs1 = "\u00e7\u00ac\u2018\u00e8\u00af\ufffd?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00ef\u00bf?????????????????????????????????\u00ef\u00bf?????????????????????????????????";
            // If the end marker is absent, heigh is -1, substring throws, and the catch loads the
            // default url instead.
            int heigh = bl.indexOf("\u00e7\u00ac\u2018\u00e8\u00af\ufffd?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00e7\u00bb\u201c\u00e6\u009d\ufffd?");
            // The slice starts right after the start marker (its index plus its length) and stops
            // just before the end marker.
            String answer = bl.substring(low + rs1.length(), heigh);
            videowebview.loadUrl("http://" + answer);
        } catch (Exception e) {
            videowebview.loadUrl(url);
        }
    }
    private void handleStr2(String bl) {
        int low = bl.indexOf("\u00e7\u00ac\u2018\u00e8\u00af\ufffd?1\u00e2\u20ac\ufffd?\ufffd\u00ef\u00bf\ufffd???");
    }
    private void initListener() {
    }
    /**
     * Tab i matches pair i of title_list, whose link sits at index 2i+1; tab 2, for example, loads
     * title_list.get(5). The highlight changes before the load starts.
     */
    View.OnClickListener titleClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TitleView titleView = (TitleView) v;
            changeTitleState(titleView.getIndex());
            videowebview.loadUrl("https://"+title_list.get(titleView.getIndex()*2+1));
            Log.d("InterstitialAd","InterstitialAd"+titleView.getIndex());
        }
    };


    class Listener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                default:
                    break;
            }
        }
    }
    //创建item的title
    private void initTitle(){
        // Pairs are counted as size()/2, so an odd trailing entry is ignored. For example, [A, a,
        // B, b] gives titles [A, B] and links [a, b]. The two dialog lists are appended to, not
        // cleared, so each call adds another copy.
        ArrayList<String> titles = new ArrayList<String>();
        int j=0;
        for(int i=0;i<title_list.size()/2;i++){
            titles.add(title_list.get(j));
            j+=2;
        }
        int k=0;
        for(int i=0;i<title_list.size()/2;i++){
            listtitle_dialog.add(title_list.get(k));
            k+=2;
        }
        int l=1;
        for(int i=0;i<title_list.size()/2;i++){
            listlianjie_dialog.add(title_list.get(l));
            l+=2;
        }
        Log.d("InterstitialAd","InterstitialAd"+titles.size());
        // Each tab keeps its position as its index, and titleClick and changeTitleState both rely
        // on that index.
        for (int i = 0 ; i < titles.size() ; i++ ){

            TitleView titleView = new TitleView(MainActivity.this);

            titleView.setText(titles.get(i));

            titleView.setTextSize(17);

            titleView.getPaint().setFakeBoldText(true);
            titleView.setIndex(i);
            // Only the first tab starts highlighted, matching the page that getHandler loads from
            // index 7.
            if (i==0){ //设置第一个状态为选择
                titleView.setSelectedState(1);
            }
            titleView.setOnClickListener(titleClick);
            titleLayout.addView(titleView);
        }
    }
    /**
     * Highlights the child whose stored index equals location and clears all the others. A
     * location with no matching tab leaves every tab cleared.
     */
    private void changeTitleState(int location){
        for (int i =  0 ; i < titleLayout.getChildCount() ; i++ ){
            TitleView titleView = (TitleView) titleLayout.getChildAt(i);
            if (location ==  titleView.getIndex()){//设置选择状态
               titleView.setSelectedState(1);
            }else {
                titleView.setSelectedState(0);
            }
        }
    }
    /**
     * Shows the saved titles in a list dialog; tapping a row loads the link at the same position.
     * Each call builds a new dialog and overwrites alertDialog, so the click handler dismisses the
     * most recent one.
     */
    public void ShowDialog() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View myLayout = inflater.inflate(R.layout.formcommonlist, null);
        ListView myListView = myLayout.findViewById(R.id.formcustomspinner_list);
        // The adapter and getView both read listtitle_dialog, so the row count and the row text
        // come from the same list.
        final MyAdapter adapter = new MyAdapter(this, listtitle_dialog);//获取标题
            myListView.setAdapter(adapter);

        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {//点击对应的链接

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon,
                                    long id) {
                videowebview.loadUrl("http://"+listlianjie_dialog.get(positon));
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }

            }
        });
        builder = new AlertDialog.Builder(this);
        builder.setView(myLayout);
        alertDialog = builder.create();
        alertDialog.show();

    }
    /**
     * Binds the page and video views and configures the WebView. It must run before any load or
     * callback uses videowebview, which is why onCreate calls it first.
     */
    private void initwidget() {
         videoview = findViewById(R.id.video_view);
        titleLayout = findViewById(R.id.title_layout);

        videowebview = findViewById(R.id.video_webview);
        videowebview.setVisibility(View.VISIBLE);
        WebSettings ws = videowebview.getSettings();
        ws.setBuiltInZoomControls(true);
        ws.setLayoutAlgorithm(LayoutAlgorithm.NARROW_COLUMNS);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        ws.setSavePassword(true);
        ws.setSaveFormData(true);// 保存数据
        ws.setJavaScriptEnabled(true);// 启动JAVASCRIPT支援
        ws.setGeolocationEnabled(true); // 启用地理定位
        ws.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/"); // 设置定位的数据库路径
        ws.setDomStorageEnabled(true); //启用DOM存储

        ws.setSupportZoom(false); //页面是否能缩放
        // Every load goes to the network with no cached copy, so offline loads fail and reach
        // onReceivedError.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // onCreate later replaces this with compatibility mode on the same API levels, so
                // the always-allow value does not last past onCreate.
                ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        xwebchromeclient = new xWebChromeClient();
        videowebview.setWebChromeClient(xwebchromeclient);
        // Subclasses xWebViewClientent, so its shouldOverrideUrlLoading still applies alongside
        // the three overrides here.
        videowebview.setWebViewClient(new xWebViewClientent() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Swaps the page for the error text and the settings button. Nothing here shows
                // the page again; only the dialog's actions, which finish the activity, follow.
                tv1.setVisibility(View.VISIBLE);
                mbutton1.setVisibility(View.VISIBLE);
                videowebview.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Cancelling stops the load of any page whose certificate is rejected, without
                // asking the user.
                handler.cancel();// 证书无效时不继续加载
            }

            @Override
            public void onPageFinished(final WebView view, String url) {

                super.onPageFinished(view, url);


            }


        });

    }
  /**
   * 定时器
   */
  private void startTimer() {

      // A task already exists, so a second call leaves the running countdown untouched instead of
      // adding another task.
      if (timerTask != null) {
          return;
      }

      allTimerCount =60*5;
      // Runs on the Timer thread, so it only posts messages and touches no views.
      timerTask = new TimerTask() {
          @Override
          public void run() {

              // It decrements before posting, so the first tick reports 299 and the 300th tick
              // reaches 0.
              allTimerCount--;

              handler.sendEmptyMessage(MSG_WHAT_TIME_TICK);

              if (allTimerCount > 0) {
                  //still counting
              } else {
                  // At 0 it posts the time-up message once and cancels its own task, so no further
                  // ticks follow.
                  handler.sendEmptyMessage(MSG_WHAT_TIME_IS_UP);

                  stopTimer();
              }
          }
      };

      // The first run comes after 1000 ms, then it repeats every 1000 ms.
      timer.schedule(timerTask, 1000,1000);
  }

  private void stopTimer() {
      if (timerTask == null) {
          return;
      }

      // Cancelling and clearing the field lets a later startTimer schedule a fresh task.
      timerTask.cancel();
      timerTask = null;
  }

    /**
     * Delegates to the chrome client, which returns at once when no fullscreen view is attached.
     */
    public void hideCustomView() {
        xwebchromeclient.onHideCustomView();
    }

    public boolean inCustomView() {
        return xCustomView != null;
    }

    /**
     * Scales by screen density and rounds half up, so 50 dp at density 2.75 gives 137.5 + 0.5 =
     * 138 px.
     */
    public int Dp2Px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public class xWebChromeClient extends WebChromeClient {
        private Bitmap xdefaltvideo;
        private View xprogressvideo;



        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Landscape is requested and the page hidden before the duplicate check. A second
            // request while a view is already attached is refused at once through its own
            // callback.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            videowebview.setVisibility(View.GONE);
            if (xCustomView != null){
                callback.onCustomViewHidden();
                return;
            }

            // Stores the view and its callback so onHideCustomView can detach the view and notify
            // the WebView later.
            videoview.addView(view);
            xCustomView = view;
            xCustomViewCallback = callback;
            videoview.setVisibility(View.VISIBLE);

        }

        @Override
        public void onHideCustomView() {

            // Returns early if no fullscreen view is attached, so repeated hide calls do nothing.
            if (xCustomView == null)
                return;

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            xCustomView.setVisibility(View.GONE);
            videoview.removeView(xCustomView);
            // The field is cleared before the callback runs, so inCustomView already reports false
            // while the WebView handles the exit.
            xCustomView = null;
            videoview.setVisibility(View.GONE);
            xCustomViewCallback.onCustomViewHidden();
            videowebview.setVisibility(View.VISIBLE);
        }

        //视频默认封面
        @Override
        public Bitmap getDefaultVideoPoster() {

            // Decoded on first use and then cached for every later poster request.
            if (xdefaltvideo == null)
            {
                xdefaltvideo = BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
            }
            return xdefaltvideo;
        }

        //视频加载时进程loading
        @Override
        public View getVideoLoadingProgressView() {

            // Inflated once and reused for every video that loads.
            if (xprogressvideo== null)
            {
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                xprogressvideo= inflater.inflate(R.layout.video_loading_progress, null);
            }
            return xprogressvideo;
        }


        //设置WEB视图
        @Override
        public void onReceivedTitle(WebView view, String title) {

            // Copies each page title to the activity title.
            MainActivity.this.setTitle(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Runs many times per page load. Each step loads a "javascript:" URL that defines a
            // global function, then a second URL that calls it. Several steps reuse a name such as
            // hideOther10, so a call must directly follow its own definition or it would run
            // another step's body. A step whose element is missing throws inside its own call and
            // affects only that step.
            super.onProgressChanged(view, newProgress);

            //注入脚本隐藏页面上的广告和多余元素
            String javascripkj31="javascript:function hideOther10() {var obox=document.getElementsByClassName('m-module');" +
                    "for(var i=0;i<obox.length;i++){if(i>1)obox[i].style.display='none';}}";
            view.loadUrl(javascripkj31);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj30="javascript:function hideOther10() {document.getElementsByClassName('friend-link')[0].style.display='none';}";
            view.loadUrl(javascripkj30);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj29="javascript:function hideOther10() {document.getElementsByClassName('bottom-nav')[0].style.display='none';}";
            view.loadUrl(javascripkj29);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj28="javascript:function hideOther10() {document.getElementsByClassName('plate__body-pic')[0].style.display='none';}";
            view.loadUrl(javascripkj28);
            view.loadUrl("javascript:hideOther10();");

            // Hides the first, fourth and fifth list items of the first 'list-tag scroll-list'
            // element.
            String javascripkj27="javascript:function hideOther10() {var obox=document.getElementsByClassName('list-tag scroll-list');var lis=obox[0].getElementsByTagName('li');lis[0].style.display='none';lis[3].style.display='none';lis[4].style.display='none';}";
            view.loadUrl(javascripkj27);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj22="javascript:function hideOther10() {document.getElementsByClassName('m-logo')[0].style.display='none';}";
            view.loadUrl(javascripkj22);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj23="javascript:function hideOther10() {document.getElementsByClassName('propel')[0].style.display='none';}";
            view.loadUrl(javascripkj23);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj24="javascript:function hideOther10() {document.getElementsByClassName('friend-link')[0].style.display='none';}";
            view.loadUrl(javascripkj24);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj25="javascript:function hideOther10() {document.getElementsByClassName('footer__tips')[0].style.display='none';}";
            view.loadUrl(javascripkj25);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj26="javascript:function hideOther10() {document.getElementsByClassName('bottom-nav')[0].style.display='none';}";
            view.loadUrl(javascripkj26);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj20="javascript:function hideOther10() {document.getElementsByClassName('new-download-holder')[0].style.display='none';}";
            view.loadUrl(javascripkj20);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj21="javascript:function hideOther10() {document.getElementsByClassName('download-1')[0].style.display='none';}";
            view.loadUrl(javascripkj21);
            view.loadUrl("javascript:hideOther10();");


            //按标题移除列表项
            String javascript66 ="javascript:function hideOther() {var obox=document.getElementsByClassName('list j-filter-list');" +
                    "var lis=obox[0].getElementsByTagName('li');for(var i = 0;i<(lis.length);i++){var la=lis[i].getElementsByTagName('a');" +
                    "var span=la[0].getElementsByTagName('span');var arr=['\u604b\u7231\u547c\u53eb\u53d7\u9650','\u5c71\u795e\u662f\u9ad8\u4e2d\u751f','\u738b\u724c\u6821\u8349\u7684\u79c1\u5ba0\u5b9d\ufffd??','\u5409\u7965\u963f\u7238\u5bf9\u4f60\u5f88\u5931\ufffd??','\ufffd??\u5f3aNPC\u8054\u76df','\u6211\u9760\u6e38\u620f\u8ffd\u7537\ufffd??',"+
                        "'\u6d77\u8c79\u7406\u8bba','\u6f2b\u597d\u770b\u4e4b\u7cbe\u5206\u5c11\u5973','\u7a81\u7136\u6f2b\u597d\ufffd??','\u91cd\u751f\u4e4b\u5f71\u540e\u517b\u6210\u8ba1\ufffd??','\u6708\u4e0b\u7ea2\u5a18','\u5fc3\u706f','\u6211\u7684\u604b\u4eba\u662f\u7231\ufffd??','\u5973\u53cb\u7537\u795e','\u4e1c\ufffd?\ufffd\u5bfb\u5996\u5f55',"+
                        "'\u7981\u6b62\u7a7f\u8d8a\u8bf8\u541b\u8bf7\u56de\ufffd??','\u5c0f\u9e21\u9e21\u661f\ufffd??','\u6211\u7684\u795eOMG','\u9b54\u6cd5\u8001\u516c\u6709\u70b9\ufffd??','\u6211\u5bb6\u59b9\u59b9\u8650\u8d77\u6765\u5f88\ufffd??','\u6c89\u821f\ufffd??','\u5fc3\u673aBOY\u6307\u5bfc\u624b\u518c','\u9c9b\u4e4b\ufffd??','\u9f99\u821e\ufffd??',"+
                        "'\u897f\u884c\u4e58\u98ce\ufffd??','\u5996\u517d\u554a\u795e\ufffd??','\u9999\u85b0\u7f57\u66fc\ufffd??','\u6838\u878d\ufffd??','\u70bc\u72f1\u5c16\u5175','\u62a4\u82b1\u4f7f\ufffd??4\u6b21\u65b9','\u5341\u5c81RELOAD','\u8d85\u79d1\u5b66\u5927\u8111\u7814\u7a76\u90e8','\u94a2\u94c1\u76f4\u7537\u4e5f\u914d\u8c08\u604b\ufffd??','\u6211\u6361\u7684\u662f\u738b\u5b50',"+
                        "'\u7687\u4e0a\u662f\u6761\ufffd??','\u7075\u5f02\u6f2b\u753b\u5bb6\u65f6\ufffd??','\u7981\u5fcc\u7684\u5e7b\u4e4b\u4e66','\u5583\u677e','\u82ad\u83c8\u5a1c\u5947\u5e7b\u6218\ufffd??','\u5883\u754c\u884c\ufffd??','\u4e0e\u72fc\u5171\u821e\u5047\u9762\u603b\u88c1\u592a\u7c98','\u773c\u9b3c','\u5e1d\u5c11\u7684\u91ce\u86ee\u751c\ufffd??','\u5927\u724c\u8650\u4f60\u6ca1\u5546\ufffd??']" +
                        ";for(var j = 0;j<arr.length;j++){if(span[0].innerHTML.indexOf(arr[j])==0){lis[i].remove();}}" +
                        "}}";
                // Removes items from the first 'list j-filter-list' whose first span text starts
                // with any entry in arr (indexOf equal to 0 means a prefix match). Because lis is
                // a live collection, removing lis[i] moves the next item into index i, and this
                // pass skips it; the repeat a second later removes it on the next pass.
                view.loadUrl(javascript66);
                // setInterval receives the function object at call time, so later redefinitions of
                // hideOther leave this interval running the filter above. Each progress callback
                // starts another interval.
                view.loadUrl("javascript:setInterval(hideOther,1000);");


            String javascriptpad881="javascript:function hideOther10() {var obox=document.getElementsByClassName('column__content-charge');" +
                    "var lis=obox[0].getElementsByTagName('li');for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');" +
                    "var sli=la[0].getElementsByTagName('i');if(sli[0])" +
                    "lis[i].style.display='none';}}";
            // Hides every item in the first 'column__content-charge' list whose link contains an
            // <i> element.
            view.loadUrl(javascriptpad881);
            view.loadUrl("javascript:hideOther10();");


            String javascriptpad81="javascript:function hideOther10() {" +
                    "document.getElementsByClassName('column__content-tip')[0].style.display='none';}";
            view.loadUrl(javascriptpad81);
            view.loadUrl("javascript:hideOther10();");

            String javascriptpad82="javascript:function hideOther10() {" +
                    "document.getElementsByClassName('viewrecord__login')[0].style.display='none';}";
            view.loadUrl(javascriptpad82);
            view.loadUrl("javascript:hideOther10();");

            String javascriptpad83="javascript:function hideOther10() {" +
                    "document.getElementsByClassName('column__header-collect')[0].style.display='none';}";
            view.loadUrl(javascriptpad83);
            view.loadUrl("javascript:hideOther10();");


            String javascript923="javascript:function hideOther10() {var obox=document.getElementsByClassName('column__content-charge');" +
                    "var lis=obox[0].getElementsByTagName('li');for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');" +
                    "var sli=la[0].getElementsByTagName('i');if(sli[0])" +
                    "lis[i].style.display='none';}}";
            view.loadUrl(javascript923);
            view.loadUrl("javascript:hideOther10();");


            String javascripkj15="javascript:function hideOther10() {" +
                    "document.getElementsByClassName('header__home')[0].style.display='none';}";
            view.loadUrl(javascripkj15);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj16="javascript:function hideOther10() {" +
                    "document.getElementsByClassName('header__port-default')[0].style.display='none';}";
            view.loadUrl(javascripkj16);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj12="javascript:function hideOther10() {" +
                    "document.getElementsByClassName('btn-search')[0].style.display='none';}";
            view.loadUrl(javascripkj12);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj11="javascript:function hideOther10() {" +
                    "document.getElementsByClassName('item-desc f-toe')[2].innerHTML = '快乐未来';" +
                    "document.getElementsByClassName('item-title')[6].innerHTML = '少女';}";
            // Rewrites the text of the third 'item-desc f-toe' and the seventh 'item-title'
            // elements instead of hiding them.
            view.loadUrl(javascripkj11);
            view.loadUrl("javascript:hideOther10();");


            String javascripkj9="javascript:function hideOther10() {" +
                    "document.getElementsByClassName('m-hot-top container container--large')[0].style.display='none';}";
            view.loadUrl(javascripkj9);
            view.loadUrl("javascript:hideOther10();");


            String javascripkj6="javascript:function hideOther10() {" +
                    "document.getElementsByClassName('m-start-tip')[0].style.display='none';}";
            view.loadUrl(javascripkj6);
            // Repeats every 100 ms, so the tip stays hidden even when the page shows it again
            // after this callback.
            view.loadUrl("javascript:setInterval(hideOther10,100);");


            String javascripkj7="javascript:function hideOther10() {" +
                    "document.getElementsByTagName('iframe')[0].remove();}";
            // Removes the first iframe from the document entirely, not just from view.
            view.loadUrl(javascripkj7);
            view.loadUrl("javascript:hideOther10();");

            String javascriptt1="javascript:function hideOther1() {document.getElementsByClassName('layui-m-layer layui-m-layer0')" +
                    "[0].style.display='none';}";
            view.loadUrl(javascriptt1);
            view.loadUrl("javascript:hideOther1();");

            String javascriptt2="javascript:function hideOther1() {document.getElementById('linkedmewrap').style.display='none';}";
            view.loadUrl(javascriptt2);
            view.loadUrl("javascript:hideOther1();");


                            String javascripkj8="javascript:function hideOther10() {var box=document.getElementsByClassName('ChapterList');" +
                                    "box[box.length-1].style.display='none';}";
                        // Hides the last 'ChapterList' element; length-1 picks the final one
                        // whatever the count.
                        view.loadUrl(javascripkj8);
                        view.loadUrl("javascript:hideOther10();");

            String javascripkj14="javascript:function hideOther10() {" +
                    "document.getElementsByClassName('download-popup show')[0].style.display='none';}";
            view.loadUrl(javascripkj14);
            // Repeats every 1000 ms, so the popup is hidden again whenever the page re-adds it.
            view.loadUrl("javascript:setInterval(hideOther10,1000);");

            String javascriptgk1="javascript:function hideOther1() {document.getElementsByClassName('history')[0].style.display='none';}";
            view.loadUrl(javascriptgk1);
            view.loadUrl("javascript:hideOther1();");
            String javascriptgk2="javascript:function hideOther1() {document.getElementsByClassName('icon-return j-btn-return')" +
                    "[0].style.display='none';}";
            view.loadUrl(javascriptgk2);
            view.loadUrl("javascript:hideOther1();");

            String javascriptg1="javascript:function hideOther1() {document.getElementsByClassName('foot-fixed foot-fixed--flat " +
                    "foot-fixed-position-bottom')[0].style.display='none';}";
            view.loadUrl(javascriptg1);
            view.loadUrl("javascript:hideOther1();");
            String javascriptg2="javascript:function hideOther1() {document.getElementsByClassName('m-foot')[0].style.display='none';}";//隐藏内容最底部
            view.loadUrl(javascriptg2);
            view.loadUrl("javascript:hideOther1();");
            String javascriptg3="javascript:function hideOther1() {document.getElementsByClassName('js-navback header-navback')[0].style.display='none';}";
            view.loadUrl(javascriptg3);
            view.loadUrl("javascript:hideOther1();");

            String javascriptg4="javascript:function hideOther1() {document.getElementsByClassName('icon icon-mh icon-favorite--larger i2 ')[0].style.display='none';}";
            view.loadUrl(javascriptg4);
            view.loadUrl("javascript:hideOther1();");

            String javascriptg5="javascript:function hideOther1() {document.getElementsByClassName('foot-fixed foot-fixed-position-top')" +
                    "[0].style.display='none';}";

            view.loadUrl(javascriptg5);
            view.loadUrl("javascript:hideOther1();");

            String javascriptg6="javascript:function hideOther1() {document.getElementsByClassName('prompt-section common-bgd')[0].style.display='none';" +
                    "var obox=document.getElementsByClassName('prompt-section common-bgd');for(var i = 0;i<(obox.length);i++){obox[i].style.display='none';}}" ;
            view.loadUrl(javascriptg6);
            // Hides every 'prompt-section common-bgd' element every 100 ms. The leading [0] access
            // throws when none exist, so the loop runs only once at least one is present.
            view.loadUrl("javascript:setInterval(hideOther1,100);");


            //移除带解锁图标的章节
            String javascriptg7="javascript:function hideOther() {var obox=document.getElementsByClassName('js-flag f-cb catalog-container');var lis=obox[0].getElementsByClassName('m-chapter-item');" +
                    "for(var i = 0;i<(lis.length);i++){var img=lis[i].getElementsByClassName('icon icon-mh icon-lock-open');" +
                    "if(img[0]){lis[i].remove();}}}";
            // Removes each chapter item that contains an 'icon-lock-open' icon from the first
            // catalog container. As with the title filter, the live collection skips the item
            // after each removal, and the 100 ms repeat catches it later.
            view.loadUrl(javascriptg7);
            view.loadUrl("javascript:setInterval(hideOther,100);");

          String  javascriptg71="javascript:function hideOther() {var lis=document.getElementsByClassName('m-chapter-item');" +
                  "lis[lis.length-1].style.display='none';lis[lis.length-2].style.display='none';}";
          // Hides the last two chapter items; with ten items, indices 9 and 8. With fewer than two
          // items, the second access throws.
          view.loadUrl(javascriptg71);
            view.loadUrl("javascript:setInterval(hideOther,100);");

           String javascriptg8="javascript:function hideOther1() {document.getElementsByClassName('download-1')[0].style.display='none';}";
            view.loadUrl(javascriptg8);
            view.loadUrl("javascript:hideOther1();");

            String javascriptg10="javascript:function hideOther1() {document.getElementsByClassName('f-tac prompt-section')[0].style.display='none';}";
            view.loadUrl(javascriptg10);
            view.loadUrl("javascript:hideOther1();");

            // Runs only when config index 0 was 0; the default value of 1 skips it.
            if(top_showturnoff==0){
                String javascript1="javascript:function hideOther1() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";//隐藏广告
                view.loadUrl(javascript1);
                view.loadUrl("javascript:hideOther1();");
            }

                // The if above has already closed, so this step and all the steps below run on
                // every callback regardless of top_showturnoff.
                String javascripth1="javascript:function hideOther() {document.getElementsByClassName('user_info text-center')[0].style.display='none';" +
                        "document.getElementsByClassName('user_info text-center')[1].style.display='none';}";
                view.loadUrl(javascripth1);
                view.loadUrl("javascript:hideOther();");

                String javascripth2="javascript:function hideOther() {document.getElementsByClassName('pay_info text-center')[0].style.display='none';}";
                view.loadUrl(javascripth2);
                view.loadUrl("javascript:hideOther();");

                String javascripth3="javascript:function hideOther1() {document.getElementsByClassName('m-tip')[0].style.display='none';}";
                view.loadUrl(javascripth3);
                view.loadUrl("javascript:hideOther1();");

                String javascripth4="javascript:function hideOther1() {document.getElementsByClassName('dm-hot')[0].style.display='none';}";
                view.loadUrl(javascripth4);
                view.loadUrl("javascript:hideOther1();");

                String javascripth5="javascript:function hideOther1() {document.getElementsByClassName('dm-footer footer')[0].style.display='none';}";
                view.loadUrl(javascripth5);
                view.loadUrl("javascript:hideOther1();");

                String javascripth6="javascript:function hideOther1() {document.getElementsByClassName('dm-topbar')[0].style.display='none';}";
                view.loadUrl(javascripth6);
                view.loadUrl("javascript:hideOther1();");

                String javascripth7="javascript:function hideOther1() {document.getElementsByClassName('m-fix-bar')[0].style.display='none';}";
                view.loadUrl(javascripth7);
                view.loadUrl("javascript:hideOther1();");

                String javascripth8="javascript:function hideOther1() {document.getElementsByClassName('dm-crumbs clearfix')[0].style.display='none';}";
                view.loadUrl(javascripth8);
                view.loadUrl("javascript:hideOther1();");

                // Hides list items 0, 3 and 4 inside the second 'clearfix' element.
                String javascript10="javascript:function hideOther10() {var obox=document.getElementsByClassName('clearfix');var lis=obox[1].getElementsByTagName('li');" +
                        "lis[0].style.display='none';lis[3].style.display='none';lis[4].style.display='none';}";
                view.loadUrl(javascript10);
                view.loadUrl("javascript:hideOther10();");

                String javascript="javascript:function hideOther() {document.getElementsByClassName('img')[0].style.display='none';" +
                        "document.getElementsByClassName('tit')[0].style.display='none';" +
                        "document.getElementsByClassName('mod_themelist')[0].style.display='none';" +
                        "document.getElementsByClassName('mod_optlist')[0].style.display='none';" +
                        "document.getElementsByClassName('mod_change')[0].style.display='none';" +
                        "document.getElementsByClassName('mod_wdm')[6].style.display='none';" +
                        "document.getElementsByClassName('mod_wdm')[7].style.display='none';}";
                view.loadUrl(javascript);
                view.loadUrl("javascript:hideOther();");

                String javascript11="javascript:function hideOther11() {var fullscreen = document.createAttribute('allowfullscreen');" +
                        "document.getElementsByTagName('iframe')[0].setAttributeNode(fullscreen);" +
                        "var fborder = document.createAttribute('frameborder');" +
                        "document.getElementsByTagName('iframe')[0].setAttributeNode(fborder,'0');" +
                        "document.getElementsByClassName('net_info')[0].style.display='none';" +
                        "document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";
                // Adds allowfullscreen to the first iframe so its player can go fullscreen through
                // onShowCustomView, then hides two blocks. With no iframe on the page, it throws
                // before any hiding.
                view.loadUrl(javascript11);
                view.loadUrl("javascript:hideOther11();");

                String javascript232="javascript:function hideOther22() {document.getElementsByClassName('footer')[0].style.display='none';}";
                view.loadUrl(javascript232);
                view.loadUrl("javascript:hideOther22();");

                String javascript22="javascript:function hideOther22() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';" +
                        "document.getElementsByClassName('sc3')[0].style.display='none';}";
                view.loadUrl(javascript22);
                view.loadUrl("javascript:hideOther22();");

                String javascript3="javascript:function hideOther3() {document.getElementsByClassName('b-link md10')[0].style.display='none';" +
                        "document.getElementsByClassName('img-b_area')[0].style.display='none';" +
                        "document.getElementsByClassName('comment m_box')[0].style.display='none';" +
                        "document.getElementsByClassName('post_action_bar post_action_bar_new')[0].style.display='none';" +
                        "document.getElementsByClassName('line')[0].style.display='none';}";
                view.loadUrl(javascript3);
                view.loadUrl("javascript:hideOther3();");

                String javascript4="javascript:function hideOther4() {document.getElementsByClassName('fr i_search mr13')[0].style.display='none';" +
                        "document.getElementsByClassName('post_action_bar')[0].style.display='none';" +
                        "}";
                view.loadUrl(javascript4);
                view.loadUrl("javascript:hideOther4();");

                String javascript5="javascript:function hideOther5() {document.getElementsByClassName('mod_tip mt10')[0].style.display='none';}";
                view.loadUrl(javascript5);
                view.loadUrl("javascript:hideOther5();");

                String javascript6="javascript:function hideOther6() {document.getElementsByClassName('m-box m-follow')[0].style.display='none';" +
                        "document.getElementsByClassName('m-box m-link')[0].style.display='none';" +
                        "document.getElementsByClassName('m-btn_footer clearfix')[0].style.display='none';" +
                        "document.getElementsByClassName('go-pc')[0].style.display='none';}";
                view.loadUrl(javascript6);
                view.loadUrl("javascript:hideOther6();");

                String javascript7="javascript:function hideOther7() {document.getElementsByClassName('btn-group clearfix')[0].style.display='none';" +
                        "document.getElementsByClassName('mod-box link-box')[0].style.display='none';" +
                        "document.getElementsByClassName('tips clearfix')[0].style.display='none';" +
                        "document.getElementsByClassName('foot')[0].style.display='none';}";
                view.loadUrl(javascript7);
                view.loadUrl("javascript:hideOther7();");

                String javascript8="javascript:function hideOther8() {document.getElementsByClassName('dm_att mod-box')[0].style.display='none';" +
                        "document.getElementsByClassName('dm_link mod-box')[0].style.display='none';" +
                        "document.getElementsByClassName('tips')[0].style.display='none';" +
                        "document.getElementsByClassName('foot')[0].style.display='none';}";
                view.loadUrl(javascript8);
                view.loadUrl("javascript:hideOther8();");

                String javascript9="javascript:function hideOther9() {document.getElementsByClassName('dm_att mod-box')[0].style.display='none';" +
                        "document.getElementsByClassName('dm_link mod-box')[0].style.display='none';" +
                        "document.getElementsByClassName('tips')[0].style.display='none';" +
                        "document.getElementsByClassName('foot')[0].style.display='none';}";
                view.loadUrl(javascript9);
                view.loadUrl("javascript:hideOther9();");

                String javascript13="javascript:function hideOther13() {document.getElementsByClassName('m-select')[0].style.display='none';}";
                view.loadUrl(javascript13);
                view.loadUrl("javascript:hideOther13();");

                String javascript130="javascript:function hideOther130() {document.getElementsByClassName('m-foot')[0].style.display='none';}";
                view.loadUrl(javascript130);
                view.loadUrl("javascript:hideOther130();");


                String javascript131="javascript:function hideOther131() {document.getElementsByClassName('foot-fixed foot-fixed--flat " +
                        "foot-fixed-position-bottom')[0].style.display='none';}";
                view.loadUrl(javascript131);
                view.loadUrl("javascript:hideOther131();");

                String javascript132="javascript:function hideOther132() {document.getElementsByClassName('icon icon-mh icon-favorite--larger i2')[0].style.display='none';}";
                view.loadUrl(javascript132);
                view.loadUrl("javascript:hideOther132();");

                String javascript133="javascript:function hideOther133() {document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';}";
                view.loadUrl(javascript133);
                view.loadUrl("javascript:hideOther133();");

                String javascript134="javascript:function hideOther134() {document.getElementsByClassName('sprite-index-logo icon')[0].style.display='none';}";
                view.loadUrl(javascript134);
                view.loadUrl("javascript:hideOther134();");

                String javascript135="javascript:function hideOther135() {document.getElementsByClassName('user-link')[0].style.display='none';}";
                view.loadUrl(javascript135);
                view.loadUrl("javascript:hideOther135();");

                String javascript136="javascript:function hideOther136() {document.getElementsByClassName('f-fr js-flag btn btn--round btn--dark" +
                        " fav-btn btn-favor')[0].style.display='none';}";
                view.loadUrl(javascript136);
                view.loadUrl("javascript:hideOther136();");

                String javascript137="javascript:function hideOther137() {document.getElementsByClassName('icon icon-mh icon-app')[0].style.display='none';}";
                view.loadUrl(javascript137);
                view.loadUrl("javascript:hideOther137();");

                // Targets the fifth 'u-rltv' element.
                String javascript138="javascript:function hideOther138() {document.getElementsByClassName('u-rltv')[4].style.display='none';}";
                view.loadUrl(javascript138);
                view.loadUrl("javascript:hideOther138();");

                String javascript139="javascript:function hideOther139() {document.getElementsByClassName('navbar-text favorite--text')[0].style.display='none';}";
                view.loadUrl(javascript139);
                view.loadUrl("javascript:hideOther139();");

                String javascript141="javascript:function hideOther141() {var box=" +
                        "document.getElementsByClassName('prompt-section common-bgd');for(var i = 0;i<(box.length);i++)" +
                        "{box[i].style.display='none';}}";
                // Loops over every match, so it does nothing when there are none.
                view.loadUrl(javascript141);
                view.loadUrl("javascript:hideOther141();");


                String javascript1138="javascript:function hideOther() {document.getElementsByClassName('mod_wdm')[0].style.display='none';}";
                view.loadUrl(javascript1138);
                view.loadUrl("javascript:hideOther();");

                String javascript1="javascript:function hideOther1() {document.getElementsByClassName('icon i_home')" +
                        "[0].style.display='none';document.getElementsByClassName('icon i_his')[0].style.display='none';" +
                        "document.getElementById('j-select').style.display='none';}";
                view.loadUrl(javascript1);
                view.loadUrl("javascript:hideOther1();");

                String javascript1139="javascript:function hideOther139() {document.getElementsByClassName('mod_hd mt10')" +
                        "[0].style.display='none';" +
                        "document.getElementsByClassName('mod_hd mt10')[1].style.display='none';" +
                        "document.getElementsByClassName('itemlist clearfix')[0].style.display='none';" +
                        "document.getElementsByClassName('itemlist clearfix')[1].style.display='none';}";
                view.loadUrl(javascript1139);
                view.loadUrl("javascript:hideOther139();");

                String javascript100="javascript:function hideOther() {var obox=document.getElementsByClassName('itemlist clearfix');" +
                        "var lis=obox[2].getElementsByTagName('li');lis[1].style.display='none';}";
                // Hides the second list item of the third 'itemlist clearfix' element.
                view.loadUrl(javascript100);
                view.loadUrl("javascript:hideOther();");



                String javascript2="javascript:function hideOther2() {document.getElementsByClassName('download home')" +
                        "[0].style.display='none';}";
                view.loadUrl(javascript2);
                view.loadUrl("javascript:hideOther2();");

                String javascript21="javascript:function hideOther21() {document.getElementsByClassName('download-center topic')" +
                        "[0].style.display='none';}";
                view.loadUrl(javascript21);
                view.loadUrl("javascript:hideOther21();");

                String javascript212="javascript:function hideOther212() {document.getElementsByClassName('download comic')" +
                        "[0].style.display='none';}";
                view.loadUrl(javascript212);
                view.loadUrl("javascript:hideOther212();");

                String javascript213="javascript:function hideOther213() {document.getElementsByClassName('hot-comment kuaiui_article')" +
                        "[0].style.display='none';}";
                view.loadUrl(javascript213);
                view.loadUrl("javascript:hideOther213();");

                String javascript214="javascript:function hideOther213() {document.getElementsByClassName('mod-tips mod-tips_2')" +
                        "[0].style.display='none';}";
                view.loadUrl(javascript214);
                view.loadUrl("javascript:hideOther213();");

                String javascript215="javascript:function hideOther213() {document.getElementsByClassName('kuaiui_article list_theme_b')" +
                        "[0].style.display='none';}";
                view.loadUrl(javascript215);
                view.loadUrl("javascript:hideOther213();");

                String javascript216="javascript:function hideOther213() {document.getElementsByClassName('logo')" +
                        "[0].style.display='none';}";
                view.loadUrl(javascript216);
                view.loadUrl("javascript:hideOther213();");

                String javascript217="javascript:function hideOther213() {document.getElementsByClassName('downloadApp')" +
                        "[0].style.display='none';document.getElementsByClassName('downloadApp')" +
                        "[1].style.display='none';}";
                view.loadUrl(javascript217);
                view.loadUrl("javascript:hideOther213();");



                String javascript218="javascript:function hideOther213() {document.getElementsByClassName('itm J_ticket')" +
                        "[0].style.display='none';document.getElementsByClassName('itm J_ticket')" +
                        "[1].style.display='none';document.getElementsByClassName('itm gift-btn J_gift')" +
                        "[0].style.display='none';}";
                view.loadUrl(javascript218);
                view.loadUrl("javascript:hideOther213();");


                String javascript219="javascript:function hideOther213() {document.getElementsByClassName('ift-read_tab_share')" +
                        "[0].style.display='none';}";
                view.loadUrl(javascript219);
                view.loadUrl("javascript:hideOther213();");


                String javascript220="javascript:function hideOther213() {document.getElementsByClassName('other-item m-0')" +
                        "[0].style.display='none';document.getElementsByClassName('main my-main')" +
                        "[0].style.display='none';}";
                view.loadUrl(javascript220);
                view.loadUrl("javascript:hideOther213();");

                String javascript221="javascript:function hideOther213() {document.getElementsByClassName('share')" +
                        "[0].style.display='none';}";
                view.loadUrl(javascript221);
                view.loadUrl("javascript:hideOther213();");

                String javascript222="javascript:function hideOther10() {var obox=document.getElementsByClassName('catalog-nav');var obox1=obox[0].getElementsByClassName('clearfix');" +
                        "var lis=obox1[0].getElementsByTagName('li');lis[3].style.display='none';}";
                // Hides the fourth list item of the first 'clearfix' inside the first
                // 'catalog-nav'.
                view.loadUrl(javascript222);
                view.loadUrl("javascript:hideOther10();");

                String javascript224="javascript:function hideOther213() {document.getElementsByClassName('btm_btn')" +
                        "[1].style.display='none';}";
                view.loadUrl(javascript224);
                view.loadUrl("javascript:hideOther213();");

        }

    }

    //启动定时器
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags and requestWindowFeature come before setContentView;
        // requestWindowFeature must be called before content is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
        setContentView(R.layout.activity_main);

        // Runs before the button and text view are bound. That order is still safe because no load
        // starts until ThreadStart reports back.
        initwidget();
        initListener();

        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChange = new NetworkChange();
        // The receiver only shows a dialog, so registering it before the remaining views are bound
        // is enough.
        registerReceiver(networkChange,intentFilter);

        mbutton1 = findViewById(R.id.center_bar);
        tabLayout = findViewById(R.id.tablayout);
        tv1=findViewById(R.id.tv1);
        tv1.setVisibility(View.GONE);
        mbutton1.setVisibility(View.GONE);
        mbutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Both buttons of this dialog finish the activity.
            setNetworkMethod1(MainActivity.this);
            }
        });

        PowerManager powerManager = (PowerManager)this.getSystemService(Context.POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag");
        // The lock is acquired and released immediately. onResume and onPause then pair acquire
        // and release for the visible period, which keeps the reference-counted lock balanced.
        mWakeLock.acquire();
        mWakeLock.release();
        bannerContainer = this.findViewById(R.id.bannerContainer);
        //生成广告条
        getBanner().loadAD();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
              // Replaces the always-allow mixed-content mode set in initwidget.
              videowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      }
        boolean result = Constants.isNetworkAvailable(this);
        // Without a network, onCreate returns before the handler and the config thread exist, so
        // the WebView stays empty. Only NetworkChange or a later error reacts after that.
        if(result==false){        //无网络时不加载
            return;
        }
        // handlerone must be set before ThreadStart, because the worker posts to it.
        handlerone  = getHandler();
        ThreadStart();//获取远程配置数据


    }

    private UnifiedBannerView getBanner() {
        // The local posId shadows the field. Comparing it with this.posId decides whether the
        // cached banner is reused.
        String posId = "YOUR_POS_ID";
        // 1、如果`this.bv` 存在，且posId没有变化，直接返回即可
        if (this.bv != null && this.posId.equals(posId)) {
            return this.bv;
        }
        // 2、posId有变化，旧banner需要destroy，并从界面上移除
        if (this.bv != null) {
            // An existing banner is removed from the container and destroyed before being
            // replaced, so only one banner stays attached.
            this.bannerContainer.removeView(this.bv);
            this.bv.destroy();
        }
        // 传入appId和posId创建banner
        this.posId = posId;
        // Passing this as the listener routes load results to onADReceive and onNoAD.
        this.bv = new  UnifiedBannerView(this, "YOUR_APP_ID",this.posId,this);
        this.bannerContainer.addView(this.bv, getUnifiedBannerLayoutParams());
        return this.bv;
    }

    private   FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The height is width / 6.4, rounded; a 1080 px wide screen gives 168.75, which rounds to
        // 169 px.
        return new  FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner may never have been created, so it is checked for null before destroy.
        if (this.bv != null) {
            this.bv.destroy();
        }
        unregisterReceiver(networkChange);
        // Cancelling the Timer also discards any scheduled countdown task.
        timer.cancel();
    }
    /**
     * Shown by NetworkChange when connectivity drops. It cannot be dismissed by back or an outside
     * tap, so the user must pick one of the two buttons, and either one finishes the activity.
     */
    public void setNetworkMethod(final Context context){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.title).setMessage(R.string.action_settings).setPositiveButton("设置",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent=null;
                //判断手机系统的版本  即API大于10 就是3.0或以上版本
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.GINGERBREAD_MR1){
                    intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                }else{
                    intent = new Intent();
                    ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                    intent.setComponent(component);
                    intent.setAction("android.intent.action.VIEW");
                }
                context.startActivity(intent);
                finish();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }
    /**
     * Opened from the error overlay button. It behaves the same as setNetworkMethod.
     */
    public void setNetworkMethod1(final Context context){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.title).setMessage(R.string.action_settings).setPositiveButton("设置",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent=null;
                //判断手机系统的版本  即API大于10 就是3.0或以上版本
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.GINGERBREAD_MR1){
                    intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                }else{
                    intent = new Intent();
                    ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                    intent.setComponent(component);
                    intent.setAction("android.intent.action.VIEW");
                }
                context.startActivity(intent);
                finish();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }
    protected void onResume() {
        super.onResume();

        // Each acquire here is matched by the release in onPause.
        mWakeLock.acquire();
    }

    protected void onPause() {
        super.onPause();
        mWakeLock.release();
    }
    private void ThreadStart(){ //在子线程获取远程配置数据
        final Thread T1 = new Thread() {
            // Runs off the main thread because the config fetch does network I/O. The message is
            // always sent exactly once, with what 0 on success and -1 on any failure.
            public void run() {
                Message msg = new Message();
                try {
                    getstr= DMethod.getBlogNetDate(CSDNURL,REGEX);
                    // The split entries are appended to the shared list. The main thread reads
                    // them only after the message below arrives.
                    StringSplit(getstr,parameter,",");//将字符串分割到list集合中
                    // With fewer than eight entries, get(7) throws IndexOutOfBoundsException, and
                    // the catch turns that into what -1.
                    if(list.get(7)!=null){
                        httpurl=list.get(7);
                    }
                    if (httpurl==null){
                        msg.what = -1;
                    }else {
                        msg.what = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1;
                }
                handlerone.sendMessage(msg);
            }
        };

        T1.start();

    }


    /**
     * 返回handler使用
     *
     * @return
     */
    private Handler getHandler() {

        // Created on the main thread in onCreate, so it can safely touch the WebView. Both
        // branches end in init_allvalue.
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {

                if (msg.what < 0) {
                    videowebview.loadUrl(url); //获取失败时加载默认页面
                } else {
                   Log.i("httpurl","shouldOverrideUrlLoading: "+httpurl);
                    videowebview.loadUrl("https://" + httpurl);
                    // Stores config index 0 under "status1" in the private "yemian" preferences.
                    // commit writes synchronously before the method continues.
                    SharedPreferences yemian = getSharedPreferences("yemian", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = yemian.edit();
                    editor.putString("status1",list.get(0));
                    editor.commit();
                }

                // This also runs after a failure. list may then be empty, which init_allvalue
                // skips, or only partly filled.
                init_allvalue();//初始化全局变量

            }
        };
    }

    /**
     * 全局参数
     */
    public void init_allvalue(){
        // Example: "1,50,0,0,Top:Bottom,2,A,ax,B,by" gives top flag 1, height 50, labels "Top" and
        // "Bottom", rs = 2*2+6 = 10, and title_list [A, ax, B, by].
        if(list.size()>0){
          try {
               top_showturnoff = Integer.parseInt(list.get(0));
               button_showturnoff = Integer.parseInt(list.get(2));
            top_hight = Integer.parseInt(list.get(1));
            bottomhight = Integer.parseInt(list.get(3));
            bottontop_str = list.get(4).split(":");
            // A label entry without ':' leaves a one-element array, so index 1 throws. Fields
            // assigned before that point keep their new values, and top_str keeps its old one.
            bottombutton_str = bottontop_str[1];
            top_str = bottontop_str[0];


            // If the pair count asks for more entries than exist, get throws after part of
            // title_list has been filled, and initTitle is not called.
            int rs = Integer.parseInt(list.get(5)) * 2+6;
            for (int i = 6; i < rs; i++) {
                title_list.add(list.get(i));
            }
            // It is called only once title_list holds every pair, since the tabs and dialog lists
            // come from it.
            initTitle();
          } catch (NumberFormatException | IndexOutOfBoundsException e) {//配置格式不对时停止赋值，其余保持原值
            e.printStackTrace();
          }
        }
    }
    private void initListview(){
    }
    /**
     * 分割字符串并加入list集合
     */
    public void StringSplit(String str1,String []parameter, String regex) {
        // The pattern is a regex, and split drops trailing empty strings, so "a,b,," yields [a,
        // b]. The results are appended without clearing list.
        parameter = str1.split(regex);//切分
        for (int k = 0; k < parameter.length; k++) {
           list.add(parameter[k]);
            System.out.println(parameter[k]);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.i("testwebview", "=====<<<  onConfigurationChanged  >>>=====");
        super.onConfigurationChanged(newConfig);
        // Recomputes the banner size from the new screen width, for example after a rotation into
        // fullscreen video.
        if (this.bv != null) {
            this.bv.setLayoutParams(getUnifiedBannerLayoutParams());
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {  //判断当前是横屏还是竖屏
            Log.i("webview","   \u00e7\u017d\u00b0\u00e5\u0153\u00a8\u00e6\u02dc\u00af\u00e6\u00a8\u00aa\u00ef\u00bf?????????????????????????????????1");
            islandport = false;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.i("webview","   \u00e7\u017d\u00b0\u00e5\u0153\u00a8\u00e6\u02dc\u00af\u00e7\u00ab\u2013\u00ef\ufffd??????????????????????????????????1");
            islandport = true;
        }
    }

    /**
     * True for portrait, false for landscape. onConfigurationChanged updates it.
     */
    private Boolean islandport=true ;// 是否为竖屏

    @Override
    public void onNoAD(AdError adError) {
        // Hiding the whole container frees its space when no ad is available.
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onADReceive() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    public class xWebViewClientent extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            Log.i("webviewtest","shouldOverrideUrlLoading: "+s);
            // Two fixed address prefixes are blocked: returning true keeps the WebView from
            // loading them.
            if(s.startsWith("https://jcyjzx.com/wwxx/1207ywsb.html")||s.startsWith("http://www.yygjuu.club/hmwwxx/")){//拦截广告链接
                return true;
            }else {
                if(s.startsWith("http:")||s.startsWith("https:")){
                    // Returning false lets the WebView itself load any http or https address.
                    return false;
                }
                try {
                    // Other schemes, such as a tel: link, are handed to whichever app handles
                    // them. If none does, the exception is swallowed, and the method still returns
                    // true so the WebView does not try to load them.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    startActivity(intent);
                }catch (Exception e){

                }

                return true;
            }
        }
    }
    //网络变化广播：网络断开时弹出网络设置对话框
    class NetworkChange extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast that finds no network shows a new dialog, so repeated changes can
            // stack several of them.
            if (!Constants.isNetworkAvailable(context)) {
                setNetworkMethod(MainActivity.this);
            }
        }
    }
    //继承BaseAdapter
    class MyAdapter extends BaseAdapter {
        private Context mContext;

        private List<String> mlist;

        /**
         * The constructor keeps a reference to the caller's list, so later changes to that list
         * change the row count.
         */
        public MyAdapter(Context context, List<String> list) {
            mContext = context;
            mlist = list;
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Person person = null;
            // Holder pattern: a new row is inflated and its TextView cached in the tag, and a
            // recycled row reuses that cached view instead of looking it up again.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.rtu_item, null);

                person = new Person();

                person.name = convertView.findViewById(R.id.tv_name);

                convertView.setTag(person);
            } else {
                person = (Person) convertView.getTag();
            }

            // The text comes from listtitle_dialog, the same list ShowDialog passes in as mlist,
            // so the row text always matches getCount.
            person.name.setText(listtitle_dialog.get(position));// 显示的名字

            return convertView;
        }

        class Person {
            TextView name;
        }
    }
}
