/*
 * Decides at launch whether to show the rate prompt, counting app starts in private preferences as
 * a side effect. Each evaluation reads the stored count, reports an install or start event to
 * analytics, stores the count plus one, and publishes a CanRate flag through Env.Exchange. The
 * state machine then moves to the rate screen or the song list based on the result.
 */
package andrei.brusentcov.greenpillow.states;

import andrei.brusentcov.common.Condition;
import andrei.brusentcov.common.android.GUIActivity;
import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.states.ConditionalState;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.analytics.tracking.android.EasyTracker;

public class CheckRateUsCondition extends ConditionalState
{
	/**
	 * Launch number on which the rate screen is chosen.
	 */
	private final static int RateUsRunTimes = 4;
	public CheckRateUsCondition()
	{
		// The condition object is built once per state instance and its is() runs the counting
		// logic.
		super(GetCondition(), ShowRateUsScreen.class, ShowSongsSelectionScreen.class);
	}
	private static Condition GetCondition()
	{
		return new Condition()
		{

			@Override
			public boolean is() 
			{
				SharedPreferences settings = GUIActivity.Current.getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
				int runTimes = settings.getInt("runTimes", 0);
				// A stored count of 0 means first launch, reported as an installation instead of a
				// start.
				if(runTimes == 0) 
				{
					EasyTracker.getTracker().trackEvent("Global", "Installation", "Installation", 1L);
				}
				else EasyTracker.getTracker().trackEvent("Global", "ApplicationStart", "Times", (long)runTimes);				
				
			    SharedPreferences.Editor editor = settings.edit();
			    runTimes++;
			    editor.putInt("runTimes", runTimes);
			    editor.commit();
			    // Example: stored 3 becomes 4, so CanRate is true and the check returns true;
			    // stored 4 becomes 5, so CanRate stays true but the check returns false, meaning
			    // the prompt appears on exactly one launch.
			    Env.Exchange.put("CanRate", runTimes >= RateUsRunTimes);
				return runTimes == RateUsRunTimes; 
			}			
		};
	}

}
