package andrei.brusentcov.fsm;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Runs the LogicFuncAction of each entered state, in order, off the UI thread. It starts at once
 * and looks for work every sleepMs until Dispose. A failing action posts Msg.Error.LogicError.
 */
public class LogicThread extends Thread {
    private final int sleepMs;
    private final ConcurrentLinkedQueue<andrei.brusentcov.fsm.State> states = new ConcurrentLinkedQueue<andrei.brusentcov.fsm.State>();
    private volatile boolean isDisposed = false;

    public LogicThread(int sleepMs) {
        super("LogicThread");
        this.sleepMs = sleepMs;
        setDaemon(true);
        start();
    }

    void Execute(andrei.brusentcov.fsm.State state) {
        states.add(state);
    }

    public void Dispose() {
        isDisposed = true;
        interrupt();
    }

    @Override
    public void run() {
        while (!isDisposed) {
            andrei.brusentcov.fsm.State state = states.poll();
            if (state != null) {
                try {
                    state.LogicFuncAction();
                } catch (Exception e) {
                    e.printStackTrace();
                    andrei.brusentcov.fsm.State.Post(Msg.Error.LogicError);
                }
                continue;
            }
            try {
                Thread.sleep(sleepMs);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
