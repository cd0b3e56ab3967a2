/*
 * Holds app-wide values: the name passed to Env.Init, the fixed destination language, the
 * changeable native language, and the translation host used by Translate.
 */
package andrei.brusentcov.greenpillow;

import andrei.brusentcov.common.Languages;
import andrei.brusentcov.greenpillow.data.WordTranslationHost;

public class Global {

    public static final String ApplicationName = "GreenPillow";

    /**
     * Must be assigned before Translate is called, or Translate throws NullPointerException.
     */
    public static WordTranslationHost WordTranslationHost;
    public static final Languages DestinationLanguage = Languages.En;
    public static Languages NativeLanguage = Languages.Ru;

    public static String Translate(String word){
        return WordTranslationHost.Translate(DestinationLanguage, NativeLanguage, word);
    }

}
