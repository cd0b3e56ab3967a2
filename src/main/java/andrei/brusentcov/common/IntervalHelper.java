package andrei.brusentcov.common;

/**
 * Makes a piece of work last at least the given interval: End waits out what is left of it.
 */
public class IntervalHelper {
    private final int intervalMs;
    private long begin;

    public IntervalHelper(int intervalMs) {
        this.intervalMs = intervalMs;
    }

    public void Begin() {
        begin = TimeHelper.GetCurrentTime();
    }

    public void End() throws InterruptedException {
        long rest = intervalMs - (TimeHelper.GetCurrentTime() - begin);
        if (rest > 0) {
            Thread.sleep(rest);
        }
    }
}
