/*
 * Acts once on the UI thread when entered and leaves through a message it posts itself: Ready to
 * Update once the karaoke screen has started the song, Retry to itself while that screen is not
 * current. Exit, ExitKaraoke and Fatal are mapped as well, so one posted after Ready replaces it
 * before the next RunFromUI takes it.
 */
package andrei.brusentcov.greenpillow.states.karaoke;

import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.MainActivity;
import andrei.brusentcov.greenpillow.states.EntryState;
import andrei.brusentcov.greenpillow.states.FinishState;

import java.util.HashMap;

/**
 * Starts the song, then hands over to the Update loop.
 */
public class StatrMusic extends State {
   @Override
   protected void UIAction() {
      MainActivity mainActivity = KaraokeStateHelper.GetMainActivity();

      // With no activity, Retry re-enters StatrMusic and tries again.
      if (mainActivity != null) {
         mainActivity.StartMusic();
         mainActivity.Play();

         // Ready is mapped here, so it overwrites any message still pending.
         Post(Msg.Data.Ready);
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

      transitions.put(Msg.Data.Ready, Update.class);
      transitions.put(Msg.Data.Retry, StatrMusic.class);

      transitions.put(Msg.Logic.Exit, FinishState.class);
      transitions.put(Msg.Logic.ExitKaraoke, Exit.class);
      transitions.put(Msg.Error.Fatal, EntryState.class);

      return transitions;
   }
}
