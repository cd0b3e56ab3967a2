/*
 * Passes a message on to each registered provider, in the order added, while the level is Info.
 * The copy-on-write list lets providers be added while another thread is logging.
 */
package andrei.brusentcov.env.logging;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each message to every provider, when the level lets it through.
 */
public class LoggingProxy {
    public enum LoggingLevel {
        No, Info
    }

    private final CopyOnWriteArrayList<LoggingProvider> providers = new CopyOnWriteArrayList<LoggingProvider>();
    private volatile LoggingLevel level = LoggingLevel.Info;

    public void AddProvider(LoggingProvider provider) {
        providers.add(provider);
    }

    public void SetLevel(LoggingLevel level) {
        this.level = level;
    }

    public void i(String message) {
        // Relies on enum order: No sorts before Info, so level No stops every message.
        if (level.compareTo(LoggingLevel.Info) >= 0) {
            for (LoggingProvider provider : providers) {
                provider.Log(message);
            }
        }
    }

    public void Dispose() {
        providers.clear();
    }
}
