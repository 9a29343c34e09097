package unnamed;

/**
 * 44 Unicode styles of the letters a..z, one row a style, 26 entries a row (entry 0 is a).
 * Most rows run through a block of code points; the mathematical alphanumeric block leaves holes
 * for letters that were already in the letterlike block, and those entries are patched in.
 */
public class FontTable {
    public static final String[][] strings = new String[44][];

    static {
        int row = 0;
        // Mathematical alphanumeric symbols: lower and upper case of each style are two rows.
        strings[row++] = run(0x1D41A);                                   // bold
        strings[row++] = run(0x1D400);                                   // bold capitals
        strings[row++] = patch(run(0x1D44E), "h", 0x210E);               // italic
        strings[row++] = run(0x1D434);                                   // italic capitals
        strings[row++] = run(0x1D482);                                   // bold italic
        strings[row++] = run(0x1D468);                                   // bold italic capitals
        strings[row++] = patch(run(0x1D4B6), "ego", 0x212F, 0x210A, 0x2134); // script
        strings[row++] = patch(run(0x1D49C), "befhilmr",                 // script capitals
                0x212C, 0x2130, 0x2131, 0x210B, 0x2110, 0x2112, 0x2133, 0x211B);
        strings[row++] = run(0x1D4EA);                                   // bold script
        strings[row++] = run(0x1D4D0);                                   // bold script capitals
        strings[row++] = run(0x1D51E);                                   // fraktur
        strings[row++] = patch(run(0x1D504), "chirz",                    // fraktur capitals
                0x212D, 0x210C, 0x2111, 0x211C, 0x2128);
        strings[row++] = run(0x1D586);                                   // bold fraktur
        strings[row++] = run(0x1D56C);                                   // bold fraktur capitals
        strings[row++] = run(0x1D552);                                   // double-struck
        strings[row++] = patch(run(0x1D538), "chnpqrz",                  // double-struck capitals
                0x2102, 0x210D, 0x2115, 0x2119, 0x211A, 0x211D, 0x2124);
        strings[row++] = run(0x1D5BA);                                   // sans
        strings[row++] = run(0x1D5A0);                                   // sans capitals
        strings[row++] = run(0x1D5EE);                                   // sans bold
        strings[row++] = run(0x1D5D4);                                   // sans bold capitals
        strings[row++] = run(0x1D622);                                   // sans italic
        strings[row++] = run(0x1D608);                                   // sans italic capitals
        strings[row++] = run(0x1D656);                                   // sans bold italic
        strings[row++] = run(0x1D63C);                                   // sans bold italic capitals
        strings[row++] = run(0x1D68A);                                   // monospace
        strings[row++] = run(0x1D670);                                   // monospace capitals
        // Enclosed and width forms.
        strings[row++] = run(0x24D0);                                    // circled
        strings[row++] = run(0x24B6);                                    // circled capitals
        strings[row++] = run(0x1F150);                                   // negative circled capitals
        strings[row++] = run(0x249C);                                    // parenthesized
        strings[row++] = run(0x1F110);                                   // parenthesized capitals
        strings[row++] = run(0xFF41);                                    // fullwidth
        strings[row++] = run(0xFF21);                                    // fullwidth capitals
        strings[row++] = codePoints(                                     // small capitals (x has none)
                0x1D00, 0x0299, 0x1D04, 0x1D05, 0x1D07, 0xA730, 0x0262, 0x029C, 0x026A, 0x1D0A, 0x1D0B, 0x029F, 0x1D0D,
                0x0274, 0x1D0F, 0x1D18, 0x01EB, 0x0280, 0xA731, 0x1D1B, 0x1D1C, 0x1D20, 0x1D21, 0x0078, 0x028F, 0x1D22);
        strings[row++] = run(0x1F130);                                   // squared capitals
        strings[row++] = run(0x1F170);                                   // negative squared capitals
        // Regional indicators; a zero-width space after each keeps two of them from showing as a flag.
        strings[row++] = withSuffix(run(0x1F1E6), "\u200B");
        // Each letter followed by a combining mark.
        strings[row++] = withSuffix(plain(), "\u0336");                  // strike-through
        strings[row++] = withSuffix(plain(), "\u0332");                  // underline
        strings[row++] = withSuffix(plain(), "\u0305");                  // overline
        strings[row++] = withSuffix(plain(), "\u0338");                  // slash
        strings[row++] = withSuffix(plain(), "\u0333");                  // double underline
        strings[row++] = codePoints(                                     // superscript-like (q from Canadian syllabics)
                0x1D43, 0x1D47, 0x1D9C, 0x1D48, 0x1D49, 0x1DA0, 0x1D4D, 0x02B0, 0x2071, 0x02B2, 0x1D4F, 0x02E1, 0x1D50,
                0x207F, 0x1D52, 0x1D56, 0x146B, 0x02B3, 0x02E2, 0x1D57, 0x1D58, 0x1D5B, 0x02B7, 0x02E3, 0x02B8, 0x1DBB);
        strings[row++] = codePoints(                                     // upside-down
                0x0250, 0x0071, 0x0254, 0x0070, 0x01DD, 0x025F, 0x0183, 0x0265, 0x1D09, 0x027E, 0x029E, 0x006C, 0x026F,
                0x0075, 0x006F, 0x0064, 0x0062, 0x0279, 0x0073, 0x0287, 0x006E, 0x028C, 0x028D, 0x0078, 0x028E, 0x007A);
    }

    /** The 26 code points from first on, one letter each. */
    public static String[] run(int first) {
        String[] letters = new String[26];
        for (int i = 0; i < 26; i++) {
            letters[i] = new String(Character.toChars(first + i));
        }
        return letters;
    }

    /** Puts the given code points in place of the named letters (a..z), in order. */
    public static String[] patch(String[] letters, String names, int... replacements) {
        for (int i = 0; i < names.length(); i++) {
            letters[names.charAt(i) - 'a'] = new String(Character.toChars(replacements[i]));
        }
        return letters;
    }

    /** One letter for each of the 26 code points. */
    public static String[] codePoints(int... points) {
        String[] letters = new String[26];
        for (int i = 0; i < 26; i++) {
            letters[i] = new String(Character.toChars(points[i]));
        }
        return letters;
    }

    /** The plain letters a..z. */
    public static String[] plain() {
        return run('a');
    }

    /** Each letter followed by suffix. */
    public static String[] withSuffix(String[] letters, String suffix) {
        for (int i = 0; i < letters.length; i++) {
            letters[i] = letters[i] + suffix;
        }
        return letters;
    }
}
