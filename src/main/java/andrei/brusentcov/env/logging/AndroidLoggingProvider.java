package andrei.brusentcov.env.logging;

import android.util.Log;

/**
 * Writes to the Android log under a tag.
 */
public class AndroidLoggingProvider implements LoggingProvider {
    private final String tag;

    public AndroidLoggingProvider(String tag) {
        this.tag = tag;
    }

    @Override
    public void Log(String message) {
        Log.i(tag, message);
    }
}
