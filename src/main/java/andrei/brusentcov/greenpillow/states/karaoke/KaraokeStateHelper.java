package andrei.brusentcov.greenpillow.states.karaoke;

import andrei.brusentcov.common.android.GUIActivity;
import andrei.brusentcov.greenpillow.MainActivity;

public final class KaraokeStateHelper {
    /**
     * The karaoke screen when it is the current activity, else null.
     */
    public static MainActivity GetMainActivity() {
        return GUIActivity.Current instanceof MainActivity ? (MainActivity) GUIActivity.Current : null;
    }
}
