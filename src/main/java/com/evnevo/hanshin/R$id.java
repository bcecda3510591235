/*
 * Holds 1665 named int constants and no logic: every field is public, static, final and set from a
 * literal, and the only other member is a constructor that outside code cannot call. The values
 * form one unbroken run from 2131296256 to 2131297920. Each value is exactly one above the field
 * before it. The fields appear in ascending order of their names, compared character by character
 * by code, so capitals sort before the underscore and the underscore sorts before lowercase
 * letters. A field's value is therefore 2131296256 plus the number of names that sort ahead of it,
 * and no two fields share a value. Because each field is a constant variable in Java's terms,
 * reading one does not initialize this class.
 */
package com.evnevo.hanshin;

/**
 * Marked final and given only a private constructor, so it cannot be subclassed and outside code
 * cannot create an instance; the fields are its whole interface. Java copies each of these values
 * into any class that reads it when that class is compiled. Changing a number here does not reach
 * classes built earlier until they are rebuilt, and that includes switch statements that use these
 * names as case labels, which Java allows because they are constant expressions.
 */
public final class R$id {
  /**
   * Nothing in this class calls it; its only effect is that Java adds no public no-argument
   * constructor, so new R$id() fails to compile anywhere outside this class.
   */
  private R$id() {}

  /**
   * Lowest value of the run. In hex it is 0x7F090000, and the largest offset, 1664, is below
   * 65536. So the low 16 bits of every field equal its sorted position while the high 16 bits stay
   * 0x7F09; ALT sorts first, so its position is zero.
   */
  public static final int ALT = 2131296256;

  /**
   * Placed second, at 2131296257, even though it is mixed case: against ALT the first difference
   * is the second character, where 'L' (76) is lower than 'l' (108). The ordering uses raw
   * character codes and never ignores case.
   */
  public static final int AllBankConsumptionTipTv = 2131296257;

  /**
   * BOTTOM_END and BOTTOM_START first differ at their eighth character, 'E' (69) against 'S' (83),
   * so they take 2131296258 and 2131296259; only the spelling decides the numbering.
   */
  public static final int BOTTOM_END = 2131296258;

  public static final int BOTTOM_START = 2131296259;

  /**
   * Follows BOTTOM_START because at the second character 'O' (79) is below 'a' (97). The four
   * BaseQuickAdapter_ names then fill 2131296260 to 2131296263 by the first differing letter of
   * their suffixes: databinding and dragging split on 'a' against 'r', then swiping, then
   * viewholder.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296260;

  public static final int BaseQuickAdapter_dragging_support = 2131296261;

  public static final int BaseQuickAdapter_swiping_support = 2131296262;

  public static final int BaseQuickAdapter_viewholder_support = 2131296263;

  /**
   * CTRL at 2131296264 precedes CardCount at 2131296265 by the same rule: the second character 'T'
   * (84) is lower than 'a' (97).
   */
  public static final int CTRL = 2131296264;

  public static final int CardCount = 2131296265;

  /**
   * FQAFragment comes before FUNCTION because 'Q' (81) is lower than 'U' (85) at the second
   * character, giving 2131296266 and 2131296267.
   */
  public static final int FQAFragment = 2131296266;

  public static final int FUNCTION = 2131296267;

  /**
   * Offset 12 from the first value, the count of names sorting ahead of it; only its first
   * character 'K' (75) decides where it falls among the capital-initial names, whatever the
   * lowercase tail holds.
   */
  public static final int Kaohsiung_layout = 2131296268;

  public static final int LB = 2131296269;

  public static final int LT = 2131296270;

  public static final int META = 2131296271;

  /**
   * Offset 16; it follows META because 'N' (78) is above 'M' (77), and it precedes every name that
   * begins with a later capital.
   */
  public static final int NO_DEBUG = 2131296272;

  public static final int RB = 2131296273;

  public static final int RT = 2131296274;

  public static final int SHIFT = 2131296275;

  /**
   * The SHOW_ names fill 2131296276 to 2131296278: ALL comes first on 'A' (65) against 'P' (80),
   * and PATH precedes PROGRESS on 'A' (65) against 'R' (82). SYM follows all three because 'H'
   * (72) is below 'Y' (89) at the second character.
   */
  public static final int SHOW_ALL = 2131296276;

  public static final int SHOW_PATH = 2131296277;

  public static final int SHOW_PROGRESS = 2131296278;

  public static final int SYM = 2131296279;

  public static final int TOP_END = 2131296280;

  /**
   * Last of the 26 names that begin with a capital letter, at 2131296281; TOP_END sits just before
   * it because 'E' (69) is below 'S' (83).
   */
  public static final int TOP_START = 2131296281;

  /**
   * First name that begins with a lowercase letter, at offset 26: every capital first character
   * (65 to 90) sorts below 'a' (97), so the lowercase block starts here and runs to the end of the
   * class.
   */
  public static final int aa_item_data = 2131296282;

  public static final int aa_item_holder = 2131296283;

  public static final int aa_item_position = 2131296284;

  /**
   * Directly follows aa_item_position (2131296284) because a name that is a strict prefix of
   * another sorts first. A new name such as aa_item_position_a would land between these two, and
   * keeping the run unbroken would mean raising every later value by one.
   */
  public static final int aa_item_position_in_port = 2131296285;

  /**
   * accelerate precedes the accessibility_ names because after the shared 'acce' the next
   * characters are 'l' (108) and 's' (115).
   */
  public static final int accelerate = 2131296286;

  /**
   * Sorts ahead of the 32 accessibility_custom_action_ names because the 'a' of 'action' is lower
   * than the 'c' of 'custom'.
   */
  public static final int accessibility_action_clickable_span = 2131296287;

  /**
   * Start of 32 names with numeric suffixes 0 to 31, occupying 2131296288 to 2131296319. The
   * suffixes are compared as text, not as numbers, so a value cannot be had by adding a suffix to
   * this one. The order is 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9.
   */
  public static final int accessibility_custom_action_0 = 2131296288;

  public static final int accessibility_custom_action_1 = 2131296289;

  /**
   * Suffix 10 gets 2131296290, right after suffix 1 at 2131296289. The shorter name '..._1' ends
   * first and leads, and '10' through '19' then come before '2' because '1' (49) is below '2'
   * (50).
   */
  public static final int accessibility_custom_action_10 = 2131296290;

  public static final int accessibility_custom_action_11 = 2131296291;

  public static final int accessibility_custom_action_12 = 2131296292;

  public static final int accessibility_custom_action_13 = 2131296293;

  public static final int accessibility_custom_action_14 = 2131296294;

  public static final int accessibility_custom_action_15 = 2131296295;

  public static final int accessibility_custom_action_16 = 2131296296;

  /**
   * Suffix 17 holds 2131296297, the number a numeric reading would give suffix 9, since 2131296288
   * plus 9 is 2131296297. Mapping a suffix to a value by arithmetic would land on this field
   * instead.
   */
  public static final int accessibility_custom_action_17 = 2131296297;

  public static final int accessibility_custom_action_18 = 2131296298;

  public static final int accessibility_custom_action_19 = 2131296299;

  /**
   * Suffix 2 sits at offset 44 from the first value, not the 34 a numeric order would give. Eleven
   * text-sorted names, suffix 1 and suffixes 10 to 19, come between it and suffix 0 at offset 32.
   */
  public static final int accessibility_custom_action_2 = 2131296300;

  public static final int accessibility_custom_action_20 = 2131296301;

  public static final int accessibility_custom_action_21 = 2131296302;

  public static final int accessibility_custom_action_22 = 2131296303;

  public static final int accessibility_custom_action_23 = 2131296304;

  public static final int accessibility_custom_action_24 = 2131296305;

  public static final int accessibility_custom_action_25 = 2131296306;

  public static final int accessibility_custom_action_26 = 2131296307;

  public static final int accessibility_custom_action_27 = 2131296308;

  public static final int accessibility_custom_action_28 = 2131296309;

  public static final int accessibility_custom_action_29 = 2131296310;

  public static final int accessibility_custom_action_3 = 2131296311;

  /**
   * Suffixes 30 and 31 follow suffix 3 (2131296311) and take 2131296312 and 2131296313; there are
   * no suffixes 32 to 39, so suffix 4 comes straight after them.
   */
  public static final int accessibility_custom_action_30 = 2131296312;

  public static final int accessibility_custom_action_31 = 2131296313;

  public static final int accessibility_custom_action_4 = 2131296314;

  public static final int accessibility_custom_action_5 = 2131296315;

  public static final int accessibility_custom_action_6 = 2131296316;

  public static final int accessibility_custom_action_7 = 2131296317;

  public static final int accessibility_custom_action_8 = 2131296318;

  /**
   * Suffix 9 ends the run at 2131296319, the 32nd value of the group, because '9' (57) is the
   * highest leading digit among the suffixes.
   */
  public static final int accessibility_custom_action_9 = 2131296319;

  /**
   * Offset 64: ahead of it sort the 26 capital-initial names, the four aa_ names, accelerate, the
   * clickable-span name and the 32 custom-action names.
   */
  public static final int accountFragment = 2131296320;

  /**
   * accountScrollView precedes account_change_store_layout because 'S' (83) is below '_' (95); a
   * capital after a shared stem always sorts ahead of an underscore there.
   */
  public static final int accountScrollView = 2131296321;

  public static final int account_change_store_layout = 2131296322;

  /**
   * accumulated_points follows the account names because after 'acc' the letter 'u' (117) is above
   * 'o' (111).
   */
  public static final int accumulated_points = 2131296323;

  /**
   * Opens the names that begin with 'action', at offset 68. '0' (48) is lower than 'D' (68), 'U'
   * (85) and '_' (95), so action0 precedes actionDown, actionUp and every action_ name.
   */
  public static final int action0 = 2131296324;

  public static final int actionDown = 2131296325;

  /**
   * actionDownUp follows actionDown because it extends it. It precedes actionUp because 'D' (68)
   * is below 'U' (85) at the seventh character.
   */
  public static final int actionDownUp = 2131296326;

  public static final int actionUp = 2131296327;

  /**
   * The ten action_accountFragment_to_ names take 2131296328 to 2131296337, ordered by the part
   * after '_to_'. canteen, creditCard, dmOnLine and graph_invoice come first. myFavor, myGift,
   * myParking and myProfile follow, split on 'F', 'G' and 'P' and then on 'a' against 'r'. setting
   * and tradeHistory close the group.
   */
  public static final int action_accountFragment_to_canteenMainFragment = 2131296328;

  public static final int action_accountFragment_to_creditCardManageFragment = 2131296329;

  public static final int action_accountFragment_to_dmOnLineMainFragment = 2131296330;

  public static final int action_accountFragment_to_graph_invoice = 2131296331;

  public static final int action_accountFragment_to_myFavorRootFragment = 2131296332;

  public static final int action_accountFragment_to_myGiftListFragment = 2131296333;

  public static final int action_accountFragment_to_myParkingSpaceFragment = 2131296334;

  public static final int action_accountFragment_to_myProfileFragment = 2131296335;

  public static final int action_accountFragment_to_settingFragment = 2131296336;

  public static final int action_accountFragment_to_tradeHistoryListFragment = 2131296337;

  /**
   * action_bar is the shared prefix of the six action_bar_ names after it, so it takes 2131296338
   * and they follow at 2131296339 to 2131296344.
   */
  public static final int action_bar = 2131296338;

  public static final int action_bar_activity_content = 2131296339;

  public static final int action_bar_container = 2131296340;

  public static final int action_bar_root = 2131296341;

  public static final int action_bar_spinner = 2131296342;

  public static final int action_bar_subtitle = 2131296343;

  public static final int action_bar_title = 2131296344;

  /**
   * The two action_bioLoginFragment_to_ names split on 'l' (108) against 'm' (109), giving
   * loginFragment 2131296345 and mainActivity 2131296346. Both sort after action_bar_title because
   * 'i' is above 'a' at the ninth character.
   */
  public static final int action_bioLoginFragment_to_loginFragment = 2131296345;

  public static final int action_bioLoginFragment_to_mainActivity = 2131296346;

  /**
   * After 'action_co', the 'm' (109) of common is lower than the 'n' (110) of confirm, consumer,
   * container and context, so this entry leads the action_co names at 2131296347.
   */
  public static final int action_commonSearchFragment_to_graph_merchandise_detail = 2131296347;

  public static final int action_confirmProfileDataFragment_to_mainActivity = 2131296348;

  public static final int action_consumerCommonDetailFragment_to_consumerExchangeFragment = 2131296349;

  public static final int action_consumerRootFragment_to_creditCardFragment = 2131296350;

  /**
   * action_container sits at 2131296351 between the action_consumer names and action_context_bar.
   * After 'action_con', 's' (115) against 't' (116) puts consumer before container, and 'a'
   * against 'e' puts container before context.
   */
  public static final int action_container = 2131296351;

  public static final int action_context_bar = 2131296352;

  public static final int action_divider = 2131296353;

  public static final int action_dmOnLineMainFragment_to_dmOnlineDetailFragment = 2131296354;

  public static final int action_enableBioLoginFragment_to_mainActivity = 2131296355;

  public static final int action_giftRecordRootFragment_to_giftRecordDetailFragment = 2131296356;

  public static final int action_giftRecordRootFragment_to_giftRedeemRecordDetailFragment = 2131296357;

  public static final int action_giftRecordRootFragment_to_giftTransRecordDetailFragment = 2131296358;

  /**
   * First of 54 action_global_ names, filling 2131296359 to 2131296412 in the order of what
   * follows 'global_'. Adding a name anywhere in the group would move every later value, including
   * all names after the group, up by one.
   */
  public static final int action_global_accountFragment = 2131296359;

  public static final int action_global_appointmentRecordFragment = 2131296360;

  public static final int action_global_balanceCouponFragment = 2131296361;

  public static final int action_global_bankSelectionFragment = 2131296362;

  public static final int action_global_bindCreditCardFragment = 2131296363;

  public static final int action_global_brandDetailFragment = 2131296364;

  public static final int action_global_brandMainFragment = 2131296365;

  public static final int action_global_canteenDetailFragment = 2131296366;

  public static final int action_global_canteenMainFragment = 2131296367;

  public static final int action_global_commonCouponDetailFragment = 2131296368;

  public static final int action_global_commonSearchFragment = 2131296369;

  public static final int action_global_confirmProfileDataFragment = 2131296370;

  public static final int action_global_consumerAllBankFragment = 2131296371;

  public static final int action_global_consumerBankDetailFragment = 2131296372;

  public static final int action_global_consumerCommonDetailFragment = 2131296373;

  public static final int action_global_couponDetailListRootFragment = 2131296374;

  public static final int action_global_creditCardFragment = 2131296375;

  public static final int action_global_discountActivityDetailFragment = 2131296376;

  public static final int action_global_discountActivityFragment = 2131296377;

  public static final int action_global_electronicCouponRecordDetailFragment = 2131296378;

  public static final int action_global_gameDetailFragment = 2131296379;

  public static final int action_global_gameWebFragment = 2131296380;

  public static final int action_global_giftCouponDetailFragment = 2131296381;

  /**
   * giftRecordRootFragment follows giftCouponDetailFragment because 'R' (82) is above 'C' (67);
   * only the character codes after the shared stem matter.
   */
  public static final int action_global_giftRecordRootFragment = 2131296382;

