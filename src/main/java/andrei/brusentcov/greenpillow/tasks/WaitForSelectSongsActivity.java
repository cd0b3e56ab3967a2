/*
 * Sleeps for its Integer data in milliseconds, then posts Timeout unless the current GUI activity
 * is a SongsListActivity; when that activity is showing, nothing is posted.
 */
package andrei.brusentcov.greenpillow.tasks;

import andrei.brusentcov.common.android.GUIActivity;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.SongsListActivity;
import andrei.brusentcov.tasks.base.Task;

public class WaitForSelectSongsActivity extends Task<Integer> {
    public WaitForSelectSongsActivity() {
        super("WaitForSelectSongsActivity");
    }

    @Override
    protected void Do() throws Exception {
        Thread.sleep(data);
        if (GUIActivity.Current == null || !(GUIActivity.Current instanceof SongsListActivity))
            State.Post(Msg.Logic.Timeout);
    }
}
