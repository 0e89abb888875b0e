/*
 * Plays audio for clients that bind to the service. playTrack clamps an index into Playlist.items,
 * resets the single MediaPlayer, loads that item's getYinpin() source and prepares it
 * asynchronously. The prepared callback starts playback, stores playIndex in preferences and
 * notifies the PlaybackListener. Track completion and accelerometer shakes both call playNext,
 * which picks the next index from playMode before calling playTrack. The shake detector is
 * registered only while a client is bound, and onUnbind also clears the listener. releaseResources
 * nulls the player, after which the guarded accessors return defaults.
 */
package velretra.ergegushi1.services;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;

import velretra.ergegushi1.HUEApplicationControllerct;

import common.app.util.Playlist;
import core.app.util.LogUtil;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Bound service that plays Playlist.items through one MediaPlayer, steps tracks by play mode, and
 * skips to the next track when the device is shaken.
 */
public class PlayService extends Service implements
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    /**
     * Callbacks to the bound client; onTrackChanged receives an index into Playlist.items.
     */
    public static interface PlaybackListener {
        public void onProgress(int cPos);

        public void onTrackChanged(int position);

        /**
         * Called after onTrackChanged and after playIndex has been stored, once the new track has
         * started.
         */
        public void onPrepared2();
    }

    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public MediaPlayer mediaPlayer;
    public Random random = new Random();
    /**
     * 0 loops the whole list, 1 repeats the current track and 2 picks at random; nextPlayMode
     * cycles through these values and persists the result.
     */
    public int playMode;
    /**
     * Index into Playlist.items. playNext and playPrevious step it before calling playTrack, and
     * the prepared callback sets it again to the clamped index.
     */
    public int playIndex;
    public PlaybackListener listener;
    public SensorManager sensorManager;

    public SensorEventListener shakeListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (shakeBlocked) {
                return;
            }
            if (Sensor.TYPE_ACCELEROMETER == event.sensor.getType()) {
                float[] values = event.values;
                // 三个方向的加速度都超过8时视为摇动
                if (Math.abs(values[0]) > 8 && Math.abs(values[1]) > 8 && Math.abs(values[2]) > 8) {
                    // Further readings are ignored for 200 ms after a shake, so one shake produces
                    // one playNext rather than one per sensor event in the burst.
                    shakeBlocked = true;
                    playNext();
                    // new Handler() uses the calling thread's looper; sensor events registered
                    // without a handler arrive on the main thread, so the reset runs there too.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            shakeBlocked = false;
                        }
                    }, 200);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
    /**
     * Shared between the sensor callback and the delayed reset that clears it.
     */
    public boolean shakeBlocked;
    MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(MediaPlayer mp) {

        }
    };
    MediaPlayer.OnBufferingUpdateListener bufferingListener = new MediaPlayer.OnBufferingUpdateListener() {

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (listener != null) {
                listener.onProgress(percent);
            }
        }
    };
    private Runnable r = new Runnable() {

        @Override
        public void run() {
            while (true) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        if (listener != null) {
                            listener.onProgress(mediaPlayer.getCurrentPosition());
                        }
                    }
                }
                SystemClock.sleep(200);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // The accelerometer is watched only while a client is bound; onUnbind unregisters it and
        // onRebind registers it again.
        sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        return new PlayBinder();
    }

    public class PlayBinder extends Binder {

        public PlayService getService() {
            return PlayService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // One MediaPlayer is reused for every track; playTrack resets it rather than creating a
        // new one.
        mediaPlayer = new MediaPlayer();

    }

    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * 下一播放模式
     *
     * @return 当前播放模式
     */
    public int nextPlayMode() {
        // Cycles 0 → 1 → 2 → 0. An unrecognised value is left unchanged but is still written to
        // preferences under current_mode.
        switch (playMode) {
            case 0:
                playMode = 1;
                break;

            case 1:
                playMode = 2;
                break;

            case 2:
                playMode = 0;
                break;

            default:
                break;
        }
        HUEApplicationControllerct.getPreferences().edit().putInt("current_mode", playMode).commit();
        return playMode;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * 重置播放器
     */
    public final void resetPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    // 准备播放
    public void playTrack(final int position) {
        // Clamps the request into the list: with 5 items, -3 becomes 0 and 9 becomes 4. An empty
        // list leaves the index at -1, so at least one item is required.
        int targetPosition = position;
        if (position < 0) {
            targetPosition = 0;
        }
        if (targetPosition >= Playlist.items.size()) {
            targetPosition = Playlist.items.size() - 1;
        }
        // 待播放的位置
        final int finalPosition = targetPosition;
        // reset() returns the player to the idle state, which setDataSource requires; the
        // listeners are attached again on every call.
        resetPlayer();
        mediaPlayer.setOnErrorListener(this);
        // 设置音频数据加载监听
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only here, after asynchronous preparation. playIndex is not
                // updated until this point, so while a track loads getPlayIndex returns whatever
                // playNext or playPrevious set, or the previous index when playTrack is called
                // directly.
                startPlayback();
                // 通知
                if (listener != null) {
                    listener.onTrackChanged(finalPosition);
                }
                playIndex = finalPosition;
                // 缓存播放位置
                HUEApplicationControllerct.getPreferences().edit().putInt("playpos", playIndex).commit();
                if (listener != null) {
                    listener.onPrepared2();
                }
            }
        });
        // 设置音频播放完毕监听
        mediaPlayer.setOnCompletionListener(this);
        // If the source cannot be set, the method returns without preparing, so no prepared
        // callback follows and playback does not start.
        try {
            mediaPlayer.setDataSource(Playlist.items.get(targetPosition).getYinpin());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 准备播放
        mediaPlayer.prepareAsync();
    }

    // 播放
    public int play() {
        // 如果正在播放
        if (isPlaying()) {
            // -1 tells the caller that nothing changed because audio was already playing;
            // otherwise the current index is returned.
            return -1;
        }
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        return playIndex;
    }

    public int pause() {
        // 没有播放
        if (!isPlaying()) {
            // -1 means there was nothing playing to pause.
            return -1;
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        return playIndex;
    }

    public void playNext() {
        switch (playMode) {
            // 全部循环
            case 0: {
                // 如果是最后一首则从新开始
                if (playIndex >= Playlist.items.size() - 1) {
                    playIndex = 0;
                } else {
                    playIndex++;
                }
                break;
            }
            // 单曲循环：保持当前位置
            case 1: {
                break;
            }
            // 随机播放
            case 2: {
                int r1 = random.nextInt(Playlist.items.size());
                LogUtil.log("qd", "position random...pre..postion.." + playIndex + " r===" + r1);
                // When the draw repeats the current index and there is more than one item,
                // playPrevious draws again in the same mode until a different index comes up; with
                // only one item, the repeat is accepted.
                if (playIndex == r1 && Playlist.items.size() > 1) {
                    playPrevious();
                    return;
                }
                playIndex = r1;
                break;
            }
        }
        playTrack(playIndex);
    }

    public void playPrevious() {
        switch (playMode) {
            // 全部循环
            case 0: {
                // 如果是第一首则跳到最后一首
                if (playIndex == 0) {
                    // Wraps backward: index 0 goes to the last item.
                    playIndex = Playlist.items.size() - 1;
                } else {
                    playIndex--;
                }
                break;
            }
            // 单曲循环：保持当前位置
            case 1: {
                break;
            }
            // 随机播放
            case 2: {
                int r1 = random.nextInt(Playlist.items.size());
                LogUtil.log("qd", "position random...pre..postion.." + playIndex + " r===" + r1);
                // On a repeated draw it recurses into itself until the drawn index differs from
                // the current one.
                if (playIndex == r1 && Playlist.items.size() > 1) {
                    playPrevious();
                    return;
                }
                playIndex = r1;
                break;
            }
        }
        playTrack(playIndex);
    }

    // 是否正在播放
    public boolean isPlaying() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return true;
        }
        return false;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    // 播放位置跳转
    public void seekTo(int progress) {
        // Seeks are ignored while playback is paused or stopped.
        if (!isPlaying()) {
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(progress);
        }
    }

    // 开始播放
    public void startPlayback() {
        // There is no null check, so this relies on mediaPlayer still existing; it is reached from
        // the prepared callback in playTrack.
        mediaPlayer.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Advances according to the current play mode, so in mode 1 the same track is replayed
        // again and again.
        playNext();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        // Returning true marks the error as handled, so MediaPlayer does not follow it with
        // onCompletion and playback does not advance on its own.
        return true;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Clearing the listener stops callbacks to a departed client; returning true makes the
        // system call onRebind on the next bind.
        listener = null;
        sensorManager.unregisterListener(shakeListener);
        return true;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        // Because onUnbind nulled the listener, this only fires if a listener was set again after
        // unbinding.
        if (listener != null) {
            listener.onTrackChanged(playIndex);
        }
    }

    @Override
    public void onDestroy() {
        // 释放线程
        releaseResources();
        sensorManager.unregisterListener(shakeListener);
        super.onDestroy();
    }

    public final void releaseResources() {
        // shutdownNow interrupts any running task. The executor and player fields are then nulled,
        // so the guarded methods above fall back to their defaults.
        if (!executor.isShutdown()) {
            executor.shutdownNow();
        }
        executor = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }
}
