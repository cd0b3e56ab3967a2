package andrei.brusentcov.greenpillow.data;

import andrei.brusentcov.common.Languages;

/**
 * Looks words up in the translation table.
 */
public class WordTranslationHost {
    private final WordsInfoTablo[] words;

    public WordTranslationHost(WordsInfoTablo[] words) {
        this.words = words;
    }

    /**
     * The word's translation, found by its text in the from language, case aside; the word
     * itself when the table has no translation for it.
     */
    public String Translate(Languages from, Languages to, String word) {
        for (WordsInfoTablo tablo : words) {
            String source = tablo.Get(from);
            String target = tablo.Get(to);
            if (source != null && source.equalsIgnoreCase(word) && target != null && target.length() > 0) {
                return target;
            }
        }
        return word;
    }
}
