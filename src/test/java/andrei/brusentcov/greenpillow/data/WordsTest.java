/*
 * Checks CSV parsing and translation.
 */
package andrei.brusentcov.greenpillow.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import andrei.brusentcov.common.Languages;

import org.junit.Test;

public class WordsTest {
    /**
     * The header names the language of each column. Line endings may be either \r\n or \n. The
     * blank line yields no row, which gives 2 rows. The space after the comma is dropped.
     */
    private final WordsInfoTablo[] words = WordsInfoTablo.ParseCSV("Ru,En\r\nЗвенят бубенцы, Jingle bells\n\nПесня\n");

    @Test
    public void TheHeaderNamesEachColumnsLanguage() {
        assertEquals(2, words.length);
        assertEquals("Jingle bells", words[0].Get(Languages.En));
        assertEquals("Звенят бубенцы", words[0].Get(Languages.Ru));
        assertNull(words[1].Get(Languages.En));
        assertNull(words[0].Get(Languages.De));
    }

    @Test
    public void TranslateFindsTheWordCaseAsideElseKeepsIt() {
        WordTranslationHost host = new WordTranslationHost(words);
        assertEquals("Звенят бубенцы", host.Translate(Languages.En, Languages.Ru, "JINGLE BELLS"));
        assertEquals("Jingle bells", host.Translate(Languages.Ru, Languages.En, "Звенят бубенцы"));
        assertEquals("Silent night", host.Translate(Languages.En, Languages.Ru, "Silent night"));
        assertEquals("Песня", host.Translate(Languages.Ru, Languages.En, "Песня"));
    }
}