  /**
   * The three action_global_input names split on their capitals, 'P' (80), 'T' (84) and 'V' (86),
   * and take 2131296383 to 2131296385.
   */
  public static final int action_global_inputProfileDataFragment = 2131296383;

  public static final int action_global_inputTransactionPasswordFragment = 2131296384;

  public static final int action_global_inputVerificationFragment = 2131296385;

  public static final int action_global_memberDiscountFragment = 2131296386;

  public static final int action_global_merchandiseCouponRootFragment = 2131296387;

  public static final int action_global_merchandiseDetailFragment = 2131296388;

  public static final int action_global_merchandiseListFragment = 2131296389;

  /**
   * The five action_global_my names order on the capital after 'my': 'C', 'G', 'G', 'P', 'V'. The
   * two myGift names split on 'A' (65) against 'L' (76).
   */
  public static final int action_global_myCouponHostFragment = 2131296390;

  public static final int action_global_myGiftActivityFragment = 2131296391;

  public static final int action_global_myGiftListFragment = 2131296392;

  public static final int action_global_myParkingSpaceFragment = 2131296393;

  public static final int action_global_myVipCardFragment = 2131296394;

  public static final int action_global_notificationFragment = 2131296395;

  public static final int action_global_orderDetailFragment = 2131296396;

  public static final int action_global_orderRootFragment = 2131296397;

  public static final int action_global_parkingPaymentDetailFragment = 2131296398;

  public static final int action_global_parkingPaymentRecordFragment = 2131296399;

  public static final int action_global_parkingSpaceFragment = 2131296400;

  public static final int action_global_payFragment = 2131296401;

  /**
   * pointCenterDetailFragment at 2131296402 precedes pointCenterFragment at 2131296403 because 'D'
   * (68) is below 'F' (70). The longer name sorts first here because neither name is a prefix of
   * the other.
   */
  public static final int action_global_pointCenterDetailFragment = 2131296402;

  public static final int action_global_pointCenterFragment = 2131296403;

  public static final int action_global_pointDonationFragment = 2131296404;

  public static final int action_global_pointRecordFragment = 2131296405;

  public static final int action_global_raffleCouponDetailFragment = 2131296406;

  public static final int action_global_ruleWebFragment = 2131296407;

  /**
   * action_global_setTransactionPasswordFragment (2131296408) comes before
   * action_global_settingFragment (2131296409) because after 'set' the capital 'T' (84) is far
   * below the lowercase 't' (116).
   */
  public static final int action_global_setTransactionPasswordFragment = 2131296408;

  public static final int action_global_settingFragment = 2131296409;

  public static final int action_global_twIDAuthenticationFragment = 2131296410;

  public static final int action_global_vipCardPointRecordFragment = 2131296411;

  /**
   * Last action_global_ name, at 2131296412; 'w' is the highest first letter among the group's
   * tails.
   */
  public static final int action_global_webFragment = 2131296412;

  /**
   * The six action_homeFragment_to_ names take 2131296413 to 2131296418 and come right after the
   * global group, since 'h' (104) follows 'g' (103).
   */
  public static final int action_homeFragment_to_consumerRootFragment = 2131296413;

  public static final int action_homeFragment_to_discountActivityFragment = 2131296414;

  public static final int action_homeFragment_to_graph_merchandise_detail = 2131296415;

  public static final int action_homeFragment_to_memberCardFragment = 2131296416;

  public static final int action_homeFragment_to_myParkingSpaceFragment = 2131296417;

  public static final int action_homeFragment_to_orderDetailFragment = 2131296418;

  /**
   * action_image at 2131296419 follows the home names on 'h' against 'i'. It precedes
   * action_inputProfileDataFragment_to_mainActivity because after 'action_i' the letter 'm' (109)
   * is below 'n' (110).
   */
  public static final int action_image = 2131296419;

  public static final int action_inputProfileDataFragment_to_mainActivity = 2131296420;

  public static final int action_invoiceScannerFragment_to_manualInvoiceFragment = 2131296421;

  public static final int action_launchFragment_to_loginFragment = 2131296422;

  public static final int action_loginFragment_to_enableBioLoginFragment = 2131296423;

  public static final int action_loginFragment_to_mainActivity = 2131296424;

  public static final int action_memberDiscountFragment_to_graph_merchandise_detail = 2131296425;

  public static final int action_memberDiscountFragment_to_merchandiseListFragment = 2131296426;

  /**
   * action_menu_divider follows the two action_memberDiscountFragment_to_ names because the 'm'
   * (109) in 'mem' is below the 'n' (110) in 'men'.
   */
  public static final int action_menu_divider = 2131296427;

  public static final int action_menu_presenter = 2131296428;

  public static final int action_merchandiseDetailFragment_to_merchandisePurchaseFragment = 2131296429;

  public static final int action_merchandiseListFragment_to_graph_merchandise_detail = 2131296430;

  public static final int action_mode_bar = 2131296431;

  /**
   * action_mode_bar_stub extends action_mode_bar, so it takes the next value, 2131296432.
   */
  public static final int action_mode_bar_stub = 2131296432;

  public static final int action_mode_close_button = 2131296433;

  public static final int action_myCouponHostFragment_to_electronicCouponDonateFragment = 2131296434;

  public static final int action_myCouponHostFragment_to_raffleCouponDetailFragment = 2131296435;

  public static final int action_myFavorRootFragment_to_discountActivityDetailFragment = 2131296436;

  public static final int action_myFavorRootFragment_to_graph_merchandise_detail = 2131296437;

  /**
   * Among the action_myGiftActivity names, the text after 'Activity' decides. 'D' (68) puts the
   * two DetailFragment names ahead of the two Fragment names, and within the Detail pair '_self'
   * precedes '_to_' because 's' (115) is below 't' (116).
   */
  public static final int action_myGiftActivityDetailFragment_self = 2131296438;

  public static final int action_myGiftActivityDetailFragment_to_myGiftPrintingExchangeFragment = 2131296439;

  public static final int action_myGiftActivityFragment_to_myGiftActivityDetailFragment = 2131296440;

  public static final int action_myGiftActivityFragment_to_printingDonateFragment = 2131296441;

  public static final int action_myGiftListFragment_to_giftRecordRootFragment = 2131296442;

  public static final int action_myGiftListFragment_to_myGiftActivityFragment = 2131296443;

  public static final int action_myGiftPrintingExchangeFragment_to_giftCouponDetailFragment = 2131296444;

  public static final int action_myGiftPrintingExchangeFragment_to_giftRecordDetailFragment = 2131296445;

  public static final int action_myProfileFragment_to_settingFragment = 2131296446;

  public static final int action_myVipCardFragment_to_vipCardRulesFragment = 2131296447;

  public static final int action_orderRootFragment_to_orderDetailFragment = 2131296448;

  public static final int action_parkingSpaceFragment_to_parkingFeesPayFragment = 2131296449;

  public static final int action_payFragment_to_myVipCardFragment = 2131296450;

  public static final int action_pointCenterDetailFragment_to_giftCouponDetailFragment = 2131296451;

  public static final int action_printingDonateFragment_to_giftRecordRootFragment = 2131296452;

  /**
   * action_setTransactionPasswordFragment_to_settingFragment at 2131296453 precedes the three
   * action_settingFragment_to_ names. Among those, FQAFragment comes first because its capital 'F'
   * (70) is below the lowercase 'm' of myProfileFragment and the 's' of splashActivity.
   */
  public static final int action_setTransactionPasswordFragment_to_settingFragment = 2131296453;

  public static final int action_settingFragment_to_FQAFragment = 2131296454;

  public static final int action_settingFragment_to_myProfileFragment = 2131296455;

  public static final int action_settingFragment_to_splashActivity = 2131296456;

  /**
   * The three action_splashFragment_to_ names take 2131296457 to 2131296459: bioLoginFragment
   * first on 'b', then launchFragment before loginFragment on 'a' (97) against 'o' (111).
   */
  public static final int action_splashFragment_to_bioLoginFragment = 2131296457;

  public static final int action_splashFragment_to_launchFragment = 2131296458;

  public static final int action_splashFragment_to_loginFragment = 2131296459;

  public static final int action_text = 2131296460;

  /**
   * The four action_tradeHistoryListFragment_to_ names run from 2131296461 to 2131296464, ordered
   * giftRecord, orderDetail, parkingPayment, tradeHistoryDetail by their first letters g, o, p and
   * t.
   */
  public static final int action_tradeHistoryListFragment_to_giftRecordDetailFragment = 2131296461;

  public static final int action_tradeHistoryListFragment_to_orderDetailFragment = 2131296462;

  public static final int action_tradeHistoryListFragment_to_parkingPaymentDetailFragment = 2131296463;

  public static final int action_tradeHistoryListFragment_to_tradeHistoryDetailFragment = 2131296464;

  /**
   * actions follows every action_ name because 's' (115) is above '_' (95). It closes a 141-value
   * block, 2131296324 to 2131296464, of names that start with 'action' and continue with a digit,
   * a capital or an underscore.
   */
  public static final int actions = 2131296465;

  public static final int activeKindName = 2131296466;

  public static final int activeSoonLayout = 2131296467;

  /**
   * activityNameTv, activitySummary and activityTimeTv take 2131296468 to 2131296470, ahead of
   * activity_big_name at 2131296471, because 'N' (78), 'S' (83) and 'T' (84) are all below '_'
   * (95).
   */
  public static final int activityNameTv = 2131296468;

  public static final int activitySummary = 2131296469;

  public static final int activityTimeTv = 2131296470;

  public static final int activity_big_name = 2131296471;

  public static final int activity_chooser_view_content = 2131296472;

  public static final int activity_name = 2131296473;

  /**
   * activity_summary (2131296474) and activitySummary (2131296469) differ only in the separator
   * and one letter's case, yet they are separate fields with different values; writing one in
   * place of the other reads a different number.
   */
  public static final int activity_summary = 2131296474;

  public static final int activity_time = 2131296475;

  public static final int activity_title = 2131296476;

  public static final int add = 2131296477;

  public static final int add_carrier_info_layout = 2131296478;

  public static final int add_phone_carrier_tv = 2131296479;

  public static final int address_et = 2131296480;

  public static final int adjust_height = 2131296481;

  public static final int adjust_width = 2131296482;

  public static final int adjustment_record_btn = 2131296483;

  public static final int agree_btn = 2131296484;

  public static final int alertTitle = 2131296485;

  public static final int aligned = 2131296486;

  /**
   * all at 2131296487 is the shared prefix of allBankBottomLayout, allStates and all_btn, which
   * follow at 2131296488 to 2131296490; after it the capitals 'B' (66) and 'S' (83) both come
   * before '_' (95).
   */
  public static final int all = 2131296487;

  public static final int allBankBottomLayout = 2131296488;

  public static final int allStates = 2131296489;

  public static final int all_btn = 2131296490;

  public static final int all_consumption_tv = 2131296491;

  /**
   * allow_tv follows all_consumption_tv because at the fourth character '_' (95) is lower than 'o'
   * (111). always then follows on 'l' against 'w' at the third character.
   */
  public static final int allow_tv = 2131296492;

  public static final int always = 2131296493;

  public static final int anchored = 2131296494;

  public static final int androidx_window_activity_scope = 2131296495;

  public static final int animateToEnd = 2131296496;

  public static final int animateToStart = 2131296497;

  /**
   * antiClockwise (2131296498) precedes anticipate (2131296499): at the fifth character the
   * capital 'C' (67) is below the lowercase 'c' (99), even though the letters match when case is
   * ignored.
   */
  public static final int antiClockwise = 2131296498;

  public static final int anticipate = 2131296499;

  /**
   * app_bar (2131296500) and appbar (2131296501) are two fields one apart; the underscore (95)
   * sorts just below 'b' (98), so adding or dropping it selects the other value.
   */
  public static final int app_bar = 2131296500;

  public static final int appbar = 2131296501;

  public static final int appointmentRecordFragment = 2131296502;

  public static final int appointment_redemptionItemName = 2131296503;

  public static final int appointment_store_name = 2131296504;

  public static final int appointment_time = 2131296505;

  public static final int arc = 2131296506;

  public static final int area_et = 2131296507;

  public static final int area_layout = 2131296508;

  public static final int area_transparent_view = 2131296509;

  public static final int area_tv = 2131296510;

  public static final int arrow_down_iv = 2131296511;

  /**
   * asConfigured precedes async because 'C' (67) is below 'y' (121) at the third character.
   */
  public static final int asConfigured = 2131296512;

  public static final int async = 2131296513;

  public static final int attention_iv = 2131296514;

  public static final int auth_verifyCodeView = 2131296515;

  /**
   * auto is the prefix of autoComplete, autoCompleteToEnd, autoCompleteToStart and
   * auto_locate_layout, which take 2131296517 to 2131296520; the two ToX names follow autoComplete
   * because they extend it.
   */
  public static final int auto = 2131296516;

  public static final int autoComplete = 2131296517;

  public static final int autoCompleteToEnd = 2131296518;

  public static final int autoCompleteToStart = 2131296519;

  public static final int auto_locate_layout = 2131296520;

  public static final int auto_qrcode_switch = 2131296521;

  public static final int background = 2131296522;

  public static final int backward = 2131296523;

  public static final int badgeCloseButton = 2131296524;

  public static final int badgeView = 2131296525;

  public static final int balanceCouponFragment = 2131296526;

  public static final int balanceCouponNumTv = 2131296527;

  public static final int balance_coupon_ry = 2131296528;

  public static final int bankSelectionFragment = 2131296529;

  public static final int bankView = 2131296530;

  public static final int bank_detail_item_layout = 2131296531;

  public static final int bank_logo_iv = 2131296532;

  public static final int bank_name_tv = 2131296533;

  public static final int bank_ry = 2131296534;

  /**
   * banner (2131296535), banner2 (2131296536) and bannerContainer (2131296537) run in that order
   * because the digit '2' (50) is below the capital 'C' (67).
   */
  public static final int banner = 2131296535;

  public static final int banner2 = 2131296536;

  public static final int bannerContainer = 2131296537;

  public static final int bannerDefaultImage = 2131296538;

  public static final int bannerTitle = 2131296539;

  public static final int bannerViewPager = 2131296540;

  /**
   * banner_control_layout at 2131296541 follows bannerViewPager at 2131296540: every camel-case
   * banner name comes before the underscore ones, since capitals stop at 90 and '_' is 95.
   */
  public static final int banner_control_layout = 2131296541;

  public static final int banner_image_layout = 2131296542;

  public static final int banner_indicator = 2131296543;

  public static final int banner_iv = 2131296544;

  public static final int banner_layout = 2131296545;

  public static final int bar_code_content_tv = 2131296546;

  public static final int bar_code_iv = 2131296547;

  public static final int bar_code_line = 2131296548;

  public static final int bar_layout = 2131296549;

  /**
   * barcode_iv follows bar_layout because after 'bar' the underscore (95) sorts below 'c' (99).
   */
  public static final int barcode_iv = 2131296550;

  public static final int barcode_materialCardView = 2131296551;

  public static final int barrier = 2131296552;

  public static final int baseline = 2131296553;

  public static final int beginOnFirstDraw = 2131296554;

