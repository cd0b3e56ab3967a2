package andrei.brusentcov.common.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Shows the items in turn, one every delay, on the UI thread, starting with the first, for as
 * long as the activity lives.
 */
public abstract class AutoDataWeel<T, A extends Activity> {
    protected final A a;
    private final T[] data;
    private final int delay;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int index = 0;

    public AutoDataWeel(T[] data, int delay, A activity) {
        this.data = data;
        this.delay = delay;
        this.a = activity;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (a.isDestroyed()) {
                    return;
                }
                Update(AutoDataWeel.this.data[index]);
                index = (index + 1) % AutoDataWeel.this.data.length;
                handler.postDelayed(this, AutoDataWeel.this.delay);
            }
        });
    }

    protected abstract void Update(T dataItem);
}
