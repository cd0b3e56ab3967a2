/*
 * Screen state for a chosen song's artist page: it logs a page view to analytics, sends it, and
 * opens ArtistActivity. Both a timeout and the user's start action go to the song screen, back
 * returns to the song list, and exit finishes the app.
 */
package andrei.brusentcov.greenpillow.states;

import andrei.brusentcov.common.android.ActivityHelper;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.ArtistActivity;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.HashMap;

public class ShowArtistScreen extends State 
{
	@Override
	protected void UIAction() 
	{
		// The view is recorded and dispatched before the activity starts.
		EasyTracker.getTracker().trackView("/ArtistScreen");
		EasyTracker.getInstance().dispatch();
		ActivityHelper.StartActivity(ArtistActivity.class);
	}

	@Override
	protected void LogicFuncAction() 
	{
	}

	@Override
	protected HashMap<Enum<?>, Class<?>> GetTransitions()
	{
		HashMap<Enum<?>, Class<?>> map = new HashMap<Enum<?>, Class<?>>();
		map.put(Msg.Logic.Exit, FinishState.class);
		// Timeout and Start share a target, so the song screen opens either way.
		map.put(Msg.Logic.Timeout, ShowSongScreen.class);
		map.put(Msg.User.Start, ShowSongScreen.class);
		map.put(Msg.User.Back, ShowSongsSelectionScreen.class);
		map.put(Msg.User.Language, ShowLanguagesScreen.class);
		map.put(Msg.Error.Fatal, EntryState.class);
		return map;
	}
}