  public static final int beginning = 2131296555;

  public static final int bestChoice = 2131296556;

  /**
   * bgImage (2131296557), bgView, bg_and_text_color and bgaqrcode_camera_preview (2131296560) run
   * in that order: capitals first, then '_' (95), then 'a' (97).
   */
  public static final int bgImage = 2131296557;

  public static final int bgView = 2131296558;

  public static final int bg_and_text_color = 2131296559;

  public static final int bgaqrcode_camera_preview = 2131296560;

  public static final int bindCreditCardFragment = 2131296561;

  public static final int bind_other_card_layout = 2131296562;

  public static final int bioLoginFragment = 2131296563;

  public static final int bio_pay_tv = 2131296564;

  public static final int birthday = 2131296565;

  public static final int birthday_et = 2131296566;

  public static final int birthday_inputLayout = 2131296567;

  public static final int birthday_transparent_view = 2131296568;

  public static final int blocking = 2131296569;

  public static final int booking_item_name = 2131296570;

  public static final int booking_record_tv = 2131296571;

  public static final int booking_time = 2131296572;

  public static final int booking_tv = 2131296573;

  /**
   * bottom at 2131296574 is the prefix of the eleven bottom_ names that take 2131296575 to
   * 2131296585.
   */
  public static final int bottom = 2131296574;

  public static final int bottom_attention_tv = 2131296575;

  public static final int bottom_bar_container = 2131296576;

  public static final int bottom_btn = 2131296577;

  public static final int bottom_content_frame = 2131296578;

  public static final int bottom_layout = 2131296579;

  public static final int bottom_left_tip_tv = 2131296580;

  public static final int bottom_line = 2131296581;

  public static final int bottom_money_tv = 2131296582;

  /**
   * The trailing underscore is part of this name, so references must spell bottom_pay_ exactly; it
   * sits after bottom_money_tv on 'p' (112) against 'm' (109).
   */
  public static final int bottom_pay_ = 2131296583;

  public static final int bottom_scroll_view = 2131296584;

  public static final int bottom_time_tv = 2131296585;

  /**
   * bounce is the prefix of bounceBoth, bounceEnd and bounceStart, which follow in the order of
   * their capitals 'B', 'E', 'S'.
   */
  public static final int bounce = 2131296586;

  public static final int bounceBoth = 2131296587;

  public static final int bounceEnd = 2131296588;

  public static final int bounceStart = 2131296589;

  public static final int brandDetailFragment = 2131296590;

  public static final int brandMainFragment = 2131296591;

  public static final int brand_desc = 2131296592;

  public static final int brand_floor_tv = 2131296593;

  public static final int brand_name = 2131296594;

  public static final int brand_name_tv = 2131296595;

  public static final int brand_tit = 2131296596;

  public static final int brand_vp = 2131296597;

  /**
   * btnCancel (2131296598) and btnSubmit precede btn_back (2131296600) and btn_cancel
   * (2131296601); btnCancel and btn_cancel are distinct fields three apart.
   */
  public static final int btnCancel = 2131296598;

  public static final int btnSubmit = 2131296599;

  public static final int btn_back = 2131296600;

  public static final int btn_cancel = 2131296601;

  public static final int btn_car_checking_finish = 2131296602;

  public static final int btn_chose_map = 2131296603;

  public static final int btn_compass = 2131296604;

  public static final int btn_confirm = 2131296605;

  public static final int btn_layout = 2131296606;

  public static final int btn_location = 2131296607;

  public static final int btn_moto_guide = 2131296608;

  public static final int btn_moto_stop_guide = 2131296609;

  public static final int btn_moto_trash = 2131296610;

  public static final int btn_my_car = 2131296611;

  public static final int btn_my_moto = 2131296612;

  public static final int btn_record_location = 2131296613;

  public static final int btn_return = 2131296614;

  public static final int business_information_tv = 2131296615;

  public static final int buttonPanel = 2131296616;

  public static final int button_hint_action = 2131296617;

  public static final int buyerId_layout = 2131296618;

  public static final int cache_measures = 2131296619;

  public static final int callMeasure = 2131296620;

  public static final int call_phone_layout = 2131296621;

  /**
   * cancel_action, cancel_btn and cancel_button run in that order. cancel_btn precedes
   * cancel_button because after 'cancel_bt' the letter 'n' (110) is below 'u' (117), not because
   * it is shorter.
   */
  public static final int cancel_action = 2131296622;

  public static final int cancel_btn = 2131296623;

  public static final int cancel_button = 2131296624;

  public static final int cancel_select_data = 2131296625;

  public static final int cancel_tv = 2131296626;

  public static final int canteenBookingLy = 2131296627;

  public static final int canteenDetailFragment = 2131296628;

  public static final int canteenMainFragment = 2131296629;

  /**
   * carExceptionTip (2131296630) and carPortNo precede car_arrow_iv (2131296632) because capitals
   * sort below the underscore.
   */
  public static final int carExceptionTip = 2131296630;

  public static final int carPortNo = 2131296631;

  public static final int car_arrow_iv = 2131296632;

  public static final int car_exception_error_tv = 2131296633;

  public static final int car_free_time = 2131296634;

  public static final int car_interval_ry = 2131296635;

  public static final int car_navigation = 2131296636;

  public static final int car_plate_no_et = 2131296637;

  public static final int car_space_title = 2131296638;

  public static final int cardInfoDisplay = 2131296639;

  public static final int cardItemBg = 2131296640;

  /**
   * cardLayout at 2131296641 and card_layout at 2131296645 are separate fields four apart, with
   * cardSettingTitle and the card_b and card_c names between them.
   */
  public static final int cardLayout = 2131296641;

  public static final int cardSettingTitle = 2131296642;

  public static final int card_bind_success_layout = 2131296643;

  public static final int card_consumption_status_layout = 2131296644;

  public static final int card_layout = 2131296645;

  public static final int card_level_name = 2131296646;

  public static final int card_my_appointment_layout = 2131296647;

  /**
   * card_no (2131296648) precedes card_number (2131296649) on 'o' (111) against 'u' (117); neither
   * is a prefix of the other. card_number_tv then extends card_number.
   */
  public static final int card_no = 2131296648;

  public static final int card_number = 2131296649;

  public static final int card_number_tv = 2131296650;

  public static final int card_preinstall = 2131296651;

  public static final int card_space_layout = 2131296652;

  /**
   * cards_recycler_view follows every card_ name because 's' (115) is above '_' (95).
   * carrier_code_et follows it on 'd' against 'r' at the fourth character.
   */
  public static final int cards_recycler_view = 2131296653;

  public static final int carrier_code_et = 2131296654;

  public static final int carrier_code_iv = 2131296655;

  public static final int carryVelocity = 2131296656;

  public static final int center = 2131296657;

  public static final int center_crop = 2131296658;

  public static final int center_horizontal = 2131296659;

  public static final int center_icon = 2131296660;

  public static final int center_inside = 2131296661;

  public static final int center_iv = 2131296662;

  public static final int center_vertical = 2131296663;

  /**
   * chain, chain2 and chains take 2131296664 to 2131296666: the bare prefix first, then the digit
   * '2' (50), then 's' (115).
   */
  public static final int chain = 2131296664;

  public static final int chain2 = 2131296665;

  public static final int chains = 2131296666;

  public static final int change_hanshin_type_layout = 2131296667;

  public static final int change_store_layout = 2131296668;

  public static final int change_store_tip_tv = 2131296669;

  public static final int change_store_tv = 2131296670;

  public static final int check_all_bank_tv = 2131296671;

  public static final int check_my_coupon_layout = 2131296672;

  /**
   * checkbox precedes checked on 'b' (98) against 'e' (101) at the sixth character.
   */
  public static final int checkbox = 2131296673;

  public static final int checked = 2131296674;

  public static final int child_item_layout = 2131296675;

  /**
   * chip is the prefix of chip1, chip2, chip3 and chip_group; the three digits (49 to 51) all sort
   * below the underscore, so chip_group comes last of the five.
   */
  public static final int chip = 2131296676;

  public static final int chip1 = 2131296677;

  public static final int chip2 = 2131296678;

  public static final int chip3 = 2131296679;

  public static final int chip_group = 2131296680;

  public static final int choose_credit_card_layout = 2131296681;

  public static final int choose_invoice_layout = 2131296682;

  public static final int chronometer = 2131296683;

  public static final int circleIndicator = 2131296684;

  public static final int circle_center = 2131296685;

  public static final int clear_text = 2131296686;

  public static final int clip_horizontal = 2131296687;

  public static final int clip_vertical = 2131296688;

  public static final int clockwise = 2131296689;

  public static final int close_change_store_layout_iv = 2131296690;

  public static final int close_iv = 2131296691;

  public static final int closest = 2131296692;

  /**
   * codeEt (2131296693) comes just before code_layout (2131296694) because 'E' (69) is below '_'.
   */
  public static final int codeEt = 2131296693;

  public static final int code_layout = 2131296694;

  /**
   * collapseActionView precedes collapsed because after 'collapse' the capital 'A' (65) is below
   * 'd' (100).
   */
  public static final int collapseActionView = 2131296695;

  public static final int collapsed = 2131296696;

  public static final int commodity_iv = 2131296697;

  public static final int commodity_price = 2131296698;

  public static final int commodity_ry = 2131296699;

  /**
   * commonCouponDetailFragment and commonSearchFragment precede common_coupon_ry and
   * common_root_layout because the capitals 'C' and 'S' both sort below '_'.
   */
  public static final int commonCouponDetailFragment = 2131296700;

  public static final int commonSearchFragment = 2131296701;

  public static final int common_coupon_ry = 2131296702;

  public static final int common_root_layout = 2131296703;

  /**
   * confirmProfileDataFragment at 2131296704 leads the confirm names. confirm_btn precedes
   * confirm_button on 'n' against 'u', as with the cancel pair.
   */
  public static final int confirmProfileDataFragment = 2131296704;

  public static final int confirm_bottom_tv = 2131296705;

  public static final int confirm_btn = 2131296706;

  public static final int confirm_button = 2131296707;

  public static final int confirm_tv = 2131296708;

  public static final int constraint = 2131296709;

  public static final int constraintLayout = 2131296710;

  /**
   * consumeNumberPercentage at 2131296711 precedes the five consumer names because after 'consume'
   * the capital 'N' (78) is below 'r' (114).
   */
  public static final int consumeNumberPercentage = 2131296711;

  public static final int consumerAllBankFragment = 2131296712;

  public static final int consumerBankDetailFragment = 2131296713;

  public static final int consumerCommonDetailFragment = 2131296714;

  public static final int consumerExchangeFragment = 2131296715;

  public static final int consumerRootFragment = 2131296716;

  public static final int consumption_ry = 2131296717;

  public static final int contacts_iv = 2131296718;

  public static final int container = 2131296719;

  public static final int container_layout = 2131296720;

  /**
   * content is the prefix of contentPanel, contentWebView and the content_ names; the capitals 'P'
   * (80) and 'W' (87) place the camel-case pair first.
   */
  public static final int content = 2131296721;

  public static final int contentPanel = 2131296722;

  public static final int contentWebView = 2131296723;

  public static final int content_container = 2131296724;

  public static final int content_layout = 2131296725;

  public static final int content_ry = 2131296726;

  public static final int content_tv = 2131296727;

  /**
   * contiguous precedes continuousVelocity on 'g' (103) against 'n' (110) at the seventh
   * character.
   */
  public static final int contiguous = 2131296728;

  public static final int continuousVelocity = 2131296729;

  public static final int conversion_complete = 2131296730;

  public static final int coordinator = 2131296731;

  public static final int cos = 2131296732;

  public static final int cost_price_tv = 2131296733;

  public static final int cost_tv = 2131296734;

  /**
   * count precedes count_tv, which precedes counterclockwise because '_' (95) is below 'e' (101).
   */
  public static final int count = 2131296735;

  public static final int count_tv = 2131296736;

  public static final int counterclockwise = 2131296737;

  /**
   * couponDetailListRootFragment at 2131296738 precedes every coupon_ name, again because the
   * capital 'D' sorts below '_'.
   */
  public static final int couponDetailListRootFragment = 2131296738;

  public static final int coupon_announcements = 2131296739;

  public static final int coupon_brand = 2131296740;

  public static final int coupon_change_address = 2131296741;

  public static final int coupon_choose_ly = 2131296742;

  public static final int coupon_data_layout = 2131296743;

  public static final int coupon_exchange_layout = 2131296744;

  public static final int coupon_item_image = 2131296745;

  public static final int coupon_list_ry = 2131296746;

  public static final int coupon_name = 2131296747;

  public static final int coupon_offset_tv = 2131296748;

  public static final int coupon_remaining_days = 2131296749;

  public static final int coupon_ry = 2131296750;

  public static final int coupon_title = 2131296751;

  /**
   * creditCardFragment and creditCardManageFragment come before creditCardManageLayout, and all
   * three come before credit_card_layout; 'F' (70) against 'L' (76) decides the Manage pair.
   */
  public static final int creditCardFragment = 2131296752;

  public static final int creditCardManageFragment = 2131296753;

  public static final int creditCardManageLayout = 2131296754;

  public static final int credit_card_layout = 2131296755;

  public static final int credit_card_manage_ry = 2131296756;

  public static final int credit_card_ry = 2131296757;

  /**
   * currentOrderProgressBar, currentProgressBar and currentState precede current_consumption
   * because their capitals 'O', 'P' and 'S' sort below the underscore.
   */
  public static final int currentOrderProgressBar = 2131296758;

  public static final int currentProgressBar = 2131296759;

  public static final int currentState = 2131296760;

  public static final int current_consumption = 2131296761;

  public static final int current_hanshin_type_iv = 2131296762;

  public static final int current_progress_item_layout = 2131296763;

  /**
   * custom at 2131296764 is the prefix of customPanel and the five customTextView names.
   */
  public static final int custom = 2131296764;

  public static final int customPanel = 2131296765;

  /**
   * customTextView and its suffixed forms 2, 4, 7 and 8 take five consecutive values, 2131296766
   * to 2131296770. The gaps in the suffix digits leave no gaps in the values, which follow only
   * sorted position.
   */
  public static final int customTextView = 2131296766;

  public static final int customTextView2 = 2131296767;

  public static final int customTextView4 = 2131296768;

  public static final int customTextView7 = 2131296769;

  public static final int customTextView8 = 2131296770;

  public static final int cut = 2131296771;

  public static final int cv1 = 2131296772;

  public static final int dark = 2131296773;

  /**
   * dataBinding (2131296774) and dataLayout (2131296775) precede data_layout (2131296776) and
   * data_ry; dataLayout and data_layout are separate fields one apart.
   */
  public static final int dataBinding = 2131296774;

  public static final int dataLayout = 2131296775;

  public static final int data_layout = 2131296776;

  public static final int data_ry = 2131296777;

  /**
   * dateTextView follows the data names on 'a' (97) against 'e' (101) at the fourth character, and
   * day follows it on 't' against 'y' at the third.
   */
  public static final int dateTextView = 2131296778;

  public static final int date_picker_actions = 2131296779;

  public static final int day = 2131296780;

  /**
   * decelerate is the prefix of decelerateAndComplete, which takes the next value.
   */
  public static final int decelerate = 2131296781;

