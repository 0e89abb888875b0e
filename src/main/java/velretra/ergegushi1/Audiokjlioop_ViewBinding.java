/*
 * Assigns the nine views that Audiokjlioop uses from a root view and clears them again. The
 * constructor must run before the activity touches any of these fields, and unbind may run only
 * once.
 */
package velretra.ergegushi1;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velretra.ergegushi1.circle.rotatecircFDsdegf;

public class Audiokjlioop_ViewBinding implements Unbinder {
    public Audiokjlioop target;

    @UiThread
    public Audiokjlioop_ViewBinding(Audiokjlioop target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws an exception
        // naming the quoted field.
        target.mVisualEffect = Utils.findRequiredViewAsType(source, R.id.iv_visual_effect, "field 'mVisualEffect'", ImageView.class);
        target.mArtist = Utils.findRequiredViewAsType(source, R.id.tv_artist, "field 'mArtist'", TextView.class);
        target.mPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'mPlayTime'", TextView.class);
        target.mAudio = Utils.findRequiredViewAsType(source, R.id.sb_audio, "field 'mAudio'", SeekBar.class);
        target.mPlayMode = Utils.findRequiredViewAsType(source, R.id.btn_play_mode, "field 'mPlayMode'", Button.class);
        target.mPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mPre'", Button.class);
        target.mPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mPlay'", Button.class);
        target.mNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mNext'", Button.class);
        target.mrotateImageView = Utils.findRequiredViewAsType(source, R.id.mrotateImageView, "field 'mrotateImageView'", rotatecircFDsdegf.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Audiokjlioop target = this.target;
        // The first call clears target, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views, so they can be
        // collected even while the activity object lives on.
        target.mVisualEffect = null;
        target.mArtist = null;
        target.mPlayTime = null;
        target.mAudio = null;
        target.mPlayMode = null;
        target.mPre = null;
        target.mPlay = null;
        target.mNext = null;
        target.mrotateImageView = null;
    }
}
