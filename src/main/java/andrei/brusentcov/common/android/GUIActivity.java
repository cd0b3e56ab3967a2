/*
 * Base activity that runs a repeating UI tick for the state machine. onStart registers the
 * instance in the static Current and posts the first tick on the handler. Each tick calls
 * State.RunFromUI and posts the next one Env.UIThreadSleepDelay later, but only while the activity
 * is active and still Current. onStop clears isActive and the handler, so the next pending tick
 * ends the chain and clears Current. Volume keys change the music stream directly, and Back is
 * sent to the state machine as Msg.User.Back.
 */
package andrei.brusentcov.common.android;

import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

@SuppressWarnings("ALL") @SuppressLint("ParserError")
public class GUIActivity extends Activity {
    public boolean isActive;
    public Handler handler;
    /**
     * Shared with GUIListActivity, which also stores itself here; it is typed Activity so either
     * subclass can hold it.
     */
    public static Activity Current;
    public AudioManager audioManager;
    /**
     * Set only by a menu key press and never reset in this class.
     */
    boolean isInMenu = false;

    protected boolean getIsInMenu() {
        return isInMenu;
    }

    public void RunFromUI() {
        // Both checks end the chain: a stopped activity or one replaced as Current stops posting
        // new ticks.
        if(this.isActive
                && this == GUIActivity.Current
                ){
            State.RunFromUI();
            handler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    RunFromUI();
                }
            }, Env.UIThreadSleepDelay);
        }else if(GUIActivity.Current == this){
            // Clears Current only when this inactive instance still owns it, so a newer activity's
            // registration is left alone.
            synchronized (Current){
                Current = null;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        isActive = true;
        audioManager = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Locking on a null Current would throw NullPointerException, so an empty slot is filled
        // before the synchronized block.
        if(Current == null) {
            Current = this;
        }
        synchronized (Current){
            Current = this;
        }
        isActive = true;
        // onStop drops the handler, so a restarted activity needs a new one
        if(handler == null) {
            handler = new Handler();
        }
        // Starts a new tick chain for each start; the chain ends itself once the activity stops.
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                RunFromUI();
            }
        }, Env.UIThreadSleepDelay);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
        // A tick that is already pending sees isActive false before it would use the handler, so
        // it never reaches the null.
        handler = null;
    }

    @Override
    public boolean onKeyDown(
            int keyCode, KeyEvent event
    ) {
        // Volume keys return true without calling super, so the system's own volume handling is
        // skipped.
        boolean result = true;
        if(this.audioManager == null){
            result = super.onKeyDown(keyCode, event);
        }else {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    this.audioManager.adjustStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI
                    );
                    break;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    this.audioManager.adjustStreamVolume(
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
                    // All non-volume keys, including menu after it sets the flag, fall through to
                    // the default handling.
                    result = super.onKeyDown(keyCode, event);
            }
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the activity does not finish itself; the state machine decides
        // what Back does.
        State.Post(Msg.User.Back);
    }
}
