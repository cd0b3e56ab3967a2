/*
 * Does the same UI tick, volume-key and Back handling as GUIActivity, but for a ListActivity. It
 * registers itself in GUIActivity.Current, so at most one activity of either kind keeps ticking.
 * It also fetches the audio manager again on every start. It keeps its own handler and isActive
 * flag.
 */
package andrei.brusentcov.common.android;

import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;

import android.app.ListActivity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

@SuppressWarnings("unused")
public class GUIListActivity extends ListActivity {
    public boolean isActive;
    public Handler handler;
    public AudioManager audioManager;
    boolean isInMenu = false;

    protected boolean getIsInMenu() {
        return isInMenu;
    }

    public void RunFromUI() {
        // Compares against GUIActivity.Current, so starting any other GUI activity ends this chain
        // on its next tick.
        if (this.isActive
                && this == GUIActivity.Current) {
            State.RunFromUI();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RunFromUI();
                }
            }, Env.UIThreadSleepDelay);
        } else if (GUIActivity.Current == this) {
            // Clears the shared slot only when this stopped list activity still holds it.
            synchronized (GUIActivity.Current) {
                GUIActivity.Current = null;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        isActive = true;
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Also fetched on each start, so volume keys work after the activity restarts.
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // Fills an empty slot first, because synchronized on a null reference throws
        // NullPointerException.
        if (GUIActivity.Current == null) {
            GUIActivity.Current = this;
        }
        synchronized (GUIActivity.Current) {
            GUIActivity.Current = this;
        }
        isActive = true;
        // onStop drops the handler, so a restarted activity needs a new one
        if (handler == null) {
            handler = new Handler();
        }
        // The first tick is delayed by Env.UIThreadSleepDelay, for example 100 ms after onStart.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RunFromUI();
            }
        }, Env.UIThreadSleepDelay);
    }

    @Override
    public boolean onKeyDown(
            int keyCode, KeyEvent event
    ) {
        // Stays true for volume keys, which are marked handled without reaching super.
        boolean result = true;

        if (audioManager == null) {
            result = super.onKeyDown(keyCode, event);
        } else {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    audioManager.adjustStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI
                    );
                    break;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    audioManager.adjustStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI
                    );
                    break;
                default:
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_MENU:
                            isInMenu = true;
                            break;
                    }
                    // Menu and all other keys still reach the ListActivity default handling.
                    result = super.onKeyDown(keyCode, event);
            }
        }
        return result;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
        // Any tick posted before the stop finds isActive false and does not touch the null
        // handler.
        handler = null;
    }

    @Override
    public void onBackPressed() {
        // Sends Back to the state machine instead of finishing the activity.
        State.Post(Msg.User.Back);
    }

}
