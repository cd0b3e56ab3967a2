package andrei.brusentcov.sandbox.controls;

import java.util.ArrayList;

/**
 * Timed lyrics of one song in one language. The text has one row a line, each as
 * start;end;words with the times in milliseconds from the start of the track, for example
 * "4000;7500;Dashing through the snow". Rows are in time order.
 */
public class KaraokeData {
    public static class Row {
        public final int Start;
        public final int End;
        public final String Content;
        public final String[] Words;

        public Row(int start, int end, String content) {
            Start = start;
            End = end;
            Content = content;
            Words = content.split(" +");
        }

        /**
         * How many characters of the row are sung at the time: none before its start, all at or
         * after its end, in proportion between.
         */
        public int GetPositionForward(int milliseconds) {
            if (milliseconds <= Start) {
                return 0;
            }
            if (milliseconds >= End) {
                return Content.length();
            }
            return (int) ((long) Content.length() * (milliseconds - Start) / (End - Start));
        }
    }

    public final Row[] Rows;
    public final String Language;

    public KaraokeData(String text, String language) {
        Language = language;
        ArrayList<Row> rows = new ArrayList<Row>();
        for (String line : text.split("\n")) {
            String[] parts = line.trim().split(";", 3);
            if (parts.length == 3) {
                rows.add(new Row(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), parts[2].trim()));
            }
        }
        Rows = rows.toArray(new Row[0]);
    }

    /**
     * Index of the row being sung at the time: the last one that has started, the first before
     * any has.
     */
    public int CalculateCurrentLine(int milliseconds) {
        int line = 0;
        for (int i = 1; i < Rows.length; i++) {
            if (Rows[i].Start <= milliseconds) {
                line = i;
            }
        }
        return line;
    }
}
