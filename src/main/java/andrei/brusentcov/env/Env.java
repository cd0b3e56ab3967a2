/*
 * Holds process-wide services in static fields: logger, task host thread, logic thread, an
 * exchange map and a sound manager. Init builds them once; the isDisposed flag makes later calls
 * do nothing until Dispose runs. Dispose signals each thread and joins it, then frees sound,
 * empties the map and disposes the logger last, so shutdown messages can still be written.
 */
package andrei.brusentcov.env;

import andrei.brusentcov.common.SoundManager;
import andrei.brusentcov.common.TimeHelper;
import andrei.brusentcov.env.logging.AndroidLoggingProvider;
import andrei.brusentcov.env.logging.LoggingProxy;
import andrei.brusentcov.fsm.LogicThread;
import andrei.brusentcov.tasks.TaskHostThread;

import java.util.concurrent.ConcurrentHashMap;

public final class Env {
    public static final int UIThreadSleepDelay = 100;
    private static final int TaskHostSleepDelay = 150;
    private static final int LogicThreadSleepDelay = 150;
    private static final int TaskHostMaxThreads = 7;
    public static LoggingProxy Logger;
    public static TaskHostThread TaskHost;
    public static LogicThread LogicThread;
    /**
     * String-keyed map that passes objects between activities, such as "SongsData" and
     * "SelectedSongPosition" read by ArtistActivity.
     */
    public static ConcurrentHashMap<String, Object> Exchange;
    public static SoundManager SoundManager;
    public static final long AppStartTime = TimeHelper.GetCurrentTime();
    /**
     * Starts true so the first Init builds everything.
     */
    private static boolean isDisposed = true;

    public static void Init(String applicationName){
        if(isDisposed){
            Env.Logger = new LoggingProxy();
            Env.Logger.AddProvider(new AndroidLoggingProvider(applicationName));
            Env.Logger.SetLevel(LoggingProxy.LoggingLevel.No);
            Env.TaskHost = new TaskHostThread(
                    TaskHostSleepDelay, TaskHostMaxThreads
            );
            Env.LogicThread = new LogicThread(LogicThreadSleepDelay);
            Env.Exchange = new ConcurrentHashMap<>();
            Env.SoundManager = new SoundManager();
            isDisposed = false;
        }
    }
    /**
     * Expects Init to have run, because it uses every field without a null check.
     */
    public static void Dispose(){
        Env.TaskHost.Dispose();
        try {
            Env.Logger.i("Ожидаем завершения TaskHost");
            // Waits for the task host to end after Dispose has signalled it; if interrupted, the
            // stack trace is printed and shutdown continues.
            Env.TaskHost.join();
            Env.Logger.i("TaskHost завершился");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Env.LogicThread.Dispose();

        try {
            Env.Logger.i("Ожидаем завершения LogicThread");
            Env.LogicThread.join();
            Env.Logger.i("TaskHost завершился");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Env.SoundManager.Dispose();
        Env.Exchange.clear();

        // Disposed last so the earlier shutdown log calls still have a logger.
        Env.Logger.Dispose();
        isDisposed = true;
    }

    /**
     * AppStartTime is fixed when the class loads, so this is time since then, in TimeHelper's
     * units.
     */
    public static long TimeSpentInTheApplication(){
        return TimeHelper.GetCurrentTime() - AppStartTime;
    }
}
