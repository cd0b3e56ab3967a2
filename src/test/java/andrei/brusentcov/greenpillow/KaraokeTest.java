/*
 * Drives the karaoke flow end to end through AppDriver. Each test builds a new AppDriver, reaches
 * the song list and taps a row, then waits on State.Current and Env.SoundManager with RunUntil
 * instead of sleeping a fixed time. The state machine, the current screen and the native language
 * are static and shared by every test. A test therefore relies on the AppDriver constructor to
 * clear the pending message, State.Current and GUIActivity.Current, and to set Russian, before it
 * launches. The helpers read list rows, button icons and the two text parts of a karaoke line.
 */
package andrei.brusentcov.greenpillow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andrei.brusentcov.common.Languages;
import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.states.ShowSongsSelectionScreen;
import andrei.brusentcov.greenpillow.states.karaoke.Info;
import andrei.brusentcov.greenpillow.states.karaoke.Pause;
import andrei.brusentcov.greenpillow.states.karaoke.SoundFinished;
import andrei.brusentcov.greenpillow.states.karaoke.Update;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class KaraokeTest {
    /**
     * ListView children include the header views, so song 0 is the child just after them. Only
     * rows that are currently laid out exist as children, so a large index would give null.
     */
    private static void TapSong(SongsListActivity list, int song) {
        ListView view = list.getListView();
        view.getChildAt(view.getHeaderViewsCount() + song).performClick();
    }

    /**
     * Robolectric's drawable shadow records the resource id the drawable was loaded from, which
     * lets icon checks compare against R.drawable ids.
     */
    private static int IconOf(ImageButton button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    /** The sung part of a karaoke line: KaraokeLine puts it first in the container's row. */
    private static String Highlighted(View line) {
        // The cast assumes the karaoke line is a ViewGroup whose first child is itself a ViewGroup
        // row holding the TextViews.
        ViewGroup row = (ViewGroup) ((ViewGroup) line).getChildAt(0);
        return ((TextView) row.getChildAt(0)).getText().toString();
    }

    /** The whole karaoke line: its sung part and the rest. */
    private static String Line(View line) {
        // Joining the sung part and the rest gives the full lyric row wherever the split falls, so
        // it can be compared with a whole row of text.
        ViewGroup row = (ViewGroup) ((ViewGroup) line).getChildAt(0);
        return Highlighted(line) + ((TextView) row.getChildAt(1)).getText();
    }

    /**
     * Song 1 is the second row. The title translation is the Russian one because of the "ru"
     * qualifier, and the store link for the artist is hidden.
     */
    @Test
    public void ArtistScreenShowsTheSongAndItsCountdownStartsIt() throws Exception {
        AppDriver app = new AppDriver();
        TapSong(app.ToSongList(), 1);
        ArtistActivity artist = app.RunUntil(ArtistActivity.class, 2000);
        assertEquals("Somebody help me", ((TextView) artist.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Кто-нибудь помогите", ((TextView) artist.findViewById(R.id.txtTitleTranslation)).getText().toString());
        assertEquals("CSoul", ((TextView) artist.findViewById(R.id.txtArtistName)).getText().toString());
        assertEquals(View.GONE, artist.findViewById(R.id.txtArtistAppUrl).getVisibility());
        // After one second of UI time the countdown reads "9". The waits that follow never tap
        // start, so the countdown alone must open the karaoke screen and begin playback.
        app.Run(1000);
        assertEquals("9", ((TextView) artist.findViewById(R.id.txtCountDown)).getText().toString());
        app.RunUntil(MainActivity.class, 10000);
        app.RunUntil(() -> State.Current instanceof Update && Env.SoundManager.IsPlaying(), 3000);
    }

    /**
     * Tapping btnStart on the artist screen skips the countdown, so the karaoke screen must appear
     * within 2 s.
     */
    @Test
    public void KaraokePlaysPausesEndsAndReplays() throws Exception {
        AppDriver app = new AppDriver();
        TapSong(app.ToSongList(), 0);
        app.RunUntil(ArtistActivity.class, 2000).findViewById(R.id.btnStart).performClick();
        MainActivity karaoke = app.RunUntil(MainActivity.class, 2000);
        app.RunUntil(() -> State.Current instanceof Update, 3000);
        assertTrue(Env.SoundManager.IsPlaying());
        // Jingle bells starts 4 s in, in its first row (4 s to 7 s), shown in both lines for native Russian.
        app.RunUntil(() -> Env.SoundManager.GetPosition() >= 5600, 3000);
        View nativeLine = karaoke.findViewById(R.id.nativeKaraoke);
        View foreignLine = karaoke.findViewById(R.id.foreignKaraoke);
        assertEquals(View.VISIBLE, foreignLine.getVisibility());
        assertTrue(Highlighted(nativeLine).startsWith("Мч"));
        assertTrue(Highlighted(foreignLine).startsWith("Da"));

        // One button toggles both ways. The first click must reach the Pause state and show the
        // play icon, and the second must return to Update and show the pause icon.
        ImageButton pausePlay = karaoke.findViewById(R.id.btnImgPausePaly);
        pausePlay.performClick();
        app.RunUntil(() -> State.Current instanceof Pause, 1000);
        assertTrue(Env.SoundManager.IsPaused());
        assertEquals(R.drawable.play, IconOf(pausePlay));
        // An unchanged position after a further second of UI time proves the player itself
        // stopped, not just its icon.
        int paused = Env.SoundManager.GetPosition();
        app.Run(1000);
        assertEquals(paused, Env.SoundManager.GetPosition());
        pausePlay.performClick();
        app.RunUntil(() -> State.Current instanceof Update, 1000);
        assertTrue(Env.SoundManager.IsPlaying());
        assertEquals(R.drawable.pause, IconOf(pausePlay));

        // The budget is the song length of 20000 ms of UI time. RunUntil also keeps going while
        // less than 3 s of real time has passed. The replay frame must appear at the end and hide
        // again once replay is pressed.
        app.RunUntil(() -> State.Current instanceof SoundFinished, AppDriver.SongMs);
        assertEquals(View.VISIBLE, karaoke.findViewById(R.id.frameRePlay).getVisibility());
        karaoke.findViewById(R.id.replay).performClick();
        app.RunUntil(() -> State.Current instanceof Update, 1000);
        assertEquals(View.GONE, karaoke.findViewById(R.id.frameRePlay).getVisibility());
        assertTrue(Env.SoundManager.IsPlaying());

        // Back from karaoke must return to the song list and leave no sound playing.
        karaoke.onBackPressed();
        app.RunUntil(SongsListActivity.class, 2000);
        assertFalse(Env.SoundManager.IsPlaying());
        // The closed karaoke screen's task checks for the song list 5 s later: let it see it here.
        Thread.sleep(5500);
    }

    /**
     * State.Current is forced to SoundFinished while the song list is in front, so no karaoke
     * screen exists. After 300 ms the test posts Back straight to the state machine, and the state
     * must move to ShowSongsSelectionScreen within 1 s.
     */
    @Test
    public void SongEndWithAnotherScreenInFrontWaitsForBack() throws Exception {
        AppDriver app = new AppDriver();
        app.ToSongList();
        State.Current = new SoundFinished();
        app.Run(300);
        State.Post(Msg.User.Back);
        app.RunUntil(() -> State.Current instanceof ShowSongsSelectionScreen, 1000);
    }

    /**
     * Shared by the sound and language tests. It picks song 2 and presses start, then returns the
     * karaoke screen once the state machine reaches Update.
     */
    private static MainActivity ToKaraoke(AppDriver app) throws Exception {
        TapSong(app.ToSongList(), 2);
        app.RunUntil(ArtistActivity.class, 2000).findViewById(R.id.btnStart).performClick();
        MainActivity karaoke = app.RunUntil(MainActivity.class, 2000);
        app.RunUntil(() -> State.Current instanceof Update, 3000);
        return karaoke;
    }

    @Test
    public void SoundPanelSetsTheVolumeAndTheIconShowsItsLevel() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity karaoke = ToKaraoke(app);
        AudioManager audio = (AudioManager) karaoke.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        ImageButton icon = karaoke.findViewById(R.id.btnImgSound);
        karaoke.findViewById(R.id.btnImgSound).performClick();
        assertEquals(View.VISIBLE, karaoke.findViewById(R.id.frameSound).getVisibility());
        SeekBar bar = karaoke.findViewById(R.id.soundSeekBar);
        assertEquals(max, bar.getMax());
        // Each pair is a volume level and the icon expected at that level. max / 2 is integer
        // division, so a maximum of 15 would give 7. The seek bar must write the stream volume at
        // once, but the icon is checked only after 200 ms of UI time.
        int[][] levels = {{0, R.drawable.sound0}, {1, R.drawable.sound1}, {max / 2, R.drawable.sound2}, {max, R.drawable.sound4}};
        for (int[] level : levels) {
            bar.setProgress(level[0]);
            assertEquals(level[0], audio.getStreamVolume(AudioManager.STREAM_MUSIC));
            app.Run(200);
            assertEquals(level[1], IconOf(icon));
        }
        // The loop leaves the volume at max, so one key press must bring it to max - 1.
        karaoke.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(max - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        karaoke.findViewById(R.id.btnImgCloseSound).performClick();
        assertEquals(View.GONE, karaoke.findViewById(R.id.frameSound).getVisibility());
    }

    /**
     * Opening Info must pause the sound, and closing it must resume playing in Update. The chooser
     * picks an entry by the enum's ordinal.
     */
    @Test
    public void InfoPausesAndTheLanguageChooserSwitchesToOneLine() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity karaoke = ToKaraoke(app);
        karaoke.findViewById(R.id.btnImgInfo).performClick();
        app.RunUntil(() -> State.Current instanceof Info, 1000);
        assertEquals(View.VISIBLE, karaoke.findViewById(R.id.infoSplash).getVisibility());
        assertTrue(Env.SoundManager.IsPaused());
        karaoke.findViewById(R.id.btnCloseInfo).performClick();
        app.RunUntil(() -> State.Current instanceof Update && Env.SoundManager.IsPlaying(), 1000);
        assertEquals(View.GONE, karaoke.findViewById(R.id.infoSplash).getVisibility());

        karaoke.findViewById(R.id.frameLanguage).performClick();
        assertEquals(View.VISIBLE, karaoke.findViewById(R.id.frameChouseLanguage).getVisibility());
        ListView languages = karaoke.findViewById(R.id.lvLanguages);
        languages.performItemClick(null, Languages.En.ordinal(), 0);
        app.Run(300);
        assertEquals(Languages.En, Global.NativeLanguage);
        assertEquals(View.INVISIBLE, karaoke.findViewById(R.id.foreignKaraoke).getVisibility());
        assertEquals("EN", ((TextView) karaoke.findViewById(R.id.txtLanguage)).getText().toString());
        assertTrue(Env.SoundManager.IsPlaying());
        // The screen, built again in English, goes on following the song (rows of 5 s).
        java.util.List<String> rows = java.util.Arrays.asList("Music through love", "Carries me along", "Every heart is singing", "Every voice a song");
        View line = karaoke.findViewById(R.id.nativeKaraoke);
        TextView chronometer = karaoke.findViewById(R.id.txtChronometer);
        // The wait until a position more than 2 s into a 5 s row, plus 300 ms, keeps the check
        // away from a row boundary. For example, position 7300 gives 7300 / 5000 = 1, which is
        // "Carries me along".
        app.RunUntil(() -> Env.SoundManager.GetPosition() % 5000 > 2000, 6000);
        app.Run(300);
        assertEquals(rows.get(Env.SoundManager.GetPosition() / 5000), Line(line));
        assertFalse(Highlighted(line).isEmpty());
        // The chronometer text must change over 1.1 s of UI time while the state stays in Update.
        String left = chronometer.getText().toString();
        assertFalse(left.isEmpty());
        app.Run(1100);
        assertTrue(State.Current instanceof Update);
        assertFalse(left.equals(chronometer.getText().toString()));
    }
}
