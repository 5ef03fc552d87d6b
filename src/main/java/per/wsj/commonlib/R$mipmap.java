/*
 * Holds the single int identifier constant ic_default, valued 2131623979.
 */
package per.wsj.commonlib;

public final class R$mipmap {
    public static final int ic_default = 2131623979;
}
