/*
 * Robolectric tests of the two players. PlayActewg plays the static Playlist.items through
 * PlayService, and Audiokjlioop plays one file Uri through AudioPlayService. Each test builds the
 * service itself and registers that instance's onBind binder with the shadow application, so the
 * screen's bindService connects to the same instance the test inspects. ShadowMediaPlayer media
 * info gives every source a duration, and the time labels show it. Playlist.items is shared static
 * state, so it is refilled before each test and emptied after it.
 */
package velretra.ergegushi1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import common.app.model.BannerItem;
import common.app.util.Playlist;
import velretra.ergegushi1.services.AudioPlayService;
import velretra.ergegushi1.services.PlayService;

/** PlayActewg on PlayService, Audiokjlioop on AudioPlayService. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PlayActewg screen;

    @Before
    public void playlist() {
        Playlist.items.clear();
        // Two tracks titled "一" and "二". Their durations of 65000 and 125000 ms show as 01:05 and
        // 02:05.
        Playlist.items.add(new BannerItem("一", "http://a/1.mp3"));
        Playlist.items.add(new BannerItem("二", "http://a/2.mp3"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://a/1.mp3"), new ShadowMediaPlayer.MediaInfo(65000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://a/2.mp3"), new ShadowMediaPlayer.MediaInfo(125000, 0));
    }

    @After
    public void clear() {
        // Emptying the static list keeps later tests from seeing these tracks.
        Playlist.items.clear();
    }

    private static void idle() {
        // Runs everything queued on the main looper, so posted player callbacks and label updates
        // land before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PlayService playService() {
        PlayService svc = Robolectric.buildService(PlayService.class).create().get();
        // Maps PlayService's component to this instance's binder. PlayActewg's bindService then
        // hands it this service, which the assertSame below checks.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class), svc.onBind(new Intent()));
        return svc;
    }

    /**
     * Clicks a control, lets posted work run, and returns the tv_artist label, which shows the
     * title now playing.
     */
    private String click(int id) {
        screen.findViewById(id).performClick();
        idle();
        return ((TextView) screen.findViewById(R.id.tv_artist)).getText().toString();
    }

    @Test
    public void playActewgPlaysTheListByButtons() {
        PlayService svc = playService();
        screen = Robolectric.buildActivity(PlayActewg.class).setup().get();
        idle();
        assertSame(svc, screen.playService);
        // Next plays "二", and the time label ends in 02:05. Index 1 is saved under "playpos".
        assertEquals("二", click(R.id.btn_next));
        assertTrue(svc.isPlaying());
        assertTrue(((TextView) screen.findViewById(R.id.tv_play_time)).getText().toString().matches("\\d\\d:\\d\\d/02:05"));
        assertEquals(1, HUEApplicationControllerct.getPreferences().getInt("playpos", -1));
        // With two tracks, next from index 1 wraps back to index 0.
        assertEquals("一", click(R.id.btn_next));
        assertEquals(0, HUEApplicationControllerct.getPreferences().getInt("playpos", -1));
        assertEquals("二", click(R.id.btn_pre)); // wraps from the first to the last
        // The play button toggles between pause and resume on the same service.
        click(R.id.btn_play);
        assertFalse(svc.isPlaying());
        click(R.id.btn_play);
        assertTrue(svc.isPlaying());
        // Each click advances the mode 0→1→2→0, and the service and the "current_mode" preference
        // must agree after every step.
        for (int mode : new int[]{1, 2, 0}) {
            click(R.id.btn_play_mode);
            assertEquals(mode, svc.getPlayMode());
            assertEquals(mode, HUEApplicationControllerct.getPreferences().getInt("current_mode", -1));
        }
        // With an empty list, next shows a toast rather than playing anything.
        Playlist.items.clear();
        click(R.id.btn_next);
        assertEquals("请选择节目哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playServiceStepsByMode() {
        PlayService svc = playService();
        // A fixed seed makes the random-mode picks the same on every run.
        svc.random = new Random(7);
        svc.playMode = 1; // single: the same track again
        svc.playNext();
        idle();
        assertEquals(0, svc.getPlayIndex());
        assertTrue(svc.isPlaying());
        svc.playPrevious();
        idle();
        assertEquals(0, svc.getPlayIndex());
        svc.playMode = 2; // random: always a track of the list
        // Alternates next and previous. Each pick must be a valid index and must be saved as
        // "playpos".
        for (int i = 0; i < 10; i++) {
            if (i % 2 == 0) svc.playNext(); else svc.playPrevious();
            idle();
            assertTrue(svc.getPlayIndex() >= 0 && svc.getPlayIndex() < Playlist.items.size());
            assertEquals(svc.getPlayIndex(), HUEApplicationControllerct.getPreferences().getInt("playpos", -1));
        }

        // a song whose source cannot be opened is not prepared
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://a/1.mp3"), new IOException("gone"));
        // EMULATE makes the shadow player go into an error state, rather than throw, on calls that
        // are invalid in its current state. This lets the failed source leave the service not
        // playing.
        shadowOf(svc.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        svc.playTrack(0);
        idle();
        assertFalse(svc.isPlaying());

        // random with a single song: previous plays that song
        Playlist.items.remove(0);
        // One track is left, so in random mode previous can only pick index 0.
        svc.playPrevious();
        idle();
        assertEquals(0, svc.getPlayIndex());
        assertTrue(svc.isPlaying());

        // shaking skips again once a client binds anew
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // After an unbind and a rebind, the shake listener must be registered with the sensor
        // manager again.
        svc.onUnbind(new Intent());
        svc.onRebind(new Intent());
        assertTrue(shadowOf(sensors).hasListener(svc.shakeListener));
    }

    // The service gets the intent the screen hands on before the screen's message reaches it.
    private Audiokjlioop open(AudioPlayService svc, Intent start) {
        // bindService also records its intent among the started services. Clearing them first
        // makes getNextStartedService return the start intent, not the bind.
        shadowOf(app).clearStartedServices(); // bindService is listed there as well
        // create() runs only onCreate. The service's onStartCommand is then fed by hand before
        // start and resume, which keeps the order described above.
        ActivityController<Audiokjlioop> c = Robolectric.buildActivity(Audiokjlioop.class, start).create();
        svc.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        c.start().resume().visible();
        idle();
        return c.get();
    }

    private static final Uri SONG = Uri.parse("file:///sdcard/music/song.mp3");

    private AudioPlayService audioService() {
        // Registered under the context-and-Uri form of DataSource. 90000 ms shows as 01:30.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, SONG), new ShadowMediaPlayer.MediaInfo(90000, 0));
        AudioPlayService svc = Robolectric.buildService(AudioPlayService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioPlayService.class),
                svc.onBind(new Intent(app, AudioPlayService.class)));
        return svc;
    }

    @Test
    public void audiokjlioopPlaysTheUriItWasStartedWith() {
        AudioPlayService svc = audioService();
        Audiokjlioop a = open(svc, new Intent(Intent.ACTION_VIEW, SONG));
        // The Uri's last path segment, song.mp3, is shown as the artist.
        assertEquals("song.mp3", a.mArtist.getText().toString());
        assertTrue(a.player.isPlaying());
        assertTrue(a.mPlayTime.getText().toString().matches("\\d\\d:\\d\\d/01:30"));
        // The rotating image animates while playing and has no animation while paused.
        assertNotNull(a.mrotateImageView.getAnimation());
        a.mPlay.performClick();
        assertFalse(a.player.isPlaying());
        assertNull(a.mrotateImageView.getAnimation());
        a.mPlay.performClick();
        assertTrue(a.player.isPlaying());
        assertNotNull(a.mrotateImageView.getAnimation());
        for (int mode : new int[]{1, 2, 0}) {
            a.mPlayMode.performClick();
            assertEquals(mode, a.player.getPlayMode());
        }
        // With a single song, next and previous both replay it.
        for (View b : new View[]{a.mNext, a.mPre}) {
            b.performClick();
            idle();
            assertTrue(a.player.isPlaying());
            assertEquals("song.mp3", a.mArtist.getText().toString());
        }

        // Started back with "what": the same player, not restarted (still paused where it was); the screen refreshed.
        a.mPlay.performClick();
        int at = a.player.getCurrentPosition();
        Audiokjlioop back = open(svc, new Intent().putExtra("what", 1));
        assertEquals(1, svc.what);
        assertSame(a.player, back.player);
        assertFalse(back.player.isPlaying());
        assertEquals(at, back.player.getCurrentPosition());
        assertEquals("song.mp3", back.mArtist.getText().toString());
    }

    @Test
    public void audiokjlioopControlsWaitForThePlayer() {
        // Makes bindService fail, so no player ever arrives. Every control must then be clickable
        // without error, and player stays null.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, AudioPlayService.class));
        Audiokjlioop a = Robolectric.buildActivity(Audiokjlioop.class, new Intent(Intent.ACTION_VIEW, SONG)).setup().get();
        for (View b : new View[]{a.mPlayMode, a.mPre, a.mPlay, a.mNext}) {
            b.performClick();
        }
        assertNull(a.player);
    }

    @Test
    public void audiokjlioopUpButtonOpensWebScreen() {
        Audiokjlioop a = open(audioService(), new Intent(Intent.ACTION_VIEW, SONG));
        // The action bar shows home-as-up. Tapping home starts HUVaMainActivityct with "what" 1.
        assertTrue((a.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(a).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(a).getNextStartedActivity();
        assertEquals(HUVaMainActivityct.class.getName(), up.getComponent().getClassName());
        assertEquals(1, up.getIntExtra("what", 0));
    }
}
