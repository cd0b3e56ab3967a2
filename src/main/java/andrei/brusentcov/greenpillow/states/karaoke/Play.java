/*
 * Acts once on the UI thread when entered and leaves through a message it posts itself: Timeout to
 * Update when the karaoke screen is current, Retry to itself when not. Exit, ExitKaraoke and Fatal
 * are mapped too, so one posted before the next RunFromUI replaces the pending message and wins.
 */
package andrei.brusentcov.greenpillow.states.karaoke;

import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.MainActivity;
import andrei.brusentcov.greenpillow.states.EntryState;
import andrei.brusentcov.greenpillow.states.FinishState;

import java.util.HashMap;

/**
 * Leaves Pause: playback resumes, the button shows pause again, and the Update loop goes on.
 */
public class Play extends State {
   @Override
   protected void UIAction() {
      MainActivity mainActivity = KaraokeStateHelper.GetMainActivity();

      // With no activity, Retry re-enters Play and tries again.
      if (mainActivity != null) {
         // Resume acts only on a pause made by SoundManager.Pause; otherwise the track is left as
         // it is.
         Env.SoundManager.Resume();

         mainActivity.Play();

         // Timeout is mapped here, so this replaces any message still pending, and the next
         // RunFromUI moves to Update.
         Post(Msg.Logic.Timeout);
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

      transitions.put(Msg.Logic.Timeout, Update.class);
      transitions.put(Msg.Data.Retry, Play.class);

      transitions.put(Msg.Logic.Exit, FinishState.class);
      transitions.put(Msg.Logic.ExitKaraoke, Exit.class);
      transitions.put(Msg.Error.Fatal, EntryState.class);

      return transitions;
   }
}
