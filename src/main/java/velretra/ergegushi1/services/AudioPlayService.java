package velretra.ergegushi1.services;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.core.model.AudioItem;
import app.core.player.AudioPlayer;
import app.core.player.AudioPlayerListener;

import velretra.ergegushi1.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Player service of Audiokjlioop, which starts and binds it with one intent: either "ui_intent"
 * (the screen's own starting intent, opened to play its data Uri) or "what" (the screen comes back
 * to what is playing). Message 0 (obj: the screen, an AudioPlayerListener) is answered on replyTo
 * with message 0 carrying the AudioPlayer, arg1 -1 for a ui_intent, else the "what" value.
 * Screen and service run in one process, so the objects pass as they are.
 */
public class AudioPlayService extends Service {
    public AudioPlayer player;
    public Intent uiIntent;
    public int what;

    /**
     * Handler() binds to the looper of the creating thread; for a Service field that is the main
     * thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // A ui_intent starts over: the old player is released and a new one is built for
                // its Uri. With "what", the current player is kept.
                if (what == -1) {
                    if (player != null) {
                        player.release();
                    }
                    player = new AudioPlayer(AudioPlayService.this, itemsOf(uiIntent));
                }
                // The newest screen replaces the previous listener.
                player.setListener((AudioPlayerListener) msg.obj);
                try {
                    // arg1 is what: -1 means a new item was loaded, any other value that the
                    // screen rejoined playback. obj is the player itself.
                    msg.replyTo.send(Message.obtain(null, 0, what, 0, player));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        readIntent(intent);
        // Not restarted after its process is killed; the screen has to start it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        readIntent(intent);
        // A new Messenger on each bind, all sharing the one handler.
        return new Messenger(handler).getBinder();
    }

    public void readIntent(Intent intent) {
        // Every start and bind overwrites uiIntent and what, so the latest intent decides the next
        // reply.
        uiIntent = intent.getParcelableExtra("ui_intent");
        // what is 0 when the intent carries neither extra.
        what = uiIntent != null ? -1 : intent.getIntExtra("what", 0);
    }

    // The one item the ui_intent names: its data Uri, titled by the Uri's last path segment
    // (file:///sdcard/music/song.mp3 gives song.mp3), with the default cover.
    public List<AudioItem> itemsOf(Intent intent) {
        Uri uri = intent.getData();
        List<AudioItem> items = new ArrayList<AudioItem>();
        items.add(new AudioItem(uri.getLastPathSegment(), uri, R.drawable.rotateiamgeview));
        return items;
    }

    @Override
    public void onDestroy() {
        // player is null until the first message 0 that follows a ui_intent.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
