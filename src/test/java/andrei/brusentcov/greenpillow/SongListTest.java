/*
 * Covers the song list's buttons and its shutdown. The buy and video buttons must open links. A
 * row view reused for another position must show and start that position's song, and a second tap
 * must be ignored. Back or the exit menu must stop the state machine and the task thread and save
 * the language, which the next launch then reads back.
 */
package andrei.brusentcov.greenpillow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import andrei.brusentcov.common.Languages;
import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.State;

import android.net.Uri;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {
    @Test
    public void OnlyTheFirstTappedSongStartsAndTheLinksOpen() throws Exception {
        AppDriver app = new AppDriver();
        SongsListActivity list = app.ToSongList();
        // The rate-us button is hidden here because this test seeds no start count.
        assertEquals(View.GONE, list.findViewById(R.id.btnRateUs).getVisibility());
        list.findViewById(R.id.frameBuyPro).performClick();
        list.findViewById(R.id.layoutGoToYouTube).performClick();
        // One run step lets AppDriver pick up the two link intents.
        app.Run(100);
        assertTrue(app.links.contains(Uri.parse("market://details?id=example.dev.greenpillow.pro")));
        assertTrue(app.links.contains(Uri.parse("http://www.youtube.com/watch?v=of699_SZgJ8")));

        ListView view = list.getListView();
        // The first song's row, handed back by the list for the third song, shows and starts that one.
        ListAdapter songs = ((HeaderViewListAdapter) view.getAdapter()).getWrappedAdapter();
        // Passing the first row as the view to reuse makes the adapter fill it for position 2.
        View row = songs.getView(2, view.getChildAt(view.getHeaderViewsCount()), view);
        assertEquals("Music through love", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        // After the first start, the tap on the second row must change nothing. The start button
        // must be disabled and the selected position must stay at 2.
        row.findViewById(R.id.btnStart).performClick();
        view.getChildAt(view.getHeaderViewsCount() + 1).performClick();
        assertFalse(row.findViewById(R.id.btnStart).isEnabled());
        assertEquals(2, Env.Exchange.get("SelectedSongPosition"));
        ArtistActivity artist = app.RunUntil(ArtistActivity.class, 2000);
        assertEquals("Music through love", ((TextView) artist.findViewById(R.id.txtTitle)).getText().toString());
        artist.findViewById(R.id.btnBack).performClick();
        app.RunUntil(SongsListActivity.class, 2000);
    }

    /**
     * Back must stop the state machine, destroy the list and end the TaskHost thread. The language
     * must be saved as the enum name in the "GreenPillowData" preferences.
     */
    @Test
    public void BackClosesTheAppSavingTheLanguageWhichTheNextLaunchReads() throws Exception {
        AppDriver app = new AppDriver();
        SongsListActivity list = app.ToSongList();
        Global.NativeLanguage = Languages.De;
        list.onBackPressed();
        app.RunUntil(() -> State.Current == null && list.isDestroyed(), 1000);
        assertFalse(Env.TaskHost.isAlive());
        assertEquals("De", RuntimeEnvironment.getApplication().getSharedPreferences("GreenPillowData", 0).getString("Language", null));

        // Russian is set in memory only, so getting De back after the relaunch shows that the
        // launch reads the saved language. The exit menu must also clear Env.Exchange.
        Global.NativeLanguage = Languages.Ru;
        app.ToSongList().onOptionsItemSelected(new RoboMenuItem(R.id.menu_exit));
        app.RunUntil(() -> State.Current == null, 1000);
        assertEquals(Languages.De, Global.NativeLanguage);
        assertTrue(Env.Exchange.isEmpty());
    }
}
