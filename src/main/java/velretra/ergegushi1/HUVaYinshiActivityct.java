/*
 * Shows a full-screen, always-on window whose text view is filled from a bundled text asset,
 * falling back to a fixed message when the asset cannot be read. The class also holds a web-page
 * flow around shared state. A worker thread fetches comma-separated settings into list and posts
 * to handlerone. The handler loads a page, saves a preference and calls init_allvalue, which fills
 * title_list and builds clickable title tabs through initTitle. MyWebChromeClient swaps the
 * WebView for a full-screen video view and rewrites pages on each progress update. MyWebViewClient
 * sends non-web links to other apps.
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
import android.provider.Settings;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

public class HUVaYinshiActivityct extends Activity {

	/**
	 * The page view that every load path uses (handlers, title clicks, handleUrlString); the
	 * chrome client hides it while a full-screen video is shown.
	 */
	private WebView videowebview;
	private WebChromeClient.CustomViewCallback customViewCallback;
	/**
	 * Container that receives the full-screen video view from onShowCustomView and is hidden again
	 * in onHideCustomView.
	 */
	private FrameLayout videoview;
	/**
	 * hideCustomView delegates to this instance, so it must be assigned before the back-key path
	 * calls that method.
	 */
	private MyWebChromeClient webChromeClient;
	/**
	 * Non-null exactly while a full-screen view is attached to videoview; inCustomView and both
	 * chrome-client callbacks read it as the shown/hidden flag.
	 */
	private View customView;
	private Button topButton;
	Constants mgdt;
	TextView speakText;
	private String[] parameter;
	/**
	 * Filled by initTitle with the odd-position entries of title_list, the links paired with
	 * titleListDialog's names.
	 */
	private List<String> linkListDialog=new ArrayList<String>();
	/**
	 * Filled by initTitle with the even-position entries of title_list, the tab names.
	 */
	private List<String> titleListDialog=new ArrayList<String>();
	private List<String> listDialog=new ArrayList<String>();
	/**
	 * Countdown in seconds; the tick branch of timerHandler splits it, so 300 gives 5 minutes 0
	 * seconds and 125 gives 2 minutes 5 seconds.
	 */
	private int allTimerCount=300;
	private final static int MSG_WHAT_TIME_IS_UP =1;
	private final static int MSG_WHAT_TIME_TICK =2;
	private AlertDialog alertDialog;
	private AlertDialog.Builder builder;
	/**
	 * Settings pieces in the order StringSplit appends them; init_allvalue reads positions 0 to 5
	 * as fields and from 6 on as name/link pairs, and ThreadStart reads position 7, which is also
	 * the link of the first pair.
	 */
	ArrayList<String> list = new ArrayList<String>();
	/**
	 * Flat name/link pairs copied from list by init_allvalue: the name is at 2i and its link at
	 * 2i+1 for tab index i.
	 */
	ArrayList<String> title_list = new ArrayList<String>();
	private TextView dtext,button1,button2,button3,button4,button5;
	private Button mbutton1;
	/**
	 * When topShowTurnOff is 0, onProgressChanged hides one extra page block; the other three are
	 * set by init_allvalue from positions 2, 1 and 3 of list.
	 */
	private int topShowTurnOff=1,buttonShowTurnOff=0,top_hight=50,bottomhight=0;
	private LinearLayout titleLayout=null;
	final String CSDNURL = "http://blog.sina.com.cn/s/blog_example.html";
	/**
	 * Fallback page, loaded when the fetch thread reports failure or when handleUrlString cannot
	 * cut out an address.
	 */
	private String url = "https://h5.163.bilibili.com/category/list";
	private String bottombutton_str="";//获取下面的按钮链接
	private String top_str="";//获取上面的按钮链接
	/**
	 * Result of splitting list position 4 on ':'; the first part becomes top_str and the second
	 * bottombutton_str.
	 */
	String[]bottontop_str=new String[2];
	private IntentFilter intentFilter;
	PowerManager.WakeLock wakeLock;
	private int showAd_timer=5;
	final String REGEXST="";
	private String fetchedText;
	String httpurl = null;
	private Timer timer = new Timer();
	private TimerTask timerTask=null;
	String[] arrayOfString =new String[1];
	Handler handlerone;
	/**
	 * Created on the thread that builds the activity, so messages to it run on the UI thread.
	 */
	private Handler timerHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_WHAT_TIME_TICK:
				// The modulo keeps the minute value below 60, so 3700 seconds gives 1 minute 40
				// seconds instead of 61.
				int minutes = (allTimerCount / 60) % 60;
				int seconds = allTimerCount % 60;
				break;
			default:
				break;
			}
		}
	};
	private Boolean isPortrait=true;

/**
 * 异步处理数据
 */
