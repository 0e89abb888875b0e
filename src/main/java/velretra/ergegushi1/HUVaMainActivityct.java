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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import velretra.ergegushi1.utils.NetworkUtils;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import gdtong.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HUVaMainActivityct extends FragmentActivity implements UnifiedBannerADListener {
	private String[] parameter;
	private HUVaNetworkChangect networkChangeReceiver;
	private IntentFilter intentFilter;
	private WebView videoWebView;
	private MyWebChromeClient webChromeClient;
	private View customView;
	private WebChromeClient.CustomViewCallback customViewCallback;
	private FrameLayout videoContainer;
	private Button centerButton;
	private AlertDialog.Builder builder;
	private AlertDialog alertDialog;
	private List<String> linkListDialog = new ArrayList<String>();
	private List<String> titleListDialog = new ArrayList<String>();
	private List<String> listDialog = new ArrayList<String>();
	private android.os.Handler timerHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_WHAT_TIME_TICK) {
				int minutes = allTimerCount / 60 % 60;
				int seconds = allTimerCount % 60;
			}
		}
	};
	private int allTimerCount = 5 * 60;
	private String fetchedText;
	String httpurl = null;
	Handler handlerOne;
	ArrayList<String> list=new ArrayList<>();
	ArrayList<String> titleList=new ArrayList<>();

	private TextView errorText;
	private int topShowTurnOff = 1;
	private int buttonShowTurnOff = 0;
	private int topHeight = 50;
	private int bottomHeight = 0;
	TextView speakText;
	private Boolean isPortrait = true;
	private Handler urlHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what != 0) {
				return;
			}
			Log.e("----------------", msg.obj.toString());
			handleUrlString(msg.obj.toString());
		}
	};
	private LinearLayout titleLayout=null;
	TabLayout tabLayout;
	private String url = "https://h5.163.bilibili.com/category/list";
	PowerManager.WakeLock wakeLock;
	String posId;
	ViewGroup bannerContainer;
	private String bottombutton_str = "欢迎来到漫画课堂";
	final String blogUrl = "http://blog.example/s/blog_config.html";
	private String top_str= "漫画";
	String bottontop_str[]=new String[2];
	private int showAd_timer = 5;

	final String regex = "漫画1软件开始(.*?)漫画1软件结束";
	UnifiedBannerView banner;

	private static final int MSG_WHAT_TIME_IS_UP = 0x01;
	private static final int MSG_WHAT_TIME_TICK = 0x02;
	private Timer timer = new Timer();
	private TimerTask timerTask = null;
	Constants constants;
	public HUVaMainActivityct() {
	}

	String[] strings = new String[1];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		initWidget();														//初始化WebView
		intentFilter = new IntentFilter();
		intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		networkChangeReceiver = new HUVaNetworkChangect();
		registerReceiver(networkChangeReceiver,
				intentFilter);
		centerButton = (Button) findViewById(R.id.center_bar);
		tabLayout = (TabLayout) findViewById(R.id.tablayout);
		titleLayout = (LinearLayout) findViewById(R.id.titlelayout);
		errorText = (TextView) findViewById(R.id.tv1);
		errorText.setVisibility(View.GONE);
		centerButton.setVisibility(View.GONE);
		centerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setNetworkMethod1(HUVaMainActivityct.this);
			}
		});
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag");
		wakeLock.acquire();
		wakeLock.release();
		bannerContainer = this.findViewById(R.id.bannerContainerst);
		getBanner().loadAD();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			videoWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		if(!NetworkUtils.isNetworkAvailable(this)) return;
		handlerOne = createHandler();
		/**
		 * 设置webview抓取的网页
		 */
		startFetchThread();
	}
	private UnifiedBannerView getBanner() {
		String posId = "YOUR_POS_ID";
		if (banner != null && this.posId.equals(posId)) {
			return banner;
		}
		if (banner != null) {
			bannerContainer.removeView(banner);
			banner.destroy();
		}
		this.posId = posId;
		banner = new UnifiedBannerView(this, "YOUR_APP_ID", posId, this);
		bannerContainer.addView(banner, getBannerLayoutParams());
		return banner;
	}
	private FrameLayout.LayoutParams getBannerLayoutParams() {
		Point screenSize = new Point();
		getWindowManager().getDefaultDisplay().getSize(screenSize);
		return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
	}
	/**
	 * 在页面销毁的时候，需要销毁广告
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (banner != null) {
			banner.destroy();}
		unregisterReceiver(networkChangeReceiver);
		timer.cancel();
	}
	public void setNetworkMethod(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		builder.setTitle(R.string.title).setMessage(R.string.action_settings)
				.setPositiveButton("设置",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = null;

								if (android.os.Build.VERSION.SDK_INT > 10) {
									intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
								} else {
									intent = new Intent();
									ComponentName comp = new ComponentName(
											"com.android.settings",
											"com.android.settings.WirelessSettings");
									intent.setComponent(comp);
									intent.setAction("android.intent.action.VIEW");
								}
								context.startActivity(intent);
								HUVaMainActivityct.this.finish();
							}
						})
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								HUVaMainActivityct.this.finish();
							}
						}).show();
	}
	public void setNetworkMethod1(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		builder.setTitle(R.string.title).setMessage(R.string.action_settings)
				.setPositiveButton("设置",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = null;

								if (android.os.Build.VERSION.SDK_INT > 10) {
									intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
								} else {
									intent = new Intent();
									ComponentName comp = new ComponentName(
											"com.android.settings",
											"com.android.settings.WirelessSettings");
									intent.setComponent(comp);
									intent.setAction("android.intent.action.VIEW");
								}
								context.startActivity(intent);
								HUVaMainActivityct.this.finish();
							}
						})
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								HUVaMainActivityct.this.finish();
							}
						}).show();
	}
	@Override
	protected void onResume() {
		super.onResume();
		wakeLock.acquire();
	}
	@Override
	protected void onPause() {
		super.onPause();
		wakeLock.release();

	}
	private void startFetchThread(){
		new Thread(){
			@Override
			public void run() {

				Message msg = new Message();
				try {
					fetchedText = HUVaDMethodct.getBlogNetData(blogUrl, regex);
					StringSplit(fetchedText, parameter, ",");
					if(list.get( 7)!=null){
						httpurl = list.get(7);
					}

					if(httpurl == null){
						msg.what = -1;
					} else {
						msg.what = 0;
					}
				} catch (Exception e) {
					e.printStackTrace();
					msg.what = -1;
				}
				handlerOne.sendMessage(msg);
			}
		}.start();
	}

	private Handler createHandler() {
		return new Handler(){
			@Override
			public void handleMessage(Message msg) {
				if (msg.what < 0) {
					videoWebView.loadUrl(url);
				} else {
					Log.i("httpurl", "shouldOverrideUrlLoading: "+httpurl);
					videoWebView.loadUrl("http://"+httpurl);
					SharedPreferences share = getSharedPreferences("yemian", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = share.edit();
					// 开始提交 key, value
					editor.putString("status1", list.get(0));

					editor.commit();
				}
				init_allvalue();
			}
		};
	}

	class MyAdapter extends BaseAdapter {
		private Context context;

		List<String> items = new ArrayList<String>();

		public MyAdapter(Context context, List<String> init_items) {
			this.context = context;
			items = init_items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Person person;
			if (convertView == null) {
				//使用自定义的item布局
				convertView = LayoutInflater.from(context).inflate(R.layout.rtu_item, null);
				person = new Person();
				person.name = (TextView) convertView.findViewById(R.id.tv_name);
				convertView.setTag(person);
			} else {
				person = (Person) convertView.getTag();
			}
			person.name.setText((titleListDialog.get(position).toString()));
			return convertView;
		}

		class Person {
			TextView name;
		}

	}
	class Listener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			int id = v.getId();
		}
	}
	private void handleUrlString(String url) {

		try {

			String urls=url.substring(url.indexOf("\u00e7\u00ac\u2018\u00e8\u00af\ufffd?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00ef\u00bf?????????????????????????????????\u00ef\u00bf?????????????????????????????????")+"\u00e7\u00ac\u2018\u00e8\u00af\ufffd?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00ef\u00bf?????????????????????????????????\u00ef\u00bf?????????????????????????????????".length(), url.indexOf("\u00e7\u00ac\u2018\u00e8\u00af\ufffd?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00e7\u00bb\u201c\u00e6\u009d\ufffd?"));
			videoWebView.loadUrl("http://"+urls);
		} catch (Exception e) {
			videoWebView.loadUrl(this.url);
		}
	}


	private void initTitle() {
		/**
		 * 顶部滚动条栏目初始化
		 */

		getResources();
		ArrayList<String> titleListy=new ArrayList<String>();
		int title=0;
		for (int i = 0; i < titleList.size()/2; i++) {
			titleListy.add(titleList.get(title));
			title+=2;
		}

		int title1=0;
		for (int i = 0; i < titleList.size()/2; i++) {
			titleListDialog.add(titleList.get(title1));
			title1+=2;
		}

		int link=1;
		for (int i = 0; i < titleList.size()/2; i++) {
			linkListDialog.add(titleList.get(link));
			link+=2;
		}

		Log.d("InterstitialAd", "InterstitialAd" +titleListy.size());
		for (int i = 0; i < titleListy.size(); i++) {
			HUVaTitleViewct titleView = new HUVaTitleViewct(this);
			titleView.setText(titleListy.get(i));
			titleView.setTextSize(17);
			titleView.getPaint().setFakeBoldText(true);
			titleView.setIndex(i);
			if (i == 0) {
				titleView.setSelectedState(1);
			}
			titleView.setOnClickListener(titleClickListener);
			titleLayout.addView(titleView);

		}
	}
	View.OnClickListener titleClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			HUVaTitleViewct clickedTitleView = (HUVaTitleViewct) v;
			changeTitleState(clickedTitleView.getIndex());
			videoWebView.loadUrl( "http://"+titleList.get(clickedTitleView.getIndex()*2+1));
			Log.d("InterstitialAd", "InterstitialAd" +clickedTitleView.getIndex());

		}
	};
	private void changeTitleState(int index) {
		for (int i = 0; i < titleLayout.getChildCount(); i++) {
			HUVaTitleViewct tv = (HUVaTitleViewct) titleLayout.getChildAt(i);
			if (index == tv.getIndex()) {
				tv.setSelectedState(1);
			} else {
				tv.setSelectedState(0);
			}
		}
	}
	private void initWidget() {

		videoContainer = (FrameLayout) findViewById(R.id.video_view);
		videoWebView = (WebView) findViewById(R.id.video_webview);
		//WebView的设置
		videoWebView.setVisibility(View.VISIBLE);
		WebSettings webSettings = videoWebView.getSettings();
		webSettings.setBuiltInZoomControls(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSavePassword(true);
		webSettings.setSaveFormData(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setGeolocationEnabled(true);

		webSettings.setGeolocationDatabasePath(getFilesDir().getPath());
		webSettings
				.setDomStorageEnabled(true);
		webSettings.setSupportZoom(false);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		webChromeClient =
				new MyWebChromeClient();
		videoWebView.setWebChromeClient(webChromeClient);
		videoWebView.setWebViewClient(new MyWebViewClient(){
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				errorText.setVisibility(View.VISIBLE);
				centerButton.setVisibility(View.VISIBLE);
				videoWebView.setVisibility(View.GONE);
			}
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler,
										   SslError error) {
				handler.cancel();                                        //证书无效时不加载页面
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

			}
		});
	}

	public class MyWebChromeClient extends WebChromeClient {
		private View loadingProgressView;
		//视频加载时，加载画面
		private Bitmap defaultVideoPoster;										//视频区播放前默认封面

		@Override
		public void onShowCustomView(View view, CustomViewCallback viewCallback) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);		//横屏
			videoWebView.setVisibility(View.GONE);
			if (customView != null) {
				viewCallback.onCustomViewHidden();
				return;
			}
			videoContainer.addView(view);
			customView = view;
			customViewCallback = viewCallback;
			videoContainer.setVisibility(View.VISIBLE);
		}

		@Override
		public void onHideCustomView() {
			if (customView == null) {
				return;
			}

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);			//竖屏
			customView.setVisibility(View.GONE);
			videoContainer.removeView(customView);
			customView = null;
			videoContainer.setVisibility(View.GONE);
			customViewCallback.onCustomViewHidden();
			videoWebView.setVisibility(View.VISIBLE);
		}

		@Override
		public Bitmap getDefaultVideoPoster() {
			if (defaultVideoPoster == null) {
				defaultVideoPoster = BitmapFactory.decodeResource(
						getResources(), R.drawable.videoicon);
			}
			return defaultVideoPoster;
		}

		@Override
		public View getVideoLoadingProgressView() {
			if (loadingProgressView == null) {
				LayoutInflater inflater = LayoutInflater.from(HUVaMainActivityct.this);
				loadingProgressView = inflater.inflate(
						R.layout.video_loading_progress, null);
			}
			return loadingProgressView;
		}

		//标题
		@Override
		public void onReceivedTitle(WebView view, String title) {
			HUVaMainActivityct.this.setTitle(title);
		}

		public void onProgressChanged(WebView view, int progress) {
			super.onProgressChanged(view, progress);
			String cssHideudong1 = "javascript:function hideOther10() {document.getElementsByClassName('listsHeader')[0].style.display='none';}";
			view.loadUrl(cssHideudong1);
			view.loadUrl("javascript:hideOther10();");
			cssHideudong1 = "javascript:function hideOther10() {document.getElementsByClassName('listsHeader')[1].style.display='none';}";
			view.loadUrl(cssHideudong1);
			view.loadUrl("javascript:hideOther10();");
			cssHideudong1 = "javascript:function hideOther10() {var obox=document.getElementsByClassName('m-module');for(var i=0;i<obox.length;i++){if(i>1)obox[i].style.display='none';}}";
			view.loadUrl(cssHideudong1);
			view.loadUrl("javascript:hideOther10();");

			String cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('friend-link')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('bottom-nav')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('plate__body-pic')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {var obox=document.getElementsByClassName('list-tag scroll-list');var lis=obox[0].getElementsByTagName('li');lis[0].style.display='none';lis[3].style.display='none';lis[4].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('m-logo')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('propel')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('friend-link')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('footer__tips')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('bottom-nav')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('new-download-holder')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('download-1')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {var obox=document.getElementsByClassName('column__content-charge');var lis=obox[0].getElementsByTagName('li');for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');var sli=la[0].getElementsByTagName('i');if(sli[0])lis[i].style.display='none';}}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('column__content-tip')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('viewrecord__login')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('column__header-collect')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {var obox=document.getElementsByClassName('column__content-charge');var lis=obox[0].getElementsByTagName('li');for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');var sli=la[0].getElementsByTagName('i');if(sli[0])lis[i].style.display='none';}}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('header__home')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('header__port-default')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('btn-search')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('item-desc f-toe')[2].innerHTML = '快乐未来';document.getElementsByClassName('item-title')[6].innerHTML = '少女';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('m-hot-top container container--large')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByClassName('m-start-tip')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:setInterval(hideOther10,100);");

			cssHideFriendLink = "javascript:function hideOther10() {document.getElementsByTagName('iframe')[0].remove();}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther10();");

			String layer1 = "javascript:function hideOther1() {document.getElementsByClassName('layui-m-layer layui-m-layer0')[0].style.display='none';}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:hideOther1();");

			layer1 = "javascript:function hideOther1() {document.getElementsByClassName('prompt-section common-bgd')[0].style.display='none';var obox=document.getElementsByClassName('prompt-section common-bgd');for(var i = 0;i<(obox.length);i++){obox[i].style.display='none';}}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:setInterval(hideOther1,100);");

			layer1 = "javascript:function hideOther10() {document.getElementsByClassName('download-popup show')[0].style.display='none';}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:setInterval(hideOther10,1000);");

			layer1 = "javascript:function hideOther1() {document.getElementsByClassName('history')[0].style.display='none';}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:hideOther1();");

			layer1 = "javascript:function hideOther1() {document.getElementsByClassName('icon-return j-btn-return')[0].style.display='none';}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:hideOther1();");

			layer1 = "javascript:function hideOther1() {document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:hideOther1();");

			layer1 = "javascript:function hideOther1() {document.getElementsByClassName('m-foot')[0].style.display='none';}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:hideOther1();");

			layer1 = "javascript:function hideOther1() {document.getElementsByClassName('js-navback header-navback')[0].style.display='none';}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:hideOther1();");

			layer1 = "javascript:function hideOther1() {document.getElementsByClassName('icon icon-mh icon-favorite--larger i2 ')[0].style.display='none';}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:hideOther1();");

			layer1 = "javascript:function hideOther1() {document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:hideOther1();");

			layer1 = "javascript:function hideOther1() {document.getElementsByClassName('prompt-section common-bgd')[0].style.display='none';var obox=document.getElementsByClassName('prompt-section common-bgd');for(var i = 0;i<(obox.length);i++){obox[i].style.display='none';}}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:setInterval(hideOther1,100);");

			layer1 = "javascript:function hideOther() {var obox=document.getElementsByClassName('js-flag f-cb catalog-container');var lis=obox[0].getElementsByClassName('m-chapter-item');for(var i = 0;i<(lis.length);i++){var img=lis[i].getElementsByClassName('icon icon-mh icon-lock-open');if(img[0]){lis[i].remove();}}}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:setInterval(hideOther,100);");

			layer1 = "javascript:function hideOther() {var lis=document.getElementsByClassName('m-chapter-item');lis[lis.length-1].style.display='none';lis[lis.length-2].style.display='none';}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:setInterval(hideOther,100);");

			layer1 = "javascript:function hideOther1() {document.getElementsByClassName('download-1')[0].style.display='none';}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:hideOther1();");

			layer1 = "javascript:function hideOther1() {document.getElementsByClassName('f-tac prompt-section')[0].style.display='none';}";
			view.loadUrl(layer1);
			view.loadUrl("javascript:hideOther1();");

			if(topShowTurnOff == 0) {
				layer1 = "javascript:function hideOther1() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";
				view.loadUrl(layer1);
				view.loadUrl("javascript:hideOther1();");
			}

			cssHideFriendLink = "javascript:function hideOther() {document.getElementsByClassName('user_info text-center')[0].style.display='none';document.getElementsByClassName('user_info text-center')[1].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther();");

			cssHideFriendLink = "javascript:function hideOther() {document.getElementsByClassName('pay_info text-center')[0].style.display='none';}";
			view.loadUrl(cssHideFriendLink);
			view.loadUrl("javascript:hideOther();");

			String kuaikanshu = "javascript:function hideOther1() {document.getElementsByClassName('m-tip')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther1();");

			kuaikanshu = "javascript:function hideOther1() {document.getElementsByClassName('dm-hot')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther1();");

			kuaikanshu = "javascript:function hideOther1() {document.getElementsByClassName('dm-footer footer')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther1();");

			kuaikanshu = "javascript:function hideOther1() {document.getElementsByClassName('dm-topbar')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther1();");

			kuaikanshu = "javascript:function hideOther1() {document.getElementsByClassName('m-fix-bar')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther1();");

			kuaikanshu = "javascript:function hideOther1() {document.getElementsByClassName('dm-crumbs clearfix')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther1();");

			kuaikanshu = "javascript:function hideOther10() {var obox=document.getElementsByClassName('clearfix');var lis=obox[1].getElementsByTagName('li');lis[0].style.display='none';lis[3].style.display='none';lis[4].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther10();");
			kuaikanshu = "javascript:function hideOther() {document.getElementsByClassName('img')[0].style.display='none';document.getElementsByClassName('tit')[0].style.display='none';document.getElementsByClassName('mod_themelist')[0].style.display='none';document.getElementsByClassName('mod_optlist')[0].style.display='none';document.getElementsByClassName('mod_change')[0].style.display='none';document.getElementsByClassName('mod_wdm')[6].style.display='none';document.getElementsByClassName('mod_wdm')[7].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther();");
			kuaikanshu = "javascript:function hideOther11() {var fullscreen = document.createAttribute('allowfullscreen');document.getElementsByTagName('iframe')[0].setAttributeNode(fullscreen);var fborder = document.createAttribute('frameborder');document.getElementsByTagName('iframe')[0].setAttributeNode(fborder,'0');document.getElementsByClassName('net_info')[0].style.display='none';document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther11();");
			kuaikanshu = "javascript:function hideOther22() {document.getElementsByClassName('footer')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther22();");
			kuaikanshu = "javascript:function hideOther22() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';document.getElementsByClassName('sc3')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther22();");
			kuaikanshu = "javascript:function hideOther3() {document.getElementsByClassName('b-link md10')[0].style.display='none';document.getElementsByClassName('img-b_area')[0].style.display='none';document.getElementsByClassName('comment m_box')[0].style.display='none';document.getElementsByClassName('post_action_bar post_action_bar_new')[0].style.display='none';document.getElementsByClassName('line')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther3();");
			kuaikanshu = "javascript:function hideOther4() {document.getElementsByClassName('fr i_search mr13')[0].style.display='none';document.getElementsByClassName('post_action_bar')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther4();");
			kuaikanshu = "javascript:function hideOther5() {document.getElementsByClassName('mod_tip mt10')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther5();");
			kuaikanshu = "javascript:function hideOther6() {document.getElementsByClassName('m-box m-follow')[0].style.display='none';document.getElementsByClassName('m-box m-link')[0].style.display='none';document.getElementsByClassName('m-btn_footer clearfix')[0].style.display='none';document.getElementsByClassName('go-pc')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther6();");
			kuaikanshu = "javascript:function hideOther7() {document.getElementsByClassName('btn-group clearfix')[0].style.display='none';document.getElementsByClassName('mod-box link-box')[0].style.display='none';document.getElementsByClassName('tips clearfix')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther7();");
			kuaikanshu = "javascript:function hideOther8() {document.getElementsByClassName('dm_att mod-box')[0].style.display='none';document.getElementsByClassName('dm_link mod-box')[0].style.display='none';document.getElementsByClassName('tips')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther8();");
			kuaikanshu = "javascript:function hideOther9() {document.getElementsByClassName('dm_att mod-box')[0].style.display='none';document.getElementsByClassName('dm_link mod-box')[0].style.display='none';document.getElementsByClassName('tips')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther9();");


			String mh16 = "javascript:function hideOther13() {document.getElementsByClassName('m-select')[0].style.display='none';}";
			view.loadUrl(mh16);
			view.loadUrl("javascript:hideOther13();");

			mh16 = "javascript:function hideOther130() {document.getElementsByClassName('m-foot')[0].style.display='none';}";
			view.loadUrl(mh16);
			view.loadUrl("javascript:hideOther130();");

			mh16 = "javascript:function hideOther131() {document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';}";
			view.loadUrl(mh16);
			view.loadUrl("javascript:hideOther131();");

			mh16 = "javascript:function hideOther132() {document.getElementsByClassName('icon icon-mh icon-favorite--larger i2')[0].style.display='none';}";
			view.loadUrl(mh16);
			view.loadUrl("javascript:hideOther132();");

			mh16 = "javascript:function hideOther133() {document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';}";
			view.loadUrl(mh16);
			view.loadUrl("javascript:hideOther133();");

			mh16 = "javascript:function hideOther134() {document.getElementsByClassName('sprite-index-logo icon')[0].style.display='none';}";
			view.loadUrl(mh16);
			view.loadUrl("javascript:hideOther134();");

			mh16 = "javascript:function hideOther135() {document.getElementsByClassName('user-link')[0].style.display='none';}";
			view.loadUrl(mh16);
			view.loadUrl("javascript:hideOther135();");

			mh16 = "javascript:function hideOther136() {document.getElementsByClassName('f-fr js-flag btn btn--round btn--dark fav-btn btn-favor')[0].style.display='none';}";
			view.loadUrl(mh16);
			view.loadUrl("javascript:hideOther136();");

			mh16 = "javascript:function hideOther137() {document.getElementsByClassName('icon icon-mh icon-app')[0].style.display='none';}";
			view.loadUrl(mh16);
			view.loadUrl("javascript:hideOther137();");

			mh16 = "javascript:function hideOther138() {document.getElementsByClassName('u-rltv')[4].style.display='none';}";
			view.loadUrl(mh16);
			view.loadUrl("javascript:hideOther138();");

			mh16 = "javascript:function hideOther139() {document.getElementsByClassName('navbar-text favorite--text')[0].style.display='none';}";
			view.loadUrl(mh16);
			view.loadUrl("javascript:hideOther139();");

			mh16 = "javascript:function hideOther141() {var box=document.getElementsByClassName('prompt-section common-bgd');for(var i = 0;i<(box.length);i++){box[i].style.display='none';}}";
			view.loadUrl(mh16);
			view.loadUrl("javascript:hideOther141();");


			kuaikanshu = "javascript:function hideOther() {document.getElementsByClassName('mod_wdm')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther();");

			kuaikanshu = "javascript:function hideOther1() {document.getElementsByClassName('icon i_home')[0].style.display='none';document.getElementsByClassName('icon i_his')[0].style.display='none';document.getElementById('j-select').style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther1();");

			kuaikanshu = "javascript:function hideOther139() {document.getElementsByClassName('mod_hd mt10')[0].style.display='none';document.getElementsByClassName('mod_hd mt10')[1].style.display='none';document.getElementsByClassName('itemlist clearfix')[0].style.display='none';document.getElementsByClassName('itemlist clearfix')[1].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther139();");

			kuaikanshu = "javascript:function hideOther() {var obox=document.getElementsByClassName('itemlist clearfix');var lis=obox[2].getElementsByTagName('li');lis[1].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther();");

			kuaikanshu = "javascript:function hideOther2() {document.getElementsByClassName('download home')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther2();");

			kuaikanshu = "javascript:function hideOther21() {document.getElementsByClassName('download-center topic')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther21();");

			kuaikanshu = "javascript:function hideOther212() {document.getElementsByClassName('download comic')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther212();");

			kuaikanshu = "javascript:function hideOther213() {document.getElementsByClassName('hot-comment kuaiui_article')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther213();");

			kuaikanshu = "javascript:function hideOther213() {document.getElementsByClassName('mod-tips mod-tips_2')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther213();");

			kuaikanshu = "javascript:function hideOther213() {document.getElementsByClassName('kuaiui_article list_theme_b')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther213();");

			kuaikanshu = "javascript:function hideOther213() {document.getElementsByClassName('logo')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther213();");

			kuaikanshu = "javascript:function hideOther213() {document.getElementsByClassName('downloadApp')[0].style.display='none';document.getElementsByClassName('downloadApp')[1].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther213();");

			kuaikanshu = "javascript:function hideOther213() {document.getElementsByClassName('itm J_ticket')[0].style.display='none';document.getElementsByClassName('itm J_ticket')[1].style.display='none';document.getElementsByClassName('itm gift-btn J_gift')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther213();");

			kuaikanshu = "javascript:function hideOther213() {document.getElementsByClassName('ift-read_tab_share')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther213();");

			kuaikanshu = "javascript:function hideOther213() {document.getElementsByClassName('other-item m-0')[0].style.display='none';document.getElementsByClassName('main my-main')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther213();");

			kuaikanshu = "javascript:function hideOther213() {document.getElementsByClassName('share')[0].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther213();");

			kuaikanshu = "javascript:function hideOther10() {var obox=document.getElementsByClassName('catalog-nav');var obox1=obox[0].getElementsByClassName('clearfix');var lis=obox1[0].getElementsByTagName('li');lis[3].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther10();");

			kuaikanshu = "javascript:function hideOther213() {document.getElementsByClassName('btm_btn')[1].style.display='none';}";
			view.loadUrl(kuaikanshu);
			view.loadUrl("javascript:hideOther213();");

		}
	}

	public void hideCustomView() {
		webChromeClient.onHideCustomView();
	}

	public boolean inCustomView() {
		return (customView != null);
	}

	public class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(final WebView view, String url) {
			Log.i("webviewtest", "shouldOverrideUrlLoading: " + url);
			boolean bl = false;
			if (url.startsWith("https://jcyjzx.com/wwxx/1207ywsb.html")) {
				bl = true;
			} else if (url.startsWith("http://www.yygjuu.club/hmwwxx/")) {
				bl = true;
			} else if (url.startsWith("http:") || url.startsWith("https:")) {
				bl = false;
			} else {
				try {
					final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
				} catch (final Exception e) {
				}
				bl = true;
			}
			return bl;
		}

	}

	public void init_allvalue() {
		if (list.size() > 7) {
			topShowTurnOff = Integer.parseInt(list.get(0));
			buttonShowTurnOff = Integer.parseInt(list.get(2));

			topHeight = Integer.parseInt(list.get(1));
			bottomHeight = Integer.parseInt(list.get(3));

			bottontop_str = list.get(4).split(":");
			bottombutton_str = bottontop_str[1];
			top_str = bottontop_str[0];

			int sinaKeyLength = Integer.parseInt(list.get(5))*2+6;
			for (int i=6; i<sinaKeyLength; i++) {
				titleList.add(list.get(i));
			}
			initTitle();																// 标题栏初始化
		}
	}
	public void StringSplit(String str, String[] imagestr1, String split) {

		String [] strArray = str.split(split);
		for (int i = 0; i < strArray.length; i++) {
			list.add(strArray[i]);
			System.out.println(strArray[i]);
		}

	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Log.i("testwebview", "=====<<<  onConfigurationChanged  >>>=====");
		super.onConfigurationChanged(newConfig);

		if (banner != null) {
			banner.setLayoutParams(getBannerLayoutParams());
		}

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {					//这里是处理旋转的问题
			Log.i("webview", "   \u00e7\u017d\u00b0\u00e5\u0153\u00a8\u00e6\u02dc\u00af\u00e6\u00a8\u00aa\u00ef\u00bf?????????????????????????????????1");
			isPortrait = false;
		}else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			Log.i("webview", "   \u00e7\u017d\u00b0\u00e5\u0153\u00a8\u00e6\u02dc\u00af\u00e7\u00ab\u2013\u00ef\ufffd??????????????????????????????????1");
			isPortrait = true;
		}

	}
	@Override
	public void onNoAD(AdError adError) {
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
	
}
