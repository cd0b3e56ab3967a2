/*
 * Begins a karaoke session: it records a MainScreen view, stops any sound and schedules a timeout
 * task with a delay of ActivityOpenDelay. The timeout moves on to StatrMusic. When no main
 * activity exists it posts Retry, which leads to RePlay.
 */
package andrei.brusentcov.greenpillow.states.karaoke;

import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.MainActivity;
import andrei.brusentcov.greenpillow.states.EntryState;
import andrei.brusentcov.greenpillow.states.FinishState;
import andrei.brusentcov.tasks.FSMLogicExecutor;
import andrei.brusentcov.tasks.common.Timeout;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.HashMap;

public class Start extends State {
   /**
    * The delay of 500 is handed to the FSMLogicExecutor before it posts the timeout; its unit is
    * set by that executor.
    */
   private final int ActivityOpenDelay = 500;

   @Override
   protected void UIAction() {
      MainActivity mainActivity = KaraokeStateHelper.GetMainActivity();

      if (mainActivity != null) {
         EasyTracker.getTracker().trackView("/MainScreen");
         // Stopping the sound first keeps any earlier track silent while the delay runs.
         Env.SoundManager.Stop();

         // Posts Msg.Logic.Timeout once the delay has passed
         FSMLogicExecutor<Integer> exe = new FSMLogicExecutor<Integer>(new Timeout(), ActivityOpenDelay, true);
         Env.TaskHost.AddTask(exe);
      } else {
         Post(Msg.Data.Retry);
      }
   }

   @Override
   protected void LogicFuncAction() {
   }

   @Override
   protected HashMap<Enum<?>, Class<?>> GetTransitions() {
      HashMap<Enum<?>, Class<?>> transitions = new HashMap<Enum<?>, Class<?>>();

      transitions.put(Msg.Logic.Timeout, StatrMusic.class);
      transitions.put(Msg.Data.Retry, RePlay.class);

      transitions.put(Msg.Logic.Exit, FinishState.class);
      transitions.put(Msg.Logic.ExitKaraoke, Exit.class);
      transitions.put(Msg.Error.Fatal, EntryState.class);

      return transitions;
   }
}
