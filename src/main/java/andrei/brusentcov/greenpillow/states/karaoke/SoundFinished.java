/*
 * Handles the end of a song: it stops the sound, shows the replay control when an activity is
 * present, and records a SongFinished analytics event. The user can then replay, which leads to
 * RePlay, or go back to Exit.
 */
package andrei.brusentcov.greenpillow.states.karaoke;

import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.MainActivity;
import andrei.brusentcov.greenpillow.states.EntryState;
import andrei.brusentcov.greenpillow.states.FinishState;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.HashMap;

public class SoundFinished extends State {
   @Override
   protected void UIAction() {
      Env.SoundManager.Stop();
      MainActivity mainActivity = KaraokeStateHelper.GetMainActivity();
      // With no activity, the karaoke screen shows the replay control itself when it is built.
      if (mainActivity != null) {
         mainActivity.ToggleReplay(true);
      }

      // The event is sent each time this UI action runs, even when no activity is present, with a
      // value of 1.
      EasyTracker.getTracker().trackEvent("MainScreen", "SongFinished", "SongFinished", 1L);
   }

   @Override
   protected void LogicFuncAction() {
   }

   @Override
   protected HashMap<Enum<?>, Class<?>> GetTransitions() {
      HashMap<Enum<?>, Class<?>> transitions = new HashMap<Enum<?>, Class<?>>();

      transitions.put(Msg.User.Back, Exit.class);
      transitions.put(Msg.User.Replay, RePlay.class);

      transitions.put(Msg.Logic.Exit, FinishState.class);
      transitions.put(Msg.Logic.ExitKaraoke, Exit.class);
      transitions.put(Msg.Error.Fatal, EntryState.class);

      return transitions;
   }
}
