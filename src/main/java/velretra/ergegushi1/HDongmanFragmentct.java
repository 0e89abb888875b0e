package velretra.ergegushi1;

import android.app.Activity;
import android.content.Context;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import velretra.ergegushi1.utils.Keys;
import velretra.ergegushi1.utils.NetworkUtils;

import chuanshanjia.CsjConstants;

import gdtong.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Fragment whose state is shared between the UI thread, the WebView callbacks and an optional
 * fetch thread; most fields below are read by more than one of these paths, so changing one
 * usually affects several methods.
 */
public class HDongmanFragmentct extends Fragment {	
    /**
     * The single WebView of this tab. onReceivedError and onShowCustomView hide it; onKeyDown's
     * history branch and onHideCustomView make it visible again.
     */
    private WebView videoWebView ;  
    /**
     * Container that holds the fullscreen view handed to onShowCustomView; it is only visible
     * while customView is non-null.
     */
    private FrameLayout videoview;  
    
    /**
     * Saved in onShowCustomView and invoked in onHideCustomView so the WebView learns that its
     * fullscreen view has been taken down.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;  
    /**
     * Kept in a field so hideCustomView can call onHideCustomView directly when the back key is
     * handled, outside any WebView callback.
     */
    private MyWebChromeClient chromeClient;  
    /**
     * Non-null exactly while a fullscreen view is attached to videoview; inCustomView tests it,
     * and onShowCustomView uses it to refuse a second view while one is already shown.
     */
    private View customView;  
  
    private Boolean isPortrait= true; 
    /**
     * Raw text returned by getBlogNetData on the fetch thread; StringSplit turns it into entries
     * of list.
     */
    private String fetchedContent;
    private String[] parameter;
    /**
     * startFetchThread posts its result here, so this handler has to be assigned before that
     * thread finishes; createUrlHandler builds a handler that understands the what values it sends
     * (-1 or 0).
     */
    Handler threadHandler;
    /**
     * Set in onAttach by casting the host activity, so this fragment can only be attached to a
     * HUVaTabActivityct; it supplies tabLayout, viewPager, preferences, orientation changes and
     * toast context.
     */
    private HUVaTabActivityct tabActivity ;
    /**
     * Kept in a field so the dialog's own click listener can cancel it.
     */
    HUQuitDialogct mQuitDialog;
    /**
     * Kept in a field so the button listener created in showCirformDialog can cancel the dialog it
     * belongs to.
     */
    HCirformDialogct mCirformDialog;
    String httpurl=null;
    /**
     * Lower-cased form of the most recent URL seen by shouldInterceptRequest; it is written from
     * the WebView's request-loading thread, not the UI thread.
     */
    String subHttpUrl=null;
    /**
     * Comma-separated fields of the fetched text, in order; index 0 feeds topShowTurnOff and the
     * "status1" preference, index 2 feeds buttonShowTurnOff, and index 7 becomes httpurl.
     */
    ArrayList<String> list = new ArrayList<String>();
    /**
     * In-memory copy of the "mtenCirDialog" preference: 1 means the confirm dialog still has to be
     * passed, 0 means it has been. It is re-read from preferences before each use rather than
     * trusted.
     */
    private int mtenCirDialog=1;
    /**
     * Decides tab-bar visibility after each finished page: 0 or 1 keeps tabLayout visible, any
     * other value hides it. The default of 1 keeps the tabs shown until a fetch sets list[0].
     */
    private int topShowTurnOff=1;
    /**
     * Filled from the third fetched field by init_allvalue.
     */
    private int buttonShowTurnOff=0;
    
    /**
     * Static, so it is shared by every instance; true only during the two seconds after a first
     * back press in exit(), then reset by exitHandler.
     */
    private static boolean isExit = false;
    
    /**
     * Uses the Activity-typed onAttach callback; the cast below throws ClassCastException if the
     * host is any other activity type.
     */
    @Override  
    public void onAttach(Activity activity)
    {  
        super.onAttach(activity);    
        tabActivity= (HUVaTabActivityct) getActivity();
    }   
      
