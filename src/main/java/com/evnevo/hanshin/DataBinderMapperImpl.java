/*
 * Maps Android layout resource ids to binding objects for 221 layouts, and maps root-view tag
 * strings back to layout ids. It also names 31 binding-variable ids. getDataBinder first turns a
 * layout id into a dense local index from 1 to 221 through layoutIndexById. It then splits that
 * index into blocks of 50 to pick one of five builder methods. The chosen builder compares the
 * root view's tag with one expected string before it constructs the binding. getLayoutId goes the
 * other way through LayoutIdMap, convertBrIdToString reads BrIdStrings, and collectDependencies
 * lists three further mappers from library packages.
 */
package com.evnevo.hanshin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.databinding.ActivityCommonLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ActivityNavHostBottomNavBindingImpl;
import com.evnevo.hanshin.databinding.BankDetailTotalItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.BankItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.BrandBusinessInformationItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.BrandBusinessInformationPopLayoutBindingImpl;
import com.evnevo.hanshin.databinding.CheckRegisterPopLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ChooseCouponPopLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ChooseCreditCardPopLayoutBindingImpl;
import com.evnevo.hanshin.databinding.CommodityTypePopLayoutBindingImpl;
import com.evnevo.hanshin.databinding.CommonBarLayoutBindingImpl;
import com.evnevo.hanshin.databinding.CommonBarTwoRightIvLayoutBindingImpl;
import com.evnevo.hanshin.databinding.CommonConsumerBottomLayoutBindingImpl;
import com.evnevo.hanshin.databinding.CommonWebviewLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ConsumerBankActivityInfoItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ConsumerBankDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ConsumerComputerDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ConsumerFilterBgBindingImpl;
import com.evnevo.hanshin.databinding.CouponItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.CreditCardItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.DialogChangePositionLayoutBindingImpl;
import com.evnevo.hanshin.databinding.DialogLogoutBindingImpl;
import com.evnevo.hanshin.databinding.DialogPhotoOptionBindingImpl;
import com.evnevo.hanshin.databinding.DialogTwidErrorLayoutBindingImpl;
import com.evnevo.hanshin.databinding.DialogTwidRemindLayoutBindingImpl;
import com.evnevo.hanshin.databinding.DiscountActivitySortPopLayoutBindingImpl;
import com.evnevo.hanshin.databinding.DonateSuccessLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ElectronicCouponRecordInvoiceItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ElectronicItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.EmptyLayoutBindingImpl;
import com.evnevo.hanshin.databinding.EmptyVipCardLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ExchangGiftSuccessLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ExchangSuccessLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ExchangeSuccessPopLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FloorRemainingSpaceItemBindingImpl;
import com.evnevo.hanshin.databinding.FragementElectronicVoucherNewLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentAccountBindingImpl;
import com.evnevo.hanshin.databinding.FragmentAccountSettingLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentAllBankConsumerRootLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentBalanceCouponLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentBioLoginBindingImpl;
import com.evnevo.hanshin.databinding.FragmentBrandChildLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentBrandDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentBrandMainBindingImpl;
import com.evnevo.hanshin.databinding.FragmentCanteenChildLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentCanteenDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentCanteenMainLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentCommonCouponDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentCommonCouponLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentCommonSearchLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentConfirmProfileDataBindingImpl;
import com.evnevo.hanshin.databinding.FragmentConsumerAllBankComputerLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentConsumerComputerLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentConsumerExchangeLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentConsumerRootLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentCouponDetailListLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentCreditcardManageLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentDiscountActivityChildLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentDiscountActivityDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentDiscountActivityLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentDmOnlineChildLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentDmOnlineDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentDmOnlineLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentElectronicCouponDonateBindingImpl;
import com.evnevo.hanshin.databinding.FragmentElectronicCouponRecordDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentEnableBioLoginBindingImpl;
import com.evnevo.hanshin.databinding.FragmentFqaLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentGameDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentGeneralVipCardLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentGiftCouponDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentGiftCouponLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentGiftRecordChildBindingImpl;
import com.evnevo.hanshin.databinding.FragmentGiftRecordDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentGiftRecordRootLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentGiftRedeemRecordDetailBindingImpl;
import com.evnevo.hanshin.databinding.FragmentGiftTransRecordDetailBindingImpl;
import com.evnevo.hanshin.databinding.FragmentHomeBindingImpl;
import com.evnevo.hanshin.databinding.FragmentHomeCardLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentImageBindingImpl;
import com.evnevo.hanshin.databinding.FragmentInputProfileDataBindingImpl;
import com.evnevo.hanshin.databinding.FragmentInputTransactionPasswordLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentInputVerificationLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentInvoiceSannerBindingImpl;
import com.evnevo.hanshin.databinding.FragmentLoginBindingImpl;
import com.evnevo.hanshin.databinding.FragmentManualInvoiceBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMemberCardLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMemberDiscountBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMerchandiseChildLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMerchandiseCouponChildBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMerchandiseCouponDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMerchandiseCouponRecordRootLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMerchandiseDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMerchandiseListLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMerchandisePurchaseLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMyCouponRootLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMyFavorChildBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMyFavorRootLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMyGiftChildLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMyGiftCommodityDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMyGiftLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMyGiftListLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMyParkSpaceLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMyProfileLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentMyVipCardLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentNotificationLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentOrderDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentOrderRootLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentParkingContentLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentParkingFeesPayLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentParkingPaymentChildLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentParkingPaymentDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentParkingPaymentRecordLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentParkingSpaceLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentParkingVipCardLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentPayLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentPointCenterBindingImpl;
import com.evnevo.hanshin.databinding.FragmentPointCenterChildLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentPointCenterDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentPointDonationLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentPointRecordLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentPrintingActivityDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentPrintingDonateBindingImpl;
import com.evnevo.hanshin.databinding.FragmentPrintingExchangeLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentPushBindingImpl;
import com.evnevo.hanshin.databinding.FragmentRaffleCouponDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentRaffleCouponLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentRemainingSpaceLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentSplashBindingImpl;
import com.evnevo.hanshin.databinding.FragmentTradeHistoryChildLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentTradeHistoryDetailLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentTradeHistoryListLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentTransactionPasswordLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentTwidAuthenticationLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentVipAppointmentRecordLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentVipCardContentLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentVipCardRulesLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentVipCardUsageLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentVipPointRecordLayoutBindingImpl;
import com.evnevo.hanshin.databinding.FragmentWaitingInformationLayoutBindingImpl;
import com.evnevo.hanshin.databinding.GameExpireItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.InvoicePopLayoutBindingImpl;
import com.evnevo.hanshin.databinding.InvoiceScannerTypePopBindingImpl;
import com.evnevo.hanshin.databinding.ItemCommodityTypeBindingImpl;
import com.evnevo.hanshin.databinding.ItemCustomIndicatorLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ItemGiftRecordDetailItemBindingImpl;
import com.evnevo.hanshin.databinding.ItemGiftRedeemRecordDetailItemBindingImpl;
import com.evnevo.hanshin.databinding.ItemHomeViewpageRecyclerBindingImpl;
import com.evnevo.hanshin.databinding.ItemRemainingSpaceForTaichungBindingImpl;
import com.evnevo.hanshin.databinding.ItemShortcutMenuLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ItemTradeRecordDetailItemBindingImpl;
import com.evnevo.hanshin.databinding.LaunchItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.LaunchLayoutBindingImpl;
import com.evnevo.hanshin.databinding.LaunchPopWindowsLayoutBindingImpl;
import com.evnevo.hanshin.databinding.LayFilterBgBindingImpl;
import com.evnevo.hanshin.databinding.LineViewItemBindingImpl;
import com.evnevo.hanshin.databinding.LineViewItemHorizontalBindingImpl;
import com.evnevo.hanshin.databinding.MerchandisePaySuccessLayoutBindingImpl;
import com.evnevo.hanshin.databinding.MyCarportListItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.MyOwnBankSelectionLayoutBindingImpl;
import com.evnevo.hanshin.databinding.MyOwnCreditCardLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ParkSpaceProgressItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.PaymentPopPointLayoutBindingImpl;
import com.evnevo.hanshin.databinding.PointCenterSortPopLayoutBindingImpl;
import com.evnevo.hanshin.databinding.PointDonateSuccessLayoutBindingImpl;
import com.evnevo.hanshin.databinding.SettingCarPlateNoLayoutBindingImpl;
import com.evnevo.hanshin.databinding.StarExchangeItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.StarExchangePopLayoutBindingImpl;
import com.evnevo.hanshin.databinding.TradeHistoryTypeNormalBindingImpl;
import com.evnevo.hanshin.databinding.TradeHistoryTypeStampBindingImpl;
import com.evnevo.hanshin.databinding.ViewHintBindingImpl;
import com.evnevo.hanshin.databinding.ViewHoldCarIntervalItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHoldOrderIntervalItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderActivityCommodityInDetailItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderBalanceCouponItemBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderBrandChildItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderBrandHotSearchItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderCanteenItemBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderCommodityItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderComonCouponItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderComputerCalPointGiftLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderComputerFullCeremonyLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderComputerStoreGiftLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderConsumerBankItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderConsumerCompterBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderConsumerCompterOtherBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderCreditCardItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderDiscountActivityBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderDiscountActivityListLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderDmOnlineHistoryItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderDmOnlineNewPromotionItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderFqaContentLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderGameCenterListItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderGiftCouponItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderGiftRecordItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderGiftRedeemRecordItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderGiftUseRecordItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderHomeCalculatorBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderItemTradeHistoryBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderItemVipAppointmentRecordBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderMerchandiseItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderMyFavorCommodityItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderMyFavorDiscountActivityListLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderMyGiftActivityCommodityItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderMyGiftListItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderNotificationItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderOrderListItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderOwnCreditCardLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderParkingPaymentRecordItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderPaymentGeneralVipCardLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderPaymentParkingVipCardLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderPointCenterItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderPointRecordItemBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderPointRecordItemNewApiBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderRaffleCouponItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderRecommendCommodityItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderRecordOfMyAppointmentItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderRedeemRecordItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderUseRecordItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.ViewHolderVipCardPointRecordItemBindingImpl;
import com.evnevo.hanshin.databinding.WaitingInformationItemLayoutBindingImpl;
import com.evnevo.hanshin.databinding.WaitingInformationPopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The shown code writes the lookup tables only in static initializers, so an instance holds no
 * state of its own and any two instances answer every call the same way. Each layout appears in
 * three linked places: its LAYOUT_ constant, its put in layoutIndexById, and its tag key in
 * LayoutIdMap, which must match the literal in its builder case. Adding or renaming a layout means
 * keeping all three in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key,
   * so 0 can only mean "layout id not in the table". The values run without gaps up to 221, one
   * for each put in the static block below.
   */
  private static final int LAYOUT_ACTIVITYCOMMONLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYNAVHOSTBOTTOMNAV = 2;

  private static final int LAYOUT_BANKDETAILTOTALITEMLAYOUT = 3;

  private static final int LAYOUT_BANKITEMLAYOUT = 4;

  private static final int LAYOUT_BRANDBUSINESSINFORMATIONITEMLAYOUT = 5;

  private static final int LAYOUT_BRANDBUSINESSINFORMATIONPOPLAYOUT = 6;

  private static final int LAYOUT_CHECKREGISTERPOPLAYOUT = 7;

  private static final int LAYOUT_CHOOSECOUPONPOPLAYOUT = 8;

  private static final int LAYOUT_CHOOSECREDITCARDPOPLAYOUT = 9;

  private static final int LAYOUT_COMMODITYTYPEPOPLAYOUT = 10;

  private static final int LAYOUT_COMMONBARLAYOUT = 11;

  private static final int LAYOUT_COMMONBARTWORIGHTIVLAYOUT = 12;

  private static final int LAYOUT_COMMONCONSUMERBOTTOMLAYOUT = 13;

  private static final int LAYOUT_COMMONWEBVIEWLAYOUT = 14;

  private static final int LAYOUT_CONSUMERBANKACTIVITYINFOITEMLAYOUT = 15;

  private static final int LAYOUT_CONSUMERBANKDETAILLAYOUT = 16;

  private static final int LAYOUT_CONSUMERCOMPUTERDETAILLAYOUT = 17;

  private static final int LAYOUT_CONSUMERFILTERBG = 18;

  private static final int LAYOUT_COUPONITEMLAYOUT = 19;

  private static final int LAYOUT_CREDITCARDITEMLAYOUT = 20;

  private static final int LAYOUT_DIALOGCHANGEPOSITIONLAYOUT = 21;

  private static final int LAYOUT_DIALOGLOGOUT = 22;

  private static final int LAYOUT_DIALOGPHOTOOPTION = 23;

  private static final int LAYOUT_DIALOGTWIDERRORLAYOUT = 24;

  private static final int LAYOUT_DIALOGTWIDREMINDLAYOUT = 25;

  private static final int LAYOUT_DISCOUNTACTIVITYSORTPOPLAYOUT = 26;

  private static final int LAYOUT_DONATESUCCESSLAYOUT = 27;

  private static final int LAYOUT_ELECTRONICCOUPONRECORDINVOICEITEMLAYOUT = 28;

  private static final int LAYOUT_ELECTRONICITEMLAYOUT = 29;

  private static final int LAYOUT_EMPTYLAYOUT = 30;

  private static final int LAYOUT_EMPTYVIPCARDLAYOUT = 31;

  private static final int LAYOUT_EXCHANGGIFTSUCCESSLAYOUT = 32;

  private static final int LAYOUT_EXCHANGSUCCESSLAYOUT = 33;

  private static final int LAYOUT_EXCHANGESUCCESSPOPLAYOUT = 34;

  private static final int LAYOUT_FLOORREMAININGSPACEITEM = 35;

  private static final int LAYOUT_FRAGEMENTELECTRONICVOUCHERNEWLAYOUT = 36;

  /**
   * Index 37 is the midpoint example for block 0: (37 - 1) / 50 = 0, so buildBindings1To50 handles
   * it.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 37;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTALLBANKCONSUMERROOTLAYOUT = 39;

  private static final int LAYOUT_FRAGMENTBALANCECOUPONLAYOUT = 40;

  private static final int LAYOUT_FRAGMENTBIOLOGIN = 41;

  private static final int LAYOUT_FRAGMENTBRANDCHILDLAYOUT = 42;

  private static final int LAYOUT_FRAGMENTBRANDDETAILLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTBRANDMAIN = 44;

  private static final int LAYOUT_FRAGMENTCANTEENCHILDLAYOUT = 45;

  private static final int LAYOUT_FRAGMENTCANTEENDETAILLAYOUT = 46;

  private static final int LAYOUT_FRAGMENTCANTEENMAINLAYOUT = 47;

  private static final int LAYOUT_FRAGMENTCOMMONCOUPONDETAILLAYOUT = 48;

  private static final int LAYOUT_FRAGMENTCOMMONCOUPONLAYOUT = 49;

  /**
   * Index 50 is the last of the first block: (50 - 1) / 50 = 0, so it is still built by
   * buildBindings1To50.
   */
  private static final int LAYOUT_FRAGMENTCOMMONSEARCHLAYOUT = 50;

  /**
   * Index 51 opens the second block, since (51 - 1) / 50 = 1 selects buildBindings51To100.
   * Renumbering a layout across this boundary means moving its case into the other builder as
   * well.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMPROFILEDATA = 51;

  private static final int LAYOUT_FRAGMENTCONSUMERALLBANKCOMPUTERLAYOUT = 52;

  private static final int LAYOUT_FRAGMENTCONSUMERCOMPUTERLAYOUT = 53;

  private static final int LAYOUT_FRAGMENTCONSUMEREXCHANGELAYOUT = 54;

  private static final int LAYOUT_FRAGMENTCONSUMERROOTLAYOUT = 55;

  private static final int LAYOUT_FRAGMENTCOUPONDETAILLISTLAYOUT = 56;

  private static final int LAYOUT_FRAGMENTCREDITCARDMANAGELAYOUT = 57;

  private static final int LAYOUT_FRAGMENTDISCOUNTACTIVITYCHILDLAYOUT = 58;

  private static final int LAYOUT_FRAGMENTDISCOUNTACTIVITYDETAILLAYOUT = 59;

  private static final int LAYOUT_FRAGMENTDISCOUNTACTIVITYLAYOUT = 60;

  private static final int LAYOUT_FRAGMENTDMONLINECHILDLAYOUT = 61;

  private static final int LAYOUT_FRAGMENTDMONLINEDETAILLAYOUT = 62;

  private static final int LAYOUT_FRAGMENTDMONLINELAYOUT = 63;

  private static final int LAYOUT_FRAGMENTELECTRONICCOUPONDONATE = 64;

  private static final int LAYOUT_FRAGMENTELECTRONICCOUPONRECORDDETAILLAYOUT = 65;

  private static final int LAYOUT_FRAGMENTENABLEBIOLOGIN = 66;

  private static final int LAYOUT_FRAGMENTFQALAYOUT = 67;

  private static final int LAYOUT_FRAGMENTGAMEDETAILLAYOUT = 68;

  private static final int LAYOUT_FRAGMENTGENERALVIPCARDLAYOUT = 69;

  private static final int LAYOUT_FRAGMENTGIFTCOUPONDETAILLAYOUT = 70;

  private static final int LAYOUT_FRAGMENTGIFTCOUPONLAYOUT = 71;

  private static final int LAYOUT_FRAGMENTGIFTRECORDCHILD = 72;

  private static final int LAYOUT_FRAGMENTGIFTRECORDDETAILLAYOUT = 73;

  private static final int LAYOUT_FRAGMENTGIFTRECORDROOTLAYOUT = 74;

  private static final int LAYOUT_FRAGMENTGIFTREDEEMRECORDDETAIL = 75;

  private static final int LAYOUT_FRAGMENTGIFTTRANSRECORDDETAIL = 76;

  /**
   * Index 77 lands in block 1: (77 - 1) / 50 = 1, handled by buildBindings51To100.
   */
  private static final int LAYOUT_FRAGMENTHOME = 77;

  private static final int LAYOUT_FRAGMENTHOMECARDLAYOUT = 78;

  private static final int LAYOUT_FRAGMENTIMAGE = 79;

  private static final int LAYOUT_FRAGMENTINPUTPROFILEDATA = 80;

  private static final int LAYOUT_FRAGMENTINPUTTRANSACTIONPASSWORDLAYOUT = 81;

  private static final int LAYOUT_FRAGMENTINPUTVERIFICATIONLAYOUT = 82;

  private static final int LAYOUT_FRAGMENTINVOICESANNER = 83;

  private static final int LAYOUT_FRAGMENTLOGIN = 84;

  private static final int LAYOUT_FRAGMENTMANUALINVOICE = 85;

  private static final int LAYOUT_FRAGMENTMEMBERCARDLAYOUT = 86;

  private static final int LAYOUT_FRAGMENTMEMBERDISCOUNT = 87;

  private static final int LAYOUT_FRAGMENTMERCHANDISECHILDLAYOUT = 88;

  private static final int LAYOUT_FRAGMENTMERCHANDISECOUPONCHILD = 89;

  private static final int LAYOUT_FRAGMENTMERCHANDISECOUPONDETAILLAYOUT = 90;

  private static final int LAYOUT_FRAGMENTMERCHANDISECOUPONRECORDROOTLAYOUT = 91;

  private static final int LAYOUT_FRAGMENTMERCHANDISEDETAILLAYOUT = 92;

  private static final int LAYOUT_FRAGMENTMERCHANDISELISTLAYOUT = 93;

  private static final int LAYOUT_FRAGMENTMERCHANDISEPURCHASELAYOUT = 94;

  private static final int LAYOUT_FRAGMENTMYCOUPONROOTLAYOUT = 95;

  private static final int LAYOUT_FRAGMENTMYFAVORCHILD = 96;

  private static final int LAYOUT_FRAGMENTMYFAVORROOTLAYOUT = 97;

  private static final int LAYOUT_FRAGMENTMYGIFTCHILDLAYOUT = 98;

  private static final int LAYOUT_FRAGMENTMYGIFTCOMMODITYDETAILLAYOUT = 99;

  /**
   * (100 - 1) / 50 = 1, so index 100 is the last handled by buildBindings51To100.
   */
  private static final int LAYOUT_FRAGMENTMYGIFTLAYOUT = 100;

  /**
   * (101 - 1) / 50 = 2 sends index 101 and the 49 indices after it to buildBindings101To150.
   */
  private static final int LAYOUT_FRAGMENTMYGIFTLISTLAYOUT = 101;

  private static final int LAYOUT_FRAGMENTMYPARKSPACELAYOUT = 102;

  private static final int LAYOUT_FRAGMENTMYPROFILELAYOUT = 103;

  private static final int LAYOUT_FRAGMENTMYVIPCARDLAYOUT = 104;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLAYOUT = 105;

  private static final int LAYOUT_FRAGMENTORDERDETAILLAYOUT = 106;

  private static final int LAYOUT_FRAGMENTORDERROOTLAYOUT = 107;

  private static final int LAYOUT_FRAGMENTPARKINGCONTENTLAYOUT = 108;

  private static final int LAYOUT_FRAGMENTPARKINGFEESPAYLAYOUT = 109;

  private static final int LAYOUT_FRAGMENTPARKINGPAYMENTCHILDLAYOUT = 110;

  private static final int LAYOUT_FRAGMENTPARKINGPAYMENTDETAILLAYOUT = 111;

  private static final int LAYOUT_FRAGMENTPARKINGPAYMENTRECORDLAYOUT = 112;

  private static final int LAYOUT_FRAGMENTPARKINGSPACELAYOUT = 113;

  private static final int LAYOUT_FRAGMENTPARKINGVIPCARDLAYOUT = 114;

  private static final int LAYOUT_FRAGMENTPAYLAYOUT = 115;

  private static final int LAYOUT_FRAGMENTPOINTCENTER = 116;

  private static final int LAYOUT_FRAGMENTPOINTCENTERCHILDLAYOUT = 117;

  private static final int LAYOUT_FRAGMENTPOINTCENTERDETAILLAYOUT = 118;

  private static final int LAYOUT_FRAGMENTPOINTDONATIONLAYOUT = 119;

  private static final int LAYOUT_FRAGMENTPOINTRECORDLAYOUT = 120;

  private static final int LAYOUT_FRAGMENTPRINTINGACTIVITYDETAILLAYOUT = 121;

  private static final int LAYOUT_FRAGMENTPRINTINGDONATE = 122;

  private static final int LAYOUT_FRAGMENTPRINTINGEXCHANGELAYOUT = 123;

  private static final int LAYOUT_FRAGMENTPUSH = 124;

  private static final int LAYOUT_FRAGMENTRAFFLECOUPONDETAILLAYOUT = 125;

  private static final int LAYOUT_FRAGMENTRAFFLECOUPONLAYOUT = 126;

  private static final int LAYOUT_FRAGMENTREMAININGSPACELAYOUT = 127;

  private static final int LAYOUT_FRAGMENTSPLASH = 128;

  private static final int LAYOUT_FRAGMENTTRADEHISTORYCHILDLAYOUT = 129;

  private static final int LAYOUT_FRAGMENTTRADEHISTORYDETAILLAYOUT = 130;

  private static final int LAYOUT_FRAGMENTTRADEHISTORYLISTLAYOUT = 131;

  private static final int LAYOUT_FRAGMENTTRANSACTIONPASSWORDLAYOUT = 132;

  private static final int LAYOUT_FRAGMENTTWIDAUTHENTICATIONLAYOUT = 133;

  private static final int LAYOUT_FRAGMENTVIPAPPOINTMENTRECORDLAYOUT = 134;

  private static final int LAYOUT_FRAGMENTVIPCARDCONTENTLAYOUT = 135;

  private static final int LAYOUT_FRAGMENTVIPCARDRULESLAYOUT = 136;

  private static final int LAYOUT_FRAGMENTVIPCARDUSAGELAYOUT = 137;

  private static final int LAYOUT_FRAGMENTVIPPOINTRECORDLAYOUT = 138;

  private static final int LAYOUT_FRAGMENTWAITINGINFORMATIONLAYOUT = 139;

  private static final int LAYOUT_GAMEEXPIREITEMLAYOUT = 140;

  private static final int LAYOUT_INVOICEPOPLAYOUT = 141;

  private static final int LAYOUT_INVOICESCANNERTYPEPOP = 142;

  private static final int LAYOUT_ITEMCOMMODITYTYPE = 143;

  private static final int LAYOUT_ITEMCUSTOMINDICATORLAYOUT = 144;

  private static final int LAYOUT_ITEMGIFTRECORDDETAILITEM = 145;

  private static final int LAYOUT_ITEMGIFTREDEEMRECORDDETAILITEM = 146;

  private static final int LAYOUT_ITEMHOMEVIEWPAGERECYCLER = 147;

  private static final int LAYOUT_ITEMREMAININGSPACEFORTAICHUNG = 148;

  private static final int LAYOUT_ITEMSHORTCUTMENULAYOUT = 149;

  /**
   * (150 - 1) / 50 = 2, so index 150 is the last handled by buildBindings101To150.
   */
  private static final int LAYOUT_ITEMTRADERECORDDETAILITEM = 150;

  /**
   * (151 - 1) / 50 = 3 sends index 151 to buildBindings151To200.
   */
  private static final int LAYOUT_LAUNCHITEMLAYOUT = 151;

  private static final int LAYOUT_LAUNCHLAYOUT = 152;

  private static final int LAYOUT_LAUNCHPOPWINDOWSLAYOUT = 153;

  private static final int LAYOUT_LAYFILTERBG = 154;

  private static final int LAYOUT_LINEVIEWITEM = 155;

  private static final int LAYOUT_LINEVIEWITEMHORIZONTAL = 156;

  private static final int LAYOUT_MERCHANDISEPAYSUCCESSLAYOUT = 157;

  private static final int LAYOUT_MYCARPORTLISTITEMLAYOUT = 158;

  private static final int LAYOUT_MYOWNBANKSELECTIONLAYOUT = 159;

  private static final int LAYOUT_MYOWNCREDITCARDLAYOUT = 160;

  private static final int LAYOUT_PARKSPACEPROGRESSITEMLAYOUT = 161;

  private static final int LAYOUT_PAYMENTPOPPOINTLAYOUT = 162;

  private static final int LAYOUT_POINTCENTERSORTPOPLAYOUT = 163;

  private static final int LAYOUT_POINTDONATESUCCESSLAYOUT = 164;

  private static final int LAYOUT_SETTINGCARPLATENOLAYOUT = 165;

  private static final int LAYOUT_STAREXCHANGEITEMLAYOUT = 166;

  private static final int LAYOUT_STAREXCHANGEPOPLAYOUT = 167;

  private static final int LAYOUT_TRADEHISTORYTYPENORMAL = 168;

  private static final int LAYOUT_TRADEHISTORYTYPESTAMP = 169;

  private static final int LAYOUT_VIEWHINT = 170;

  private static final int LAYOUT_VIEWHOLDCARINTERVALITEMLAYOUT = 171;

  private static final int LAYOUT_VIEWHOLDORDERINTERVALITEMLAYOUT = 172;

  private static final int LAYOUT_VIEWHOLDERACTIVITYCOMMODITYINDETAILITEMLAYOUT = 173;

  private static final int LAYOUT_VIEWHOLDERBALANCECOUPONITEM = 174;

  private static final int LAYOUT_VIEWHOLDERBRANDCHILDITEMLAYOUT = 175;

  private static final int LAYOUT_VIEWHOLDERBRANDHOTSEARCHITEMLAYOUT = 176;

  private static final int LAYOUT_VIEWHOLDERCANTEENITEM = 177;

  private static final int LAYOUT_VIEWHOLDERCOMMODITYITEMLAYOUT = 178;

  private static final int LAYOUT_VIEWHOLDERCOMONCOUPONITEMLAYOUT = 179;

  private static final int LAYOUT_VIEWHOLDERCOMPUTERCALPOINTGIFTLAYOUT = 180;

  private static final int LAYOUT_VIEWHOLDERCOMPUTERFULLCEREMONYLAYOUT = 181;

  private static final int LAYOUT_VIEWHOLDERCOMPUTERSTOREGIFTLAYOUT = 182;

  private static final int LAYOUT_VIEWHOLDERCONSUMERBANKITEMLAYOUT = 183;

  private static final int LAYOUT_VIEWHOLDERCONSUMERCOMPTER = 184;

  private static final int LAYOUT_VIEWHOLDERCONSUMERCOMPTEROTHER = 185;

  private static final int LAYOUT_VIEWHOLDERCREDITCARDITEMLAYOUT = 186;

  private static final int LAYOUT_VIEWHOLDERDISCOUNTACTIVITY = 187;

  private static final int LAYOUT_VIEWHOLDERDISCOUNTACTIVITYLISTLAYOUT = 188;

  private static final int LAYOUT_VIEWHOLDERDMONLINEHISTORYITEMLAYOUT = 189;

  private static final int LAYOUT_VIEWHOLDERDMONLINENEWPROMOTIONITEMLAYOUT = 190;

  private static final int LAYOUT_VIEWHOLDERFQACONTENTLAYOUT = 191;

  private static final int LAYOUT_VIEWHOLDERGAMECENTERLISTITEMLAYOUT = 192;

  private static final int LAYOUT_VIEWHOLDERGIFTCOUPONITEMLAYOUT = 193;

  private static final int LAYOUT_VIEWHOLDERGIFTRECORDITEMLAYOUT = 194;

  private static final int LAYOUT_VIEWHOLDERGIFTREDEEMRECORDITEMLAYOUT = 195;

  private static final int LAYOUT_VIEWHOLDERGIFTUSERECORDITEMLAYOUT = 196;

  private static final int LAYOUT_VIEWHOLDERHOMECALCULATOR = 197;

  private static final int LAYOUT_VIEWHOLDERITEMTRADEHISTORY = 198;

  private static final int LAYOUT_VIEWHOLDERITEMVIPAPPOINTMENTRECORD = 199;

  /**
   * (200 - 1) / 50 = 3, so index 200 closes the fourth block.
   */
  private static final int LAYOUT_VIEWHOLDERMERCHANDISEITEMLAYOUT = 200;

  /**
   * (201 - 1) / 50 = 4 sends index 201 to buildBindings201To221, the one partial block, which
   * holds indices 201 to 221, that is 21 layouts.
   */
  private static final int LAYOUT_VIEWHOLDERMYFAVORCOMMODITYITEMLAYOUT = 201;

  private static final int LAYOUT_VIEWHOLDERMYFAVORDISCOUNTACTIVITYLISTLAYOUT = 202;

  private static final int LAYOUT_VIEWHOLDERMYGIFTACTIVITYCOMMODITYITEMLAYOUT = 203;

  private static final int LAYOUT_VIEWHOLDERMYGIFTLISTITEMLAYOUT = 204;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONITEMLAYOUT = 205;

  private static final int LAYOUT_VIEWHOLDERORDERLISTITEMLAYOUT = 206;

  private static final int LAYOUT_VIEWHOLDEROWNCREDITCARDLAYOUT = 207;

  private static final int LAYOUT_VIEWHOLDERPARKINGPAYMENTRECORDITEMLAYOUT = 208;

  private static final int LAYOUT_VIEWHOLDERPAYMENTGENERALVIPCARDLAYOUT = 209;

  private static final int LAYOUT_VIEWHOLDERPAYMENTPARKINGVIPCARDLAYOUT = 210;

  private static final int LAYOUT_VIEWHOLDERPOINTCENTERITEMLAYOUT = 211;

  private static final int LAYOUT_VIEWHOLDERPOINTRECORDITEM = 212;

  private static final int LAYOUT_VIEWHOLDERPOINTRECORDITEMNEWAPI = 213;

  private static final int LAYOUT_VIEWHOLDERRAFFLECOUPONITEMLAYOUT = 214;

  private static final int LAYOUT_VIEWHOLDERRECOMMENDCOMMODITYITEMLAYOUT = 215;

  private static final int LAYOUT_VIEWHOLDERRECORDOFMYAPPOINTMENTITEMLAYOUT = 216;

  private static final int LAYOUT_VIEWHOLDERREDEEMRECORDITEMLAYOUT = 217;

  private static final int LAYOUT_VIEWHOLDERUSERECORDITEMLAYOUT = 218;

  private static final int LAYOUT_VIEWHOLDERVIPCARDPOINTRECORDITEM = 219;

  private static final int LAYOUT_WAITINGINFORMATIONITEMLAYOUT = 220;

  /**
   * 221 is the highest index, so the largest methodIndex computed is (221 - 1) / 50 = 4. A 222nd
   * layout would still land in block 4, but index 251 would give methodIndex 5, which
   * getDataBinder's switch has no case for, so it would return null.
   */
  private static final int LAYOUT_WAITINGINFORMATIONPOPLAYOUT = 221;

  /**
   * Keyed by R.layout id, valued by local index; sized for the 221 entries put below. A lookup for
   * an id never put here yields 0, which getDataBinder reads as "unknown layout".
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(221);

  static {
    // Each put pairs a layout resource id with the constant for the same layout. Resource ids of
    // distinct layouts differ, so no put overwrites another and the table ends with 221 entries.
    // The block runs once, during class initialization, before getDataBinder can read the table.
    layoutIndexById.put(R.layout.activity_common_layout, LAYOUT_ACTIVITYCOMMONLAYOUT);
    layoutIndexById.put(R.layout.activity_nav_host_bottom_nav, LAYOUT_ACTIVITYNAVHOSTBOTTOMNAV);
    layoutIndexById.put(R.layout.bank_detail_total_item_layout, LAYOUT_BANKDETAILTOTALITEMLAYOUT);
    layoutIndexById.put(R.layout.bank_item_layout, LAYOUT_BANKITEMLAYOUT);
    layoutIndexById.put(R.layout.brand_business_information_item_layout, LAYOUT_BRANDBUSINESSINFORMATIONITEMLAYOUT);
    layoutIndexById.put(R.layout.brand_business_information_pop_layout, LAYOUT_BRANDBUSINESSINFORMATIONPOPLAYOUT);
    layoutIndexById.put(R.layout.check_register_pop_layout, LAYOUT_CHECKREGISTERPOPLAYOUT);
    layoutIndexById.put(R.layout.choose_coupon_pop_layout, LAYOUT_CHOOSECOUPONPOPLAYOUT);
    layoutIndexById.put(R.layout.choose_credit_card_pop_layout, LAYOUT_CHOOSECREDITCARDPOPLAYOUT);
    layoutIndexById.put(R.layout.commodity_type_pop_layout, LAYOUT_COMMODITYTYPEPOPLAYOUT);
    layoutIndexById.put(R.layout.common_bar_layout, LAYOUT_COMMONBARLAYOUT);
    layoutIndexById.put(R.layout.common_bar_two_right_iv_layout, LAYOUT_COMMONBARTWORIGHTIVLAYOUT);
    layoutIndexById.put(R.layout.common_consumer_bottom_layout, LAYOUT_COMMONCONSUMERBOTTOMLAYOUT);
    layoutIndexById.put(R.layout.common_webview_layout, LAYOUT_COMMONWEBVIEWLAYOUT);
    layoutIndexById.put(R.layout.consumer_bank_activity_info_item_layout, LAYOUT_CONSUMERBANKACTIVITYINFOITEMLAYOUT);
    layoutIndexById.put(R.layout.consumer_bank_detail_layout, LAYOUT_CONSUMERBANKDETAILLAYOUT);
    layoutIndexById.put(R.layout.consumer_computer_detail_layout, LAYOUT_CONSUMERCOMPUTERDETAILLAYOUT);
    layoutIndexById.put(R.layout.consumer_filter_bg, LAYOUT_CONSUMERFILTERBG);
    layoutIndexById.put(R.layout.coupon_item_layout, LAYOUT_COUPONITEMLAYOUT);
    layoutIndexById.put(R.layout.credit_card_item_layout, LAYOUT_CREDITCARDITEMLAYOUT);
    layoutIndexById.put(R.layout.dialog_change_position_layout, LAYOUT_DIALOGCHANGEPOSITIONLAYOUT);
    layoutIndexById.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    layoutIndexById.put(R.layout.dialog_photo_option, LAYOUT_DIALOGPHOTOOPTION);
    layoutIndexById.put(R.layout.dialog_twid_error_layout, LAYOUT_DIALOGTWIDERRORLAYOUT);
    layoutIndexById.put(R.layout.dialog_twid_remind_layout, LAYOUT_DIALOGTWIDREMINDLAYOUT);
    layoutIndexById.put(R.layout.discount_activity_sort_pop_layout, LAYOUT_DISCOUNTACTIVITYSORTPOPLAYOUT);
    layoutIndexById.put(R.layout.donate_success_layout, LAYOUT_DONATESUCCESSLAYOUT);
    layoutIndexById.put(R.layout.electronic_coupon_record_invoice_item_layout, LAYOUT_ELECTRONICCOUPONRECORDINVOICEITEMLAYOUT);
    layoutIndexById.put(R.layout.electronic_item_layout, LAYOUT_ELECTRONICITEMLAYOUT);
    layoutIndexById.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    layoutIndexById.put(R.layout.empty_vip_card_layout, LAYOUT_EMPTYVIPCARDLAYOUT);
    layoutIndexById.put(R.layout.exchang_gift_success_layout, LAYOUT_EXCHANGGIFTSUCCESSLAYOUT);
    layoutIndexById.put(R.layout.exchang_success_layout, LAYOUT_EXCHANGSUCCESSLAYOUT);
    layoutIndexById.put(R.layout.exchange_success_pop_layout, LAYOUT_EXCHANGESUCCESSPOPLAYOUT);
    layoutIndexById.put(R.layout.floor_remaining_space_item, LAYOUT_FLOORREMAININGSPACEITEM);
    layoutIndexById.put(R.layout.fragement_electronic_voucher_new_layout, LAYOUT_FRAGEMENTELECTRONICVOUCHERNEWLAYOUT);
    layoutIndexById.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    layoutIndexById.put(R.layout.fragment_account_setting_layout, LAYOUT_FRAGMENTACCOUNTSETTINGLAYOUT);
    layoutIndexById.put(R.layout.fragment_all_bank_consumer_root_layout, LAYOUT_FRAGMENTALLBANKCONSUMERROOTLAYOUT);
    layoutIndexById.put(R.layout.fragment_balance_coupon_layout, LAYOUT_FRAGMENTBALANCECOUPONLAYOUT);
    layoutIndexById.put(R.layout.fragment_bio_login, LAYOUT_FRAGMENTBIOLOGIN);
    layoutIndexById.put(R.layout.fragment_brand_child_layout, LAYOUT_FRAGMENTBRANDCHILDLAYOUT);
    layoutIndexById.put(R.layout.fragment_brand_detail_layout, LAYOUT_FRAGMENTBRANDDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_brand_main, LAYOUT_FRAGMENTBRANDMAIN);
    layoutIndexById.put(R.layout.fragment_canteen_child_layout, LAYOUT_FRAGMENTCANTEENCHILDLAYOUT);
    layoutIndexById.put(R.layout.fragment_canteen_detail_layout, LAYOUT_FRAGMENTCANTEENDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_canteen_main_layout, LAYOUT_FRAGMENTCANTEENMAINLAYOUT);
    layoutIndexById.put(R.layout.fragment_common_coupon_detail_layout, LAYOUT_FRAGMENTCOMMONCOUPONDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_common_coupon_layout, LAYOUT_FRAGMENTCOMMONCOUPONLAYOUT);
    // Last put of block 0 (value 50); the next put starts block 1 with value 51.
    layoutIndexById.put(R.layout.fragment_common_search_layout, LAYOUT_FRAGMENTCOMMONSEARCHLAYOUT);
    // A value here decides which builder handles the layout, so it must equal the constant named
    // in that builder's case.
    layoutIndexById.put(R.layout.fragment_confirm_profile_data, LAYOUT_FRAGMENTCONFIRMPROFILEDATA);
    layoutIndexById.put(R.layout.fragment_consumer_all_bank_computer_layout, LAYOUT_FRAGMENTCONSUMERALLBANKCOMPUTERLAYOUT);
    layoutIndexById.put(R.layout.fragment_consumer_computer_layout, LAYOUT_FRAGMENTCONSUMERCOMPUTERLAYOUT);
    layoutIndexById.put(R.layout.fragment_consumer_exchange_layout, LAYOUT_FRAGMENTCONSUMEREXCHANGELAYOUT);
    layoutIndexById.put(R.layout.fragment_consumer_root_layout, LAYOUT_FRAGMENTCONSUMERROOTLAYOUT);
    layoutIndexById.put(R.layout.fragment_coupon_detail_list_layout, LAYOUT_FRAGMENTCOUPONDETAILLISTLAYOUT);
    layoutIndexById.put(R.layout.fragment_creditcard_manage_layout, LAYOUT_FRAGMENTCREDITCARDMANAGELAYOUT);
    layoutIndexById.put(R.layout.fragment_discount_activity_child_layout, LAYOUT_FRAGMENTDISCOUNTACTIVITYCHILDLAYOUT);
    layoutIndexById.put(R.layout.fragment_discount_activity_detail_layout, LAYOUT_FRAGMENTDISCOUNTACTIVITYDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_discount_activity_layout, LAYOUT_FRAGMENTDISCOUNTACTIVITYLAYOUT);
    layoutIndexById.put(R.layout.fragment_dm_online_child_layout, LAYOUT_FRAGMENTDMONLINECHILDLAYOUT);
    layoutIndexById.put(R.layout.fragment_dm_online_detail_layout, LAYOUT_FRAGMENTDMONLINEDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_dm_online_layout, LAYOUT_FRAGMENTDMONLINELAYOUT);
    layoutIndexById.put(R.layout.fragment_electronic_coupon_donate, LAYOUT_FRAGMENTELECTRONICCOUPONDONATE);
    layoutIndexById.put(R.layout.fragment_electronic_coupon_record_detail_layout, LAYOUT_FRAGMENTELECTRONICCOUPONRECORDDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_enable_bio_login, LAYOUT_FRAGMENTENABLEBIOLOGIN);
    layoutIndexById.put(R.layout.fragment_fqa_layout, LAYOUT_FRAGMENTFQALAYOUT);
    layoutIndexById.put(R.layout.fragment_game_detail_layout, LAYOUT_FRAGMENTGAMEDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_general_vip_card_layout, LAYOUT_FRAGMENTGENERALVIPCARDLAYOUT);
    layoutIndexById.put(R.layout.fragment_gift_coupon_detail_layout, LAYOUT_FRAGMENTGIFTCOUPONDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_gift_coupon_layout, LAYOUT_FRAGMENTGIFTCOUPONLAYOUT);
    layoutIndexById.put(R.layout.fragment_gift_record_child, LAYOUT_FRAGMENTGIFTRECORDCHILD);
    layoutIndexById.put(R.layout.fragment_gift_record_detail_layout, LAYOUT_FRAGMENTGIFTRECORDDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_gift_record_root_layout, LAYOUT_FRAGMENTGIFTRECORDROOTLAYOUT);
    layoutIndexById.put(R.layout.fragment_gift_redeem_record_detail, LAYOUT_FRAGMENTGIFTREDEEMRECORDDETAIL);
    layoutIndexById.put(R.layout.fragment_gift_trans_record_detail, LAYOUT_FRAGMENTGIFTTRANSRECORDDETAIL);
    layoutIndexById.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIndexById.put(R.layout.fragment_home_card_layout, LAYOUT_FRAGMENTHOMECARDLAYOUT);
    layoutIndexById.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    layoutIndexById.put(R.layout.fragment_input_profile_data, LAYOUT_FRAGMENTINPUTPROFILEDATA);
    layoutIndexById.put(R.layout.fragment_input_transaction_password_layout, LAYOUT_FRAGMENTINPUTTRANSACTIONPASSWORDLAYOUT);
    layoutIndexById.put(R.layout.fragment_input_verification_layout, LAYOUT_FRAGMENTINPUTVERIFICATIONLAYOUT);
    layoutIndexById.put(R.layout.fragment_invoice_sanner, LAYOUT_FRAGMENTINVOICESANNER);
    layoutIndexById.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIndexById.put(R.layout.fragment_manual_invoice, LAYOUT_FRAGMENTMANUALINVOICE);
    layoutIndexById.put(R.layout.fragment_member_card_layout, LAYOUT_FRAGMENTMEMBERCARDLAYOUT);
    layoutIndexById.put(R.layout.fragment_member_discount, LAYOUT_FRAGMENTMEMBERDISCOUNT);
    layoutIndexById.put(R.layout.fragment_merchandise_child_layout, LAYOUT_FRAGMENTMERCHANDISECHILDLAYOUT);
    layoutIndexById.put(R.layout.fragment_merchandise_coupon_child, LAYOUT_FRAGMENTMERCHANDISECOUPONCHILD);
    layoutIndexById.put(R.layout.fragment_merchandise_coupon_detail_layout, LAYOUT_FRAGMENTMERCHANDISECOUPONDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_merchandise_coupon_record_root_layout, LAYOUT_FRAGMENTMERCHANDISECOUPONRECORDROOTLAYOUT);
    layoutIndexById.put(R.layout.fragment_merchandise_detail_layout, LAYOUT_FRAGMENTMERCHANDISEDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_merchandise_list_layout, LAYOUT_FRAGMENTMERCHANDISELISTLAYOUT);
    layoutIndexById.put(R.layout.fragment_merchandise_purchase_layout, LAYOUT_FRAGMENTMERCHANDISEPURCHASELAYOUT);
    layoutIndexById.put(R.layout.fragment_my_coupon_root_layout, LAYOUT_FRAGMENTMYCOUPONROOTLAYOUT);
    layoutIndexById.put(R.layout.fragment_my_favor_child, LAYOUT_FRAGMENTMYFAVORCHILD);
    layoutIndexById.put(R.layout.fragment_my_favor_root_layout, LAYOUT_FRAGMENTMYFAVORROOTLAYOUT);
    layoutIndexById.put(R.layout.fragment_my_gift_child_layout, LAYOUT_FRAGMENTMYGIFTCHILDLAYOUT);
    layoutIndexById.put(R.layout.fragment_my_gift_commodity_detail_layout, LAYOUT_FRAGMENTMYGIFTCOMMODITYDETAILLAYOUT);
    // Last put of block 1 (value 100).
    layoutIndexById.put(R.layout.fragment_my_gift_layout, LAYOUT_FRAGMENTMYGIFTLAYOUT);
    layoutIndexById.put(R.layout.fragment_my_gift_list_layout, LAYOUT_FRAGMENTMYGIFTLISTLAYOUT);
    layoutIndexById.put(R.layout.fragment_my_park_space_layout, LAYOUT_FRAGMENTMYPARKSPACELAYOUT);
    layoutIndexById.put(R.layout.fragment_my_profile_layout, LAYOUT_FRAGMENTMYPROFILELAYOUT);
    layoutIndexById.put(R.layout.fragment_my_vip_card_layout, LAYOUT_FRAGMENTMYVIPCARDLAYOUT);
    layoutIndexById.put(R.layout.fragment_notification_layout, LAYOUT_FRAGMENTNOTIFICATIONLAYOUT);
    layoutIndexById.put(R.layout.fragment_order_detail_layout, LAYOUT_FRAGMENTORDERDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_order_root_layout, LAYOUT_FRAGMENTORDERROOTLAYOUT);
    layoutIndexById.put(R.layout.fragment_parking_content_layout, LAYOUT_FRAGMENTPARKINGCONTENTLAYOUT);
    layoutIndexById.put(R.layout.fragment_parking_fees_pay_layout, LAYOUT_FRAGMENTPARKINGFEESPAYLAYOUT);
    layoutIndexById.put(R.layout.fragment_parking_payment_child_layout, LAYOUT_FRAGMENTPARKINGPAYMENTCHILDLAYOUT);
    layoutIndexById.put(R.layout.fragment_parking_payment_detail_layout, LAYOUT_FRAGMENTPARKINGPAYMENTDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_parking_payment_record_layout, LAYOUT_FRAGMENTPARKINGPAYMENTRECORDLAYOUT);
    layoutIndexById.put(R.layout.fragment_parking_space_layout, LAYOUT_FRAGMENTPARKINGSPACELAYOUT);
    layoutIndexById.put(R.layout.fragment_parking_vip_card_layout, LAYOUT_FRAGMENTPARKINGVIPCARDLAYOUT);
    layoutIndexById.put(R.layout.fragment_pay_layout, LAYOUT_FRAGMENTPAYLAYOUT);
    layoutIndexById.put(R.layout.fragment_point_center, LAYOUT_FRAGMENTPOINTCENTER);
    layoutIndexById.put(R.layout.fragment_point_center_child_layout, LAYOUT_FRAGMENTPOINTCENTERCHILDLAYOUT);
    layoutIndexById.put(R.layout.fragment_point_center_detail_layout, LAYOUT_FRAGMENTPOINTCENTERDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_point_donation_layout, LAYOUT_FRAGMENTPOINTDONATIONLAYOUT);
    layoutIndexById.put(R.layout.fragment_point_record_layout, LAYOUT_FRAGMENTPOINTRECORDLAYOUT);
    layoutIndexById.put(R.layout.fragment_printing_activity_detail_layout, LAYOUT_FRAGMENTPRINTINGACTIVITYDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_printing_donate, LAYOUT_FRAGMENTPRINTINGDONATE);
    layoutIndexById.put(R.layout.fragment_printing_exchange_layout, LAYOUT_FRAGMENTPRINTINGEXCHANGELAYOUT);
    layoutIndexById.put(R.layout.fragment_push, LAYOUT_FRAGMENTPUSH);
    layoutIndexById.put(R.layout.fragment_raffle_coupon_detail_layout, LAYOUT_FRAGMENTRAFFLECOUPONDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_raffle_coupon_layout, LAYOUT_FRAGMENTRAFFLECOUPONLAYOUT);
    layoutIndexById.put(R.layout.fragment_remaining_space_layout, LAYOUT_FRAGMENTREMAININGSPACELAYOUT);
    layoutIndexById.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    layoutIndexById.put(R.layout.fragment_trade_history_child_layout, LAYOUT_FRAGMENTTRADEHISTORYCHILDLAYOUT);
    layoutIndexById.put(R.layout.fragment_trade_history_detail_layout, LAYOUT_FRAGMENTTRADEHISTORYDETAILLAYOUT);
    layoutIndexById.put(R.layout.fragment_trade_history_list_layout, LAYOUT_FRAGMENTTRADEHISTORYLISTLAYOUT);
    layoutIndexById.put(R.layout.fragment_transaction_password_layout, LAYOUT_FRAGMENTTRANSACTIONPASSWORDLAYOUT);
    layoutIndexById.put(R.layout.fragment_twid_authentication_layout, LAYOUT_FRAGMENTTWIDAUTHENTICATIONLAYOUT);
    layoutIndexById.put(R.layout.fragment_vip_appointment_record_layout, LAYOUT_FRAGMENTVIPAPPOINTMENTRECORDLAYOUT);
    layoutIndexById.put(R.layout.fragment_vip_card_content_layout, LAYOUT_FRAGMENTVIPCARDCONTENTLAYOUT);
    layoutIndexById.put(R.layout.fragment_vip_card_rules_layout, LAYOUT_FRAGMENTVIPCARDRULESLAYOUT);
    layoutIndexById.put(R.layout.fragment_vip_card_usage_layout, LAYOUT_FRAGMENTVIPCARDUSAGELAYOUT);
    layoutIndexById.put(R.layout.fragment_vip_point_record_layout, LAYOUT_FRAGMENTVIPPOINTRECORDLAYOUT);
    layoutIndexById.put(R.layout.fragment_waiting_information_layout, LAYOUT_FRAGMENTWAITINGINFORMATIONLAYOUT);
    layoutIndexById.put(R.layout.game_expire_item_layout, LAYOUT_GAMEEXPIREITEMLAYOUT);
    layoutIndexById.put(R.layout.invoice_pop_layout, LAYOUT_INVOICEPOPLAYOUT);
    layoutIndexById.put(R.layout.invoice_scanner_type_pop, LAYOUT_INVOICESCANNERTYPEPOP);
    layoutIndexById.put(R.layout.item_commodity_type, LAYOUT_ITEMCOMMODITYTYPE);
    layoutIndexById.put(R.layout.item_custom_indicator_layout, LAYOUT_ITEMCUSTOMINDICATORLAYOUT);
    layoutIndexById.put(R.layout.item_gift_record_detail_item, LAYOUT_ITEMGIFTRECORDDETAILITEM);
    layoutIndexById.put(R.layout.item_gift_redeem_record_detail_item, LAYOUT_ITEMGIFTREDEEMRECORDDETAILITEM);
    layoutIndexById.put(R.layout.item_home_viewpage_recycler, LAYOUT_ITEMHOMEVIEWPAGERECYCLER);
    layoutIndexById.put(R.layout.item_remaining_space_for_taichung, LAYOUT_ITEMREMAININGSPACEFORTAICHUNG);
    layoutIndexById.put(R.layout.item_shortcut_menu_layout, LAYOUT_ITEMSHORTCUTMENULAYOUT);
    // Last put of block 2 (value 150).
    layoutIndexById.put(R.layout.item_trade_record_detail_item, LAYOUT_ITEMTRADERECORDDETAILITEM);
    layoutIndexById.put(R.layout.launch_item_layout, LAYOUT_LAUNCHITEMLAYOUT);
    layoutIndexById.put(R.layout.launch_layout, LAYOUT_LAUNCHLAYOUT);
    layoutIndexById.put(R.layout.launch_pop_windows_layout, LAYOUT_LAUNCHPOPWINDOWSLAYOUT);
    layoutIndexById.put(R.layout.lay_filter_bg, LAYOUT_LAYFILTERBG);
    layoutIndexById.put(R.layout.line_view_item, LAYOUT_LINEVIEWITEM);
    layoutIndexById.put(R.layout.line_view_item_horizontal, LAYOUT_LINEVIEWITEMHORIZONTAL);
    layoutIndexById.put(R.layout.merchandise_pay_success_layout, LAYOUT_MERCHANDISEPAYSUCCESSLAYOUT);
    layoutIndexById.put(R.layout.my_carport_list_item_layout, LAYOUT_MYCARPORTLISTITEMLAYOUT);
    layoutIndexById.put(R.layout.my_own_bank_selection_layout, LAYOUT_MYOWNBANKSELECTIONLAYOUT);
    layoutIndexById.put(R.layout.my_own_credit_card_layout, LAYOUT_MYOWNCREDITCARDLAYOUT);
    layoutIndexById.put(R.layout.park_space_progress_item_layout, LAYOUT_PARKSPACEPROGRESSITEMLAYOUT);
    layoutIndexById.put(R.layout.payment_pop_point_layout, LAYOUT_PAYMENTPOPPOINTLAYOUT);
    layoutIndexById.put(R.layout.point_center_sort_pop_layout, LAYOUT_POINTCENTERSORTPOPLAYOUT);
    layoutIndexById.put(R.layout.point_donate_success_layout, LAYOUT_POINTDONATESUCCESSLAYOUT);
    layoutIndexById.put(R.layout.setting_car_plate_no_layout, LAYOUT_SETTINGCARPLATENOLAYOUT);
    layoutIndexById.put(R.layout.star_exchange_item_layout, LAYOUT_STAREXCHANGEITEMLAYOUT);
    layoutIndexById.put(R.layout.star_exchange_pop_layout, LAYOUT_STAREXCHANGEPOPLAYOUT);
    layoutIndexById.put(R.layout.trade_history_type_normal, LAYOUT_TRADEHISTORYTYPENORMAL);
    layoutIndexById.put(R.layout.trade_history_type_stamp, LAYOUT_TRADEHISTORYTYPESTAMP);
    layoutIndexById.put(R.layout.view_hint, LAYOUT_VIEWHINT);
    layoutIndexById.put(R.layout.view_hold_car_interval_item_layout, LAYOUT_VIEWHOLDCARINTERVALITEMLAYOUT);
    layoutIndexById.put(R.layout.view_hold_order_interval_item_layout, LAYOUT_VIEWHOLDORDERINTERVALITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_activity_commodity_in_detail_item_layout, LAYOUT_VIEWHOLDERACTIVITYCOMMODITYINDETAILITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_balance_coupon_item, LAYOUT_VIEWHOLDERBALANCECOUPONITEM);
    layoutIndexById.put(R.layout.view_holder_brand_child_item_layout, LAYOUT_VIEWHOLDERBRANDCHILDITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_brand_hot_search_item_layout, LAYOUT_VIEWHOLDERBRANDHOTSEARCHITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_canteen_item, LAYOUT_VIEWHOLDERCANTEENITEM);
    layoutIndexById.put(R.layout.view_holder_commodity_item_layout, LAYOUT_VIEWHOLDERCOMMODITYITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_comon_coupon_item_layout, LAYOUT_VIEWHOLDERCOMONCOUPONITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_computer_cal_point_gift_layout, LAYOUT_VIEWHOLDERCOMPUTERCALPOINTGIFTLAYOUT);
    layoutIndexById.put(R.layout.view_holder_computer_full_ceremony_layout, LAYOUT_VIEWHOLDERCOMPUTERFULLCEREMONYLAYOUT);
    layoutIndexById.put(R.layout.view_holder_computer_store_gift_layout, LAYOUT_VIEWHOLDERCOMPUTERSTOREGIFTLAYOUT);
    layoutIndexById.put(R.layout.view_holder_consumer_bank_item_layout, LAYOUT_VIEWHOLDERCONSUMERBANKITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_consumer_compter, LAYOUT_VIEWHOLDERCONSUMERCOMPTER);
    layoutIndexById.put(R.layout.view_holder_consumer_compter_other, LAYOUT_VIEWHOLDERCONSUMERCOMPTEROTHER);
    layoutIndexById.put(R.layout.view_holder_credit_card_item_layout, LAYOUT_VIEWHOLDERCREDITCARDITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_discount_activity, LAYOUT_VIEWHOLDERDISCOUNTACTIVITY);
    layoutIndexById.put(R.layout.view_holder_discount_activity_list_layout, LAYOUT_VIEWHOLDERDISCOUNTACTIVITYLISTLAYOUT);
    layoutIndexById.put(R.layout.view_holder_dm_online_history_item_layout, LAYOUT_VIEWHOLDERDMONLINEHISTORYITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_dm_online_new_promotion_item_layout, LAYOUT_VIEWHOLDERDMONLINENEWPROMOTIONITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_fqa_content_layout, LAYOUT_VIEWHOLDERFQACONTENTLAYOUT);
    layoutIndexById.put(R.layout.view_holder_game_center_list_item_layout, LAYOUT_VIEWHOLDERGAMECENTERLISTITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_gift_coupon_item_layout, LAYOUT_VIEWHOLDERGIFTCOUPONITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_gift_record_item_layout, LAYOUT_VIEWHOLDERGIFTRECORDITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_gift_redeem_record_item_layout, LAYOUT_VIEWHOLDERGIFTREDEEMRECORDITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_gift_use_record_item_layout, LAYOUT_VIEWHOLDERGIFTUSERECORDITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_home_calculator, LAYOUT_VIEWHOLDERHOMECALCULATOR);
    layoutIndexById.put(R.layout.view_holder_item_trade_history, LAYOUT_VIEWHOLDERITEMTRADEHISTORY);
    layoutIndexById.put(R.layout.view_holder_item_vip_appointment_record, LAYOUT_VIEWHOLDERITEMVIPAPPOINTMENTRECORD);
    // Last put of block 3 (value 200); the 21 puts that follow fill the partial last block.
    layoutIndexById.put(R.layout.view_holder_merchandise_item_layout, LAYOUT_VIEWHOLDERMERCHANDISEITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_my_favor_commodity_item_layout, LAYOUT_VIEWHOLDERMYFAVORCOMMODITYITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_my_favor_discount_activity_list_layout, LAYOUT_VIEWHOLDERMYFAVORDISCOUNTACTIVITYLISTLAYOUT);
    layoutIndexById.put(R.layout.view_holder_my_gift_activity_commodity_item_layout, LAYOUT_VIEWHOLDERMYGIFTACTIVITYCOMMODITYITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_my_gift_list_item_layout, LAYOUT_VIEWHOLDERMYGIFTLISTITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_notification_item_layout, LAYOUT_VIEWHOLDERNOTIFICATIONITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_order_list_item_layout, LAYOUT_VIEWHOLDERORDERLISTITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_own_credit_card_layout, LAYOUT_VIEWHOLDEROWNCREDITCARDLAYOUT);
    layoutIndexById.put(R.layout.view_holder_parking_payment_record_item_layout, LAYOUT_VIEWHOLDERPARKINGPAYMENTRECORDITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_payment_general_vip_card_layout, LAYOUT_VIEWHOLDERPAYMENTGENERALVIPCARDLAYOUT);
    layoutIndexById.put(R.layout.view_holder_payment_parking_vip_card_layout, LAYOUT_VIEWHOLDERPAYMENTPARKINGVIPCARDLAYOUT);
    layoutIndexById.put(R.layout.view_holder_point_center_item_layout, LAYOUT_VIEWHOLDERPOINTCENTERITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_point_record_item, LAYOUT_VIEWHOLDERPOINTRECORDITEM);
    layoutIndexById.put(R.layout.view_holder_point_record_item_new_api, LAYOUT_VIEWHOLDERPOINTRECORDITEMNEWAPI);
    layoutIndexById.put(R.layout.view_holder_raffle_coupon_item_layout, LAYOUT_VIEWHOLDERRAFFLECOUPONITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_recommend_commodity_item_layout, LAYOUT_VIEWHOLDERRECOMMENDCOMMODITYITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_record_of_my_appointment_item_layout, LAYOUT_VIEWHOLDERRECORDOFMYAPPOINTMENTITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_redeem_record_item_layout, LAYOUT_VIEWHOLDERREDEEMRECORDITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_use_record_item_layout, LAYOUT_VIEWHOLDERUSERECORDITEMLAYOUT);
    layoutIndexById.put(R.layout.view_holder_vip_card_point_record_item, LAYOUT_VIEWHOLDERVIPCARDPOINTRECORDITEM);
    layoutIndexById.put(R.layout.waiting_information_item_layout, LAYOUT_WAITINGINFORMATIONITEMLAYOUT);
    // Last put. After it, every key maps to one value from 1 to 221 and no value is used twice, so
    // each local index identifies exactly one layout.
    layoutIndexById.put(R.layout.waiting_information_pop_layout, LAYOUT_WAITINGINFORMATIONPOPLAYOUT);
  }

  /**
   * Returns the binding for a root view inflated from layoutId, or null when layoutId is not in
   * layoutIndexById. component is passed unchanged to the binding constructor. A known layout
   * whose root view has no tag causes a RuntimeException here. A known layout whose tag differs
   * from the expected string causes an IllegalArgumentException from the builder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module or any layout outside the table is absent, and SparseIntArray.get
    // then returns 0.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // Only a positive index is a known layout. For 0 the tag is never read and the method falls
    // through to return null, so views from layouts outside this table do not fail here.
    if(localizedLayoutId > 0) {
      // The tag is read once before the block switch, so the null check below covers all five
      // builders and each builder only compares it against its one expected string.
      final Object tag = view.getTag();
      // Without this check, a null tag would reach a builder, where "literal".equals(null) returns
      // false. The error would then claim that a particular layout's tag is invalid instead of
      // saying the tag is missing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the factories are split into groups of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: index 37 gives 36 / 50 = 0 (case 0); index 77 gives 76 / 50 = 1; index 149
      // gives 148 / 50 = 2; index 151 gives 150 / 50 = 3; index 221 gives 220 / 50 = 4. The index
      // is at least 1 here, so the truncating division never yields a negative case.
      switch(methodIndex) {
        case 0: {
          // Indices 1 to 50. The builder either returns a binding or throws, so a known index in
          // this range never reaches the null at the end of this method.
          return buildBindings1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Indices 51 to 100; same return-or-throw contract as case 0.
          return buildBindings51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Indices 101 to 150.
          return buildBindings101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Indices 151 to 200.
          return buildBindings151To200(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Indices 201 to 221; the last block is short, so case 4 covers only 21 indices.
          return buildBindings201To221(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for a methodIndex above 4, which none of the present
    // constants produce.
    return null;
  }

  /**
   * Builds the binding for local indices 1 to 50. For each index it requires the tag to equal
   * "layout/" + layout name + "_0". On a match it constructs that layout's binding class from
   * component and view; otherwise it throws IllegalArgumentException naming the layout and the tag
   * received. tag is non-null here because getDataBinder checked it first.
   */
  private final ViewDataBinding buildBindings1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next label.
    switch(localizedLayoutId) {
      // Index 1, the smallest: (1 - 1) / 50 = 0. The string literal is the receiver of equals, so
      // the test works for any tag object and only an identical String passes.
      case  LAYOUT_ACTIVITYCOMMONLAYOUT: {
        if ("layout/activity_common_layout_0".equals(tag)) {
          return new ActivityCommonLayoutBindingImpl(component, view);
        }
        // Reached when the view belongs to this layout id but carries another tag, for example a
        // String with a different suffix or a non-String object. The tag is appended through
        // string conversion, so the received value shows in the message.
        throw new IllegalArgumentException("The tag for activity_common_layout is invalid. Received: " + tag);
      }
      // Index 2: (2 - 1) / 50 = 0. On a match the view is handed to the binding constructor
      // together with the component given to getDataBinder.
      case  LAYOUT_ACTIVITYNAVHOSTBOTTOMNAV: {
        if ("layout/activity_nav_host_bottom_nav_0".equals(tag)) {
          return new ActivityNavHostBottomNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nav_host_bottom_nav is invalid. Received: " + tag);
      }
      // Index 3, block 0 because 2 / 50 = 0. Any other tag on this layout's root view ends in the
      // throw two lines down.
      case  LAYOUT_BANKDETAILTOTALITEMLAYOUT: {
        if ("layout/bank_detail_total_item_layout_0".equals(tag)) {
          return new BankDetailTotalItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_detail_total_item_layout is invalid. Received: " + tag);
      }
      // Index 4: 3 / 50 = 0. The expected tag wraps the layout name as "layout/" + name + "_0",
      // here with name bank_item_layout.
      case  LAYOUT_BANKITEMLAYOUT: {
        if ("layout/bank_item_layout_0".equals(tag)) {
          return new BankItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_item_layout is invalid. Received: " + tag);
      }
      // Index 5 in block 0. Each case checks exactly one tag, so a view carrying the tag of the
      // pop layout at index 6 is rejected here.
      case  LAYOUT_BRANDBUSINESSINFORMATIONITEMLAYOUT: {
        if ("layout/brand_business_information_item_layout_0".equals(tag)) {
          return new BrandBusinessInformationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_business_information_item_layout is invalid. Received: " + tag);
      }
      // Index 6: 5 / 50 = 0. Its name differs from index 5 only in the word before _layout, and
      // equals tells the two tags apart.
      case  LAYOUT_BRANDBUSINESSINFORMATIONPOPLAYOUT: {
        if ("layout/brand_business_information_pop_layout_0".equals(tag)) {
          return new BrandBusinessInformationPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_business_information_pop_layout is invalid. Received: " + tag);
      }
      // Index 7 routes here via 6 / 50 = 0. A failed comparison throws rather than returning null,
      // so a known layout with a wrong tag is never passed over silently.
      case  LAYOUT_CHECKREGISTERPOPLAYOUT: {
        if ("layout/check_register_pop_layout_0".equals(tag)) {
          return new CheckRegisterPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_register_pop_layout is invalid. Received: " + tag);
      }
      // Index 8 (7 / 50 = 0). The tag test comes before construction, so no binding object is
      // created for a view that fails it.
      case  LAYOUT_CHOOSECOUPONPOPLAYOUT: {
        if ("layout/choose_coupon_pop_layout_0".equals(tag)) {
          return new ChooseCouponPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_coupon_pop_layout is invalid. Received: " + tag);
      }
      // Index 9: 8 / 50 = 0. The tag must match "layout/choose_credit_card_pop_layout_0" character
      // for character.
      case  LAYOUT_CHOOSECREDITCARDPOPLAYOUT: {
        if ("layout/choose_credit_card_pop_layout_0".equals(tag)) {
          return new ChooseCreditCardPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_credit_card_pop_layout is invalid. Received: " + tag);
      }
      // Index 10, block 0 since 9 / 50 = 0. Like every case here it ends in return or throw, so
      // control never reaches the next label.
      case  LAYOUT_COMMODITYTYPEPOPLAYOUT: {
        if ("layout/commodity_type_pop_layout_0".equals(tag)) {
          return new CommodityTypePopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commodity_type_pop_layout is invalid. Received: " + tag);
      }
      // Index 11: 10 / 50 = 0. Index 12 has a longer name that begins the same way, but equals
      // compares whole strings, so neither tag matches the other case.
      case  LAYOUT_COMMONBARLAYOUT: {
        if ("layout/common_bar_layout_0".equals(tag)) {
          return new CommonBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bar_layout is invalid. Received: " + tag);
      }
      // Index 12: 11 / 50 = 0. The shared name prefix with index 11 does not matter, for the
      // reason given there.
      case  LAYOUT_COMMONBARTWORIGHTIVLAYOUT: {
        if ("layout/common_bar_two_right_iv_layout_0".equals(tag)) {
          return new CommonBarTwoRightIvLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bar_two_right_iv_layout is invalid. Received: " + tag);
      }
      // Index 13 in block 0 (12 / 50 = 0). The error message repeats the layout name, so a
      // mismatch can be traced to this case.
      case  LAYOUT_COMMONCONSUMERBOTTOMLAYOUT: {
        if ("layout/common_consumer_bottom_layout_0".equals(tag)) {
          return new CommonConsumerBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_consumer_bottom_layout is invalid. Received: " + tag);
      }
      // Index 14: 13 / 50 = 0. The root view must carry exactly this layout's tag string for the
      // binding to be built.
      case  LAYOUT_COMMONWEBVIEWLAYOUT: {
        if ("layout/common_webview_layout_0".equals(tag)) {
          return new CommonWebviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_webview_layout is invalid. Received: " + tag);
      }
      // Index 15: 14 / 50 = 0. A successful match returns at once and leaves the remaining cases
      // untested.
      case  LAYOUT_CONSUMERBANKACTIVITYINFOITEMLAYOUT: {
        if ("layout/consumer_bank_activity_info_item_layout_0".equals(tag)) {
          return new ConsumerBankActivityInfoItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consumer_bank_activity_info_item_layout is invalid. Received: " + tag);
      }
      // Index 16 (15 / 50 = 0). This constant must keep the value stored for the same layout in
      // layoutIndexById, or the layout no longer reaches this case.
      case  LAYOUT_CONSUMERBANKDETAILLAYOUT: {
        if ("layout/consumer_bank_detail_layout_0".equals(tag)) {
          return new ConsumerBankDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consumer_bank_detail_layout is invalid. Received: " + tag);
      }
      // Index 17: 16 / 50 = 0. On a mismatch the IllegalArgumentException carries the received
      // tag's string form.
      case  LAYOUT_CONSUMERCOMPUTERDETAILLAYOUT: {
        if ("layout/consumer_computer_detail_layout_0".equals(tag)) {
          return new ConsumerComputerDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consumer_computer_detail_layout is invalid. Received: " + tag);
      }
      // Index 18 routes here because 17 / 50 = 0. The name has no _layout suffix, and the tag
      // literal follows the name as it is.
      case  LAYOUT_CONSUMERFILTERBG: {
        if ("layout/consumer_filter_bg_0".equals(tag)) {
          return new ConsumerFilterBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consumer_filter_bg is invalid. Received: " + tag);
      }
      // Index 19: 18 / 50 = 0. A fresh binding object is constructed on every successful call;
      // none is cached here.
      case  LAYOUT_COUPONITEMLAYOUT: {
        if ("layout/coupon_item_layout_0".equals(tag)) {
          return new CouponItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_item_layout is invalid. Received: " + tag);
      }
      // Index 20, block 0 (19 / 50 = 0). Tag match and construction are the only steps; no other
      // property of the view is checked.
      case  LAYOUT_CREDITCARDITEMLAYOUT: {
        if ("layout/credit_card_item_layout_0".equals(tag)) {
          return new CreditCardItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_item_layout is invalid. Received: " + tag);
      }
      // Index 21: 20 / 50 = 0. The message on failure names dialog_change_position_layout, not the
      // constant, to ease matching against resources.
      case  LAYOUT_DIALOGCHANGEPOSITIONLAYOUT: {
        if ("layout/dialog_change_position_layout_0".equals(tag)) {
          return new DialogChangePositionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_position_layout is invalid. Received: " + tag);
      }
      // Index 22: 21 / 50 = 0. The name has no _layout suffix, so the tag is
      // "layout/dialog_logout_0".
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      // Index 23 (22 / 50 = 0). Tag test and binding class are tied to this one layout name.
      case  LAYOUT_DIALOGPHOTOOPTION: {
        if ("layout/dialog_photo_option_0".equals(tag)) {
          return new DialogPhotoOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_option is invalid. Received: " + tag);
      }
      // Index 24: 23 / 50 = 0. The name is used as it stands in both the tag and the error text.
      case  LAYOUT_DIALOGTWIDERRORLAYOUT: {
        if ("layout/dialog_twid_error_layout_0".equals(tag)) {
          return new DialogTwidErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_twid_error_layout is invalid. Received: " + tag);
      }
      // Index 25: 24 / 50 = 0. Its name shares everything but one word with index 24, and exact
      // equals keeps the two tags apart.
      case  LAYOUT_DIALOGTWIDREMINDLAYOUT: {
        if ("layout/dialog_twid_remind_layout_0".equals(tag)) {
          return new DialogTwidRemindLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_twid_remind_layout is invalid. Received: " + tag);
      }
      // Index 26 in block 0 since 25 / 50 = 0.
      case  LAYOUT_DISCOUNTACTIVITYSORTPOPLAYOUT: {
        if ("layout/discount_activity_sort_pop_layout_0".equals(tag)) {
          return new DiscountActivitySortPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_activity_sort_pop_layout is invalid. Received: " + tag);
      }
      // Index 27: 26 / 50 = 0. Compare index 164, whose name adds a prefix; each tag matches only
      // its own case.
      case  LAYOUT_DONATESUCCESSLAYOUT: {
        if ("layout/donate_success_layout_0".equals(tag)) {
          return new DonateSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for donate_success_layout is invalid. Received: " + tag);
      }
      // Index 28 (27 / 50 = 0). This is the longest tag in block 0, and the comparison still
      // checks every character.
      case  LAYOUT_ELECTRONICCOUPONRECORDINVOICEITEMLAYOUT: {
        if ("layout/electronic_coupon_record_invoice_item_layout_0".equals(tag)) {
          return new ElectronicCouponRecordInvoiceItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for electronic_coupon_record_invoice_item_layout is invalid. Received: " + tag);
      }
      // Index 29: 28 / 50 = 0. A tag of the index-28 layout would fail here, even though both
      // names start with electronic_.
      case  LAYOUT_ELECTRONICITEMLAYOUT: {
        if ("layout/electronic_item_layout_0".equals(tag)) {
          return new ElectronicItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for electronic_item_layout is invalid. Received: " + tag);
      }
      // Index 30: 29 / 50 = 0.
      case  LAYOUT_EMPTYLAYOUT: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      // Index 31: 30 / 50 = 0. A view inflated from empty_layout (index 30) carries that layout's
      // tag, not this one, and so cannot be bound as this layout.
      case  LAYOUT_EMPTYVIPCARDLAYOUT: {
        if ("layout/empty_vip_card_layout_0".equals(tag)) {
          return new EmptyVipCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_vip_card_layout is invalid. Received: " + tag);
      }
      // Index 32 (31 / 50 = 0). Indices 32, 33 and 34 have near-identical names; only exact
      // equality separates their tags.
      case  LAYOUT_EXCHANGGIFTSUCCESSLAYOUT: {
        if ("layout/exchang_gift_success_layout_0".equals(tag)) {
          return new ExchangGiftSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchang_gift_success_layout is invalid. Received: " + tag);
      }
      // Index 33: 32 / 50 = 0. "exchang_success" and "exchange_success_pop" differ in length and
      // content, so neither tag passes the other's test.
      case  LAYOUT_EXCHANGSUCCESSLAYOUT: {
        if ("layout/exchang_success_layout_0".equals(tag)) {
          return new ExchangSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchang_success_layout is invalid. Received: " + tag);
      }
      // Index 34: 33 / 50 = 0. See index 33 for how it differs from its neighbours.
      case  LAYOUT_EXCHANGESUCCESSPOPLAYOUT: {
        if ("layout/exchange_success_pop_layout_0".equals(tag)) {
          return new ExchangeSuccessPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_success_pop_layout is invalid. Received: " + tag);
      }
      // Index 35: 34 / 50 = 0. The name ends in _item rather than _layout, and the tag follows it
      // unchanged.
      case  LAYOUT_FLOORREMAININGSPACEITEM: {
        if ("layout/floor_remaining_space_item_0".equals(tag)) {
          return new FloorRemainingSpaceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floor_remaining_space_item is invalid. Received: " + tag);
      }
      // Index 36: 35 / 50 = 0. The name is used exactly as spelled in R.layout, in both the tag
      // literal and the message.
      case  LAYOUT_FRAGEMENTELECTRONICVOUCHERNEWLAYOUT: {
        if ("layout/fragement_electronic_voucher_new_layout_0".equals(tag)) {
          return new FragementElectronicVoucherNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragement_electronic_voucher_new_layout is invalid. Received: " + tag);
      }
      // Index 37: 36 / 50 = 0. Index 38's name extends this one, but its tag fails this case's
      // exact comparison.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      // Index 38: 37 / 50 = 0.
      case  LAYOUT_FRAGMENTACCOUNTSETTINGLAYOUT: {
        if ("layout/fragment_account_setting_layout_0".equals(tag)) {
          return new FragmentAccountSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_setting_layout is invalid. Received: " + tag);
      }
      // Index 39 (38 / 50 = 0). A match hands the root view to the binding constructor unchanged.
      case  LAYOUT_FRAGMENTALLBANKCONSUMERROOTLAYOUT: {
        if ("layout/fragment_all_bank_consumer_root_layout_0".equals(tag)) {
          return new FragmentAllBankConsumerRootLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_bank_consumer_root_layout is invalid. Received: " + tag);
      }
      // Index 40: 39 / 50 = 0.
      case  LAYOUT_FRAGMENTBALANCECOUPONLAYOUT: {
        if ("layout/fragment_balance_coupon_layout_0".equals(tag)) {
          return new FragmentBalanceCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_coupon_layout is invalid. Received: " + tag);
      }
      // Index 41: 40 / 50 = 0. Index 66 has a name that contains this one; their tags still
      // differ.
      case  LAYOUT_FRAGMENTBIOLOGIN: {
        if ("layout/fragment_bio_login_0".equals(tag)) {
          return new FragmentBioLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bio_login is invalid. Received: " + tag);
      }
      // Index 42 (41 / 50 = 0).
      case  LAYOUT_FRAGMENTBRANDCHILDLAYOUT: {
        if ("layout/fragment_brand_child_layout_0".equals(tag)) {
          return new FragmentBrandChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_child_layout is invalid. Received: " + tag);
      }
      // Index 43: 42 / 50 = 0.
      case  LAYOUT_FRAGMENTBRANDDETAILLAYOUT: {
        if ("layout/fragment_brand_detail_layout_0".equals(tag)) {
          return new FragmentBrandDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_detail_layout is invalid. Received: " + tag);
      }
      // Index 44: 43 / 50 = 0. The name has no _layout suffix, so the tag is
      // "layout/fragment_brand_main_0".
      case  LAYOUT_FRAGMENTBRANDMAIN: {
        if ("layout/fragment_brand_main_0".equals(tag)) {
          return new FragmentBrandMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_main is invalid. Received: " + tag);
      }
      // Index 45: 44 / 50 = 0. Indices 45 to 47 have the same stem and are told apart only by the
      // full tag.
      case  LAYOUT_FRAGMENTCANTEENCHILDLAYOUT: {
        if ("layout/fragment_canteen_child_layout_0".equals(tag)) {
          return new FragmentCanteenChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_canteen_child_layout is invalid. Received: " + tag);
      }
      // Index 46: 45 / 50 = 0.
      case  LAYOUT_FRAGMENTCANTEENDETAILLAYOUT: {
        if ("layout/fragment_canteen_detail_layout_0".equals(tag)) {
          return new FragmentCanteenDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_canteen_detail_layout is invalid. Received: " + tag);
      }
      // Index 47 (46 / 50 = 0).
      case  LAYOUT_FRAGMENTCANTEENMAINLAYOUT: {
        if ("layout/fragment_canteen_main_layout_0".equals(tag)) {
          return new FragmentCanteenMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_canteen_main_layout is invalid. Received: " + tag);
      }
      // Index 48: 47 / 50 = 0.
      case  LAYOUT_FRAGMENTCOMMONCOUPONDETAILLAYOUT: {
        if ("layout/fragment_common_coupon_detail_layout_0".equals(tag)) {
          return new FragmentCommonCouponDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_coupon_detail_layout is invalid. Received: " + tag);
      }
      // Index 49: 48 / 50 = 0. Index 48 has the same name plus _detail; neither tag matches the
      // other's case.
      case  LAYOUT_FRAGMENTCOMMONCOUPONLAYOUT: {
        if ("layout/fragment_common_coupon_layout_0".equals(tag)) {
          return new FragmentCommonCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_coupon_layout is invalid. Received: " + tag);
      }
      // Index 50, the last in block 0: 49 / 50 = 0. Index 51 is the first index getDataBinder
      // sends to the next builder.
      case  LAYOUT_FRAGMENTCOMMONSEARCHLAYOUT: {
        if ("layout/fragment_common_search_layout_0".equals(tag)) {
          return new FragmentCommonSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_search_layout is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which passes only indices 1 to 50 here, and each of those
    // has a case above. Returns null for any other value.
    return null;
  }

  /**
   * Same contract as buildBindings1To50, for local indices 51 to 100: an exact tag match builds
   * the binding, and any other tag throws IllegalArgumentException. getDataBinder calls it when
   * (index - 1) / 50 = 1.
   */
  private final ViewDataBinding buildBindings51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases cover 51 to 100 with no gaps, and each ends in return or throw.
    switch(localizedLayoutId) {
      // Index 51, first of block 1: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCONFIRMPROFILEDATA: {
        if ("layout/fragment_confirm_profile_data_0".equals(tag)) {
          return new FragmentConfirmProfileDataBindingImpl(component, view);
        }
        // A view of this layout with a different tag lands here. The exception stops binding
        // instead of returning null, unlike an unknown layout id in getDataBinder.
        throw new IllegalArgumentException("The tag for fragment_confirm_profile_data is invalid. Received: " + tag);
      }
      // Index 52: 51 / 50 = 1. This name and index 53's differ by "all_bank_" in the middle; exact
      // equality separates them.
      case  LAYOUT_FRAGMENTCONSUMERALLBANKCOMPUTERLAYOUT: {
        if ("layout/fragment_consumer_all_bank_computer_layout_0".equals(tag)) {
          return new FragmentConsumerAllBankComputerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consumer_all_bank_computer_layout is invalid. Received: " + tag);
      }
      // Index 53: 52 / 50 = 1.
      case  LAYOUT_FRAGMENTCONSUMERCOMPUTERLAYOUT: {
        if ("layout/fragment_consumer_computer_layout_0".equals(tag)) {
          return new FragmentConsumerComputerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consumer_computer_layout is invalid. Received: " + tag);
      }
      // Index 54 (53 / 50 = 1).
      case  LAYOUT_FRAGMENTCONSUMEREXCHANGELAYOUT: {
        if ("layout/fragment_consumer_exchange_layout_0".equals(tag)) {
          return new FragmentConsumerExchangeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consumer_exchange_layout is invalid. Received: " + tag);
      }
      // Index 55: 54 / 50 = 1.
      case  LAYOUT_FRAGMENTCONSUMERROOTLAYOUT: {
        if ("layout/fragment_consumer_root_layout_0".equals(tag)) {
          return new FragmentConsumerRootLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consumer_root_layout is invalid. Received: " + tag);
      }
      // Index 56: 55 / 50 = 1. A matching tag yields a new binding each call.
      case  LAYOUT_FRAGMENTCOUPONDETAILLISTLAYOUT: {
        if ("layout/fragment_coupon_detail_list_layout_0".equals(tag)) {
          return new FragmentCouponDetailListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_detail_list_layout is invalid. Received: " + tag);
      }
      // Index 57: 56 / 50 = 1. The name is used as it stands in the tag.
      case  LAYOUT_FRAGMENTCREDITCARDMANAGELAYOUT: {
        if ("layout/fragment_creditcard_manage_layout_0".equals(tag)) {
          return new FragmentCreditcardManageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creditcard_manage_layout is invalid. Received: " + tag);
      }
      // Index 58: 57 / 50 = 1. Indices 58 to 60 share a stem and are told apart only by the full
      // tag.
      case  LAYOUT_FRAGMENTDISCOUNTACTIVITYCHILDLAYOUT: {
        if ("layout/fragment_discount_activity_child_layout_0".equals(tag)) {
          return new FragmentDiscountActivityChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_activity_child_layout is invalid. Received: " + tag);
      }
      // Index 59 (58 / 50 = 1).
      case  LAYOUT_FRAGMENTDISCOUNTACTIVITYDETAILLAYOUT: {
        if ("layout/fragment_discount_activity_detail_layout_0".equals(tag)) {
          return new FragmentDiscountActivityDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_activity_detail_layout is invalid. Received: " + tag);
      }
      // Index 60: 59 / 50 = 1.
      case  LAYOUT_FRAGMENTDISCOUNTACTIVITYLAYOUT: {
        if ("layout/fragment_discount_activity_layout_0".equals(tag)) {
          return new FragmentDiscountActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_activity_layout is invalid. Received: " + tag);
      }
      // Index 61: 60 / 50 = 1. Indices 61 to 63 share the fragment_dm_online stem.
      case  LAYOUT_FRAGMENTDMONLINECHILDLAYOUT: {
        if ("layout/fragment_dm_online_child_layout_0".equals(tag)) {
          return new FragmentDmOnlineChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dm_online_child_layout is invalid. Received: " + tag);
      }
      // Index 62: 61 / 50 = 1.
      case  LAYOUT_FRAGMENTDMONLINEDETAILLAYOUT: {
        if ("layout/fragment_dm_online_detail_layout_0".equals(tag)) {
          return new FragmentDmOnlineDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dm_online_detail_layout is invalid. Received: " + tag);
      }
      // Index 63: 62 / 50 = 1. The shortest of the three dm_online names; its tag does not pass
      // the checks for 61 or 62.
      case  LAYOUT_FRAGMENTDMONLINELAYOUT: {
        if ("layout/fragment_dm_online_layout_0".equals(tag)) {
          return new FragmentDmOnlineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dm_online_layout is invalid. Received: " + tag);
      }
      // Index 64 (63 / 50 = 1). The name has no _layout suffix, so neither does the tag.
      case  LAYOUT_FRAGMENTELECTRONICCOUPONDONATE: {
        if ("layout/fragment_electronic_coupon_donate_0".equals(tag)) {
          return new FragmentElectronicCouponDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electronic_coupon_donate is invalid. Received: " + tag);
      }
      // Index 65: 64 / 50 = 1.
      case  LAYOUT_FRAGMENTELECTRONICCOUPONRECORDDETAILLAYOUT: {
        if ("layout/fragment_electronic_coupon_record_detail_layout_0".equals(tag)) {
          return new FragmentElectronicCouponRecordDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electronic_coupon_record_detail_layout is invalid. Received: " + tag);
      }
      // Index 66: 65 / 50 = 1. The name contains index 41's name, but
      // "layout/fragment_bio_login_0" fails this test.
      case  LAYOUT_FRAGMENTENABLEBIOLOGIN: {
        if ("layout/fragment_enable_bio_login_0".equals(tag)) {
          return new FragmentEnableBioLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enable_bio_login is invalid. Received: " + tag);
      }
      // Index 67: 66 / 50 = 1. The name is used as it stands in the tag and message.
      case  LAYOUT_FRAGMENTFQALAYOUT: {
        if ("layout/fragment_fqa_layout_0".equals(tag)) {
          return new FragmentFqaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fqa_layout is invalid. Received: " + tag);
      }
      // Index 68 (67 / 50 = 1).
      case  LAYOUT_FRAGMENTGAMEDETAILLAYOUT: {
        if ("layout/fragment_game_detail_layout_0".equals(tag)) {
          return new FragmentGameDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_detail_layout is invalid. Received: " + tag);
      }
      // Index 69: 68 / 50 = 1.
      case  LAYOUT_FRAGMENTGENERALVIPCARDLAYOUT: {
        if ("layout/fragment_general_vip_card_layout_0".equals(tag)) {
          return new FragmentGeneralVipCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_vip_card_layout is invalid. Received: " + tag);
      }
      // Index 70: 69 / 50 = 1. Index 71's name lacks _detail, and its tag does not match here.
      case  LAYOUT_FRAGMENTGIFTCOUPONDETAILLAYOUT: {
        if ("layout/fragment_gift_coupon_detail_layout_0".equals(tag)) {
          return new FragmentGiftCouponDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_coupon_detail_layout is invalid. Received: " + tag);
      }
      // Index 71: 70 / 50 = 1.
      case  LAYOUT_FRAGMENTGIFTCOUPONLAYOUT: {
        if ("layout/fragment_gift_coupon_layout_0".equals(tag)) {
          return new FragmentGiftCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_coupon_layout is invalid. Received: " + tag);
      }
      // Index 72: 71 / 50 = 1. Indices 72 to 74 share the fragment_gift_record stem.
      case  LAYOUT_FRAGMENTGIFTRECORDCHILD: {
        if ("layout/fragment_gift_record_child_0".equals(tag)) {
          return new FragmentGiftRecordChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_record_child is invalid. Received: " + tag);
      }
      // Index 73 (72 / 50 = 1).
      case  LAYOUT_FRAGMENTGIFTRECORDDETAILLAYOUT: {
        if ("layout/fragment_gift_record_detail_layout_0".equals(tag)) {
          return new FragmentGiftRecordDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_record_detail_layout is invalid. Received: " + tag);
      }
      // Index 74: 73 / 50 = 1.
      case  LAYOUT_FRAGMENTGIFTRECORDROOTLAYOUT: {
        if ("layout/fragment_gift_record_root_layout_0".equals(tag)) {
          return new FragmentGiftRecordRootLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_record_root_layout is invalid. Received: " + tag);
      }
      // Index 75: 74 / 50 = 1. The name ends in _detail with no _layout, and the tag follows that.
      case  LAYOUT_FRAGMENTGIFTREDEEMRECORDDETAIL: {
        if ("layout/fragment_gift_redeem_record_detail_0".equals(tag)) {
          return new FragmentGiftRedeemRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_redeem_record_detail is invalid. Received: " + tag);
      }
      // Index 76: 75 / 50 = 1.
      case  LAYOUT_FRAGMENTGIFTTRANSRECORDDETAIL: {
        if ("layout/fragment_gift_trans_record_detail_0".equals(tag)) {
          return new FragmentGiftTransRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_trans_record_detail is invalid. Received: " + tag);
      }
      // Index 77: 76 / 50 = 1. "layout/fragment_home_0" is a prefix-free exact match; the card
      // layout's tag at index 78 fails it.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Index 78 (77 / 50 = 1).
      case  LAYOUT_FRAGMENTHOMECARDLAYOUT: {
        if ("layout/fragment_home_card_layout_0".equals(tag)) {
          return new FragmentHomeCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_card_layout is invalid. Received: " + tag);
      }
      // Index 79: 78 / 50 = 1.
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      // Index 80: 79 / 50 = 1. Index 51's name differs in one word; each tag reaches only its own
      // case.
      case  LAYOUT_FRAGMENTINPUTPROFILEDATA: {
        if ("layout/fragment_input_profile_data_0".equals(tag)) {
          return new FragmentInputProfileDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_profile_data is invalid. Received: " + tag);
      }
      // Index 81: 80 / 50 = 1. Index 132's name is this one without input_; each tag matches only
      // its own case.
      case  LAYOUT_FRAGMENTINPUTTRANSACTIONPASSWORDLAYOUT: {
        if ("layout/fragment_input_transaction_password_layout_0".equals(tag)) {
          return new FragmentInputTransactionPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_transaction_password_layout is invalid. Received: " + tag);
      }
      // Index 82 (81 / 50 = 1).
      case  LAYOUT_FRAGMENTINPUTVERIFICATIONLAYOUT: {
        if ("layout/fragment_input_verification_layout_0".equals(tag)) {
          return new FragmentInputVerificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_verification_layout is invalid. Received: " + tag);
      }
      // Index 83: 82 / 50 = 1. The name is used as it stands in tag and message.
      case  LAYOUT_FRAGMENTINVOICESANNER: {
        if ("layout/fragment_invoice_sanner_0".equals(tag)) {
          return new FragmentInvoiceSannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_sanner is invalid. Received: " + tag);
      }
      // Index 84: 83 / 50 = 1.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Index 85: 84 / 50 = 1.
      case  LAYOUT_FRAGMENTMANUALINVOICE: {
        if ("layout/fragment_manual_invoice_0".equals(tag)) {
          return new FragmentManualInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual_invoice is invalid. Received: " + tag);
      }
      // Index 86 (85 / 50 = 1).
      case  LAYOUT_FRAGMENTMEMBERCARDLAYOUT: {
        if ("layout/fragment_member_card_layout_0".equals(tag)) {
          return new FragmentMemberCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_card_layout is invalid. Received: " + tag);
      }
      // Index 87: 86 / 50 = 1.
      case  LAYOUT_FRAGMENTMEMBERDISCOUNT: {
        if ("layout/fragment_member_discount_0".equals(tag)) {
          return new FragmentMemberDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_discount is invalid. Received: " + tag);
      }
      // Index 88: 87 / 50 = 1. Indices 88 to 94 share the fragment_merchandise stem and are told
      // apart by the full tag.
      case  LAYOUT_FRAGMENTMERCHANDISECHILDLAYOUT: {
        if ("layout/fragment_merchandise_child_layout_0".equals(tag)) {
          return new FragmentMerchandiseChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchandise_child_layout is invalid. Received: " + tag);
      }
      // Index 89: 88 / 50 = 1.
      case  LAYOUT_FRAGMENTMERCHANDISECOUPONCHILD: {
        if ("layout/fragment_merchandise_coupon_child_0".equals(tag)) {
          return new FragmentMerchandiseCouponChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchandise_coupon_child is invalid. Received: " + tag);
      }
      // Index 90 (89 / 50 = 1).
      case  LAYOUT_FRAGMENTMERCHANDISECOUPONDETAILLAYOUT: {
        if ("layout/fragment_merchandise_coupon_detail_layout_0".equals(tag)) {
          return new FragmentMerchandiseCouponDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchandise_coupon_detail_layout is invalid. Received: " + tag);
      }
      // Index 91: 90 / 50 = 1.
      case  LAYOUT_FRAGMENTMERCHANDISECOUPONRECORDROOTLAYOUT: {
        if ("layout/fragment_merchandise_coupon_record_root_layout_0".equals(tag)) {
          return new FragmentMerchandiseCouponRecordRootLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchandise_coupon_record_root_layout is invalid. Received: " + tag);
      }
      // Index 92: 91 / 50 = 1.
      case  LAYOUT_FRAGMENTMERCHANDISEDETAILLAYOUT: {
        if ("layout/fragment_merchandise_detail_layout_0".equals(tag)) {
          return new FragmentMerchandiseDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchandise_detail_layout is invalid. Received: " + tag);
      }
      // Index 93: 92 / 50 = 1.
      case  LAYOUT_FRAGMENTMERCHANDISELISTLAYOUT: {
        if ("layout/fragment_merchandise_list_layout_0".equals(tag)) {
          return new FragmentMerchandiseListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchandise_list_layout is invalid. Received: " + tag);
      }
      // Index 94 (93 / 50 = 1).
      case  LAYOUT_FRAGMENTMERCHANDISEPURCHASELAYOUT: {
        if ("layout/fragment_merchandise_purchase_layout_0".equals(tag)) {
          return new FragmentMerchandisePurchaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchandise_purchase_layout is invalid. Received: " + tag);
      }
      // Index 95: 94 / 50 = 1.
      case  LAYOUT_FRAGMENTMYCOUPONROOTLAYOUT: {
        if ("layout/fragment_my_coupon_root_layout_0".equals(tag)) {
          return new FragmentMyCouponRootLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupon_root_layout is invalid. Received: " + tag);
      }
      // Index 96: 95 / 50 = 1. The name has no _layout suffix, unlike index 97.
      case  LAYOUT_FRAGMENTMYFAVORCHILD: {
        if ("layout/fragment_my_favor_child_0".equals(tag)) {
          return new FragmentMyFavorChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_favor_child is invalid. Received: " + tag);
      }
      // Index 97: 96 / 50 = 1.
      case  LAYOUT_FRAGMENTMYFAVORROOTLAYOUT: {
        if ("layout/fragment_my_favor_root_layout_0".equals(tag)) {
          return new FragmentMyFavorRootLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_favor_root_layout is invalid. Received: " + tag);
      }
      // Index 98 (97 / 50 = 1). Indices 98 to 101 share the fragment_my_gift stem, and 101 already
      // belongs to the next builder.
      case  LAYOUT_FRAGMENTMYGIFTCHILDLAYOUT: {
        if ("layout/fragment_my_gift_child_layout_0".equals(tag)) {
          return new FragmentMyGiftChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_child_layout is invalid. Received: " + tag);
      }
      // Index 99: 98 / 50 = 1.
      case  LAYOUT_FRAGMENTMYGIFTCOMMODITYDETAILLAYOUT: {
        if ("layout/fragment_my_gift_commodity_detail_layout_0".equals(tag)) {
          return new FragmentMyGiftCommodityDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_commodity_detail_layout is invalid. Received: " + tag);
      }
      // Index 100, last of block 1: 99 / 50 = 1. Its neighbour fragment_my_gift_list_layout is
      // index 101 and is built by buildBindings101To150.
      case  LAYOUT_FRAGMENTMYGIFTLAYOUT: {
        if ("layout/fragment_my_gift_layout_0".equals(tag)) {
          return new FragmentMyGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_layout is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only 51 to 100 here, all covered above.
    return null;
  }

  /**
   * Same tag-checked construction for local indices 101 to 150, selected when (index - 1) / 50 =
   * 2.
   */
  private final ViewDataBinding buildBindings101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Fifty cases, 101 to 150, each ending in return or throw.
    switch(localizedLayoutId) {
      // Index 101, first of block 2: 100 / 50 = 2.
      case  LAYOUT_FRAGMENTMYGIFTLISTLAYOUT: {
        if ("layout/fragment_my_gift_list_layout_0".equals(tag)) {
          return new FragmentMyGiftListLayoutBindingImpl(component, view);
        }
        // The received tag goes into the message through string conversion, so a non-String tag
        // shows its toString form.
        throw new IllegalArgumentException("The tag for fragment_my_gift_list_layout is invalid. Received: " + tag);
      }
      // Index 102: 101 / 50 = 2. Index 158 uses a different stem for a similar subject; the tags
      // are unrelated strings.
      case  LAYOUT_FRAGMENTMYPARKSPACELAYOUT: {
        if ("layout/fragment_my_park_space_layout_0".equals(tag)) {
          return new FragmentMyParkSpaceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_park_space_layout is invalid. Received: " + tag);
      }
      // Index 103 (102 / 50 = 2).
      case  LAYOUT_FRAGMENTMYPROFILELAYOUT: {
        if ("layout/fragment_my_profile_layout_0".equals(tag)) {
          return new FragmentMyProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile_layout is invalid. Received: " + tag);
      }
      // Index 104: 103 / 50 = 2.
      case  LAYOUT_FRAGMENTMYVIPCARDLAYOUT: {
        if ("layout/fragment_my_vip_card_layout_0".equals(tag)) {
          return new FragmentMyVipCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_vip_card_layout is invalid. Received: " + tag);
      }
      // Index 105: 104 / 50 = 2.
      case  LAYOUT_FRAGMENTNOTIFICATIONLAYOUT: {
        if ("layout/fragment_notification_layout_0".equals(tag)) {
          return new FragmentNotificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_layout is invalid. Received: " + tag);
      }
      // Index 106: 105 / 50 = 2. Index 107 shares the fragment_order stem.
      case  LAYOUT_FRAGMENTORDERDETAILLAYOUT: {
        if ("layout/fragment_order_detail_layout_0".equals(tag)) {
          return new FragmentOrderDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail_layout is invalid. Received: " + tag);
      }
      // Index 107 (106 / 50 = 2).
      case  LAYOUT_FRAGMENTORDERROOTLAYOUT: {
        if ("layout/fragment_order_root_layout_0".equals(tag)) {
          return new FragmentOrderRootLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_root_layout is invalid. Received: " + tag);
      }
      // Index 108: 107 / 50 = 2. Indices 108 to 114 share the fragment_parking stem.
      case  LAYOUT_FRAGMENTPARKINGCONTENTLAYOUT: {
        if ("layout/fragment_parking_content_layout_0".equals(tag)) {
          return new FragmentParkingContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_content_layout is invalid. Received: " + tag);
      }
      // Index 109: 108 / 50 = 2.
      case  LAYOUT_FRAGMENTPARKINGFEESPAYLAYOUT: {
        if ("layout/fragment_parking_fees_pay_layout_0".equals(tag)) {
          return new FragmentParkingFeesPayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_fees_pay_layout is invalid. Received: " + tag);
      }
      // Index 110: 109 / 50 = 2.
      case  LAYOUT_FRAGMENTPARKINGPAYMENTCHILDLAYOUT: {
        if ("layout/fragment_parking_payment_child_layout_0".equals(tag)) {
          return new FragmentParkingPaymentChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_payment_child_layout is invalid. Received: " + tag);
      }
      // Index 111 (110 / 50 = 2).
      case  LAYOUT_FRAGMENTPARKINGPAYMENTDETAILLAYOUT: {
        if ("layout/fragment_parking_payment_detail_layout_0".equals(tag)) {
          return new FragmentParkingPaymentDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_payment_detail_layout is invalid. Received: " + tag);
      }
      // Index 112: 111 / 50 = 2.
      case  LAYOUT_FRAGMENTPARKINGPAYMENTRECORDLAYOUT: {
        if ("layout/fragment_parking_payment_record_layout_0".equals(tag)) {
          return new FragmentParkingPaymentRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_payment_record_layout is invalid. Received: " + tag);
      }
      // Index 113: 112 / 50 = 2. Index 127's name has "remaining_space" where this has
      // "parking_space"; the tags share no full match.
      case  LAYOUT_FRAGMENTPARKINGSPACELAYOUT: {
        if ("layout/fragment_parking_space_layout_0".equals(tag)) {
          return new FragmentParkingSpaceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_space_layout is invalid. Received: " + tag);
      }
      // Index 114: 113 / 50 = 2.
      case  LAYOUT_FRAGMENTPARKINGVIPCARDLAYOUT: {
        if ("layout/fragment_parking_vip_card_layout_0".equals(tag)) {
          return new FragmentParkingVipCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_vip_card_layout is invalid. Received: " + tag);
      }
      // Index 115 (114 / 50 = 2).
      case  LAYOUT_FRAGMENTPAYLAYOUT: {
        if ("layout/fragment_pay_layout_0".equals(tag)) {
          return new FragmentPayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_layout is invalid. Received: " + tag);
      }
      // Index 116: 115 / 50 = 2. Indices 117 and 118 extend this name, and their tags fail this
      // exact test.
      case  LAYOUT_FRAGMENTPOINTCENTER: {
        if ("layout/fragment_point_center_0".equals(tag)) {
          return new FragmentPointCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_center is invalid. Received: " + tag);
      }
      // Index 117: 116 / 50 = 2.
      case  LAYOUT_FRAGMENTPOINTCENTERCHILDLAYOUT: {
        if ("layout/fragment_point_center_child_layout_0".equals(tag)) {
          return new FragmentPointCenterChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_center_child_layout is invalid. Received: " + tag);
      }
      // Index 118: 117 / 50 = 2.
      case  LAYOUT_FRAGMENTPOINTCENTERDETAILLAYOUT: {
        if ("layout/fragment_point_center_detail_layout_0".equals(tag)) {
          return new FragmentPointCenterDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_center_detail_layout is invalid. Received: " + tag);
      }
      // Index 119 (118 / 50 = 2).
      case  LAYOUT_FRAGMENTPOINTDONATIONLAYOUT: {
        if ("layout/fragment_point_donation_layout_0".equals(tag)) {
          return new FragmentPointDonationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_donation_layout is invalid. Received: " + tag);
      }
      // Index 120: 119 / 50 = 2. Index 138's name inserts "vip_" and is a separate case.
      case  LAYOUT_FRAGMENTPOINTRECORDLAYOUT: {
        if ("layout/fragment_point_record_layout_0".equals(tag)) {
          return new FragmentPointRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_record_layout is invalid. Received: " + tag);
      }
      // Index 121: 120 / 50 = 2. Indices 121 to 123 share the fragment_printing stem.
      case  LAYOUT_FRAGMENTPRINTINGACTIVITYDETAILLAYOUT: {
        if ("layout/fragment_printing_activity_detail_layout_0".equals(tag)) {
          return new FragmentPrintingActivityDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_printing_activity_detail_layout is invalid. Received: " + tag);
      }
      // Index 122 (121 / 50 = 2). The name has no _layout suffix.
      case  LAYOUT_FRAGMENTPRINTINGDONATE: {
        if ("layout/fragment_printing_donate_0".equals(tag)) {
          return new FragmentPrintingDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_printing_donate is invalid. Received: " + tag);
      }
      // Index 123: 122 / 50 = 2.
      case  LAYOUT_FRAGMENTPRINTINGEXCHANGELAYOUT: {
        if ("layout/fragment_printing_exchange_layout_0".equals(tag)) {
          return new FragmentPrintingExchangeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_printing_exchange_layout is invalid. Received: " + tag);
      }
      // Index 124: 123 / 50 = 2.
      case  LAYOUT_FRAGMENTPUSH: {
        if ("layout/fragment_push_0".equals(tag)) {
          return new FragmentPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push is invalid. Received: " + tag);
      }
      // Index 125: 124 / 50 = 2. Index 126's name lacks _detail.
      case  LAYOUT_FRAGMENTRAFFLECOUPONDETAILLAYOUT: {
        if ("layout/fragment_raffle_coupon_detail_layout_0".equals(tag)) {
          return new FragmentRaffleCouponDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_raffle_coupon_detail_layout is invalid. Received: " + tag);
      }
      // Index 126 (125 / 50 = 2).
      case  LAYOUT_FRAGMENTRAFFLECOUPONLAYOUT: {
        if ("layout/fragment_raffle_coupon_layout_0".equals(tag)) {
          return new FragmentRaffleCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_raffle_coupon_layout is invalid. Received: " + tag);
      }
      // Index 127: 126 / 50 = 2.
      case  LAYOUT_FRAGMENTREMAININGSPACELAYOUT: {
        if ("layout/fragment_remaining_space_layout_0".equals(tag)) {
          return new FragmentRemainingSpaceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remaining_space_layout is invalid. Received: " + tag);
      }
      // Index 128: 127 / 50 = 2.
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      // Index 129: 128 / 50 = 2. Indices 129 to 131 share the fragment_trade_history stem.
      case  LAYOUT_FRAGMENTTRADEHISTORYCHILDLAYOUT: {
        if ("layout/fragment_trade_history_child_layout_0".equals(tag)) {
          return new FragmentTradeHistoryChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_history_child_layout is invalid. Received: " + tag);
      }
      // Index 130 (129 / 50 = 2).
      case  LAYOUT_FRAGMENTTRADEHISTORYDETAILLAYOUT: {
        if ("layout/fragment_trade_history_detail_layout_0".equals(tag)) {
          return new FragmentTradeHistoryDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_history_detail_layout is invalid. Received: " + tag);
      }
      // Index 131: 130 / 50 = 2.
      case  LAYOUT_FRAGMENTTRADEHISTORYLISTLAYOUT: {
        if ("layout/fragment_trade_history_list_layout_0".equals(tag)) {
          return new FragmentTradeHistoryListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_history_list_layout is invalid. Received: " + tag);
      }
      // Index 132: 131 / 50 = 2. Index 81's name adds input_; the tags differ.
      case  LAYOUT_FRAGMENTTRANSACTIONPASSWORDLAYOUT: {
        if ("layout/fragment_transaction_password_layout_0".equals(tag)) {
          return new FragmentTransactionPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_password_layout is invalid. Received: " + tag);
      }
      // Index 133 (132 / 50 = 2). The name is used as it stands.
      case  LAYOUT_FRAGMENTTWIDAUTHENTICATIONLAYOUT: {
        if ("layout/fragment_twid_authentication_layout_0".equals(tag)) {
          return new FragmentTwidAuthenticationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twid_authentication_layout is invalid. Received: " + tag);
      }
      // Index 134: 133 / 50 = 2.
      case  LAYOUT_FRAGMENTVIPAPPOINTMENTRECORDLAYOUT: {
        if ("layout/fragment_vip_appointment_record_layout_0".equals(tag)) {
          return new FragmentVipAppointmentRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_appointment_record_layout is invalid. Received: " + tag);
      }
      // Index 135: 134 / 50 = 2. Indices 135 to 137 share the fragment_vip_card stem.
      case  LAYOUT_FRAGMENTVIPCARDCONTENTLAYOUT: {
        if ("layout/fragment_vip_card_content_layout_0".equals(tag)) {
          return new FragmentVipCardContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_card_content_layout is invalid. Received: " + tag);
      }
      // Index 136 (135 / 50 = 2).
      case  LAYOUT_FRAGMENTVIPCARDRULESLAYOUT: {
        if ("layout/fragment_vip_card_rules_layout_0".equals(tag)) {
          return new FragmentVipCardRulesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_card_rules_layout is invalid. Received: " + tag);
      }
      // Index 137: 136 / 50 = 2.
      case  LAYOUT_FRAGMENTVIPCARDUSAGELAYOUT: {
        if ("layout/fragment_vip_card_usage_layout_0".equals(tag)) {
          return new FragmentVipCardUsageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_card_usage_layout is invalid. Received: " + tag);
      }
      // Index 138: 137 / 50 = 2.
      case  LAYOUT_FRAGMENTVIPPOINTRECORDLAYOUT: {
        if ("layout/fragment_vip_point_record_layout_0".equals(tag)) {
          return new FragmentVipPointRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_point_record_layout is invalid. Received: " + tag);
      }
      // Index 139 (138 / 50 = 2). Indices 220 and 221 use the same words without fragment_, in a
      // different block.
      case  LAYOUT_FRAGMENTWAITINGINFORMATIONLAYOUT: {
        if ("layout/fragment_waiting_information_layout_0".equals(tag)) {
          return new FragmentWaitingInformationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waiting_information_layout is invalid. Received: " + tag);
      }
      // Index 140: 139 / 50 = 2.
      case  LAYOUT_GAMEEXPIREITEMLAYOUT: {
        if ("layout/game_expire_item_layout_0".equals(tag)) {
          return new GameExpireItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_expire_item_layout is invalid. Received: " + tag);
      }
      // Index 141: 140 / 50 = 2. Index 142's name also starts with invoice_; only exact equality
      // separates the tags.
      case  LAYOUT_INVOICEPOPLAYOUT: {
        if ("layout/invoice_pop_layout_0".equals(tag)) {
          return new InvoicePopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_pop_layout is invalid. Received: " + tag);
      }
      // Index 142 (141 / 50 = 2).
      case  LAYOUT_INVOICESCANNERTYPEPOP: {
        if ("layout/invoice_scanner_type_pop_0".equals(tag)) {
          return new InvoiceScannerTypePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_scanner_type_pop is invalid. Received: " + tag);
      }
      // Index 143: 142 / 50 = 2. Index 10's name carries the same words in another order and is
      // handled in block 0.
      case  LAYOUT_ITEMCOMMODITYTYPE: {
        if ("layout/item_commodity_type_0".equals(tag)) {
          return new ItemCommodityTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity_type is invalid. Received: " + tag);
      }
      // Index 144: 143 / 50 = 2.
      case  LAYOUT_ITEMCUSTOMINDICATORLAYOUT: {
        if ("layout/item_custom_indicator_layout_0".equals(tag)) {
          return new ItemCustomIndicatorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_indicator_layout is invalid. Received: " + tag);
      }
      // Index 145: 144 / 50 = 2. Index 146 adds "redeem_" in the middle; each tag fits one case.
      case  LAYOUT_ITEMGIFTRECORDDETAILITEM: {
        if ("layout/item_gift_record_detail_item_0".equals(tag)) {
          return new ItemGiftRecordDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_record_detail_item is invalid. Received: " + tag);
      }
      // Index 146 (145 / 50 = 2).
      case  LAYOUT_ITEMGIFTREDEEMRECORDDETAILITEM: {
        if ("layout/item_gift_redeem_record_detail_item_0".equals(tag)) {
          return new ItemGiftRedeemRecordDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_redeem_record_detail_item is invalid. Received: " + tag);
      }
      // Index 147: 146 / 50 = 2. The name is used as it stands.
      case  LAYOUT_ITEMHOMEVIEWPAGERECYCLER: {
        if ("layout/item_home_viewpage_recycler_0".equals(tag)) {
          return new ItemHomeViewpageRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_viewpage_recycler is invalid. Received: " + tag);
      }
      // Index 148: 147 / 50 = 2. The name is used as it stands in both tag and message.
      case  LAYOUT_ITEMREMAININGSPACEFORTAICHUNG: {
        if ("layout/item_remaining_space_for_taichung_0".equals(tag)) {
          return new ItemRemainingSpaceForTaichungBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remaining_space_for_taichung is invalid. Received: " + tag);
      }
      // Index 149: 148 / 50 = 2.
      case  LAYOUT_ITEMSHORTCUTMENULAYOUT: {
        if ("layout/item_shortcut_menu_layout_0".equals(tag)) {
          return new ItemShortcutMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortcut_menu_layout is invalid. Received: " + tag);
      }
      // Index 150, last of block 2: 149 / 50 = 2.
      case  LAYOUT_ITEMTRADERECORDDETAILITEM: {
        if ("layout/item_trade_record_detail_item_0".equals(tag)) {
          return new ItemTradeRecordDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_record_detail_item is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only 101 to 150 here.
    return null;
  }

  /**
   * Same tag-checked construction for local indices 151 to 200, selected when (index - 1) / 50 =
   * 3.
   */
  private final ViewDataBinding buildBindings151To200(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Fifty cases, 151 to 200, each ending in return or throw.
    switch(localizedLayoutId) {
      // Index 151, first of block 3: 150 / 50 = 3. Indices 151 to 153 share the launch stem.
      case  LAYOUT_LAUNCHITEMLAYOUT: {
        if ("layout/launch_item_layout_0".equals(tag)) {
          return new LaunchItemLayoutBindingImpl(component, view);
        }
        // A view of launch_item_layout with any other tag, including another launch layout's tag,
        // ends here.
        throw new IllegalArgumentException("The tag for launch_item_layout is invalid. Received: " + tag);
      }
      // Index 152: 151 / 50 = 3.
      case  LAYOUT_LAUNCHLAYOUT: {
        if ("layout/launch_layout_0".equals(tag)) {
          return new LaunchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for launch_layout is invalid. Received: " + tag);
      }
      // Index 153 (152 / 50 = 3).
      case  LAYOUT_LAUNCHPOPWINDOWSLAYOUT: {
        if ("layout/launch_pop_windows_layout_0".equals(tag)) {
          return new LaunchPopWindowsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for launch_pop_windows_layout is invalid. Received: " + tag);
      }
      // Index 154: 153 / 50 = 3. Index 18's name ends the same way; the tags differ in their first
      // word.
      case  LAYOUT_LAYFILTERBG: {
        if ("layout/lay_filter_bg_0".equals(tag)) {
          return new LayFilterBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_filter_bg is invalid. Received: " + tag);
      }
      // Index 155: 154 / 50 = 3. "layout/line_view_item_0" is not a prefix test, so the horizontal
      // variant's tag fails here.
      case  LAYOUT_LINEVIEWITEM: {
        if ("layout/line_view_item_0".equals(tag)) {
          return new LineViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for line_view_item is invalid. Received: " + tag);
      }
      // Index 156 (155 / 50 = 3).
      case  LAYOUT_LINEVIEWITEMHORIZONTAL: {
        if ("layout/line_view_item_horizontal_0".equals(tag)) {
          return new LineViewItemHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for line_view_item_horizontal is invalid. Received: " + tag);
      }
      // Index 157: 156 / 50 = 3.
      case  LAYOUT_MERCHANDISEPAYSUCCESSLAYOUT: {
        if ("layout/merchandise_pay_success_layout_0".equals(tag)) {
          return new MerchandisePaySuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchandise_pay_success_layout is invalid. Received: " + tag);
      }
      // Index 158: 157 / 50 = 3.
      case  LAYOUT_MYCARPORTLISTITEMLAYOUT: {
        if ("layout/my_carport_list_item_layout_0".equals(tag)) {
          return new MyCarportListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_carport_list_item_layout is invalid. Received: " + tag);
      }
      // Index 159: 158 / 50 = 3. Index 160 shares the my_own stem.
      case  LAYOUT_MYOWNBANKSELECTIONLAYOUT: {
        if ("layout/my_own_bank_selection_layout_0".equals(tag)) {
          return new MyOwnBankSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_own_bank_selection_layout is invalid. Received: " + tag);
      }
      // Index 160 (159 / 50 = 3).
      case  LAYOUT_MYOWNCREDITCARDLAYOUT: {
        if ("layout/my_own_credit_card_layout_0".equals(tag)) {
          return new MyOwnCreditCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_own_credit_card_layout is invalid. Received: " + tag);
      }
      // Index 161: 160 / 50 = 3.
      case  LAYOUT_PARKSPACEPROGRESSITEMLAYOUT: {
        if ("layout/park_space_progress_item_layout_0".equals(tag)) {
          return new ParkSpaceProgressItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for park_space_progress_item_layout is invalid. Received: " + tag);
      }
      // Index 162: 161 / 50 = 3.
      case  LAYOUT_PAYMENTPOPPOINTLAYOUT: {
        if ("layout/payment_pop_point_layout_0".equals(tag)) {
          return new PaymentPopPointLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_pop_point_layout is invalid. Received: " + tag);
      }
      // Index 163 (162 / 50 = 3). Index 26 has a parallel name in block 0.
      case  LAYOUT_POINTCENTERSORTPOPLAYOUT: {
        if ("layout/point_center_sort_pop_layout_0".equals(tag)) {
          return new PointCenterSortPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_center_sort_pop_layout is invalid. Received: " + tag);
      }
      // Index 164: 163 / 50 = 3. Index 27's name is this one without point_; each tag fits only
      // its own case.
      case  LAYOUT_POINTDONATESUCCESSLAYOUT: {
        if ("layout/point_donate_success_layout_0".equals(tag)) {
          return new PointDonateSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_donate_success_layout is invalid. Received: " + tag);
      }
      // Index 165: 164 / 50 = 3.
      case  LAYOUT_SETTINGCARPLATENOLAYOUT: {
        if ("layout/setting_car_plate_no_layout_0".equals(tag)) {
          return new SettingCarPlateNoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_car_plate_no_layout is invalid. Received: " + tag);
      }
      // Index 166: 165 / 50 = 3. Index 167 shares the star_exchange stem.
      case  LAYOUT_STAREXCHANGEITEMLAYOUT: {
        if ("layout/star_exchange_item_layout_0".equals(tag)) {
          return new StarExchangeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for star_exchange_item_layout is invalid. Received: " + tag);
      }
      // Index 167 (166 / 50 = 3).
      case  LAYOUT_STAREXCHANGEPOPLAYOUT: {
        if ("layout/star_exchange_pop_layout_0".equals(tag)) {
          return new StarExchangePopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for star_exchange_pop_layout is invalid. Received: " + tag);
      }
      // Index 168: 167 / 50 = 3. Indices 168 and 169 differ only in their last word.
      case  LAYOUT_TRADEHISTORYTYPENORMAL: {
        if ("layout/trade_history_type_normal_0".equals(tag)) {
          return new TradeHistoryTypeNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_history_type_normal is invalid. Received: " + tag);
      }
      // Index 169: 168 / 50 = 3.
      case  LAYOUT_TRADEHISTORYTYPESTAMP: {
        if ("layout/trade_history_type_stamp_0".equals(tag)) {
          return new TradeHistoryTypeStampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_history_type_stamp is invalid. Received: " + tag);
      }
      // Index 170 (169 / 50 = 3). The shortest tag in this block, "layout/view_hint_0".
      case  LAYOUT_VIEWHINT: {
        if ("layout/view_hint_0".equals(tag)) {
          return new ViewHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hint is invalid. Received: " + tag);
      }
      // Index 171: 170 / 50 = 3. The name begins with view_hold_ but not view_holder_, and equals
      // keeps it apart from the view_holder layouts.
      case  LAYOUT_VIEWHOLDCARINTERVALITEMLAYOUT: {
        if ("layout/view_hold_car_interval_item_layout_0".equals(tag)) {
          return new ViewHoldCarIntervalItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hold_car_interval_item_layout is invalid. Received: " + tag);
      }
      // Index 172: 171 / 50 = 3.
      case  LAYOUT_VIEWHOLDORDERINTERVALITEMLAYOUT: {
        if ("layout/view_hold_order_interval_item_layout_0".equals(tag)) {
          return new ViewHoldOrderIntervalItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hold_order_interval_item_layout is invalid. Received: " + tag);
      }
      // Index 173 (172 / 50 = 3). This begins the run of view_holder names that continues through
      // index 219.
      case  LAYOUT_VIEWHOLDERACTIVITYCOMMODITYINDETAILITEMLAYOUT: {
        if ("layout/view_holder_activity_commodity_in_detail_item_layout_0".equals(tag)) {
          return new ViewHolderActivityCommodityInDetailItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_activity_commodity_in_detail_item_layout is invalid. Received: " + tag);
      }
      // Index 174: 173 / 50 = 3.
      case  LAYOUT_VIEWHOLDERBALANCECOUPONITEM: {
        if ("layout/view_holder_balance_coupon_item_0".equals(tag)) {
          return new ViewHolderBalanceCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_balance_coupon_item is invalid. Received: " + tag);
      }
      // Index 175: 174 / 50 = 3.
      case  LAYOUT_VIEWHOLDERBRANDCHILDITEMLAYOUT: {
        if ("layout/view_holder_brand_child_item_layout_0".equals(tag)) {
          return new ViewHolderBrandChildItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_brand_child_item_layout is invalid. Received: " + tag);
      }
      // Index 176: 175 / 50 = 3.
      case  LAYOUT_VIEWHOLDERBRANDHOTSEARCHITEMLAYOUT: {
        if ("layout/view_holder_brand_hot_search_item_layout_0".equals(tag)) {
          return new ViewHolderBrandHotSearchItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_brand_hot_search_item_layout is invalid. Received: " + tag);
      }
      // Index 177 (176 / 50 = 3).
      case  LAYOUT_VIEWHOLDERCANTEENITEM: {
        if ("layout/view_holder_canteen_item_0".equals(tag)) {
          return new ViewHolderCanteenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_canteen_item is invalid. Received: " + tag);
      }
      // Index 178: 177 / 50 = 3. Index 215 adds "recommend_"; the two tags differ.
      case  LAYOUT_VIEWHOLDERCOMMODITYITEMLAYOUT: {
        if ("layout/view_holder_commodity_item_layout_0".equals(tag)) {
          return new ViewHolderCommodityItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_commodity_item_layout is invalid. Received: " + tag);
      }
      // Index 179: 178 / 50 = 3. The name is used as it stands in the tag.
      case  LAYOUT_VIEWHOLDERCOMONCOUPONITEMLAYOUT: {
        if ("layout/view_holder_comon_coupon_item_layout_0".equals(tag)) {
          return new ViewHolderComonCouponItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_comon_coupon_item_layout is invalid. Received: " + tag);
      }
      // Index 180: 179 / 50 = 3. Indices 180 to 182 share a stem and are told apart by the full
      // tag.
      case  LAYOUT_VIEWHOLDERCOMPUTERCALPOINTGIFTLAYOUT: {
        if ("layout/view_holder_computer_cal_point_gift_layout_0".equals(tag)) {
          return new ViewHolderComputerCalPointGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_computer_cal_point_gift_layout is invalid. Received: " + tag);
      }
      // Index 181 (180 / 50 = 3).
      case  LAYOUT_VIEWHOLDERCOMPUTERFULLCEREMONYLAYOUT: {
        if ("layout/view_holder_computer_full_ceremony_layout_0".equals(tag)) {
          return new ViewHolderComputerFullCeremonyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_computer_full_ceremony_layout is invalid. Received: " + tag);
      }
      // Index 182: 181 / 50 = 3.
      case  LAYOUT_VIEWHOLDERCOMPUTERSTOREGIFTLAYOUT: {
        if ("layout/view_holder_computer_store_gift_layout_0".equals(tag)) {
          return new ViewHolderComputerStoreGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_computer_store_gift_layout is invalid. Received: " + tag);
      }
      // Index 183: 182 / 50 = 3.
      case  LAYOUT_VIEWHOLDERCONSUMERBANKITEMLAYOUT: {
        if ("layout/view_holder_consumer_bank_item_layout_0".equals(tag)) {
          return new ViewHolderConsumerBankItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_consumer_bank_item_layout is invalid. Received: " + tag);
      }
      // Index 184: 183 / 50 = 3. Index 185 extends this name with _other; that tag fails this
      // exact test.
      case  LAYOUT_VIEWHOLDERCONSUMERCOMPTER: {
        if ("layout/view_holder_consumer_compter_0".equals(tag)) {
          return new ViewHolderConsumerCompterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_consumer_compter is invalid. Received: " + tag);
      }
      // Index 185 (184 / 50 = 3).
      case  LAYOUT_VIEWHOLDERCONSUMERCOMPTEROTHER: {
        if ("layout/view_holder_consumer_compter_other_0".equals(tag)) {
          return new ViewHolderConsumerCompterOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_consumer_compter_other is invalid. Received: " + tag);
      }
      // Index 186: 185 / 50 = 3.
      case  LAYOUT_VIEWHOLDERCREDITCARDITEMLAYOUT: {
        if ("layout/view_holder_credit_card_item_layout_0".equals(tag)) {
          return new ViewHolderCreditCardItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_credit_card_item_layout is invalid. Received: " + tag);
      }
      // Index 187: 186 / 50 = 3. Index 188 extends this name; each tag fits only its own case.
      case  LAYOUT_VIEWHOLDERDISCOUNTACTIVITY: {
        if ("layout/view_holder_discount_activity_0".equals(tag)) {
          return new ViewHolderDiscountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_discount_activity is invalid. Received: " + tag);
      }
      // Index 188: 187 / 50 = 3.
      case  LAYOUT_VIEWHOLDERDISCOUNTACTIVITYLISTLAYOUT: {
        if ("layout/view_holder_discount_activity_list_layout_0".equals(tag)) {
          return new ViewHolderDiscountActivityListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_discount_activity_list_layout is invalid. Received: " + tag);
      }
      // Index 189 (188 / 50 = 3). Index 190 shares the dm_online stem.
      case  LAYOUT_VIEWHOLDERDMONLINEHISTORYITEMLAYOUT: {
        if ("layout/view_holder_dm_online_history_item_layout_0".equals(tag)) {
          return new ViewHolderDmOnlineHistoryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dm_online_history_item_layout is invalid. Received: " + tag);
      }
      // Index 190: 189 / 50 = 3.
      case  LAYOUT_VIEWHOLDERDMONLINENEWPROMOTIONITEMLAYOUT: {
        if ("layout/view_holder_dm_online_new_promotion_item_layout_0".equals(tag)) {
          return new ViewHolderDmOnlineNewPromotionItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dm_online_new_promotion_item_layout is invalid. Received: " + tag);
      }
      // Index 191: 190 / 50 = 3.
      case  LAYOUT_VIEWHOLDERFQACONTENTLAYOUT: {
        if ("layout/view_holder_fqa_content_layout_0".equals(tag)) {
          return new ViewHolderFqaContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fqa_content_layout is invalid. Received: " + tag);
      }
      // Index 192: 191 / 50 = 3.
      case  LAYOUT_VIEWHOLDERGAMECENTERLISTITEMLAYOUT: {
        if ("layout/view_holder_game_center_list_item_layout_0".equals(tag)) {
          return new ViewHolderGameCenterListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_game_center_list_item_layout is invalid. Received: " + tag);
      }
      // Index 193 (192 / 50 = 3).
      case  LAYOUT_VIEWHOLDERGIFTCOUPONITEMLAYOUT: {
        if ("layout/view_holder_gift_coupon_item_layout_0".equals(tag)) {
          return new ViewHolderGiftCouponItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_gift_coupon_item_layout is invalid. Received: " + tag);
      }
      // Index 194: 193 / 50 = 3. Indices 194 to 196 share the view_holder_gift stem.
      case  LAYOUT_VIEWHOLDERGIFTRECORDITEMLAYOUT: {
        if ("layout/view_holder_gift_record_item_layout_0".equals(tag)) {
          return new ViewHolderGiftRecordItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_gift_record_item_layout is invalid. Received: " + tag);
      }
      // Index 195: 194 / 50 = 3.
      case  LAYOUT_VIEWHOLDERGIFTREDEEMRECORDITEMLAYOUT: {
        if ("layout/view_holder_gift_redeem_record_item_layout_0".equals(tag)) {
          return new ViewHolderGiftRedeemRecordItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_gift_redeem_record_item_layout is invalid. Received: " + tag);
      }
      // Index 196: 195 / 50 = 3.
      case  LAYOUT_VIEWHOLDERGIFTUSERECORDITEMLAYOUT: {
        if ("layout/view_holder_gift_use_record_item_layout_0".equals(tag)) {
          return new ViewHolderGiftUseRecordItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_gift_use_record_item_layout is invalid. Received: " + tag);
      }
      // Index 197 (196 / 50 = 3).
      case  LAYOUT_VIEWHOLDERHOMECALCULATOR: {
        if ("layout/view_holder_home_calculator_0".equals(tag)) {
          return new ViewHolderHomeCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_calculator is invalid. Received: " + tag);
      }
      // Index 198: 197 / 50 = 3.
      case  LAYOUT_VIEWHOLDERITEMTRADEHISTORY: {
        if ("layout/view_holder_item_trade_history_0".equals(tag)) {
          return new ViewHolderItemTradeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_trade_history is invalid. Received: " + tag);
      }
      // Index 199: 198 / 50 = 3.
      case  LAYOUT_VIEWHOLDERITEMVIPAPPOINTMENTRECORD: {
        if ("layout/view_holder_item_vip_appointment_record_0".equals(tag)) {
          return new ViewHolderItemVipAppointmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_vip_appointment_record is invalid. Received: " + tag);
      }
      // Index 200, last of block 3: 199 / 50 = 3. Index 201 is the first the partial final block
      // handles.
      case  LAYOUT_VIEWHOLDERMERCHANDISEITEMLAYOUT: {
        if ("layout/view_holder_merchandise_item_layout_0".equals(tag)) {
          return new ViewHolderMerchandiseItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_merchandise_item_layout is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only 151 to 200 here.
    return null;
  }

  /**
   * Same tag-checked construction for local indices 201 to 221, selected when (index - 1) / 50 =
   * 4. It has 21 cases because 221 is not a multiple of 50.
   */
  private final ViewDataBinding buildBindings201To221(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Twenty-one cases, 201 to 221, each ending in return or throw.
    switch(localizedLayoutId) {
      // Index 201, first of block 4: 200 / 50 = 4.
      case  LAYOUT_VIEWHOLDERMYFAVORCOMMODITYITEMLAYOUT: {
        if ("layout/view_holder_my_favor_commodity_item_layout_0".equals(tag)) {
          return new ViewHolderMyFavorCommodityItemLayoutBindingImpl(component, view);
        }
        // As in the other builders, a mismatched tag throws here rather than falling back to null.
        throw new IllegalArgumentException("The tag for view_holder_my_favor_commodity_item_layout is invalid. Received: " + tag);
      }
      // Index 202: 201 / 50 = 4.
      case  LAYOUT_VIEWHOLDERMYFAVORDISCOUNTACTIVITYLISTLAYOUT: {
        if ("layout/view_holder_my_favor_discount_activity_list_layout_0".equals(tag)) {
          return new ViewHolderMyFavorDiscountActivityListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_my_favor_discount_activity_list_layout is invalid. Received: " + tag);
      }
      // Index 203 (202 / 50 = 4).
      case  LAYOUT_VIEWHOLDERMYGIFTACTIVITYCOMMODITYITEMLAYOUT: {
        if ("layout/view_holder_my_gift_activity_commodity_item_layout_0".equals(tag)) {
          return new ViewHolderMyGiftActivityCommodityItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_my_gift_activity_commodity_item_layout is invalid. Received: " + tag);
      }
      // Index 204: 203 / 50 = 4.
      case  LAYOUT_VIEWHOLDERMYGIFTLISTITEMLAYOUT: {
        if ("layout/view_holder_my_gift_list_item_layout_0".equals(tag)) {
          return new ViewHolderMyGiftListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_my_gift_list_item_layout is invalid. Received: " + tag);
      }
      // Index 205: 204 / 50 = 4.
      case  LAYOUT_VIEWHOLDERNOTIFICATIONITEMLAYOUT: {
        if ("layout/view_holder_notification_item_layout_0".equals(tag)) {
          return new ViewHolderNotificationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification_item_layout is invalid. Received: " + tag);
      }
      // Index 206: 205 / 50 = 4.
      case  LAYOUT_VIEWHOLDERORDERLISTITEMLAYOUT: {
        if ("layout/view_holder_order_list_item_layout_0".equals(tag)) {
          return new ViewHolderOrderListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_order_list_item_layout is invalid. Received: " + tag);
      }
      // Index 207 (206 / 50 = 4). Index 160 uses similar words without view_holder_, in block 3.
      case  LAYOUT_VIEWHOLDEROWNCREDITCARDLAYOUT: {
        if ("layout/view_holder_own_credit_card_layout_0".equals(tag)) {
          return new ViewHolderOwnCreditCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_own_credit_card_layout is invalid. Received: " + tag);
      }
      // Index 208: 207 / 50 = 4.
      case  LAYOUT_VIEWHOLDERPARKINGPAYMENTRECORDITEMLAYOUT: {
        if ("layout/view_holder_parking_payment_record_item_layout_0".equals(tag)) {
          return new ViewHolderParkingPaymentRecordItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_parking_payment_record_item_layout is invalid. Received: " + tag);
      }
      // Index 209: 208 / 50 = 4. Index 210 differs in one word; exact equality separates the tags.
      case  LAYOUT_VIEWHOLDERPAYMENTGENERALVIPCARDLAYOUT: {
        if ("layout/view_holder_payment_general_vip_card_layout_0".equals(tag)) {
          return new ViewHolderPaymentGeneralVipCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_payment_general_vip_card_layout is invalid. Received: " + tag);
      }
      // Index 210 (209 / 50 = 4).
      case  LAYOUT_VIEWHOLDERPAYMENTPARKINGVIPCARDLAYOUT: {
        if ("layout/view_holder_payment_parking_vip_card_layout_0".equals(tag)) {
          return new ViewHolderPaymentParkingVipCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_payment_parking_vip_card_layout is invalid. Received: " + tag);
      }
      // Index 211: 210 / 50 = 4.
      case  LAYOUT_VIEWHOLDERPOINTCENTERITEMLAYOUT: {
        if ("layout/view_holder_point_center_item_layout_0".equals(tag)) {
          return new ViewHolderPointCenterItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_point_center_item_layout is invalid. Received: " + tag);
      }
      // Index 212: 211 / 50 = 4. Index 213 extends this name with _new_api; that tag fails this
      // exact test.
      case  LAYOUT_VIEWHOLDERPOINTRECORDITEM: {
        if ("layout/view_holder_point_record_item_0".equals(tag)) {
          return new ViewHolderPointRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_point_record_item is invalid. Received: " + tag);
      }
      // Index 213 (212 / 50 = 4).
      case  LAYOUT_VIEWHOLDERPOINTRECORDITEMNEWAPI: {
        if ("layout/view_holder_point_record_item_new_api_0".equals(tag)) {
          return new ViewHolderPointRecordItemNewApiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_point_record_item_new_api is invalid. Received: " + tag);
      }
      // Index 214: 213 / 50 = 4.
      case  LAYOUT_VIEWHOLDERRAFFLECOUPONITEMLAYOUT: {
        if ("layout/view_holder_raffle_coupon_item_layout_0".equals(tag)) {
          return new ViewHolderRaffleCouponItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_raffle_coupon_item_layout is invalid. Received: " + tag);
      }
      // Index 215: 214 / 50 = 4.
      case  LAYOUT_VIEWHOLDERRECOMMENDCOMMODITYITEMLAYOUT: {
        if ("layout/view_holder_recommend_commodity_item_layout_0".equals(tag)) {
          return new ViewHolderRecommendCommodityItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_recommend_commodity_item_layout is invalid. Received: " + tag);
      }
      // Index 216: 215 / 50 = 4.
      case  LAYOUT_VIEWHOLDERRECORDOFMYAPPOINTMENTITEMLAYOUT: {
        if ("layout/view_holder_record_of_my_appointment_item_layout_0".equals(tag)) {
          return new ViewHolderRecordOfMyAppointmentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_record_of_my_appointment_item_layout is invalid. Received: " + tag);
      }
      // Index 217 (216 / 50 = 4).
      case  LAYOUT_VIEWHOLDERREDEEMRECORDITEMLAYOUT: {
        if ("layout/view_holder_redeem_record_item_layout_0".equals(tag)) {
          return new ViewHolderRedeemRecordItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_redeem_record_item_layout is invalid. Received: " + tag);
      }
      // Index 218: 217 / 50 = 4.
      case  LAYOUT_VIEWHOLDERUSERECORDITEMLAYOUT: {
        if ("layout/view_holder_use_record_item_layout_0".equals(tag)) {
          return new ViewHolderUseRecordItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_use_record_item_layout is invalid. Received: " + tag);
      }
      // Index 219: 218 / 50 = 4.
      case  LAYOUT_VIEWHOLDERVIPCARDPOINTRECORDITEM: {
        if ("layout/view_holder_vip_card_point_record_item_0".equals(tag)) {
          return new ViewHolderVipCardPointRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_vip_card_point_record_item is invalid. Received: " + tag);
      }
      // Index 220 (219 / 50 = 4). Index 221 shares the waiting_information stem.
      case  LAYOUT_WAITINGINFORMATIONITEMLAYOUT: {
        if ("layout/waiting_information_item_layout_0".equals(tag)) {
          return new WaitingInformationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waiting_information_item_layout is invalid. Received: " + tag);
      }
      // Index 221, the highest: 220 / 50 = 4.
      case  LAYOUT_WAITINGINFORMATIONPOPLAYOUT: {
        if ("layout/waiting_information_pop_layout_0".equals(tag)) {
          return new WaitingInformationPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waiting_information_pop_layout is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only 201 to 221 here.
    return null;
  }

  /**
   * Variant for bindings built from several root views. It returns null for a null or empty array
   * and for unknown ids. It throws RuntimeException when a known layout's first view has no tag.
   * In every other case it returns null as well, because no layout is built from a view array
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant; 0 marks an id this mapper does not know.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached after a known layout's tag passes the null check, since this variant calls no
    // builder.
    return null;
  }

  /**
   * Reverse of the builders' tag check: turns a tag such as "layout/fragment_home_0" into
   * R.layout.fragment_home. It returns 0 for a null tag or for any string that is not one of the
   * 221 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early gives the same 0 as an unknown tag and leaves LayoutIdMap uninitialized when
    // no real tag has been looked up yet.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdMap runs its static initializer. The 221-entry map is therefore
    // built when a tag is first resolved, not when this mapper is created.
    final Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    // The Integer is unboxed only when non-null; unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id: 14 gives "item" and 30 gives "vm". An
   * id outside 0 to 30 has no entry, and SparseArray.get then returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdStrings.namesById.get(localId);
  }

  /**
   * Builds a new list on each call, holding one new instance of each of three mappers from other
   * packages. The capacity 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data binding base-adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the epoxy.databinding package.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    // Third library mapper. Like the other two it is created with new here, so successive calls
    // share no mapper instance.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested class, its static block
   * runs on first use of namesById, not when the outer class is initialized.
   */
  private static class BrIdStrings {
    /**
     * Sized for the 31 entries put below, ids 0 to 30 with no gaps.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(31);
    static {
      // Id 0 is the only name that starts with an underscore.
      namesById.put(0, "_all");
      namesById.put(1, "activeKindImage");
      namesById.put(2, "applicationViewModel");
      namesById.put(3, "cardItem");
      namesById.put(4, "content");
      namesById.put(5, "currentStore");
      namesById.put(6, "detail");
      namesById.put(7, "fm");
      namesById.put(8, "imageItem");
      namesById.put(9, "index");
      namesById.put(10, "isHome");
      namesById.put(11, "isLast");
      namesById.put(12, "isSearch");
      namesById.put(13, "isUsePoints");
      // Id 14; convertBrIdToString(14) returns "item".
      namesById.put(14, "item");
      namesById.put(15, "location");
      namesById.put(16, "money");
      namesById.put(17, "note");
      namesById.put(18, "pic");
      namesById.put(19, "position");
      namesById.put(20, "pw");
      namesById.put(21, "sharedViewModel");
      namesById.put(22, "status");
      namesById.put(23, "taichungTabIndex");
      namesById.put(24, "time");
      namesById.put(25, "title");
      namesById.put(26, "totalAmountStr");
      namesById.put(27, "type");
      namesById.put(28, "userInfo");
      namesById.put(29, "vipCard");
      // Highest id. convertBrIdToString(31) finds no entry and returns null.
      namesById.put(30, "vm");
    }
  }

  /**
   * Holds the tag-to-layout-id table for getLayoutId. Keeping it in a nested class delays building
   * its 221 entries until the first tag lookup. For each layout, the key here is the same literal
   * its builder case compares against, so a tag a builder accepts resolves to that builder's
   * layout id.
   */
  private static class LayoutIdMap {
    /**
     * The argument is an initial capacity, not a limit. HashMap rounds 221 up to a 256-slot table
     * with a threshold of 0.75 × 256 = 192, so the 193rd put resizes it once, to 512 slots.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(221);
  static {
      // Keys have the form "layout/" + name + "_0", and each value is the resource id for that
      // name. For example, getLayoutId("layout/bank_item_layout_0") returns
      // R.layout.bank_item_layout.
      layoutIdsByTag.put("layout/activity_common_layout_0", R.layout.activity_common_layout);
      layoutIdsByTag.put("layout/activity_nav_host_bottom_nav_0", R.layout.activity_nav_host_bottom_nav);
      layoutIdsByTag.put("layout/bank_detail_total_item_layout_0", R.layout.bank_detail_total_item_layout);
      layoutIdsByTag.put("layout/bank_item_layout_0", R.layout.bank_item_layout);
      layoutIdsByTag.put("layout/brand_business_information_item_layout_0", R.layout.brand_business_information_item_layout);
      layoutIdsByTag.put("layout/brand_business_information_pop_layout_0", R.layout.brand_business_information_pop_layout);
      layoutIdsByTag.put("layout/check_register_pop_layout_0", R.layout.check_register_pop_layout);
      layoutIdsByTag.put("layout/choose_coupon_pop_layout_0", R.layout.choose_coupon_pop_layout);
      layoutIdsByTag.put("layout/choose_credit_card_pop_layout_0", R.layout.choose_credit_card_pop_layout);
      layoutIdsByTag.put("layout/commodity_type_pop_layout_0", R.layout.commodity_type_pop_layout);
      layoutIdsByTag.put("layout/common_bar_layout_0", R.layout.common_bar_layout);
      layoutIdsByTag.put("layout/common_bar_two_right_iv_layout_0", R.layout.common_bar_two_right_iv_layout);
      layoutIdsByTag.put("layout/common_consumer_bottom_layout_0", R.layout.common_consumer_bottom_layout);
      layoutIdsByTag.put("layout/common_webview_layout_0", R.layout.common_webview_layout);
      layoutIdsByTag.put("layout/consumer_bank_activity_info_item_layout_0", R.layout.consumer_bank_activity_info_item_layout);
      layoutIdsByTag.put("layout/consumer_bank_detail_layout_0", R.layout.consumer_bank_detail_layout);
      layoutIdsByTag.put("layout/consumer_computer_detail_layout_0", R.layout.consumer_computer_detail_layout);
      layoutIdsByTag.put("layout/consumer_filter_bg_0", R.layout.consumer_filter_bg);
      layoutIdsByTag.put("layout/coupon_item_layout_0", R.layout.coupon_item_layout);
      layoutIdsByTag.put("layout/credit_card_item_layout_0", R.layout.credit_card_item_layout);
      layoutIdsByTag.put("layout/dialog_change_position_layout_0", R.layout.dialog_change_position_layout);
      layoutIdsByTag.put("layout/dialog_logout_0", R.layout.dialog_logout);
      layoutIdsByTag.put("layout/dialog_photo_option_0", R.layout.dialog_photo_option);
      layoutIdsByTag.put("layout/dialog_twid_error_layout_0", R.layout.dialog_twid_error_layout);
      layoutIdsByTag.put("layout/dialog_twid_remind_layout_0", R.layout.dialog_twid_remind_layout);
      layoutIdsByTag.put("layout/discount_activity_sort_pop_layout_0", R.layout.discount_activity_sort_pop_layout);
      layoutIdsByTag.put("layout/donate_success_layout_0", R.layout.donate_success_layout);
      layoutIdsByTag.put("layout/electronic_coupon_record_invoice_item_layout_0", R.layout.electronic_coupon_record_invoice_item_layout);
      layoutIdsByTag.put("layout/electronic_item_layout_0", R.layout.electronic_item_layout);
      layoutIdsByTag.put("layout/empty_layout_0", R.layout.empty_layout);
      layoutIdsByTag.put("layout/empty_vip_card_layout_0", R.layout.empty_vip_card_layout);
      layoutIdsByTag.put("layout/exchang_gift_success_layout_0", R.layout.exchang_gift_success_layout);
      layoutIdsByTag.put("layout/exchang_success_layout_0", R.layout.exchang_success_layout);
      layoutIdsByTag.put("layout/exchange_success_pop_layout_0", R.layout.exchange_success_pop_layout);
      layoutIdsByTag.put("layout/floor_remaining_space_item_0", R.layout.floor_remaining_space_item);
      layoutIdsByTag.put("layout/fragement_electronic_voucher_new_layout_0", R.layout.fragement_electronic_voucher_new_layout);
      layoutIdsByTag.put("layout/fragment_account_0", R.layout.fragment_account);
      layoutIdsByTag.put("layout/fragment_account_setting_layout_0", R.layout.fragment_account_setting_layout);
      layoutIdsByTag.put("layout/fragment_all_bank_consumer_root_layout_0", R.layout.fragment_all_bank_consumer_root_layout);
      layoutIdsByTag.put("layout/fragment_balance_coupon_layout_0", R.layout.fragment_balance_coupon_layout);
      layoutIdsByTag.put("layout/fragment_bio_login_0", R.layout.fragment_bio_login);
      layoutIdsByTag.put("layout/fragment_brand_child_layout_0", R.layout.fragment_brand_child_layout);
      layoutIdsByTag.put("layout/fragment_brand_detail_layout_0", R.layout.fragment_brand_detail_layout);
      layoutIdsByTag.put("layout/fragment_brand_main_0", R.layout.fragment_brand_main);
      layoutIdsByTag.put("layout/fragment_canteen_child_layout_0", R.layout.fragment_canteen_child_layout);
      layoutIdsByTag.put("layout/fragment_canteen_detail_layout_0", R.layout.fragment_canteen_detail_layout);
      layoutIdsByTag.put("layout/fragment_canteen_main_layout_0", R.layout.fragment_canteen_main_layout);
      layoutIdsByTag.put("layout/fragment_common_coupon_detail_layout_0", R.layout.fragment_common_coupon_detail_layout);
      layoutIdsByTag.put("layout/fragment_common_coupon_layout_0", R.layout.fragment_common_coupon_layout);
      layoutIdsByTag.put("layout/fragment_common_search_layout_0", R.layout.fragment_common_search_layout);
      // First tag of block 1 in the builders' numbering (index 51); the map itself has no blocks
      // and is one flat table.
      layoutIdsByTag.put("layout/fragment_confirm_profile_data_0", R.layout.fragment_confirm_profile_data);
      layoutIdsByTag.put("layout/fragment_consumer_all_bank_computer_layout_0", R.layout.fragment_consumer_all_bank_computer_layout);
      layoutIdsByTag.put("layout/fragment_consumer_computer_layout_0", R.layout.fragment_consumer_computer_layout);
      layoutIdsByTag.put("layout/fragment_consumer_exchange_layout_0", R.layout.fragment_consumer_exchange_layout);
      layoutIdsByTag.put("layout/fragment_consumer_root_layout_0", R.layout.fragment_consumer_root_layout);
      layoutIdsByTag.put("layout/fragment_coupon_detail_list_layout_0", R.layout.fragment_coupon_detail_list_layout);
      layoutIdsByTag.put("layout/fragment_creditcard_manage_layout_0", R.layout.fragment_creditcard_manage_layout);
      layoutIdsByTag.put("layout/fragment_discount_activity_child_layout_0", R.layout.fragment_discount_activity_child_layout);
      layoutIdsByTag.put("layout/fragment_discount_activity_detail_layout_0", R.layout.fragment_discount_activity_detail_layout);
      layoutIdsByTag.put("layout/fragment_discount_activity_layout_0", R.layout.fragment_discount_activity_layout);
      layoutIdsByTag.put("layout/fragment_dm_online_child_layout_0", R.layout.fragment_dm_online_child_layout);
      layoutIdsByTag.put("layout/fragment_dm_online_detail_layout_0", R.layout.fragment_dm_online_detail_layout);
      layoutIdsByTag.put("layout/fragment_dm_online_layout_0", R.layout.fragment_dm_online_layout);
      layoutIdsByTag.put("layout/fragment_electronic_coupon_donate_0", R.layout.fragment_electronic_coupon_donate);
      layoutIdsByTag.put("layout/fragment_electronic_coupon_record_detail_layout_0", R.layout.fragment_electronic_coupon_record_detail_layout);
      layoutIdsByTag.put("layout/fragment_enable_bio_login_0", R.layout.fragment_enable_bio_login);
      layoutIdsByTag.put("layout/fragment_fqa_layout_0", R.layout.fragment_fqa_layout);
      layoutIdsByTag.put("layout/fragment_game_detail_layout_0", R.layout.fragment_game_detail_layout);
      layoutIdsByTag.put("layout/fragment_general_vip_card_layout_0", R.layout.fragment_general_vip_card_layout);
      layoutIdsByTag.put("layout/fragment_gift_coupon_detail_layout_0", R.layout.fragment_gift_coupon_detail_layout);
      layoutIdsByTag.put("layout/fragment_gift_coupon_layout_0", R.layout.fragment_gift_coupon_layout);
      layoutIdsByTag.put("layout/fragment_gift_record_child_0", R.layout.fragment_gift_record_child);
      layoutIdsByTag.put("layout/fragment_gift_record_detail_layout_0", R.layout.fragment_gift_record_detail_layout);
      layoutIdsByTag.put("layout/fragment_gift_record_root_layout_0", R.layout.fragment_gift_record_root_layout);
      layoutIdsByTag.put("layout/fragment_gift_redeem_record_detail_0", R.layout.fragment_gift_redeem_record_detail);
      layoutIdsByTag.put("layout/fragment_gift_trans_record_detail_0", R.layout.fragment_gift_trans_record_detail);
      layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIdsByTag.put("layout/fragment_home_card_layout_0", R.layout.fragment_home_card_layout);
      layoutIdsByTag.put("layout/fragment_image_0", R.layout.fragment_image);
      layoutIdsByTag.put("layout/fragment_input_profile_data_0", R.layout.fragment_input_profile_data);
      layoutIdsByTag.put("layout/fragment_input_transaction_password_layout_0", R.layout.fragment_input_transaction_password_layout);
      layoutIdsByTag.put("layout/fragment_input_verification_layout_0", R.layout.fragment_input_verification_layout);
      layoutIdsByTag.put("layout/fragment_invoice_sanner_0", R.layout.fragment_invoice_sanner);
      layoutIdsByTag.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutIdsByTag.put("layout/fragment_manual_invoice_0", R.layout.fragment_manual_invoice);
      layoutIdsByTag.put("layout/fragment_member_card_layout_0", R.layout.fragment_member_card_layout);
      layoutIdsByTag.put("layout/fragment_member_discount_0", R.layout.fragment_member_discount);
      layoutIdsByTag.put("layout/fragment_merchandise_child_layout_0", R.layout.fragment_merchandise_child_layout);
      layoutIdsByTag.put("layout/fragment_merchandise_coupon_child_0", R.layout.fragment_merchandise_coupon_child);
      layoutIdsByTag.put("layout/fragment_merchandise_coupon_detail_layout_0", R.layout.fragment_merchandise_coupon_detail_layout);
      layoutIdsByTag.put("layout/fragment_merchandise_coupon_record_root_layout_0", R.layout.fragment_merchandise_coupon_record_root_layout);
      layoutIdsByTag.put("layout/fragment_merchandise_detail_layout_0", R.layout.fragment_merchandise_detail_layout);
      layoutIdsByTag.put("layout/fragment_merchandise_list_layout_0", R.layout.fragment_merchandise_list_layout);
      layoutIdsByTag.put("layout/fragment_merchandise_purchase_layout_0", R.layout.fragment_merchandise_purchase_layout);
      layoutIdsByTag.put("layout/fragment_my_coupon_root_layout_0", R.layout.fragment_my_coupon_root_layout);
      layoutIdsByTag.put("layout/fragment_my_favor_child_0", R.layout.fragment_my_favor_child);
      layoutIdsByTag.put("layout/fragment_my_favor_root_layout_0", R.layout.fragment_my_favor_root_layout);
      layoutIdsByTag.put("layout/fragment_my_gift_child_layout_0", R.layout.fragment_my_gift_child_layout);
      layoutIdsByTag.put("layout/fragment_my_gift_commodity_detail_layout_0", R.layout.fragment_my_gift_commodity_detail_layout);
      layoutIdsByTag.put("layout/fragment_my_gift_layout_0", R.layout.fragment_my_gift_layout);
      layoutIdsByTag.put("layout/fragment_my_gift_list_layout_0", R.layout.fragment_my_gift_list_layout);
      layoutIdsByTag.put("layout/fragment_my_park_space_layout_0", R.layout.fragment_my_park_space_layout);
      layoutIdsByTag.put("layout/fragment_my_profile_layout_0", R.layout.fragment_my_profile_layout);
      layoutIdsByTag.put("layout/fragment_my_vip_card_layout_0", R.layout.fragment_my_vip_card_layout);
      layoutIdsByTag.put("layout/fragment_notification_layout_0", R.layout.fragment_notification_layout);
      layoutIdsByTag.put("layout/fragment_order_detail_layout_0", R.layout.fragment_order_detail_layout);
      layoutIdsByTag.put("layout/fragment_order_root_layout_0", R.layout.fragment_order_root_layout);
      layoutIdsByTag.put("layout/fragment_parking_content_layout_0", R.layout.fragment_parking_content_layout);
      layoutIdsByTag.put("layout/fragment_parking_fees_pay_layout_0", R.layout.fragment_parking_fees_pay_layout);
      layoutIdsByTag.put("layout/fragment_parking_payment_child_layout_0", R.layout.fragment_parking_payment_child_layout);
      layoutIdsByTag.put("layout/fragment_parking_payment_detail_layout_0", R.layout.fragment_parking_payment_detail_layout);
      layoutIdsByTag.put("layout/fragment_parking_payment_record_layout_0", R.layout.fragment_parking_payment_record_layout);
      layoutIdsByTag.put("layout/fragment_parking_space_layout_0", R.layout.fragment_parking_space_layout);
      layoutIdsByTag.put("layout/fragment_parking_vip_card_layout_0", R.layout.fragment_parking_vip_card_layout);
      layoutIdsByTag.put("layout/fragment_pay_layout_0", R.layout.fragment_pay_layout);
      layoutIdsByTag.put("layout/fragment_point_center_0", R.layout.fragment_point_center);
      layoutIdsByTag.put("layout/fragment_point_center_child_layout_0", R.layout.fragment_point_center_child_layout);
      layoutIdsByTag.put("layout/fragment_point_center_detail_layout_0", R.layout.fragment_point_center_detail_layout);
      layoutIdsByTag.put("layout/fragment_point_donation_layout_0", R.layout.fragment_point_donation_layout);
      layoutIdsByTag.put("layout/fragment_point_record_layout_0", R.layout.fragment_point_record_layout);
      layoutIdsByTag.put("layout/fragment_printing_activity_detail_layout_0", R.layout.fragment_printing_activity_detail_layout);
      layoutIdsByTag.put("layout/fragment_printing_donate_0", R.layout.fragment_printing_donate);
      layoutIdsByTag.put("layout/fragment_printing_exchange_layout_0", R.layout.fragment_printing_exchange_layout);
      layoutIdsByTag.put("layout/fragment_push_0", R.layout.fragment_push);
      layoutIdsByTag.put("layout/fragment_raffle_coupon_detail_layout_0", R.layout.fragment_raffle_coupon_detail_layout);
      layoutIdsByTag.put("layout/fragment_raffle_coupon_layout_0", R.layout.fragment_raffle_coupon_layout);
      layoutIdsByTag.put("layout/fragment_remaining_space_layout_0", R.layout.fragment_remaining_space_layout);
      layoutIdsByTag.put("layout/fragment_splash_0", R.layout.fragment_splash);
      layoutIdsByTag.put("layout/fragment_trade_history_child_layout_0", R.layout.fragment_trade_history_child_layout);
      layoutIdsByTag.put("layout/fragment_trade_history_detail_layout_0", R.layout.fragment_trade_history_detail_layout);
      layoutIdsByTag.put("layout/fragment_trade_history_list_layout_0", R.layout.fragment_trade_history_list_layout);
      layoutIdsByTag.put("layout/fragment_transaction_password_layout_0", R.layout.fragment_transaction_password_layout);
      layoutIdsByTag.put("layout/fragment_twid_authentication_layout_0", R.layout.fragment_twid_authentication_layout);
      layoutIdsByTag.put("layout/fragment_vip_appointment_record_layout_0", R.layout.fragment_vip_appointment_record_layout);
      layoutIdsByTag.put("layout/fragment_vip_card_content_layout_0", R.layout.fragment_vip_card_content_layout);
      layoutIdsByTag.put("layout/fragment_vip_card_rules_layout_0", R.layout.fragment_vip_card_rules_layout);
      layoutIdsByTag.put("layout/fragment_vip_card_usage_layout_0", R.layout.fragment_vip_card_usage_layout);
      layoutIdsByTag.put("layout/fragment_vip_point_record_layout_0", R.layout.fragment_vip_point_record_layout);
      layoutIdsByTag.put("layout/fragment_waiting_information_layout_0", R.layout.fragment_waiting_information_layout);
      layoutIdsByTag.put("layout/game_expire_item_layout_0", R.layout.game_expire_item_layout);
      layoutIdsByTag.put("layout/invoice_pop_layout_0", R.layout.invoice_pop_layout);
      layoutIdsByTag.put("layout/invoice_scanner_type_pop_0", R.layout.invoice_scanner_type_pop);
      layoutIdsByTag.put("layout/item_commodity_type_0", R.layout.item_commodity_type);
      layoutIdsByTag.put("layout/item_custom_indicator_layout_0", R.layout.item_custom_indicator_layout);
      layoutIdsByTag.put("layout/item_gift_record_detail_item_0", R.layout.item_gift_record_detail_item);
      layoutIdsByTag.put("layout/item_gift_redeem_record_detail_item_0", R.layout.item_gift_redeem_record_detail_item);
      layoutIdsByTag.put("layout/item_home_viewpage_recycler_0", R.layout.item_home_viewpage_recycler);
      layoutIdsByTag.put("layout/item_remaining_space_for_taichung_0", R.layout.item_remaining_space_for_taichung);
      layoutIdsByTag.put("layout/item_shortcut_menu_layout_0", R.layout.item_shortcut_menu_layout);
      layoutIdsByTag.put("layout/item_trade_record_detail_item_0", R.layout.item_trade_record_detail_item);
      layoutIdsByTag.put("layout/launch_item_layout_0", R.layout.launch_item_layout);
      layoutIdsByTag.put("layout/launch_layout_0", R.layout.launch_layout);
      layoutIdsByTag.put("layout/launch_pop_windows_layout_0", R.layout.launch_pop_windows_layout);
      layoutIdsByTag.put("layout/lay_filter_bg_0", R.layout.lay_filter_bg);
      layoutIdsByTag.put("layout/line_view_item_0", R.layout.line_view_item);
      layoutIdsByTag.put("layout/line_view_item_horizontal_0", R.layout.line_view_item_horizontal);
      layoutIdsByTag.put("layout/merchandise_pay_success_layout_0", R.layout.merchandise_pay_success_layout);
      layoutIdsByTag.put("layout/my_carport_list_item_layout_0", R.layout.my_carport_list_item_layout);
      layoutIdsByTag.put("layout/my_own_bank_selection_layout_0", R.layout.my_own_bank_selection_layout);
      layoutIdsByTag.put("layout/my_own_credit_card_layout_0", R.layout.my_own_credit_card_layout);
      layoutIdsByTag.put("layout/park_space_progress_item_layout_0", R.layout.park_space_progress_item_layout);
      layoutIdsByTag.put("layout/payment_pop_point_layout_0", R.layout.payment_pop_point_layout);
      layoutIdsByTag.put("layout/point_center_sort_pop_layout_0", R.layout.point_center_sort_pop_layout);
      layoutIdsByTag.put("layout/point_donate_success_layout_0", R.layout.point_donate_success_layout);
      layoutIdsByTag.put("layout/setting_car_plate_no_layout_0", R.layout.setting_car_plate_no_layout);
      layoutIdsByTag.put("layout/star_exchange_item_layout_0", R.layout.star_exchange_item_layout);
      layoutIdsByTag.put("layout/star_exchange_pop_layout_0", R.layout.star_exchange_pop_layout);
      layoutIdsByTag.put("layout/trade_history_type_normal_0", R.layout.trade_history_type_normal);
      layoutIdsByTag.put("layout/trade_history_type_stamp_0", R.layout.trade_history_type_stamp);
      layoutIdsByTag.put("layout/view_hint_0", R.layout.view_hint);
      layoutIdsByTag.put("layout/view_hold_car_interval_item_layout_0", R.layout.view_hold_car_interval_item_layout);
      layoutIdsByTag.put("layout/view_hold_order_interval_item_layout_0", R.layout.view_hold_order_interval_item_layout);
      layoutIdsByTag.put("layout/view_holder_activity_commodity_in_detail_item_layout_0", R.layout.view_holder_activity_commodity_in_detail_item_layout);
      layoutIdsByTag.put("layout/view_holder_balance_coupon_item_0", R.layout.view_holder_balance_coupon_item);
      layoutIdsByTag.put("layout/view_holder_brand_child_item_layout_0", R.layout.view_holder_brand_child_item_layout);
      layoutIdsByTag.put("layout/view_holder_brand_hot_search_item_layout_0", R.layout.view_holder_brand_hot_search_item_layout);
      layoutIdsByTag.put("layout/view_holder_canteen_item_0", R.layout.view_holder_canteen_item);
      layoutIdsByTag.put("layout/view_holder_commodity_item_layout_0", R.layout.view_holder_commodity_item_layout);
      layoutIdsByTag.put("layout/view_holder_comon_coupon_item_layout_0", R.layout.view_holder_comon_coupon_item_layout);
      layoutIdsByTag.put("layout/view_holder_computer_cal_point_gift_layout_0", R.layout.view_holder_computer_cal_point_gift_layout);
      layoutIdsByTag.put("layout/view_holder_computer_full_ceremony_layout_0", R.layout.view_holder_computer_full_ceremony_layout);
      layoutIdsByTag.put("layout/view_holder_computer_store_gift_layout_0", R.layout.view_holder_computer_store_gift_layout);
      layoutIdsByTag.put("layout/view_holder_consumer_bank_item_layout_0", R.layout.view_holder_consumer_bank_item_layout);
      layoutIdsByTag.put("layout/view_holder_consumer_compter_0", R.layout.view_holder_consumer_compter);
      layoutIdsByTag.put("layout/view_holder_consumer_compter_other_0", R.layout.view_holder_consumer_compter_other);
      layoutIdsByTag.put("layout/view_holder_credit_card_item_layout_0", R.layout.view_holder_credit_card_item_layout);
      layoutIdsByTag.put("layout/view_holder_discount_activity_0", R.layout.view_holder_discount_activity);
      layoutIdsByTag.put("layout/view_holder_discount_activity_list_layout_0", R.layout.view_holder_discount_activity_list_layout);
      layoutIdsByTag.put("layout/view_holder_dm_online_history_item_layout_0", R.layout.view_holder_dm_online_history_item_layout);
      layoutIdsByTag.put("layout/view_holder_dm_online_new_promotion_item_layout_0", R.layout.view_holder_dm_online_new_promotion_item_layout);
      layoutIdsByTag.put("layout/view_holder_fqa_content_layout_0", R.layout.view_holder_fqa_content_layout);
      layoutIdsByTag.put("layout/view_holder_game_center_list_item_layout_0", R.layout.view_holder_game_center_list_item_layout);
      layoutIdsByTag.put("layout/view_holder_gift_coupon_item_layout_0", R.layout.view_holder_gift_coupon_item_layout);
      layoutIdsByTag.put("layout/view_holder_gift_record_item_layout_0", R.layout.view_holder_gift_record_item_layout);
      layoutIdsByTag.put("layout/view_holder_gift_redeem_record_item_layout_0", R.layout.view_holder_gift_redeem_record_item_layout);
      layoutIdsByTag.put("layout/view_holder_gift_use_record_item_layout_0", R.layout.view_holder_gift_use_record_item_layout);
      layoutIdsByTag.put("layout/view_holder_home_calculator_0", R.layout.view_holder_home_calculator);
      layoutIdsByTag.put("layout/view_holder_item_trade_history_0", R.layout.view_holder_item_trade_history);
      layoutIdsByTag.put("layout/view_holder_item_vip_appointment_record_0", R.layout.view_holder_item_vip_appointment_record);
      layoutIdsByTag.put("layout/view_holder_merchandise_item_layout_0", R.layout.view_holder_merchandise_item_layout);
      layoutIdsByTag.put("layout/view_holder_my_favor_commodity_item_layout_0", R.layout.view_holder_my_favor_commodity_item_layout);
      layoutIdsByTag.put("layout/view_holder_my_favor_discount_activity_list_layout_0", R.layout.view_holder_my_favor_discount_activity_list_layout);
      layoutIdsByTag.put("layout/view_holder_my_gift_activity_commodity_item_layout_0", R.layout.view_holder_my_gift_activity_commodity_item_layout);
      layoutIdsByTag.put("layout/view_holder_my_gift_list_item_layout_0", R.layout.view_holder_my_gift_list_item_layout);
      layoutIdsByTag.put("layout/view_holder_notification_item_layout_0", R.layout.view_holder_notification_item_layout);
      layoutIdsByTag.put("layout/view_holder_order_list_item_layout_0", R.layout.view_holder_order_list_item_layout);
      layoutIdsByTag.put("layout/view_holder_own_credit_card_layout_0", R.layout.view_holder_own_credit_card_layout);
      layoutIdsByTag.put("layout/view_holder_parking_payment_record_item_layout_0", R.layout.view_holder_parking_payment_record_item_layout);
      layoutIdsByTag.put("layout/view_holder_payment_general_vip_card_layout_0", R.layout.view_holder_payment_general_vip_card_layout);
      layoutIdsByTag.put("layout/view_holder_payment_parking_vip_card_layout_0", R.layout.view_holder_payment_parking_vip_card_layout);
      layoutIdsByTag.put("layout/view_holder_point_center_item_layout_0", R.layout.view_holder_point_center_item_layout);
      layoutIdsByTag.put("layout/view_holder_point_record_item_0", R.layout.view_holder_point_record_item);
      layoutIdsByTag.put("layout/view_holder_point_record_item_new_api_0", R.layout.view_holder_point_record_item_new_api);
      layoutIdsByTag.put("layout/view_holder_raffle_coupon_item_layout_0", R.layout.view_holder_raffle_coupon_item_layout);
      layoutIdsByTag.put("layout/view_holder_recommend_commodity_item_layout_0", R.layout.view_holder_recommend_commodity_item_layout);
      layoutIdsByTag.put("layout/view_holder_record_of_my_appointment_item_layout_0", R.layout.view_holder_record_of_my_appointment_item_layout);
      layoutIdsByTag.put("layout/view_holder_redeem_record_item_layout_0", R.layout.view_holder_redeem_record_item_layout);
      layoutIdsByTag.put("layout/view_holder_use_record_item_layout_0", R.layout.view_holder_use_record_item_layout);
      layoutIdsByTag.put("layout/view_holder_vip_card_point_record_item_0", R.layout.view_holder_vip_card_point_record_item);
      layoutIdsByTag.put("layout/waiting_information_item_layout_0", R.layout.waiting_information_item_layout);
      // Last of 221 puts. The keys are distinct strings, so the map ends with 221 entries and no
      // put replaces an earlier value.
      layoutIdsByTag.put("layout/waiting_information_pop_layout_0", R.layout.waiting_information_pop_layout);
    }
  }
}
