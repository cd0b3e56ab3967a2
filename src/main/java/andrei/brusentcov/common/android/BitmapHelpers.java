package andrei.brusentcov.common.android;

import android.graphics.Bitmap;

public final class BitmapHelpers {
    /**
     * Scales the bitmap, keeping its proportions, to the largest size that fits width x height.
     */
    public static Bitmap Fit(Bitmap bitmap, int width, int height) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
