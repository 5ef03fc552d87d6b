/*
 * Holds two int identifier constants numbered consecutively, 2131558401 and 2131558402.
 */
package per.wsj.commonlib;

public final class R$menu {
    public static final int example_menu = 2131558401;
    public static final int example_menu2 = 2131558402;
}
