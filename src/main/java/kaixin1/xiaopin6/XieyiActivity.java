/*
 * Shows a full-screen WebView that starts on a bundled agreement page and, on every load progress
 * update, injects JavaScript that hides or removes elements of whatever site is loaded. A second
 * path reads remote settings: a background thread fetches a comma-separated text into list, and a
 * handler loads the address it names and calls init_allvalue. init_allvalue reads flags, heights
 * and name/link pairs, and these fill the title tabs and the link dialog. A custom WebChromeClient
 * moves fullscreen video into a separate container, and the back key leaves fullscreen before it
 * walks the page history. A wake lock is held between onResume and onPause, and a Timer can run a
 * countdown in one-second ticks.
 */
package kaixin1.xiaopin6;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import gdtong.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The client classes, handlers and background thread below share these fields; members that read
 * list or title_list depend on init_allvalue having filled them.
 */
public class XieyiActivity extends Activity{

    /**
     * Non-null exactly while a fullscreen video view is attached to videoview; inCustomView and
     * onHideCustomView test it to decide whether back should leave fullscreen.
     */
    private View xCustomView;
    /**
     * Callback handed over with the fullscreen view; calling onCustomViewHidden on it tells the
     * WebView that the view was dismissed.
     */
    private WebChromeClient.CustomViewCallback xCustomViewCallback;
    /**
     * Container shown in place of the WebView while fullscreen video plays.
     */
    private FrameLayout videoview;
    private xWebChromeClient xwebchromeclient;
    private WebView videowebview;
    private Button mLinearLayout;
    private Button mbutton1;
    /**
     * Receives the result of ThreadStart's background fetch: what is -1 on failure and 0 when
     * httpurl was found.
     */
    Handler handlerone;
    private TextView tv1;
    /**
     * Links kept parallel to listtitle_dialog, so index i in both lists belongs to the same entry.
     */
    private List<String> listlianjie_dialog = new ArrayList<String>();
    private List<String> listtitle_dialog = new ArrayList<String>();
    private List<String> list_dialog = new ArrayList<String>();
    /**
     * Seconds left in the countdown; startTimer resets it to 300 and each one-second tick
     * subtracts one, so 300 ticks make five minutes.
     */
    private int allTimerCount = 300 ; //广告5分钟请求一次
    private static final int MSG_WHAT_TIME_IS_UP = 1 ;
    private static final int MSG_WHAT_TIME_TICK = 2 ;
    /**
     * Created during instance construction, which runs on the main thread, so its messages are
     * handled on the UI thread even when the Timer thread sends them.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            switch(msg.what){
                case MSG_WHAT_TIME_TICK:
                    // For 125 seconds left, minute is 125/60%60 = 2 and second is 125%60 = 5.
                    int minute =    allTimerCount / 60 % 60;
                    int second =    allTimerCount % 60;
                    break ;

                case 0:
                    mgdt.loadInterstitialAd();
                    mgdt.showInterstitialAd();
                    break ;
            }
        }
    };
    private AlertDialog alertDialog;
    private AlertDialog.Builder builder;
    private TextView button1, button2, button3, button4, button5;
     Constants mgdt;
     PowerManager.WakeLock mWakeLock;
    private IntentFilter intentFilter;
    String httpurl = null;
    /**
     * Comma-separated settings items in arrival order; init_allvalue gives the meaning of each
     * position.
     */
    ArrayList<String> list = new ArrayList<String>();
    /**
     * Alternating tab name and link entries, copied out of list by init_allvalue.
     */
    ArrayList<String> title_list = new ArrayList<String>();
    /**
     * Flags from the remote settings: a top_showturnoff of 0 makes onProgressChanged also hide the
     * 'mod_wdm mod_rec' block, and the default 1 leaves it alone.
     */
    private int top_showturnoff = 1 ,button_showturnoff=0 ;
    /**
     * Heights read from items 1 and 3 of list by init_allvalue; these defaults stand until that
     * runs.
     */
    private int top_hight = 50 ;
    private int bottomhight = 0;
    private LinearLayout titleLayout= null;
    /**
     * Checked by onShowCustomView; while true, entering fullscreen video forces landscape.
     */
    private Boolean islandport = true;
    /**
     * Start page used whenever the remote settings give no address, both in handleStr and in the
     * handler built by getHandler.
     */
    private String url = "https://h5.163.bilibili.com/category/list";
    private String bottombutton_str = "";
    private String top_str = "";
    /**
     * Holds item 4 of list split at ':'; element 0 goes to top_str and element 1 to
     * bottombutton_str.
     */
    String [] bottontop_str = new String[2];
    private String getstr;
    private String[] parameter ;
    TextView speak;
    /**
     * Settings address fetched by ThreadStart.
     */
    final String    CSDNURL             = "http://config-blog.example/s/blog_settings.html";
    private int  showAd_timer          = 5;
    final String REGEX = "";
    /**
     * A single Timer thread serves the activity; onDestroy cancels it, and after that no task can
     * be scheduled on it again.
     */
    private Timer timer = new Timer();
    /**
     * Non-null while a countdown runs; startTimer and stopTimer use it as the running flag.
     */
    private TimerTask timerTask = null;
    String[] arrayOfString = new String[1];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Window features must be requested before setContentView, so this step comes before the
        // layout is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout must be set before initwidget, because its findViewById calls look up views
        // inside this layout.
        setContentView(R.layout.subfragment);
        initwidget();
        initListener();

        PowerManager mPowerManager = (PowerManager) getSystemService(POWER_SERVICE); //获取系统服务POWER_SERVICE，返回一个PowerManager对象
        mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag"); //得到一个电源管理对象
        // Acquiring and releasing at once leaves the lock unheld; from here on it is held only
        // between onResume and onPause.
        mWakeLock.acquire(); //若要使锁生效，必须调用acquire() 方法
        mWakeLock.release(); //释放PowerManager.WakeLock 对象

