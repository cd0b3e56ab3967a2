package andrei.brusentcov.common;

public final class TimeHelper {
    public static long GetCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Formats a span as m:ss, e.g. 65000 gives 1:05. A negative span shows as 0:00.
     */
    public static String MillisecondsToTime(int milliseconds) {
        int seconds = Math.max(0, milliseconds) / 1000;
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }
}
