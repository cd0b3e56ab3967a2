package andrei.brusentcov.greenpillow;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andrei.brusentcov.common.android.GUIActivity;
import andrei.brusentcov.fsm.State;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Plays the host's part for the app under Robolectric: launches EntryActivity, lets time pass on
 * the UI loop while the worker threads run, opens each activity the app starts, finishes the old
 * ones and keeps the links it opens.
 */
public class AppDriver {
    public static final int SongMs = 20000;
    public final List<Uri> links = new ArrayList<Uri>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<Activity, ActivityController<? extends Activity>>();

    public AppDriver() throws Exception {
        Message().set(null);
        State.Current = null;
        GUIActivity.Current = null;
        Global.NativeLanguage = andrei.brusentcov.common.Languages.Ru;
        for (int song : new int[]{R.raw.go_away, R.raw.jingle_bells, R.raw.music_love, R.raw.somebody_help_me, R.raw.wonder_today}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + RuntimeEnvironment.getApplication().getPackageName() + "/" + song), new ShadowMediaPlayer.MediaInfo(SongMs, 0));
        }
    }

    /** The message posted to the state machine and not yet taken. */
    @SuppressWarnings("unchecked")
    public static AtomicReference<Enum<?>> Message() throws ReflectiveOperationException {
        Field message = State.class.getDeclaredField("message");
        message.setAccessible(true);
        return (AtomicReference<Enum<?>>) message.get(null);
    }

    public AppDriver Launch() {
        ActivityController<EntryActivity> c = Robolectric.buildActivity(EntryActivity.class).setup();
        controllers.put(c.get(), c);
        return this;
    }

    /** Lets ms of UI time pass, 100 ms a step, with a little real time for the worker threads. */
    public void Run(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 100) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Follow();
        }
    }

    /** Runs until the current screen is of the class (see the other RunUntil). */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T RunUntil(Class<T> screen, int maxMs) throws InterruptedException {
        RunUntil(() -> screen.isInstance(GUIActivity.Current), maxMs);
        return (T) GUIActivity.Current;
    }

    /**
     * Runs until the condition holds: at most maxMs of UI time, or longer while less than 3 s of
     * real time has passed, since the worker threads sleep in real time.
     */
    public void RunUntil(java.util.function.BooleanSupplier condition, int maxMs) throws InterruptedException {
        long begin = System.currentTimeMillis();
        for (int t = 0; !condition.getAsBoolean() && (t < maxMs || System.currentTimeMillis() - begin < 3000); t += 100) {
            Run(100);
        }
        assertTrue("state " + State.Current + ", screen " + GUIActivity.Current, condition.getAsBoolean());
    }

    private void Follow() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() == null) {
                links.add(intent.getData());
                continue;
            }
            try {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, intent).setup();
                controllers.put(c.get(), c);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        for (Activity a : new ArrayList<Activity>(controllers.keySet())) {
            if (a.isFinishing()) {
                controllers.remove(a).pause().stop().destroy();
            }
        }
    }

    /** Launches and runs to the song list. */
    public SongsListActivity ToSongList() throws InterruptedException {
        Launch();
        return RunUntil(SongsListActivity.class, 60000);
    }
}
