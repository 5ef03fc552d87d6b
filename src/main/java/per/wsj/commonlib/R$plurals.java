/*
 * Holds one int identifier constant, mtrl_badge_content_description, valued 2131689472.
 */
package per.wsj.commonlib;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;
}
