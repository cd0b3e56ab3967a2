/*
 * Checks the rating prompt driven by the start count stored as "runTimes" in the "MainActivity"
 * preferences. SetStarts seeds the count before a launch. A stored 3 means this launch is the
 * fourth, which opens RateActivity. From there, Yes then Vote opens the store link, and No returns
 * to the song list.
 */
package andrei.brusentcov.greenpillow;

import static org.junit.Assert.assertEquals;

import andrei.brusentcov.env.Env;

import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RateTest {
    /**
     * commit writes synchronously, so the seeded count is in place before the app reads it at
     * launch.
     */
    private static void SetStarts(int starts) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit().putInt("runTimes", starts).commit();
    }

    @Test
    public void TheFourthStartAsksForAVoteWhichOpensTheStore() throws Exception {
        SetStarts(3);
        AppDriver app = new AppDriver().Launch();
        RateActivity rate = app.RunUntil(RateActivity.class, 60000);
        rate.findViewById(R.id.btnRAteYes).performClick();
        assertEquals(View.INVISIBLE, rate.findViewById(R.id.rateFrame).getVisibility());
        assertEquals(View.VISIBLE, rate.findViewById(R.id.rateFrame2).getVisibility());
        rate.findViewById(R.id.btnVote).performClick();
        SongsListActivity list = app.RunUntil(SongsListActivity.class, 2000);
        // AppDriver collects intents that have no component as links, so the first entry is the
        // store link opened by Vote. Afterwards the song list shows its rate-us button.
        assertEquals(Uri.parse("market://details?id=example.dev.greenpillow"), app.links.get(0));
        assertEquals(View.VISIBLE, list.findViewById(R.id.btnRateUs).getVisibility());
    }

    @Test
    public void StartsAreCountedAndOnlyTheFourthAsks() throws Exception {
        // Each launch must add one to the stored count. From 0 the count becomes 1 and CanRate is
        // false. From 4 it becomes 5 and CanRate is true.
        SetStarts(0);
        AppDriver app = new AppDriver();
        app.ToSongList();
        assertEquals(false, Env.Exchange.get("CanRate"));
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).getInt("runTimes", 0));

        SetStarts(4);
        app.ToSongList();
        assertEquals(true, Env.Exchange.get("CanRate"));
        assertEquals(5, RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).getInt("runTimes", 0));
    }

    @Test
    public void NoGoesBackToTheSongList() throws Exception {
        SetStarts(3);
        AppDriver app = new AppDriver().Launch();
        app.RunUntil(RateActivity.class, 60000).findViewById(R.id.btnRateNo).performClick();
        app.RunUntil(SongsListActivity.class, 2000);
    }
}
