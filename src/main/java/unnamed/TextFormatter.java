package unnamed;

public class TextFormatter {

    /**
     * Returns count copies of text. With separate set, the copies are divided by a line break
     * when newLine is set, otherwise by a space; without it they are joined directly. A count of
     * 0 or less gives "". Example: ("hi", 3, true, false, ...) gives "hi hi hi".
     * unusedFlag and unusedText are not used.
     */
    public static String stng_more_value(String text, int count, boolean separate, boolean newLine,
                                         boolean unusedFlag, String unusedText) {
        String separator = newLine ? "\n" : " ";
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0 && separate) {
                result.append(separator);
            }
            result.append(text);
        }
        return result.toString();
    }
}
