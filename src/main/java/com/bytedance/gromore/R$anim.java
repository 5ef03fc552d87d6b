/*
 * Holds integer identifiers for animation resources, one public static final int per resource, for
 * Android code to pass to resource-loading or transition calls. The class has no methods, and the
 * fields are read directly. Most values are set where they are declared. A group of nine is left
 * blank and assigned in the static block at the end.
 */
package com.bytedance.gromore;

public final class R$anim {
  /**
   * Fields initialized with a constant expression are compile-time constants, so the compiler
   * copies the value into every class that reads them, and changing a value here means rebuilding
   * those classes.
   */
  public static final int abc_fade_in = 2130771971;

  public static final int abc_fade_out = 2130771972;

  public static final int abc_grow_fade_in_from_bottom = 2130771973;

  public static final int abc_popup_enter = 2130771974;

  public static final int abc_popup_exit = 2130771975;

  public static final int abc_shrink_fade_out_from_bottom = 2130771976;

  public static final int abc_slide_in_bottom = 2130771977;

  public static final int abc_slide_in_top = 2130771978;

  public static final int abc_slide_out_bottom = 2130771979;

  public static final int abc_slide_out_top = 2130771980;

  public static final int abc_tooltip_enter = 2130771981;

  public static final int abc_tooltip_exit = 2130771982;

  /**
   * The ids from 2130772004 through 2130772014 are split between two inline fields (2130772008 and
   * 2130772011) and the nine fields assigned in the static block.
   */
  public static final int bullet_bottom_dialog_enter = 2130772002;

  public static final int bullet_bottom_dialog_exit = 2130772003;

  public static final int cj_pay_expo_easeout_interpolator = 2130772008;

  public static final int cj_pay_quadratic_easein_interpolator = 2130772011;

  public static final int ec_alpha_in = 2130772019;

  public static final int ec_alpha_out = 2130772020;

  public static final int ec_base_enter = 2130772021;

  public static final int ec_base_exit = 2130772022;

  public static final int ec_bottom_in = 2130772023;

  public static final int ec_bottom_out = 2130772024;

  public static final int ec_commerce_activity_in = 2130772025;

  public static final int ec_commerce_activity_out = 2130772026;

  public static final int ec_commerce_pre_out = 2130772027;

  public static final int ec_pop_bottom_in = 2130772028;

  public static final int ec_pop_bottom_out = 2130772029;

  public static final int ec_pop_slide_in = 2130772030;

  public static final int ec_pop_slide_out = 2130772031;

  public static final int ec_slide_in = 2130772032;

  public static final int ec_slide_out = 2130772033;

  public static final int ec_zoom_in = 2130772034;

  public static final int ec_zoom_out = 2130772035;

  public static final int shopping_popup_fade_in = 2130772057;

  public static final int shopping_popup_fade_out = 2130772058;

  public static final int tt_text_animation_x_in = 2130772066;

  public static final int tt_text_animation_y_in = 2130772067;

  public static final int tt_text_animation_y_out = 2130772068;

  /**
   * Declared without an initializer, so each of these must be assigned exactly once in the static
   * block. They are not compile-time constants, so readers load the value at run time, and they
   * cannot be used as switch case labels.
   */
  public static final int cj_pay_activity_add_in_animation;

  public static final int cj_pay_activity_fade_in_animation;

  public static final int cj_pay_activity_fade_out_animation;

  public static final int cj_pay_activity_remove_out_animation;

  public static final int cj_pay_fragment_down_out_animation;

  public static final int cj_pay_fragment_up_in_animation;

  public static final int cj_pay_slide_in_from_bottom_with_bezier;

  public static final int cj_pay_slide_out_to_bottom_with_bezier;

  public static final int cj_pay_slide_right_in;

  static {
    // Runs once when the class is initialized, before any of these fields can be read. For
    // example, 2130772007 is followed by 2130772009 because 2130772008 is the inline field above.
    cj_pay_activity_add_in_animation = 2130772004;
    cj_pay_activity_fade_in_animation = 2130772005;
    cj_pay_activity_fade_out_animation = 2130772006;
    cj_pay_activity_remove_out_animation = 2130772007;
    cj_pay_fragment_down_out_animation = 2130772009;
    cj_pay_fragment_up_in_animation = 2130772010;
    cj_pay_slide_in_from_bottom_with_bezier = 2130772012;
    cj_pay_slide_out_to_bottom_with_bezier = 2130772013;
    cj_pay_slide_right_in = 2130772014;
  }
}
