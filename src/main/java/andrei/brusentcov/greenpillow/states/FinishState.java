/*
 * Final state that shuts the app down: it clears the current state, disposes the shared
 * environment, saves the chosen language and closes the main screen if one exists. It has no
 * outgoing transitions, so nothing can follow it.
 */
package andrei.brusentcov.greenpillow.states;

import andrei.brusentcov.common.android.GUIActivity;
import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.Global;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.HashMap;

public class FinishState extends State {

	@Override
	protected void UIAction() 
	{
		// Normal process way to dispose of environment
		State.Current = null;
		Env.Dispose();

		// With no current activity the language is not saved, but analytics is still dispatched
		// below.
		if (GUIActivity.Current != null) 
		{
			//finish main screen UI (MainActivity)
			SharedPreferences settings = GUIActivity.Current.getSharedPreferences("GreenPillowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// Stores Global.NativeLanguage by its enum name under "Language" in the
			// "GreenPillowData" preferences.
			editor.putString("Language", Global.NativeLanguage.toString());
			editor.commit();			
			GUIActivity.Current.finish();
			// Calls the application's low-memory hook after finishing the screen.
			GUIActivity.Current.getApplication().onLowMemory();			
		}		
		EasyTracker.getInstance().dispatch();
	}

	@Override
	protected void LogicFuncAction() 
	{	
	}

	@Override
	protected HashMap<Enum<?>, Class<?>> GetTransitions()
	{
		// Empty map: no message leads out of this state.
		HashMap<Enum<?>, Class<?>> map = new HashMap<Enum<?>, Class<?>>();
		return map;
	}
}
