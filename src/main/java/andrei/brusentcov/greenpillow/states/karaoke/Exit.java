/*
 * Leaves the karaoke screen by stopping the sound and posting Ready, which sends the machine on to
 * the song selection screen.
 */
package andrei.brusentcov.greenpillow.states.karaoke;

import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.states.EntryState;
import andrei.brusentcov.greenpillow.states.FinishState;
import andrei.brusentcov.greenpillow.states.ShowSongsSelectionScreen;

import java.util.HashMap;

public class Exit extends State {
   @Override
   protected void UIAction() {
      Env.SoundManager.Stop();

      // Posting Ready here makes the exit move straight on without waiting for any user input.
      Post(Msg.Data.Ready);
   }

   @Override
   protected void LogicFuncAction() {
      Env.SoundManager.Stop();
   }

   @Override
   protected HashMap<Enum<?>, Class<?>> GetTransitions() {
      HashMap<Enum<?>, Class<?>> transitions = new HashMap<Enum<?>, Class<?>>();

      transitions.put(Msg.Data.Ready, ShowSongsSelectionScreen.class);

      transitions.put(Msg.Error.Fatal, EntryState.class);
      // A timeout in this state skips song selection and goes to FinishState instead.
      transitions.put(Msg.Logic.Timeout, FinishState.class);

      return transitions;
   }
}
