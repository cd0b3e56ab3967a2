/*
 * Pauses the karaoke song: it pauses the sound and the activity and hides both side panels, or
 * retries itself while no main activity is available. From here the user can resume play, open the
 * info or download panel in paused mode, or go back to Exit.
 */
package andrei.brusentcov.greenpillow.states.karaoke;

import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.MainActivity;
import andrei.brusentcov.greenpillow.states.EntryState;
import andrei.brusentcov.greenpillow.states.FinishState;

import java.util.HashMap;

public class Pause extends State {
   @Override
   protected void UIAction() {
      MainActivity mainActivity = KaraokeStateHelper.GetMainActivity();

      // Without an activity nothing can be paused on screen, so Retry re-enters this state and the
      // UI action runs again.
      if (mainActivity != null) {
         Env.SoundManager.Pause();

         mainActivity.Pause();
         mainActivity.ToggleInfo(false);
         mainActivity.ToggleDownload(false);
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

      transitions.put(Msg.User.PausePlay, Play.class);
      transitions.put(Msg.User.Back, Exit.class);
      transitions.put(Msg.Data.Retry, Pause.class);
      transitions.put(Msg.User.Info, InfoPause.class);
      transitions.put(Msg.User.DownloadButton, DownloadPause.class);

      transitions.put(Msg.Logic.Exit, FinishState.class);
      transitions.put(Msg.Logic.ExitKaraoke, Exit.class);
      transitions.put(Msg.Error.Fatal, EntryState.class);

      return transitions;
   }
}
