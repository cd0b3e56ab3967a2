/*
 * Shows the download panel over a playing song and pauses the sound. Closing the panel leads back
 * to the Update loop, while exit and fatal-error messages leave the karaoke flow.
 */
package andrei.brusentcov.greenpillow.states.karaoke;

import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.states.EntryState;
import andrei.brusentcov.greenpillow.states.FinishState;

import java.util.HashMap;

public class Download extends State {
   @Override
   protected void UIAction() {

      KaraokeStateHelper.GetMainActivity().ToggleDownload(true);

      Env.SoundManager.Pause();
   }

   @Override
   protected void LogicFuncAction() {
   }

   @Override
   protected HashMap<Enum<?>, Class<?>> GetTransitions() {
      HashMap<Enum<?>, Class<?>> transitions = new HashMap<Enum<?>, Class<?>>();

      // Update hides the download panel again on its next pass and keeps refreshing the screen.
      transitions.put(Msg.User.Close, Update.class);

      transitions.put(Msg.Logic.Exit, FinishState.class);
      transitions.put(Msg.Logic.ExitKaraoke, Exit.class);
      transitions.put(Msg.Error.Fatal, EntryState.class);

      return transitions;
   }
}
