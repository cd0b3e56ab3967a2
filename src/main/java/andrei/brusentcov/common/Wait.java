package andrei.brusentcov.common;

public final class Wait {
    /**
     * Blocks the calling thread until the condition holds, checking it every sleepMs.
     */
    public static void WaitForCondition(Condition condition, int sleepMs) throws InterruptedException {
        while (!condition.is()) {
            Thread.sleep(sleepMs);
        }
    }
}
