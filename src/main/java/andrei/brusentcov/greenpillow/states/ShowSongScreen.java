/*
 * Opens the karaoke screen and then waits: Ready moves on to the karaoke Start state, Exit
 * finishes and Fatal returns to the entry state.
 */
package andrei.brusentcov.greenpillow.states;

import andrei.brusentcov.common.android.ActivityHelper;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.MainActivity;
import andrei.brusentcov.greenpillow.states.karaoke.Start;

import java.util.HashMap;

public class ShowSongScreen extends State 
{
	@Override
	protected void UIAction() 
	{
		// The current activity is finished, so the previous screen does not stay behind this one.
		ActivityHelper.StartActivity(MainActivity.class);
	}

	@Override
	protected void LogicFuncAction() 
	{
	}

	@Override
	protected HashMap<Enum<?>, Class<?>> GetTransitions()
	{
		HashMap<Enum<?>, Class<?>> map = new HashMap<Enum<?>, Class<?>>();
		// The karaoke screen posts Ready once it is built.
		map.put(Msg.Data.Ready, Start.class);
		map.put(Msg.Logic.Exit, FinishState.class);
		map.put(Msg.Error.Fatal, EntryState.class);
		return map;
	}
}
