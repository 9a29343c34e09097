package unnamed;

/**
 * One row of the fonts list: the typed text in one style.
 */
public class FontItem {
    public String fontText;
}
