/*
 * Three public int constants, each set once in the static initializer rather than at declaration.
 */
package app.resources;

public final class ViewIds {
    public static final int viewOne;

    public static final int viewThree;

    public static final int viewTwo;

    static {
        viewOne = 2131361794;
        viewTwo = 2131361833;
        viewThree = 2131361845;
    }
}