    /**
     * Builds the view, configures the WebView and installs both clients before any load, so the
     * very first page already goes through request filtering and script injection.
     */
    @Override  
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  
               Bundle savedInstanceState)  
    {  
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.subfragment, container, false);  
        videoview = (FrameLayout) rootView.findViewById(R.id.video_view);                 
        videoWebView = (WebView) rootView.findViewById(R.id.video_webview);  
          
        // Settings apply to every later load of this WebView, including pages reached by following
        // links.
        WebSettings webSettings = videoWebView .getSettings();  
        webSettings.setBuiltInZoomControls(true);  
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);  
        // Wide viewport together with overview mode scales pages laid out for a desktop width down
        // to fit the screen width.
        webSettings.setUseWideViewPort(true) ;  
        webSettings.setLoadWithOverviewMode(true) ;  
        webSettings.setSavePassword(true); 
        webSettings.setSaveFormData(true); 
        // JavaScript must stay on: the hiding scripts are run through "javascript:" URLs in
        // onProgressChanged and would do nothing without it.
        webSettings.setJavaScriptEnabled(true);  
        webSettings.setGeolocationEnabled(true);  
        // Geolocation permission data is kept under the app's private files directory;
        // getActivity() must be non-null here, which holds once onAttach has run.
        webSettings.setGeolocationDatabasePath(getActivity().getFilesDir().getPath()); 
        
        // DOM storage lets loaded pages use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);  
        // Turns off zoom support after built-in zoom controls were enabled above; the later call
        // decides whether pinch zoom is offered.
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NORMAL);

        // Compatibility mode lets an https page load some http subresources (such as images and
        // media) instead of blocking all of them; the setting exists only from API 21.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Same mixed-content setting applied through a fresh getSettings() call with the literal
        // API level 21, which equals LOLLIPOP.
        if(Build.VERSION.SDK_INT >= 21){
            videoWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Lets embedded media start without a tap; this setter appeared in API 17, hence the
        // version guard.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN_MR1){
            videoWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
 
        // The client instance is kept in chromeClient so back handling can reach onHideCustomView.
        chromeClient = new MyWebChromeClient() ;  
        videoWebView.setWebChromeClient(chromeClient);        
        // An anonymous subclass of MyWebViewClient, so request filtering and URL overriding from
        // the inner class still apply while these three callbacks are added on top.
        videoWebView.setWebViewClient(new MyWebViewClient() {
            // Old-style error callback: on any main-load error the whole WebView is hidden,
            // leaving the tab blank until onKeyDown navigates back or a custom view is closed,
            // both of which set it visible again.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                videoWebView.setVisibility(View.GONE);
            }

            @Override 
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load that hit the certificate error; the page is never
                // shown with an invalid certificate.
                handler.cancel();
            }
            
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page, not just the first. Example: topShowTurnOff 1
                // shows tabLayout; a fetched list[0] of "2" would hide it on the next finished
                // page.
                if(topShowTurnOff==0||topShowTurnOff==1) {tabActivity.tabLayout.setVisibility(View.VISIBLE);} else { tabActivity.tabLayout.setVisibility(View.GONE);}

                // The superclass call comes after the visibility change; WebViewClient's own
                // onPageFinished does nothing, so the order has no visible effect.
                super.onPageFinished(view, url);
            }
              
        });  
        
        // "SamSarah" is the private preference file shared with entryrqyemian and
        // setUserVisibleHint; the flag is stored as a string, so it is parsed below.
        SharedPreferences sPreferences = getActivity().getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
        // Example: on a first run the key is missing, the default "1" parses to 1, nothing is
        // loaded here, and the dialog appears later in setUserVisibleHint. A non-numeric stored
        // value would throw NumberFormatException.
        mtenCirDialog=Integer.parseInt(sPreferences.getString("mtenCirDialog","1"));
        
        // httpurl is set before any load so onProgressChanged already matches the right site on
        // the first page.
        httpurl=Keys.gettenurl();
        // Only when the dialog was passed earlier (flag 0) does the page load as soon as the view
        // exists; otherwise loading waits for entryrqyemian.
        if (mtenCirDialog == 0) {
        	videoWebView.loadUrl("http://"+Keys.gettenurl());
        }
        
        return rootView;  
    }

    /**
     * Called by the pager when this page gains or loses visibility; it reads getActivity(), so it
     * only works once the fragment is attached.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The preference is read again rather than using the field, because entryrqyemian
            // stores the new value without touching mtenCirDialog.
            SharedPreferences sPreferences = getActivity().getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
            mtenCirDialog=Integer.parseInt(sPreferences.getString("mtenCirDialog","1"));
            // While the flag is still 1, every time the tab becomes visible the confirm dialog is
            // shown again, even if it was cancelled before.
            if (mtenCirDialog == 1) {
            	showCirformDialog(getString(R.string.title_dongman));
            } else {
            	// With the flag at 0 the page was already loaded in onCreateView, so only a short
            	// no-network toast is shown when connectivity is missing.
            	if(!NetworkUtils.isNetworkAvailable(getActivity())){
            		Toast.makeText(getActivity(),"网络不给力，检查下网络吧",Toast.LENGTH_SHORT).show();
            	}

            }
        }
    }
    
    /**
     * Builds a non-cancelable dialog from cirformdialog_layout with message placed in its tip
     * TextView; the only way out is one of the two buttons handled below.
     */
    private void showCirformDialog(String message)
    {
		LayoutInflater inflater=getLayoutInflater();
		View contentView=inflater.inflate(R.layout.cirformdialog_layout,null);
		TextView mTextView= contentView.findViewById(R.id.tip);
		mTextView.setText(message);
		// The listener is created before mCirformDialog is assigned but only runs on a click, by
		// which time the field holds this dialog.
		mCirformDialog=new HCirformDialogct(getActivity(),0,0,contentView,R.style.MyUsualDialog,new HCirformDialogct.LeaveMyDialogListener()
		{
			public void onClick(View view)
			{
				// Dispatches on the id of the clicked view; ids other than the two buttons fall
				// through to default and leave the dialog open.
				switch (view.getId())
				{
					// Cancelling dismisses the dialog and moves the pager back to page 0, so the
					// user leaves this tab without the gate changing.
					case R.id.textView_canel:
						mCirformDialog.cancel();
						tabActivity.viewPager.setCurrentItem(0);
						break;

					// OK dismisses the dialog first, then starts one of the two helper paths
					// chosen below.
					case R.id.textview_ok:
						mCirformDialog.cancel();
						// Keys.getcsjorgdtstatus is parsed as an int: exactly 1 selects the
						// CsjConstants path, any other number the Constants path, and a
						// non-numeric value throws NumberFormatException inside the click.
						if (Integer.parseInt(Keys.getcsjorgdtstatus())==1){
							// Both helpers are built with the activity held by
							// HUEApplicationControllerct, not with this fragment's activity.
							CsjConstants mConstants=new CsjConstants(HUEApplicationControllerct.getInstance().getActivity(), null);
							// initTTSDKConfig runs before loadJilishipinAd on this path; the
							// Constants path below has no separate init call.
							mConstants.initTTSDKConfig();
							mConstants.loadJilishipinAd("YOUR_AD_SLOT_ID",1);

							// The listener is registered after the load call; its sayYourName
							// callback is the only route from here to entryrqyemian, so the page
							// loads only if the helper invokes it.
							mConstants.setOnClickListener(new HMyInterfacect() {
								@Override
								public void sayYourName() {
									entryrqyemian();
								}
							});
						}else{
							// Fallback helper for every status other than 1; its callback runs the
							// same entryrqyemian as the first branch.
							Constants mConstants=new Constants(HUEApplicationControllerct.getInstance().getActivity(),null);
							mConstants.loadVideo();

							mConstants.setOnClickListener(new HMyInterfacect() {
								@Override
								public void sayYourName() {
									entryrqyemian();
								}
							});
						}


						break;

					default:
						break;
				}
			}
		});

		// Non-cancelable, so back and outside taps cannot dismiss the dialog and the gate cannot
		// be skipped that way.
		mCirformDialog.setCancelable(false);
		mCirformDialog.show();
    }

	/**
	 * Marks the gate as passed and loads the page. Storing "0" makes later onCreateView calls load
	 * at once and makes setUserVisibleHint stop showing the dialog; the mtenCirDialog field itself
	 * is not updated here.
	 */
	public void entryrqyemian(){
		// Uses tabActivity rather than getActivity(); the file name "SamSarah" is the same, so
		// both refer to one preference store.
		SharedPreferences sPreferences2 = tabActivity.getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
		android.content.SharedPreferences.Editor editor2=sPreferences2.edit();
		editor2.putString("mtenCirDialog", "0");
		// commit writes synchronously, so the new flag is on disk before the page load starts.
		editor2.commit();

		// Without a network only a toast is shown; the flag is already "0", so the next visit
		// behaves as passed but does not retry the load until onCreateView runs again.
		if(!NetworkUtils.isNetworkAvailable(getActivity())){
			Toast.makeText(getActivity(),"网络不给力，检查下网络吧",Toast.LENGTH_SHORT).show();
		}else{
			videoWebView.loadUrl("http://"+Keys.gettenurl());
		}
	}

    /**
     * Builds the handler that receives startFetchThread's result. The no-argument Handler binds to
     * the calling thread's Looper, so this must be called on the UI thread for the loadUrl calls
     * below to be valid.
     */
    private Handler createUrlHandler()
    {
        return new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                // A negative what means the fetch failed or produced no address.
                if (msg.what < 0)
                {
                    // Failure path loads the fixed address, which is also the string tested in
                    // onProgressChanged when httpurl is null.
                    videoWebView.loadUrl("http://m.fun.tv/#nav=93");
                    
                }
                else
                {
                	// Success path loads the address taken from list[7] by the fetch thread.
                	videoWebView.loadUrl("http://"+httpurl);
                	// list.get(0) is safe here: what 0 is only sent after list.get(7) succeeded,
                	// so the list holds at least eight entries. The first field is saved under
                	// "status1" in the "yemian" preference file.
                	SharedPreferences  share = tabActivity.getSharedPreferences("yemian", Context.MODE_PRIVATE);  
                    android.content.SharedPreferences.Editor editor=share.edit();
                    editor.putString("status1", list.get(0));
                    editor.commit();
                }
                // Runs on both paths, so a failed fetch that still filled some of list can change
                // the tab-bar flags.
                init_allvalue();
           }
          };
    }

    /**
     * Copies list[0] and list[2] into the two flag fields. Example: fields "2","x","0",... give
     * topShowTurnOff 2 (tabs hidden after the next page) and buttonShowTurnOff 0. Non-numeric
     * fields throw NumberFormatException on the UI thread.
     */
    public void init_allvalue(){
    	if (list.size() > 0)
        {
    		topShowTurnOff  =Integer.parseInt(list.get(0));
        	buttonShowTurnOff  =Integer.parseInt(list.get(2));

        }
    }

    /**
     * Splits sourceStr with regex and appends every piece to list in order, printing each to
     * standard output. Example: "1,a,0" adds three entries; String.split drops trailing empty
     * strings, so "1,a," adds two. Assigning sourceStrArray only changes the local parameter.
     */
    public void StringSplit(String sourceStr,String[] sourceStrArray,String regex){
        sourceStrArray=sourceStr.split(regex);
        for(int i=0;i<sourceStrArray.length;i++){
            list.add(sourceStrArray[i]);
            System.out.println(sourceStrArray[i]);
        }
    }
    
     /**
      * Runs the network fetch on a new thread because network access on the UI thread is refused
      * by the platform; the outcome reaches the UI thread only through threadHandler.
      */
     private void startFetchThread()
     {
         new Thread()
         {
             public void run()
             {
                 // A fresh Message whose what is set to -1 or 0 below; it is sent on both the
                 // success and failure paths.
                 Message msg = new Message();
                 try
                 {            	 
                     // The second argument is a pattern with one lazy capture group between two
                     // fixed markers; the captured text is expected to be comma-separated.
                     fetchedContent =
                                 HUVaDMethodct.getBlogNetData("http://backend.example/yingyonghoutai.html",
                                			 "\u534e\u513f1\u8f6f\u4ef6\u5f00\u59cb(.*?)\u534e\u513f1\u8f6f\u4ef6\u7ed3\u675f");
                     // parameter is passed along but the results land only in list.
                     StringSplit(fetchedContent,parameter,",");

                     // Reading index 7 needs at least eight fields; with fewer, get throws
                     // IndexOutOfBoundsException, which the catch turns into what -1.
                     if(list.get(7)!=null){
                     	httpurl=list.get(7);
                     }
                     // httpurl was already set from Keys.gettenurl in onCreateView, so this is
                     // null only if that call returned null and no eighth field replaced it.
                     if( httpurl == null)
                     {
                         msg.what = -1;
                     }
                     else
                     {
                         msg.what = 0;
                     }
                 }
                 catch (Exception e)
                 {
                	 e.printStackTrace();
                     msg.what = -1;
                     
                 }
                 // Sent on every outcome; the handler chooses what to load from what alone.
                 threadHandler.sendMessage(msg);
             }
         }.start();
     }
     
     /**
      * Lets the back-key path close fullscreen video without a WebView callback; it does nothing
      * when no custom view is shown.
      */
     public void hideCustomView() {  
    	 chromeClient.onHideCustomView();
      }
      /**
       * True only between onShowCustomView attaching a view and onHideCustomView removing it.
       */
      public boolean inCustomView() {  
       return (customView != null);  
      }  
             
     /**
      * Not a Fragment override: it only runs if the host activity forwards its key events. Every
      * back press returns true, so the activity's default back handling never runs; other keys
      * return false.
      */
     public boolean onKeyDown(int keyCode, KeyEvent event){
    	  if(keyCode == KeyEvent.KEYCODE_BACK){
    		  // Fullscreen video is closed first, so one back press leaves fullscreen without
    		  // navigating away from the page.
    		  if (inCustomView())
    		  {  
    			  hideCustomView();
    			  return true;  
    		  }  
    		  else if (videoWebView.canGoBack()) {  
    			  videoWebView.setVisibility(View.VISIBLE);
    			  videoWebView.goBack();
    			  return true;  
    		  }  
              // With no history left, the quit dialog is shown instead of closing the tab.
              Quitdialog();
    		  return true;  
    	  }  
    	  return false;     
    }  
    
      
    /**
     * Shows a non-cancelable quit dialog built from quitdialog_layout; cancel dismisses it, OK
     * ends the process.
     */
    private void Quitdialog()
    {
        
			LayoutInflater inflater=getLayoutInflater();
            View contentView=inflater.inflate(R.layout.quitdialog_layout,null);
            
            // The listener is created before mQuitDialog is assigned but only runs on a click,
            // when the field already holds this dialog.
            mQuitDialog=new HUQuitDialogct(getActivity(),0,0,contentView,R.style.MyUsualDialog,new HUQuitDialogct.LeaveMyDialogListener()
            {
				public void onClick(View view)
				{
					switch (view.getId())
				 {
				 	case R.id.textView_canel:
				 		mQuitDialog.cancel();
				 		break;

				 	case R.id.textview_ok:
				 		// System.exit stops the whole process at once, so no onPause, onStop or
				 		// onDestroy callbacks run and nothing after this line executes.
				 		System.exit(0);
				 		break;
				 		
				 	default:
				 		break;
				 }
				}
			});
            mQuitDialog.setCancelable(false);
            mQuitDialog.show();    
    }  
    
    /**
     * Double-press exit: the first call shows a toast and arms a 2000 ms reset; a second call
     * inside that window finishes tabActivity. Example: presses at 0 s and 1.5 s finish, presses
     * at 0 s and 2.5 s only toast twice.
     */
    private void exit(){
    	if (!isExit) {
        	isExit = true;
            Toast.makeText(tabActivity, "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            // The delayed message is what clears isExit; without it the next press would always
            // finish the activity.
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        }else{
            tabActivity.finish();
        }
    }
    
    /**
     * Static handler created when the class is initialised, bound to that thread's Looper; it only
     * clears isExit, whatever the message.
     */
    private static Handler exitHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            isExit = false;
        }
    };
      
    /**
     * Inner (non-static) client, so it reads and writes the fragment's fields directly: httpurl
     * for script choice, customView, customViewCallback and videoview for fullscreen handling.
     */
    public class MyWebChromeClient extends WebChromeClient {  
    	 
    	/**
    	 * Decoded on first request and reused afterwards.
    	 */
    	private Bitmap defaultVideoPoster;  
    	/**
    	 * Returned as-is by getVideoLoadingProgressView; a null return makes the WebView use its
    	 * own default progress view.
    	 */
    	private View progressVideoView;    
    	    
    	
    @Override  
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    	Toast.makeText(tabActivity,message,Toast.LENGTH_LONG).show(); 
        result.confirm();
	    return true;
    }

        /**
         * Titles are ignored, so nothing in the UI follows the page title.
         */
        @Override  
        public void onReceivedTitle(WebView view, String title) {  
        }
        
        // Inject a script that hides clutter on known sites, re-run every 100 ms
        @Override  
        public void onProgressChanged(WebView view, int newProgress) {  
            // Runs for each progress update, so during one load each matching block below defines
            // hideOther again and starts another 100 ms interval. The blocks are separate if
            // statements, not else-if, so every block whose text matches injects its script.
            super.onProgressChanged(view, newProgress);
            // When httpurl is null the test runs on the fixed fallback address string, so the
            // result then depends only on that string; otherwise it is a plain substring test on
            // httpurl.
            if ((httpurl==null&&(("http://m.fun.tv/#nav=93".contains("m.4399er.com")))  || (httpurl!=null&&(httpurl.contains("m.4399er.com")))) ) {
                // Each statement first checks that the indexed element exists, so elements missing
                // from the current page are skipped instead of stopping the whole function with a
                // TypeError.
                String javascripuy="javascript:function hideOther() {" +
                        "if(document.getElementsByClassName('header__top')[0])" +"document.getElementsByClassName('header__top')[0].style.display='none';"+
                        "if(document.getElementsByClassName('whole__item-img')[1])" +"document.getElementsByClassName('whole__item-img')[1].style.display='none';"+
                        "if(document.getElementsByClassName('talk')[0])" +"document.getElementsByClassName('talk')[0].style.display='none';"+
                        "if(document.getElementsByClassName('row')[2])" + "document.getElementsByClassName('row')[2].style.display='none';" +
                        "if(document.getElementsByClassName('row')[4])" +"document.getElementsByClassName('row')[4].style.display='none';"+
                        "if(document.getElementsByClassName('row')[5])" +"document.getElementsByClassName('row')[5].style.display='none';"+
                        "if(document.getElementsByClassName('img-b_area')[0])" +"document.getElementsByClassName('img-b_area')[0].style.display='none';"+
                        "if(document.getElementsByClassName('copyright')[0])" +"document.getElementsByClassName('copyright')[0].style.display='none';"+
                        "if(document.getElementsByClassName('img-b_area')[0])" +"document.getElementsByClassName('img-b_area')[0].style.display='none';"+

                        "if(document.getElementsByClassName('switch__item-box')[8])" +"document.getElementsByClassName('switch__item-box')[8].style.display='none';"+
                        "if(document.getElementsByClassName('switch__item-box')[9])" +"document.getElementsByClassName('switch__item-box')[9].style.display='none';"+
                        "if(document.getElementsByClassName('header__slide-item swiper-slide swiper-slide-active')[0])" +"document.getElementsByClassName('header__slide-item swiper-slide swiper-slide-active')[0].style.display='none';"+
                        "if(document.getElementsByClassName('switch__item-box')[16])" +"document.getElementsByClassName('switch__item-box')[16].style.display='none';"+
                        "if(document.getElementsByClassName('switch__item-box')[17])" +"document.getElementsByClassName('switch__item-box')[17].style.display='none';"+
                        "}";
                // Defines hideOther in the page's global scope; it has to run before the next
                // line, whose setInterval looks up hideOther by name when it runs.
                view.loadUrl(javascripuy);
                // The interval reapplies the hiding every 100 ms, so elements that the page adds
                // or re-renders later are hidden as well.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
            // Second site rule. Besides hiding fixed elements, its script removes list items whose
            // first link contains a visible 'ico-vip' element, hides 'ico-vip' and 'ico-topic'
            // marks, and replaces the first paragraph text inside 'vip-tip'.
            if ((httpurl==null&&(("http://m.fun.tv/#nav=93".contains("m.fun.tv")))  || (httpurl!=null&&(httpurl.contains("m.fun.tv")))) ) {
                String javascripuy="javascript:function hideOther() {" +
                        "if(document.getElementsByClassName('g-hd')[0])" + "document.getElementsByClassName('g-hd')[0].style.display='none';" +
                         "if(document.getElementsByClassName('g-nav')[0])" + "document.getElementsByClassName('g-nav')[0].style.display='none';" +
                         "if(document.getElementsByClassName('m-a-banner-wrap f-mgb')[0])" + "document.getElementsByClassName('m-a-banner-wrap f-mgb')[0].style.display='none';" +
                         "if(document.getElementsByClassName('g-ft m-footer')[0])" + "document.getElementsByClassName('g-ft m-footer')[0].style.display='none';" +
                         "if(document.getElementsByClassName('m-see-all-btn z-2')[0])" + "document.getElementsByClassName('m-see-all-btn z-2')[0].style.display='none';" +
                         "if(document.getElementsByClassName('m-gotop z-10')[0])" + "document.getElementsByClassName('m-gotop z-10')[0].style.display='none';" +
                        
                         "if(document.getElementsByClassName('m-gotop z-10').length>0){"+
                            "var box=document.getElementsByClassName('m-gotop z-10');"+
                            "for(var i = 0;i<(box.length);i++){"+
                            "if(box[0]){"+"box[0].remove();"+"}"+
                                "}"+
                            "}"+
                         "if(document.getElementsByClassName('g-ban-client z-app-head hidden')[0])" + "document.getElementsByClassName('g-ban-client z-app-head hidden')[0].style.display='none';" +
                        
                         "if(document.getElementsByClassName('v-torr-grid v-torr-fixed').length>0){"+
                            "var box=document.getElementsByClassName('v-torr-grid v-torr-fixed');"+
                            "if(box[0].getElementsByClassName('j-item torr-item').length>0){"+
                                "var sli=box[0].getElementsByClassName('j-item torr-item');"+
                                "for(var i = 0;i<(sli.length);i++){"+
                                    "if(sli[i].getElementsByTagName('a').length>0){"+
                                        "var coverbox=sli[i].getElementsByTagName('a');"+
                                        "if(coverbox[0].getElementsByClassName('ico-vip').length>0){"+
                                            "var cover=coverbox[0].getElementsByClassName('ico-vip');"+
                                            "if(cover[0])"+ "if(cover[0].style.display!='none')" +"if(sli[i]){"+"sli[i].remove();"+"}"+
                                        "}"+
                                    "}"+
                                "}"+
                            "}"+
                         "}"+
                         "if(document.getElementsByClassName('j-torr-wrap j-torr-swipe v-torr-grid').length>0){"+
                            "var box=document.getElementsByClassName('j-torr-wrap j-torr-swipe v-torr-grid');"+
                            "if(box[0].getElementsByClassName('j-item torr-item').length>0){"+
                                "var sli=box[0].getElementsByClassName('j-item torr-item');"+
                                "for(var i = 0;i<(sli.length);i++){"+
                                    "if(sli[i].getElementsByTagName('a').length>0){"+
                                        "var coverbox=sli[i].getElementsByTagName('a');"+
                                        "if(coverbox[0].getElementsByClassName('ico-vip').length>0){"+
                                            "var cover=coverbox[0].getElementsByClassName('ico-vip');"+
                                            "if(cover[0])"+ "if(cover[0].style.display!='none')"+"if(sli[i]){"+"sli[i].remove();"+"}"+
                                        "}"+
                                    "}"+
                                "}"+
                            "}"+
                         "}"+
                        
                         "if(document.getElementsByClassName('pic').length>0){"+
                            "var box=document.getElementsByClassName('pic');"+
                            "for(var i = 0;i<(box.length);i++){"+
                                "if(box[i].getElementsByClassName('ico-vip').length>0){"+
                                    "var right=box[i].getElementsByClassName('ico-vip');"+
                                    "right[0].style.display='none';"+
                                "}"+
                            "}"+
                         "}"+
                         "if(document.getElementsByClassName('pic').length>0){"+
                            "var box=document.getElementsByClassName('pic');"+
                            "for(var i = 0;i<(box.length);i++){"+
                                "if(box[i].getElementsByClassName('ico-topic').length>0){"+
                                    "var right=box[i].getElementsByClassName('ico-topic');"+
                                    "right[0].style.display='none';"+
                                "}"+
                            "}"+
                         "}"+
                         "if(document.getElementsByClassName('hot-info')[0])" + "document.getElementsByClassName('hot-info')[0].style.display='none';" +
                        
                         "if(document.getElementsByClassName('vip-tip').length>0){"+
                            "box=document.getElementsByClassName('vip-tip');"+
                            "if(box[0].getElementsByTagName('p').length>0){"+
                                "var portal=box[0].getElementsByTagName('p');"+
                                "if(portal[0])"+"portal[0].innerHTML = '飞速更新中，敬请期待！';"+
                            "}"+
                         "}"+
                         "if(document.getElementsByClassName('p-btn')[0])" + "document.getElementsByClassName('p-btn')[0].style.display='none';" +
                         "if(document.getElementsByClassName('m-h5v-login')[0])" + "document.getElementsByClassName('m-h5v-login')[0].style.display='none';" +
                         "if(document.getElementsByClassName('btn time-wrap')[0])" + "document.getElementsByClassName('btn time-wrap')[0].style.display='none';" +
                         "if(document.getElementsByClassName('tool j-report').length>0){"+
                            "var box=document.getElementsByClassName('tool j-report');"+
                            "for(var i = 0;i<(box.length);i++){"+
                                "if(box[i])"+"box[i].style.display='none';"+
                            "}"+
                        "}"+
                        "}";
                // Same two-step injection as above: define hideOther, then schedule it.
                view.loadUrl(javascripuy);
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
            // Third site rule; the longest script. It hides navigation, footer, comment and banner
            // blocks, rewrites the 'btn-rb' text, hides list items 1, 9 and 12 under the first
            // 'wrap', and removes entries of 'clearfix mgui-long3-list' whose nested 'tips'
            // element is not hidden.
            if ((httpurl==null&&(("http://m.fun.tv/#nav=93".contains("m.4399dmw.com")))  || (httpurl!=null&&(httpurl.contains("m.4399dmw.com")))) ) {
                String javascripuy="javascript:function hideOther() {" +
                        "if(document.getElementsByClassName('ui-anime-mobile-nav__logo')[0])" +"document.getElementsByClassName('ui-anime-mobile-nav__logo')[0].style.display='none';"+
                        "if(document.getElementsByClassName('ui-anime-mobile-nav__history')[0])" +"document.getElementsByClassName('ui-anime-mobile-nav__history')[0].style.display='none';"+
                        "if(document.getElementsByClassName('ui-anime-mobile-nav__user')[0])" +"document.getElementsByClassName('ui-anime-mobile-nav__user')[0].style.display='none';"+
                        "if(document.getElementsByClassName('ui-anime-mobile-nav__navs')[0])" +"document.getElementsByClassName('ui-anime-mobile-nav__navs')[0].style.display='none';"+
                        
                        "if(document.getElementsByClassName('anime-advt')[0])" +"document.getElementsByClassName('anime-advt')[0].style.display='none';"+
                        "if(document.getElementsByClassName('anime-advt')[1])" +"document.getElementsByClassName('anime-advt')[1].style.display='none';"+
                        "if(document.getElementsByClassName('anime-advt anime-advt--gutter')[0])" +"document.getElementsByClassName('anime-advt anime-advt--gutter')[0].style.display='none';"+
                        "if(document.getElementsByClassName('anime-advt anime-advt--gutter')[1])" +"document.getElementsByClassName('anime-advt anime-advt--gutter')[1].style.display='none';"+
                        "if(document.getElementsByClassName('anime-official')[0])" +"document.getElementsByClassName('anime-official')[0].style.display='none';"+
                        "if(document.getElementsByClassName('anime-links')[0])" +"document.getElementsByClassName('anime-links')[0].style.display='none';"+
                        "if(document.getElementsByClassName('z-app-download')[0])" +"document.getElementsByClassName('z-app-download')[0].style.display='none';"+
                        "if(document.getElementsByClassName('ui-anime-mobile-footer')[0])" +"document.getElementsByClassName('ui-anime-mobile-footer')[0].style.display='none';"+
                        "if(document.getElementsByClassName('cartoon__group').length>0){"+
                            "var box=document.getElementsByClassName('cartoon__group');"+
                            "for(var i = 0;i<(box.length);i++){"+
                                "if(box[i])"+"box[i].style.display='none';"+
                            "}"+
                        "}"+
                        "if(document.getElementsByClassName('nav__user')[0])" +"document.getElementsByClassName('nav__user')[0].style.display='none';"+
                        "if(document.getElementsByClassName('top__btns')[0])" +"document.getElementsByClassName('top__btns')[0].style.display='none';"+
                        "if(document.getElementsByClassName('box__header-sub')[0])" +"document.getElementsByClassName('box__header-sub')[0].style.display='none';"+
                        "if(document.getElementsByClassName('advt')[0])" +"document.getElementsByClassName('advt')[0].style.display='none';"+
                        "if(document.getElementsByClassName('comment m_box')[0])" +"document.getElementsByClassName('comment m_box')[0].style.display='none';"+
                        "if(document.getElementsByClassName('declare')[0])" +"document.getElementsByClassName('declare')[0].style.display='none';"+
                        "if(document.getElementById('j-advt'))" +"document.getElementById('j-advt').style.display='none';"+
                        "if(document.getElementsByClassName('box box--comment')[0])" +"document.getElementsByClassName('box box--comment')[0].style.display='none';"+
                        "if(document.getElementsByClassName('declare')[0])" +"document.getElementsByClassName('declare')[0].style.display='none';"+
                        "if(document.getElementsByClassName('banner__comment')[0])" +"document.getElementsByClassName('banner__comment')[0].style.display='none';"+
                        "if(document.getElementsByClassName('j-comment-container')[0])" +"document.getElementsByClassName('j-comment-container')[0].style.display='none';"+
                        
                         "if(document.getElementsByClassName('logo')[0])" + "document.getElementsByClassName('logo')[0].style.display='none';" +
                         "if(document.getElementsByClassName('personal')[0])" + "document.getElementsByClassName('personal')[0].style.display='none';" +
                         "if(document.getElementsByClassName('nav-wrap')[0])" + "document.getElementsByClassName('nav-wrap')[0].style.display='none';" +
                         "if(document.getElementsByClassName('ht')[0])" + "document.getElementsByClassName('ht')[0].style.display='none';" +
                         "if(document.getElementsByClassName('list')[0])" + "document.getElementsByClassName('list')[0].style.display='none';" +
                         "if(document.getElementsByClassName('video-about mg-stat')[0])" + "document.getElementsByClassName('video-about mg-stat')[0].style.display='none';" +
                         "if(document.getElementsByClassName('video-comment')[0])" + "document.getElementsByClassName('video-comment')[0].style.display='none';" +
                         "if(document.getElementsByClassName('mg-footer')[0])" + "document.getElementsByClassName('mg-footer')[0].style.display='none';" +
                         "if(document.getElementsByClassName('m-history-notes').length>0){"+
                            "box=document.getElementsByClassName('m-history-notes');"+
                            "if(box[0].getElementsByClassName('btn').length>0){"+
                                "var portal=box[0].getElementsByClassName('btn');"+
                                "if(portal[0])" +"portal[0].style.display='none';"+
                            "}"+
                         "}"+
                         "if(document.getElementsByClassName('v-follower-info')[0])" + "document.getElementsByClassName('v-follower-info')[0].style.display='none';" +
                         "if(document.getElementsByClassName('mgui-card')[1])" + "document.getElementsByClassName('mgui-card')[1].style.display='none';" +
                         "if(document.getElementsByClassName('mgui-card')[2])" + "document.getElementsByClassName('mgui-card')[2].style.display='none';" +
                         "if(document.getElementsByClassName('ad-banner')[0])" + "document.getElementsByClassName('ad-banner')[0].style.display='none';" +
                         "if(document.getElementsByClassName('ad-banner')[1])" + "document.getElementsByClassName('ad-banner')[1].style.display='none';" +
                         "if(document.getElementsByClassName('m-vip-list')[0])" + "document.getElementsByClassName('m-vip-list')[0].style.display='none';" +
                         "if(document.getElementsByClassName('mg-app-swip mg-app-swip-on').length>0){"+
                            "var box=document.getElementsByClassName('mg-app-swip mg-app-swip-on');"+
                            "for(var i = 0;i<(box.length);i++){"+
                                "if(box[0])"+  "box[0].style.display='none';"+
                            "}"+
                        "}"+
                        "if(document.getElementsByClassName('mgui-list-title clearfix')[2])" + "document.getElementsByClassName('mgui-list-title clearfix')[2].style.display='none';" +
                         "if(document.getElementsByClassName('mgui-list-title clearfix')[3])" + "document.getElementsByClassName('mgui-list-title clearfix')[3].style.display='none';" +
                         "if(document.getElementsByClassName('mgui-list-title clearfix')[4])" + "document.getElementsByClassName('mgui-list-title clearfix')[4].style.display='none';" +
                         "if(document.getElementsByClassName('mgui-list-title clearfix')[5])" + "document.getElementsByClassName('mgui-list-title clearfix')[5].style.display='none';" +
                         "if(document.getElementsByClassName('privilege-wrap swiper-video-list').length>0){"+
                            "var box=document.getElementsByClassName('privilege-wrap swiper-video-list');"+
                             "for(var i = 0;i<(box.length);i++){"+
                                 "if(box[0])"+  "box[0].style.display='none';"+
                             "}"+
                         "}"+
                         "if(document.getElementsByClassName('privilege-btn').length>0){"+
                            "var box=document.getElementsByClassName('privilege-btn');"+
                            "for(var i = 0;i<(box.length);i++){"+
                                "if(box[0])"+  "box[0].style.display='none';"+
                            "}"+
                         "}"+
                         "if(document.getElementsByClassName('t1')[0])" + "document.getElementsByClassName('t1')[0].style.display='none';" +
                         "if(document.getElementsByClassName('btn-sx')[0])" + "document.getElementsByClassName('btn-sx')[0].style.display='none';" +
                         "if(document.getElementsByClassName('btn-rb')[0])" + "document.getElementsByClassName('btn-rb')[0].innerHTML = '更新中试看10分钟';" +
                        
                         "if(document.getElementsByClassName('ad-time-area2').length>0){"+
                            "var inner=document.getElementsByClassName('ad-time-area2');"+
                            "if(inner[0].getElementsByTagName('div').length>0){"+
                                "var topb=inner[0].getElementsByTagName('div');"+
                                "if(topb[0].getElementsByClassName('mg-stat').length>0){"+
                                    "var btn=topb[0].getElementsByClassName('mg-stat');"+
                                    "if(btn[0])" + "btn[0].style.display='none';"+
                                "}"+
                            "}"+
                         "}"+
                         "if(document.getElementsByClassName('video-btn-more')[0])" + "document.getElementsByClassName('video-btn-more')[0].style.display='none';" +
                         
                         "if(document.getElementsByClassName('mgui-tips-singlebtn')[0])" + "document.getElementsByClassName('mgui-tips-singlebtn')[0].style.display='none';" +
                         "if(document.getElementsByClassName('m-list-graphicxcy fstp-mark')[0])" + "document.getElementsByClassName('m-list-graphicxcy fstp-mark')[0].style.display='none';" +
                         "if(document.getElementsByClassName('wrap').length>0){"+
                            "var inner=document.getElementsByClassName('wrap');"+
                            "if(inner[0].getElementsByTagName('ul').length>0){"+
                                "var topb=inner[0].getElementsByTagName('ul');"+
                                "if(topb[0].getElementsByTagName('li').length>0){"+
                                    "var btn=topb[0].getElementsByTagName('li');"+
                                    "if(btn[1])" +  "btn[1].style.display='none';"+
                                    "if(btn[9])" +  "btn[9].style.display='none';"+
                                    "if(btn[12])" +  "btn[12].style.display='none';"+
                                "}"+
                            "}"+
                         "}"+
                        
                         "if(document.getElementsByClassName('tips').length>0){"+
                            "var box=document.getElementsByClassName('tips');"+
                            "for(var i = 0;i<(box.length);i++){"+
                                "if(box[i])"+  "box[i].style.display='none';"+
                            "}"+
                         "}"+
                         "if(document.getElementsByClassName('mgui-arr-tips').length>0){"+
                            "var box=document.getElementsByClassName('mgui-arr-tips');"+
                            "for(var i = 0;i<(box.length);i++){"+
                                "if(box[i])"+  "box[i].style.display='none';"+
                            "}"+
                        "}"+
                         "if(document.getElementsByClassName('video-area-bar').length>0){"+
                            "var box=document.getElementsByClassName('video-area-bar');"+
                            "for(var i = 0;i<(box.length);i++){"+
                                "if(box[i])"+"box[i].style.display='none';"+
                            "}"+
                        "}"+
                         "if(document.getElementsByClassName('share')[0])" + "document.getElementsByClassName('share')[0].style.display='none';" +
                         "if(document.getElementsByClassName('share txt-change')[0])" + "document.getElementsByClassName('share txt-change')[0].style.display='none';" +
                
                         "if(document.getElementsByClassName('clearfix mgui-long3-list').length>0){"+
                            "var sli=document.getElementsByClassName('clearfix mgui-long3-list');"+
                            "if(sli[0].getElementsByTagName('li').length>0){"+
                                "var coverbox=sli[0].getElementsByTagName('li');"+
                                "for(var i = 0;i<(coverbox.length);i++){"+
                                    "if(coverbox[i].getElementsByClassName('ub-list').length>0){"+
                                        "var cover=coverbox[i].getElementsByClassName('ub-list');"+
                                        "if(cover[0].getElementsByClassName('ub-link').length>0){"+
                                            "var locked=cover[0].getElementsByClassName('ub-link');"+
                                            "if(locked[0].getElementsByClassName('ub-pic mg-stat mgui-size-246-346').length>0){"+
                                                "var loc=locked[0].getElementsByClassName('ub-pic mg-stat mgui-size-246-346');"+
                                                "if(loc[0].getElementsByClassName('tips').length>0){"+
                                                    "var hou=loc[0].getElementsByClassName('tips');"+
                                                    "if(hou[0])"+ "if(hou[0].style.display!='none')"+"if(coverbox[i]){"+"coverbox[i].remove();"+"}"+
                                                "}"+
                                            "}"+
                                        "}"+
                                    "}"+
                                "}"+
                            "}"+
                         "}"+
                        
                        "}";
                // Injection for the third rule, in the same define-then-schedule order.
                view.loadUrl(javascripuy);
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
        // Fourth rule matches a full path plus query string, so only that exact channel page
        // triggers it, not every page of that host.
        if ( (httpurl==null&&("http://m.fun.tv/#nav=93".contains("m.mgtv.com/sort/50/.html?channelId=50")))  || (httpurl!=null&&(httpurl.contains("m.mgtv.com/sort/50/.html?channelId=50"))) ) {
              // Reuses the entry-removal loop of the previous rule for 'clearfix mgui-long3-list'
              // and also hides every 'ad-banner' element by looping over all matches.
              String javascripuy="javascript:function hideOther() {" +
                       "if(document.getElementsByClassName('go2back')[0])" +"document.getElementsByClassName('go2back')[0].style.display='none';"+
                       "if(document.getElementsByClassName('listicon')[0])" +"document.getElementsByClassName('listicon')[0].style.display='none';"+
                       "if(document.getElementsByClassName('mg-footer')[0])" +"document.getElementsByClassName('mg-footer')[0].style.display='none';"+
                       "if(document.getElementsByClassName('footer clearfix')[0])" +"document.getElementsByClassName('footer clearfix')[0].style.display='none';"+
                       "if(document.getElementsByClassName('show').length>0){"+
                          "var inner=document.getElementsByClassName('show');"+
                          "if(inner[0].getElementsByTagName('span').length>0){"+
                              "var topb=inner[0].getElementsByTagName('span');"+
                              "if(topb[0].getElementsByClassName('iconfont-v3 v3-arr-down').length>0){"+
                                  "var btn=topb[0].getElementsByClassName('iconfont-v3 v3-arr-down');"+
                                  "if(btn[0])" +  "btn[0].style.display='none';"+
                              "}"+
                          "}"+
                       "}"+
                       
                       "if(document.getElementsByClassName('clearfix mgui-long3-list').length>0){"+
                          "var sli=document.getElementsByClassName('clearfix mgui-long3-list');"+
                          "if(sli[0].getElementsByTagName('li').length>0){"+
                              "var coverbox=sli[0].getElementsByTagName('li');"+
                              "for(var i = 0;i<(coverbox.length);i++){"+
                                  "if(coverbox[i].getElementsByClassName('ub-list').length>0){"+
                                      "var cover=coverbox[i].getElementsByClassName('ub-list');"+
                                      "if(cover[0].getElementsByClassName('ub-link').length>0){"+
                                          "var locked=cover[0].getElementsByClassName('ub-link');"+
                                          "if(locked[0].getElementsByClassName('ub-pic mg-stat mgui-size-246-346').length>0){"+
                                              "var loc=locked[0].getElementsByClassName('ub-pic mg-stat mgui-size-246-346');"+
                                              "if(loc[0].getElementsByClassName('tips').length>0){"+
                                                  "var hou=loc[0].getElementsByClassName('tips');"+
                                                  "if(hou[0])"+ "if(hou[0].style.display!='none')"+"if(coverbox[i]){"+"coverbox[i].remove();"+"}"+
                                              "}"+
                                          "}"+
                                      "}"+
                                  "}"+
                              "}"+
                          "}"+
                       "}"+
                       
                       "if(document.getElementsByClassName('logo')[0])" + "document.getElementsByClassName('logo')[0].style.display='none';" +
                         "if(document.getElementsByClassName('nav-wrap')[0])" + "document.getElementsByClassName('nav-wrap')[0].style.display='none';" +
                         "if(document.getElementsByClassName('mgui-btn mgui-btn-nowelt')[0])" + "document.getElementsByClassName('mgui-btn mgui-btn-nowelt')[0].style.display='none';" +
                         "if(document.getElementsByClassName('bd clearfix')[0])" + "document.getElementsByClassName('bd clearfix')[0].style.display='none';" +
                         "if(document.getElementsByClassName('mg-down-btn')[0])" + "document.getElementsByClassName('mg-down-btn')[0].style.display='none';" +
                         "if(document.getElementsByClassName('mgui-card')[1])" + "document.getElementsByClassName('mgui-card')[1].style.display='none';" +
                         "if(document.getElementsByClassName('mgui-card')[2])" + "document.getElementsByClassName('mgui-card')[2].style.display='none';" +
                         "if(document.getElementsByClassName('mgui-list-title clearfix')[4])" + "document.getElementsByClassName('mgui-list-title clearfix')[4].style.display='none';" +
                         "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])" + "document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                         "if(document.getElementsByClassName('privilege-btn')[0])" + "document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                         "if(document.getElementsByClassName('video-about mg-stat ')[0])" + "document.getElementsByClassName('video-about mg-stat ')[0].style.display='none';" +
                         "if(document.getElementsByClassName('video-comment')[0])" + "document.getElementsByClassName('video-comment')[0].style.display='none';" +
                        
                         "if(document.getElementsByClassName('ad-time-area2').length>0){"+
                            "var inner=document.getElementsByClassName('ad-time-area2');"+
                            "if(inner[0].getElementsByTagName('div').length>0){"+
                                "var topb=inner[0].getElementsByTagName('div');"+
                                "if(topb[0].getElementsByClassName('mg-stat').length>0){"+
                                    "var btn=topb[0].getElementsByClassName('mg-stat');"+
                                    "if(btn[0])" + "btn[0].style.display='none';"+
                                "}"+
                            "}"+
                         "}"+
                        "if(document.getElementsByClassName('video-btn-more')[0])" + "document.getElementsByClassName('video-btn-more')[0].style.display='none';" +
                        "if(document.getElementsByClassName('t1')[0])" + "document.getElementsByClassName('t1')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn-sx')[0])" + "document.getElementsByClassName('btn-sx')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn-rb')[0])" + "document.getElementsByClassName('btn-rb')[0].innerHTML = '更新中试看10分钟';" +
                         "if(document.getElementsByClassName('v-follower-info')[0])" + "document.getElementsByClassName('v-follower-info')[0].style.display='none';" +
                         "if(document.getElementsByClassName('ad-fixed-bar')[0])" + "document.getElementsByClassName('ad-fixed-bar')[0].style.display='none';" +
                         "if(document.getElementsByClassName('ad-banner').length>0){"+
                            "var box=document.getElementsByClassName('ad-banner');"+
                            "for(var i = 0;i<(box.length);i++){"+
                                "if(box[i])"+"box[i].style.display='none';"+
                            "}"+
                         "}"+
                      "}";
              // Injection for the fourth rule.
              view.loadUrl(javascripuy);
              view.loadUrl("javascript:setInterval(hideOther,100);");
             }
        // Fifth site rule. Besides hiding elements by class and id, the script relabels the
        // paragraphs of the second and third 'allnav' menu items and hides items 2 and 3 of the
        // first list in 'story_list '.
        if ((httpurl==null&&(("http://m.fun.tv/#nav=93".contains("www.qigushi.com")))  || (httpurl!=null&&(httpurl.contains("www.qigushi.com")))) ) {
              String javascripuy="javascript:function hideOther() {" +
                       "if(document.getElementsByClassName('logo')[0])" +"document.getElementsByClassName('logo')[0].style.display='none';"+
                       "if(document.getElementsByClassName('qd')[0])" +"document.getElementsByClassName('qd')[0].style.display='none';"+
                       "if(document.getElementsByClassName('widget widget_link')[0])" +"document.getElementsByClassName('widget widget_link')[0].style.display='none';"+
                       "if(document.getElementsByClassName('footer')[0])" +"document.getElementsByClassName('footer')[0].style.display='none';"+
                       "if(document.getElementById('cnzz_stat_icon_1279461489'))" +"document.getElementById('cnzz_stat_icon_1279461489').style.display='none';"+
                       "if(document.getElementsByClassName('goTop')[0])" +"document.getElementsByClassName('goTop')[0].style.display='none';"+
                       "if(document.getElementsByClassName('widget widget_tags')[0])" +"document.getElementsByClassName('widget widget_tags')[0].style.display='none';"+
                       "if(document.getElementsByClassName('article_up')[0])" +"document.getElementsByClassName('article_up')[0].style.display='none';"+
                       "if(document.getElementsByClassName('article_up')[1])" +"document.getElementsByClassName('article_up')[1].style.display='none';"+
                       "if(document.getElementsByClassName('fas')[0])" +"document.getElementsByClassName('fas')[0].style.display='none';"+
                       "if(document.getElementsByClassName('post_zan')[0])" +"document.getElementsByClassName('post_zan')[0].style.display='none';"+
                       "if(document.getElementsByClassName('article_down')[0])" +"document.getElementsByClassName('article_down')[0].style.display='none';"+
                       "if(document.getElementsByClassName('article_down')[1])" +"document.getElementsByClassName('article_down')[1].style.display='none';"+
                       "if(document.getElementById('qigushi_pl'))" +"document.getElementById('qigushi_pl').style.display='none';"+
                       "if(document.getElementsByClassName('tips')[0])" +"document.getElementsByClassName('tips')[0].style.display='none';"+
                       "if(document.getElementsByClassName('fancybox-container fancybox-show-toolbar fancybox-show-caption fancybox-is-open fancybox-can-swipe')[0])" +"document.getElementsByClassName('fancybox-container fancybox-show-toolbar fancybox-show-caption fancybox-is-open fancybox-can-swipe')[0].style.display='none';"+
                       
                       "if(document.getElementsByClassName('story_list ').length>0){"+
                            "var inner=document.getElementsByClassName('story_list ');"+
                            "if(inner[0].getElementsByTagName('ul').length>0){"+
                                "var topb=inner[0].getElementsByTagName('ul');"+
                                "if(topb[0].getElementsByTagName('li').length>0){"+
                                    "var btn=topb[0].getElementsByTagName('li');"+
                                    "if(btn[2])" + "btn[2].style.display='none';"+
                                    "if(btn[3])" + "btn[3].style.display='none';"+
                                "}"+
                            "}"+
                       "}"+
                       
                       "if(document.getElementsByClassName('fr')[0])" +"document.getElementsByClassName('fr')[0].style.display='none';"+
                       "if(document.getElementsByClassName('sdate')[0])" +"document.getElementsByClassName('sdate')[0].style.display='none';"+
                       "if(document.getElementsByClassName('play_content')[0])" +"document.getElementsByClassName('play_content')[0].style.display='none';"+
                       "if(document.getElementById('play_pl'))" +"document.getElementById('play_pl').style.display='none';"+
                       "if(document.getElementById('footer'))" +"document.getElementById('footer').style.display='none';"+
                       
                       "if(document.getElementsByClassName('content-area').length>0){"+
                       "var inner=document.getElementsByClassName('content-area');"+
                       "if(inner[0].getElementsByTagName('main').length>0){"+
                       "var topb=inner[0].getElementsByTagName('main');"+
                       "if(topb[0].getElementsByClassName('post').length>0){"+
                       "var btn=topb[0].getElementsByClassName('post');"+
                       "if(btn[5])" + "btn[5].style.display='none';"+
                       "}"+
                       "}"+
                       "}"+
                       
                       "if(document.getElementsByClassName('allnav').length>0){"+
                       "var box=document.getElementsByClassName('allnav');"+
                       "if(box[0].getElementsByTagName('ul').length>0){"+
                       "var sli=box[0].getElementsByTagName('ul');"+
                       "if(sli[0].getElementsByTagName('li').length>0){"+
                       "var coverbox=sli[0].getElementsByTagName('li');"+
                       "if(coverbox[1].getElementsByTagName('a').length>0){"+
                       "var cover=coverbox[1].getElementsByTagName('a');"+
                       "if(cover[0].getElementsByTagName('p').length>0){"+
                       "var locked=cover[0].getElementsByTagName('p');"+
                       "if(locked[0]){" + "locked[0].innerHTML = '儿歌故事';}"+
                       "}"+
                       "}"+
                       "}"+
                       "}"+
                       "}"+
                       
                       "if(document.getElementsByClassName('allnav').length>0){"+
                       "var box=document.getElementsByClassName('allnav');"+
                       "if(box[0].getElementsByTagName('ul').length>0){"+
                       "var sli=box[0].getElementsByTagName('ul');"+
                       "if(sli[0].getElementsByTagName('li').length>0){"+
                       "var coverbox=sli[0].getElementsByTagName('li');"+
                       "if(coverbox[2].getElementsByTagName('a').length>0){"+
                       "var cover=coverbox[2].getElementsByTagName('a');"+
                       "if(cover[0].getElementsByTagName('p').length>0){"+
                       "var locked=cover[0].getElementsByTagName('p');"+
                       "if(locked[0]){" + "locked[0].innerHTML = '动画视频';}"+
                       "}"+
                       "}"+
                       "}"+
                       "}"+
                       "}"+
                       
                       "if(document.getElementsByClassName('post_share')[0])" +"document.getElementsByClassName('post_share')[0].style.display='none';"+
                       "if(document.getElementsByClassName('banquan')[0])" +"document.getElementsByClassName('banquan')[0].style.display='none';"+
                      
                     "}";
              // Injection for the fifth rule.
              view.loadUrl(javascripuy);
              view.loadUrl("javascript:setInterval(hideOther,100);");
             }
        // Sixth site rule; it hides conBox index 2 when no 'detail' element exists and index 3
        // when one does, so list pages and detail pages each lose a different block.
        if ((httpurl==null&&(("http://m.fun.tv/#nav=93".contains("www.tuxiaobei.com")))  || (httpurl!=null&&(httpurl.contains("www.tuxiaobei.com")))) ) {
              String javascripuy="javascript:function hideOther() {" +
            		  "if(document.getElementsByClassName('logo')[0])" +"document.getElementsByClassName('logo')[0].style.display='none';"+
            		  		"if(document.getElementsByClassName('swiper-container slideBox').length>0){"+
                            "if(document.getElementsByClassName('conBox')[0])" +"document.getElementsByClassName('conBox')[0].style.display='none';"+
                            "}"+
            		  "if(document.getElementsByClassName('footer')[0])" +"document.getElementsByClassName('footer')[0].style.display='none';"+
            		  
            		  		"if(document.getElementsByClassName('menuCon mip-layout-nodisplay mip-element show').length>0){"+
                            "var inner=document.getElementsByClassName('menuCon mip-layout-nodisplay mip-element show');"+
                            "if(inner[0].getElementsByTagName('ul').length>0){"+
                            "var topb=inner[0].getElementsByTagName('ul');"+
                            "if(topb[0].getElementsByTagName('li').length>0){"+
                            "var btn=topb[0].getElementsByTagName('li');"+
                            "if(btn[5])" + "btn[5].style.display='none';"+
                            "}"+
                            "}"+
                            "}"+
            		  "if(document.getElementsByClassName('nav-list nav-box').length>0){"+
                            "var inner=document.getElementsByClassName('nav-list nav-box');"+
                            "if(inner[0].getElementsByClassName('items ').length>0){"+
                            "var topb=inner[0].getElementsByClassName('items ');"+
                            "if(topb[1].getElementsByTagName('a').length>0){"+
                            "var btn=topb[1].getElementsByTagName('a');"+
                            "if(btn[0])" + "btn[0].innerHTML = '每天开心';"+
                            "}"+
                            "}"+
                            "}"+
            		  "if(document.getElementsByClassName('app-download')[0])" +"document.getElementsByClassName('app-download')[0].style.display='none';"+
            		  
            		  "if(document.getElementsByClassName('detail').length<=0){"+
            		  "if(document.getElementsByClassName('conBox')[2])" +"document.getElementsByClassName('conBox')[2].style.display='none';"+
                      "}"+
                     "if(document.getElementsByClassName('detail').length>0){"+    		  
            		    "if(document.getElementsByClassName('conBox')[3])" +"document.getElementsByClassName('conBox')[3].style.display='none';"+
                     "}"+
                      
                      "}";
              // Injection for the sixth rule.
              view.loadUrl(javascripuy);
              view.loadUrl("javascript:setInterval(hideOther,100);");
             }
          // Seventh site rule; which 'clearfix' container is trimmed depends on a marker class on
          // the page (index 1, 0 or 3), and in each case every list item from index 2 on is
          // hidden, keeping the first two.
          if ((httpurl==null&&(("http://m.fun.tv/#nav=93".contains("m.babybus.com")))  || (httpurl!=null&&(httpurl.contains("m.babybus.com")))) ) {
              String javascripuy="javascript:function hideOther() {" +
                           "if(document.getElementsByClassName('col-xs-12 pd-list-nav padding01').length>0){"+
                              "if(document.getElementsByClassName('swiper-wrapper banner')[0])" +"document.getElementsByClassName('swiper-wrapper banner')[0].style.display='none';"+
                              "if(document.getElementsByClassName('product-list container-fluid')[2])" +"document.getElementsByClassName('product-list container-fluid')[2].style.display='none';"+
                              "if(document.getElementsByClassName('product-list container-fluid')[4])" +"document.getElementsByClassName('product-list container-fluid')[4].style.display='none';"+
                           "}"+
                          "if(document.getElementsByClassName('u-logo')[0])" +"document.getElementsByClassName('u-logo')[0].style.display='none';"+
                          "if(document.getElementsByClassName('navbar-foot navbar-default navbar-fixed-bottom')[0])" +"document.getElementsByClassName('navbar-foot navbar-default navbar-fixed-bottom')[0].style.display='none';"+
            		  "if(document.getElementsByClassName('col-xs-12 pd-list-nav padding01').length>0){"+
                              "if(document.getElementsByClassName('clearfix').length>0){"+
                              "box=document.getElementsByClassName('clearfix');"+
                              "if(box[1].getElementsByTagName('li').length>0){"+
                              "var portal=box[1].getElementsByTagName('li');"+
                              "for(var i = 2;i<(portal.length);i++){"+
                              "if(portal[i])" + "portal[i].style.display='none';"+
                              "}"+
                              "}"+
                            "}"+
            		  "}"+
            		  "if(document.getElementsByClassName('nav-column').length>0){"+
                            "if(document.getElementsByClassName('clearfix').length>0){"+
                            "box=document.getElementsByClassName('clearfix');"+
                            "if(box[0].getElementsByTagName('li').length>0){"+
                            "var portal=box[0].getElementsByTagName('li');"+
                            "for(var i = 2;i<(portal.length);i++){"+
                            "if(portal[i])" + "portal[i].style.display='none';"+
                            "}"+
                            "}"+
                          "}"+
          "}"+
          "if(document.getElementsByClassName('nav nav-tabs').length>0){"+
                 "if(document.getElementsByClassName('product-list container-fluid')[1])" +"document.getElementsByClassName('product-list container-fluid')[1].style.display='none';"+
          "}"+
          "if(document.getElementsByClassName('j-searchWrap').length>0){"+
              "if(document.getElementsByClassName('col-xs-12')[0])" +"document.getElementsByClassName('col-xs-12')[0].style.display='none';"+
              "if(document.getElementsByClassName('col-xs-3 clear-pad-r clear-pad-l')[1])" +"document.getElementsByClassName('col-xs-3 clear-pad-r clear-pad-l')[1].style.display='none';"+
          "}"+
          "if(document.getElementsByClassName('nav nav-tabs').length>0){"+
              "if(document.getElementsByClassName('clearfix').length>0){"+
                "box=document.getElementsByClassName('clearfix');"+
                  "if(box[3].getElementsByTagName('li').length>0){"+
                      "var portal=box[3].getElementsByTagName('li');"+
                        "for(var i = 2;i<(portal.length);i++){"+
                             "if(portal[i])" + "portal[i].style.display='none';"+
                        "}"+
                    "}"+
                "}"+
            "}"+
                      "}";
              // Injection for the seventh rule.
              view.loadUrl(javascripuy);
              view.loadUrl("javascript:setInterval(hideOther,100);");
             }
        }
  
          /**
           * Orientation is forced to landscape and the WebView hidden before the duplicate check,
           * so a second request while one view is shown still applies both changes and then tells
           * the new callback its view is already hidden.
           */
          @Override  
          public void onShowCustomView(View view,CustomViewCallback callback) {  
              if (isPortrait) {    
              }    
              tabActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
              videoWebView.setVisibility(View.GONE);  
              if (customView != null) {   
                  callback.onCustomViewHidden();  
                  return;  
              }  
              // Attaches the page's fullscreen view to videoview, records it and its callback,
              // then shows the container.
              videoview.addView(view);  
              customView = view;      
              customViewCallback = callback;      
              videoview.setVisibility(View.VISIBLE);  
          }  
      
          /**
           * Returns early when nothing is shown, which makes the back-key path safe to call more
           * than once. Otherwise it restores portrait, detaches the view and clears customView
           * before notifying the WebView.
           */
          @Override  
          public void onHideCustomView() {     
              if (customView == null)  
                  return;      
              tabActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
              customView.setVisibility(View.GONE);  
              videoview.removeView(customView);  
              customView = null;  
              videoview.setVisibility(View.GONE);  
              // The callback saved in onShowCustomView is only guaranteed non-null here because
              // customView was non-null above; both are set together.
              customViewCallback.onCustomViewHidden();  
              // The WebView hidden in onShowCustomView becomes visible again.
              videoWebView.setVisibility(View.VISIBLE);  
              
          }  
          
          /**
           * getResources() needs the fragment to be attached; the decoded bitmap is cached so the
           * drawable is decoded once per client.
           */
          @Override  
          public Bitmap getDefaultVideoPoster() {
              if (defaultVideoPoster == null) {  
                  defaultVideoPoster = BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);   
              }  
              return defaultVideoPoster;  
          }  
      
          /**
           * Returns progressVideoView unchanged on every call.
           */
          @Override  
          public View getVideoLoadingProgressView() {  
              return progressVideoView;  
          }  
      }  
      
    /**
     * Inner client that filters subresource requests and decides which URLs stay in the WebView
     * and which leave the app.
     */
    public class MyWebViewClient extends WebViewClient{

          // Ad requests are answered with a local asset or an empty response
          @Override   
          public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
              // Lower-casing makes the filter checks case-insensitive; the lower-cased string is
              // also what gets passed to the superclass below.
              String s=url.toLowerCase();
              subHttpUrl="";
              // The empty-string assignment is immediately replaced, so only the lower-cased URL
              // remains in subHttpUrl.
              subHttpUrl=s;

              // The image check runs first: matches are answered with the asset named by
              // HUVaADFilterToolct.murl, labelled as a PNG.
              if(HUVaADFilterToolct.hasAdImage( HDongmanFragmentct.this.tabActivity, s)){
                  WebResourceResponse response = null;
                  try {
                      InputStream localCopy = HDongmanFragmentct.this.tabActivity.getAssets().open(HUVaADFilterToolct.murl);
                      response=new WebResourceResponse("image/png", "UTF-8", localCopy);
                  } catch (IOException e) {
                      e.printStackTrace();
                  }
                  return response;
              }

              // Other matches get a response with no MIME type, encoding or data, so the request
              // completes with no content.
              if (HUVaADFilterToolct.hasAd( HDongmanFragmentct.this.tabActivity, s)){

                  return new WebResourceResponse(null, null, null);

              }

              // Unmatched requests go to the default handling, which loads the resource normally.
              return super.shouldInterceptRequest(view, s);

          }


          /**
           * Three outcomes: four fixed prefixes (two web addresses and two app schemes) are
           * swallowed with true and go nowhere; any other http or https URL returns false so the
           * WebView loads it itself; every other scheme is handed to the system as a VIEW intent.
           */
          @Override   
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
              if(url.startsWith("https://jcyjzx.com/wwxx/1207ywsb.html")||url.startsWith("http://www.yygjuu.club/hmwwxx/")||url.startsWith("alipays:")||url.startsWith("qingtingfm://app:")){
                  return true;
              }else if(url.startsWith("http:") || url.startsWith("https:")) {
                  return false;
              }
            try {
			      // Example: a "tel:" link reaches here, parses into a Uri and asks the system for
			      // an app that can view it.
			      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			      // The BROWSABLE category limits the match to activities that declare they can be
			      // opened from links.
			      intent.addCategory(Intent.CATEGORY_BROWSABLE);
			      // Clearing component and selector means only the data and category decide which
			      // app opens the URL.
			      intent.setComponent(null);
			      intent.setSelector(null);
			      // startActivity through the fragment needs it to be attached to an activity.
			      HDongmanFragmentct.this.startActivity(intent);
            } catch (Exception e) {
            }
            // Non-web URLs are always reported as handled, so the WebView never tries to load them
            // itself.
            return true;
          }

          
      }
   
  }
