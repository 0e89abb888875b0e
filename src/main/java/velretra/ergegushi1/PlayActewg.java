/*
 * Drives the audio playback screen: onCreate inflates the layout, wires the four buttons and the
 * seek bar in initViews, and shows a banner ad in bannerContainer. Playback goes through
 * playService from the base class, which is connected in onResume and disconnected in onPause, so
 * the button and seek handlers check it for null first. Clicks route through onClick to
 * togglePlayPause, playNext, playPrevious or the play-mode cycle. Starting playback runs playTrack
 * and then updateTrackInfo, which starts a repeating progress refresh through progressHandler. The
 * rotating disc image starts and stops together with play and pause.
 */
package velretra.ergegushi1;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import common.app.util.Playlist;
import app.core.util.TimeUtils;
import common.app.model.BannerItem;

import velretra.ergegushi1.circle.rotatecircFDsdegf;

import gdtong.Constants;

import java.util.ArrayList;

// 播放界面 相应的一些交互 
public class PlayActewg extends BaseAaklsd implements View.OnClickListener {
    public Button nextButton;// 下一个按钮
    public Button playModeButton;// 播放模式按钮
    public Button playButton;// 播放/暂停 按钮
    public Button previousButton;// 上一个按钮
    public TextView artistView; // 当前播放音频的音频名称
    public TextView playTimeView;// 当前播放音频的进度时间
    public SeekBar progressSeekBar;// 当前播放音频进度条
    public rotatecircFDsdegf rotateImageView; // 旋转圆形组件
    /**
     * Pages for the PagerAdapter built in the constructor; the adapter reports this list's size as
     * its page count and adds or removes these same View objects.
     */
    public ArrayList<View> pagerViews = new ArrayList<View>(2);


