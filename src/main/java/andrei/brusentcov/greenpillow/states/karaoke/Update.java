/*
 * Refreshes the karaoke screen in a self-repeating loop: each pass updates the activity, hides the
 * info and download panels, and posts a Timeout that maps back to this state. User messages break
 * out of the loop to Pause, Info, Download or Exit, and SoundFinished ends the song.
 */
package andrei.brusentcov.greenpillow.states.karaoke;

import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.MainActivity;
import andrei.brusentcov.greenpillow.states.CheckRateUsCondition;
import andrei.brusentcov.greenpillow.states.EntryState;
import andrei.brusentcov.greenpillow.states.FinishState;

import java.util.HashMap;

public class Update extends State {
   @Override
   protected void UIAction() {
      MainActivity mainActivity = KaraokeStateHelper.GetMainActivity();

      // With no activity the refresh is skipped, but the Timeout below is still posted, so the
      // loop keeps going.
      if (mainActivity != null) {
         mainActivity.Update();

         mainActivity.ToggleInfo(false);
         mainActivity.ToggleDownload(false);
      }

      // Re-enters this state, keeping the update loop running
      Post(Msg.Logic.Timeout);
   }

   @Override
   protected void LogicFuncAction() {
   }

   @Override
   protected HashMap<Enum<?>, Class<?>> GetTransitions() {
      HashMap<Enum<?>, Class<?>> transitions = new HashMap<Enum<?>, Class<?>>();

      transitions.put(Msg.Logic.Timeout, Update.class);

      transitions.put(Msg.User.Back, Exit.class);
      transitions.put(Msg.User.PausePlay, Pause.class);
      transitions.put(Msg.Data.SoundFinished, SoundFinished.class);
      transitions.put(Msg.User.Info, Info.class);
      transitions.put(Msg.User.DownloadButton, Download.class);

      transitions.put(Msg.Logic.Exit, FinishState.class);
      transitions.put(Msg.Logic.ExitKaraoke, Exit.class);
      transitions.put(Msg.Error.Fatal, EntryState.class);
      // An AppInit message during playback hands over to CheckRateUsCondition.
      transitions.put(Msg.Logic.AppInit,CheckRateUsCondition.class);

      return transitions;
   }
}