private Handler urlHandler= new Handler() {
	public void handleMessage(android.os.Message msg) {
		switch (msg.what) {
		case 0:
			Log.e("----------------", msg.obj.toString());
			handleUrlString(msg.obj.toString());
			break;
		}
	}
};

	/**
	 * Cuts the text between two marker strings out of urlNet and loads it as an http address.
	 */
	private void handleUrlString(String urlNet){
		try{
			String start="\u83bd\u5362\u9225\u6a0f\ue7ca\ue224??1\u732b\u9646\u7089\u76f2\u7984\u9732\u8302\u9a74?????????????????????????????????\u8302\u9a74?????????????????????????????????";
			int sxint=start.length();
			String end="\u83bd\u5362\u9225\u6a0f\ue7ca\ue224??1\u732b\u9646\u7089\u76f2\u7984\u9732\u83bd\u7984\u9225\u6e8d\u03b2\u6fd3\u62f7?";
			// The cut starts just after the first marker. If that marker is absent, indexOf gives
			// -1 and the start falls one character before the marker's length.
			int exint=urlNet.indexOf(start)+sxint;
			int nexint=urlNet.indexOf(end);
			// If the end marker is missing its index is -1, so substring throws and the catch
			// loads the fallback page; the same happens when the end lies before the start.
			String result=urlNet.substring(exint,nexint);
			videowebview.loadUrl("http://"+result);
		}catch (Exception e){
			videowebview.loadUrl(url);
		}
	}

/**
 * Walks title_list two entries at a time. For [A, a, B, b], size/2 is 2, so the names list becomes
 * [A, B], titleListDialog [A, B] and linkListDialog [a, b]. With an odd size the last lone entry
 * is skipped. Each name then gets a bold 17sp HUVaTitleViewct carrying its position, with
 * titleClickListener attached.
 */
private void initTitle(){
	getResources();
	List<String> list=new ArrayList<String>();
	int num=0;
	for (int jj=0;jj<title_list.size()/2;jj++){
		list.add(title_list.get(num));
		num=num+2;
	}
	// Each pass restarts the cursor; 0 selects names at even positions, and 1 below selects links
	// at odd positions.
	num=0;
	for (int jj=0;jj<title_list.size()/2;jj++){
		titleListDialog.add(title_list.get(num));
		num=num+2;
	}
	num=1;
	for (int jj=0;jj<title_list.size()/2;jj++){
		linkListDialog.add(title_list.get(num));
		num=num+2;
	}
	Log.d("InterstitialAd", "InterstitialAd" + list.size());
	for (int i = 0; i < list.size(); i++) {
		HUVaTitleViewct title = new HUVaTitleViewct(this);
		title.setText(list.get(i));
		title.setTextSize(17);
		TextPaint tp = title.getPaint();
		tp.setFakeBoldText(true);
		title.setIndex(i);
		// The first tab starts in the selected state, matching the first page normally shown.
		if (i == 0) title.setSelectedState(1);
		title.setOnClickListener(titleClickListener);
	}
}
 
 
/**
 * Marks only the child whose stored index equals currentIndex as selected (1) and clears the rest
 * (0). Every child of titleLayout must be a HUVaTitleViewct or the cast throws, and titleLayout
 * must be set before a tab is clicked.
 */
private void changeTitleState(int currentIndex){
	for (int i=0;i<titleLayout.getChildCount();i++){
		HUVaTitleViewct titleView=(HUVaTitleViewct)titleLayout.getChildAt(i);
		if (currentIndex == titleView.getIndex()){
			titleView.setSelectedState(1);
		}else{
			titleView.setSelectedState(0);
		}
	}
}
 
View.OnClickListener titleClickListener=new View.OnClickListener() {
	public void onClick(View view) {
		HUVaTitleViewct titleView=(HUVaTitleViewct)view;
		changeTitleState(titleView.getIndex());
		videowebview.loadUrl("http://"+title_list.get((titleView.getIndex())*2+1));
		Log.d("InterstitialAd", "InterstitialAd" + (titleView.getIndex()));
	}
};
 
/**
 * Reads the whole bundled text asset as UTF-8 into dtext. Any failure in opening or reading is
 * swallowed and leaves the preset error message shown.
 */
private void initWidget(){
	dtext=(TextView) findViewById(R.id.dtext);
	String str = "加载错误";
	try {
		InputStream is = getAssets().open( "secret.txt");
		// The buffer is sized from available() before a single read, so the text is whatever that
		// one read returns.
		int size = is.available();
		byte[] buffer = new byte[size];
		is.read(buffer);
		is.close();
		str = new String(buffer, "UTF-8");
	} catch (Exception e) {
	}
	dtext.setText(str);
}
 

/**
 * Handles full-screen video by moving the page's video view into videoview and locking
 * orientation, supplies a poster and loading view, mirrors the page title into the window title,
 * and injects page-trimming scripts.
 */
