package com.syletia.shmetro.utils;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Splits names the MTR way: lines are separated by "|", and anything after "||" is extra text
 * that is dropped.
 */
public class StringUtil {

    /**
     * The lines that hold CJK characters, e.g. "人民广场" for "人民广场|People's Square".
     */
    public static String getCjkMain(String name) {
        return getMain(name, true);
    }

    /**
     * The lines that hold no CJK characters, e.g. "People's Square" for "人民广场|People's Square".
     */
    public static String getEngMain(String name) {
        return getMain(name, false);
    }

    private static String getMain(String name, boolean cjk) {
        // A limit of -1 keeps trailing empty parts. With no "||", entry 0 is the whole name.
        final String main = name.split("\\|\\|", -1)[0];
        // CJK lines join with nothing and other lines with a space, so "A|B|人民" gives "A B" and
        // "人民".
        return Arrays.stream(main.split("\\|")).filter(part -> isCjk(part) == cjk).collect(Collectors.joining(cjk ? "" : " "));
    }

    private static boolean isCjk(String text) {
        // One CJK character anywhere makes the whole line count as CJK. An empty line counts as
        // not CJK.
        return text.codePoints().anyMatch(codePoint -> {
            final Character.UnicodeScript script = Character.UnicodeScript.of(codePoint);
            return script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL;
        });
    }
}