  public static final int decelerateAndComplete = 2131296782;

  public static final int decor_content_parent = 2131296783;

  public static final int default_activity_button = 2131296784;

  public static final int delete_iv = 2131296785;

  public static final int deltaRelative = 2131296786;

  public static final int dependency_ordering = 2131296787;

  public static final int desc_tv = 2131296788;

  public static final int describe = 2131296789;

  public static final int design_bottom_sheet = 2131296790;

  public static final int design_menu_item_action_area = 2131296791;

  public static final int design_menu_item_action_area_stub = 2131296792;

  public static final int design_menu_item_text = 2131296793;

  public static final int design_navigation_view = 2131296794;

  public static final int detail_item_iv = 2131296795;

  public static final int details_label = 2131296796;

  /**
   * The three dialog_edit_ names split on 'c', 'o' and 'p', which gives confirmpw, oldpw and pw
   * the values 2131296799 to 2131296801.
   */
  public static final int dialog_button = 2131296797;

  public static final int dialog_cert_chooser_listview = 2131296798;

  public static final int dialog_edit_confirmpw = 2131296799;

  public static final int dialog_edit_oldpw = 2131296800;

  public static final int dialog_edit_pw = 2131296801;

  public static final int dialog_layout = 2131296802;

  /**
   * dicount_area_layout is used as spelled. It follows dialog_layout because after 'di' the letter
   * 'a' (97) is below 'c' (99), and it precedes dimensions on 'c' against 'm'.
   */
  public static final int dicount_area_layout = 2131296803;

  public static final int dimensions = 2131296804;

  public static final int direct = 2131296805;

  /**
   * The four disable names order on the capital after 'disable': 'H' (72), 'I' (73), 'P' (80), 'S'
   * (83).
   */
  public static final int disableHome = 2131296806;

  public static final int disableIntraAutoTransition = 2131296807;

  public static final int disablePostScroll = 2131296808;

  public static final int disableScroll = 2131296809;

  /**
   * discountActivityDetailFragment (2131296810) precedes discountActivityFragment (2131296811) on
   * 'D' against 'F', and both precede discountCouponNumTv and the discount_ names.
   */
  public static final int discountActivityDetailFragment = 2131296810;

  public static final int discountActivityFragment = 2131296811;

  public static final int discountCouponNumTv = 2131296812;

  public static final int discount_activity_item_ry = 2131296813;

  public static final int discount_activity_ry = 2131296814;

  public static final int discount_image_iv = 2131296815;

  public static final int discount_introduce = 2131296816;

  public static final int discount_time = 2131296817;

  public static final int discount_title = 2131296818;

  public static final int discount_title_layout = 2131296819;

  public static final int disjoint = 2131296820;

  public static final int display_image_iv = 2131296821;

  public static final int divider = 2131296822;

  /**
   * dmOnLineMainFragment (2131296823) and dmOnlineDetailFragment (2131296824) differ in the case
   * of one 'L'. The capital (76) sorts below the lowercase (108), so the LineMain name comes first
   * whatever follows.
   */
  public static final int dmOnLineMainFragment = 2131296823;

  public static final int dmOnlineDetailFragment = 2131296824;

  public static final int dmOnlineLayout = 2131296825;

  /**
   * dm_online_history_ry follows every dmOn name because 'O' (79) is below '_' (95) at the third
   * character.
   */
  public static final int dm_online_history_ry = 2131296826;

  public static final int dm_online_promotion_ry = 2131296827;

  public static final int dm_online_vp = 2131296828;

  public static final int dm_pic = 2131296829;

  public static final int dm_time = 2131296830;

  public static final int dm_title = 2131296831;

  public static final int donateLayout = 2131296832;

  public static final int donate_money_et = 2131296833;

  public static final int donate_tv = 2131296834;

  public static final int donation_item_tv = 2131296835;

  /**
   * The eight drag names order on the capital after 'drag': 'A', 'C', 'D', 'E', 'L', 'R', 'S',
   * 'U', and take 2131296836 to 2131296843.
   */
  public static final int dragAnticlockwise = 2131296836;

  public static final int dragClockwise = 2131296837;

  public static final int dragDown = 2131296838;

  public static final int dragEnd = 2131296839;

  public static final int dragLeft = 2131296840;

  public static final int dragRight = 2131296841;

  public static final int dragStart = 2131296842;

  public static final int dragUp = 2131296843;

  public static final int dropdown_menu = 2131296844;

  /**
   * easeIn is the prefix of easeInOut; easeOut follows because 'I' (73) is below 'O' (79).
   */
  public static final int easeIn = 2131296845;

  public static final int easeInOut = 2131296846;

  public static final int easeOut = 2131296847;

  public static final int east = 2131296848;

  public static final int edit_car_plate_no_tip = 2131296849;

  public static final int edit_query = 2131296850;

  public static final int edit_success_layout = 2131296851;

  public static final int edit_success_tip_tv = 2131296852;

  /**
   * edit_text precedes edit_text_id, which extends it, at 2131296853 and 2131296854.
   */
  public static final int edit_text = 2131296853;

  public static final int edit_text_id = 2131296854;

  public static final int egg_last_container_layout = 2131296855;

  /**
   * elastic precedes electronicCouponDonateFragment on 'a' against 'e' at the third character.
   */
  public static final int elastic = 2131296856;

  public static final int electronicCouponDonateFragment = 2131296857;

  public static final int electronicCouponRecordDetailFragment = 2131296858;

  public static final int email_et = 2131296859;

  /**
   * emptyContentLayout (2131296860), emptyCouponLy and emptyLayout (2131296862) precede
   * empty_image_iv and empty_layout (2131296864); emptyLayout and empty_layout are two fields two
   * apart.
   */
  public static final int emptyContentLayout = 2131296860;

  public static final int emptyCouponLy = 2131296861;

  public static final int emptyLayout = 2131296862;

  public static final int empty_image_iv = 2131296863;

  public static final int empty_layout = 2131296864;

  public static final int empty_out_layout = 2131296865;

  public static final int empty_tip_tv = 2131296866;

  public static final int empty_total_layout = 2131296867;

  public static final int enableBioLoginFragment = 2131296868;

  /**
   * end is the prefix of endToStart and end_padder; 'T' (84) puts endToStart first.
   */
  public static final int end = 2131296869;

  public static final int endToStart = 2131296870;

  public static final int end_padder = 2131296871;

  /**
   * enterAlways is the prefix of enterAlwaysCollapsed, which takes the next value.
   */
  public static final int enterAlways = 2131296872;

  public static final int enterAlwaysCollapsed = 2131296873;

  public static final int epoxy_model_group_child_container = 2131296874;

  public static final int epoxy_recycler_view_child_initial_size_id = 2131296875;

  public static final int epoxy_saved_view_style = 2131296876;

  public static final int epoxy_touch_helper_selection_status = 2131296877;

  public static final int epoxy_visibility_tracker = 2131296878;

  public static final int error_tv = 2131296879;

  /**
   * exchangeCouponNumTv at 2131296880 precedes every exchange_ name because 'C' sorts below '_'.
   */
  public static final int exchangeCouponNumTv = 2131296880;

  public static final int exchange_amount_tv = 2131296881;

  public static final int exchange_finish_tv = 2131296882;

  public static final int exchange_info_tv = 2131296883;

  public static final int exchange_layout = 2131296884;

  public static final int exchange_left_tip = 2131296885;

  public static final int exchange_money_tv = 2131296886;

  public static final int exchange_now_tv = 2131296887;

  public static final int exchange_price_layout = 2131296888;

  public static final int exchange_text_tv = 2131296889;

  public static final int exchange_tv = 2131296890;

  /**
   * exitUntilCollapsed follows the exchange names on 'c' (99) against 'i' (105) at the third
   * character.
   */
  public static final int exitUntilCollapsed = 2131296891;

  /**
   * expand_activities_button (2131296892) precedes expanded (2131296893): after 'expand' the
   * underscore (95) is below 'e' (101).
   */
  public static final int expand_activities_button = 2131296892;

  public static final int expanded = 2131296893;

  public static final int expanded_menu = 2131296894;

  /**
   * expiration_date precedes expire_layout on 'a' (97) against 'e' (101) at the sixth character.
   */
  public static final int expiration_date = 2131296895;

  public static final int expire_layout = 2131296896;

  public static final int facebook_layout = 2131296897;

  public static final int fade = 2131296898;

  public static final int faqValue = 2131296899;

  public static final int featureImage = 2131296900;

  /**
   * fill at 2131296901 is followed by fill_horizontal and fill_vertical, then filled at
   * 2131296904, because '_' (95) is below 'e' (101).
   */
  public static final int fill = 2131296901;

  public static final int fill_horizontal = 2131296902;

  public static final int fill_vertical = 2131296903;

  public static final int filled = 2131296904;

  public static final int filter_layout = 2131296905;

  public static final int find_car_layout = 2131296906;

  /**
   * firstNameET precedes firstName_inputLayout because 'E' (69) is below '_'. Both precede
   * first_layout and first_register because 'N' is below '_' at the sixth character.
   */
  public static final int firstNameET = 2131296907;

  public static final int firstName_inputLayout = 2131296908;

  public static final int first_layout = 2131296909;

  public static final int first_register = 2131296910;

  /**
   * fitToContents precedes fit_center and the other fit_ names on 'T' (84) against '_' (95).
   */
  public static final int fitToContents = 2131296911;

  public static final int fit_center = 2131296912;

  public static final int fit_end = 2131296913;

  public static final int fit_start = 2131296914;

  public static final int fit_xy = 2131296915;

  public static final int fixed = 2131296916;

  public static final int fl_content = 2131296917;

  public static final int fl_surname = 2131296918;

  public static final int flip = 2131296919;

  public static final int floating = 2131296920;

  public static final int forever = 2131296921;

  public static final int forward = 2131296922;

  public static final int fragment_container_view_tag = 2131296923;

  public static final int frame_layout = 2131296924;

  public static final int frost = 2131296925;

  public static final int full_quota_detail_layout = 2131296926;

  public static final int gain_record_btn = 2131296927;

  /**
   * gameDetailFragment, gameLayout and gameWebFragment, ordered by 'D', 'L' and 'W', precede
   * game_center_ry.
   */
  public static final int gameDetailFragment = 2131296928;

  public static final int gameLayout = 2131296929;

  public static final int gameWebFragment = 2131296930;

  public static final int game_center_ry = 2131296931;

  public static final int game_item_iv = 2131296932;

  public static final int generalCardItemBg = 2131296933;

  public static final int generalCardView = 2131296934;

  public static final int get_it = 2131296935;

  public static final int get_vip_card_btn = 2131296936;

  /**
   * ghost_view is the prefix of ghost_view_holder, which takes the next value.
   */
  public static final int ghost_view = 2131296937;

  public static final int ghost_view_holder = 2131296938;

  public static final int giftCouponDetailFragment = 2131296939;

  public static final int giftRecordDetailFragment = 2131296940;

  public static final int giftRecordRootFragment = 2131296941;

  public static final int giftRedeemRecordDetailFragment = 2131296942;

  public static final int giftTransRecordDetailFragment = 2131296943;

  public static final int gift_coupon_ry = 2131296944;

  public static final int gift_goods_item = 2131296945;

  public static final int gift_tip = 2131296946;

  public static final int gl = 2131296947;

  public static final int glide_custom_view_target_tag = 2131296948;

  public static final int goBackIv = 2131296949;

  public static final int gold_tv = 2131296950;

  public static final int gone = 2131296951;

  public static final int gotoPointRecordArrow = 2131296952;

  /**
   * graph at 2131296953 is the prefix of graph_invoice, graph_merchandise_detail and graph_wrap.
   */
  public static final int graph = 2131296953;

  public static final int graph_invoice = 2131296954;

  public static final int graph_merchandise_detail = 2131296955;

  public static final int graph_wrap = 2131296956;

  /**
   * group_divider, grouping and groups run in that order: after 'group' come '_' (95), 'i' (105)
   * and 's' (115).
   */
  public static final int group_divider = 2131296957;

  public static final int grouping = 2131296958;

  public static final int groups = 2131296959;

  public static final int guideline = 2131296960;

  /**
   * hanshin_egg is the prefix of the three hanshin_egg_ names, which follow in the order iv,
   * layout, total_space.
   */
  public static final int hanshin_egg = 2131296961;

  public static final int hanshin_egg_iv = 2131296962;

  public static final int hanshin_egg_layout = 2131296963;

  public static final int hanshin_egg_total_space = 2131296964;

  public static final int hanshin_intercontinental = 2131296965;

  public static final int hanshin_intercontinental_layout = 2131296966;

  public static final int hanshin_mall = 2131296967;

  public static final int hanshin_mall_iv = 2131296968;

  public static final int hanshin_mall_layout = 2131296969;

  public static final int hanshin_mall_total_space = 2131296970;

  public static final int has_carrier_info_layout = 2131296971;

  public static final int header_image_iv = 2131296972;

  public static final int header_title = 2131296973;

  /**
   * hidden, hide_ime_id and hideable run in that order: 'd' is below 'e' at the fourth character,
   * then '_' (95) is below 'a' (97) at the fifth.
   */
  public static final int hidden = 2131296974;

  public static final int hide_ime_id = 2131296975;

  public static final int hideable = 2131296976;

  public static final int hint_imageFragment_hint = 2131296977;

  public static final int history_data_layout = 2131296978;

  /**
   * home at 2131296979 is the prefix of homeAsUp, homeCardRy and homeFragment, which order on 'A',
   * 'C', 'F', and of the home_ names after them.
   */
  public static final int home = 2131296979;

  public static final int homeAsUp = 2131296980;

  public static final int homeCardRy = 2131296981;

  public static final int homeFragment = 2131296982;

  public static final int home_banner = 2131296983;

  public static final int home_banner_indicator = 2131296984;

  public static final int home_shortcut_menu_ry = 2131296985;

  public static final int honorRequest = 2131296986;

  public static final int horizontal = 2131296987;

  public static final int horizontal_bar_code_content_tv = 2131296988;

  public static final int horizontal_bar_code_iv = 2131296989;

  public static final int horizontal_divider = 2131296990;

  public static final int horizontal_only = 2131296991;

  public static final int hot_search_layout = 2131296992;

  public static final int hot_search_ry = 2131296993;

  public static final int hour = 2131296994;

  public static final int hourView = 2131296995;

  /**
   * howToGet is the prefix of howToGetPointTv; howToUse follows on 'G' (71) against 'U' (85).
   */
  public static final int howToGet = 2131296996;

  public static final int howToGetPointTv = 2131296997;

  public static final int howToUse = 2131296998;

  public static final int hybrid = 2131296999;

  /**
   * ic_back precedes icon on '_' against 'o' at the third character; icon is then the prefix of
   * icon_group and icon_only.
   */
  public static final int ic_back = 2131297000;

  public static final int icon = 2131297001;

  public static final int icon_group = 2131297002;

  public static final int icon_only = 2131297003;

  public static final int id_number_et = 2131297004;

  public static final int id_number_inputLayout = 2131297005;

  public static final int ifRoom = 2131297006;

  public static final int ig_layout = 2131297007;

  /**
   * ignore is the prefix of ignoreRequest, which takes the next value.
   */
  public static final int ignore = 2131297008;

