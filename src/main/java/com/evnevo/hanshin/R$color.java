/*
 * Maps each named color resource to a fixed int identifier, so code can pick a color by name and
 * pass that number to the platform's resource lookup. The class holds no state and no behaviour:
 * every field is a public static final int, and nothing ever creates an instance. Every identifier
 * shares the upper half 0x7f06. Its lower half counts up by one from 0x0000 in field order, and
 * that order is a character-code sort of the names. The values are compile-time constants, so
 * classes that use them copy them in when they are compiled rather than reading this class at run
 * time.
 */
package com.evnevo.hanshin;

/**
 * Fields of R.color (auto-generated): color resources.
 *
 * <p>Normal usage: {@code R.color.[name]}</p>
 * <p>In Java code: {@code getResources().getColor(R.color.[name])}</p>
 * <p>In XML: {@code @color/[name]}</p>
 */
public final class R$color {
    /**
     * This is the only constructor and it is private, and nothing in the class calls it, so no
     * instance can exist. The fields are only ever read statically as R$color.name. With the final
     * modifier on the class, that leaves the class as a pure holder of constants.
     */
    private R$color() {
    }

    /**
     * Opens the sequence at low half 0x0000. Names are ordered by character code, and uppercase
     * letters (0x41 to 0x5A) come before lowercase ones (0x61 to 0x7A), so the three all-uppercase
     * names take offsets 0, 1 and 2 ahead of every lowercase name. Each initializer is a constant
     * expression on a static final int, so javac inlines the value wherever it is used. A class
     * compiled against one value keeps that value until the class itself is recompiled.
     */
    public static final int FB = 0x7f060000;
    public static final int FC = 0x7f060001;
    public static final int FD = 0x7f060002;
    /**
     * First lowercase entry, at low half 0x0003, because exactly three fields precede it. Every
     * later field adds one, so the low half of any field equals the number of fields declared
     * above it.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060003;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060004;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060005;
    public static final int abc_btn_colored_text_material = 0x7f060006;
    public static final int abc_color_highlight_material = 0x7f060007;
    public static final int abc_decor_view_status_guard = 0x7f060008;
    public static final int abc_decor_view_status_guard_light = 0x7f060009;
    public static final int abc_hint_foreground_material_dark = 0x7f06000a;
    public static final int abc_hint_foreground_material_light = 0x7f06000b;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000c;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000d;
    public static final int abc_primary_text_material_dark = 0x7f06000e;
    public static final int abc_primary_text_material_light = 0x7f06000f;
    /**
     * abc_search_url_text comes before its _normal, _pressed and _selected variants because it is
     * their common prefix. Those three then follow in n, p, s order, at 0x11 to 0x13.
     */
    public static final int abc_search_url_text = 0x7f060010;
    public static final int abc_search_url_text_normal = 0x7f060011;
    public static final int abc_search_url_text_pressed = 0x7f060012;
    public static final int abc_search_url_text_selected = 0x7f060013;
    public static final int abc_secondary_text_material_dark = 0x7f060014;
    public static final int abc_secondary_text_material_light = 0x7f060015;
    public static final int abc_tint_btn_checkable = 0x7f060016;
    public static final int abc_tint_default = 0x7f060017;
    public static final int abc_tint_edittext = 0x7f060018;
    public static final int abc_tint_seek_thumb = 0x7f060019;
    public static final int abc_tint_spinner = 0x7f06001a;
    public static final int abc_tint_switch_track = 0x7f06001b;
    public static final int accent_material_dark = 0x7f06001c;
    public static final int accent_material_light = 0x7f06001d;
    /**
     * Worked example of the counting rule: 0x1e is 30, and exactly 30 fields, from FB down to
     * accent_material_light, sit above this one.
     */
    public static final int amber_100 = 0x7f06001e;
    public static final int amber_200 = 0x7f06001f;
    public static final int amber_300 = 0x7f060020;
    public static final int amber_400 = 0x7f060021;
    /**
     * amber_50 lands at 0x22, between amber_400 (0x21) and amber_500 (0x23), because names compare
     * by character, not by numeric value. "amber_4" sorts before "amber_5" since '4' < '5', and
     * "amber_50" is a prefix of "amber_500", so the shorter name comes first. The same placement
     * repeats in every palette below, so a shade's position says nothing about the size of its
     * suffix.
     */
    public static final int amber_50 = 0x7f060022;
    public static final int amber_500 = 0x7f060023;
    public static final int amber_600 = 0x7f060024;
    public static final int amber_700 = 0x7f060025;
    public static final int amber_800 = 0x7f060026;
    public static final int amber_900 = 0x7f060027;
    /**
     * The a-suffixed shades follow the plain ones because 'a' (0x61) sorts after every digit (0x30
     * to 0x39). amber_900 is 0x27, and amber_a100 continues at 0x28 with no gap.
     */
    public static final int amber_a100 = 0x7f060028;
    public static final int amber_a200 = 0x7f060029;
    public static final int amber_a400 = 0x7f06002a;
    public static final int amber_a700 = 0x7f06002b;
    /**
     * A field's value gives no hint of the name's prefix. Every name, whatever it starts with,
     * draws from the same counter, so this entry simply continues at 0x2c after amber_a700 at
     * 0x2b.
     */
    public static final int androidx_core_ripple_material_light = 0x7f06002c;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06002d;
    public static final int background_floating_material_dark = 0x7f06002e;
    public static final int background_floating_material_light = 0x7f06002f;
    public static final int background_material_dark = 0x7f060030;
    public static final int background_material_light = 0x7f060031;
    /**
     * bg_236 follows the background_ names because "ba" < "bg", and precedes black because 'g' <
     * 'l'. The numeric suffix belongs to the name only: the field's value is its position, 0x32 or
     * 50.
     */
    public static final int bg_236 = 0x7f060032;
    /**
     * The field holds a resource identifier, not an ARGB color. Both are Java ints, so javac
     * accepts R$color.black wherever a color int is expected. The identifier has to be resolved
     * through a resource lookup before it can be drawn with.
     */
    public static final int black = 0x7f060033;
    public static final int black_1 = 0x7f060034;
    public static final int black_15 = 0x7f060035;
    public static final int black_17 = 0x7f060036;
    public static final int black_18 = 0x7f060037;
    /**
     * black_1B1B1B and black_1b1b1b are two distinct fields, because Java names are
     * case-sensitive. They get different identifiers, 0x38 and 0x39, with the uppercase spelling
     * first since 'B' (0x42) < 'b' (0x62). Naming one where the other was meant still compiles, so
     * the spelling has to be chosen with care.
     */
    public static final int black_1B1B1B = 0x7f060038;
    public static final int black_1b1b1b = 0x7f060039;
    public static final int black_24 = 0x7f06003a;
    public static final int black_27 = 0x7f06003b;
    /**
     * black_27_52 sits between black_27 (0x3b) and black_34 (0x3d). black_27 is its prefix and so
     * comes first, and at the seventh character '2' < '3' puts it ahead of black_34.
     */
    public static final int black_27_52 = 0x7f06003c;
    public static final int black_34 = 0x7f06003d;
    public static final int black_39 = 0x7f06003e;
    public static final int black_43 = 0x7f06003f;
    public static final int black_48 = 0x7f060040;
    public static final int black_50 = 0x7f060041;
    public static final int black_52 = 0x7f060042;
    public static final int black_59 = 0x7f060043;
    public static final int black_68 = 0x7f060044;
    /**
     * The bare name blue (0x45, offset 69) precedes blue_100 because a name that is a prefix of
     * another always sorts first.
     */
    public static final int blue = 0x7f060045;
    public static final int blue_100 = 0x7f060046;
    public static final int blue_200 = 0x7f060047;
    public static final int blue_300 = 0x7f060048;
    public static final int blue_400 = 0x7f060049;
    public static final int blue_50 = 0x7f06004a;
    public static final int blue_500 = 0x7f06004b;
    public static final int blue_600 = 0x7f06004c;
    public static final int blue_700 = 0x7f06004d;
    public static final int blue_800 = 0x7f06004e;
    public static final int blue_900 = 0x7f06004f;
    public static final int blue_a100 = 0x7f060050;
    public static final int blue_a200 = 0x7f060051;
    public static final int blue_a400 = 0x7f060052;
    public static final int blue_a700 = 0x7f060053;
    /**
     * The blue_grey_ entries come after blue_a700 but before blue_primary, because at the sixth
     * character 'a' < 'g' < 'p'. Neighbouring groups can therefore interleave with one another's
     * suffixes, and the only dependable way to find an entry is by its full field name.
     */
    public static final int blue_grey_100 = 0x7f060054;
    public static final int blue_grey_200 = 0x7f060055;
    public static final int blue_grey_300 = 0x7f060056;
    public static final int blue_grey_400 = 0x7f060057;
    public static final int blue_grey_50 = 0x7f060058;
    public static final int blue_grey_500 = 0x7f060059;
    public static final int blue_grey_600 = 0x7f06005a;
    public static final int blue_grey_700 = 0x7f06005b;
    public static final int blue_grey_800 = 0x7f06005c;
    public static final int blue_grey_900 = 0x7f06005d;
    public static final int blue_primary = 0x7f06005e;
    public static final int bright_foreground_disabled_material_dark = 0x7f06005f;
    public static final int bright_foreground_disabled_material_light = 0x7f060060;
    public static final int bright_foreground_inverse_material_dark = 0x7f060061;
    public static final int bright_foreground_inverse_material_light = 0x7f060062;
    public static final int bright_foreground_material_dark = 0x7f060063;
    public static final int bright_foreground_material_light = 0x7f060064;
    /**
     * The brown run holds only ten numbered shades, 0x65 to 0x6e, with no a-suffixed entries;
     * blue_grey above has the same layout. A shade name that exists in one palette can therefore
     * be absent from another, and javac reports the missing field.
     */
    public static final int brown_100 = 0x7f060065;
    public static final int brown_200 = 0x7f060066;
    public static final int brown_300 = 0x7f060067;
    public static final int brown_400 = 0x7f060068;
    public static final int brown_50 = 0x7f060069;
    public static final int brown_500 = 0x7f06006a;
    public static final int brown_600 = 0x7f06006b;
    public static final int brown_700 = 0x7f06006c;
    public static final int brown_800 = 0x7f06006d;
    public static final int brown_900 = 0x7f06006e;
    public static final int button_grey = 0x7f06006f;
    public static final int button_material_dark = 0x7f060070;
    public static final int button_material_light = 0x7f060071;
    public static final int call_notification_answer_color = 0x7f060072;
    public static final int call_notification_decline_color = 0x7f060073;
    /**
     * cardview_dark_background precedes cardview_light_background, and both precede the two shadow
     * names, since 'd' < 'l' < 's'. Within the shadow pair, end_color comes before start_color
     * since 'e' < 's'.
     */
    public static final int cardview_dark_background = 0x7f060074;
    public static final int cardview_light_background = 0x7f060075;
    public static final int cardview_shadow_end_color = 0x7f060076;
    public static final int cardview_shadow_start_color = 0x7f060077;
    public static final int checkbox_themeable_attribute_color = 0x7f060078;
    /**
     * The camelCase names colorAfterStart through colorStart (0x79 to 0x7d) all come ahead of
     * color_bd (0x7e). The character after "color" is an uppercase letter in the range 0x41 to
     * 0x5A, and the underscore is 0x5F. Inside the group, A < B < C < E < S sets the order.
     */
    public static final int colorAfterStart = 0x7f060079;
    public static final int colorBeforeEnd = 0x7f06007a;
    public static final int colorCenter = 0x7f06007b;
    public static final int colorEnd = 0x7f06007c;
    public static final int colorStart = 0x7f06007d;
    public static final int color_bd = 0x7f06007e;
    public static final int color_black_gold_selector = 0x7f06007f;
    public static final int color_black_white_selector = 0x7f060080;
    public static final int color_content_title = 0x7f060081;
    public static final int color_gold_black_selector = 0x7f060082;
    public static final int color_gold_grey_selector = 0x7f060083;
    public static final int color_grey_white_selector = 0x7f060084;
    public static final int color_orange_grey_selector = 0x7f060085;
    public static final int color_phone_carrier_selector = 0x7f060086;
    /**
     * The eleven common_google_signin_btn_ names form one unbroken run, 0x87 to 0x91. The dark
     * variants precede the light ones, the plain ..._dark precedes ..._dark_default as its prefix,
     * and _tint closes the run since 't' > 'l'.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f060087;
    public static final int common_google_signin_btn_text_dark_default = 0x7f060088;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f060089;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f06008a;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f06008b;
    public static final int common_google_signin_btn_text_light = 0x7f06008c;
    public static final int common_google_signin_btn_text_light_default = 0x7f06008d;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f06008e;
    public static final int common_google_signin_btn_text_light_focused = 0x7f06008f;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f060090;
    public static final int common_google_signin_btn_tint = 0x7f060091;
    /**
     * The cyan run holds fourteen consecutive identifiers, 0x92 to 0x9f: ten numbered shades in
     * character order, then the four a-suffixed ones.
     */
    public static final int cyan_100 = 0x7f060092;
    public static final int cyan_200 = 0x7f060093;
    public static final int cyan_300 = 0x7f060094;
    public static final int cyan_400 = 0x7f060095;
    public static final int cyan_50 = 0x7f060096;
    public static final int cyan_500 = 0x7f060097;
    public static final int cyan_600 = 0x7f060098;
    public static final int cyan_700 = 0x7f060099;
    public static final int cyan_800 = 0x7f06009a;
    public static final int cyan_900 = 0x7f06009b;
    public static final int cyan_a100 = 0x7f06009c;
    public static final int cyan_a200 = 0x7f06009d;
    public static final int cyan_a400 = 0x7f06009e;
    public static final int cyan_a700 = 0x7f06009f;
    /**
     * dark_grey falls between the cyan run, which ends at 0x9f, and deep_orange, which starts at
     * 0xa1, because "da" < "de". Its value is 0xa0, offset 160.
     */
    public static final int dark_grey = 0x7f0600a0;
    public static final int deep_orange_100 = 0x7f0600a1;
    public static final int deep_orange_200 = 0x7f0600a2;
    public static final int deep_orange_300 = 0x7f0600a3;
    public static final int deep_orange_400 = 0x7f0600a4;
    public static final int deep_orange_50 = 0x7f0600a5;
    public static final int deep_orange_500 = 0x7f0600a6;
    public static final int deep_orange_600 = 0x7f0600a7;
    public static final int deep_orange_700 = 0x7f0600a8;
    public static final int deep_orange_800 = 0x7f0600a9;
    public static final int deep_orange_900 = 0x7f0600aa;
    public static final int deep_orange_a100 = 0x7f0600ab;
    public static final int deep_orange_a200 = 0x7f0600ac;
    public static final int deep_orange_a400 = 0x7f0600ad;
    public static final int deep_orange_a700 = 0x7f0600ae;
    public static final int deep_purple_100 = 0x7f0600af;
    public static final int deep_purple_200 = 0x7f0600b0;
    public static final int deep_purple_300 = 0x7f0600b1;
    public static final int deep_purple_400 = 0x7f0600b2;
    public static final int deep_purple_50 = 0x7f0600b3;
    public static final int deep_purple_500 = 0x7f0600b4;
    public static final int deep_purple_600 = 0x7f0600b5;
    public static final int deep_purple_700 = 0x7f0600b6;
    public static final int deep_purple_800 = 0x7f0600b7;
    public static final int deep_purple_900 = 0x7f0600b8;
    public static final int deep_purple_a100 = 0x7f0600b9;
    public static final int deep_purple_a200 = 0x7f0600ba;
    public static final int deep_purple_a400 = 0x7f0600bb;
    public static final int deep_purple_a700 = 0x7f0600bc;
    /**
     * In the design_ run the rule works inside longer names. design_dark_default_ (0xbf to 0xcb)
     * precedes design_default_ (0xcc to 0xd8) because after "design_d" 'a' < 'e', and both precede
     * design_error (0xd9).
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f0600bd;
    public static final int design_box_stroke_color = 0x7f0600be;
    public static final int design_dark_default_color_background = 0x7f0600bf;
    public static final int design_dark_default_color_error = 0x7f0600c0;
    public static final int design_dark_default_color_on_background = 0x7f0600c1;
    public static final int design_dark_default_color_on_error = 0x7f0600c2;
    public static final int design_dark_default_color_on_primary = 0x7f0600c3;
    public static final int design_dark_default_color_on_secondary = 0x7f0600c4;
    public static final int design_dark_default_color_on_surface = 0x7f0600c5;
    public static final int design_dark_default_color_primary = 0x7f0600c6;
    public static final int design_dark_default_color_primary_dark = 0x7f0600c7;
    public static final int design_dark_default_color_primary_variant = 0x7f0600c8;
    public static final int design_dark_default_color_secondary = 0x7f0600c9;
    public static final int design_dark_default_color_secondary_variant = 0x7f0600ca;
    public static final int design_dark_default_color_surface = 0x7f0600cb;
    public static final int design_default_color_background = 0x7f0600cc;
    public static final int design_default_color_error = 0x7f0600cd;
    public static final int design_default_color_on_background = 0x7f0600ce;
    public static final int design_default_color_on_error = 0x7f0600cf;
    public static final int design_default_color_on_primary = 0x7f0600d0;
    public static final int design_default_color_on_secondary = 0x7f0600d1;
    public static final int design_default_color_on_surface = 0x7f0600d2;
    public static final int design_default_color_primary = 0x7f0600d3;
    public static final int design_default_color_primary_dark = 0x7f0600d4;
    public static final int design_default_color_primary_variant = 0x7f0600d5;
    public static final int design_default_color_secondary = 0x7f0600d6;
    public static final int design_default_color_secondary_variant = 0x7f0600d7;
    public static final int design_default_color_surface = 0x7f0600d8;
    public static final int design_error = 0x7f0600d9;
    public static final int design_fab_shadow_end_color = 0x7f0600da;
    public static final int design_fab_shadow_mid_color = 0x7f0600db;
    public static final int design_fab_shadow_start_color = 0x7f0600dc;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600dd;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600de;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600df;
    public static final int design_fab_stroke_top_outer_color = 0x7f0600e0;
    public static final int design_icon_tint = 0x7f0600e1;
    public static final int design_snackbar_background_color = 0x7f0600e2;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600e3;
    public static final int dim_foreground_disabled_material_light = 0x7f0600e4;
    public static final int dim_foreground_material_dark = 0x7f0600e5;
    public static final int dim_foreground_material_light = 0x7f0600e6;
    public static final int dot_unselected = 0x7f0600e7;
    public static final int error_color_material_dark = 0x7f0600e8;
    public static final int error_color_material_light = 0x7f0600e9;
    public static final int foreground_material_dark = 0x7f0600ea;
    public static final int foreground_material_light = 0x7f0600eb;
    /**
     * gold_141 and gold_67 follow the bare gold at 0xec, ordered by their first digit since '1' <
     * '6'. gold_text comes last since 't' sorts after any digit.
     */
    public static final int gold = 0x7f0600ec;
    public static final int gold_141 = 0x7f0600ed;
    public static final int gold_67 = 0x7f0600ee;
    public static final int gold_text = 0x7f0600ef;
    /**
     * gray_9793AF (0xf0, offset 240) sits ahead of the whole green run, and the green run sits
     * ahead of the grey run that starts at 0xff. "gra" < "gre" since 'a' < 'e', and "gree" <
     * "grey" since 'e' < 'y'. A search through the grey_ names alone therefore misses this entry.
     */
    public static final int gray_9793AF = 0x7f0600f0;
    public static final int green_100 = 0x7f0600f1;
    public static final int green_200 = 0x7f0600f2;
    public static final int green_300 = 0x7f0600f3;
    public static final int green_400 = 0x7f0600f4;
    public static final int green_50 = 0x7f0600f5;
    public static final int green_500 = 0x7f0600f6;
    public static final int green_600 = 0x7f0600f7;
    public static final int green_700 = 0x7f0600f8;
    public static final int green_800 = 0x7f0600f9;
    public static final int green_900 = 0x7f0600fa;
    public static final int green_a100 = 0x7f0600fb;
    public static final int green_a200 = 0x7f0600fc;
    public static final int green_a400 = 0x7f0600fd;
    public static final int green_a700 = 0x7f0600fe;
    /**
     * grey_100 takes 0x00ff and grey_102 takes 0x0100. The low half is a plain binary counter, so
     * going from two to three hex digits is still a step of one: offsets 255 and 256.
     */
    public static final int grey_100 = 0x7f0600ff;
    public static final int grey_102 = 0x7f060100;
    public static final int grey_138 = 0x7f060101;
    public static final int grey_146 = 0x7f060102;
    public static final int grey_152 = 0x7f060103;
    public static final int grey_173 = 0x7f060104;
    public static final int grey_200 = 0x7f060105;
    public static final int grey_207 = 0x7f060106;
    public static final int grey_225 = 0x7f060107;
    public static final int grey_227 = 0x7f060108;
    public static final int grey_300 = 0x7f060109;
    public static final int grey_400 = 0x7f06010a;
    public static final int grey_50 = 0x7f06010b;
    public static final int grey_500 = 0x7f06010c;
    public static final int grey_600 = 0x7f06010d;
    /**
     * grey_66 (0x10e) lands between grey_600 (0x10d) and grey_700 (0x10f). At the seventh
     * character '0' < '6' puts grey_600 first, and at the sixth '6' < '7' puts grey_66 before
     * grey_700.
     */
    public static final int grey_66 = 0x7f06010e;
    public static final int grey_700 = 0x7f06010f;
    public static final int grey_800 = 0x7f060110;
    public static final int grey_900 = 0x7f060111;
    public static final int grey_979797 = 0x7f060112;
    /**
     * grey_D81 closes the grey run at 0x113. 'D' (0x44) is greater than every digit (0x30 to
     * 0x39), so it follows grey_979797.
     */
    public static final int grey_D81 = 0x7f060113;
    public static final int highlighted_text_material_dark = 0x7f060114;
    public static final int highlighted_text_material_light = 0x7f060115;
    /**
     * inapp_shadow, index_bg and index_car_bottom run 0x116 to 0x118. Their order comes from "ina"
     * < "ind", then "index_b" < "index_c".
     */
    public static final int inapp_shadow = 0x7f060116;
    public static final int index_bg = 0x7f060117;
    public static final int index_car_bottom = 0x7f060118;
    public static final int indigo_100 = 0x7f060119;
    public static final int indigo_200 = 0x7f06011a;
    public static final int indigo_300 = 0x7f06011b;
    public static final int indigo_400 = 0x7f06011c;
    public static final int indigo_50 = 0x7f06011d;
    public static final int indigo_500 = 0x7f06011e;
    public static final int indigo_600 = 0x7f06011f;
    public static final int indigo_700 = 0x7f060120;
    public static final int indigo_800 = 0x7f060121;
    public static final int indigo_900 = 0x7f060122;
    public static final int indigo_a100 = 0x7f060123;
    public static final int indigo_a200 = 0x7f060124;
    public static final int indigo_a400 = 0x7f060125;
    public static final int indigo_a700 = 0x7f060126;
    public static final int kprogresshud_default_color = 0x7f060127;
    public static final int kprogresshud_grey_color = 0x7f060128;
    /**
     * The light_blue_ and light_green_ runs sit under l, far from blue_ and green_, because the
     * whole name, prefix included, decides where an entry falls.
     */
    public static final int light_blue_100 = 0x7f060129;
    public static final int light_blue_200 = 0x7f06012a;
    public static final int light_blue_300 = 0x7f06012b;
    public static final int light_blue_400 = 0x7f06012c;
    public static final int light_blue_50 = 0x7f06012d;
    public static final int light_blue_500 = 0x7f06012e;
    public static final int light_blue_600 = 0x7f06012f;
    public static final int light_blue_700 = 0x7f060130;
    public static final int light_blue_800 = 0x7f060131;
    public static final int light_blue_900 = 0x7f060132;
    public static final int light_blue_a100 = 0x7f060133;
    public static final int light_blue_a200 = 0x7f060134;
    public static final int light_blue_a400 = 0x7f060135;
    public static final int light_blue_a700 = 0x7f060136;
    public static final int light_green_100 = 0x7f060137;
    public static final int light_green_200 = 0x7f060138;
    public static final int light_green_300 = 0x7f060139;
    public static final int light_green_400 = 0x7f06013a;
    public static final int light_green_50 = 0x7f06013b;
    public static final int light_green_500 = 0x7f06013c;
    public static final int light_green_600 = 0x7f06013d;
    public static final int light_green_700 = 0x7f06013e;
    public static final int light_green_800 = 0x7f06013f;
    public static final int light_green_900 = 0x7f060140;
    public static final int light_green_a100 = 0x7f060141;
    public static final int light_green_a200 = 0x7f060142;
    public static final int light_green_a400 = 0x7f060143;
    public static final int light_green_a700 = 0x7f060144;
    public static final int lime_100 = 0x7f060145;
    public static final int lime_200 = 0x7f060146;
    public static final int lime_300 = 0x7f060147;
    public static final int lime_400 = 0x7f060148;
    public static final int lime_50 = 0x7f060149;
    public static final int lime_500 = 0x7f06014a;
    public static final int lime_600 = 0x7f06014b;
    public static final int lime_700 = 0x7f06014c;
    public static final int lime_800 = 0x7f06014d;
    public static final int lime_900 = 0x7f06014e;
    public static final int lime_a100 = 0x7f06014f;
    public static final int lime_a200 = 0x7f060150;
    public static final int lime_a400 = 0x7f060151;
    public static final int lime_a700 = 0x7f060152;
    /**
     * line_231 precedes line_color because any digit sorts before a lowercase letter. As with
     * bg_236, the suffix has no bearing on the value, 0x153.
     */
    public static final int line_231 = 0x7f060153;
    public static final int line_color = 0x7f060154;
    /**
     * mask and mask_black are adjacent, at 0x155 and 0x156, with the shorter name first because it
     * is a prefix of the longer one.
     */
    public static final int mask = 0x7f060155;
    public static final int mask_black = 0x7f060156;
    public static final int material_blue_grey_800 = 0x7f060157;
    public static final int material_blue_grey_900 = 0x7f060158;
    public static final int material_blue_grey_950 = 0x7f060159;
    public static final int material_cursor_color = 0x7f06015a;
    public static final int material_deep_teal_200 = 0x7f06015b;
    public static final int material_deep_teal_500 = 0x7f06015c;
    public static final int material_grey_100 = 0x7f06015d;
    public static final int material_grey_300 = 0x7f06015e;
    public static final int material_grey_50 = 0x7f06015f;
    public static final int material_grey_600 = 0x7f060160;
    public static final int material_grey_800 = 0x7f060161;
    /**
     * material_grey_850 sits between material_grey_800 and material_grey_900, because "80" < "85"
     * on the second digit and '8' < '9' on the first.
     */
    public static final int material_grey_850 = 0x7f060162;
    public static final int material_grey_900 = 0x7f060163;
    public static final int material_on_background_disabled = 0x7f060164;
    public static final int material_on_background_emphasis_high_type = 0x7f060165;
    public static final int material_on_background_emphasis_medium = 0x7f060166;
    public static final int material_on_primary_disabled = 0x7f060167;
    public static final int material_on_primary_emphasis_high_type = 0x7f060168;
    public static final int material_on_primary_emphasis_medium = 0x7f060169;
    public static final int material_on_surface_disabled = 0x7f06016a;
    public static final int material_on_surface_emphasis_high_type = 0x7f06016b;
    public static final int material_on_surface_emphasis_medium = 0x7f06016c;
    public static final int material_on_surface_stroke = 0x7f06016d;
    public static final int material_slider_active_tick_marks_color = 0x7f06016e;
    public static final int material_slider_active_track_color = 0x7f06016f;
    public static final int material_slider_halo_color = 0x7f060170;
    public static final int material_slider_inactive_tick_marks_color = 0x7f060171;
    public static final int material_slider_inactive_track_color = 0x7f060172;
    public static final int material_slider_thumb_color = 0x7f060173;
    public static final int material_timepicker_button_background = 0x7f060174;
    public static final int material_timepicker_button_stroke = 0x7f060175;
    public static final int material_timepicker_clock_text_color = 0x7f060176;
    public static final int material_timepicker_clockface = 0x7f060177;
    public static final int material_timepicker_modebutton_tint = 0x7f060178;
    public static final int medium_grey = 0x7f060179;
    /**
     * The four member_card_ names form an unbroken run, 0x17a to 0x17d. They are ordered by the
     * letter that starts the part after "member_card_": a, b, e, s.
     */
    public static final int member_card_after_start_color = 0x7f06017a;
    public static final int member_card_before_end_color = 0x7f06017b;
    public static final int member_card_end_color = 0x7f06017c;
    public static final int member_card_start_color = 0x7f06017d;
    public static final int message_background = 0x7f06017e;
    public static final int message_text = 0x7f06017f;
    /**
     * The mtrl_ names make the longest unbroken run in the table: 51 identifiers from 0x180 to
     * 0x1b2. They are grouped by the next word in the same character order: btn, calendar, card,
     * chip, choice, error, fab, and so on.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f060180;
    public static final int mtrl_btn_ripple_color = 0x7f060181;
    public static final int mtrl_btn_stroke_color_selector = 0x7f060182;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060183;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060184;
    public static final int mtrl_btn_text_color_disabled = 0x7f060185;
    public static final int mtrl_btn_text_color_selector = 0x7f060186;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060187;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060188;
    public static final int mtrl_calendar_selected_range = 0x7f060189;
    public static final int mtrl_card_view_foreground = 0x7f06018a;
    public static final int mtrl_card_view_ripple = 0x7f06018b;
    public static final int mtrl_chip_background_color = 0x7f06018c;
    public static final int mtrl_chip_close_icon_tint = 0x7f06018d;
    public static final int mtrl_chip_surface_color = 0x7f06018e;
    public static final int mtrl_chip_text_color = 0x7f06018f;
    public static final int mtrl_choice_chip_background_color = 0x7f060190;
    public static final int mtrl_choice_chip_ripple_color = 0x7f060191;
    public static final int mtrl_choice_chip_text_color = 0x7f060192;
    public static final int mtrl_error = 0x7f060193;
    public static final int mtrl_fab_bg_color_selector = 0x7f060194;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f060195;
    public static final int mtrl_fab_ripple_color = 0x7f060196;
    public static final int mtrl_filled_background_color = 0x7f060197;
    public static final int mtrl_filled_icon_tint = 0x7f060198;
    public static final int mtrl_filled_stroke_color = 0x7f060199;
    public static final int mtrl_indicator_text_color = 0x7f06019a;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06019b;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06019c;
    public static final int mtrl_navigation_bar_item_tint = 0x7f06019d;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f06019e;
    public static final int mtrl_navigation_item_background_color = 0x7f06019f;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0601a0;
    public static final int mtrl_navigation_item_text_color = 0x7f0601a1;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601a2;
    public static final int mtrl_on_surface_ripple_color = 0x7f0601a3;
    public static final int mtrl_outlined_icon_tint = 0x7f0601a4;
    public static final int mtrl_outlined_stroke_color = 0x7f0601a5;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0601a6;
    public static final int mtrl_scrim_color = 0x7f0601a7;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0601a8;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0601a9;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601aa;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601ab;
    public static final int mtrl_tabs_ripple_color = 0x7f0601ac;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0601ad;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601ae;
    public static final int mtrl_textinput_disabled_color = 0x7f0601af;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601b0;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601b1;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601b2;
    public static final int nav_tab_def_text_color = 0x7f0601b3;
    public static final int nav_tab_selected_text_color = 0x7f0601b4;
    public static final int notification_action_color_filter = 0x7f0601b5;
    public static final int notification_icon_bg_color = 0x7f0601b6;
    public static final int notification_material_background_media_default_color = 0x7f0601b7;
    public static final int orange_100 = 0x7f0601b8;
    /**
     * orange_15 (0x1b9) sits between orange_100 (0x1b8) and orange_200 (0x1ba). orange_45 likewise
     * falls between orange_400 and orange_50, and orange_81 between orange_800 and orange_900,
     * each placed by its first differing character. orange_text closes the run after orange_a700
     * since 't' > 'a'.
     */
    public static final int orange_15 = 0x7f0601b9;
    public static final int orange_200 = 0x7f0601ba;
    public static final int orange_300 = 0x7f0601bb;
    public static final int orange_400 = 0x7f0601bc;
    public static final int orange_45 = 0x7f0601bd;
    public static final int orange_50 = 0x7f0601be;
    public static final int orange_500 = 0x7f0601bf;
    public static final int orange_600 = 0x7f0601c0;
    public static final int orange_700 = 0x7f0601c1;
    public static final int orange_800 = 0x7f0601c2;
    public static final int orange_81 = 0x7f0601c3;
    public static final int orange_900 = 0x7f0601c4;
    public static final int orange_a100 = 0x7f0601c5;
    public static final int orange_a200 = 0x7f0601c6;
    public static final int orange_a400 = 0x7f0601c7;
    public static final int orange_a700 = 0x7f0601c8;
    public static final int orange_text = 0x7f0601c9;
    public static final int permissionx_default_dialog_bg = 0x7f0601ca;
    public static final int permissionx_split_line = 0x7f0601cb;
    public static final int permissionx_text_color = 0x7f0601cc;
    public static final int permissionx_tint_color = 0x7f0601cd;
    public static final int phone_carrier_line_error_color = 0x7f0601ce;
    public static final int phone_carrier_line_normal_color = 0x7f0601cf;
    /**
     * pickerview_bgColor_default and pickerview_bgColor_overlay precede pickerview_bg_topbar,
     * because after "pickerview_bg" the uppercase 'C' (0x43) sorts before the underscore (0x5F). A
     * mixed-case name can therefore sort away from lowercase names that look like close relatives.
     */
    public static final int pickerview_bgColor_default = 0x7f0601d0;
    public static final int pickerview_bgColor_overlay = 0x7f0601d1;
    public static final int pickerview_bg_topbar = 0x7f0601d2;
    public static final int pickerview_timebtn_nor = 0x7f0601d3;
    public static final int pickerview_timebtn_pre = 0x7f0601d4;
    public static final int pickerview_topbar_title = 0x7f0601d5;
    public static final int pickerview_wheelview_textcolor_center = 0x7f0601d6;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f0601d7;
    public static final int pickerview_wheelview_textcolor_out = 0x7f0601d8;
    public static final int pink_100 = 0x7f0601d9;
    public static final int pink_200 = 0x7f0601da;
    public static final int pink_300 = 0x7f0601db;
    public static final int pink_400 = 0x7f0601dc;
    public static final int pink_50 = 0x7f0601dd;
    public static final int pink_500 = 0x7f0601de;
    public static final int pink_600 = 0x7f0601df;
    public static final int pink_700 = 0x7f0601e0;
    public static final int pink_800 = 0x7f0601e1;
    public static final int pink_900 = 0x7f0601e2;
    public static final int pink_a100 = 0x7f0601e3;
    public static final int pink_a200 = 0x7f0601e4;
    public static final int pink_a400 = 0x7f0601e5;
    public static final int pink_a700 = 0x7f0601e6;
    /**
     * pink_text follows pink_a700, as orange_text does in its run, and precedes the primary_ names
     * because "pi" < "pr".
     */
    public static final int pink_text = 0x7f0601e7;
    public static final int primary_dark_material_dark = 0x7f0601e8;
    public static final int primary_dark_material_light = 0x7f0601e9;
    public static final int primary_material_dark = 0x7f0601ea;
    public static final int primary_material_light = 0x7f0601eb;
    public static final int primary_text_default_material_dark = 0x7f0601ec;
    public static final int primary_text_default_material_light = 0x7f0601ed;
    public static final int primary_text_disabled_material_dark = 0x7f0601ee;
    public static final int primary_text_disabled_material_light = 0x7f0601ef;
    public static final int purple_100 = 0x7f0601f0;
    public static final int purple_200 = 0x7f0601f1;
    public static final int purple_300 = 0x7f0601f2;
    public static final int purple_400 = 0x7f0601f3;
    public static final int purple_50 = 0x7f0601f4;
    public static final int purple_500 = 0x7f0601f5;
    public static final int purple_600 = 0x7f0601f6;
    public static final int purple_700 = 0x7f0601f7;
    public static final int purple_800 = 0x7f0601f8;
    public static final int purple_900 = 0x7f0601f9;
    public static final int purple_a100 = 0x7f0601fa;
    public static final int purple_a200 = 0x7f0601fb;
    public static final int purple_a400 = 0x7f0601fc;
    public static final int purple_a700 = 0x7f0601fd;
    public static final int radiobutton_themeable_attribute_color = 0x7f0601fe;
    public static final int red_100 = 0x7f0601ff;
    public static final int red_200 = 0x7f060200;
    public static final int red_300 = 0x7f060201;
    public static final int red_400 = 0x7f060202;
    public static final int red_50 = 0x7f060203;
    public static final int red_500 = 0x7f060204;
    public static final int red_600 = 0x7f060205;
    public static final int red_700 = 0x7f060206;
    public static final int red_800 = 0x7f060207;
    public static final int red_900 = 0x7f060208;
    public static final int red_a100 = 0x7f060209;
    public static final int red_a200 = 0x7f06020a;
    public static final int red_a400 = 0x7f06020b;
    public static final int red_a700 = 0x7f06020c;
    public static final int ripple_material_dark = 0x7f06020d;
    public static final int ripple_material_light = 0x7f06020e;
    public static final int secondary_text_default_material_dark = 0x7f06020f;
    public static final int secondary_text_default_material_light = 0x7f060210;
    public static final int secondary_text_disabled_material_dark = 0x7f060211;
    public static final int secondary_text_disabled_material_light = 0x7f060212;
    public static final int selector_menu_text = 0x7f060213;
    /**
     * The sl_cardview_ names (0x214 to 0x217) are separate fields from the cardview_ names at 0x74
     * to 0x77. Despite the matching suffixes, each has its own value, so swapping one for the
     * other selects a different resource.
     */
    public static final int sl_cardview_dark_background = 0x7f060214;
    public static final int sl_cardview_light_background = 0x7f060215;
    public static final int sl_cardview_shadow_end_color = 0x7f060216;
    public static final int sl_cardview_shadow_start_color = 0x7f060217;
    public static final int step_line = 0x7f060218;
    /**
     * switch_thumb_disabled_ precedes switch_thumb_material_, which precedes switch_thumb_normal_,
     * because 'd' < 'm' < 'n'. Within each pair, dark comes before light.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f060219;
    public static final int switch_thumb_disabled_material_light = 0x7f06021a;
    public static final int switch_thumb_material_dark = 0x7f06021b;
    public static final int switch_thumb_material_light = 0x7f06021c;
    public static final int switch_thumb_normal_material_dark = 0x7f06021d;
    public static final int switch_thumb_normal_material_light = 0x7f06021e;
    public static final int teal_100 = 0x7f06021f;
    public static final int teal_200 = 0x7f060220;
    public static final int teal_300 = 0x7f060221;
    public static final int teal_400 = 0x7f060222;
    public static final int teal_50 = 0x7f060223;
    public static final int teal_500 = 0x7f060224;
    public static final int teal_600 = 0x7f060225;
    public static final int teal_700 = 0x7f060226;
    public static final int teal_800 = 0x7f060227;
    public static final int teal_900 = 0x7f060228;
    public static final int teal_a100 = 0x7f060229;
    public static final int teal_a200 = 0x7f06022a;
    public static final int teal_a400 = 0x7f06022b;
    public static final int teal_a700 = 0x7f06022c;
    public static final int test_mtrl_calendar_day = 0x7f06022d;
    public static final int test_mtrl_calendar_day_selected = 0x7f06022e;
    /**
     * text_98 follows the test_ names because 's' < 'x'. Like the other names with a number
     * suffix, its value is its position, 0x22f, and has nothing to do with the suffix.
     */
    public static final int text_98 = 0x7f06022f;
    public static final int title_bg = 0x7f060230;
    public static final int tooltip_background_dark = 0x7f060231;
    public static final int tooltip_background_light = 0x7f060232;
    /**
     * transparent (0x233) and transparent30 (0x234) are separate fields. The shorter name is a
     * prefix of the longer one, so it comes first.
     */
    public static final int transparent = 0x7f060233;
    public static final int transparent30 = 0x7f060234;
    public static final int uncompleted_color = 0x7f060235;
    public static final int uncompleted_text_color = 0x7f060236;
    public static final int white = 0x7f060237;
    /**
     * white_247 comes straight after white because white is its prefix. Its value, 0x238, is again
     * just the next step of the counter.
     */
    public static final int white_247 = 0x7f060238;
    /**
     * The yellow run, 0x239 to 0x246, holds the last fourteen identifiers and follows the same
     * layout as cyan: ten numbered shades, then four a-suffixed ones.
     */
    public static final int yellow_100 = 0x7f060239;
    public static final int yellow_200 = 0x7f06023a;
    public static final int yellow_300 = 0x7f06023b;
    public static final int yellow_400 = 0x7f06023c;
    public static final int yellow_50 = 0x7f06023d;
    public static final int yellow_500 = 0x7f06023e;
    public static final int yellow_600 = 0x7f06023f;
    public static final int yellow_700 = 0x7f060240;
    public static final int yellow_800 = 0x7f060241;
    public static final int yellow_900 = 0x7f060242;
    public static final int yellow_a100 = 0x7f060243;
    public static final int yellow_a200 = 0x7f060244;
    public static final int yellow_a400 = 0x7f060245;
    /**
     * Last field, at 0x246, which is 582. The first field is at 0x000 and every step is exactly
     * one, so the class holds 583 identifiers and no value repeats. Any int outside 0x7f060000 to
     * 0x7f060246 is not one of these fields.
     */
    public static final int yellow_a700 = 0x7f060246;
}
