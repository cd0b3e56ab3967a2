/*
 * Drives a bare SoundManager outside any screen. It checks the flags before loading, after play,
 * pause and resume, after the track ends and after stop.
 */
package andrei.brusentcov.greenpillow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andrei.brusentcov.common.SoundManager;
import andrei.brusentcov.fsm.Msg;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {
    @Test
    public void PauseResumeStopAndTheEndOfTheTrack() throws Exception {
        // The AppDriver is built only for its setup. It gives every song resource a 20 s length in
        // the media player shadow and clears the pending state-machine message.
        new AppDriver();
        SoundManager sound = new SoundManager();
        // A new manager counts as finished, and Resume with nothing loaded must not start
        // playback.
        assertTrue(sound.IsFinished());
        sound.Resume();
        assertFalse(sound.IsPlaying());

        sound.PlayResSound(R.raw.go_away, RuntimeEnvironment.getApplication());
        assertTrue(sound.IsPlaying());
        assertFalse(sound.IsFinished());
        assertEquals(AppDriver.SongMs, sound.GetDuration());
        sound.Pause();
        assertTrue(sound.IsPaused());
        assertFalse(sound.IsPlaying());
        sound.Resume();
        assertTrue(sound.IsPlaying());
        assertFalse(sound.IsPaused());

        // Idling the main looper just past the song length lets the shadow player reach the end.
        // The manager must then post Msg.Data.SoundFinished into the state machine's message slot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppDriver.SongMs + 100));
        assertTrue(sound.IsFinished());
        assertEquals(Msg.Data.SoundFinished, AppDriver.Message().get());
        // Pause after the track has ended must not count as paused.
        sound.Pause();
        assertFalse(sound.IsPaused());

        // Stop must reset the position to 0.
        sound.Stop();
        assertTrue(sound.IsFinished());
        assertEquals(0, sound.GetPosition());
    }
}
