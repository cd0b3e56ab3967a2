/*
 * Paused-mode counterpart of the download state: it opens the download panel but leaves the sound
 * alone, since the song is already paused.
 */
package andrei.brusentcov.greenpillow.states.karaoke;

import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.states.EntryState;
import andrei.brusentcov.greenpillow.states.FinishState;

import java.util.HashMap;

public class DownloadPause extends State {
   @Override
   protected void UIAction() {
      KaraokeStateHelper.GetMainActivity().ToggleDownload(true);
   }

   @Override
   protected void LogicFuncAction() {
   }

   @Override
   protected HashMap<Enum<?>, Class<?>> GetTransitions() {
      HashMap<Enum<?>, Class<?>> transitions = new HashMap<Enum<?>, Class<?>>();

      // Closing goes back to Pause rather than Update, so playback stays paused; Pause hides this
      // panel again.
      transitions.put(Msg.User.Close, Pause.class);

      transitions.put(Msg.Logic.Exit, FinishState.class);
      transitions.put(Msg.Logic.ExitKaraoke, Exit.class);
      transitions.put(Msg.Error.Fatal, EntryState.class);

      return transitions;
   }
}