public class MyWebChromeClient extends WebChromeClient{
	private Bitmap defaultVideoPoster;
	private View progressVideoView;
	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		//将视屏横屏显示
		setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		//设置webview不显示
		videowebview.setVisibility(View.GONE);
		// A second request while one view is already shown is refused through its own callback.
		// Orientation and the WebView's visibility were already changed above, so they stay in the
		// full-screen state.
		if (customView != null) {
			callback.onCustomViewHidden();
			return;
		}
		videoview.addView(view);
		customView = view;
		customViewCallback = callback;
		videoview.setVisibility(View.VISIBLE);
	}

	@Override
	public void onHideCustomView() {
		// Nothing to undo when no full-screen view is attached; this also makes hideCustomView
		// harmless outside full screen.
		if (customView == null){

			return;
		}
		//设置竖向竖屏显示
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		customView.setVisibility(View.GONE);
		videoview.removeView(customView);
		// Cleared before the callback so inCustomView reports false once the WebView is told the
		// view is gone.
		customView = null;
		videoview.setVisibility(View.GONE);
		// Tells the WebView its full-screen view was dismissed, so the page can resume its inline
		// player.
		customViewCallback.onCustomViewHidden();
		videowebview.setVisibility(View.VISIBLE);
	}
 
	@Override
	public Bitmap getDefaultVideoPoster() {
		// The app icon is decoded once and cached on the first request, then the same bitmap is
		// reused.
		if (defaultVideoPoster == null) {
			defaultVideoPoster = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
		}
		return defaultVideoPoster;
	}
 
	@Override
	public View getVideoLoadingProgressView() {
		// Inflated once with no parent and cached, so the same view is returned on later calls.
		if (progressVideoView == null) {
			LayoutInflater inflater = LayoutInflater.from(HUVaYinshiActivityct.this);
			progressVideoView = inflater.inflate(R.layout.video_loading_progress, null);
		}
		return progressVideoView;
	}
 
	@Override
	public void onReceivedTitle(WebView view, String title){
		HUVaYinshiActivityct.this.setTitle(title);
	}
 
	@Override
	public void onProgressChanged(WebView view, int newProgress){
		super.onProgressChanged(view, newProgress);
		String javascripkj19="javascript:function hideOther10() {document.getElementsByClassName('search')[0].style.display='none';}";
		view.loadUrl(javascripkj19);
		view.loadUrl("javascript:hideOther10();");
		String javascripkj20="javascript:function hideOther10() {document.getElementsByClassName('new-download-holder')[0].style.display='none';}";
		view.loadUrl(javascripkj20);
		view.loadUrl("javascript:hideOther10();");
		String javascripkj21="javascript:function hideOther10() {document.getElementsByClassName('download-1')[0].style.display='none';}";
		view.loadUrl(javascripkj21);
		view.loadUrl("javascript:hideOther10();");
		String javascriptpad881="javascript:function hideOther10() {var obox=document.getElementsByClassName('column__content-charge');var lis=obox[0].getElementsByTagName('li');for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');var sli=la[0].getElementsByTagName('i');if(sli[0])lis[i].style.display='none';}}";
		view.loadUrl(javascriptpad881);
		view.loadUrl("javascript:hideOther10();");
		String javascriptpad81="javascript:function hideOther10() {document.getElementsByClassName('column__content-tip')[0].style.display='none';}";
		view.loadUrl(javascriptpad81);
		view.loadUrl("javascript:hideOther10();");
		String javascriptpad82="javascript:function hideOther10() {document.getElementsByClassName('viewrecord__login')[0].style.display='none';}";
		view.loadUrl(javascriptpad82);
		view.loadUrl("javascript:hideOther10();");
		String javascriptpad83="javascript:function hideOther10() {document.getElementsByClassName('column__header-collect')[0].style.display='none';}";
		view.loadUrl(javascriptpad83);
		view.loadUrl("javascript:hideOther10();");
		String javascript923="javascript:function hideOther10() {var obox=document.getElementsByClassName('column__content-charge');var lis=obox[0].getElementsByTagName('li');for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');var sli=la[0].getElementsByTagName('i');if(sli[0])lis[i].style.display='none';}}";
		view.loadUrl(javascript923);
		view.loadUrl("javascript:hideOther10();");
		String javascripkj15="javascript:function hideOther10() {document.getElementsByClassName('header__home')[0].style.display='none';}";
		view.loadUrl(javascripkj15);
		view.loadUrl("javascript:hideOther10();");
		String javascripkj16="javascript:function hideOther10() {document.getElementsByClassName('header__port-default')[0].style.display='none';}";
		view.loadUrl(javascripkj16);
		view.loadUrl("javascript:hideOther10();");
		String javascripkj12="javascript:function hideOther10() {document.getElementsByClassName('btn-search')[0].style.display='none';}";
		view.loadUrl(javascripkj12);
		view.loadUrl("javascript:hideOther10();");
		String javascripkj11="javascript:function hideOther10() {document.getElementsByClassName('item-desc f-toe')[2].innerHTML = '\u8e47\ue0a1\u7bb0\u93c8\ue045\u6f75';document.getElementsByClassName('item-title')[6].innerHTML = '\u704f\u621d?';}";
		view.loadUrl(javascripkj11);
		view.loadUrl("javascript:hideOther10();");
		String javascripkj9="javascript:function hideOther10() {document.getElementsByClassName('m-hot-top container container--large')[0].style.display='none';}";
		view.loadUrl(javascripkj9);
		view.loadUrl("javascript:hideOther10();");
		String javascripkj6="javascript:function hideOther10() {document.getElementsByClassName('m-start-tip')[0].style.display='none';}";
		view.loadUrl(javascripkj6);
		// setInterval receives the function object defined just above, so it keeps hiding that
		// element every 100 ms even after later scripts redefine the name; each progress report
		// adds one more interval.
		view.loadUrl("javascript:setInterval(hideOther10,100);");
		// Removes the first iframe on the page; later scripts that address iframe index 0 then see
		// the next one, if any.
		String javascripkj7="javascript:function hideOther10() {document.getElementsByTagName('iframe')[0].remove();}";
		view.loadUrl(javascripkj7);
		view.loadUrl("javascript:hideOther10();");
		String javascriptt1="javascript:function hideOther1() {document.getElementsByClassName('layui-m-layer layui-m-layer0')[0].style.display='none';}";
		view.loadUrl(javascriptt1);
		view.loadUrl("javascript:hideOther1();");
		String javascriptt2="javascript:function hideOther1() {document.getElementById('linkedmewrap').style.display='none';}";
		view.loadUrl(javascriptt2);
		view.loadUrl("javascript:hideOther1();");
		// Hides the last ChapterList block by counting from the end, so it works whatever the
		// number of blocks.
		String javascripkj8="javascript:function hideOther10() {var box=document.getElementsByClassName('ChapterList');box[box.length-1].style.display='none';}";
		view.loadUrl(javascripkj8);
		view.loadUrl("javascript:hideOther10();");
		String javascripkj14="javascript:function hideOther10() {document.getElementsByClassName('download-popup show')[0].style.display='none';}";
		view.loadUrl(javascripkj14);
		view.loadUrl("javascript:setInterval(hideOther10,1000);");

		String javascriptgk1="javascript:function hideOther1() {document.getElementsByClassName('history')[0].style.display='none';}";
		view.loadUrl(javascriptgk1);
		view.loadUrl("javascript:hideOther1();");
		String javascriptgk2="javascript:function hideOther1() {document.getElementsByClassName('icon-return j-btn-return')[0].style.display='none';}";
		view.loadUrl(javascriptgk2);
		view.loadUrl("javascript:hideOther1();");

		String javascriptg1="javascript:function hideOther1() {document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';}";
		view.loadUrl(javascriptg1);
		view.loadUrl("javascript:hideOther1();");
		String javascriptg2="javascript:function hideOther1() {document.getElementsByClassName('m-foot')[0].style.display='none';}";
		view.loadUrl(javascriptg2);
		view.loadUrl("javascript:hideOther1();");
		String javascriptg3="javascript:function hideOther1() {document.getElementsByClassName('js-navback header-navback')[0].style.display='none';}";
		view.loadUrl(javascriptg3);
		view.loadUrl("javascript:hideOther1();");
		String javascriptg4="javascript:function hideOther1() {document.getElementsByClassName('icon icon-mh icon-favorite--larger i2 ')[0].style.display='none';}";
		view.loadUrl(javascriptg4);
		view.loadUrl("javascript:hideOther1();");
		String javascriptg5="javascript:function hideOther1() {document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';}";
		view.loadUrl(javascriptg5);
		view.loadUrl("javascript:hideOther1();");
		String javascriptg6="javascript:function hideOther1() {document.getElementsByClassName('prompt-section common-bgd')[0].style.display='none';var obox=document.getElementsByClassName('prompt-section common-bgd');for(var i = 0;i<(obox.length);i++){obox[i].style.display='none';}}";
		view.loadUrl(javascriptg6);
		view.loadUrl("javascript:setInterval(hideOther1,100);");
		// On each 100 ms pass, removes chapter items that contain the open-lock icon from the
		// first catalog container, so items loaded later are also caught.
		String javascriptg7="javascript:function hideOther() {var obox=document.getElementsByClassName('js-flag f-cb catalog-container');var lis=obox[0].getElementsByClassName('m-chapter-item');for(var i = 0;i<(lis.length);i++){var img=lis[i].getElementsByClassName('icon icon-mh icon-lock-open');if(img[0]){lis[i].remove();}}}";
		view.loadUrl(javascriptg7);
		view.loadUrl("javascript:setInterval(hideOther,100);");
		// Hides the last two chapter items on every pass; with fewer than two items the script
		// throws and hides nothing.
		String javascriptg71="javascript:function hideOther() {var lis=document.getElementsByClassName('m-chapter-item');lis[lis.length-1].style.display='none';lis[lis.length-2].style.display='none';}";
		view.loadUrl(javascriptg71);
		view.loadUrl("javascript:setInterval(hideOther,100);");
		String javascriptg8="javascript:function hideOther1() {document.getElementsByClassName('download-1')[0].style.display='none';}";
		view.loadUrl(javascriptg8);
		view.loadUrl("javascript:hideOther1();");
		String javascriptg10="javascript:function hideOther1() {document.getElementsByClassName('f-tac prompt-section')[0].style.display='none';}";
		view.loadUrl(javascriptg10);
		view.loadUrl("javascript:hideOther1();");

		// Extra hiding step that is applied only when the settings turned the top area off (value
		// 0).
		if (topShowTurnOff==0){
			String javascript1="javascript:function hideOther1() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";
			view.loadUrl(javascript1);
			view.loadUrl("javascript:hideOther1();");
		}
		String javascripth1="javascript:function hideOther() {document.getElementsByClassName('user_info text-center')[0].style.display='none';document.getElementsByClassName('user_info text-center')[1].style.display='none';}";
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
		// Hides items 0, 3 and 4 of the list inside the second element of class clearfix.
		String javascript10="javascript:function hideOther10() {var obox=document.getElementsByClassName('clearfix');var lis=obox[1].getElementsByTagName('li');lis[0].style.display='none';lis[3].style.display='none';lis[4].style.display='none';}";
		view.loadUrl(javascript10);
		view.loadUrl("javascript:hideOther10();");
		String javascript="javascript:function hideOther() {document.getElementsByClassName('img')[0].style.display='none';document.getElementsByClassName('tit')[0].style.display='none';document.getElementsByClassName('mod_themelist')[0].style.display='none';document.getElementsByClassName('mod_optlist')[0].style.display='none';document.getElementsByClassName('mod_change')[0].style.display='none';document.getElementsByClassName('mod_wdm')[6].style.display='none';document.getElementsByClassName('mod_wdm')[7].style.display='none';}";
		view.loadUrl(javascript);
		view.loadUrl("javascript:hideOther();");
		// Gives the first iframe an allowfullscreen attribute, so embedded players can ask for
		// full screen and reach onShowCustomView.
		String javascript11="javascript:function hideOther11() {var fullscreen = document.createAttribute('allowfullscreen');document.getElementsByTagName('iframe')[0].setAttributeNode(fullscreen);var fborder = document.createAttribute('frameborder');document.getElementsByTagName('iframe')[0].setAttributeNode(fborder,'0');document.getElementsByClassName('net_info')[0].style.display='none';document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";
		view.loadUrl(javascript11);
		view.loadUrl("javascript:hideOther11();");
		String javascript232="javascript:function hideOther22() {document.getElementsByClassName('footer')[0].style.display='none';}";
		view.loadUrl(javascript232);
		view.loadUrl("javascript:hideOther22();");
		String javascript22="javascript:function hideOther22() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';document.getElementsByClassName('sc3')[0].style.display='none';}";
		view.loadUrl(javascript22);
		view.loadUrl("javascript:hideOther22();");
		String javascript3="javascript:function hideOther3() {document.getElementsByClassName('b-link md10')[0].style.display='none';document.getElementsByClassName('img-b_area')[0].style.display='none';document.getElementsByClassName('comment m_box')[0].style.display='none';document.getElementsByClassName('post_action_bar post_action_bar_new')[0].style.display='none';document.getElementsByClassName('line')[0].style.display='none';}";
		view.loadUrl(javascript3);
		view.loadUrl("javascript:hideOther3();");
		String javascript4="javascript:function hideOther4() {document.getElementsByClassName('fr i_search mr13')[0].style.display='none';document.getElementsByClassName('post_action_bar')[0].style.display='none';}";
		view.loadUrl(javascript4);
		view.loadUrl("javascript:hideOther4();");
		String javascript5="javascript:function hideOther5() {document.getElementsByClassName('mod_tip mt10')[0].style.display='none';}";
		view.loadUrl(javascript5);
		view.loadUrl("javascript:hideOther5();");
		String javascript6="javascript:function hideOther6() {document.getElementsByClassName('m-box m-follow')[0].style.display='none';document.getElementsByClassName('m-box m-link')[0].style.display='none';document.getElementsByClassName('m-btn_footer clearfix')[0].style.display='none';document.getElementsByClassName('go-pc')[0].style.display='none';}";
		view.loadUrl(javascript6);
		view.loadUrl("javascript:hideOther6();");
		String javascript7="javascript:function hideOther7() {document.getElementsByClassName('btn-group clearfix')[0].style.display='none';document.getElementsByClassName('mod-box link-box')[0].style.display='none';document.getElementsByClassName('tips clearfix')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
		view.loadUrl(javascript7);
		view.loadUrl("javascript:hideOther7();");
		String javascript8="javascript:function hideOther8() {document.getElementsByClassName('dm_att mod-box')[0].style.display='none';document.getElementsByClassName('dm_link mod-box')[0].style.display='none';document.getElementsByClassName('tips')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
		view.loadUrl(javascript8);
		view.loadUrl("javascript:hideOther8();");
		String javascript9="javascript:function hideOther9() {document.getElementsByClassName('dm_att mod-box')[0].style.display='none';document.getElementsByClassName('dm_link mod-box')[0].style.display='none';document.getElementsByClassName('tips')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
		view.loadUrl(javascript9);
		view.loadUrl("javascript:hideOther9();");
		String javascript13="javascript:function hideOther13() {document.getElementsByClassName('m-select')[0].style.display='none';}";
		view.loadUrl(javascript13);
		view.loadUrl("javascript:hideOther13();");
		String javascript130="javascript:function hideOther130() {document.getElementsByClassName('m-foot')[0].style.display='none';}";
		view.loadUrl(javascript130);
		view.loadUrl("javascript:hideOther130();");
		String javascript131="javascript:function hideOther131() {document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';}";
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
		String javascript136="javascript:function hideOther136() {document.getElementsByClassName('f-fr js-flag btn btn--round btn--dark fav-btn btn-favor')[0].style.display='none';}";
		view.loadUrl(javascript136);
		view.loadUrl("javascript:hideOther136();");
		String javascript137="javascript:function hideOther137() {document.getElementsByClassName('icon icon-mh icon-app')[0].style.display='none';}";
		view.loadUrl(javascript137);
		view.loadUrl("javascript:hideOther137();");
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
		String javascript1="javascript:function hideOther1() {document.getElementsByClassName('icon i_home')[0].style.display='none';document.getElementsByClassName('icon i_his')[0].style.display='none';document.getElementById('j-select').style.display='none';}";
		view.loadUrl(javascript1);
		view.loadUrl("javascript:hideOther1();");

		String javascript1139="javascript:function hideOther139() {document.getElementsByClassName('mod_hd mt10')[0].style.display='none';document.getElementsByClassName('mod_hd mt10')[1].style.display='none';document.getElementsByClassName('itemlist clearfix')[0].style.display='none';document.getElementsByClassName('itemlist clearfix')[1].style.display='none';}";
		view.loadUrl(javascript1139);
		view.loadUrl("javascript:hideOther139();");
		String javascript100="javascript:function hideOther() {var obox=document.getElementsByClassName('itemlist clearfix');var lis=obox[2].getElementsByTagName('li');lis[1].style.display='none';}";
		view.loadUrl(javascript100);
		view.loadUrl("javascript:hideOther();");

		String javascript2="javascript:function hideOther2() {document.getElementsByClassName('download home')[0].style.display='none';}";
		view.loadUrl(javascript2);
		view.loadUrl("javascript:hideOther2();");
		String javascript21="javascript:function hideOther21() {document.getElementsByClassName('download-center topic')[0].style.display='none';}";
		view.loadUrl(javascript21);
		view.loadUrl("javascript:hideOther21();");
		String javascript212="javascript:function hideOther212() {document.getElementsByClassName('download comic')[0].style.display='none';}";
		view.loadUrl(javascript212);
		view.loadUrl("javascript:hideOther212();");

		String javascript213="javascript:function hideOther213() {document.getElementsByClassName('hot-comment kuaiui_article')[0].style.display='none';}";
		view.loadUrl(javascript213);
		view.loadUrl("javascript:hideOther213();");

		String javascript214="javascript:function hideOther213() {document.getElementsByClassName('mod-tips mod-tips_2')[0].style.display='none';}";
		view.loadUrl(javascript214);
		view.loadUrl("javascript:hideOther213();");

		String javascript215="javascript:function hideOther213() {document.getElementsByClassName('kuaiui_article list_theme_b')[0].style.display='none';}";
		view.loadUrl(javascript215);
		view.loadUrl("javascript:hideOther213();");

		String javascript216="javascript:function hideOther213() {document.getElementsByClassName('logo')[0].style.display='none';}";
		view.loadUrl(javascript216);
		view.loadUrl("javascript:hideOther213();");

		String javascript217="javascript:function hideOther213() {document.getElementsByClassName('downloadApp')[0].style.display='none';document.getElementsByClassName('downloadApp')[1].style.display='none';}";
		view.loadUrl(javascript217);
		view.loadUrl("javascript:hideOther213();");

		String javascript218="javascript:function hideOther213() {document.getElementsByClassName('itm J_ticket')[0].style.display='none';document.getElementsByClassName('itm J_ticket')[1].style.display='none';document.getElementsByClassName('itm gift-btn J_gift')[0].style.display='none';}";
		view.loadUrl(javascript218);
		view.loadUrl("javascript:hideOther213();");

		String javascript219="javascript:function hideOther213() {document.getElementsByClassName('ift-read_tab_share')[0].style.display='none';}";
		view.loadUrl(javascript219);
		view.loadUrl("javascript:hideOther213();");

		String javascript220="javascript:function hideOther213() {document.getElementsByClassName('other-item m-0')[0].style.display='none';document.getElementsByClassName('main my-main')[0].style.display='none';}";
		view.loadUrl(javascript220);
		view.loadUrl("javascript:hideOther213();");

		String javascript221="javascript:function hideOther213() {document.getElementsByClassName('share')[0].style.display='none';}";
		view.loadUrl(javascript221);
		view.loadUrl("javascript:hideOther213();");

		// Hides the fourth link in the first row of the catalog navigation.
		String javascript222="javascript:function hideOther10() {var obox=document.getElementsByClassName('catalog-nav');var obox1=obox[0].getElementsByClassName('clearfix');var lis=obox1[0].getElementsByTagName('li');lis[3].style.display='none';}";
		view.loadUrl(javascript222);
		view.loadUrl("javascript:hideOther10();");

		String javascript224="javascript:function hideOther213() {document.getElementsByClassName('btm_btn')[1].style.display='none';}";
		view.loadUrl(javascript224);
		view.loadUrl("javascript:hideOther213();");
	}
}
 