  public static final int ignoreRequest = 2131297009;

  /**
   * image at 2131297010 is followed by imageView, imageView2 and imageView4, then
   * image_imageFragment_image, image_iv and image_out_layout; the capital 'V' puts the camel-case
   * names first.
   */
  public static final int image = 2131297010;

  public static final int imageView = 2131297011;

  public static final int imageView2 = 2131297012;

  public static final int imageView4 = 2131297013;

  public static final int image_imageFragment_image = 2131297014;

  public static final int image_iv = 2131297015;

  public static final int image_out_layout = 2131297016;

  public static final int img_car = 2131297017;

  public static final int img_garage = 2131297018;

  public static final int img_moto = 2131297019;

  public static final int img_pin = 2131297020;

  public static final int img_trash = 2131297021;

  public static final int img_triangle = 2131297022;

  public static final int immediateStop = 2131297023;

  /**
   * The inapp_ names run from inapp_button1 at 2131297024 to inapp_small_title at 2131297038,
   * ordered by their tails.
   */
  public static final int inapp_button1 = 2131297024;

  public static final int inapp_button2 = 2131297025;

  public static final int inapp_button_layout = 2131297026;

  public static final int inapp_container = 2131297027;

  public static final int inapp_custom = 2131297028;

  public static final int inapp_dismiss_button = 2131297029;

  public static final int inapp_full = 2131297030;

  public static final int inapp_full_screen_image = 2131297031;

  public static final int inapp_hero_asset = 2131297032;

  public static final int inapp_html = 2131297033;

  public static final int inapp_medium = 2131297034;

  public static final int inapp_medium_image = 2131297035;

  public static final int inapp_message = 2131297036;

  public static final int inapp_small = 2131297037;

  public static final int inapp_small_title = 2131297038;

  /**
   * include is the prefix of include_empty and included; '_' (95) puts include_empty before
   * included.
   */
  public static final int include = 2131297039;

  public static final int include_empty = 2131297040;

  public static final int included = 2131297041;

  public static final int income_time_layout = 2131297042;

  public static final int indicatorInside = 2131297043;

  public static final int indicator_layout = 2131297044;

  public static final int indoorTotalTv = 2131297045;

  public static final int ineffectiveLayout = 2131297046;

  /**
   * info is the prefix of info_left_layout and info_vp.
   */
  public static final int info = 2131297047;

  public static final int info_left_layout = 2131297048;

  public static final int info_vp = 2131297049;

  public static final int inputProfileDataFragment = 2131297050;

  public static final int inputTransactionPasswordFragment = 2131297051;

  public static final int inputVerificationFragment = 2131297052;

  public static final int input_referral_code_layout = 2131297053;

  public static final int inside = 2131297054;

  public static final int intercontinental_last_container_layout = 2131297055;

  public static final int inventoryTv = 2131297056;

  /**
   * invisible precedes the invoice names on 'i' (105) against 'o' (111) at the fourth character.
   */
  public static final int invisible = 2131297057;

  /**
   * invoiceNo_layout (2131297058), invoiceRandom_layout, invoiceScannerFragment and
   * invoiceType_layout, ordered 'N', 'R', 'S', 'T', come before invoice_data_layout at 2131297062.
   */
  public static final int invoiceNo_layout = 2131297058;

  public static final int invoiceRandom_layout = 2131297059;

  public static final int invoiceScannerFragment = 2131297060;

  public static final int invoiceType_layout = 2131297061;

  public static final int invoice_data_layout = 2131297062;

  public static final int invoice_item_layout = 2131297063;

  public static final int invoice_layout = 2131297064;

  public static final int invoice_no_tv = 2131297065;

  public static final int inward = 2131297066;

  /**
   * The three names starting with 'is' order on their capitals 'R', 'S', 'V'.
   */
  public static final int isReadIv = 2131297067;

  public static final int isShowDetail = 2131297068;

  public static final int isVipSpace = 2131297069;

  public static final int italic = 2131297070;

  /**
   * ite_full_cut and ite_title sort before itemLayout because after 'ite' the underscore (95) is
   * below 'm' (109).
   */
  public static final int ite_full_cut = 2131297071;

  public static final int ite_title = 2131297072;

  /**
   * itemLayout (2131297073) and item_layout (2131297080) are separate fields seven apart;
   * item_cardView and the other item_ names between them sort by their lowercase tails.
   */
  public static final int itemLayout = 2131297073;

  public static final int itemRootLayoutFroConstraintLayout = 2131297074;

  public static final int item_cardView = 2131297075;

  public static final int item_category = 2131297076;

  public static final int item_floor = 2131297077;

  public static final int item_image_layout = 2131297078;

  public static final int item_iv = 2131297079;

  public static final int item_layout = 2131297080;

  public static final int item_name_tv = 2131297081;

  public static final int item_out_layout = 2131297082;

  public static final int item_root_layout = 2131297083;

  public static final int item_shortcut_menu_child = 2131297084;

  public static final int item_space_count = 2131297085;

  public static final int item_touch_helper_previous_elevation = 2131297086;

  public static final int item_tv = 2131297087;

  public static final int iv_back = 2131297088;

  public static final int iv_back_white = 2131297089;

  public static final int iv_bottom = 2131297090;

  public static final int iv_igc = 2131297091;

  public static final int iv_top = 2131297092;

  /**
   * jumpToEnd precedes jumpToStart on 'E' (69) against 'S' (83).
   */
  public static final int jumpToEnd = 2131297093;

  public static final int jumpToStart = 2131297094;

  public static final int label = 2131297095;

  public static final int labeled = 2131297096;

  public static final int lastNameET = 2131297097;

  public static final int last_name_inputLayout = 2131297098;

  public static final int launchFragment = 2131297099;

  public static final int launch_content = 2131297100;

  public static final int launch_img_viewpager = 2131297101;

  public static final int launch_iv = 2131297102;

  public static final int launch_next_dot = 2131297103;

  public static final int launch_title = 2131297104;

  /**
   * lay_line, lay_root and lay_title precede layout (2131297108) because '_' (95) is below 'o'
   * (111) at the fourth character.
   */
  public static final int lay_line = 2131297105;

  public static final int lay_root = 2131297106;

  public static final int lay_title = 2131297107;

  /**
   * layout is the prefix of layoutMCView and the layout_ names; the capital 'M' puts layoutMCView
   * first.
   */
  public static final int layout = 2131297108;

  public static final int layoutMCView = 2131297109;

  public static final int layout_backend = 2131297110;

  public static final int layout_car_checking = 2131297111;

  public static final int layout_frontend = 2131297112;

  public static final int layout_frontend_func_bar = 2131297113;

  public static final int layout_func_btn = 2131297114;

  public static final int layout_map_func_btn = 2131297115;

  public static final int layout_sliding_up = 2131297116;

  /**
   * left is the prefix of leftMessage, leftMsgCloseButton, leftToRight and the left_ names; 'e'
   * (101) against 's' (115) orders leftMessage before leftMsgCloseButton.
   */
  public static final int left = 2131297117;

  public static final int leftMessage = 2131297118;

  public static final int leftMsgCloseButton = 2131297119;

  public static final int leftToRight = 2131297120;

  public static final int left_desc_layout = 2131297121;

  public static final int left_describe = 2131297122;

  public static final int left_first_line = 2131297123;

  public static final int left_second_line = 2131297124;

  public static final int legacy = 2131297125;

  public static final int level_image_view = 2131297126;

  public static final int light = 2131297127;

  public static final int like_image = 2131297128;

  public static final int like_iv = 2131297129;

  /**
   * line1 (2131297130), line3 (2131297131) and linear (2131297132) are consecutive although no
   * line2 exists, because digits sort below letters and values follow position only.
   */
  public static final int line1 = 2131297130;

  public static final int line3 = 2131297131;

  public static final int linear = 2131297132;

  public static final int linearLayout = 2131297133;

  public static final int linearLayout2 = 2131297134;

  public static final int linearLayout3 = 2131297135;

  public static final int linearLayout4 = 2131297136;

  public static final int listMode = 2131297137;

  public static final int list_empty = 2131297138;

  public static final int list_item = 2131297139;

  public static final int list_ry = 2131297140;

  public static final int list_twid_detail_item_image_overlay = 2131297141;

  public static final int ll = 2131297142;

  public static final int ll_banner = 2131297143;

  public static final int ll_bottom = 2131297144;

  public static final int ll_container = 2131297145;

  public static final int ll_err = 2131297146;

  public static final int ll_invoice = 2131297147;

  public static final int ll_item_container = 2131297148;

  public static final int ll_option = 2131297149;

  public static final int lo_content = 2131297150;

  public static final int load_more_load_complete_view = 2131297151;

  public static final int load_more_load_end_view = 2131297152;

  public static final int load_more_load_fail_view = 2131297153;

  public static final int load_more_loading_view = 2131297154;

  public static final int loading_progress = 2131297155;

  public static final int loading_text = 2131297156;

  public static final int locale = 2131297157;

  public static final int location_auto_tv = 2131297158;

  public static final int location_iv = 2131297159;

  public static final int location_switch = 2131297160;

  public static final int loginFragment = 2131297161;

  public static final int login_line_view = 2131297162;

  /**
   * logoImageView precedes logoutTv on 'I' (73) against 'u' (117); logoutTv (2131297164) and
   * logout_tv (2131297165) are two fields one apart.
   */
  public static final int logoImageView = 2131297163;

  public static final int logoutTv = 2131297164;

  public static final int logout_tv = 2131297165;

  public static final int losing_lottery_layout = 2131297166;

  public static final int ltr = 2131297167;

  /**
   * main is the prefix of mainActivity and main_collapsing, and the capital 'A' comes first.
   */
  public static final int main = 2131297168;

  public static final int mainActivity = 2131297169;

  public static final int main_collapsing = 2131297170;

  public static final int mall_last_container_layout = 2131297171;

  public static final int manualInvoiceFragment = 2131297172;

  public static final int mapping_imageFragment = 2131297173;

  /**
   * masked precedes match_constraint and match_parent on 's' (115) against 't' (116) at the third
   * character.
   */
  public static final int masked = 2131297174;

  public static final int match_constraint = 2131297175;

  public static final int match_parent = 2131297176;

  /**
   * materialCardOfInfoView precedes every material_ name because 'C' (67) is below '_'.
   */
  public static final int materialCardOfInfoView = 2131297177;

  public static final int material_clock_display = 2131297178;

  public static final int material_clock_face = 2131297179;

  public static final int material_clock_hand = 2131297180;

  public static final int material_clock_period_am_button = 2131297181;

  public static final int material_clock_period_pm_button = 2131297182;

  public static final int material_clock_period_toggle = 2131297183;

  public static final int material_hour_text_input = 2131297184;

  public static final int material_hour_tv = 2131297185;

  public static final int material_label = 2131297186;

  public static final int material_minute_text_input = 2131297187;

  public static final int material_minute_tv = 2131297188;

  public static final int material_textinput_timepicker = 2131297189;

  public static final int material_timepicker_cancel_button = 2131297190;

  public static final int material_timepicker_container = 2131297191;

  public static final int material_timepicker_edit_text = 2131297192;

  public static final int material_timepicker_mode_button = 2131297193;

  public static final int material_timepicker_ok_button = 2131297194;

  public static final int material_timepicker_view = 2131297195;

  public static final int material_value_index = 2131297196;

  public static final int matrix = 2131297197;

  public static final int media_actions = 2131297198;

  /**
   * The camel-case member names, memberCardAndPaymentLayout through memberOrPayBtn, precede
   * member_card_layout at 2131297203.
   */
  public static final int memberCardAndPaymentLayout = 2131297199;

  public static final int memberCardFragment = 2131297200;

  public static final int memberDiscountFragment = 2131297201;

  public static final int memberOrPayBtn = 2131297202;

  public static final int member_card_layout = 2131297203;

  public static final int member_level = 2131297204;

  public static final int member_level_ly = 2131297205;

  public static final int member_name = 2131297206;

  public static final int member_point = 2131297207;

  public static final int menu_image = 2131297208;

  public static final int menu_title = 2131297209;

  public static final int merchandiseCouponRootFragment = 2131297210;

  public static final int merchandiseDetailFragment = 2131297211;

  public static final int merchandiseListFragment = 2131297212;

  public static final int merchandisePurchaseFragment = 2131297213;

  public static final int merchandise_item_ry = 2131297214;

  public static final int merchandise_iv = 2131297215;

  public static final int merchandise_ry = 2131297216;

  /**
   * message is the prefix of messageLayout, messageText and messageTv. 'L' (76) comes before 'T'
   * (84), and 'e' against 'v' splits messageText from messageTv.
   */
  public static final int message = 2131297217;

  public static final int messageLayout = 2131297218;

  public static final int messageText = 2131297219;

  public static final int messageTv = 2131297220;

  public static final int middle = 2131297221;

  public static final int middle_iv = 2131297222;

  /**
   * min is the prefix of mini, and minus follows mini on 'i' (105) against 'u' (117).
   */
  public static final int min = 2131297223;

  public static final int mini = 2131297224;

  public static final int minus = 2131297225;

  public static final int modify_date_tv = 2131297226;

  /**
   * moneyTv (2131297227) and money_tv (2131297228) are two fields one apart.
   */
  public static final int moneyTv = 2131297227;

  public static final int money_tv = 2131297228;

  /**
   * month is the prefix of monthTotalTime and the month_ names; 'T' sorts below '_'.
   */
  public static final int month = 2131297229;

  public static final int monthTotalTime = 2131297230;

  public static final int month_grid = 2131297231;

  public static final int month_navigation_bar = 2131297232;

  public static final int month_navigation_fragment_toggle = 2131297233;

  public static final int month_navigation_next = 2131297234;

  public static final int month_navigation_previous = 2131297235;

  public static final int month_title = 2131297236;

  /**
   * more_thad_one_vip_card_layout is used as spelled; it precedes more_than_six_layout because 'd'
   * (100) is below 'n' (110) at the ninth character.
   */
  public static final int more_card_desc = 2131297237;

  public static final int more_thad_one_vip_card_layout = 2131297238;

  public static final int more_than_six_layout = 2131297239;

  /**
   * motion_base precedes motorcycle_navigation on 'i' (105) against 'r' (114) at the fifth
   * character.
   */
  public static final int motion_base = 2131297240;

  public static final int motorcycle_navigation = 2131297241;

  public static final int mtrl_anchor_parent = 2131297242;

  public static final int mtrl_calendar_day_selector_frame = 2131297243;

  public static final int mtrl_calendar_days_of_week = 2131297244;

  public static final int mtrl_calendar_frame = 2131297245;

  public static final int mtrl_calendar_main_pane = 2131297246;

  public static final int mtrl_calendar_months = 2131297247;

  public static final int mtrl_calendar_selection_frame = 2131297248;

  public static final int mtrl_calendar_text_input_frame = 2131297249;

  public static final int mtrl_calendar_year_selector_frame = 2131297250;

  public static final int mtrl_card_checked_layer_id = 2131297251;

  public static final int mtrl_child_content_container = 2131297252;

  public static final int mtrl_internal_children_alpha_tag = 2131297253;

  public static final int mtrl_motion_snapshot_view = 2131297254;

  public static final int mtrl_picker_fullscreen = 2131297255;

