/*
 * Holds five consecutive int identifier constants, 2132017162 to 2132017166, all sharing the
 * standalone_badge prefix and all higher than every string identifier.
 */
package per.wsj.commonlib;

public final class R$xml {
    public static final int standalone_badge = 2132017162;
    public static final int standalone_badge_gravity_bottom_end = 2132017163;
    public static final int standalone_badge_gravity_bottom_start = 2132017164;
    public static final int standalone_badge_gravity_top_start = 2132017165;
    public static final int standalone_badge_offset = 2132017166;
}
