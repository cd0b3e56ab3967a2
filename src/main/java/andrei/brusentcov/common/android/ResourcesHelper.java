/*
 * Reads strings, bitmaps and the screen density from a context's resources.
 */
package andrei.brusentcov.common.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ResourcesHelper {
    public static String GetStringResource(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static Bitmap GetBitmapResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * Pixels per dp of the screen.
     */
    public static float GetDpSize(Context context) {
        // For example, 2.0 means 48 dp take 96 pixels; multiply dp by this to get pixels.
        return context.getResources().getDisplayMetrics().density;
    }
}