/**
 * Converts dp to pixels with rounding to nearest; for example 50 dp at density 2.75 gives 137.5 +
 * 0.5 = 138.
 */
public int Dp2Px(Context context, float dpValue) {
	final float scale = context.getResources().getDisplayMetrics().density;
	return (int) (dpValue * scale + 0.5f);
}
 
/**
 * 判断当前页面是否已经全屏
 */
public boolean inCustomView() {
	// True while a full-screen view is attached, which decides whether the back key should leave
	// full screen.
	return (customView != null);
}
 
/**
 * 全屏时按返加键执行退出全屏方法
 */
public void hideCustomView() {
	// Does nothing if no full-screen view is attached, because onHideCustomView returns early.
	webChromeClient.onHideCustomView();
}

/**
 * Parses the settings held in list. For 1,50,0,0,top:bot,2,A,a,B,b it sets topShowTurnOff 1,
 * top_hight 50, buttonShowTurnOff 0, bottomhight 0, top_str top and bottombutton_str bot. It then
 * copies positions 6 to 9 into title_list and builds tabs. Positions 0 to 3 and 5 must be
 * integers, position 4 needs a colon, and list needs 6 + 2n entries. An empty list leaves every
 * default untouched.
 */
public void init_allvalue() {
	if (list.size() > 0) {
		topShowTurnOff=Integer.parseInt(list.get(0));
		buttonShowTurnOff=Integer.parseInt(list.get(2));
		top_hight=Integer.parseInt(list.get(1));
		bottomhight=Integer.parseInt(list.get(3));
		bottontop_str=list.get(4).split(":");
		bottombutton_str=bottontop_str[1];
		top_str=bottontop_str[0];
		// The bound is read as a count of pairs: a count of 2 copies positions 6 up to 6 + 2*2 =
		// 10, exclusive. Each call appends to title_list again without clearing it.
		for (int p = 6; p < Integer.parseInt(list.get(5)) * 2 + 6; p++) {
			title_list.add(list.get(p));
		}
		initTitle();
	}
}

