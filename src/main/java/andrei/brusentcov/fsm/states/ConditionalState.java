/*
 * A state with an empty UI step that evaluates its condition once on the logic thread and keeps
 * the answer. It then posts Ready, so a later RunFromUI moves to ifTrue or ifFalse.
 */
package andrei.brusentcov.fsm.states;

import andrei.brusentcov.common.Condition;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;

import java.util.HashMap;

/**
 * Checks its condition on the logic thread, then moves on to the state for true or for false.
 */
public class ConditionalState extends State {
    private final Condition condition;
    private final Class<?> ifTrue;
    private final Class<?> ifFalse;
    /**
     * Volatile because the logic thread writes it and the UI thread reads it in GetTransitions.
     */
    private volatile boolean result;

    public ConditionalState(Condition condition, Class<?> ifTrue, Class<?> ifFalse) {
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    @Override
    protected void UIAction() {
    }

    @Override
    protected void LogicFuncAction() {
        result = condition.is();
        // Posted after result is set, since the map built when Ready is taken reads it.
        Post(Msg.Data.Ready);
    }

    @Override
    protected HashMap<Enum<?>, Class<?>> GetTransitions() {
        HashMap<Enum<?>, Class<?>> map = new HashMap<Enum<?>, Class<?>>();
        map.put(Msg.Data.Ready, result ? ifTrue : ifFalse);
        return map;
    }
}
