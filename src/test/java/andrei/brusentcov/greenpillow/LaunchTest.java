/*
 * Checks the first launch and the controls shared across screens. Under Russian resources the list
 * must show five song rows with Russian translations. The volume keys must work on both the list
 * and the artist screen. A fatal error posted to the state machine must send it back to EntryState
 * and then on to the song list again.
 */
package andrei.brusentcov.greenpillow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.states.EntryState;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    @Config(qualifiers = "ru")
    public void LaunchShowsTheSongListWithRussianTitles() throws Exception {
        SongsListActivity list = new AppDriver().ToSongList();
        ListView view = list.getListView();
        // The count subtracts header and footer views from the adapter's count, which leaves only
        // the song rows.
        assertEquals(5, view.getAdapter().getCount() - view.getHeaderViewsCount() - view.getFooterViewsCount());
        TextView translation = view.getChildAt(view.getHeaderViewsCount()).findViewById(R.id.txtTitleTranslation);
        assertEquals("Звенят бубенцы", translation.getText().toString());
    }

    @Test
    public void VolumeKeysWorkOnEveryScreenAndAFatalErrorStartsOver() throws Exception {
        AppDriver app = new AppDriver();
        SongsListActivity list = app.ToSongList();
        AudioManager audio = (AudioManager) list.getSystemService(Context.AUDIO_SERVICE);
        int volume = 5;
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        assertTrue(list.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        ListView view = list.getListView();
        view.getChildAt(view.getHeaderViewsCount()).performClick();
        ArtistActivity artist = app.RunUntil(ArtistActivity.class, 2000);
        assertTrue(artist.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // The fatal error is posted from outside any screen. The restart gets the same 60 s budget
        // as a first launch.
        State.Post(Msg.Error.Fatal);
        app.RunUntil(() -> State.Current instanceof EntryState, 1000);
        app.RunUntil(SongsListActivity.class, 60000);
    }
}
