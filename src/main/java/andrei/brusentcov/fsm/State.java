package andrei.brusentcov.fsm;

import andrei.brusentcov.env.Env;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A state of the application's state machine. Post leaves a message for the machine, replacing
 * one not yet taken when the current state maps it, so a user's message wins over the Timeout that
 * a state such as Update posts to loop, while a message it does not map leaves that Timeout in
 * place. The foreground activity calls RunFromUI on the UI thread, which enters the current state
 * (UIAction here, LogicFuncAction on Env.LogicThread) or takes the message and moves to the state
 * that GetTransitions maps it to. A message the current state does not map is dropped.
 */
public abstract class State {
    public static volatile State Current;
    private static final AtomicReference<Enum<?>> message = new AtomicReference<Enum<?>>();
    private boolean isEntered = false;

    public static void Post(Enum<?> msg) {
        State state = Current;
        if (state == null || state.GetTransitions().containsKey(msg)) {
            message.set(msg);
        } else {
            message.compareAndSet(null, msg);
        }
    }

    public static void RunFromUI() {
        State state = Current;
        if (state == null) {
            return;
        }
        if (!state.isEntered) {
            state.Enter();
            return;
        }
        Enum<?> msg = message.getAndSet(null);
        if (msg == null) {
            return;
        }
        Class<?> next = state.GetTransitions().get(msg);
        if (next == null) {
            return;
        }
        try {
            State nextState = (State) next.getDeclaredConstructor().newInstance();
            Current = nextState;
            nextState.Enter();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + next.getName(), e);
        }
    }

    private void Enter() {
        isEntered = true;
        UIAction();
        Env.LogicThread.Execute(this);
    }

    protected abstract void UIAction();

    protected abstract void LogicFuncAction();

    protected abstract HashMap<Enum<?>, Class<?>> GetTransitions();
}
