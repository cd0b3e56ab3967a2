/*
 * Restarts the song from the beginning and hides the replay control, then posts Restarted so the
 * machine goes back into the Update loop.
 */
package andrei.brusentcov.greenpillow.states.karaoke;

import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.MainActivity;
import andrei.brusentcov.greenpillow.states.EntryState;
import andrei.brusentcov.greenpillow.states.FinishState;

import java.util.HashMap;

public class RePlay extends State {
   @Override
   protected void UIAction() {
      MainActivity mainActivity = KaraokeStateHelper.GetMainActivity();

      // Restarted is posted only after ReStart and the toggle have run; with no activity, Retry
      // re-enters this state to try again.
      if (mainActivity != null) {
         mainActivity.ReStart();
         mainActivity.ToggleReplay(false);

         Post(Msg.Data.Restarted);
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

      transitions.put(Msg.Data.Restarted, Update.class);

      // This keeps retrying until a main activity is available.
      transitions.put(Msg.Data.Retry, RePlay.class);

      transitions.put(Msg.Logic.Exit, FinishState.class);
      transitions.put(Msg.Logic.ExitKaraoke, Exit.class);
      transitions.put(Msg.Error.Fatal, EntryState.class);

      return transitions;
   }
}
