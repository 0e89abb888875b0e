package velretra.ergegushi1;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import velretra.ergegushi1.services.PlayService;

/**
 * Base of the player screen: binds PlayService, keeps it in playService and receives its callbacks,
 * handing them to the screen on the main thread.
 */
public abstract class BaseAaklsd extends Activity implements PlayService.PlaybackListener {
    public PlayService playService;

    public ServiceConnection playConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            playService = ((PlayService.PlayBinder) service).getService();
            // Callbacks start only from here. playService is null until the connection, so screen
            // code must check it.
            playService.setListener(BaseAaklsd.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called only when the service's process dies, not on unbind; disconnectPlayService
            // clears the field itself.
            playService = null;
        }
    };

    // The service is started as well as bound, so playback goes on while the screen is paused.
    public void connectPlayService() {
        Intent intent = new Intent(this, PlayService.class);
        // Because it is started, unbinding alone does not stop it; stopService is needed as well.
        startService(intent);
        bindService(intent, playConnection, BIND_AUTO_CREATE);
    }

    public void disconnectPlayService() {
        // Must follow connectPlayService: unbinding a connection that is not bound throws
        // IllegalArgumentException.
        unbindService(playConnection);
        playService = null;
    }

    // PlayService may call from another thread; the views are only touched on the main thread.
    @Override
    public void onProgress(final int cPos) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateProgress(cPos);
            }
        });
    }

    @Override
    public void onTrackChanged(final int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                playAt(position);
            }
        });
    }

    @Override
    public void onPrepared2() {
    }

    public void onBannerAdClosed() {
    }

    /**
     * Runs on the main thread with the position that PlayService reported.
     */
    public abstract void updateProgress(int progress);

    /**
     * Runs on the main thread when PlayService moves to the track at position.
     */
    public abstract void playAt(int position);
}