    /**
     * The adapter uses each page View itself as its key object, so isViewFromObject is an identity
     * check and destroyItem can cast the key back to a View to remove it.
     */
    public PlayActewg() {
        // 声明 ViewPager的嵌套类
        new PagerAdapter() {
            @Override
            public int getCount() {
                return pagerViews.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pagerViews.get(position));
                return pagerViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
    }

    // SeekBar进度变化监听器
    public SeekBar.OnSeekBarChangeListener progressSeekListener = new SeekBar.OnSeekBarChangeListener() {
         // SeekBar神器进度改变
         // @param seekBar SeekBar实例
         // @param progress 当前最新的进度
         // @param fromUser 是否是用户操作导致SeekBar进度改变  如果是用户操作的，可以不处理SeekBar的改变
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
        }

        // 手指触摸SeekBar
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        // 手指离开SeekBar
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks only once the finger lifts, so a drag doesn't issue a seek for every
            // intermediate value; progress is in the same units as getCurrentPosition, because
            // refreshProgress fills the bar from it.
            int progress = seekBar.getProgress();// 获取当前SeekBar的进度
            if (null != playService) {
                playService.seekTo(progress);
            }
        }
    };

    // 进度更新的Handler
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 1 is the only message handled; refreshProgress re-posts it every 300 ms,
            // forming a polling loop that stopProgressUpdates breaks.
            switch (msg.what) {
                case 1:
                    refreshProgress();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the platform rejects
        // feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        this.setContentView(R.layout.audio_content);
        initViews();
        ViewGroup bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        // The banner container can only be looked up after setContentView has inflated the layout.
        new Constants(this, bannerContainer).showBannerAD(bannerContainer);
    }

    @Override
    public void onBannerAdClosed() {
    }

    public final void initViews() {
        // 获取布局中的界面组件实例
        artistView = (TextView) findViewById(R.id.tv_artist);
        previousButton = (Button) findViewById(R.id.btn_pre);
        playButton = (Button) findViewById(R.id.btn_play);
        nextButton = (Button) findViewById(R.id.btn_next);
        playModeButton = (Button) findViewById(R.id.btn_play_mode);
        progressSeekBar = (SeekBar) findViewById(R.id.sb_audio);
        playTimeView = (TextView) findViewById(R.id.tv_play_time);

        //  获得当前播放索引
        SharedPreferences preferences =  HUEApplicationControllerct.getPreferences();
        // The saved index defaults to 0 and is used directly; only emptiness of the playlist is
        // checked, so the stored value must lie inside the current list.
        int mPlayingPosition = preferences.getInt("playpos",0);
        if (0<Playlist.items.size()){
            artistView.setText(Playlist.items.get(mPlayingPosition).getContent());
        }

        rotateImageView = (rotatecircFDsdegf) findViewById(R.id.mrotateImageView);

        // 按钮事件处理
        nextButton.setOnClickListener(this);
        playModeButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);


        // 获得进度条的布局参数
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) progressSeekBar
                .getLayoutParams();
        // 设置进度条监听器
        progressSeekBar.setOnSeekBarChangeListener(progressSeekListener);
    }


    @Override
    public void onResume() {
        super.onResume();
        // 连接服务
        connectPlayService();

    }

    @Override
    public void onPause() {
        disconnectPlayService();
        super.onPause();
    }

    /**
     * Clears any pending tick before posting one, so repeated calls from updateTrackInfo and from
     * the handler leave at most one message queued. Each pass writes position/duration and sets
     * the bar, then re-posts after 300 ms. Without a service the loop simply ends.
     */
    public void refreshProgress() {
        stopProgressUpdates();
        if (null != playService) {
            playTimeView.setText(TimeUtils.formatTime(playService
                    .getCurrentPosition()) + "/" + TimeUtils.formatTime(playService.getDuration()));
            progressSeekBar.setProgress(playService.getCurrentPosition());
            progressHandler.sendEmptyMessageDelayed(1, 300);
        }
    }

    public void stopProgressUpdates() {
        progressHandler.removeMessages(1);
    }

    public void playPrevious() {
        if (null != playService) {
            playService.playPrevious();

        }
    }

    /**
     * Pausing switches to the play icon and stops the disc; resuming passes the return value of
     * play() to playTrack as the index to show, and playTrack then picks the play or pause icon
     * from isPlaying.
     */
    public void togglePlayPause() {
        if (null != playService) {
            if (playService.isPlaying()) {
                playService.pause();
                playButton.setBackgroundResource(R.drawable.player_btn_play_normal);
                rotateImageView.stopRotate();
            } else {
                playTrack(playService.play());
                rotateImageView.startRotate();
            }
        }
    }



    public void playNext() {
        if (null != playService) {
            playService.playNext();
        }
    }

    /**
     * 刷新旋转的View中的Bitmap
     */
    public final void refreshRotateBitmap() {
        Resources res = getResources();
        Bitmap bmp = BitmapFactory.decodeResource(res, R.drawable.rotateiamgeview);
        rotateImageView.setrotebitmap(bmp);
        rotateImageView.invalidate();
    }

    // 播放对应位置的音频
    public final void playTrack(int mPlayingPosition){

         BannerItem track;
        // Returns quietly on an empty playlist, so the icons and title are left unchanged.
        if (0 < Playlist.items.size()) {
            track = Playlist.items.get(mPlayingPosition);
        }else {return;}

        if (Playlist.items.size() > 0) {
            BannerItem cur = Playlist.items.get(mPlayingPosition);
        }
        if (null != playService.mediaPlayer) {
            // The seek bar maximum comes from the player's duration so that it matches the
            // position units that refreshProgress writes.
            progressSeekBar.setMax(playService.mediaPlayer.getDuration());
        }

        if (playService.isPlaying()) {
            playButton.setBackgroundResource(R.drawable.player_btn_pause_normal);
        } else {
            playButton.setBackgroundResource(R.drawable.player_btn_play_normal);
        }
        updateTrackInfo();
    }

    // 更新音频信息
    public void updateTrackInfo() {
         playService.getCurrentPosition();
        // The title comes from the service's own play index, not from the position passed to
        // playTrack.
        artistView.setText(Playlist.items.get(playService.getPlayIndex()).getContent());// 更新标题
         if (null != playService) {
            // While playing, the maximum is reset from getDuration and the 300 ms polling starts;
            // when paused, polling is cancelled so the bar stays frozen.
            if (playService.isPlaying()) {
                progressSeekBar.setMax(playService.getDuration());
                refreshProgress();
            } else {
                stopProgressUpdates();
            }
            updatePlayModeIcon(playService.getPlayMode());
        }
    }

    @Override
    public void updateProgress(int progress) {
        progressSeekBar.setProgress(progress);
    }

    @Override
    public void playAt(int position) {
        // A negative position means nothing has been selected, so a toast is shown instead of
        // playing.
        if (position<0){
            Toast.makeText(getApplicationContext(),
                    "还没有选择播放的音频哦", Toast.LENGTH_SHORT).show();
            return;
        }else {
            playTrack(position);
        }
    }


    @Override
    public void onClick(View v) {
        // Every button is blocked while the playlist is empty; the user gets one toast instead.
        if (Playlist.items.size() <= 0) {
            Toast.makeText(getApplicationContext(),
                    "请选择节目哦", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (v.getId()) {
            case R.id.btn_play:
                togglePlayPause();
                break;
            case R.id.btn_play_mode:
                if (null != playService) {
                    // nextPlayMode advances the mode inside the service and returns the new value,
                    // and that value picks the icon.
                    updatePlayModeIcon(playService.nextPlayMode());
                }
                break;
            case R.id.btn_next:
                playNext();
                // After a track change the disc bitmap is reloaded from resources and redrawn.
                refreshRotateBitmap();
                break;
            case R.id.btn_pre:
                playPrevious();
                refreshRotateBitmap();
                break;
        }
    }

    public final void updatePlayModeIcon(int currentPlayMode) {
        // The order icon is the fallback for any mode outside 0–2.
        int resId = R.drawable.selector_playmode_order;
        switch (currentPlayMode) {
            case 0:// 顺序播放
                resId = R.drawable.selector_playmode_order;
                break;
            case 1:// 单曲循环
                resId = R.drawable.selector_playmode_single;
                break;
            case 2:// 随机播放
                resId = R.drawable.selector_playmode_random;
                break;
        }

        playModeButton.setBackgroundResource(resId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
