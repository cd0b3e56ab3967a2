package andrei.brusentcov.greenpillow;

import static org.junit.Assert.assertEquals;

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
        assertEquals(5, view.getAdapter().getCount() - view.getHeaderViewsCount() - view.getFooterViewsCount());
        TextView translation = view.getChildAt(view.getHeaderViewsCount()).findViewById(R.id.txtTitleTranslation);
        assertEquals("Звенят бубенцы", translation.getText().toString());
    }
}
