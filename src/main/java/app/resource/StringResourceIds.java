/*
 * Declares int constants for string resource ids, each repeating its name's digits.
 */
package app.resource;

// String resource ids.
public final class StringResourceIds {
    public static final int STR_2132017684 = 2132017684;
    public static final int STR_2132017929 = 2132017929;
}
