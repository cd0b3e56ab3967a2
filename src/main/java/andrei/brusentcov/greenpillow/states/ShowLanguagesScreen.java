/*
 * Screen state that opens the language list. Leaving it by exit or by back both return to the song
 * list rather than closing the app, and a fatal error restarts from the entry state.
 */
package andrei.brusentcov.greenpillow.states;

import andrei.brusentcov.common.android.ActivityHelper;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.LanguagesListActivity;

import java.util.HashMap;

public class ShowLanguagesScreen extends State 
{
	@Override
	protected void UIAction() 
	{
		ActivityHelper.StartActivity(LanguagesListActivity.class);
	}

	@Override
	protected void LogicFuncAction() 
	{
	}

	@Override
	protected HashMap<Enum<?>, Class<?>> GetTransitions()
	{
		HashMap<Enum<?>, Class<?>> map = new HashMap<Enum<?>, Class<?>>();
		// Exit here is mapped like Back, unlike the song list where Exit finishes the app.
		map.put(Msg.Logic.Exit, ShowSongsSelectionScreen.class);		
		map.put(Msg.User.Back, ShowSongsSelectionScreen.class);
		map.put(Msg.Error.Fatal, EntryState.class);
		return map;
	}
}
