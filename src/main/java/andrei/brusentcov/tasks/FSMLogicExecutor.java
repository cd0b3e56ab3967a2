package andrei.brusentcov.tasks;

import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.tasks.base.Task;

/**
 * Runs a task with its data for the state machine. A failing task posts Msg.Error.Fatal when it is
 * critical, else Msg.Error.LogicError.
 */
public class FSMLogicExecutor<T> implements Runnable {
    private final Task<T> task;
    private final T data;
    private final boolean isCritical;

    public FSMLogicExecutor(Task<T> task, T data, boolean isCritical) {
        this.task = task;
        this.data = data;
        this.isCritical = isCritical;
    }

    @Override
    public void run() {
        try {
            task.Execute(data);
        } catch (Exception e) {
            e.printStackTrace();
            State.Post(isCritical ? Msg.Error.Fatal : Msg.Error.LogicError);
        }
    }
}