/**
 * Splits str on the regex and appends every piece to list while printing it. The array argument is
 * not read. String.split drops trailing empty pieces, so a,b,, adds two entries, and a null str
 * throws.
 */
public void StringSplit(String str, String[] a, String regex) {
	String[] array;
	for (int i = 0; (array = str.split(regex)) != null && i < array.length; i++) {
		list.add(array[i]);
		System.out.println(array[i]);
	}
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	// Keeps the display awake for as long as this window is shown.
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	// Window features must be requested before setContentView; asking after the content is set
	// throws.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(
	WindowManager.LayoutParams.FLAG_FULLSCREEN,
	WindowManager.LayoutParams.FLAG_FULLSCREEN);
	// The layout must be set first, because initWidget looks up dtext in it.
	setContentView(R.layout.yinsiactivity);
	initWidget();

}
@Override
protected void onDestroy() {
	super.onDestroy();
	// Cancels the Timer so its background thread does not outlive the activity.
	timer.cancel();
}
//跳转配置网络
public void setNetworkMethod(final Context context) {
	//提示对话框
	AlertDialog.Builder builder = new AlertDialog.Builder(context);
	// The dialog cannot be dismissed by back or an outside tap, so one of the two buttons must be
	// chosen, and both finish this activity.
	builder.setCancelable(false);
	builder.setTitle(R.string.title).setMessage(R.string.action_settings)
	.setPositiveButton( "\u7481\u5267?",
	new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which){
			Intent intent = null;
			// Builds above API 10 open the wireless settings through the public action; older ones
			// name the settings component directly.
			if (android.os.Build.VERSION.SDK_INT>10) {
				intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
			} else {
				intent = new Intent();
				ComponentName component = new ComponentName(
				"com.android.settings",
				"com.android.settings.WirelessSettings");
				intent.setComponent(component);
				intent.setAction("android.intent.action.VIEW");
			}
			// Started from the supplied context; the activity finishes afterwards, so returning
			// from settings does not come back to this screen.
			context.startActivity(intent);
			HUVaYinshiActivityct.this.finish();
		}
	})
	.setNegativeButton("\u9359\u6828?", new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which){
			dialog.dismiss();
			HUVaYinshiActivityct.this.finish();
		}
	})
	.show();
}
//跳转配置网络1
public void setNetworkMethod1(final Context context) {
	//提示对话框
	AlertDialog.Builder builder = new AlertDialog.Builder(context);
	// Same dialog and behaviour as setNetworkMethod: a non-cancelable choice between opening
	// wireless settings and closing the activity.
	builder.setCancelable(false);
	builder.setTitle(R.string.title).setMessage(R.string.action_settings)
	.setPositiveButton( "\u7481\u5267?",
	new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which){
			Intent intent = null;
			// Chooses between the public settings action and the explicit component on older
			// builds, as in setNetworkMethod.
			if (android.os.Build.VERSION.SDK_INT>10) {
				intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
			} else {
				intent = new Intent();
				ComponentName component = new ComponentName(
				"com.android.settings",
				"com.android.settings.WirelessSettings");
				intent.setComponent(component);
				intent.setAction("android.intent.action.VIEW");
			}
			context.startActivity(intent);
			HUVaYinshiActivityct.this.finish();
		}
	})
	.setNegativeButton("\u9359\u6828?", new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which){
			dialog.dismiss();
			HUVaYinshiActivityct.this.finish();
		}
	})
	.show();
}
/**
 * Keeps http and https navigation inside the WebView (returns false) and hands any other scheme to
 * the system.
 */
