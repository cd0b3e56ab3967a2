package andrei.brusentcov.common;

public final class TextHelper {
    /**
     * Average width of a character relative to the font size.
     */
    private static final float CharWidthToFontSize = 0.6f;

    /**
     * Font size (sp) at which the text fits into widthDp on one line, at most maxFont.
     */
    public static float GetTextFontToFitSize(String text, int widthDp, int maxFont) {
        if (text.length() == 0) {
            return maxFont;
        }
        return Math.min(maxFont, widthDp / (text.length() * CharWidthToFontSize));
    }
}
