/*
 * Exercises the language chooser reached from the song list's options menu, with Russian
 * resources. Opening the chooser and going back without a pick must keep the Russian title
 * translations. Picking English must then set Global.NativeLanguage, rebuild the list with an
 * English locale and switch the first row's translation.
 */
package andrei.brusentcov.greenpillow;

import static org.junit.Assert.assertEquals;

import andrei.brusentcov.common.Languages;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class LanguageTest {
    /**
     * The first song row is the child right after the header views, and the test reads its
     * translation TextView.
     */
    private static String FirstTranslation(SongsListActivity list) {
        ListView view = list.getListView();
        return ((TextView) view.getChildAt(view.getHeaderViewsCount()).findViewById(R.id.txtTitleTranslation)).getText().toString();
    }

    @Test
    public void PickedLanguageBecomesNativeAndTheSongListFollowsIt() throws Exception {
        AppDriver app = new AppDriver();
        // A RoboMenuItem carrying the menu id stands in for tapping that entry in the options
        // menu.
        app.ToSongList().onOptionsItemSelected(new RoboMenuItem(R.id.menu_language));
        LanguagesListActivity languages = app.RunUntil(LanguagesListActivity.class, 2000);
        assertEquals(Languages.values().length, languages.getListAdapter().getCount());
        // The adapter must list one entry per Languages value, in enum order, so that the item at
        // Ru's ordinal is "Русский". The later item click by ordinal relies on this order.
        assertEquals("Русский", languages.getListAdapter().getItem(Languages.Ru.ordinal()));
        languages.onBackPressed();
        assertEquals("Звенят бубенцы", FirstTranslation(app.RunUntil(SongsListActivity.class, 2000)));

        GUIMenu(app.RunUntil(SongsListActivity.class, 2000));
        languages = app.RunUntil(LanguagesListActivity.class, 2000);
        languages.getListView().performItemClick(null, Languages.En.ordinal(), 0);
        SongsListActivity list = app.RunUntil(SongsListActivity.class, 2000);
        assertEquals(Languages.En, Global.NativeLanguage);
        // The activity returned here is the rebuilt list, and its resource configuration must now
        // be English.
        assertEquals("en", list.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Jingle bells", FirstTranslation(list));
    }

    private static void GUIMenu(SongsListActivity list) {
        list.onOptionsItemSelected(new RoboMenuItem(R.id.menu_language));
    }
}