public class MyWebViewClient extends WebViewClient {
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url){
		Log.i("webviewtest", "shouldOverrideUrlLoading: " + url);
		// 非 http/https 链接交给系统处理
		if (!url.startsWith("http:")&& !url.startsWith("https:")) {

			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(intent);
			} catch (Exception e) {
			}

			// Returning true stops the WebView from loading the scheme itself. If no app accepts
			// the link, the exception is swallowed and the click does nothing.
			return true;
		}
		return false;
	}
}
@Override
protected void onResume() {
	super.onResume();
}
@Override
protected void onPause() {
	super.onPause();
}
class Listener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		view.getId();
	}
}

/**
 * Fetches the settings text on a worker thread, splits it into list, and takes position 7 as
 * httpurl. Fewer than eight pieces make get(7) throw, which is caught and reported as -1. The
 * message goes to handlerone, which must be created first on the UI thread, and list is filled
 * before the message is sent.
 */
private void ThreadStart() {
	new Thread() {
		@Override
		public void run() {
			Message msg = new Message();
			try {
				fetchedText = HUVaDMethodct.getBlogNetData("http://blog.sina.com.cn/s/blog_example.html", "");
				StringSplit(fetchedText, parameter, ",");
				if (list.get(7) != null) {
					httpurl = list.get(7);
				}
				if (httpurl==null ) {
					msg.what = -1;
				} else {
					msg.what = 0;
				}
			} catch (Exception e) {
				e.printStackTrace();
				msg.what = -1;
			}
			handlerone.sendMessage(msg);
		}
	}.start();
}

/**
 * The handler is bound to the looper of the thread that calls this method, which must be the UI
 * thread for its WebView work. A negative code loads the fallback page. Otherwise it loads httpurl
 * and saves list position 0 as status1 in the private yemian preferences, with commit writing
 * synchronously. init_allvalue then runs in both cases.
 */
private Handler createHandler(){
	return new Handler() {
		@Override
		public void handleMessage(Message msg){
			if (msg.what<0){
				videowebview.loadUrl(url);
			}else{
				Log.i("httpurl", "shouldOverrideUrlLoading: " + httpurl);
				videowebview.loadUrl("http://"+httpurl);
				SharedPreferences share = HUVaYinshiActivityct.this.getSharedPreferences("yemian", HUVaYinshiActivityct.this.MODE_PRIVATE);
				SharedPreferences.Editor editor = share.edit();
				editor.putString("status1", list.get(0));
				editor.commit();
			}
			init_allvalue();
		}
	};
}
 
}
