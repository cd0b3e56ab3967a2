/*
 * Static shortcuts for Android screen work: changing the current activity, opening a URL in a
 * viewer, showing or hiding a view and reading the display size.
 */
package andrei.brusentcov.common.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;

public final class ActivityHelper {
    /**
     * Opens the screen from the current one, which is finished: screens change only through the
     * state machine.
     */
    public static void StartActivity(Class<?> activityClass) {
        // With GUIActivity.Current null, the next line throws a NullPointerException.
        Activity current = GUIActivity.Current;
        current.startActivity(new Intent(current, activityClass));
        current.finish();
    }

    public static void OpenLink(String url, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void ToggleVisibility(View view, boolean show) {
        // GONE rather than INVISIBLE, so a hidden view takes no room in the layout.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static Point GetDisplayDimensions(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }
}
