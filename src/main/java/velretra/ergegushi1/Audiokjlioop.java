/*
 * Screen that plays audio through a playback service and mirrors its state: play/pause, previous,
 * next, play mode, a seek bar, elapsed/total time, a rotating cover and an ad banner. onCreate
 * binds the views, wires the controls, starts and binds the service, and loads the banner. Once
 * connected, the activity sends itself in message 0 with a reply messenger, and the handler takes
 * the player from the message 0 it receives. From then on the buttons act on that player. Progress
 * and status refreshes run as self-rescheduling handler messages 1 and 2, which pause and
 * onDestroy cancel.
 */
package velretra.ergegushi1;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.core.model.AudioItem;
import app.core.player.AudioPlayer;
import app.core.player.AudioPlayerListener;
import app.core.util.TimeUtils;

import velretra.ergegushi1.circle.rotatecircFDsdegf;
import velretra.ergegushi1.services.AudioPlayService;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.util.ArrayList;

public class Audiokjlioop extends Activity implements View.OnClickListener,  AudioPlayerListener,UnifiedBannerADListener {
    @BindView(R.id.iv_visual_effect)
    public ImageView mVisualEffect;
    @BindView(R.id.tv_artist)
    public TextView mArtist;
    @BindView(R.id.tv_play_time)
    public TextView mPlayTime;
    @BindView(R.id.sb_audio)
    public SeekBar mAudio;
    @BindView(R.id.btn_play_mode)
    public Button mPlayMode;
    @BindView(R.id.btn_pre)
    public Button mPre;
    @BindView(R.id.btn_play)
    public Button mPlay;
    @BindView(R.id.btn_next)
    public Button mNext;
    @BindView(R.id.mrotateImageView)
    public rotatecircFDsdegf mrotateImageView;

    /**
     * Built with the default constructor during field setup, so messages run on the main thread's
     * looper and may touch views directly.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 0: 服务返回播放器, 1: 刷新进度, 2: 刷新状态
            switch (msg.what) {
                case 0: {
                    player = (AudioPlayer) msg.obj;
                    // An arg1 of -1 tells this screen to start the current item. Any other value
                    // means playback already exists, so only the views are refreshed.
                    if (msg.arg1 == -1) {
                        player.playCurrent();
                    } else {
                        onItemChanged(player.getCurrentItem());
                    }
                    break;
                }
                case 1: {
                    updateProgress();
                    break;
                }
                case 2: {
                    restartStatusTimer();
                    break;
                }
            }
            super.handleMessage(msg);
        }
    };
    public Intent serviceIntent;
    public AudioPlayer player;
    /**
     * Passed as replyTo in message 0, so replies sent to it are delivered to the handler above.
     */
    public Messenger messenger = new Messenger(handler);
    ArrayList<String> items = new ArrayList<String>();

    @Override
    public void finishActivity(int requestCode) {
        super.finishActivity(requestCode);
    }

    @Override
    public File getDataDir() {
        return super.getDataDir();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_content);
        ButterKnife.bind(this);