        // The first page comes from the app's assets, so it loads without network.
        videowebview.loadUrl("file:///android_asset/xieyi.html");


    }

    //开启一个新线程去服务器获取数据
    private void getHtmlSource() {
        //httpURLConnection url地址
        String baiduURL = "http://config-blog.example/s/blog_redirect.html";
        // MyTask gets mHandler and the address; mHandler expects the result as message 0 with the
        // page text in obj.
        MyTask  myTask = new MyTask(mHandler);
        myTask.execute(baiduURL);
    }
    /**
     * 处理异步任务返回的网页内容
     * */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Log.e("----------------",msg.obj.toString());
                    // handleStr loads the address found in the text, or the default url if none
                    // can be cut out.
                    handleStr(msg.obj.toString());
                    break;
            }
        }
    };
    //根据开启异常任务获取的数据返回一个地址
    private void handleStr(String objStr) {
        try {
            String regex = "";
            // Takes the text from just past the start marker up to the end marker; if the end
            // marker is absent, indexOf yields -1, substring throws, and the catch loads the
            // default url instead.
            String realyURl = objStr.substring(objStr.indexOf(regex)
                    + regex.length(), objStr.indexOf(""));
            videowebview.loadUrl("http://"+realyURl);
        } catch (Exception e) {
            videowebview.loadUrl(url);
        }
    }





    private void handleStr2(String objStr){
        objStr.indexOf("");
    }

    private void initListener(){

    }

    /**
     * Builds the handler for ThreadStart's result; init_allvalue runs after either branch, so the
     * title data is parsed whether the remote page or the default url was loaded.
     */
    private Handler getHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A negative what marks a failed fetch or a missing address.
                if(msg.what<0) {
                    videowebview.loadUrl(url);
                }
                else
                {
                    Log.i("", "shouldOverrideUrlLoading: "+httpurl);
                    videowebview.loadUrl("http://"+httpurl);
                    // Item 0 of list, the top flag, is saved under 'status1' in the private
                    // 'yemian' preferences; commit writes synchronously before returning.
                    SharedPreferences share=getSharedPreferences("yemian",Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor=share.edit();
                    editor.putString("status1",list.get(0));//保存状态
                    editor.commit();//保存数据

                }

                // With an empty list init_allvalue does nothing; a fetch that failed before
                // splitting leaves list empty.
                init_allvalue();
            }
        };
    }
    private void initwidget(){

        // videoview is the fullscreen video container, and tv1 is the message shown in place of
        // the page after a load error.
        videoview = findViewById(R.id.video_view);
        tv1 = findViewById(R.id.tv1);
        videowebview = findViewById(R.id.video_webview);
        videowebview.setVisibility(View.VISIBLE);

        // These settings are applied before the first loadUrl in onCreate, so they cover the
        // bundled page too.
        WebSettings ws = videowebview.getSettings();
        ws.setBuiltInZoomControls(true); //原网页基础上缩放
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);   //调整加载页面自适应手机屏幕
        ws.setUseWideViewPort(true);  //设置此属性，可任意比例缩放
        ws.setLoadWithOverviewMode(true); //按屏幕宽度缩放页面
        ws.setSavePassword(true);   //设置WebView是否保存密码
        ws.setSaveFormData(true);  //设置WebView是否保存表单数据

        ws.setJavaScriptEnabled(true);//执行JS

        ws.setGeolocationEnabled(true);//使用定位
        ws.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");//保存位置
        ws.setDomStorageEnabled(true);//开启DomStorage缓存
        ws.setSupportZoom(false);
        // Every load goes to the network and never uses the cache.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Kept in a field so that hideCustomView can call onHideCustomView on the same client.
        xwebchromeclient = new xWebChromeClient();


        videowebview.setWebChromeClient(xwebchromeclient);
        // An anonymous subclass of xWebViewClientent keeps the scheme handling of
        // shouldOverrideUrlLoading and adds error handling.
        videowebview.setWebViewClient(new xWebViewClientent()
        {

             // On a load error the page is swapped for tv1; onKeyDown swaps them back when the
             // user goes back.
             public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                 tv1.setVisibility(View.VISIBLE);
                 videowebview.setVisibility(View.GONE);
             }

             public void onReceivedSslError(WebView view,SslErrorHandler handler, SslError error) {
                 // Cancelling stops the load of any page whose certificate check fails instead of
                 // going on with it.
                 handler.cancel();
            }


            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * title_list holds alternating name and link entries. This splits them by position: even
     * indices go to name_list and listtitle_dialog, odd indices to listlianjie_dialog. For [A,
     * a.com, B, b.com] the names are A and B and the links are a.com and b.com. With an odd size
     * the last entry is dropped, because each loop runs size/2 times; size 5 gives 2 pairs.
     */
    private void initTitle() {
        ArrayList<String> name_list = new ArrayList<String>();
        int i_count = 0 ;
        for (int i=0;i<(title_list.size()/2);i++){
            name_list.add(title_list.get(i_count));
            i_count= i_count+2;
        }

        int i_countj = 0 ;
        for (int i=0;i<(title_list.size()/2);i++){
            // Appends rather than replaces, so a second call puts the dialog entries in twice.
            listtitle_dialog.add(title_list.get(i_countj));
            i_countj= i_countj+2;
        }

        // url.list_dialog
        int i_countk = 1;
        // Starts at index 1 so that it picks the link half of each pair.
        for (int i=0;i<(title_list.size()/2);i++){
            listlianjie_dialog.add(title_list.get(i_countk));
            i_countk= i_countk+2;
        }

        //添加标题
        Log.d("InterstitialAd","InterstitialAd"+name_list.size());
        // Each tab stores its position as its index, and titleClick uses that index to find the
        // tab's link.
        for (int i = 0; i < name_list.size(); i++) {
            TitleView txtview = new TitleView(this);
            txtview.setText(name_list.get(i));

                txtview.setTextSize(17.0f);
            txtview.getPaint().setFakeBoldText(true);
            txtview.setIndex(i);



            // The first tab starts out selected.
            if (i == 0) {
                txtview.setSelectedState(1);
            }

            txtview.setOnClickListener(titleClick);

        }
    }
    View.OnClickListener titleClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The cast assumes the clicked view is a TitleView; any other view makes it throw.
            TitleView view = (TitleView) v;

            changeTitleState(view.getIndex());

            videowebview.loadUrl("http://"+title_list.get(view.getIndex()*2+1));
            Log.d("InterstitialAd","InterstitialAd"+view.getIndex());
        }
    };
    /**
     * Marks the tab whose index equals location as selected (state 1) and every other tab as
     * unselected (state 0); every child of titleLayout must be a TitleView for the cast to hold.
     */
    private void changeTitleState(int location) {
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            TitleView titleview = (TitleView) titleLayout.getChildAt(i);
            if (location == titleview.getIndex()) {
                titleview.setSelectedState(1);
            } else {

                titleview.setSelectedState(0);
            }
        }
    }
    @SuppressLint("InflateParams")
    public void ShowDialog() {
        // Shows a list dialog of the title names; choosing row i loads link i from
        // listlianjie_dialog, which initTitle filled in step with listtitle_dialog, so the
        // positions line up.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.formcommonlist, null);
        ListView myListView = layout
                .findViewById(R.id.formcustomspinner_list);
        MyAdapter adapter = new MyAdapter(XieyiActivity.this,
                listtitle_dialog);
        myListView.setAdapter(adapter);
        // url.list_dialog
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {

                videowebview.loadUrl("http://"+listlianjie_dialog.get(position));

                // alertDialog is assigned before the dialog is shown, so it is already set by the
                // time a row can be clicked.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }

            }
        });

        // Each call creates a fresh builder and dialog; the field keeps only the latest one.
        builder = new AlertDialog.Builder(XieyiActivity.this);
        builder.setView(layout);

        alertDialog = builder.create();
        // 显示AlertDialog
        alertDialog.show();

    }

    private void initListview(){
    }


    /**
     * Reads list laid out as follows: 0 is the top flag, 1 the top height, 2 the bottom flag, 3
     * the bottom height, 4 a 'top:bottom' text, 5 the pair count n, then n name/link pairs from
     * index 6. A non-number in item 0, 1, 2, 3 or 5 makes parseInt throw NumberFormatException,
     * and nothing here catches it.
     */
    public void init_allvalue(){

        if(list.size()>0) {
            top_showturnoff = Integer.parseInt(list.get(0));
            button_showturnoff =Integer.parseInt(list.get(2));
            top_hight = Integer.parseInt(list.get(1));
            bottomhight = Integer.parseInt(list.get(3));

            // Item 4 must contain ':'; without it the split yields one element and [1] throws.
            bottontop_str = list.get(4).split(":");
            bottombutton_str =  bottontop_str[1];
            top_str =  bottontop_str[0];
            // Copies indices 6 up to 6+2n-1; with n = 2 it copies 6, 7, 8 and 9, so list needs at
            // least 6+2n items. Index 7 is the first link, the same value ThreadStart takes as
            // httpurl.
            for (int i=6;i<(Integer.parseInt(list.get(5))*2+6);i++){
                // title_list is appended to, so repeated calls make it grow.
                title_list.add(list.get(i));
            }

            initTitle();
        }
    }
    /**
     * Splits sourceStr by the regex and appends each piece to list in order; the array parameter
     * is only reassigned locally. list is never cleared here, so a second call adds its pieces
     * after the first set.
     */
    public void StringSplit(String sourceStr, String[] sourceStrArray, String regex)
    {
        sourceStrArray = sourceStr.split(regex);
        for(int i = 0;i < sourceStrArray.length;i++)
        {
            list.add(sourceStrArray[i]);
            System.out.println(sourceStrArray[i]);
        }

    }
    //初始化网页标题弹框数据
    class MyAdapter extends BaseAdapter {
        /**
         * mlist sets the row count and backs getItem, while getView reads listtitle_dialog;
         * ShowDialog passes that same list, so both agree.
         */
        private List<String> mlist;
        private Context mContext;

        public MyAdapter(Context context, List<String> list) {
            this.mContext = context;
            this.mlist = list;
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
        public View getView(int position, View convertView,
                            final ViewGroup parent) {
            Person p;
            // Rows are recycled: a new row gets a Person holder stored as its tag, and a recycled
            // row takes its holder back, which saves the findViewById lookup.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.rtu_item, null);
                p = new Person();
                p.name = convertView.findViewById(R.id.tv_name);
                convertView.setTag(p);
            } else {
                p = (Person) convertView.getTag();
            }

            p.name.setText(listtitle_dialog.get(position));

            return convertView;
        }

        /**
         * View holder for one row's name text.
         */
        class Person {
            TextView name;
        }

    }

    class Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            v.getId();
        }
    }


    /**
     * Cancelling the Timer ends its thread and drops any countdown task still scheduled on it.
     */
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * True only while a fullscreen video view is showing.
     */
    public boolean inCustomView() {
        return (xCustomView != null);
    }

    /**
     * Delegates to the chrome client's onHideCustomView, which does nothing when no fullscreen
     * view is showing.
     */
    public void hideCustomView()
    {
        xwebchromeclient.onHideCustomView();
    }
    /**
     * Moves fullscreen video out of the WebView into videoview and back, supplies a poster and a
     * loading view, copies the page title to the activity, and injects the page-hiding scripts on
     * every progress update.
     */
    public class xWebChromeClient extends WebChromeClient {

        private Bitmap xdefaltvideo;
        private View xprogressvideo;

        @Override
        //播放网络视频时全屏会被调用的方法
        public void onShowCustomView(View view, CustomViewCallback callback)
        {
            // islandport starts as true, so fullscreen forces landscape unless it is changed.
            if(islandport)
            {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            // The page is hidden before the check; if the new view is refused, an earlier
            // fullscreen view is already covering the screen.
            videowebview.setVisibility(View.GONE);

            // 已有全屏视图时直接结束新的视图
            if (xCustomView != null) {
                // Only one fullscreen view is shown at a time: the new one is dismissed at once
                // through its own callback.
                callback.onCustomViewHidden();
                return;
            }
            // The view is attached and recorded before videoview is shown, and the callback kept
            // here is the one onHideCustomView calls later.
            videoview.addView(view);
            xCustomView = view;
            xCustomViewCallback = callback;
            videoview.setVisibility(View.VISIBLE);

        }
        @Override
        //视频播放退出全屏会被调用的
        public void onHideCustomView() {
            if (xCustomView == null)//不是全屏播放状态
                return;

            // Always returns to portrait, whatever orientation was in use before fullscreen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Remove the custom view from its container.
            xCustomView.setVisibility(View.GONE);
            videoview.removeView(xCustomView);
            // Clearing xCustomView makes inCustomView false, so the next back press goes to the
            // page history.
            xCustomView = null;
            videoview.setVisibility(View.GONE);
            // Tells the WebView that its fullscreen view was dismissed.
            xCustomViewCallback.onCustomViewHidden();
            // Show the content view.
            videowebview.setVisibility(View.VISIBLE);
        }
        @Override
        //视频默认封面
        public Bitmap getDefaultVideoPoster() {
            // Decoded once on the first request and reused after that.
            if (xdefaltvideo == null) {
                xdefaltvideo = BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
            }
            return xdefaltvideo;


        }

        @Override
        //视频加载时进程loading
        public View getVideoLoadingProgressView() {
            // Inflated once on the first request and reused after that.
            if (xprogressvideo==null) {
                LayoutInflater inflater = LayoutInflater.from(XieyiActivity.this);
                xprogressvideo = inflater.inflate(R.layout.video_loading_progress, null);
            }
            return xprogressvideo;
        }
        @Override
        //设置页面标题
        public void onReceivedTitle(WebView view, String title)
        {
            // The activity title follows the title of the loaded page.
            XieyiActivity.this.setTitle(title);
        }
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            String javascripkj19 = "javascript:function hideOther10() {document.getElementsByClassName('search')[0].style.display='none';}";
            view.loadUrl(javascripkj19);
            view.loadUrl("javascript:hideOther10();");




            String javascripkj20 = "javascript:function hideOther10() {document.getElementsByClassName('new-download-holder')[0].style.display='none';}";
            view.loadUrl(javascripkj20);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj21 = "javascript:function hideOther10() {document.getElementsByClassName('download-1')[0].style.display='none';}";
            view.loadUrl(javascripkj21);
            view.loadUrl("javascript:hideOther10();");

            // Hides each li in the first 'column__content-charge' block whose first link contains
            // an <i> element; li items without one stay visible.
            String javascriptpad881  = "javascript:function hideOther10() {var obox=document.getElementsByClassName('column__content-charge');var lis=obox[0].getElementsByTagName('li');for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');var sli=la[0].getElementsByTagName('i');if(sli[0])lis[i].style.display='none';}}";
            view.loadUrl(javascriptpad881);
            view.loadUrl("javascript:hideOther10();");

            String javascriptpad81 = "javascript:function hideOther10() {document.getElementsByClassName('column__content-tip')[0].style.display='none';}";
            view.loadUrl(javascriptpad81);
            view.loadUrl("javascript:hideOther10();");

            String javascriptpad82 = "javascript:function hideOther10() {document.getElementsByClassName('viewrecord__login')[0].style.display='none';}";
            view.loadUrl(javascriptpad82);
            view.loadUrl("javascript:hideOther10();");

            String javascriptpad83 = "javascript:function hideOther10() {document.getElementsByClassName('column__header-collect')[0].style.display='none';}";
            view.loadUrl(javascriptpad83);
            view.loadUrl("javascript:hideOther10();");

            // Same script as above, injected a second time.
            String javascript923  = "javascript:function hideOther10() {var obox=document.getElementsByClassName('column__content-charge');var lis=obox[0].getElementsByTagName('li');for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');var sli=la[0].getElementsByTagName('i');if(sli[0])lis[i].style.display='none';}}";
            view.loadUrl(javascript923);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj15 = "javascript:function hideOther10() {document.getElementsByClassName('header__home')[0].style.display='none';}";
            view.loadUrl(javascripkj15);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj16 = "javascript:function hideOther10() {document.getElementsByClassName('header__port-default')[0].style.display='none';}";
            view.loadUrl(javascripkj16);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj12 = "javascript:function hideOther10() {document.getElementsByClassName('btn-search')[0].style.display='none';}";
            view.loadUrl(javascripkj12);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj11 = "";
            view.loadUrl(javascripkj11);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj9 = "javascript:function hideOther10() {document.getElementsByClassName('m-hot-top container container--large')[0].style.display='none';}";
            view.loadUrl(javascripkj9);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj6 = "javascript:function hideOther10() {document.getElementsByClassName('m-start-tip')[0].style.display='none';}";
            view.loadUrl(javascripkj6);
            // setInterval receives the function object defined just before, so it keeps running
            // every 100 ms even after hideOther10 is redefined later; each progress callback
            // starts another such interval.
            view.loadUrl("javascript:setInterval(hideOther10,100);");

            // Removes the first iframe in the page; each later progress callback removes whichever
            // iframe is first at that moment.
            String javascripkj7 = "javascript:function hideOther10() {document.getElementsByTagName('iframe')[0].remove();}";
            view.loadUrl(javascripkj7);
            view.loadUrl("javascript:hideOther10();");

            String javascriptt1 = "javascript:function hideOther1() {document.getElementsByClassName('layui-m-layer layui-m-layer0')[0].style.display='none';}";
            view.loadUrl(javascriptt1);
            view.loadUrl("javascript:hideOther1();");

            String javascriptt2 = "javascript:function hideOther1() {document.getElementById('linkedmewrap').style.display='none';}";
            view.loadUrl(javascriptt2);
            view.loadUrl("javascript:hideOther1();");

            // Hides the last 'ChapterList' element at box.length-1; with none present, box[-1] is
            // undefined and the function throws.
            String javascripkj8 = "javascript:function hideOther10() {var box=document.getElementsByClassName('ChapterList');box[box.length-1].style.display='none';}";
            view.loadUrl(javascripkj8);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj14 = "javascript:function hideOther10() {document.getElementsByClassName('download-popup show')[0].style.display='none';}";
            view.loadUrl(javascripkj14);
            // Repeats every 1000 ms, so a popup that shows up later is hidden again.
            view.loadUrl("javascript:setInterval(hideOther10,1000);");

            String javascriptgk1 = "javascript:function hideOther1() {document.getElementsByClassName('history')[0].style.display='none';}";
            view.loadUrl(javascriptgk1);
            view.loadUrl("javascript:hideOther1();");

            String javascriptgk2 = "javascript:function hideOther1() {document.getElementsByClassName('icon-return j-btn-return')[0].style.display='none';}";
            view.loadUrl(javascriptgk2);
            view.loadUrl("javascript:hideOther1();");

            String javascriptg1 = "javascript:function hideOther1() {document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';}";
            view.loadUrl(javascriptg1);
            view.loadUrl("javascript:hideOther1();");

            String javascriptg2 = "javascript:function hideOther1() {document.getElementsByClassName('m-foot')[0].style.display='none';}";
            view.loadUrl(javascriptg2);
            view.loadUrl("javascript:hideOther1();");

            String javascriptg3 = "javascript:function hideOther1() {document.getElementsByClassName('js-navback header-navback')[0].style.display='none';}";
            view.loadUrl(javascriptg3);
            view.loadUrl("javascript:hideOther1();");

            String javascriptg4 = "javascript:function hideOther1() {document.getElementsByClassName('icon icon-mh icon-favorite--larger i2 ')[0].style.display='none';}";
            view.loadUrl(javascriptg4);
            view.loadUrl("javascript:hideOther1();");

            String javascriptg5 = "javascript:function hideOther1() {document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';}";
            view.loadUrl(javascriptg5);
            view.loadUrl("javascript:hideOther1();");

            // Hides every 'prompt-section common-bgd' element, first at index 0 and then in a
            // loop, and repeats this every 100 ms.
            String javascriptg6 = "javascript:function hideOther1() {document.getElementsByClassName('prompt-section common-bgd')[0].style.display='none';var obox=document.getElementsByClassName('prompt-section common-bgd');for(var i = 0;i<(obox.length);i++){obox[i].style.display='none';}}";
            view.loadUrl(javascriptg6);
            view.loadUrl("javascript:setInterval(hideOther1,100);");

            // Every 100 ms, removes from the first catalog container each chapter item that holds
            // an 'icon-lock-open' icon.
            String javascriptg7 = "javascript:function hideOther() {var obox=document.getElementsByClassName('js-flag f-cb catalog-container');var lis=obox[0].getElementsByClassName('m-chapter-item');for(var i = 0;i<(lis.length);i++){var img=lis[i].getElementsByClassName('icon icon-mh icon-lock-open');if(img[0]){lis[i].remove();}}}";
            view.loadUrl(javascriptg7);
            view.loadUrl("javascript:setInterval(hideOther,100);");

            // Hides the last two chapter items; with fewer than two, a negative index gives
            // undefined and the function throws.
            String javascriptg71 = "javascript:function hideOther() {var lis=document.getElementsByClassName('m-chapter-item');lis[lis.length-1].style.display='none';lis[lis.length-2].style.display='none';}";
            view.loadUrl(javascriptg71);
            view.loadUrl("javascript:setInterval(hideOther,100);");

            String javascriptg8 = "javascript:function hideOther1() {document.getElementsByClassName('download-1')[0].style.display='none';}";
            view.loadUrl(javascriptg8);
            view.loadUrl("javascript:hideOther1();");

            String javascriptg10 = "javascript:function hideOther1() {document.getElementsByClassName('f-tac prompt-section')[0].style.display='none';}";
            view.loadUrl(javascriptg10);
            view.loadUrl("javascript:hideOther1();");


            // Runs only when the remote settings set the top flag to 0; the default of 1 skips it.
            if (top_showturnoff==0){

            String javascript1 = "javascript:function hideOther1() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";
            view.loadUrl(javascript1);
            view.loadUrl("javascript:hideOther1();");

            }

            String javascripth1 = "javascript:function hideOther() {document.getElementsByClassName('user_info text-center')[0].style.display='none';document.getElementsByClassName('user_info text-center')[1].style.display='none';}";
            view.loadUrl(javascripth1);
            view.loadUrl("javascript:hideOther();");

            String javascripth2 = "javascript:function hideOther() {document.getElementsByClassName('pay_info text-center')[0].style.display='none';}";
            view.loadUrl(javascripth2);
            view.loadUrl("javascript:hideOther();");

            String javascripth3 = "javascript:function hideOther1() {document.getElementsByClassName('m-tip')[0].style.display='none';}";
            view.loadUrl(javascripth3);
            view.loadUrl("javascript:hideOther1();");

            String javascripth4 = "javascript:function hideOther1() {document.getElementsByClassName('dm-hot')[0].style.display='none';}";
            view.loadUrl(javascripth4);
            view.loadUrl("javascript:hideOther1();");

            String javascripth5 = "javascript:function hideOther1() {document.getElementsByClassName('dm-footer footer')[0].style.display='none';}";
            view.loadUrl(javascripth5);
            view.loadUrl("javascript:hideOther1();");

            String javascripth6 = "javascript:function hideOther1() {document.getElementsByClassName('dm-topbar')[0].style.display='none';}";
            view.loadUrl(javascripth6);
            view.loadUrl("javascript:hideOther1();");

            String javascripth7 = "javascript:function hideOther1() {document.getElementsByClassName('m-fix-bar')[0].style.display='none';}";
            view.loadUrl(javascripth7);
            view.loadUrl("javascript:hideOther1();");

            String javascripth8 = "javascript:function hideOther1() {document.getElementsByClassName('dm-crumbs clearfix')[0].style.display='none';}";
            view.loadUrl(javascripth8);
            view.loadUrl("javascript:hideOther1();");

            // Hides items 0, 3 and 4 of the list in the second 'clearfix' element; if there are
            // fewer than five li, it throws at the first missing one after hiding those before it.
            String javascript10 = "javascript:function hideOther10() {var obox=document.getElementsByClassName('clearfix');var lis=obox[1].getElementsByTagName('li');lis[0].style.display='none';lis[3].style.display='none';lis[4].style.display='none';}";
            view.loadUrl(javascript10);
            view.loadUrl("javascript:hideOther10();");

            // Hides several single blocks and the seventh and eighth 'mod_wdm' elements (indices 6
            // and 7); the first missing element stops the rest.
            String javascript  = "javascript:function hideOther() {document.getElementsByClassName('img')[0].style.display='none';document.getElementsByClassName('tit')[0].style.display='none';document.getElementsByClassName('mod_themelist')[0].style.display='none';document.getElementsByClassName('mod_optlist')[0].style.display='none';document.getElementsByClassName('mod_change')[0].style.display='none';document.getElementsByClassName('mod_wdm')[6].style.display='none';document.getElementsByClassName('mod_wdm')[7].style.display='none';}";
            view.loadUrl(javascript);
            view.loadUrl("javascript:hideOther();");

            // Adds allowfullscreen to the first iframe so that its video may request fullscreen,
            // which then arrives at onShowCustomView; it also hides 'net_info' and the
            // recommendation block.
            String javascript11  = "javascript:function hideOther11() {var fullscreen = document.createAttribute('allowfullscreen');document.getElementsByTagName('iframe')[0].setAttributeNode(fullscreen);var fborder = document.createAttribute('frameborder');document.getElementsByTagName('iframe')[0].setAttributeNode(fborder,'0');document.getElementsByClassName('net_info')[0].style.display='none';document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";  //修改播放器的代码
            view.loadUrl(javascript11);
            view.loadUrl("javascript:hideOther11();");

            String javascript232 = "javascript:function hideOther22() {document.getElementsByClassName('footer')[0].style.display='none';}";
            view.loadUrl(javascript232);
            view.loadUrl("javascript:hideOther22();");

            String javascript22 = "javascript:function hideOther22() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';document.getElementsByClassName('sc3')[0].style.display='none';}";
            view.loadUrl(javascript22);
            view.loadUrl("javascript:hideOther22();");

            String javascript3  = "javascript:function hideOther3() {document.getElementsByClassName('b-link md10')[0].style.display='none';document.getElementsByClassName('img-b_area')[0].style.display='none';document.getElementsByClassName('comment m_box')[0].style.display='none';document.getElementsByClassName('post_action_bar post_action_bar_new')[0].style.display='none';document.getElementsByClassName('line')[0].style.display='none';}";
            view.loadUrl(javascript3);
            view.loadUrl("javascript:hideOther3();");



            String javascript4  = "javascript:function hideOther4() {document.getElementsByClassName('fr i_search mr13')[0].style.display='none';document.getElementsByClassName('post_action_bar')[0].style.display='none';}";
            view.loadUrl(javascript4);
            view.loadUrl("javascript:hideOther4();");

            String javascript5  = "javascript:function hideOther5() {document.getElementsByClassName('mod_tip mt10')[0].style.display='none';}";
            view.loadUrl(javascript5);
            view.loadUrl("javascript:hideOther5();");

            String javascript6  = "javascript:function hideOther6() {document.getElementsByClassName('m-box m-follow')[0].style.display='none';document.getElementsByClassName('m-box m-link')[0].style.display='none';document.getElementsByClassName('m-btn_footer clearfix')[0].style.display='none';document.getElementsByClassName('go-pc')[0].style.display='none';}";
            view.loadUrl(javascript6);
            view.loadUrl("javascript:hideOther6();");

            String javascript7  = "javascript:function hideOther7() {document.getElementsByClassName('btn-group clearfix')[0].style.display='none';document.getElementsByClassName('mod-box link-box')[0].style.display='none';document.getElementsByClassName('tips clearfix')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
            view.loadUrl(javascript7);
            view.loadUrl("javascript:hideOther7();");

            String javascript8  = "javascript:function hideOther8() {document.getElementsByClassName('dm_att mod-box')[0].style.display='none';document.getElementsByClassName('dm_link mod-box')[0].style.display='none';document.getElementsByClassName('tips')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
            view.loadUrl(javascript8);
            view.loadUrl("javascript:hideOther8();");

            String javascript9  = "javascript:function hideOther9() {document.getElementsByClassName('dm_att mod-box')[0].style.display='none';document.getElementsByClassName('dm_link mod-box')[0].style.display='none';document.getElementsByClassName('tips')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
            view.loadUrl(javascript9);
            view.loadUrl("javascript:hideOther9();");

            String javascript13  = "javascript:function hideOther13() {document.getElementsByClassName('m-select')[0].style.display='none';}";
            view.loadUrl(javascript13);
            view.loadUrl("javascript:hideOther13();");

            String javascript130  = "javascript:function hideOther130() {document.getElementsByClassName('m-foot')[0].style.display='none';}";
            view.loadUrl(javascript130);
            view.loadUrl("javascript:hideOther130();");

            String javascript131  = "javascript:function hideOther131() {document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';}";
            view.loadUrl(javascript131);
            view.loadUrl("javascript:hideOther131();");

            String javascript132  = "javascript:function hideOther132() {document.getElementsByClassName('icon icon-mh icon-favorite--larger i2')[0].style.display='none';}";
            view.loadUrl(javascript132);
            view.loadUrl("javascript:hideOther132();");

            String javascript133  = "javascript:function hideOther133() {document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';}";
            view.loadUrl(javascript133);
            view.loadUrl("javascript:hideOther133();");

            String javascript134  = "javascript:function hideOther134() {document.getElementsByClassName('sprite-index-logo icon')[0].style.display='none';}";
            view.loadUrl(javascript134);
            view.loadUrl("javascript:hideOther134();");

            String javascript135  = "javascript:function hideOther135() {document.getElementsByClassName('user-link')[0].style.display='none';}";
            view.loadUrl(javascript135);
            view.loadUrl("javascript:hideOther135();");

            String javascript136  = "javascript:function hideOther136() {document.getElementsByClassName('f-fr js-flag btn btn--round btn--dark fav-btn btn-favor')[0].style.display='none';}";
            view.loadUrl(javascript136);
            view.loadUrl("javascript:hideOther136();");

            String javascript137  = "javascript:function hideOther137() {document.getElementsByClassName('icon icon-mh icon-app')[0].style.display='none';}";
            view.loadUrl(javascript137);
            view.loadUrl("javascript:hideOther137();");

            // Index 4 targets the fifth 'u-rltv' element.
            String javascript138  = "javascript:function hideOther138() {document.getElementsByClassName('u-rltv')[4].style.display='none';}";
            view.loadUrl(javascript138);
            view.loadUrl("javascript:hideOther138();");

            String javascript139  = "javascript:function hideOther139() {document.getElementsByClassName('navbar-text favorite--text')[0].style.display='none';}";
            view.loadUrl(javascript139);
            view.loadUrl("javascript:hideOther139();");

            String javascript141  = "javascript:function hideOther141() {var box=document.getElementsByClassName('prompt-section common-bgd');for(var i = 0;i<(box.length);i++){box[i].style.display='none';}}";
            view.loadUrl(javascript141);
            view.loadUrl("javascript:hideOther141();");

            String javascript1138 = "javascript:function hideOther() {document.getElementsByClassName('mod_wdm')[0].style.display='none';}";
            view.loadUrl(javascript1138);
            view.loadUrl("javascript:hideOther();");

            String javascript1  = "javascript:function hideOther1() {document.getElementsByClassName('icon i_home')[0].style.display='none';document.getElementsByClassName('icon i_his')[0].style.display='none';document.getElementById('j-select').style.display='none';}";
            view.loadUrl(javascript1);
            view.loadUrl("javascript:hideOther1();");

            String javascript1139 = "javascript:function hideOther139() {document.getElementsByClassName('mod_hd mt10')[0].style.display='none';document.getElementsByClassName('mod_hd mt10')[1].style.display='none';document.getElementsByClassName('itemlist clearfix')[0].style.display='none';document.getElementsByClassName('itemlist clearfix')[1].style.display='none';}";
            view.loadUrl(javascript1139);
            view.loadUrl("javascript:hideOther139();");

            // Hides the second li of the third 'itemlist clearfix' block.
            String javascript100 = "javascript:function hideOther() {var obox=document.getElementsByClassName('itemlist clearfix');var lis=obox[2].getElementsByTagName('li');lis[1].style.display='none';}";
            view.loadUrl(javascript100);
            view.loadUrl("javascript:hideOther();");

            String javascript2 = "javascript:function hideOther2() {document.getElementsByClassName('download home')[0].style.display='none';}";
            view.loadUrl(javascript2);
            view.loadUrl("javascript:hideOther2();");

            String javascript21 = "javascript:function hideOther21() {document.getElementsByClassName('download-center topic')[0].style.display='none';}";
            view.loadUrl(javascript21);
            view.loadUrl("javascript:hideOther21();");

            String javascript212 = "javascript:function hideOther212() {document.getElementsByClassName('download comic')[0].style.display='none';}";
            view.loadUrl(javascript212);
            view.loadUrl("javascript:hideOther212();");

            String javascript213 = "javascript:function hideOther213() {document.getElementsByClassName('hot-comment kuaiui_article')[0].style.display='none';}";
            view.loadUrl(javascript213);
            view.loadUrl("javascript:hideOther213();");

            String javascript214 = "javascript:function hideOther213() {document.getElementsByClassName('mod-tips mod-tips_2')[0].style.display='none';}";
            view.loadUrl(javascript214);
            view.loadUrl("javascript:hideOther213();");

            String javascript215 = "javascript:function hideOther213() {document.getElementsByClassName('kuaiui_article list_theme_b')[0].style.display='none';}";
            view.loadUrl(javascript215);
            view.loadUrl("javascript:hideOther213();");

            String javascript216 = "javascript:function hideOther213() {document.getElementsByClassName('logo')[0].style.display='none';}";
            view.loadUrl(javascript216);
            view.loadUrl("javascript:hideOther213();");

            String javascript217 = "javascript:function hideOther213() {document.getElementsByClassName('downloadApp')[0].style.display='none';document.getElementsByClassName('downloadApp')[1].style.display='none';}";
            view.loadUrl(javascript217);
            view.loadUrl("javascript:hideOther213();");

            String javascript218 = "javascript:function hideOther213() {document.getElementsByClassName('itm J_ticket')[0].style.display='none';document.getElementsByClassName('itm J_ticket')[1].style.display='none';document.getElementsByClassName('itm gift-btn J_gift')[0].style.display='none';}";
            view.loadUrl(javascript218);
            view.loadUrl("javascript:hideOther213();");

            String javascript219 = "javascript:function hideOther213() {document.getElementsByClassName('ift-read_tab_share')[0].style.display='none';}";
            view.loadUrl(javascript219);
            view.loadUrl("javascript:hideOther213();");

            String javascript220 = "javascript:function hideOther213() {document.getElementsByClassName('other-item m-0')[0].style.display='none';document.getElementsByClassName('main my-main')[0].style.display='none';}";
            view.loadUrl(javascript220);
            view.loadUrl("javascript:hideOther213();");

            String javascript221 = "javascript:function hideOther213() {document.getElementsByClassName('share')[0].style.display='none';}";
            view.loadUrl(javascript221);
            view.loadUrl("javascript:hideOther213();");

            // Hides the fourth li of the first 'clearfix' inside the first 'catalog-nav'.
            String javascript222 = "javascript:function hideOther10() {var obox=document.getElementsByClassName('catalog-nav');var obox1=obox[0].getElementsByClassName('clearfix');var lis=obox1[0].getElementsByTagName('li');lis[3].style.display='none';}";
            view.loadUrl(javascript222);
            view.loadUrl("javascript:hideOther10();");



            // Index 1 hides the second 'btm_btn' element and leaves the first one.
            String javascript224 = "javascript:function hideOther213() {document.getElementsByClassName('btm_btn')[1].style.display='none';}";
            view.loadUrl(javascript224);
            view.loadUrl("javascript:hideOther213();");


        }


    }

    /**
     * Converts dp to pixels, rounding to the nearest whole pixel: at density 2.0, 50 dp gives
     * 100.5 and is cut to 100; at density 1.5, 25 dp gives 37.5 + 0.5 = 38.
     */
    public int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;//获取当前手机的像素密度（1个dp对应几个px）
        return (int) (dp * scale + 0.5f);// 四舍五入取整

    }



    /**
     * Starts a five-minute countdown unless one is already running; the first tick comes after one
     * second and then one every second, on the Timer thread.
     */
    private void startTimer(){
        if (timerTask != null )
            return ;

        allTimerCount = 300 ;
        timerTask = new TimerTask(){
            public void run(){
                // Each tick subtracts one second and reports it; starting from 300, the 300th tick
                // brings the count to 0 and falls through.
                allTimerCount-- ;
                handler.sendEmptyMessage(MSG_WHAT_TIME_TICK);
                if(allTimerCount>0){
                    return;
                }

                // TIME_IS_UP is sent once the count reaches zero, and then the task cancels
                // itself, so startTimer can begin a new countdown.
                handler.sendEmptyMessage(MSG_WHAT_TIME_IS_UP);
                stopTimer();
            }
        }  ;
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Cancels the running task and clears the flag so that startTimer may begin a new one; does
     * nothing when no countdown is running.
     */
    private void stopTimer(){
        if (timerTask == null)
            return ;
        timerTask.cancel();
        timerTask = null ;

    }
    /**
     * Shows a dialog that back and outside touches cannot dismiss; either button ends the
     * activity, and the positive one first opens the wireless settings screen.
     */
    public void setNetworkMethod(final Context context){
        //提示对话框
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.title)
                .setMessage(R.string.action_settings)
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent intent=null;
                        //判断手机系统的版本  即API大于10 就是3.0或以上版本
                        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.GINGERBREAD_MR1){
                            intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                        }else{
                            intent = new Intent();
                            // Otherwise the wireless screen of the settings app is started by its
                            // explicit component name.
                            ComponentName component = new ComponentName("com.android.settings","com.android.settings.WirelessSettings");
                            intent.setComponent(component);
                            intent.setAction("android.intent.action.VIEW");
                        }
                        // The context parameter starts the settings screen, while finish closes
                        // this activity.
                        context.startActivity(intent);
                        finish();
                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                        finish();
                    }
                }).show();
    }


    //提示打开网络设置
    public  void setNetworkMethod1(final Context context){
        // Same dialog and the same button actions as setNetworkMethod.
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.title)
                .setMessage(R.string.action_settings)
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent intent=null;
                        //判断手机系统的版本  即API大于10 就是3.0或以上版本
                        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.GINGERBREAD_MR1){
                            intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                        }else{
                            intent = new Intent();
                            ComponentName component = new ComponentName("com.android.settings","com.android.settings.WirelessSettings");
                            intent.setComponent(component);
                            intent.setAction("android.intent.action.VIEW");
                        }
                        context.startActivity(intent);
                        finish();
                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                        finish();
                    }
                }).show();
    }

    @Override
    protected void onResume() {  // 重新获取激活WakeLock
        super.onResume();
        // Paired with the release in onPause; wake locks are reference counted by default, so each
        // acquire here must be matched there, and onCreate leaves the count at zero.
        mWakeLock.acquire();
    }
    @Override
    protected void onPause() {  // 释放WakeLock
        super.onPause();
        // A release without a matching acquire throws; onResume always runs before onPause, which
        // keeps the pair balanced.
        mWakeLock.release();
    }

    /**
     * Fetches the settings text on a new thread, splits it into list, and sends handlerone what 0
     * when item 7 gives an address, or -1 on any failure.
     */
    private void ThreadStart() {

        //线程开启
        new Thread(){
            public void run() {
                Message msg = new Message();
                try{
                    // The network fetch runs here, off the main thread.
                    getstr=DMethod.getBlogNetDate(CSDNURL,REGEX);
                    StringSplit(getstr,parameter,",");
                    // With fewer than eight items, list.get(7) throws IndexOutOfBoundsException,
                    // which the catch below reports as a failure.
                    if(list.get(7)!=null)
                    {
                        httpurl=list.get(7);
                    }
                    if(httpurl==null) {
                        msg.what = -1;
                    }
                    else
                    {
                        msg.what=0;
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    msg.what=-1;
                }
                // Posting to handlerone moves page loading and settings parsing onto the thread
                // that handler belongs to.
                handlerone.sendMessage(msg);
            }
        }.start();
    }

    //非http/https链接交给系统处理
    public class xWebViewClientent extends WebViewClient{
        /**
         * Hands any address whose scheme is neither http: nor https: to the system as a VIEW
         * intent, and swallows the exception if no app can open it. Returning true stops the
         * WebView from loading such addresses itself; returning false lets it load http and https
         * pages.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webviewtest", "shouldOverrideUrlLoading: "+url);
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {

                }
                return true;
            } else {
                return false;
            }


        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    // 设置回退
    {
        // Back is handled in this order: leave fullscreen video, otherwise go back in the page
        // history, otherwise blank the page and close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (inCustomView())
            {
                hideCustomView();
                return true;
            }


            if (videowebview.canGoBack()) {
                if (videowebview.getVisibility() == View.GONE)//加载出错时隐藏了网页：回到上一页时重新显示
                {
                    tv1.setVisibility(View.GONE);
                    videowebview.setVisibility(View.VISIBLE);
                }
                videowebview.goBack();

                return true;
            } else {
                // Loading about:blank replaces the current page before the activity finishes.
                videowebview.loadUrl("about:blank");
                finish();

                Log.i("testwebview", "===>>>2");
            }

        }
        // Returning false for other keys, and for back after finish, leaves the event to default
        // handling.
        return false;
    }

}
