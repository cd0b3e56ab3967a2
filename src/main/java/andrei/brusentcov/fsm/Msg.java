/*
 * Groups the message enums posted to the state machine by source: user actions, logic events, data
 * events and errors.
 */
package andrei.brusentcov.fsm;

public final class Msg {

    public enum User {
        Start, Back, PausePlay, Replay
        , Info, DownloadButton, Close, Home, Language
    };

    public enum Logic {
        TaskFinished, Exit, ExitKaraoke, Timeout
        , AppInit
    };

    public enum Data{
        Ready, SoundFinished, Restarted, Retry
    };

    public enum Error{
        Fatal, UIError, LogicError, Warn
    }
}
