package andrei.brusentcov.env.logging;

/**
 * Where LoggingProxy writes.
 */
public interface LoggingProvider {
    void Log(String message);
}
