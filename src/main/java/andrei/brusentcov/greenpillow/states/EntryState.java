/*
 * Starting state of the app's state machine: it points analytics at the application context and
 * queues an EntryTask on the shared task host. When that task reports initialisation done, control
 * goes on to the rate-us check, and a fatal error restarts this state.
 */
package andrei.brusentcov.greenpillow.states;

import andrei.brusentcov.common.android.GUIActivity;
import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.tasks.EntryTask;
import andrei.brusentcov.tasks.FSMLogicExecutor;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.HashMap;

public class EntryState extends State
{
	/**
	 * Shortest time the launch takes, in milliseconds, handed to EntryTask.Context.
	 */
	public static final int MinDuration = 4 * 1000; // 4 sec

	@Override
	protected void UIAction() 
	{
		// The context must be set before dispatch so queued analytics data can be sent.
		EasyTracker.getInstance().setContext(GUIActivity.Current.getApplicationContext());
		EasyTracker.getInstance().dispatch();
	}	

	@Override
	protected void LogicFuncAction() 
	{
		EntryTask task = new EntryTask();
		// The task gets the minimum launch duration through its context object.
		EntryTask.Context c = new EntryTask.Context(MinDuration);	
		FSMLogicExecutor<EntryTask.Context> exe = new FSMLogicExecutor<EntryTask.Context>(task, c, true);
		// The task runs through the host rather than inline, so this method returns before
		// initialisation finishes.
		Env.TaskHost.AddTask(exe);
	}	

	@Override
	protected java.util.HashMap<Enum<?>,Class<?>> GetTransitions()
	{
		HashMap<Enum<?>,Class<?>> map = new HashMap<Enum<?>, Class<?>>();
		// A fatal error loops back here, re-running the whole launch.
		map.put(Msg.Error.Fatal, EntryState.class);
		map.put(Msg.Logic.AppInit, CheckRateUsCondition.class);
		return map;
	}
}
