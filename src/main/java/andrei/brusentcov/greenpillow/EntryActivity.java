/*
 * Entry screen: it sets EntryState as the state machine's current state, initialises Env with the
 * application name and plays the logo animation. Its Back override does nothing.
 */
package andrei.brusentcov.greenpillow;

import andrei.brusentcov.common.android.GUIActivity;
import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.states.EntryState;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class EntryActivity extends GUIActivity {
    Object lock = new Object();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (lock){
            // Set on each creation; Env.Init only builds services the first time, or again after
            // Dispose.
            State.Current = new EntryState();
            Env.Init(Global.ApplicationName);
            setContentView(R.layout.activity_entry);
            ImageView appLogo = (ImageView) this.findViewById(R.id.imgApplicationIcon);
            Animation anim = AnimationUtils.loadAnimation(EntryActivity.this, R.anim.animate_application_logo);
            appLogo.setAnimation(anim);
            anim.start();
        }
    }

    /**
     * The empty body replaces GUIActivity's version, so Back neither finishes nor posts
     * Msg.User.Back here.
     */
    @Override
    public void onBackPressed() {
    }
}
