package andrei.brusentcov.greenpillow.data;

import andrei.brusentcov.common.Languages;
import andrei.brusentcov.common.android.LanguagesHelper;

import java.util.ArrayList;

/**
 * One word or phrase of the translation table, in each language the table has.
 */
public class WordsInfoTablo {
    private final String[] words = new String[Languages.values().length];

    /**
     * The table's first line names the language of each column (En,Ru,...); every further line is
     * one word in those languages, its columns separated by commas. Empty lines are skipped; a
     * missing column leaves that language without the word.
     */
    public static WordsInfoTablo[] ParseCSV(String csv) {
        String[] lines = csv.split("\r?\n");
        String[] header = lines[0].split(",");
        Languages[] columns = new Languages[header.length];
        for (int i = 0; i < header.length; i++) {
            columns[i] = LanguagesHelper.ParseLanguage(header[i].trim());
        }
        ArrayList<WordsInfoTablo> result = new ArrayList<WordsInfoTablo>();
        for (int l = 1; l < lines.length; l++) {
            if (lines[l].trim().length() == 0) {
                continue;
            }
            String[] cells = lines[l].split(",");
            WordsInfoTablo word = new WordsInfoTablo();
            for (int i = 0; i < cells.length && i < columns.length; i++) {
                word.words[columns[i].ordinal()] = cells[i].trim();
            }
            result.add(word);
        }
        return result.toArray(new WordsInfoTablo[0]);
    }

    /**
     * The word in the language, or null when the table lacks it.
     */
    public String Get(Languages language) {
        return words[language.ordinal()];
    }
}