  public static final int mtrl_picker_header = 2131297256;

  public static final int mtrl_picker_header_selection_text = 2131297257;

  public static final int mtrl_picker_header_title_and_selection = 2131297258;

  public static final int mtrl_picker_header_toggle = 2131297259;

  public static final int mtrl_picker_text_input_date = 2131297260;

  public static final int mtrl_picker_text_input_range_end = 2131297261;

  public static final int mtrl_picker_text_input_range_start = 2131297262;

  public static final int mtrl_picker_title_text = 2131297263;

  public static final int mtrl_view_tag_bottom_padding = 2131297264;

  /**
   * multiply precedes multistorey_parking_garage_tab on 'p' (112) against 's' (115).
   */
  public static final int multiply = 2131297265;

  public static final int multistorey_parking_garage_tab = 2131297266;

  public static final int myCarSpaceLayout = 2131297267;

  public static final int myCouponHostFragment = 2131297268;

  public static final int myFavorLayout = 2131297269;

  public static final int myFavorRootFragment = 2131297270;

  public static final int myGiftActivityDetailFragment = 2131297271;

  public static final int myGiftActivityFragment = 2131297272;

  public static final int myGiftListFragment = 2131297273;

  public static final int myGiftPrintingExchangeFragment = 2131297274;

  public static final int myParkingSpaceFragment = 2131297275;

  public static final int myPointLayout = 2131297276;

  public static final int myPointStr = 2131297277;

  public static final int myProfileFragment = 2131297278;

  public static final int myVipCardFragment = 2131297279;

  public static final int myVipCardLayout = 2131297280;

  /**
   * my_appointment_ry at 2131297281 follows every camel-case my name, ending with myVipCardLayout,
   * because '_' is above all capitals.
   */
  public static final int my_appointment_ry = 2131297281;

  public static final int my_car_space_layout = 2131297282;

  public static final int my_electronic_coupon = 2131297283;

  public static final int my_gift_ry = 2131297284;

  public static final int my_vip_card_tv = 2131297285;

  public static final int nameLayout = 2131297286;

  /**
   * nav_controller_view_tag and nav_host_fragment_container precede the navigation_ names because
   * '_' (95) is below 'i' (105) at the fourth character.
   */
  public static final int nav_controller_view_tag = 2131297287;

  public static final int nav_host_fragment_container = 2131297288;

  public static final int navigation_bar_item_icon_view = 2131297289;

  public static final int navigation_bar_item_labels_group = 2131297290;

  public static final int navigation_bar_item_large_label_view = 2131297291;

  public static final int navigation_bar_item_small_label_view = 2131297292;

  public static final int navigation_header_container = 2131297293;

  public static final int need_purchase = 2131297294;

  /**
   * negativeBtn (2131297295), negativeLayout and negative_btn (2131297297) run in that order;
   * negativeBtn and negative_btn are two fields two apart.
   */
  public static final int negativeBtn = 2131297295;

  public static final int negativeLayout = 2131297296;

  public static final int negative_btn = 2131297297;

  public static final int nestedScrollView = 2131297298;

  public static final int network_remind_layout = 2131297299;

  /**
   * never is the prefix of neverCompleteToEnd and neverCompleteToStart.
   */
  public static final int never = 2131297300;

  public static final int neverCompleteToEnd = 2131297301;

  public static final int neverCompleteToStart = 2131297302;

  public static final int next = 2131297303;

  /**
   * noBottomCorner precedes noLT_RBCorner, which precedes noLeftCorner because the capital 'T'
   * (84) is below 'e' (101).
   */
  public static final int noBottomCorner = 2131297304;

  public static final int noLT_RBCorner = 2131297305;

  public static final int noLeftCorner = 2131297306;

  /**
   * noRT_LBCorner precedes noRightCorner on 'T' (84) against 'i' (105), by the same rule as the
   * noL pair.
   */
  public static final int noRT_LBCorner = 2131297307;

  public static final int noRightCorner = 2131297308;

  public static final int noScroll = 2131297309;

  public static final int noState = 2131297310;

  public static final int noTopCorner = 2131297311;

  /**
   * no_rbtn at 2131297312 follows noTopCorner, the last camel-case name starting with 'no', and
   * precedes none because '_' (95) is below 'n' (110).
   */
  public static final int no_rbtn = 2131297312;

  public static final int none = 2131297313;

  public static final int normal = 2131297314;

  public static final int normal_status_layout = 2131297315;

  public static final int north = 2131297316;

  /**
   * not_allow_tv precedes note_tv on '_' against 'e'.
   */
  public static final int not_allow_tv = 2131297317;

  public static final int note_tv = 2131297318;

  /**
   * notificationEmptyLayout and the other camel-case notification names precede
   * notification_background at 2131297323.
   */
  public static final int notificationEmptyLayout = 2131297319;

  public static final int notificationFragment = 2131297320;

  public static final int notificationLayout = 2131297321;

  public static final int notificationScrollView = 2131297322;

  public static final int notification_background = 2131297323;

  public static final int notification_count = 2131297324;

  public static final int notification_iv = 2131297325;

  public static final int notification_main_column = 2131297326;

  public static final int notification_main_column_container = 2131297327;

  public static final int notification_ry = 2131297328;

  public static final int notification_type_ry = 2131297329;

  /**
   * notify_other follows every notification name on 'c' (99) against 'y' (121) at the sixth
   * character.
   */
  public static final int notify_other = 2131297330;

  /**
   * numIndicator is the prefix of numIndicatorInside; number and numberPassword follow because 'I'
   * (73) is below 'b' (98).
   */
  public static final int numIndicator = 2131297331;

  public static final int numIndicatorInside = 2131297332;

  public static final int number = 2131297333;

  public static final int numberPassword = 2131297334;

  /**
   * off precedes on; on is then the prefix of onAttachStateChangeListener, onDateChanged and
   * onInterceptTouchReturnSwipe, ordered 'A', 'D', 'I'.
   */
  public static final int off = 2131297335;

  public static final int on = 2131297336;

  public static final int onAttachStateChangeListener = 2131297337;

  public static final int onDateChanged = 2131297338;

  public static final int onInterceptTouchReturnSwipe = 2131297339;

  /**
   * only_One_VIP_card_layout follows the camel-case names starting with 'on' because 'l' (108) is
   * above every capital.
   */
  public static final int only_One_VIP_card_layout = 2131297340;

  /**
   * options1 to options3 precede optionspicker because digits sort below 'p'.
   */
  public static final int open_rg = 2131297341;

  public static final int options1 = 2131297342;

  public static final int options2 = 2131297343;

  public static final int options3 = 2131297344;

  public static final int optionspicker = 2131297345;

  /**
   * orderDetailFragment and orderRootFragment precede every order_ name because capitals sort
   * below '_'.
   */
  public static final int orderDetailFragment = 2131297346;

  public static final int orderRootFragment = 2131297347;

  public static final int order_claim_goods_tv = 2131297348;

  public static final int order_iv = 2131297349;

  public static final int order_layout = 2131297350;

  public static final int order_location = 2131297351;

  public static final int order_num = 2131297352;

  public static final int order_progress_layout = 2131297353;

  public static final int order_ry = 2131297354;

  public static final int order_set_up_tv = 2131297355;

  public static final int order_status_tv = 2131297356;

  public static final int orientation_horizontal = 2131297357;

  public static final int orientation_vertical = 2131297358;

  public static final int otherRuleView = 2131297359;

  /**
   * out_date_layout, outline, outmost_container and outward run in that order on the fourth
   * character: '_', 'l', 'm', 'w'.
   */
  public static final int out_date_layout = 2131297360;

  public static final int outline = 2131297361;

  public static final int outmost_container = 2131297362;

  public static final int outward = 2131297363;

  public static final int overshoot = 2131297364;

  public static final int packed = 2131297365;

  public static final int pager_detail_content = 2131297366;

  public static final int paper_code_et = 2131297367;

  public static final int paper_layout = 2131297368;

  public static final int parallax = 2131297369;

  /**
   * parent is the prefix of parentPanel, parentRelative and parent_matrix; 'P' and 'R' precede
   * '_'.
   */
  public static final int parent = 2131297370;

  public static final int parentPanel = 2131297371;

  public static final int parentRelative = 2131297372;

  public static final int parent_matrix = 2131297373;

  /**
   * parkVipCardLayout at 2131297374 precedes the parking names because after 'park' the capital
   * 'V' (86) is below 'i' (105).
   */
  public static final int parkVipCardLayout = 2131297374;

  public static final int parkingCardView = 2131297375;

  public static final int parkingFeesPayFragment = 2131297376;

  public static final int parkingPaymentDetailFragment = 2131297377;

  public static final int parkingPaymentRecordFragment = 2131297378;

  public static final int parkingPaymentRecordLayout = 2131297379;

  public static final int parkingRuleView = 2131297380;

  public static final int parkingSpaceFragment = 2131297381;

  /**
   * parking_card_materialCardView follows parkingSpaceFragment because every camel-case parking
   * name sorts ahead of the underscore ones.
   */
  public static final int parking_card_materialCardView = 2131297382;

  public static final int parking_card_vip_root_layout = 2131297383;

  public static final int parking_inside_tab = 2131297384;

  public static final int parking_space_iv = 2131297385;

  public static final int parking_space_num = 2131297386;

  /**
   * password is the prefix of password_toggle; past_layout follows on 's' (115) against 't' (116)
   * at the fourth character.
   */
  public static final int password = 2131297387;

  public static final int password_toggle = 2131297388;

  public static final int past_layout = 2131297389;

  public static final int path = 2131297390;

  public static final int pathRelative = 2131297391;

  /**
   * payDesc_layout and payFragment precede pay_tv, and pay_tv precedes payload_tv because '_' (95)
   * is below 'l' (108).
   */
  public static final int payDesc_layout = 2131297392;

  public static final int payFragment = 2131297393;

  public static final int pay_tv = 2131297394;

  public static final int payload_tv = 2131297395;

  /**
   * The payment names follow payload_tv on 'l' (108) against 'm' (109) at the fourth character.
   */
  public static final int paymentMaterialCardOfInfoView = 2131297396;

  public static final int paymentParkingCardItemView = 2131297397;

  public static final int payment_level_card_name = 2131297398;

  public static final int payment_level_card_no = 2131297399;

  public static final int payment_level_image_view = 2131297400;

  public static final int payment_level_store_name = 2131297401;

  public static final int peekHeight = 2131297402;

  public static final int percent = 2131297403;

  public static final int permissionIcon = 2131297404;

  public static final int permissionText = 2131297405;

  public static final int permissionsLayout = 2131297406;

  public static final int phone_carrier_et = 2131297407;

  public static final int phone_carrier_layout = 2131297408;

  public static final int phone_code_carrier_layout = 2131297409;

  public static final int phone_code_et = 2131297410;

  public static final int phone_error_tip = 2131297411;

  public static final int phone_error_tv = 2131297412;

  public static final int phone_et = 2131297413;

  public static final int phone_inputLayout = 2131297414;

  public static final int phone_layout = 2131297415;

  public static final int phone_number_et = 2131297416;

  public static final int phone_number_tv = 2131297417;

  public static final int phone_underline = 2131297418;

  public static final int pin = 2131297419;

  public static final int play_game_tv = 2131297420;

  public static final int plus = 2131297421;

  /**
   * pointCenterDetailFragment precedes pointCenterFragment on 'D' against 'F', as in the
   * action_global_ group.
   */
  public static final int pointCenterDetailFragment = 2131297422;

  public static final int pointCenterFragment = 2131297423;

  public static final int pointDonationFragment = 2131297424;

  public static final int pointDonationLayout = 2131297425;

  public static final int pointEt = 2131297426;

  /**
   * pointRecordClickLayoutRecordClickLayout is used as spelled; it precedes pointRecordFragment
   * because 'C' (67) is below 'F' (70).
   */
  public static final int pointRecordClickLayoutRecordClickLayout = 2131297427;

  public static final int pointRecordFragment = 2131297428;

  public static final int pointRecordLayout = 2131297429;

  /**
   * point_center_item_ry at 2131297430 follows every camel-case point name, including
   * pointRecordLayout.
   */
  public static final int point_center_item_ry = 2131297430;

  public static final int point_coupon_tv = 2131297431;

  public static final int point_discount_layout = 2131297432;

  public static final int point_donation_tv = 2131297433;

  public static final int point_due_soon = 2131297434;

  /**
   * point_et (2131297435) and pointEt (2131297426) are separate fields nine apart.
   */
  public static final int point_et = 2131297435;

  public static final int point_iv = 2131297436;

  public static final int point_layout = 2131297437;

  /**
   * point_layout is the prefix of point_layout_bottomView and point_layout_topView.
   */
  public static final int point_layout_bottomView = 2131297438;

  public static final int point_layout_topView = 2131297439;

  public static final int point_offset_tv = 2131297440;

  public static final int point_record = 2131297441;

  public static final int point_start_tv = 2131297442;

  public static final int point_tv = 2131297443;

  public static final int points_redemption_layout = 2131297444;

  /**
   * position precedes positiveBtn on 'i' against 'v'; positiveBtn (2131297446) and positive_btn
   * (2131297448) are two fields two apart.
   */
  public static final int position = 2131297445;

  public static final int positiveBtn = 2131297446;

  public static final int positiveLayout = 2131297447;

  public static final int positive_btn = 2131297448;

  public static final int postLayout = 2131297449;

  /**
   * printingDonateFragment precedes prize_layout on 'n' (110) against 'z' (122).
   */
  public static final int printingDonateFragment = 2131297450;

  public static final int prize_layout = 2131297451;

  /**
   * The three progress_ names precede project_to_use on 'g' (103) against 'j' (106) at the fourth
   * character.
   */
  public static final int progress_bar = 2131297452;

  public static final int progress_circular = 2131297453;

  public static final int progress_horizontal = 2131297454;

  public static final int project_to_use = 2131297455;

  public static final int promotion_data_layout = 2131297456;

  public static final int purchase_description = 2131297457;

  public static final int purchase_goods_ly = 2131297458;

  /**
   * q10_message through q10_title_and_message precede the qg_ names because '1' (49) is below 'g'
   * (103).
   */
  public static final int q10_message = 2131297459;

  public static final int q10_single_image = 2131297460;

  public static final int q10_style = 2131297461;

  public static final int q10_title = 2131297462;

  public static final int q10_title_and_message = 2131297463;

  /**
   * First of 54 qg_ names, spanning 2131297464 to 2131297517.
   */
  public static final int qg_actions = 2131297464;

  public static final int qg_animation_and_gif_content = 2131297465;

  public static final int qg_app_icon = 2131297466;

  public static final int qg_button = 2131297467;

  public static final int qg_button1 = 2131297468;

  public static final int qg_button2 = 2131297469;

  /**
   * qg_carousel is the prefix of the nine names after it. The digit suffixes 0, 1 and 2 sort below
   * 'c' and 'v', so qg_carousel_center_croped and the v2 names come after
   * qg_carousel_2_center_croped.
   */
  public static final int qg_carousel = 2131297470;

  public static final int qg_carousel_0 = 2131297471;

  public static final int qg_carousel_0_center_croped = 2131297472;

  public static final int qg_carousel_1 = 2131297473;

