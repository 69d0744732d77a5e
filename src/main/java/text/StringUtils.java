/*
 * True only for a non-null string with at least one character.
 */
package text;

public class StringUtils {
    public static boolean isNotEmpty(String str) {
        return str != null && !str.equals("") && str.length() > 0;
    }
}
