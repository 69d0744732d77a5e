/*
 * Four public int constants set in the static initializer rather than at declaration, so they are
 * not compile-time constants and callers read them at runtime.
 */
package app.resources;

public final class DrawableIds {
    public static final int drawableOne;

    public static final int drawableThree;

    public static final int drawableTwo;

    public static final int drawableFour;

    static {
        drawableOne = 2130837536;
        drawableTwo = 2130837537;
        drawableThree = 2130837538;
        drawableFour = 2130837539;
    }
}
