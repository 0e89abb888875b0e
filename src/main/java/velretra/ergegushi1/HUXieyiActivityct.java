/*
 * An Android screen that shows an agreement text from the app's assets and holds the wiring for a
 * web page viewer. onCreate goes fullscreen, keeps the screen on, inflates the layout and fills a
 * TextView from an asset file. The rest of the class serves a WebView. A flat token list is parsed
 * by init_allvalue into display flags and title/link pairs, and initTitle builds a tappable title
 * strip from those pairs. A chrome client swaps the page for fullscreen video and injects
 * page-hiding scripts on each progress update. A view client passes non-web links to other apps.
 * Handlers built in the constructor carry URL, countdown and load results back onto the main
 * thread.
 */
package velretra.ergegushi1;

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
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import gdtong.Constants;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HUXieyiActivityct extends Activity{
	private View customView;
    private int showAd_timer = 5;
	private FrameLayout videoview;
	private WebView videowebview;
	private WebChromeClient.CustomViewCallback customViewCallback;
	private MyWebChromeClient webChromeClient;
	/**
	 * Filled by initTitle with the odd-index entries of title_list, which are the link parts of
	 * each pair; titleListDialog gets the even-index titles in the same order.
	 */
	private List<String> linkListDialog = new ArrayList<String>();
	private List<String> titleListDialog = new ArrayList<String>();
	private List<String> listDialog = new ArrayList<String>();
	private Button topButton;
	private TextView button1, button2, button3,button4,button5;
	private AlertDialog alertDialog;
	Constants mgdt;
    private Button mbutton1;
    TextView speakText;
	final String CSDNURL = "http://blog.example/s/blog_example.html";
    private TextView dtext;
	/**
	 * Seconds left in the countdown. startTimer resets it to 300 and each timer run lowers it by
	 * one.
	 */
	private int allTimerCount = 300;
    String httpurl = null;
    private String url =  "https://h5.163.bilibili.com/category/list";
	/**
	 * One Timer serves every countdown. onDestroy cancels it, and java.util.Timer then throws
	 * IllegalStateException on any later schedule call.
	 */
	private Timer timer = new Timer();
	/**
	 * Null means no countdown is running. startTimer refuses to start a second task while this is
	 * set, and stopTimer clears it so a new one can start.
	 */
	private TimerTask timerTask = null;
	private static final int MSG_WHAT_TIME_IS_UP = 1;
	private static final int MSG_WHAT_TIME_TICK = 2;
    /**
     * Flat configuration tokens appended by StringSplit and read by position in init_allvalue;
     * index 0 is also saved to preferences by the createHandler handler.
     */
    ArrayList<String> list = new ArrayList<String>();
    ArrayList<String> title_list=new ArrayList<String>();
    /**
     * Copied from list[0]. When it is 0, onProgressChanged also hides the 'mod_wdm mod_rec' block.
     */
    private int topShowTurnOff = 1;
    private int buttonShowTurnOff = 0;
    private int top_hight = 50;
    private int bottomhight = 0;
    PowerManager.WakeLock wakeLock;
    /**
     * changeTitleState casts every child of this layout to HUVaTitleViewct, so it must hold only
     * title views.
     */
    private LinearLayout titleLayout = null;
    private Boolean isPortrait;
    private String bottombutton_str = "";
    private String top_str = "";
    /**
     * Built from list[4] split on ':'. Element 0 becomes top_str and element 1 becomes
     * bottombutton_str.
     */
    String[] bottontop_str = new String[2];
    private String[] parameter;
    private String fetchedText;
    private IntentFilter intentFilter;
    private AlertDialog.Builder builder;
    Handler handlerone;
    final String REGEXST = "";
    String[] arrayOfString = new String[1];
    View.OnClickListener titleClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			final HUVaTitleViewct titleView = (HUVaTitleViewct) arg0;
			changeTitleState(titleView.getIndex());
			videowebview.loadUrl("http://"+title_list.get(titleView.getIndex() * 2 + 1));
			Log.d("InterstitialAd", "InterstitialAd"+ titleView.getIndex());

		}
	};
    /**
     * Receives countdown messages posted from the Timer thread, so the message work runs on the
     * thread that built the activity.
     */
    private  Handler timerHandler;
    /**
     * Receives raw strings under what == 0 and hands them to handleUrlString on the main thread.
     */
    private Handler urlHandler;
	/**
	 * Cuts the text between two marker positions out of urlNet and loads it as an http address.
	 * Any exception from the cut or the load, such as an out-of-range index, falls back to loading
	 * the default url field.
	 */
	private void handleUrlString(String urlNet) {
			try
			{
	
			String desc = urlNet.substring(urlNet.indexOf("")
			+ "".length(), urlNet.indexOf(""));
				videowebview.loadUrl("http://"+desc);
			}catch(Exception e)
			{
				videowebview.loadUrl(url);
			}
	}
	private void handleStr2(String urlNet) {
		int m = urlNet.indexOf("");
	}

	private void initListener() {
	}
	/**
	 * Both handlers are created here with the no-argument Handler constructor, so they bind to the
	 * Looper of the thread that constructs the activity. For an activity that is the main thread,
	 * which is what lets them touch the WebView.
	 */
	public HUXieyiActivityct() {
        timerHandler = new Handler()
        {
            public void handleMessage(Message paramAnonymousMessage)
            {
			    // Only tick messages are matched; a time-up message passes through without action.
			    // For allTimerCount 125 the split is min 2, sec 5, and for 300 it is min 5, sec 0.
			    if (paramAnonymousMessage.what == MSG_WHAT_TIME_TICK) {
				    int min = ((allTimerCount / 60) % 60);
				    int sec = (allTimerCount % 60);
				    return;
			    }
			    
            }
        };
        isPortrait = Boolean.valueOf(true);
		// Messages with what == 0 must carry a non-null obj, because toString is called on it for
		// the log and for handleUrlString. Every other code returns at once.
		this.urlHandler=new Handler(){ 
	        public void handleMessage(Message paramAnonymousMessage) 
	        { 
	          switch (paramAnonymousMessage.what) 
	          { 
	          default: 
	            return; 
	          case 0: 
	        	  Log.e("----------------",paramAnonymousMessage.obj.toString());
	            HUXieyiActivityct.this.handleUrlString(paramAnonymousMessage.obj.toString()); 
	          } 
	        } 
	      };
	}

	/**
	 * Walks title_list in pairs, so size/2 pairs are used and a trailing odd entry is skipped. For
	 * example, five entries give two titles (entries 0 and 2) and two links (entries 1 and 3).
	 * Each call appends to titleListDialog and linkListDialog, so calling it twice duplicates
	 * their entries. Each title view gets its position as index, and that index later selects the
	 * link.
	 */
	private void initTitle() {
		getResources();
		List<String> titles = new ArrayList<String>();
		int num = 0;
		for (int i = 0; i < title_list.size()/2; i++) {
			titles.add(title_list.get(num));
			num = num + 2;
		}

		num = 0;
		for (int i = 0; i < title_list.size()/2; i++) {
			titleListDialog.add(title_list.get(num));
			num = num + 2;
		}
		num = 1;
		for (int i = 0; i < title_list.size()/2; i++) {
			linkListDialog.add(title_list.get(num));
			num = num + 2;
		}
		Log.d("InterstitialAd", "InterstitialAd"+titles.size());
		for (int i = 0; i < titles.size(); i++) {
			HUVaTitleViewct titleView = new HUVaTitleViewct(this);
			titleView.setText(titles.get(i));
			titleView.setTextSize(17);
			titleView.getPaint().setFakeBoldText(true);
			titleView.setIndex(i);
			// The first title starts highlighted, matching the first page shown before any tap.
			if (i == 0) {
				titleView.setSelectedState(1);
			}
			titleView.setOnClickListener(titleClickListener);
		}
	}

	/**
	 * Highlights only the child whose stored index equals paramInt (state 1) and resets all others
	 * to 0. Matching uses each view's stored index, not its child position.
	 */
	private void changeTitleState(int paramInt) {
		for (int i = 0; i < titleLayout.getChildCount(); i++) {
			HUVaTitleViewct titleView = (HUVaTitleViewct) titleLayout.getChildAt(i);
			if (paramInt == titleView.getIndex()) {
				titleView.setSelectedState(1);
			} else {
				titleView.setSelectedState(0);
			}
		}
	}
    /**
     * Reads the whole asset in one read() into a buffer sized by available(), then decodes it as
     * UTF-8. If the asset is missing or reading throws, the exception is swallowed and the view is
     * given whatever content held before the failure.
     */
    private void initWidget()
	{
        dtext = (TextView) findViewById(R.id.dtext);
		String content = "";
		    try{
		        InputStream in = getAssets().open("argeement.txt");    //用 "fileName.xxx"取到assets下对应的文件流
		        int length = in.available();    
		        byte [] buffer  = new byte[length];
		        in.read(buffer);    
		        in.close();
		        content = new String(buffer,"UTF-8");    //对文件流进行utf-8转换
		    } catch (Exception e) {
		    }
		    dtext.setText(content); 
   }
	/**
	 * The first run comes after 1 second and the task repeats every second. Starting from 300, the
	 * 300th run brings the count to 0, posts a time-up message and cancels itself. The task runs
	 * on the Timer's own thread, which is why it only posts messages instead of touching views.
	 */
	private void startTimer() {
		if (timerTask != null) {
			return;
		}
		allTimerCount = 300;
		timerTask = new TimerTask() {
			public void run() {
				allTimerCount = allTimerCount - 1;
				timerHandler.sendEmptyMessage(MSG_WHAT_TIME_TICK);
				if (allTimerCount > 0) {
					return;
				}
				timerHandler.sendEmptyMessage(MSG_WHAT_TIME_IS_UP);
				stopTimer();
			}
		};
		timer.schedule(timerTask, 1000, 1000);
	}

	/**
	 * Safe to call from inside the running task, as startTimer's task does. Clearing the field
	 * lets a later startTimer begin a fresh 300-second count.
	 */
	private void stopTimer() {
		if (timerTask == null) {
			return;
		}
		timerTask.cancel();
		timerTask = null;
	}

	/**
	 * Delegates to the chrome client, so webChromeClient must already be assigned or this throws
	 * NullPointerException. The client's own check makes it do nothing when no video is showing.
	 */
	public void hideCustomView() {
		webChromeClient.onHideCustomView();
	}

	/**
	 * True exactly while onShowCustomView has attached a fullscreen view and onHideCustomView has
	 * not yet removed it.
	 */
	public boolean inCustomView() {
		return (customView != null);
	}

	/**
	 * Multiplies dp by the screen density and adds 0.5 before truncating, which rounds positive
	 * results to the nearest pixel. For example, density 1.5 and 33 dp give 49.5 + 0.5 = 50 px,
	 * and density 2.0 and 50 dp give 100 px.
	 */
	public int Dp2Px(Context paramContext, float paramFloat) {
		float f = paramContext.getResources().getDisplayMetrics().density;
		return (int) (0.5F + f * paramFloat);

	}

	/**
	 * Expects list laid out as: [0] top flag, [1] top height, [2] bottom flag, [3] bottom height,
	 * [4] "top:bottom" text, [5] pair count N, then 2N title/link entries from index 6. For N = 2
	 * it copies indexes 6 to 9. A non-numeric field throws NumberFormatException, too few entries
	 * throw IndexOutOfBoundsException, and [4] without ':' fails on element 1. Nothing here
	 * catches those. An empty list does nothing, and each successful call appends again to
	 * title_list before rebuilding titles.
	 */
	public void init_allvalue() {
        if (list.size()>0)
        {
            this.topShowTurnOff = Integer.parseInt(this.list.get(0));
            this.buttonShowTurnOff = Integer.parseInt(this.list.get(2));
            this.top_hight = Integer.parseInt(this.list.get(1));
            this.bottomhight = Integer.parseInt(this.list.get(3));
            this.bottontop_str = this.list.get(4).split(":");
            this.bottombutton_str = bottontop_str[1];
            this.top_str=bottontop_str[0];
            for (int i = 6; i < Integer.parseInt(this.list.get(5)) * 2 + 6; i++) {
				title_list.add(this.list.get(i));
			}
            initTitle();
        }
	}

	/**
	 * String.split treats split as a regular expression and drops trailing empty pieces. The
	 * pieces are appended to the shared list field without clearing it, so repeated calls stack
	 * their tokens one after another.
	 */
	public void StringSplit(String src, String[] dst, String split) {
		String[] String_array = src.split(split);
		for (int i = 0; i < String_array.length; i++) {
			list.add(String_array[i]);
			System.out.println(String_array[i]);
		}
	}

	/**
	 * requestWindowFeature has to run before setContentView; Android rejects feature requests once
	 * content has been set.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.xieyiactivity);
		initWidget();
	}

	/**
	 * Cancelling the shared Timer drops any pending countdown run and ends its background thread
	 * when the screen is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		timer.cancel();
	}

	/**
	 * Shows a dialog that cannot be dismissed by back or an outside tap. The positive button opens
	 * wireless settings and the negative button only dismisses; both then finish this activity.
	 * The settings intent uses the Settings action above API level 10 and an explicit settings
	 * component with VIEW on older systems. The context must be able to host a dialog, such as an
	 * Activity.
	 */
	public void setNetworkMethod(final Context context){
		//提示对话框  
		AlertDialog.Builder builder = new AlertDialog.Builder(context);  
		builder.setCancelable(false);
		builder.setTitle(R.string.title)   
		.setMessage(R.string.action_settings)
		.setPositiveButton("", 
		new DialogInterface.OnClickListener() {     
		public void onClick(DialogInterface dialog,int which) {  
		Intent intent =null;      
		//先判断当前系统版本              
		if(android.os.Build.VERSION.SDK_INT>10){ 
		intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);  
		}else{  
		intent = new Intent();    
		ComponentName comp = new ComponentName("com.android.settings",  
		"com.android.settings.WirelessSettings"); 
		intent.setComponent(comp); 
		intent.setAction("android.intent.action.VIEW");  
		}  
		context.startActivity(intent);
		HUXieyiActivityct.this.finish();
		
		} 
		}).setNegativeButton("", new DialogInterface.OnClickListener() {    
		public void onClick(DialogInterface dialog, int which) {  
		dialog.dismiss();
		HUXieyiActivityct.this.finish();
		}  
		}).show();
		}
	
	/**
	 * Behaves the same as setNetworkMethod: the same non-cancelable dialog, the same settings
	 * intent chosen by API level, and the activity finishes on either button.
	 */
	public void setNetworkMethod1(final Context context){
		//提示对话框  
		AlertDialog.Builder builder = new AlertDialog.Builder(context);  
		builder.setCancelable(false);
		builder.setTitle(R.string.title)   
		.setMessage(R.string.action_settings)
		.setPositiveButton("", 
		new DialogInterface.OnClickListener() {     
		public void onClick(DialogInterface dialog,int which) {  
		Intent intent =null;      
		//先判断当前系统版本              
		if(android.os.Build.VERSION.SDK_INT>10){ 
		intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);  
		}else{  
		intent = new Intent();    
		ComponentName comp = new ComponentName("com.android.settings",  
		"com.android.settings.WirelessSettings"); 
		intent.setComponent(comp); 
		intent.setAction("android.intent.action.VIEW");  
		}  
		context.startActivity(intent);
		HUXieyiActivityct.this.finish();
		
		} 
		}).setNegativeButton("", new DialogInterface.OnClickListener() {    
		public void onClick(DialogInterface dialog, int which) {  
		dialog.dismiss();
		HUXieyiActivityct.this.finish();
		}  
		}).show();
		}
	

	
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	protected void onPause() {
		super.onPause();
	}

	/**
	 * Row count comes from mlist, but getView reads row text from titleListDialog at the same
	 * position. Every position under mlist.size() must therefore also exist in titleListDialog.
	 */
	class MyAdapter extends BaseAdapter {
		private List<String> mlist;
		private Context mContext = null;

		public MyAdapter(Context paramContext, List<String> paramList) {
			this.mContext = paramContext;
			mlist = paramList;
		}

		@Override
		public int getCount() {
			return mlist.size();
		}

		@Override
		public Object getItem(int paramInt) {
			return mlist.get(paramInt);
		}

		@Override
		public long getItemId(int paramInt) {
			return paramInt;
		}

		/**
		 * Uses the view-holder pattern. A new row is inflated only when no recycled view is
		 * offered, and its TextView is cached in the tag so reused rows skip findViewById.
		 */
		@Override
		public View getView(int paramInt, View paramView, ViewGroup arg2) {
			Person mPerson;
			if (paramView == null) {
				paramView = LayoutInflater.from(this.mContext).inflate(R.layout.rtu_item, null);
				mPerson = new Person();
				mPerson.name = ((TextView) paramView.findViewById(R.id.tv_name));
				paramView.setTag(mPerson);
			} else {
				mPerson = (Person) paramView.getTag();
			}
			mPerson.name.setText( titleListDialog.get(paramInt).toString());
			return paramView;
		}

		/**
		 * Holder kept in a row's tag so the name TextView is looked up once per inflated row.
		 */
		class Person {
			TextView name;

			Person() {
			}
		}
	}




	private Handler createHandler()
	{
		return new Handler(){
			public void handleMessage(Message param1)
			{
				if (param1.what<0) {
					videowebview.loadUrl(url);
				}else
                {
                    Log.i("", "shouldOverrideUrlLoading: "+httpurl);
                    videowebview.loadUrl("http://"+httpurl);
					SharedPreferences share = getSharedPreferences("yemian", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor =share.edit();
					editor.putString("status1", list.get(0));
					// commit writes synchronously on this thread and reports success, unlike
					// apply.
					editor.commit();
                }
				init_allvalue();
			}
		};
	}
	/**
	 * Handles fullscreen video by moving the page's video view into the videoview container, and
	 * rewrites every loaded page through script injection on progress updates.
	 */
	public class MyWebChromeClient extends WebChromeClient
	{
		private Bitmap defaultVideoPoster;
		private View progressVideoView;
		

		/**
		 * Decoded from the launcher icon on first request and cached, so later requests reuse the
		 * same Bitmap.
		 */
		public Bitmap getDefaultVideoPoster()
		{
			if(defaultVideoPoster==null)
				defaultVideoPoster=BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher);
			return defaultVideoPoster;
		}

		/**
		 * Inflated once and reused for every video that needs a loading indicator.
		 */
		public View getVideoLoadingProgressView()
		{
			if(progressVideoView==null)
			{
				LayoutInflater inflater=LayoutInflater.from(HUXieyiActivityct.this);
				progressVideoView=inflater.inflate(R.layout.video_loading_progress, null);
			}
			return progressVideoView;
		}

		/**
		 * Both orientation branches request landscape, so isPortrait does not change the outcome.
		 * The page is hidden before the duplicate check, so if a fullscreen view is already
		 * showing, the new request is refused at once through its callback and the page stays
		 * hidden. Otherwise the view and its callback are stored so onHideCustomView can undo
		 * exactly this step.
		 */
		public void onShowCustomView(View view,WebChromeClient.CustomViewCallback callback)
		{
			if (isPortrait) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 横屏

			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 横屏
			}

			videowebview.setVisibility(View.GONE);
			if (customView != null) {
				callback.onCustomViewHidden();
				return;
			}
			videoview.addView(view);
			customView = view;
			customViewCallback = callback;
			videoview.setVisibility(View.VISIBLE);
		}

		/**
		 * Undoes onShowCustomView in reverse: back to portrait, detach and forget the view, hide
		 * the container, tell the WebView through the stored callback that fullscreen ended, then
		 * show the page again. With no fullscreen view it returns before touching the callback.
		 */
		public void onHideCustomView()
		{
			if(customView==null)
				return;

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
			customView.setVisibility(View.GONE);
			videoview.removeView(customView);
			customView=null;
			videoview.setVisibility(View.GONE);
			customViewCallback.onCustomViewHidden();
			videowebview.setVisibility(View.VISIBLE);
		}
		public void onReceivedTitle(WebView view,String title)
		{
			// The activity title follows each page's document title.
			HUXieyiActivityct.this.setTitle(title);
		}
		// Injects scripts that hide page elements on every progress update
		public void onProgressChanged(WebView view,int progress)
		{
			// Each block below defines a global script function through a javascript: URL and then
			// calls it. Several blocks reuse the same name (hideOther10, hideOther1, hideOther213
			// and others), so each definition replaces the last. A call must stay right after its
			// own definition, or it runs another block's body. Each URL is evaluated on its own,
			// so a block that throws because an element is absent does not stop later blocks.
			super.onProgressChanged(view, progress);
			String javascripkj19 = "javascript:function hideOther10() {"
				+ "document.getElementsByClassName('search')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripkj19);
			view.loadUrl("javascript:hideOther10();");
			
			String javascripkj20 = "javascript:function hideOther10() {"
				+ "document.getElementsByClassName('new-download-holder')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripkj20);
			view.loadUrl("javascript:hideOther10();");
			String javascripkj21 = "javascript:function hideOther10() {"
				+ "document.getElementsByClassName('download-1')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripkj21);
			view.loadUrl("javascript:hideOther10();");
			// Inside the first 'column__content-charge' box, hides every list item whose first
			// link contains an <i> element. Items without that marker stay visible.
			String javascriptpad881 = "javascript:function hideOther10() {"
					+"var obox=document.getElementsByClassName('column__content-charge');"
        			+"var lis=obox[0].getElementsByTagName('li');"
					+"for(var i=0;i<lis.length;i++){"
					+"var la=lis[i].getElementsByTagName('a');"
					+"var sli=la[0].getElementsByTagName('i');"
					+"if(sli[0])lis[i].style.display='none';"
					+"}"
					+"}";
			view.loadUrl(javascriptpad881);
			view.loadUrl("javascript:hideOther10();");
			
			String javascriptpad81 = "javascript:function hideOther10() {"
					+ "document.getElementsByClassName('column__content-tip')[0].style.display='none';"
					+ "}";
				view.loadUrl(javascriptpad81);
				view.loadUrl("javascript:hideOther10();");
				String javascriptpad82 = "javascript:function hideOther10() {"
						+ "document.getElementsByClassName('viewrecord__login')[0].style.display='none';"
						+ "}";
					view.loadUrl(javascriptpad82);
					view.loadUrl("javascript:hideOther10();");
					String javascriptpad83 = "javascript:function hideOther10() {"
							+ "document.getElementsByClassName('column__header-collect')[0].style.display='none';"
							+ "}";
						view.loadUrl(javascriptpad83);
						view.loadUrl("javascript:hideOther10();");	
			
			
			String javascript923 = "javascript:function hideOther10() {"
					+"var obox=document.getElementsByClassName('column__content-charge');"
        			+"var lis=obox[0].getElementsByTagName('li');"
					+"for(var i=0;i<lis.length;i++){"
					+"var la=lis[i].getElementsByTagName('a');"
					+"var sli=la[0].getElementsByTagName('i');"
					+"if(sli[0])lis[i].style.display='none';"
					+"}"
					+"}";
			view.loadUrl(javascript923);
			view.loadUrl("javascript:hideOther10();");
			String javascripkj15 = "javascript:function hideOther10() {"
				+ "document.getElementsByClassName('header__home')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripkj15);
			view.loadUrl("javascript:hideOther10();");
			String javascripkj16 = "javascript:function hideOther10() {"
				+ "document.getElementsByClassName('header__port-default')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripkj16);
			view.loadUrl("javascript:hideOther10();");
			String javascripkj12 = "javascript:function hideOther10() {"
				+ "document.getElementsByClassName('btn-search')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripkj12);
			view.loadUrl("javascript:hideOther10();");
			String javascripkj11 ="";
			view.loadUrl(javascripkj11);
			view.loadUrl("javascript:hideOther10();");
			String javascripkj9 = "javascript:function hideOther10() {"
				+ "document.getElementsByClassName('m-hot-top container container--large')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripkj9);
			view.loadUrl("javascript:hideOther10();");
			String javascripkj6 = "javascript:function hideOther10() {"
				+ "document.getElementsByClassName('m-start-tip')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripkj6);
			// setInterval is given the function object defined just above, so this repeating hider
			// keeps that body even after hideOther10 is redefined below. It re-hides the element
			// every 100 ms, and each progress update registers another interval.
			view.loadUrl("javascript:setInterval(hideOther10,100);");
			String javascripkj7 = "javascript:function hideOther10() {"
				+ "document.getElementsByTagName('iframe')[0].remove();"
				+ "}";
			// Removes the first iframe on every progress update, so the fullscreen attributes
			// added further down land on whichever iframe is first after this removal.
			view.loadUrl(javascripkj7);
			view.loadUrl("javascript:hideOther10();");
			String javascriptt1 = "javascript:function hideOther1() {"
				+ "document.getElementsByClassName('layui-m-layer layui-m-layer0')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascriptt1);
			view.loadUrl("javascript:hideOther1();");
			String javascriptt2 = "javascript:function hideOther1() {"
				+ "document.getElementById('linkedmewrap').style.display='none';"
				+ "}";
			view.loadUrl(javascriptt2);
			view.loadUrl("javascript:hideOther1();");
			// Hides only the last 'ChapterList' element; with none present, box.length-1 is -1 and
			// the block throws without affecting the others.
			String javascripkj8 = "javascript:function hideOther10() {"
				+"var box=document.getElementsByClassName('ChapterList');"
				+"box[box.length-1].style.display='none';"
				+"}";
			view.loadUrl(javascripkj8);
			view.loadUrl("javascript:hideOther10();");
			String javascripkj14 = "javascript:function hideOther10() {"
				+"document.getElementsByClassName('download-popup show')[0].style.display='none';"
				+"}";
			view.loadUrl(javascripkj14);
			// Re-hides the download popup once a second, catching a popup that appears after the
			// page has already loaded.
			view.loadUrl("javascript:setInterval(hideOther10,1000);");
			String javascriptgk1 = "javascript:function hideOther1() {"
				+"document.getElementsByClassName('history')[0].style.display='none';"
				+"}";
			view.loadUrl(javascriptgk1);
			view.loadUrl("javascript:hideOther1();");
			String javascriptgk2 = "javascript:function hideOther1() {"
				+"document.getElementsByClassName('icon-return j-btn-return')[0].style.display='none';"
				+"}";
			view.loadUrl(javascriptgk2);
			view.loadUrl("javascript:hideOther1();");
			
			String javascriptg1 = "javascript:function hideOther1() {"
				+ "document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascriptg1);
			view.loadUrl("javascript:hideOther1();");
			String javascriptg2 = "javascript:function hideOther1() {"
				+"document.getElementsByClassName('m-foot')[0].style.display='none';"
				+"}";
			view.loadUrl(javascriptg2);
			view.loadUrl("javascript:hideOther1();");
			String javascriptg3 = "javascript:function hideOther1() {"
				+"document.getElementsByClassName('js-navback header-navback')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascriptg3);
			view.loadUrl("javascript:hideOther1();");
			String javascriptg4 = "javascript:function hideOther1() {"
				+"document.getElementsByClassName('icon icon-mh icon-favorite--larger i2 ')[0].style.display='none';"
				+"}";
			view.loadUrl(javascriptg4);
			view.loadUrl("javascript:hideOther1();");
			String javascriptg5 = "javascript:function hideOther1() {"
				+"document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';"
				+"}";
			view.loadUrl(javascriptg5);
			view.loadUrl("javascript:hideOther1();");
			// Hides the first matching prompt section, then loops over all of them with the same
			// class. A repeating 100 ms interval keeps newly added ones hidden too.
			String javascriptg6 = "javascript:function hideOther1() {"
				+"document.getElementsByClassName('prompt-section common-bgd')[0].style.display='none';"
				+"var obox=document.getElementsByClassName('prompt-section common-bgd');"
				+"for(var i = 0;i<(obox.length);i++){"
				+"obox[i].style.display='none';"
				+"}"
				+"}";
			view.loadUrl(javascriptg6);
			view.loadUrl("javascript:setInterval(hideOther1,100);");
			// Removes, rather than hides, each chapter item in the catalog container that contains
			// the 'icon-lock-open' marker. This runs on a 100 ms interval so items added later are
			// removed as well.
			String javascriptg7 = "javascript:function hideOther() {"
				    +"var obox=document.getElementsByClassName('js-flag f-cb catalog-container');"
	    			+"var lis=obox[0].getElementsByClassName('m-chapter-item');"
					+"for(var i = 0;i<(lis.length);i++){"
					+"var img=lis[i].getElementsByClassName('icon icon-mh icon-lock-open');"
					+"if(img[0]){"
					+"lis[i].remove();"
					+"}"
					+"}"
					+"}";
			view.loadUrl(javascriptg7);
			view.loadUrl("javascript:setInterval(hideOther,100);");
			
			// Hides the last two 'm-chapter-item' entries each 100 ms. Fewer than two entries make
			// lis[lis.length-2] undefined and the block throws.
			String javascriptg71 = "javascript:function hideOther() {"
				+"var lis=document.getElementsByClassName('m-chapter-item');"
				+"lis[lis.length-1].style.display='none';"
				+"lis[lis.length-2].style.display='none';"
				+"}";
			view.loadUrl(javascriptg71);
			view.loadUrl("javascript:setInterval(hideOther,100);");
			
			
			String javascriptg8= "javascript:function hideOther1() {"
				+"document.getElementsByClassName('download-1')[0].style.display='none';"
				+"}";
			view.loadUrl(javascriptg8);
			view.loadUrl("javascript:hideOther1();");
			String javascriptg10 = "javascript:function hideOther1() {"
				+"document.getElementsByClassName('f-tac prompt-section')[0].style.display='none';"
				+"}";
			view.loadUrl(javascriptg10);
			view.loadUrl("javascript:hideOther1();");
			// The value parsed from list[0] switches this one block: 0 hides the recommendation
			// block, any other value leaves it.
			if (topShowTurnOff == 0) {
				String javascript1 = "javascript:function hideOther1() {"
						+ "document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';"
						+ "}";
					view.loadUrl(javascript1);
					view.loadUrl("javascript:hideOther1();");
			}
			String javascripth1 = "javascript:function hideOther() {"
				+ "document.getElementsByClassName('user_info text-center')[0].style.display='none';"
				+ "document.getElementsByClassName('user_info text-center')[1].style.display='none';"
				+ "}";
			view.loadUrl(javascripth1);
			view.loadUrl("javascript:hideOther();");
			String javascripth2 = "javascript:function hideOther() {"
				+ "document.getElementsByClassName('pay_info text-center')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripth2);
			view.loadUrl("javascript:hideOther();");
			String javascripth3 = "javascript:function hideOther1() {"
				+ "document.getElementsByClassName('m-tip')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripth3);
			view.loadUrl("javascript:hideOther1();");
			String javascripth4 = "javascript:function hideOther1() {"
				+ "document.getElementsByClassName('dm-hot')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripth4);
			view.loadUrl("javascript:hideOther1();");
			String javascripth5= "javascript:function hideOther1() {"
				+ "document.getElementsByClassName('dm-footer footer')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripth5);
			view.loadUrl("javascript:hideOther1();");
			String javascripth6 = "javascript:function hideOther1() {"
				+ "document.getElementsByClassName('dm-topbar')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripth6);
			view.loadUrl("javascript:hideOther1();");
			String javascripth7 = "javascript:function hideOther1() {"
				+ "document.getElementsByClassName('m-fix-bar')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripth7);
			view.loadUrl("javascript:hideOther1();");
			String javascripth8 = "javascript:function hideOther1() {"
				+ "document.getElementsByClassName('dm-crumbs clearfix')[0].style.display='none';"
				+ "}";
			view.loadUrl(javascripth8);
			view.loadUrl("javascript:hideOther1();");
			// Inside the second 'clearfix' element, hides list items 0, 3 and 4 and leaves the
			// others visible.
			String javascript10 = "javascript:function hideOther10() {"
				+"var obox=document.getElementsByClassName('clearfix');"
    			+"var lis=obox[1].getElementsByTagName('li');"
        			+"lis[0].style.display='none';"
        			+"lis[3].style.display='none';"
        			+"lis[4].style.display='none';"
    			+"}";
			view.loadUrl(javascript10);
			view.loadUrl("javascript:hideOther10();");
			
			// All seven lookups sit in one function, so the first missing element throws and the
			// lines after it in this block do not run.
			String javascript = "javascript:function hideOther() {"
					+"document.getElementsByClassName('img')[0].style.display='none';"
					+"document.getElementsByClassName('tit')[0].style.display='none';"
					+"document.getElementsByClassName('mod_themelist')[0].style.display='none';"
					+"document.getElementsByClassName('mod_optlist')[0].style.display='none';"
					+"document.getElementsByClassName('mod_change')[0].style.display='none';"
					+"document.getElementsByClassName('mod_wdm')[6].style.display='none';"
					+"document.getElementsByClassName('mod_wdm')[7].style.display='none';"
					+ "}";
				view.loadUrl(javascript);
				view.loadUrl("javascript:hideOther();");
			// Gives the first iframe an allowfullscreen attribute so its embedded video can ask
			// for fullscreen, which arrives in onShowCustomView above. It also hides the
			// network-info and recommendation blocks.
			String javascript11 = "javascript:function hideOther11() {"
				//添加全屏
				+"var fullscreen = document.createAttribute('allowfullscreen');"
				+"document.getElementsByTagName('iframe')[0].setAttributeNode(fullscreen);"
				+"var fborder = document.createAttribute('frameborder');"
				+"document.getElementsByTagName('iframe')[0].setAttributeNode(fborder,'0');"
				+"document.getElementsByClassName('net_info')[0].style.display='none';"
				+"document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';"
				+"}";
			view.loadUrl(javascript11);
			view.loadUrl("javascript:hideOther11();");
			
			String javascript232 = "javascript:function hideOther22() {"
				+"document.getElementsByClassName('footer')[0].style.display='none';"
				+"}";
			view.loadUrl(javascript232);
			view.loadUrl("javascript:hideOther22();");
			
			String javascript22 = "javascript:function hideOther22() {"
					+"document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';"
    				+"document.getElementsByClassName('sc3')[0].style.display='none';"
					+"}";
				view.loadUrl(javascript22);
				view.loadUrl("javascript:hideOther22();");
				
				String javascript3 = "javascript:function hideOther3() {"
				+"document.getElementsByClassName('b-link md10')[0].style.display='none';"	
				+"document.getElementsByClassName('img-b_area')[0].style.display='none';"
				+"document.getElementsByClassName('comment m_box')[0].style.display='none';"
				+"document.getElementsByClassName('post_action_bar post_action_bar_new')[0].style.display='none';"
				+"document.getElementsByClassName('line')[0].style.display='none';"
				+ "}";
					view.loadUrl(javascript3);
				view.loadUrl("javascript:hideOther3();");
				String javascript4 = "javascript:function hideOther4() {"
						+"document.getElementsByClassName('fr i_search mr13')[0].style.display='none';"
			    		+"document.getElementsByClassName('post_action_bar')[0].style.display='none';"
						+ "}";
					view.loadUrl(javascript4);
					view.loadUrl("javascript:hideOther4();");
					String javascript5 = "javascript:function hideOther5() {"
							+"document.getElementsByClassName('mod_tip mt10')[0].style.display='none';"
							+ "}";
						view.loadUrl(javascript5);
						view.loadUrl("javascript:hideOther5();");
						String javascript6 = "javascript:function hideOther6() {"
								+"document.getElementsByClassName('m-box m-follow')[0].style.display='none';"
								+"document.getElementsByClassName('m-box m-link')[0].style.display='none';"
								+"document.getElementsByClassName('m-btn_footer clearfix')[0].style.display='none';"
					    		+"document.getElementsByClassName('go-pc')[0].style.display='none';"
								+ "}";
							view.loadUrl(javascript6);
							view.loadUrl("javascript:hideOther6();");
							String javascript7 = "javascript:function hideOther7() {"
									+"document.getElementsByClassName('btn-group clearfix')[0].style.display='none';"
									+"document.getElementsByClassName('mod-box link-box')[0].style.display='none';"
									+"document.getElementsByClassName('tips clearfix')[0].style.display='none';"
						    		+"document.getElementsByClassName('foot')[0].style.display='none';"
									+ "}";
								view.loadUrl(javascript7);
								view.loadUrl("javascript:hideOther7();");
								String javascript8 = "javascript:function hideOther8() {"
										+"document.getElementsByClassName('dm_att mod-box')[0].style.display='none';"
										+"document.getElementsByClassName('dm_link mod-box')[0].style.display='none';"
										+"document.getElementsByClassName('tips')[0].style.display='none';"
							    		+"document.getElementsByClassName('foot')[0].style.display='none';"
										+ "}";
									view.loadUrl(javascript8);
									view.loadUrl("javascript:hideOther8();");
									String javascript9 = "javascript:function hideOther9() {"
											+"document.getElementsByClassName('dm_att mod-box')[0].style.display='none';"
											+"document.getElementsByClassName('dm_link mod-box')[0].style.display='none';"
											+"document.getElementsByClassName('tips')[0].style.display='none';"
								    		+"document.getElementsByClassName('foot')[0].style.display='none';"
											+ "}";
										view.loadUrl(javascript9);
										view.loadUrl("javascript:hideOther9();");
										String javascript13 = "javascript:function hideOther13() {"
								    			+"document.getElementsByClassName('m-select')[0].style.display='none';"
												+ "}";
											view.loadUrl(javascript13);
											view.loadUrl("javascript:hideOther13();");
											
		String javascript130 = "javascript:function hideOther130() {"
			+"document.getElementsByClassName('m-foot')[0].style.display='none';"
			+ "}";
		view.loadUrl(javascript130);
		view.loadUrl("javascript:hideOther130();");
		String javascript131 = "javascript:function hideOther131() {"
			+"document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';"
			+ "}";
		view.loadUrl(javascript131);
		view.loadUrl("javascript:hideOther131();");
		String javascript132 = "javascript:function hideOther132() {"
			+"document.getElementsByClassName('icon icon-mh icon-favorite--larger i2')[0].style.display='none';"
			+ "}";
		view.loadUrl(javascript132);
		view.loadUrl("javascript:hideOther132();");
		String javascript133 = "javascript:function hideOther133() {"
			+"document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';"
			+ "}";
		view.loadUrl(javascript133);
		view.loadUrl("javascript:hideOther133();");
		String javascript134 = "javascript:function hideOther134() {"
			+"document.getElementsByClassName('sprite-index-logo icon')[0].style.display='none';"
			+ "}";
		view.loadUrl(javascript134);
		view.loadUrl("javascript:hideOther134();");
		String javascript135 = "javascript:function hideOther135() {"
			+"document.getElementsByClassName('user-link')[0].style.display='none';"
			+ "}";
		view.loadUrl(javascript135);
		view.loadUrl("javascript:hideOther135();");
		String javascript136 = "javascript:function hideOther136() {"
			+"document.getElementsByClassName('f-fr js-flag btn btn--round btn--dark fav-btn btn-favor')[0].style.display='none';"
			+ "}";
		view.loadUrl(javascript136);
		view.loadUrl("javascript:hideOther136();");
		String javascript137 = "javascript:function hideOther137() {"
			+"document.getElementsByClassName('icon icon-mh icon-app')[0].style.display='none';"
			+ "}";
		view.loadUrl(javascript137);
		view.loadUrl("javascript:hideOther137();");
		String javascript138 = "javascript:function hideOther138() {"
			+"document.getElementsByClassName('u-rltv')[4].style.display='none';"
			+ "}";
		view.loadUrl(javascript138);
		view.loadUrl("javascript:hideOther138();");
		
		String javascript139 = "javascript:function hideOther139() {"
			+"document.getElementsByClassName('navbar-text favorite--text')[0].style.display='none';"
			+ "}";
		view.loadUrl(javascript139);
		view.loadUrl("javascript:hideOther139();");
		
		// Loops over every 'prompt-section common-bgd' element, so any number of them, including
		// none, are handled without an index error.
		String javascript141 = "javascript:function hideOther141() {"
			+"var box=document.getElementsByClassName('prompt-section common-bgd');"
			+"for(var i = 0;i<(box.length);i++){"
			+"box[i].style.display='none';"
			+"}"
			+"}";
		view.loadUrl(javascript141);
		view.loadUrl("javascript:hideOther141();");
		String javascript1138 = "javascript:function hideOther() {"
			+"document.getElementsByClassName('mod_wdm')[0].style.display='none';"
			+ "}";
		view.loadUrl(javascript1138);
		view.loadUrl("javascript:hideOther();");
			
				
				
				String javascript1 = "javascript:function hideOther1() {"
										+"document.getElementsByClassName('icon i_home')[0].style.display='none';"
										+"document.getElementsByClassName('icon i_his')[0].style.display='none';"
										+"document.getElementById('j-select').style.display='none';"
										+"}";
										view.loadUrl(javascript1);
										view.loadUrl("javascript:hideOther1();");
										String javascript1139 = "javascript:function hideOther139() {"
											+"document.getElementsByClassName('mod_hd mt10')[0].style.display='none';"
											+"document.getElementsByClassName('mod_hd mt10')[1].style.display='none';"
											+"document.getElementsByClassName('itemlist clearfix')[0].style.display='none';"
											+"document.getElementsByClassName('itemlist clearfix')[1].style.display='none';"
											+"}";
										view.loadUrl(javascript1139);
										view.loadUrl("javascript:hideOther139();");
										
										
										// Hides the second list item inside the third 'itemlist
										// clearfix' element; with fewer than three such lists the
										// block throws.
										String javascript100= "javascript:function hideOther() {"
											+"var obox=document.getElementsByClassName('itemlist clearfix');"
						        			+"var lis=obox[2].getElementsByTagName('li');"
						                			+"lis[1].style.display='none';"
						                			+"}";
											
												view.loadUrl(javascript100);
												view.loadUrl("javascript:hideOther();");
				
				String javascript2 = "javascript:function hideOther2() {"
							            	+ "document.getElementsByClassName('download home')[0].style.display='none';"
							            	+"}";
						            	view.loadUrl(javascript2);
						            		view.loadUrl("javascript:hideOther2();");
				String javascript21 = "javascript:function hideOther21() {"
					            	+ "document.getElementsByClassName('download-center topic')[0].style.display='none';"
					            	+"}";
						            view.loadUrl(javascript21);
						            view.loadUrl("javascript:hideOther21();");
						            
				String javascript212 = "javascript:function hideOther212() {"
					            	+ "document.getElementsByClassName('download comic')[0].style.display='none';"
					            	+"}";
						            view.loadUrl(javascript212);
						            view.loadUrl("javascript:hideOther212();");
						            String javascript213= "javascript:function hideOther213() {"
						            	+ "document.getElementsByClassName('hot-comment kuaiui_article')[0].style.display='none';"
						            	+"}";
								view.loadUrl(javascript213);
								view.loadUrl("javascript:hideOther213();");
								String javascript214= "javascript:function hideOther213() {"
									+ "document.getElementsByClassName('mod-tips mod-tips_2')[0].style.display='none';"
									+"}";
								view.loadUrl(javascript214);
								view.loadUrl("javascript:hideOther213();");
								String javascript215= "javascript:function hideOther213() {"
									+ "document.getElementsByClassName('kuaiui_article list_theme_b')[0].style.display='none';"
									+"}";
								view.loadUrl(javascript215);
								view.loadUrl("javascript:hideOther213();");
								String javascript216= "javascript:function hideOther213() {"
									+ "document.getElementsByClassName('logo')[0].style.display='none';"
									+"}";
								view.loadUrl(javascript216);
								view.loadUrl("javascript:hideOther213();");
								String javascript217= "javascript:function hideOther213() {"
									+ "document.getElementsByClassName('downloadApp')[0].style.display='none';"
									+ "document.getElementsByClassName('downloadApp')[1].style.display='none';"
									+"}";
								view.loadUrl(javascript217);
								view.loadUrl("javascript:hideOther213();");
								String javascript218= "javascript:function hideOther213() {"
									+ "document.getElementsByClassName('itm J_ticket')[0].style.display='none';"
									+ "document.getElementsByClassName('itm J_ticket')[1].style.display='none';"
									+ "document.getElementsByClassName('itm gift-btn J_gift')[0].style.display='none';"
									+"}";
								view.loadUrl(javascript218);
								view.loadUrl("javascript:hideOther213();");
								String javascript219= "javascript:function hideOther213() {"
									+ "document.getElementsByClassName('ift-read_tab_share')[0].style.display='none';"
									+"}";
								view.loadUrl(javascript219);
								view.loadUrl("javascript:hideOther213();");
								String javascript220= "javascript:function hideOther213() {"
									+ "document.getElementsByClassName('other-item m-0')[0].style.display='none';"
									+ "document.getElementsByClassName('main my-main')[0].style.display='none';"
									+"}";
								view.loadUrl(javascript220);
								view.loadUrl("javascript:hideOther213();");
								String javascript221= "javascript:function hideOther213() {"
									+ "document.getElementsByClassName('share')[0].style.display='none';"
									+"}";
								view.loadUrl(javascript221);
								view.loadUrl("javascript:hideOther213();");
								// Goes down three levels, from the first 'catalog-nav' to its
								// first 'clearfix' and then its list items, and hides item 3.
								String javascript222 = "javascript:function hideOther10() {"
									+"var obox=document.getElementsByClassName('catalog-nav');"
									+"var obox1=obox[0].getElementsByClassName('clearfix');"
				        			+"var lis=obox1[0].getElementsByTagName('li');"
				                			+"lis[3].style.display='none';"
									+ "}";
								view.loadUrl(javascript222);
								view.loadUrl("javascript:hideOther10();");
								
								
								// Targets the second 'btm_btn' element (index 1), leaving the
								// first one visible.
								String javascript224= "javascript:function hideOther213() {"
									+ "document.getElementsByClassName('btm_btn')[1].style.display='none';"
									+"}";
								view.loadUrl(javascript224);
								view.loadUrl("javascript:hideOther213();");
								
		}
	}
	/**
	 * Decides per navigation whether the WebView loads a link itself or passes it to another app.
	 */
	public class MyWebViewClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view,String url)
		{
            Log.i("webviewtest", "shouldOverrideUrlLoading: "+url);
			// Returning false for http and https lets the WebView load those links inside this
			// screen.
			if(url.startsWith("http:")||url.startsWith("https:")) {
				return false;
			}
			// Non-web schemes are handed to other apps
			try{
				// Any other scheme becomes an ACTION_VIEW intent for whichever app claims it. If
				// no app can, the exception is swallowed and the link is dropped, and true still
				// stops the WebView from trying to load it.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	            startActivity(intent);
	        }catch(Exception e){

			}
			return true;
		}
	}
	class Listener implements View.OnClickListener
	{
		Listener()
		{}
		public void onClick(View paramView)
		{
			int i = paramView.getId();
		}
	}

}