  public static final int qg_carousel_1_center_croped = 2131297474;

  public static final int qg_carousel_2 = 2131297475;

  public static final int qg_carousel_2_center_croped = 2131297476;

  /**
   * qg_carousel_center_croped at 2131297477 follows qg_carousel_2_center_croped because '2' (50)
   * is below 'c' (99).
   */
  public static final int qg_carousel_center_croped = 2131297477;

  public static final int qg_carousel_v2_app_icon = 2131297478;

  public static final int qg_carousel_v2_app_icon_container = 2131297479;

  public static final int qg_full_content_view_animation_image = 2131297480;

  public static final int qg_full_content_view_button = 2131297481;

  public static final int qg_full_content_view_button1_only = 2131297482;

  public static final int qg_full_content_view_gif_image = 2131297483;

  public static final int qg_full_content_view_gif_start_image = 2131297484;

  public static final int qg_full_content_view_title_message = 2131297485;

  /**
   * The nine qg_line names group by digit first: each of 0, 1 and 2 is followed by its
   * _with_message_only and _with_title_only forms, ordered 'm' before 't'.
   */
  public static final int qg_line0 = 2131297486;

  public static final int qg_line0_with_message_only = 2131297487;

  public static final int qg_line0_with_title_only = 2131297488;

  public static final int qg_line1 = 2131297489;

  public static final int qg_line1_with_message_only = 2131297490;

  public static final int qg_line1_with_title_only = 2131297491;

  public static final int qg_line2 = 2131297492;

  public static final int qg_line2_with_message_only = 2131297493;

  public static final int qg_line2_with_title_only = 2131297494;

  /**
   * qg_message is the prefix of qg_message0 to qg_message2_only; each digit name precedes its
   * _only form because it is a prefix of it.
   */
  public static final int qg_message = 2131297495;

  public static final int qg_message0 = 2131297496;

  public static final int qg_message0_only = 2131297497;

  public static final int qg_message1 = 2131297498;

  public static final int qg_message1_only = 2131297499;

  public static final int qg_message2 = 2131297500;

  public static final int qg_message2_only = 2131297501;

  /**
   * qg_next_button is the prefix of qg_next_button2.
   */
  public static final int qg_next_button = 2131297502;

  public static final int qg_next_button2 = 2131297503;

  public static final int qg_notification_image_full_content_view = 2131297504;

  public static final int qg_prev_button = 2131297505;

  public static final int qg_slider = 2131297506;

  public static final int qg_slider_or_carousel_app_icon = 2131297507;

  public static final int qg_slider_or_carousel_images = 2131297508;

  public static final int qg_status_bar_carousel_content = 2131297509;

  public static final int qg_status_bar_slider_content = 2131297510;

  /**
   * qg_title is the prefix of qg_title0 to qg_title2_only, which order the same way as the
   * qg_message names.
   */
  public static final int qg_title = 2131297511;

  public static final int qg_title0 = 2131297512;

  public static final int qg_title0_only = 2131297513;

  public static final int qg_title1 = 2131297514;

  public static final int qg_title1_only = 2131297515;

  public static final int qg_title2 = 2131297516;

  public static final int qg_title2_only = 2131297517;

  /**
   * qr_code_iv precedes qr_iv on 'c' against 'i'.
   */
  public static final int qr_code_iv = 2131297518;

  public static final int qr_iv = 2131297519;

  public static final int quantity_tv = 2131297520;

  public static final int quota_layout = 2131297521;

  public static final int quota_out_layout = 2131297522;

  public static final int radio = 2131297523;

  public static final int raffleCouponDetailFragment = 2131297524;

  public static final int raffleCouponLayout = 2131297525;

  public static final int raffle_coupon_ry = 2131297526;

  public static final int raffle_item_title = 2131297527;

  /**
   * ratio follows the raffle names on 'f' (102) against 't' (116) at the third character.
   */
  public static final int ratio = 2131297528;

  public static final int recommend_commodity_ry = 2131297529;

  public static final int recommend_et = 2131297530;

  public static final int recommend_inputLayout = 2131297531;

  public static final int record_data_ry = 2131297532;

  public static final int record_point = 2131297533;

  public static final int record_point_ry = 2131297534;

  public static final int record_ry = 2131297535;

  public static final int record_time = 2131297536;

  public static final int record_title = 2131297537;

  public static final int record_tv = 2131297538;

  public static final int record_type = 2131297539;

  public static final int record_type_tip = 2131297540;

  /**
   * rectangles follows the record names on 'o' (111) against 't' (116) at the fourth character.
   */
  public static final int rectangles = 2131297541;

  public static final int recycler_scroll_position_view = 2131297542;

  public static final int referral_code_et = 2131297543;

  public static final int refresh_layout = 2131297544;

  public static final int register_info = 2131297545;

  /**
   * relHotScrollBar precedes relativeLayout on 'H' (72) against 'a' (97) at the fourth character.
   */
  public static final int relHotScrollBar = 2131297546;

  public static final int relativeLayout = 2131297547;

  public static final int relativeLayout2 = 2131297548;

  public static final int remaining_space_layout = 2131297549;

  public static final int remaining_space_list_layout = 2131297550;

  /**
   * remindHours precedes remindTimes, which is the prefix of remindTimesTv.
   */
  public static final int remindHours = 2131297551;

  public static final int remindTimes = 2131297552;

  public static final int remindTimesTv = 2131297553;

  public static final int report_drawn = 2131297554;

  public static final int reverseSawtooth = 2131297555;

  /**
   * right is the prefix of rightMessage, rightMsgCloseButton, rightToLeft and the right_ names,
   * the same pattern as the left names.
   */
  public static final int right = 2131297556;

  public static final int rightMessage = 2131297557;

  public static final int rightMsgCloseButton = 2131297558;

  public static final int rightToLeft = 2131297559;

  public static final int right_icon = 2131297560;

  /**
   * right_icon_like extends right_icon, so it takes the next value.
   */
  public static final int right_icon_like = 2131297561;

  public static final int right_line = 2131297562;

  public static final int right_side = 2131297563;

  public static final int right_tv = 2131297564;

  public static final int rl_text_container = 2131297565;

  /**
   * root is the prefix of the six root_ names after it.
   */
  public static final int root = 2131297566;

  public static final int root_bg_layout = 2131297567;

  public static final int root_frameLayout = 2131297568;

  public static final int root_item_layout = 2131297569;

  public static final int root_layout = 2131297570;

  public static final int root_scroll_layout = 2131297571;

  public static final int root_view_layout = 2131297572;

  /**
   * rounded precedes row_index_key on 'u' (117) against 'w' (119) at the third character, and both
   * precede rtl on 'o' against 't' at the second.
   */
  public static final int rounded = 2131297573;

  public static final int row_index_key = 2131297574;

  public static final int rtl = 2131297575;

  public static final int ruleWebFragment = 2131297576;

  public static final int rule_tv = 2131297577;

  /**
   * rvFilter (2131297578) and rv_filter (2131297579) are two fields one apart; the capital 'F'
   * (70) sorts below '_'.
   */
  public static final int rvFilter = 2131297578;

  public static final int rv_filter = 2131297579;

  public static final int rv_topbar = 2131297580;

  /**
   * sale_amt_tv precedes sales_date_tv because '_' (95) is below 's' (115).
   */
  public static final int sale_amt_tv = 2131297581;

  public static final int sales_date_tv = 2131297582;

  /**
   * satellite, save_non_transition_alpha, save_overlay_view and sawtooth order on the third
   * character: 't', 'v', 'v', 'w'.
   */
  public static final int satellite = 2131297583;

  public static final int save_non_transition_alpha = 2131297584;

  public static final int save_overlay_view = 2131297585;

  public static final int sawtooth = 2131297586;

  /**
   * scroll is the prefix of the four camel-case scroll names and of scrollable, which follows them
   * because capitals sort below 'a'.
   */
  public static final int scale = 2131297587;

  public static final int screen = 2131297588;

  public static final int scroll = 2131297589;

  public static final int scrollIndicatorDown = 2131297590;

  public static final int scrollIndicatorUp = 2131297591;

  public static final int scrollView = 2131297592;

  public static final int scrollViewLayout = 2131297593;

  public static final int scrollable = 2131297594;

  public static final int scv_content = 2131297595;

  /**
   * The 15 search_ names run from search_badge to search_voice_btn, 2131297596 to 2131297610.
   */
  public static final int search_badge = 2131297596;

  public static final int search_bar = 2131297597;

  public static final int search_button = 2131297598;

  public static final int search_close_btn = 2131297599;

  public static final int search_content_et = 2131297600;

  public static final int search_edit_frame = 2131297601;

  public static final int search_et = 2131297602;

  public static final int search_go_btn = 2131297603;

  public static final int search_iv = 2131297604;

  public static final int search_layout = 2131297605;

  public static final int search_mag_icon = 2131297606;

  public static final int search_plate = 2131297607;

  public static final int search_src_text = 2131297608;

  public static final int search_viewpager_layout = 2131297609;

  public static final int search_voice_btn = 2131297610;

  /**
   * second is the prefix of second_layout.
   */
  public static final int second = 2131297611;

  public static final int second_layout = 2131297612;

  /**
   * select_dialog_listview and select_iv precede selected and selection_type because '_' sorts
   * below 'e'; selected precedes selection_type on 'e' against 'i'.
   */
  public static final int select_dialog_listview = 2131297613;

  public static final int select_iv = 2131297614;

  public static final int selected = 2131297615;

  public static final int selection_type = 2131297616;

  /**
   * sendTime precedes the send_ names because 'T' sorts below '_'.
   */
  public static final int sendTime = 2131297617;

  public static final int send_btn = 2131297618;

  /**
   * send_btn is the prefix of send_btn_black and send_btn_white, which order 'b' before 'w'.
   */
  public static final int send_btn_black = 2131297619;

  public static final int send_btn_white = 2131297620;

  public static final int send_choose_data_tv = 2131297621;

  public static final int send_code_tv = 2131297622;

  public static final int send_out = 2131297623;

  public static final int send_out_tv = 2131297624;

  public static final int service_layout = 2131297625;

  /**
   * setET (2131297626), setTransactionPasswordFragment, set_status_tip, set_status_title and
   * settingFragment (2131297630) order on the fourth character: 'E' (69), 'T' (84), '_' (95), 't'
   * (116).
   */
  public static final int setET = 2131297626;

  public static final int setTransactionPasswordFragment = 2131297627;

  public static final int set_status_tip = 2131297628;

  public static final int set_status_title = 2131297629;

  public static final int settingFragment = 2131297630;

  public static final int setting_car_plate_no = 2131297631;

  public static final int setting_tv = 2131297632;

  public static final int sex_inputLayout = 2131297633;

  /**
   * shadow_bg_iv precedes share_icon on 'd' (100) against 'r' (114). share_icon precedes
   * sharedValueSet because '_' is below 'd'.
   */
  public static final int shadow_bg_iv = 2131297634;

  public static final int share_icon = 2131297635;

  public static final int sharedValueSet = 2131297636;

  public static final int sharedValueUnset = 2131297637;

  public static final int shortcut = 2131297638;

  public static final int shortcut_menu_layout = 2131297639;

  public static final int shortcut_menu_ry = 2131297640;

  /**
   * showCustom, showHome and showTitle order on 'C', 'H', 'T'.
   */
  public static final int showCustom = 2131297641;

  public static final int showHome = 2131297642;

  public static final int showTitle = 2131297643;

  public static final int sin = 2131297644;

  public static final int six_length_layout = 2131297645;

  /**
   * skipCollapsed precedes skipped on 'C' (67) against 'p' (112).
   */
  public static final int skipCollapsed = 2131297646;

  public static final int skipped = 2131297647;

  public static final int slide = 2131297648;

  public static final int sliding_pane_detail_container = 2131297649;

  public static final int sliding_pane_layout = 2131297650;

  /**
   * snackbar_action and snackbar_text precede snap, which is the prefix of snapMargins; 'c' (99)
   * is below 'p' (112) at the fourth character.
   */
  public static final int snackbar_action = 2131297651;

  public static final int snackbar_text = 2131297652;

  public static final int snap = 2131297653;

  public static final int snapMargins = 2131297654;

  public static final int sort_ly = 2131297655;

  public static final int south = 2131297656;

  /**
   * space_floor and space_fold_layout precede spacer because '_' is below 'r'; floor precedes fold
   * on 'l' against 'o'.
   */
  public static final int space_floor = 2131297657;

  public static final int space_fold_layout = 2131297658;

  public static final int spacer = 2131297659;

  public static final int special_effects_controller_view_tag = 2131297660;

  /**
   * splashActivity, splashFragment, spline and split_action_bar: 'a' is below 'i' at the fourth
   * character, and 'n' is below 't' at the fifth.
   */
  public static final int splashActivity = 2131297661;

  public static final int splashFragment = 2131297662;

  public static final int spline = 2131297663;

  public static final int split_action_bar = 2131297664;

  /**
   * spread is the prefix of spread_inside, and spring follows on 'e' against 'i'; square follows
   * all of them on 'p' (112) against 'q' (113) at the second character.
   */
  public static final int spread = 2131297665;

  public static final int spread_inside = 2131297666;

  public static final int spring = 2131297667;

  public static final int square = 2131297668;

  public static final int src_atop = 2131297669;

  public static final int src_in = 2131297670;

  public static final int src_over = 2131297671;

  public static final int standard = 2131297672;

  public static final int standing_off_tv = 2131297673;

  /**
   * starExchange (2131297674) and the two star_exchange names precede start (2131297677) because
   * 'E' and '_' are both below 't' (116).
   */
  public static final int starExchange = 2131297674;

  public static final int star_exchange1_tv = 2131297675;

  public static final int star_exchange2_tv = 2131297676;

  /**
   * start is the prefix of startHorizontal, startToEnd, startVertical, start_count and start_iv;
   * the capitals 'H', 'T' and 'V' come before '_'.
   */
  public static final int start = 2131297677;

  public static final int startHorizontal = 2131297678;

  public static final int startToEnd = 2131297679;

  public static final int startVertical = 2131297680;

  public static final int start_count = 2131297681;

  public static final int start_iv = 2131297682;

  /**
   * staticLayout and staticPostLayout precede status_bar_latest_event_content on 'i' (105) against
   * 'u' (117) at the fifth character.
   */
  public static final int staticLayout = 2131297683;

  public static final int staticPostLayout = 2131297684;

  public static final int status_bar_latest_event_content = 2131297685;

  public static final int steps_indicator = 2131297686;

  /**
   * stomapview precedes stop on 'm' (109) against 'p' (112).
   */
  public static final int stomapview = 2131297687;

  public static final int stop = 2131297688;

  public static final int storeLimitWayLayout = 2131297689;

  public static final int storeLimitWayTv = 2131297690;

  public static final int storeLimitWay_item_tv = 2131297691;

  public static final int storeScrollView = 2131297692;

  public static final int store_ly = 2131297693;

  public static final int store_name = 2131297694;

  public static final int store_name_tv = 2131297695;

  public static final int stretch = 2131297696;

  public static final int submenuarrow = 2131297697;

  public static final int submit_area = 2131297698;

  public static final int submit_donation = 2131297699;

  public static final int submit_info = 2131297700;

  public static final int submit_select_data = 2131297701;

