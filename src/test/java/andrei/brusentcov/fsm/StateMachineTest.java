/*
 * Robolectric tests of the state machine's message rules and threads, driven by calling RunFromUI
 * by hand from the test thread. First records which thread runs each of its actions. Second
 * inherits those actions but maps no messages.
 */
package andrei.brusentcov.fsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.states.ConditionalState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class StateMachineTest {
    /**
     * Concurrent because the logic thread writes to it while the test thread reads it.
     */
    static final Map<String, Thread> ran = new ConcurrentHashMap<String, Thread>();

    public static class First extends State {
        @Override
        protected void UIAction() {
            ran.put("ui", Thread.currentThread());
        }

        @Override
        protected void LogicFuncAction() {
            ran.put("logic", Thread.currentThread());
        }

        @Override
        protected HashMap<Enum<?>, Class<?>> GetTransitions() {
            HashMap<Enum<?>, Class<?>> map = new HashMap<Enum<?>, Class<?>>();
            map.put(Msg.User.Start, Second.class);
            map.put(Msg.User.Back, First.class);
            return map;
        }
    }

    public static class Second extends First {
        @Override
        protected HashMap<Enum<?>, Class<?>> GetTransitions() {
            return new HashMap<Enum<?>, Class<?>>();
        }
    }

    @Before
    public void SetUp() {
        Env.Init("test");
        ran.clear();
    }

    @Test
    public void UnmappedMessageIsDroppedAndLeavesThePendingOneTheLaterMappedMessageWins() throws Exception {
        State first = new First();
        State.Current = first;
        // The first call only enters First, running UIAction on the test thread.
        State.RunFromUI();
        assertEquals(Thread.currentThread(), ran.get("ui"));
        // First does not map Timeout, so RunFromUI takes and drops it, and First stays current.
        State.Post(Msg.Logic.Timeout);
        State.RunFromUI();
        assertEquals(first, State.Current);
        // Back and then Start are mapped, so each replaces the pending message; the unmapped
        // Timeout finds Start pending and leaves it, so Start wins.
        State.Post(Msg.User.Back);
        State.Post(Msg.User.Start);
        State.Post(Msg.Logic.Timeout);
        State.RunFromUI();
        assertEquals(Second.class, State.Current.getClass());
        // Waits up to about a second for a queued LogicFuncAction to record its thread.
        for (int i = 0; i < 50 && !ran.containsKey("logic"); i++) {
            Thread.sleep(20);
        }
        assertNotEquals(Thread.currentThread(), ran.get("logic"));
    }

    @Test
    public void ConditionalStateGoesWhereItsConditionSays() throws Exception {
        for (boolean condition : new boolean[]{true, false}) {
            State.Current = new ConditionalState(() -> condition, Second.class, First.class);
            // The first RunFromUI enters the state; a later one takes Ready once the logic thread
            // has posted it, so the loop polls up to 50 times.
            for (int i = 0; i < 50 && State.Current instanceof ConditionalState; i++) {
                State.RunFromUI();
                Thread.sleep(20);
            }
            assertEquals(condition ? Second.class : First.class, State.Current.getClass());
        }
    }
}
