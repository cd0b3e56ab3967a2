/*
 * Plays one raw resource at a time: PlayResSound releases any earlier player before creating and
 * starting a new one. Its completion callback flags the track finished and posts to the state
 * machine. Pause and Resume hand control back and forth through the isPaused flag. Once Stop or
 * Dispose has released the player, the getters report zero and finished.
 */
package andrei.brusentcov.common;

import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one sound at a time over MediaPlayer. The end of a track posts Msg.Data.SoundFinished.
 */
public class SoundManager {
    public MediaPlayer mediaPlayer;
    private boolean isPaused = false;
    private boolean isFinished = false;

    public void PlayResSound(int resId, Context context) {
        // Releasing the old player first means two tracks never play together.
        Stop();
        mediaPlayer = MediaPlayer.create(context, resId);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isFinished = true;
                State.Post(Msg.Data.SoundFinished);
            }
        });
        // Cleared so that the completion flag left by an earlier track does not make the new one
        // report finished.
        isFinished = false;
        mediaPlayer.start();
    }

    public void Pause() {
        if (IsPlaying()) {
            mediaPlayer.pause();
            isPaused = true;
        }
    }

    public void Resume() {
        // Only a pause made by Pause is resumed; a track that was stopped stays silent.
        if (isPaused) {
            isPaused = false;
            mediaPlayer.start();
        }
    }

    /**
     * Releases the player; afterwards the sound counts as finished.
     */
    public void Stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPaused = false;
    }

    public boolean IsPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean IsPaused() {
        return isPaused;
    }

    public boolean IsFinished() {
        // A released or never-created player counts as finished.
        return mediaPlayer == null || isFinished;
    }

    public int GetPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public int GetDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public void Dispose() {
        Stop();
    }
}