  public static final int supportScrollUp = 2131297702;

  public static final int surname_tv = 2131297703;

  public static final int swc_bio = 2131297704;

  /**
   * tabLayout (2131297705) and tab_layout (2131297710) are separate fields five apart; tabMode,
   * tabRootLayout, tab_icon and tab_icon_outLayout lie between them.
   */
  public static final int tabLayout = 2131297705;

  public static final int tabMode = 2131297706;

  public static final int tabRootLayout = 2131297707;

  public static final int tab_icon = 2131297708;

  public static final int tab_icon_outLayout = 2131297709;

  public static final int tab_layout = 2131297710;

  /**
   * The thirteen tag_ names run from 2131297711 to 2131297723.
   */
  public static final int tag_accessibility_actions = 2131297711;

  public static final int tag_accessibility_clickable_spans = 2131297712;

  public static final int tag_accessibility_heading = 2131297713;

  public static final int tag_accessibility_pane_title = 2131297714;

  public static final int tag_on_apply_window_listener = 2131297715;

  public static final int tag_on_receive_content_listener = 2131297716;

  public static final int tag_on_receive_content_mime_types = 2131297717;

  public static final int tag_screen_reader_focusable = 2131297718;

  public static final int tag_state_description = 2131297719;

  public static final int tag_transition_group = 2131297720;

  public static final int tag_unhandled_key_event_manager = 2131297721;

  public static final int tag_unhandled_key_listeners = 2131297722;

  public static final int tag_window_insets_animation_callback = 2131297723;

  /**
   * taichung_tab_layout follows the tag_ names on 'g' (103) against 'i' (105).
   */
  public static final int taichung_tab_layout = 2131297724;

  public static final int terrain = 2131297725;

  public static final int test_checkbox_android_button_tint = 2131297726;

  public static final int test_checkbox_app_button_tint = 2131297727;

  public static final int test_radiobutton_android_button_tint = 2131297728;

  public static final int test_radiobutton_app_button_tint = 2131297729;

  /**
   * text is the prefix of text2, the eight camel-case text names, the text_ names and the
   * textinput_ names. The digit '2' comes first, then the capitals, then '_', then 'i'.
   */
  public static final int text = 2131297730;

  public static final int text2 = 2131297731;

  public static final int textEnd = 2131297732;

  public static final int textPassword = 2131297733;

  public static final int textSpacerNoButtons = 2131297734;

  public static final int textSpacerNoTitle = 2131297735;

  public static final int textStart = 2131297736;

  public static final int textTop = 2131297737;

  public static final int textView7 = 2131297738;

  public static final int textWatcher = 2131297739;

  /**
   * text_b1f, text_b1f_number, text_b2f and text_b2f_number: each shorter name is the prefix of
   * the longer one, and '1' sorts below '2'.
   */
  public static final int text_b1f = 2131297740;

  public static final int text_b1f_number = 2131297741;

  public static final int text_b2f = 2131297742;

  public static final int text_b2f_number = 2131297743;

  public static final int text_back = 2131297744;

  public static final int text_car = 2131297745;

  public static final int text_car_checking_garage = 2131297746;

  public static final int text_car_checking_lot = 2131297747;

  public static final int text_car_number = 2131297748;

  public static final int text_floor_index = 2131297749;

  public static final int text_garage = 2131297750;

  public static final int text_hint_hint = 2131297751;

  public static final int text_hint_loadingHint = 2131297752;

  public static final int text_hint_progress = 2131297753;

  public static final int text_input_end_icon = 2131297754;

  public static final int text_input_error_icon = 2131297755;

  public static final int text_input_start_icon = 2131297756;

  public static final int text_moto = 2131297757;

  public static final int text_moto_number = 2131297758;

  public static final int text_my_car = 2131297759;

  public static final int text_my_moto = 2131297760;

  public static final int text_remain_space = 2131297761;

  public static final int text_trash = 2131297762;

  /**
   * textinput_counter follows every text_ name because '_' (95) is below 'i' (105) at the fifth
   * character.
   */
  public static final int textinput_counter = 2131297763;

  public static final int textinput_error = 2131297764;

  public static final int textinput_helper_text = 2131297765;

  public static final int textinput_placeholder = 2131297766;

  public static final int textinput_prefix_text = 2131297767;

  public static final int textinput_suffix_text = 2131297768;

  public static final int thirdLayout = 2131297769;

  public static final int threeDimensionalTotalTv = 2131297770;

  /**
   * time is the prefix of time_tv and timepicker; '_' comes before 'p'.
   */
  public static final int time = 2131297771;

  public static final int time_tv = 2131297772;

  public static final int timepicker = 2131297773;

  public static final int tip_tv = 2131297774;

  /**
   * title at 2131297775 leads titleBar, titleDividerNoCustom, titleLogo and titleView.
   * title_Welcome and the lowercase title_ names follow, and titlebarlayout comes last at
   * 2131297790. Capitals sort below '_', and '_' sorts below 'b'.
   */
  public static final int title = 2131297775;

  public static final int titleBar = 2131297776;

  public static final int titleDividerNoCustom = 2131297777;

  public static final int titleLogo = 2131297778;

  public static final int titleView = 2131297779;

  /**
   * title_Welcome (2131297780) precedes title_and_message because the capital 'W' (87) is below
   * 'a' (97).
   */
  public static final int title_Welcome = 2131297780;

  public static final int title_and_message = 2131297781;

  /**
   * title_bar (2131297782) and titleBar (2131297776) are separate fields six apart.
   */
  public static final int title_bar = 2131297782;

  public static final int title_bar_layout = 2131297783;

  public static final int title_car_checking = 2131297784;

  public static final int title_car_checking_garage = 2131297785;

  public static final int title_car_checking_lot = 2131297786;

  /**
   * title_logo (2131297787) and titleLogo (2131297778) are separate fields nine apart.
   */
  public static final int title_logo = 2131297787;

  public static final int title_template = 2131297788;

  public static final int title_tv = 2131297789;

  /**
   * titlebarlayout is the last of the title names: its 'b' (98) follows both the capital 'B' of
   * titleBar and the underscore of title_bar.
   */
  public static final int titlebarlayout = 2131297790;

  /**
   * to_accountFragment precedes today_exchange_tv on '_' against 'd'.
   */
  public static final int to_accountFragment = 2131297791;

  public static final int today_exchange_tv = 2131297792;

  public static final int toggle = 2131297793;

  public static final int tool_switch = 2131297794;

  /**
   * top is the prefix of topPanel and the top_ names; the capital 'P' comes first.
   */
  public static final int top = 2131297795;

  public static final int topPanel = 2131297796;

  public static final int top_filter_layout = 2131297797;

  public static final int top_line = 2131297798;

  public static final int top_title = 2131297799;

  public static final int top_total_payment = 2131297800;

  /**
   * totalAmount_layout and totalConsumptionTv precede the total_ names on 'A' and 'C' against '_'.
   */
  public static final int totalAmount_layout = 2131297801;

  public static final int totalConsumptionTv = 2131297802;

  public static final int total_amount_tv = 2131297803;

  public static final int total_left_tip = 2131297804;

  public static final int total_sale_amt_tv = 2131297805;

  public static final int touch_outside = 2131297806;

  public static final int tradeHistoryDetailFragment = 2131297807;

  public static final int tradeHistoryListFragment = 2131297808;

  public static final int trade_empty_layout = 2131297809;

  public static final int trade_history_item_ry = 2131297810;

  public static final int trading_money_tv = 2131297811;

  public static final int trading_time = 2131297812;

  /**
   * transferContent precedes the transition names on 'f' (102) against 'i' (105); transitionToEnd
   * and transitionToStart precede the transition_ names.
   */
  public static final int transferContent = 2131297813;

  public static final int transitionToEnd = 2131297814;

  public static final int transitionToStart = 2131297815;

  public static final int transition_current_scene = 2131297816;

  public static final int transition_layout_save = 2131297817;

  public static final int transition_position = 2131297818;

  public static final int transition_scene_layoutid_cache = 2131297819;

  public static final int transition_transform = 2131297820;

  public static final int transparent_layout = 2131297821;

  public static final int triangle = 2131297822;

  /**
   * tvTitle (2131297823) precedes the tv_ names, which run from tv_cancel at 2131297824 to
   * tv_use_pwd at 2131297844.
   */
  public static final int tvTitle = 2131297823;

  public static final int tv_cancel = 2131297824;

  public static final int tv_choose_photo = 2131297825;

  public static final int tv_count_down = 2131297826;

  public static final int tv_count_down_label = 2131297827;

  public static final int tv_date = 2131297828;

  public static final int tv_donate = 2131297829;

  public static final int tv_filter = 2131297830;

  public static final int tv_go2main = 2131297831;

  public static final int tv_item_name = 2131297832;

  public static final int tv_left = 2131297833;

  public static final int tv_money = 2131297834;

  public static final int tv_other_cost = 2131297835;

  public static final int tv_prompt = 2131297836;

  public static final int tv_right = 2131297837;

  public static final int tv_simple_content = 2131297838;

  public static final int tv_simple_title = 2131297839;

  public static final int tv_take_photo = 2131297840;

  public static final int tv_total = 2131297841;

  public static final int tv_touch_msg = 2131297842;

  public static final int tv_use_bio = 2131297843;

  public static final int tv_use_pwd = 2131297844;

  /**
   * twIDAuthenticationFragment precedes every twid_ name because the capital 'I' (73) at the third
   * character is below the lowercase 'i' (105).
   */
  public static final int twIDAuthenticationFragment = 2131297845;

  public static final int twid_dialog_twid_detail_info_fragment = 2131297846;

  /**
   * The twid_list_twid_detail_ names group as icon, the five label_ names, then text and the five
   * text_ names; within each group the tails order cert_class, cn, issuer, nta, ntb.
   */
  public static final int twid_list_twid_detail_icon = 2131297847;

  public static final int twid_list_twid_detail_label_cert_class = 2131297848;

  public static final int twid_list_twid_detail_label_cn = 2131297849;

  public static final int twid_list_twid_detail_label_issuer = 2131297850;

  public static final int twid_list_twid_detail_label_nta = 2131297851;

  public static final int twid_list_twid_detail_label_ntb = 2131297852;

  public static final int twid_list_twid_detail_text = 2131297853;

  public static final int twid_list_twid_detail_text_cert_class = 2131297854;

  public static final int twid_list_twid_detail_text_cn = 2131297855;

  public static final int twid_list_twid_detail_text_issuer = 2131297856;

  public static final int twid_list_twid_detail_text_nta = 2131297857;

  public static final int twid_list_twid_detail_text_ntb = 2131297858;

  /**
   * typeNameTV precedes typeNameTitle on 'V' (86) against 'i' (105); type_desc follows both
   * because 'N' is below '_'.
   */
  public static final int typeNameTV = 2131297859;

  public static final int typeNameTitle = 2131297860;

  public static final int type_desc = 2131297861;

  public static final int ultraviewpager_page_container = 2131297862;

  public static final int unchecked = 2131297863;

  public static final int uniform = 2131297864;

  public static final int unit_tv = 2131297865;

  public static final int unlabeled = 2131297866;

  public static final int unpublished_layout = 2131297867;

  /**
   * up, usage_rules_tv, useLogo, useWebViewContent, used_layout and used_record_btn: the last four
   * share 'use', and the capitals 'L' and 'W' come before 'd'.
   */
  public static final int up = 2131297868;

  public static final int usage_rules_tv = 2131297869;

  public static final int useLogo = 2131297870;

  public static final int useWebViewContent = 2131297871;

  public static final int used_layout = 2131297872;

  public static final int used_record_btn = 2131297873;

  public static final int v_divider2 = 2131297874;

  public static final int vertical = 2131297875;

  public static final int vertical_divider = 2131297876;

  public static final int vertical_only = 2131297877;

  /**
   * view at 2131297878 is followed by view2, then viewStatusBar (2131297880) and
   * viewSwitcher_hint, then the view_ names, with view_status_bar at 2131297885. viewStatusBar and
   * view_status_bar are separate fields five apart.
   */
  public static final int view = 2131297878;

  public static final int view2 = 2131297879;

  public static final int viewStatusBar = 2131297880;

  public static final int viewSwitcher_hint = 2131297881;

  public static final int view_line = 2131297882;

  public static final int view_model_state_saving_id = 2131297883;

  public static final int view_offset_helper = 2131297884;

  public static final int view_status_bar = 2131297885;

  /**
   * view_transition precedes the five view_tree_ names on 'a' against 'e' at the eighth character.
   */
  public static final int view_transition = 2131297886;

  public static final int view_tree_disjoint_parent = 2131297887;

  public static final int view_tree_lifecycle_owner = 2131297888;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131297889;

  public static final int view_tree_saved_state_registry_owner = 2131297890;

  public static final int view_tree_view_model_store_owner = 2131297891;

  /**
   * The camel-case vip names precede vip_card_point_layout because 'C' sorts below '_'.
   */
  public static final int vipCardLayout = 2131297892;

  public static final int vipCardPointRecordFragment = 2131297893;

  public static final int vipCardRulesFragment = 2131297894;

  public static final int vipContentLayout = 2131297895;

  public static final int vip_card_point_layout = 2131297896;

  public static final int vip_card_point_record = 2131297897;

  public static final int vip_card_ry = 2131297898;

  public static final int vip_tv = 2131297899;

  /**
   * visible is the prefix of visible_removing_fragment_view_tag.
   */
  public static final int visible = 2131297900;

  public static final int visible_removing_fragment_view_tag = 2131297901;

  public static final int vp = 2131297902;

  /**
   * wait_order_count precedes wattingInformationLayout on 'i' against 't'; the latter is used as
   * spelled.
   */
  public static final int wait_order_count = 2131297903;

  public static final int wattingInformationLayout = 2131297904;

  /**
   * webFragment, west and wide order on their second and third characters; withText precedes
   * withinBounds because 'T' (84) is below 'i' (105).
   */
  public static final int webFragment = 2131297905;

  public static final int west = 2131297906;

  public static final int wide = 2131297907;

  public static final int withText = 2131297908;

  public static final int withinBounds = 2131297909;

  /**
   * wrap is the prefix of wrap_content, which is the prefix of wrap_content_constrained.
   */
  public static final int wrap = 2131297910;

  public static final int wrap_content = 2131297911;

  public static final int wrap_content_constrained = 2131297912;

  public static final int wv = 2131297913;

  /**
   * x_left precedes x_right on 'l' against 'r'.
   */
  public static final int x_left = 2131297914;

  public static final int x_right = 2131297915;

  /**
   * yaha, year and yes_rbtn order on the second character, then on 'a' against 's' at the third.
   */
  public static final int yaha = 2131297916;

  public static final int year = 2131297917;

  public static final int yes_rbtn = 2131297918;

  /**
   * zbv precedes zero_corner_chip on 'b' (98) against 'e' (101) at the second character.
   */
  public static final int zbv = 2131297919;

  /**
   * Highest value, 2131297920 or 0x7F090680, at offset 1664, which makes 1665 fields. The gap to
   * Integer.MAX_VALUE (2147483647) is over fifteen million, so the run does not overflow int.
   * Under the same rule, a name sorting after this one would take 2131297921.
   */
  public static final int zero_corner_chip = 2131297920;
}
