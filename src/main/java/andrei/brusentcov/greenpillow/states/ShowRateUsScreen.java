/*
 * Screen state that opens the rate-us activity after logging and dispatching a page view. Back is
 * the only user transition out, returning to the song list; a fatal error restarts from the entry
 * state.
 */
package andrei.brusentcov.greenpillow.states;

import andrei.brusentcov.common.android.ActivityHelper;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.RateActivity;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.HashMap;

public class ShowRateUsScreen extends State 
{
	@Override
	protected void UIAction() 
	{
		EasyTracker.getTracker().trackView("/RateUsScreen");
		EasyTracker.getInstance().dispatch();
		ActivityHelper.StartActivity(RateActivity.class);
	}

	@Override
	protected void LogicFuncAction() 
	{
	}

	@Override
	protected HashMap<Enum<?>, Class<?>> GetTransitions()
	{
		HashMap<Enum<?>, Class<?>> map = new HashMap<Enum<?>, Class<?>>();
		// No Exit mapping here, unlike the other screens.
		map.put(Msg.User.Back, ShowSongsSelectionScreen.class);
		map.put(Msg.Error.Fatal, EntryState.class);
		return map;
	}
}
