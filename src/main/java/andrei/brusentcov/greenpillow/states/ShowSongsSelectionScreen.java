/*
 * Main song list state: it logs and dispatches a page view, then opens SongsListActivity. From
 * here start goes to the artist page, language goes to the language list, and both back and exit
 * go to the finish state, ending the app.
 */
package andrei.brusentcov.greenpillow.states;

import andrei.brusentcov.common.android.ActivityHelper;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.SongsListActivity;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.HashMap;

public class ShowSongsSelectionScreen extends State 
{
	@Override
	protected void UIAction() 
	{
		EasyTracker.getTracker().trackView("/SongsSelectionScreen");
		EasyTracker.getInstance().dispatch();
		ActivityHelper.StartActivity(SongsListActivity.class);
	}

	@Override
	protected void LogicFuncAction() 
	{
	}

	@Override
	protected HashMap<Enum<?>, Class<?>> GetTransitions()
	{
		HashMap<Enum<?>, Class<?>> map = new HashMap<Enum<?>, Class<?>>();
		map.put(Msg.Error.Fatal, EntryState.class);
		map.put(Msg.Logic.Exit, FinishState.class);
		// Back from the main list ends the app instead of returning to an earlier screen.
		map.put(Msg.User.Back, FinishState.class);
		// The chosen song is not passed in the message map, so the artist screen must find it by
		// other means.
		map.put(Msg.User.Start, ShowArtistScreen.class);
		map.put(Msg.User.Language, ShowLanguagesScreen.class);
		return map;
	}
}