        setupControls();
        bindPlaybackService();
        setupSeekBar();
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        this.getBanner().loadAD();
    }

    public UnifiedBannerView banner;
    public String posId;

    /**
     * Returns the cached banner when the stored position id matches the requested one. Otherwise
     * it removes and destroys any old banner, then adds a new one to the container at full screen
     * width. Its load result comes back through onNoAD and onADReceive, which hide or show the
     * container.
     */
    public final UnifiedBannerView getBanner() {
        String posId = "";
        if (banner != null && this.posId.equals(posId)) {
            return banner;
        }
        if (banner != null) {
            bannerContainer.removeView(banner);
            banner.destroy();
        }
        this.posId = posId;
        banner = new UnifiedBannerView(this, "", posId, this);
        bannerContainer.addView(banner, createBannerLayoutParams());
        return banner;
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
        bannerContainer.setVisibility(View.VISIBLE);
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

    public final FrameLayout.LayoutParams createBannerLayoutParams() {
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        // 宽度为屏幕宽度，高度按 6.4:1 的比例计算
        return new FrameLayout.LayoutParams(outSize.x, Math.round(outSize.x / 6.4f));
}
    public ViewGroup bannerContainer;

    public final void updateCoverImage() {
        // Needs player to be set. The only callers shown run after the null check in onClick.
        mrotateImageView.setroteiamge(player.getCurrentItem().getImage());
        mrotateImageView.invalidate();
    }

    public void setupControls() {
        // The layout must give this view an AnimationDrawable background, or the cast throws
        // ClassCastException.
        AnimationDrawable ad = (AnimationDrawable) mVisualEffect.getBackground();
        ad.start();
        mPlayMode.setOnClickListener(this);
        mPre.setOnClickListener(this);
        mPlay.setOnClickListener(this);
        mNext.setOnClickListener(this);
    }

    public void bindPlaybackService() {
        serviceIntent = new Intent(this, AudioPlayService.class);
        // Defaults to -1 when the launching intent has no such extra. In that case the whole
        // launching intent is forwarded as ui_intent.
        int what = getIntent().getIntExtra("what", -1);
        if (what == -1) {
            serviceIntent.putExtra("ui_intent", getIntent());
        } else {
            serviceIntent.putExtra("what", what);
        }
        // The service is started as well as bound, so its life is not tied to the binding alone.
        // onDestroy stops it and then unbinds.
        startService(serviceIntent);
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Messenger messengerChannel = new Messenger(service);
            Message msg = Message.obtain(null, 0);
            msg.obj = Audiokjlioop.this;
            msg.replyTo = messenger;
            try {
                // If sending fails with a RemoteException, only the stack trace is printed. The
                // player then never arrives and the buttons stay inert.
                messengerChannel.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };



    public final void setupSeekBar() {
        mAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the player. The setProgress calls in updateProgress report
                // fromUser as false, so they do not feed back into seekTo. Progress uses the
                // player's position units because the max is set from getDuration.
                if (fromUser && player != null) player.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The controls do nothing until message 0 has set the player.
        if (player == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_play_mode:
                // switchPlayMode returns the new mode, and the icon is drawn from that value.
                updatePlayModeButton(player.switchPlayMode());
                break;
            case R.id.btn_pre:
                player.previous();
                // The cover is refreshed right after the item switch, so the rotating image
                // matches the new current item.
                updateCoverImage();
                break;
            case R.id.btn_play:
               togglePlayPause();
                break;
            case R.id.btn_next:
                player.next();
                updateCoverImage();
                break;
        }
    }

    @Override
    public void onItemChanged(AudioItem playlistItem) {
        updatePlayButton();
        mArtist.setText(playlistItem.getArter());
        mAudio.setMax(player.getDuration());
        updateProgress();
        restartStatusTimer();
        updatePlayModeButton(player.getPlayMode());
        syncRotateAnimation();
    }

    public final void restartStatusTimer() {
        // Cancelling first keeps at most one message 2 pending. Since the handler calls this again
        // on delivery, it loops every 50 ms until cancelStatusTimer.
        cancelStatusTimer();
        handler.sendEmptyMessageDelayed(2, 50L);
    }

    public final void updatePlayModeButton(int playMode) {
        int imgid = R.drawable.selector_playmode_order;
        // Modes 0, 1 and 2 map to the order, single and random icons, and any other value keeps
        // the order icon.
        switch (playMode) {
            case 0:
                imgid = R.drawable.selector_playmode_order;
                break;
            case 1:
                imgid = R.drawable.selector_playmode_single;
                break;
            case 2:
                imgid = R.drawable.selector_playmode_random;
                break;
        }
        mPlayMode.setBackgroundResource(imgid);
    }

    public final void updatePlayButton() { //更新播放按钮
        if (player.isPlaying()) { //是否播放
            mPlay.setBackgroundResource(R.drawable.selector_audio_btn_pause);
        } else {
            mPlay.setBackgroundResource(R.drawable.selector_audio_btn_play);
        }
    }

    public void togglePlayPause() {
        // Pausing cancels both loops and stops the rotation, while starting restarts them, so no
        // timer runs while paused. The button is updated last, once isPlaying reflects the new
        // state.
        if (player.isPlaying()) {
            player.pause();
            cancelStatusTimer();
            cancelProgressTimer();
            mrotateImageView.stopRotate();
        } else {
            player.start();
            updateProgress();
            restartStatusTimer();
            mrotateImageView.startRotate();
        }
        updatePlayButton();
    }

    public void syncRotateAnimation() {
        if (player.isPlaying()) {
            mrotateImageView.startRotate();
        } else {
            mrotateImageView.stopRotate();
        }
    }

    public final void updateProgress() {  //更新进度条
        // Removes the pending message 1, redraws, then posts it again after 300 ms. The time text
        // and seek bar therefore refresh about three times a second until cancelled.
        cancelProgressTimer();
        mPlayTime.setText(TimeUtils.formatTime(player.getCurrentPosition())
                                  + "/" + TimeUtils.formatTime(player.getDuration()));
        mAudio.setProgress(player.getCurrentPosition());
        handler.sendEmptyMessageDelayed(1, 300L);
    }

    @Override
    public void stopUpdates() {
        // Stops both loops without touching the player or its state.
        cancelProgressTimer();
        cancelStatusTimer();
    }

    public void cancelProgressTimer() {
        handler.removeMessages(1);
    }

    public void cancelStatusTimer() {
        handler.removeMessages(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing both message kinds ensures no queued refresh reads the player or the views
        // after destruction.
        cancelProgressTimer();
        cancelStatusTimer();
        stopService(serviceIntent);
        unbindService(serviceConnection);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            Intent setIntent = new Intent(this, HUVaMainActivityct.class);
            // The home button opens HUVaMainActivityct with what=1 and still passes the item on to the
            // default handling.
            setIntent.putExtra("what", 1);
            startActivity(setIntent);
        }

        return super.onOptionsItemSelected(menuItem);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


}
