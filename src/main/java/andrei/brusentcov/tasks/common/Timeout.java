/*
 * A task whose sleep ties up only the thread it runs on.
 */
package andrei.brusentcov.tasks.common;

import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.tasks.base.Task;

/**
 * Posts Msg.Logic.Timeout after data milliseconds.
 */
public class Timeout extends Task<Integer> {
    public Timeout() {
        super("Timeout");
    }

    @Override
    protected void Do() throws Exception {
        // A null data fails on unboxing, and the executor reports that failure as an error
        // message.
        Thread.sleep(data);
        State.Post(Msg.Logic.Timeout);
    }
}
