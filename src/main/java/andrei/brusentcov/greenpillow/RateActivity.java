/*
 * Shows a rating prompt built from two frames. The first frame asks yes or no, and "yes" swaps in
 * the second frame, which offers voting or buying the pro version. Every button posts
 * Msg.User.Back to the state machine. The two store buttons post Back first and then open a store
 * link through ActivityHelper.
 */
package andrei.brusentcov.greenpillow;

import andrei.brusentcov.common.android.ActivityHelper;
import andrei.brusentcov.common.android.GUIActivity;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class RateActivity extends GUIActivity {
    Object lock = new Object();
    Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept in a field so the anonymous listeners below can pass it to
        // ActivityHelper.OpenLink, because inside a listener `this` is the listener, not the
        // activity.
        activity = this;
        setContentView(R.layout.activity_rate);
        findViewById(R.id.btnRateNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                State.Post(Msg.User.Back);
            }
        });

        findViewById(R.id.btnRateBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                State.Post(Msg.User.Back);
            }
        });

        findViewById(R.id.btnRAteYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE hides the first frame but keeps its layout space, and the second frame
                // is shown in its place.
                findViewById(R.id.rateFrame).setVisibility(View.INVISIBLE);
                findViewById(R.id.rateFrame2).setVisibility(View.VISIBLE);
            }
        });

        findViewById(R.id.btnVote).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is posted before the link opens, so the state machine leaves this screen
                // whether or not the store opens.
                State.Post(Msg.User.Back);
                ActivityHelper.OpenLink("market://details?id=example.dev.greenpillow", activity);
            }
        });

        findViewById(R.id.btnBuyPro2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                State.Post(Msg.User.Back);
                ActivityHelper.OpenLink("market://details?id=example.dev.greenpillow.pro", activity);
            }
        });

        findViewById(R.id.btnRateBack2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                State.Post(Msg.User.Back);
            }
        });
    }

}
