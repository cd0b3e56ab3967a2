/*
 * Checks the karaoke timing data. Each line reads "start;end;text". Blank and malformed lines are
 * skipped, and runs of spaces do not produce empty words.
 */
package andrei.brusentcov.sandbox.controls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KaraokeDataTest {
    private final KaraokeData data = new KaraokeData("1000;3000;Dashing  through\n\n3000;5000;In a sleigh\nnot a row", "En");

    @Test
    public void RowsKeepTheirTimesTextAndWordsAndOtherLinesAreSkipped() {
        assertEquals(2, data.Rows.length);
        assertEquals(3000, data.Rows[1].Start);
        assertEquals(5000, data.Rows[1].End);
        assertEquals("In a sleigh", data.Rows[1].Content);
        assertArrayEquals(new String[]{"Dashing", "through"}, data.Rows[0].Words);
    }

    @Test
    public void CurrentLineIsTheLastStartedRowOrTheFirst() {
        assertEquals(0, data.CalculateCurrentLine(0));
        assertEquals(0, data.CalculateCurrentLine(2999));
        assertEquals(1, data.CalculateCurrentLine(3000));
        assertEquals(1, data.CalculateCurrentLine(9000));
    }

    @Test
    public void PositionGrowsThroughTheRowWithinItsLength() {
        KaraokeData.Row row = data.Rows[1];
        assertEquals(0, row.GetPositionForward(1000));
        assertEquals(5, row.GetPositionForward(4000));
        assertEquals(11, row.GetPositionForward(5000));
        assertEquals(11, row.GetPositionForward(60000));
    }
}
