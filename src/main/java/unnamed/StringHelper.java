package unnamed;

public class StringHelper {

    /**
     * A new StringBuilder that starts with the given text.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
