/*
 * Starts an Android CountDownTimer that writes the seconds left into a text view and posts to the
 * state machine when it ends.
 */
package andrei.brusentcov.common.android;

import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;

import android.os.CountDownTimer;
import android.widget.TextView;

public final class CountdownTimerHelper {
    /**
     * Shows the seconds left in the text view; when the time runs out it posts Msg.Logic.Timeout.
     */
    public static CountDownTimer CreateAndStart(int milliseconds, final TextView text) {
        CountDownTimer timer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 2300 ms left shows 3, and the label reads 1 rather than 0 until
                // onFinish.
                text.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                text.setText("0");
                State.Post(Msg.Logic.Timeout);
            }
        };
        timer.start();
        return timer;
    }
}
