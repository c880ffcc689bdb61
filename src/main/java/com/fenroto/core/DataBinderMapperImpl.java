/*
 * Maps this module's layout resource ids to their ViewDataBinding classes in two steps.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a dense number from 1 to 243, and
 * getDataBinder picks one of five switch methods by (number - 1) / 50. There, the root view's tag
 * must equal "layout/<name>_0" before the binding is built. InnerLayoutIdLookup runs the other
 * way, from tag to R.layout id, InnerBrLookup turns BR ids back into property names, and
 * collectDependencies lists the library mappers that are consulted as well.
 */
package com.fenroto.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenroto.core.databinding.ActivityActivityBindingImpl;
import com.fenroto.core.databinding.ActivityAddressAddBindingImpl;
import com.fenroto.core.databinding.ActivityAddressEditBindingImpl;
import com.fenroto.core.databinding.ActivityAddressTableBindingImpl;
import com.fenroto.core.databinding.ActivityAiChatBindingImpl;
import com.fenroto.core.databinding.ActivityBookDetailBindingImpl;
import com.fenroto.core.databinding.ActivityCodeLoginBindingImpl;
import com.fenroto.core.databinding.ActivityCodePhoneBindingImpl;
import com.fenroto.core.databinding.ActivityComboDetailBindingImpl;
import com.fenroto.core.databinding.ActivityCouponBindingImpl;
import com.fenroto.core.databinding.ActivityCourseDetailBindingImpl;
import com.fenroto.core.databinding.ActivityCourseDownloadtableBindingImpl;
import com.fenroto.core.databinding.ActivityCourseLectureBindingImpl;
import com.fenroto.core.databinding.ActivityCoursePlayerBindingImpl;
import com.fenroto.core.databinding.ActivityCourseTableBindingImpl;
import com.fenroto.core.databinding.ActivityCourseTermsTableBindingImpl;
import com.fenroto.core.databinding.ActivityDownloadTableBindingImpl;
import com.fenroto.core.databinding.ActivityErrorBookBindingImpl;
import com.fenroto.core.databinding.ActivityGuideFirstBindingImpl;
import com.fenroto.core.databinding.ActivityGuideSecondBindingImpl;
import com.fenroto.core.databinding.ActivityH5BindingImpl;
import com.fenroto.core.databinding.ActivityLandscapePlayerBindingImpl;
import com.fenroto.core.databinding.ActivityLiveTableBindingImpl;
import com.fenroto.core.databinding.ActivityMessageCenterBindingImpl;
import com.fenroto.core.databinding.ActivityMessageDetailBindingImpl;
import com.fenroto.core.databinding.ActivityMineAccountBindingImpl;
import com.fenroto.core.databinding.ActivityMineAgreementBindingImpl;
import com.fenroto.core.databinding.ActivityMineChangepasswordStep1BindingImpl;
import com.fenroto.core.databinding.ActivityMineChangepasswordStep2BindingImpl;
import com.fenroto.core.databinding.ActivityMineChangepasswordStep3BindingImpl;
import com.fenroto.core.databinding.ActivityMineChangephoneStep1BindingImpl;
import com.fenroto.core.databinding.ActivityMineChangephoneStep2BindingImpl;
import com.fenroto.core.databinding.ActivityMineCourseDetailBindingImpl;
import com.fenroto.core.databinding.ActivityMineCourseOneToOneDetailBindingImpl;
import com.fenroto.core.databinding.ActivityMineCourseTableBindingImpl;
import com.fenroto.core.databinding.ActivityMineDeregisterBindingImpl;
import com.fenroto.core.databinding.ActivityMineDownloadTableBindingImpl;
import com.fenroto.core.databinding.ActivityMineNikenameBindingImpl;
import com.fenroto.core.databinding.ActivityMineSecurityBindingImpl;
import com.fenroto.core.databinding.ActivityMineSettingBindingImpl;
import com.fenroto.core.databinding.ActivityMinefeedbackBindingImpl;
import com.fenroto.core.databinding.ActivityOrderConfirmBindingImpl;
import com.fenroto.core.databinding.ActivityOrderDetailBindingImpl;
import com.fenroto.core.databinding.ActivityOrderPaymentBindingImpl;
import com.fenroto.core.databinding.ActivityOrderResultBindingImpl;
import com.fenroto.core.databinding.ActivityOrderTableBindingImpl;
import com.fenroto.core.databinding.ActivityPasswordLoginBindingImpl;
import com.fenroto.core.databinding.ActivityQuestionAnswerBindingImpl;
import com.fenroto.core.databinding.ActivityQuestionDetailBindingImpl;
import com.fenroto.core.databinding.ActivityQuestionResultBindingImpl;
import com.fenroto.core.databinding.ActivitySearchBindingImpl;
import com.fenroto.core.databinding.ActivitySplashBindingImpl;
import com.fenroto.core.databinding.ActivityStudentInfoBindingImpl;
import com.fenroto.core.databinding.ActivityTabhostBindingImpl;
import com.fenroto.core.databinding.ActivityTrialCourseDetailBindingImpl;
import com.fenroto.core.databinding.DialogAgreementBindingImpl;
import com.fenroto.core.databinding.DialogClassteacherBindingImpl;
import com.fenroto.core.databinding.DialogComboCourseSelectBindingImpl;
import com.fenroto.core.databinding.DialogCoursetableCoursecategoryBindingImpl;
import com.fenroto.core.databinding.DialogCoursetableCoursesortBindingImpl;
import com.fenroto.core.databinding.DialogCustomerBindingImpl;
import com.fenroto.core.databinding.DialogCustomer2BindingImpl;
import com.fenroto.core.databinding.DialogMainpageChannelBindingImpl;
import com.fenroto.core.databinding.DialogOrdercancelBindingImpl;
import com.fenroto.core.databinding.DialogPopupAppInfoBindingImpl;
import com.fenroto.core.databinding.DialogQuestionanswerSheetBindingImpl;
import com.fenroto.core.databinding.DialogQuestionanswerpracticeBindingImpl;
import com.fenroto.core.databinding.DialogQuestionanswerreadBindingImpl;
import com.fenroto.core.databinding.DialogQuestionpurchaseBindingImpl;
import com.fenroto.core.databinding.DialogQuestionsettingBindingImpl;
import com.fenroto.core.databinding.DialogRegionBindingImpl;
import com.fenroto.core.databinding.DialogSelectBindingImpl;
import com.fenroto.core.databinding.DialogShareBindingImpl;
import com.fenroto.core.databinding.DialogStudentSelectBindingImpl;
import com.fenroto.core.databinding.FragmentBookBindingImpl;
import com.fenroto.core.databinding.FragmentMainBindingImpl;
import com.fenroto.core.databinding.FragmentMemberBindingImpl;
import com.fenroto.core.databinding.FragmentMineBindingImpl;
import com.fenroto.core.databinding.FragmentModuleBindingImpl;
import com.fenroto.core.databinding.FragmentQuestionBindingImpl;
import com.fenroto.core.databinding.IncludeOrderDetailAddressBindingImpl;
import com.fenroto.core.databinding.ItemAddHeadBindingImpl;
import com.fenroto.core.databinding.ItemAddItemBindingImpl;
import com.fenroto.core.databinding.ItemAddressTableItemBindingImpl;
import com.fenroto.core.databinding.ItemAiChatAiBindingImpl;
import com.fenroto.core.databinding.ItemAiChatExampleBindingImpl;
import com.fenroto.core.databinding.ItemAiChatUserBindingImpl;
import com.fenroto.core.databinding.ItemBookListBindingImpl;
import com.fenroto.core.databinding.ItemChannelHeadBindingImpl;
import com.fenroto.core.databinding.ItemChannelItemBindingImpl;
import com.fenroto.core.databinding.ItemComboCourseSelectBindingImpl;
import com.fenroto.core.databinding.ItemComboDescriptionPageItemBindingImpl;
import com.fenroto.core.databinding.ItemComboDetailHeadBindingImpl;
import com.fenroto.core.databinding.ItemComboDetailSkuBindingImpl;
import com.fenroto.core.databinding.ItemComboListContentBindingImpl;
import com.fenroto.core.databinding.ItemComboListPageItemBindingImpl;
import com.fenroto.core.databinding.ItemCouponBindingImpl;
import com.fenroto.core.databinding.ItemCourseDetailHeadBindingImpl;
import com.fenroto.core.databinding.ItemCourseDownloadtableContentBindingImpl;
import com.fenroto.core.databinding.ItemCourseDownloadtableRootchapterBindingImpl;
import com.fenroto.core.databinding.ItemCourseDownloadtableSecondarychapterBindingImpl;
import com.fenroto.core.databinding.ItemCourseDownloadtableTertiarychapterBindingImpl;
import com.fenroto.core.databinding.ItemCourseFileMaterialBindingImpl;
import com.fenroto.core.databinding.ItemCoursePlayerContentBindingImpl;
import com.fenroto.core.databinding.ItemCourseTableBizItemBindingImpl;
import com.fenroto.core.databinding.ItemCourseTableBizTagBindingImpl;
import com.fenroto.core.databinding.ItemCourseTableItemBindingImpl;
import com.fenroto.core.databinding.ItemCourseTableOneToOneItemBindingImpl;
import com.fenroto.core.databinding.ItemCourseTableSortItemBindingImpl;
import com.fenroto.core.databinding.ItemCourseTableSubjectTagBindingImpl;
import com.fenroto.core.databinding.ItemCourseTableSubjectchildrenTagBindingImpl;
import com.fenroto.core.databinding.ItemCourseTableTypeTagBindingImpl;
import com.fenroto.core.databinding.ItemCourseTermsItemBindingImpl;
import com.fenroto.core.databinding.ItemCoursecategoryHeadBindingImpl;
import com.fenroto.core.databinding.ItemCoursetypeItemBindingImpl;
import com.fenroto.core.databinding.ItemDownloadedHeadBindingImpl;
import com.fenroto.core.databinding.ItemDownloadedItemBindingImpl;
import com.fenroto.core.databinding.ItemGuideFirstItemBindingImpl;
import com.fenroto.core.databinding.ItemGuideSecondBodyBindingImpl;
import com.fenroto.core.databinding.ItemGuideSecondHeadBindingImpl;
import com.fenroto.core.databinding.ItemGuideSecondItemBindingImpl;
import com.fenroto.core.databinding.ItemKnowledgeTrunkLevel1BindingImpl;
import com.fenroto.core.databinding.ItemKnowledgeTrunkNodeBindingImpl;
import com.fenroto.core.databinding.ItemKnowledgeTrunkPointBindingImpl;
import com.fenroto.core.databinding.ItemKnowledgeTrunkRootBindingImpl;
import com.fenroto.core.databinding.ItemLiveTableListBindingImpl;
import com.fenroto.core.databinding.ItemMemberBookBindingImpl;
import com.fenroto.core.databinding.ItemMemberCourseBindingImpl;
import com.fenroto.core.databinding.ItemMemberPaperBindingImpl;
import com.fenroto.core.databinding.ItemMessageCenterHeadBindingImpl;
import com.fenroto.core.databinding.ItemMessageCenterItemBindingImpl;
import com.fenroto.core.databinding.ItemMineCourseDetailContentBindingImpl;
import com.fenroto.core.databinding.ItemMineCourseDetailRootchapterBindingImpl;
import com.fenroto.core.databinding.ItemMineCourseDetailSecondarychapterBindingImpl;
import com.fenroto.core.databinding.ItemMineCourseDetailTertiarychapterBindingImpl;
import com.fenroto.core.databinding.ItemMineCourseOneToOneSecondarychapterBindingImpl;
import com.fenroto.core.databinding.ItemMineCourseOneToOneTertiarychapterBindingImpl;
import com.fenroto.core.databinding.ItemMineCourseTableItemBindingImpl;
import com.fenroto.core.databinding.ItemMineCourseTableOneToOneItemBindingImpl;
import com.fenroto.core.databinding.ItemMineDownloadedHeadBindingImpl;
import com.fenroto.core.databinding.ItemMineDownloadedItemBindingImpl;
import com.fenroto.core.databinding.ItemMineDownloadingHeadBindingImpl;
import com.fenroto.core.databinding.ItemMineDownloadingItemBindingImpl;
import com.fenroto.core.databinding.ItemOrderConfirmComboCourseBindingImpl;
import com.fenroto.core.databinding.ItemOrderDetailComboCourseBindingImpl;
import com.fenroto.core.databinding.ItemOrderTablePageItemBindingImpl;
import com.fenroto.core.databinding.ItemOrdercancelItemBindingImpl;
import com.fenroto.core.databinding.ItemPageBannerBindingImpl;
import com.fenroto.core.databinding.ItemPageBottomBindingImpl;
import com.fenroto.core.databinding.ItemPageCourseHeadBindingImpl;
import com.fenroto.core.databinding.ItemPageNoneBindingImpl;
import com.fenroto.core.databinding.ItemCourseDescriptionPageItemBindingImpl;
import com.fenroto.core.databinding.ItemCourseListPageItemBindingImpl;
import com.fenroto.core.databinding.ItemTeacherDescriptionPageItemBindingImpl;
import com.fenroto.core.databinding.ItemCourseNotePageItemBindingImpl;
import com.fenroto.core.databinding.ItemCourseMaterialPageItemBindingImpl;
import com.fenroto.core.databinding.ItemPageCourseItemBindingImpl;
import com.fenroto.core.databinding.ItemPageCourselistContentBindingImpl;
import com.fenroto.core.databinding.ItemPageCourselistRootchapterBindingImpl;
import com.fenroto.core.databinding.ItemPageCourselistSecondarychapterBindingImpl;
import com.fenroto.core.databinding.ItemPageCourselistTertiarychapterBindingImpl;
import com.fenroto.core.databinding.ItemPageFeature1BindingImpl;
import com.fenroto.core.databinding.ItemPageHotcourseBindingImpl;
import com.fenroto.core.databinding.ItemPageLiveItemBindingImpl;
import com.fenroto.core.databinding.ItemPageLiveListBindingImpl;
import com.fenroto.core.databinding.ItemPageNavBindingImpl;
import com.fenroto.core.databinding.ItemPageNotpurchasedItemBindingImpl;
import com.fenroto.core.databinding.ItemPageOrdertableBookItemBindingImpl;
import com.fenroto.core.databinding.ItemPageOrdertableComboItemBindingImpl;
import com.fenroto.core.databinding.ItemPageOrdertableItemBindingImpl;
import com.fenroto.core.databinding.ItemPageOrdertableOneToOneItemBindingImpl;
import com.fenroto.core.databinding.ItemPageOrdertableQuestionItemBindingImpl;
import com.fenroto.core.databinding.ItemPagePurchasedItemBindingImpl;
import com.fenroto.core.databinding.ItemPageRecommendBindingImpl;
import com.fenroto.core.databinding.ItemPageSectionsBindingImpl;
import com.fenroto.core.databinding.ItemPageServiceRecommendBindingImpl;
import com.fenroto.core.databinding.ItemPageTeacherdescriptionTeacherItemBindingImpl;
import com.fenroto.core.databinding.ItemPageTrialCourseHeadBindingImpl;
import com.fenroto.core.databinding.ItemPageTrialCourseItemBindingImpl;
import com.fenroto.core.databinding.ItemPageTrialCourseListBindingImpl;
import com.fenroto.core.databinding.ItemPageTrialcourseBindingImpl;
import com.fenroto.core.databinding.ItemPageUpcomingLiveBindingImpl;
import com.fenroto.core.databinding.ItemPurchasedBodyBindingImpl;
import com.fenroto.core.databinding.ItemQuestionAnswerItemBindingImpl;
import com.fenroto.core.databinding.ItemQuestionDailyPracticeBindingImpl;
import com.fenroto.core.databinding.ItemQuestionDetailContentBindingImpl;
import com.fenroto.core.databinding.ItemQuestionDetailRootchapterBindingImpl;
import com.fenroto.core.databinding.ItemQuestionDetailSecondarychapterBindingImpl;
import com.fenroto.core.databinding.ItemQuestionDetailTertiarychapterBindingImpl;
import com.fenroto.core.databinding.ItemQuestionMaterialanalysisPageItemBindingImpl;
import com.fenroto.core.databinding.ItemQuestionMaterialanalysisSubpageItemBindingImpl;
import com.fenroto.core.databinding.ItemQuestionMultipleItemBindingImpl;
import com.fenroto.core.databinding.ItemQuestionMultiplePageItemBindingImpl;
import com.fenroto.core.databinding.ItemQuestionMultipleQuestionBindingImpl;
import com.fenroto.core.databinding.ItemQuestionSectionTabBindingImpl;
import com.fenroto.core.databinding.ItemQuestionSingleItemBindingImpl;
import com.fenroto.core.databinding.ItemQuestionSinglePageItemBindingImpl;
import com.fenroto.core.databinding.ItemQuestionSingleQuestionBindingImpl;
import com.fenroto.core.databinding.ItemQuestionTodayStudyBindingImpl;
import com.fenroto.core.databinding.ItemQuestionTruefalseItemBindingImpl;
import com.fenroto.core.databinding.ItemQuestionTruefalsePageItemBindingImpl;
import com.fenroto.core.databinding.ItemQuestionTruefalseQuestionBindingImpl;
import com.fenroto.core.databinding.ItemQuestionanswerpracticeHeadBindingImpl;
import com.fenroto.core.databinding.ItemQuestionanswerpracticeItemBindingImpl;
import com.fenroto.core.databinding.ItemQuestionanswerreadHeadBindingImpl;
import com.fenroto.core.databinding.ItemQuestionanswerreadItemBindingImpl;
import com.fenroto.core.databinding.ItemQuestionresultHeadBindingImpl;
import com.fenroto.core.databinding.ItemQuestionresultItemBindingImpl;
import com.fenroto.core.databinding.ItemRegionItemBindingImpl;
import com.fenroto.core.databinding.ItemSearchBookBindingImpl;
import com.fenroto.core.databinding.ItemSearchCourseBindingImpl;
import com.fenroto.core.databinding.ItemSearchCourse1v1BindingImpl;
import com.fenroto.core.databinding.ItemSearchExamBindingImpl;
import com.fenroto.core.databinding.ItemSearchRankPanelBindingImpl;
import com.fenroto.core.databinding.ItemStudentSelectBindingImpl;
import com.fenroto.core.databinding.ItemSubjectItemBindingImpl;
import com.fenroto.core.databinding.ItemSubjectchildrenItemBindingImpl;
import com.fenroto.core.databinding.ItemTrialCourseLessonBindingImpl;
import com.fenroto.core.databinding.ItemTrialCourseListPageItemBindingImpl;
import com.fenroto.core.databinding.ItemTrialCourseNotePageItemBindingImpl;
import com.fenroto.core.databinding.ItemTrialCourselistContentBindingImpl;
import com.fenroto.core.databinding.ItemTrialCourselistRootchapterBindingImpl;
import com.fenroto.core.databinding.ItemTrialTeacherdescriptionCourseItemBindingImpl;
import com.fenroto.core.databinding.ItemTrialTeacherdescriptionTeacherItemBindingImpl;
import com.fenroto.core.databinding.PageBookItemBindingImpl;
import com.fenroto.core.databinding.PageErrorpoolItemBindingImpl;
import com.fenroto.core.databinding.PageItemBindingImpl;
import com.fenroto.core.databinding.PageLiveTableListBindingImpl;
import com.fenroto.core.databinding.PageMineCourseTableListBindingImpl;
import com.fenroto.core.databinding.PageQuestionItemBindingImpl;
import com.fenroto.core.databinding.PageSyncpracticeItemBindingImpl;
import com.fenroto.core.databinding.ItemTrialCourseDescriptionPageItemBindingImpl;
import com.fenroto.core.databinding.ItemTrialTeacherDescriptionPageItemBindingImpl;
import com.fenroto.core.databinding.ItemComboTeacherPageItemBindingImpl;
import com.fenroto.core.databinding.ItemComboTeacherItemBindingImpl;
import com.fenroto.core.databinding.ItemComboListRootchapterBindingImpl;
import com.fenroto.core.databinding.ItemComboListSecondarychapterBindingImpl;
import com.fenroto.core.databinding.ItemCoursePlayerRootchapterBindingImpl;
import com.fenroto.core.databinding.ItemCoursePlayerSecondarychapterBindingImpl;
import com.fenroto.core.databinding.ItemCoursePlayerTertiarychapterBindingImpl;
import com.fenroto.core.databinding.ItemCourseTableComboItemBindingImpl;
import com.fenroto.core.databinding.ItemMineCourseOneToOneRootchapterBindingImpl;
import com.fenroto.core.databinding.ItemMineCourseOneToOneContentBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it lacks. That keeps 0
   * free to mean the layout id is not in this table, which is why getDataBinder tests for a value
   * above 0.
   */
  private static final int LAYOUT_ACTIVITYACTIVITY = 1;

  /**
   * (2 - 1) / 50 = 0, so this layout's case lives in internalGetViewDataBinder0. A number's block
   * of 50 decides its method, and a case put into any other method would never be reached.
   */
  private static final int LAYOUT_ACTIVITYADDRESSADD = 2;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 3;

  private static final int LAYOUT_ACTIVITYADDRESSTABLE = 4;

  /**
   * With integer division (5 - 1) / 50 = 0; every number from 1 to 50 shares method 0.
   */
  private static final int LAYOUT_ACTIVITYAICHAT = 5;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCODELOGIN = 7;

  private static final int LAYOUT_ACTIVITYCODEPHONE = 8;

  private static final int LAYOUT_ACTIVITYCOMBODETAIL = 9;

  private static final int LAYOUT_ACTIVITYCOUPON = 10;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 11;

  /**
   * Number 12 sits between activity_course_detail (11) and activity_course_lecture (13) because
   * names are compared character by character: "downloadtable" sorts between "detail" and
   * "lecture".
   */
  private static final int LAYOUT_ACTIVITYCOURSEDOWNLOADTABLE = 12;

  private static final int LAYOUT_ACTIVITYCOURSELECTURE = 13;

  private static final int LAYOUT_ACTIVITYCOURSEPLAYER = 14;

  private static final int LAYOUT_ACTIVITYCOURSETABLE = 15;

  private static final int LAYOUT_ACTIVITYCOURSETERMSTABLE = 16;

  private static final int LAYOUT_ACTIVITYDOWNLOADTABLE = 17;

  private static final int LAYOUT_ACTIVITYERRORBOOK = 18;

  private static final int LAYOUT_ACTIVITYGUIDEFIRST = 19;

  private static final int LAYOUT_ACTIVITYGUIDESECOND = 20;

  /**
   * (21 - 1) / 50 = 0.4, which truncates to 0, so the case for this layout is in
   * internalGetViewDataBinder0.
   */
  private static final int LAYOUT_ACTIVITYH5 = 21;

  private static final int LAYOUT_ACTIVITYLANDSCAPEPLAYER = 22;

  private static final int LAYOUT_ACTIVITYLIVETABLE = 23;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 24;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 25;

  private static final int LAYOUT_ACTIVITYMINEACCOUNT = 26;

  private static final int LAYOUT_ACTIVITYMINEAGREEMENT = 27;

  /**
   * Numbers 28, 29 and 30 are the three step layouts in name order. Each has its own tag and
   * binding class, so a view of one step cannot be bound as another.
   */
  private static final int LAYOUT_ACTIVITYMINECHANGEPASSWORDSTEP1 = 28;

  private static final int LAYOUT_ACTIVITYMINECHANGEPASSWORDSTEP2 = 29;

  private static final int LAYOUT_ACTIVITYMINECHANGEPASSWORDSTEP3 = 30;

  private static final int LAYOUT_ACTIVITYMINECHANGEPHONESTEP1 = 31;

  private static final int LAYOUT_ACTIVITYMINECHANGEPHONESTEP2 = 32;

  private static final int LAYOUT_ACTIVITYMINECOURSEDETAIL = 33;

  private static final int LAYOUT_ACTIVITYMINECOURSEONETOONEDETAIL = 34;

  private static final int LAYOUT_ACTIVITYMINECOURSETABLE = 35;

  private static final int LAYOUT_ACTIVITYMINEDEREGISTER = 36;

  private static final int LAYOUT_ACTIVITYMINEDOWNLOADTABLE = 37;

  /**
   * The odd spelling must match the layout file name exactly, because the tag text
   * "layout/activity_mine_nikename_0" is built from it.
   */
  private static final int LAYOUT_ACTIVITYMINENIKENAME = 38;

  private static final int LAYOUT_ACTIVITYMINESECURITY = 39;

  private static final int LAYOUT_ACTIVITYMINESETTING = 40;

  /**
   * Number 41 follows activity_mine_setting (40) because after "activity_mine", "_" sorts before
   * "f". Numbers 1 to 224 follow the layout names in this character order.
   */
  private static final int LAYOUT_ACTIVITYMINEFEEDBACK = 41;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 42;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 43;

  private static final int LAYOUT_ACTIVITYORDERPAYMENT = 44;

  private static final int LAYOUT_ACTIVITYORDERRESULT = 45;

  private static final int LAYOUT_ACTIVITYORDERTABLE = 46;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 47;

  private static final int LAYOUT_ACTIVITYQUESTIONANSWER = 48;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 49;

  /**
   * The last number for method 0: (50 - 1) / 50 = 0.98, which truncates to 0.
   */
  private static final int LAYOUT_ACTIVITYQUESTIONRESULT = 50;

  /**
   * The first number for method 1: (51 - 1) / 50 = 1. Moving a case across this boundary without
   * moving its number would make it unreachable.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 51;

  private static final int LAYOUT_ACTIVITYSPLASH = 52;

  private static final int LAYOUT_ACTIVITYSTUDENTINFO = 53;

  private static final int LAYOUT_ACTIVITYTABHOST = 54;

  /**
   * The last activity layout; activities take 1 to 55, so they span methods 0 and 1.
   */
  private static final int LAYOUT_ACTIVITYTRIALCOURSEDETAIL = 55;

  /**
   * Dialog layouts take 56 to 74, right after the activities. This grouping affects only which
   * method holds each case, not how a binding is built.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 56;

  private static final int LAYOUT_DIALOGCLASSTEACHER = 57;

  private static final int LAYOUT_DIALOGCOMBOCOURSESELECT = 58;

  private static final int LAYOUT_DIALOGCOURSETABLECOURSECATEGORY = 59;

  private static final int LAYOUT_DIALOGCOURSETABLECOURSESORT = 60;

  private static final int LAYOUT_DIALOGCUSTOMER = 61;

  private static final int LAYOUT_DIALOGCUSTOMER2 = 62;

  /**
   * (63 - 1) / 50 = 1.24, which truncates to 1, so its case is in internalGetViewDataBinder1.
   */
  private static final int LAYOUT_DIALOGMAINPAGECHANNEL = 63;

  private static final int LAYOUT_DIALOGORDERCANCEL = 64;

  private static final int LAYOUT_DIALOGPOPUPAPPINFO = 65;

  private static final int LAYOUT_DIALOGQUESTIONANSWERSHEET = 66;

  private static final int LAYOUT_DIALOGQUESTIONANSWERPRACTICE = 67;

  private static final int LAYOUT_DIALOGQUESTIONANSWERREAD = 68;

  private static final int LAYOUT_DIALOGQUESTIONPURCHASE = 69;

  private static final int LAYOUT_DIALOGQUESTIONSETTING = 70;

  private static final int LAYOUT_DIALOGREGION = 71;

  private static final int LAYOUT_DIALOGSELECT = 72;

  private static final int LAYOUT_DIALOGSHARE = 73;

  /**
   * The last dialog layout, number 74.
   */
  private static final int LAYOUT_DIALOGSTUDENTSELECT = 74;

  /**
   * Fragment layouts take 75 to 80 and are routed exactly like activities and dialogs.
   */
  private static final int LAYOUT_FRAGMENTBOOK = 75;

  private static final int LAYOUT_FRAGMENTMAIN = 76;

  private static final int LAYOUT_FRAGMENTMEMBER = 77;

  private static final int LAYOUT_FRAGMENTMINE = 78;

  private static final int LAYOUT_FRAGMENTMODULE = 79;

  /**
   * The last fragment layout, number 80.
   */
  private static final int LAYOUT_FRAGMENTQUESTION = 80;

  /**
   * The only include layout, number 81. It gets its own binding class and is looked up like any
   * top-level layout.
   */
  private static final int LAYOUT_INCLUDEORDERDETAILADDRESS = 81;

  /**
   * Item layouts start at 82 and run to 217, spanning methods 1 to 4.
   */
  private static final int LAYOUT_ITEMADDHEAD = 82;

  private static final int LAYOUT_ITEMADDITEM = 83;

  private static final int LAYOUT_ITEMADDRESSTABLEITEM = 84;

  private static final int LAYOUT_ITEMAICHATAI = 85;

  private static final int LAYOUT_ITEMAICHATEXAMPLE = 86;

  /**
   * The three ai chat item layouts are 85, 86 and 87, in name order: ai, example, user.
   */
  private static final int LAYOUT_ITEMAICHATUSER = 87;

  private static final int LAYOUT_ITEMBOOKLIST = 88;

  private static final int LAYOUT_ITEMCHANNELHEAD = 89;

  private static final int LAYOUT_ITEMCHANNELITEM = 90;

  private static final int LAYOUT_ITEMCOMBOCOURSESELECT = 91;

  private static final int LAYOUT_ITEMCOMBODESCRIPTIONPAGEITEM = 92;

  private static final int LAYOUT_ITEMCOMBODETAILHEAD = 93;

  private static final int LAYOUT_ITEMCOMBODETAILSKU = 94;

  private static final int LAYOUT_ITEMCOMBOLISTCONTENT = 95;

  private static final int LAYOUT_ITEMCOMBOLISTPAGEITEM = 96;

  /**
   * Number 97: item_coupon sorts after item_combo_list_page_item (96) because "coup" comes after
   * "comb".
   */
  private static final int LAYOUT_ITEMCOUPON = 97;

  private static final int LAYOUT_ITEMCOURSEDETAILHEAD = 98;

  private static final int LAYOUT_ITEMCOURSEDOWNLOADTABLECONTENT = 99;

  /**
   * The last number for method 1: (100 - 1) / 50 = 1.98, which truncates to 1.
   */
  private static final int LAYOUT_ITEMCOURSEDOWNLOADTABLEROOTCHAPTER = 100;

  /**
   * The first number for method 2: (101 - 1) / 50 = 2. Its sibling rootchapter layout is 100 and
   * sits in method 1, so one family of layouts can straddle two methods.
   */
  private static final int LAYOUT_ITEMCOURSEDOWNLOADTABLESECONDARYCHAPTER = 101;

  private static final int LAYOUT_ITEMCOURSEDOWNLOADTABLETERTIARYCHAPTER = 102;

  private static final int LAYOUT_ITEMCOURSEFILEMATERIAL = 103;

  private static final int LAYOUT_ITEMCOURSEPLAYERCONTENT = 104;

  private static final int LAYOUT_ITEMCOURSETABLEBIZITEM = 105;

  private static final int LAYOUT_ITEMCOURSETABLEBIZTAG = 106;

  private static final int LAYOUT_ITEMCOURSETABLEITEM = 107;

  private static final int LAYOUT_ITEMCOURSETABLEONETOONEITEM = 108;

  private static final int LAYOUT_ITEMCOURSETABLESORTITEM = 109;

  /**
   * Number 110 comes before item_course_table_subjectchildren_tag (111) because the shorter name
   * is a prefix of the longer one.
   */
  private static final int LAYOUT_ITEMCOURSETABLESUBJECTTAG = 110;

  private static final int LAYOUT_ITEMCOURSETABLESUBJECTCHILDRENTAG = 111;

  private static final int LAYOUT_ITEMCOURSETABLETYPETAG = 112;

  /**
   * Number 113 comes before item_coursecategory_head (114) because after "item_course", "_" sorts
   * before "c".
   */
  private static final int LAYOUT_ITEMCOURSETERMSITEM = 113;

  /**
   * Number 114 starts the names that continue straight after "item_course" without an underscore.
   */
  private static final int LAYOUT_ITEMCOURSECATEGORYHEAD = 114;

  private static final int LAYOUT_ITEMCOURSETYPEITEM = 115;

  private static final int LAYOUT_ITEMDOWNLOADEDHEAD = 116;

  private static final int LAYOUT_ITEMDOWNLOADEDITEM = 117;

  private static final int LAYOUT_ITEMGUIDEFIRSTITEM = 118;

  private static final int LAYOUT_ITEMGUIDESECONDBODY = 119;

  private static final int LAYOUT_ITEMGUIDESECONDHEAD = 120;

  private static final int LAYOUT_ITEMGUIDESECONDITEM = 121;

  private static final int LAYOUT_ITEMKNOWLEDGETRUNKLEVEL1 = 122;

  private static final int LAYOUT_ITEMKNOWLEDGETRUNKNODE = 123;

  private static final int LAYOUT_ITEMKNOWLEDGETRUNKPOINT = 124;

  /**
   * The last of the four knowledge trunk layouts 122 to 125: level1, node, point, root.
   */
  private static final int LAYOUT_ITEMKNOWLEDGETRUNKROOT = 125;

  private static final int LAYOUT_ITEMLIVETABLELIST = 126;

  private static final int LAYOUT_ITEMMEMBERBOOK = 127;

  private static final int LAYOUT_ITEMMEMBERCOURSE = 128;

  private static final int LAYOUT_ITEMMEMBERPAPER = 129;

  private static final int LAYOUT_ITEMMESSAGECENTERHEAD = 130;

  private static final int LAYOUT_ITEMMESSAGECENTERITEM = 131;

  private static final int LAYOUT_ITEMMINECOURSEDETAILCONTENT = 132;

  private static final int LAYOUT_ITEMMINECOURSEDETAILROOTCHAPTER = 133;

  private static final int LAYOUT_ITEMMINECOURSEDETAILSECONDARYCHAPTER = 134;

  private static final int LAYOUT_ITEMMINECOURSEDETAILTERTIARYCHAPTER = 135;

  /**
   * The rootchapter and content layouts of this one-to-one family are 241 and 242. Related layouts
   * can therefore sit far apart in the numbering and in different methods.
   */
  private static final int LAYOUT_ITEMMINECOURSEONETOONESECONDARYCHAPTER = 136;

  private static final int LAYOUT_ITEMMINECOURSEONETOONETERTIARYCHAPTER = 137;

  private static final int LAYOUT_ITEMMINECOURSETABLEITEM = 138;

  /**
   * Number 139: one_to_one_item sorts after item (138) because "o" comes after "i".
   */
  private static final int LAYOUT_ITEMMINECOURSETABLEONETOONEITEM = 139;

  private static final int LAYOUT_ITEMMINEDOWNLOADEDHEAD = 140;

  private static final int LAYOUT_ITEMMINEDOWNLOADEDITEM = 141;

  private static final int LAYOUT_ITEMMINEDOWNLOADINGHEAD = 142;

  private static final int LAYOUT_ITEMMINEDOWNLOADINGITEM = 143;

  private static final int LAYOUT_ITEMORDERCONFIRMCOMBOCOURSE = 144;

  private static final int LAYOUT_ITEMORDERDETAILCOMBOCOURSE = 145;

  private static final int LAYOUT_ITEMORDERTABLEPAGEITEM = 146;

  private static final int LAYOUT_ITEMORDERCANCELITEM = 147;

  private static final int LAYOUT_ITEMPAGEBANNER = 148;

  private static final int LAYOUT_ITEMPAGEBOTTOM = 149;

  /**
   * The last number for method 2: (150 - 1) / 50 = 2.98, which truncates to 2.
   */
  private static final int LAYOUT_ITEMPAGECOURSEHEAD = 150;

  /**
   * The first number for method 3: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMPAGECOURSEITEM = 151;

  private static final int LAYOUT_ITEMPAGECOURSELISTCONTENT = 152;

  private static final int LAYOUT_ITEMPAGECOURSELISTROOTCHAPTER = 153;

  private static final int LAYOUT_ITEMPAGECOURSELISTSECONDARYCHAPTER = 154;

  private static final int LAYOUT_ITEMPAGECOURSELISTTERTIARYCHAPTER = 155;

  private static final int LAYOUT_ITEMPAGEFEATURE1 = 156;

  private static final int LAYOUT_ITEMPAGEHOTCOURSE = 157;

  private static final int LAYOUT_ITEMPAGELIVEITEM = 158;

  private static final int LAYOUT_ITEMPAGELIVELIST = 159;

  private static final int LAYOUT_ITEMPAGENAV = 160;

  private static final int LAYOUT_ITEMPAGENOTPURCHASEDITEM = 161;

  private static final int LAYOUT_ITEMPAGEORDERTABLEBOOKITEM = 162;

  /**
   * Number 163. The combo variant of this ordertable family is 243 and is handled in method 4,
   * although by name it would sort between 162 and 163.
   */
  private static final int LAYOUT_ITEMPAGEORDERTABLEITEM = 163;

  private static final int LAYOUT_ITEMPAGEORDERTABLEONETOONEITEM = 164;

  private static final int LAYOUT_ITEMPAGEORDERTABLEQUESTIONITEM = 165;

  private static final int LAYOUT_ITEMPAGEPURCHASEDITEM = 166;

  private static final int LAYOUT_ITEMPAGERECOMMEND = 167;

  private static final int LAYOUT_ITEMPAGESECTIONS = 168;

  private static final int LAYOUT_ITEMPAGESERVICERECOMMEND = 169;

  private static final int LAYOUT_ITEMPAGETEACHERDESCRIPTIONTEACHERITEM = 170;

  private static final int LAYOUT_ITEMPAGETRIALCOURSEHEAD = 171;

  private static final int LAYOUT_ITEMPAGETRIALCOURSEITEM = 172;

  private static final int LAYOUT_ITEMPAGETRIALCOURSELIST = 173;

  /**
   * Number 174 follows item_page_trial_course_list (173) because after "item_page_trial", "_"
   * sorts before "c".
   */
  private static final int LAYOUT_ITEMPAGETRIALCOURSE = 174;

  private static final int LAYOUT_ITEMPAGEUPCOMINGLIVE = 175;

  private static final int LAYOUT_ITEMPURCHASEDBODY = 176;

  private static final int LAYOUT_ITEMQUESTIONANSWERITEM = 177;

  private static final int LAYOUT_ITEMQUESTIONDAILYPRACTICE = 178;

  private static final int LAYOUT_ITEMQUESTIONDETAILCONTENT = 179;

  private static final int LAYOUT_ITEMQUESTIONDETAILROOTCHAPTER = 180;

  private static final int LAYOUT_ITEMQUESTIONDETAILSECONDARYCHAPTER = 181;

  private static final int LAYOUT_ITEMQUESTIONDETAILTERTIARYCHAPTER = 182;

  private static final int LAYOUT_ITEMQUESTIONMATERIALANALYSISPAGEITEM = 183;

  private static final int LAYOUT_ITEMQUESTIONMATERIALANALYSISSUBPAGEITEM = 184;

  private static final int LAYOUT_ITEMQUESTIONMULTIPLEITEM = 185;

  private static final int LAYOUT_ITEMQUESTIONMULTIPLEPAGEITEM = 186;

  /**
   * (187 - 1) / 50 = 3.72, which truncates to 3.
   */
  private static final int LAYOUT_ITEMQUESTIONMULTIPLEQUESTION = 187;

  private static final int LAYOUT_ITEMQUESTIONSECTIONTAB = 188;

  private static final int LAYOUT_ITEMQUESTIONSINGLEITEM = 189;

  private static final int LAYOUT_ITEMQUESTIONSINGLEPAGEITEM = 190;

  private static final int LAYOUT_ITEMQUESTIONSINGLEQUESTION = 191;

  private static final int LAYOUT_ITEMQUESTIONTODAYSTUDY = 192;

  private static final int LAYOUT_ITEMQUESTIONTRUEFALSEITEM = 193;

  private static final int LAYOUT_ITEMQUESTIONTRUEFALSEPAGEITEM = 194;

  private static final int LAYOUT_ITEMQUESTIONTRUEFALSEQUESTION = 195;

  /**
   * Number 196 follows the truefalse layouts ending at 195 because after "item_question", "_"
   * sorts before "a".
   */
  private static final int LAYOUT_ITEMQUESTIONANSWERPRACTICEHEAD = 196;

  private static final int LAYOUT_ITEMQUESTIONANSWERPRACTICEITEM = 197;

  private static final int LAYOUT_ITEMQUESTIONANSWERREADHEAD = 198;

  private static final int LAYOUT_ITEMQUESTIONANSWERREADITEM = 199;

  /**
   * The last number for method 3: (200 - 1) / 50 = 3.98, which truncates to 3.
   */
  private static final int LAYOUT_ITEMQUESTIONRESULTHEAD = 200;

  /**
   * The first number for method 4: (201 - 1) / 50 = 4. Its head layout is 200 and sits in method
   * 3.
   */
  private static final int LAYOUT_ITEMQUESTIONRESULTITEM = 201;

  private static final int LAYOUT_ITEMREGIONITEM = 202;

  private static final int LAYOUT_ITEMSEARCHBOOK = 203;

  private static final int LAYOUT_ITEMSEARCHCOURSE = 204;

  /**
   * Number 205 comes right after item_search_course (204), whose name is its prefix.
   */
  private static final int LAYOUT_ITEMSEARCHCOURSE1V1 = 205;

  private static final int LAYOUT_ITEMSEARCHEXAM = 206;

  private static final int LAYOUT_ITEMSEARCHRANKPANEL = 207;

  private static final int LAYOUT_ITEMSTUDENTSELECT = 208;

  private static final int LAYOUT_ITEMSUBJECTITEM = 209;

  /**
   * The last of the run 1 to 210 that is put into the lookup tables in number order.
   */
  private static final int LAYOUT_ITEMSUBJECTCHILDRENITEM = 210;

  /**
   * Numbers 211 to 224 still follow name order, but their puts and cases come after 225 to 230.
   */
  private static final int LAYOUT_ITEMTRIALCOURSELESSON = 211;

  private static final int LAYOUT_ITEMTRIALCOURSELISTPAGEITEM = 212;

  private static final int LAYOUT_ITEMTRIALCOURSENOTEPAGEITEM = 213;

  private static final int LAYOUT_ITEMTRIALCOURSELISTCONTENT = 214;

  private static final int LAYOUT_ITEMTRIALCOURSELISTROOTCHAPTER = 215;

  private static final int LAYOUT_ITEMTRIALTEACHERDESCRIPTIONCOURSEITEM = 216;

  /**
   * The last item layout in name order, number 217.
   */
  private static final int LAYOUT_ITEMTRIALTEACHERDESCRIPTIONTEACHERITEM = 217;

  /**
   * Page layouts take 218 to 224, the end of the name-ordered run.
   */
  private static final int LAYOUT_PAGEBOOKITEM = 218;

  private static final int LAYOUT_PAGEERRORPOOLITEM = 219;

  private static final int LAYOUT_PAGEITEM = 220;

  private static final int LAYOUT_PAGELIVETABLELIST = 221;

  private static final int LAYOUT_PAGEMINECOURSETABLELIST = 222;

  private static final int LAYOUT_PAGEQUESTIONITEM = 223;

  /**
   * 224 is the last name-ordered number. (224 - 1) / 50 = 4.46, which truncates to 4.
   */
  private static final int LAYOUT_PAGESYNCPRACTICEITEM = 224;

  /**
   * From 225 on, numbers do not follow name order. item_page_none would sort between item_page_nav
   * (160) and item_page_notpurchased_item (161), yet it is numbered after all 224 sorted layouts.
   */
  private static final int LAYOUT_ITEMPAGENONE = 225;

  private static final int LAYOUT_ITEMCOURSEDESCRIPTIONPAGEITEM = 226;

  private static final int LAYOUT_ITEMCOURSELISTPAGEITEM = 227;

  private static final int LAYOUT_ITEMTEACHERDESCRIPTIONPAGEITEM = 228;

  private static final int LAYOUT_ITEMCOURSENOTEPAGEITEM = 229;

  /**
   * Numbers 226 to 230 are five page item layouts grouped together, outside name order.
   */
  private static final int LAYOUT_ITEMCOURSEMATERIALPAGEITEM = 230;

  private static final int LAYOUT_ITEMTRIALCOURSEDESCRIPTIONPAGEITEM = 231;

  private static final int LAYOUT_ITEMTRIALTEACHERDESCRIPTIONPAGEITEM = 232;

  private static final int LAYOUT_ITEMCOMBOTEACHERPAGEITEM = 233;

  private static final int LAYOUT_ITEMCOMBOTEACHERITEM = 234;

  /**
   * Numbers 235 and 236 are the combo list chapter layouts; their content and page item siblings
   * are 95 and 96.
   */
  private static final int LAYOUT_ITEMCOMBOLISTROOTCHAPTER = 235;

  private static final int LAYOUT_ITEMCOMBOLISTSECONDARYCHAPTER = 236;

  private static final int LAYOUT_ITEMCOURSEPLAYERROOTCHAPTER = 237;

  private static final int LAYOUT_ITEMCOURSEPLAYERSECONDARYCHAPTER = 238;

  private static final int LAYOUT_ITEMCOURSEPLAYERTERTIARYCHAPTER = 239;

  private static final int LAYOUT_ITEMCOURSETABLECOMBOITEM = 240;

  /**
   * Number 241 is the one-to-one rootchapter; its secondary and tertiary chapter siblings are 136
   * and 137.
   */
  private static final int LAYOUT_ITEMMINECOURSEONETOONEROOTCHAPTER = 241;

  /**
   * Number 242 is the one-to-one content layout, also far from its chapter siblings.
   */
  private static final int LAYOUT_ITEMMINECOURSEONETOONECONTENT = 242;

  /**
   * The highest number: (243 - 1) / 50 = 4.84, which truncates to 4. Numbers up to 250 would still
   * go to method 4. From 251 the index would be 5, which getDataBinder has no case for, so such a
   * layout would get null.
   */
  private static final int LAYOUT_ITEMPAGEORDERTABLECOMBOITEM = 243;

  /**
   * Keys are R.layout ids and values are the numbers above. The switches are keyed by these small
   * numbers, so every layout served here needs a put below; a layout without one gets 0 from get,
   * and getDataBinder returns null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(224);

  static {
    // The order of puts does not matter: SparseIntArray keeps its keys sorted and finds them by
    // binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_activity, LAYOUT_ACTIVITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_address_add, LAYOUT_ACTIVITYADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_address_table, LAYOUT_ACTIVITYADDRESSTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_ai_chat, LAYOUT_ACTIVITYAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_code_login, LAYOUT_ACTIVITYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_code_phone, LAYOUT_ACTIVITYCODEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_combo_detail, LAYOUT_ACTIVITYCOMBODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_course_downloadtable, LAYOUT_ACTIVITYCOURSEDOWNLOADTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_course_lecture, LAYOUT_ACTIVITYCOURSELECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_course_player, LAYOUT_ACTIVITYCOURSEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_course_table, LAYOUT_ACTIVITYCOURSETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_course_terms_table, LAYOUT_ACTIVITYCOURSETERMSTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_download_table, LAYOUT_ACTIVITYDOWNLOADTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_error_book, LAYOUT_ACTIVITYERRORBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_guide_first, LAYOUT_ACTIVITYGUIDEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_guide_second, LAYOUT_ACTIVITYGUIDESECOND);
    // activity_h5 maps to 21, and (21 - 1) / 50 = 0, so its binding is built in
    // internalGetViewDataBinder0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_landscape_player, LAYOUT_ACTIVITYLANDSCAPEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_live_table, LAYOUT_ACTIVITYLIVETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_account, LAYOUT_ACTIVITYMINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_agreement, LAYOUT_ACTIVITYMINEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_changepassword_step1, LAYOUT_ACTIVITYMINECHANGEPASSWORDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_changepassword_step2, LAYOUT_ACTIVITYMINECHANGEPASSWORDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_changepassword_step3, LAYOUT_ACTIVITYMINECHANGEPASSWORDSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_changephone_step1, LAYOUT_ACTIVITYMINECHANGEPHONESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_changephone_step2, LAYOUT_ACTIVITYMINECHANGEPHONESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_course_detail, LAYOUT_ACTIVITYMINECOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_course_one_to_one_detail, LAYOUT_ACTIVITYMINECOURSEONETOONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_course_table, LAYOUT_ACTIVITYMINECOURSETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_deregister, LAYOUT_ACTIVITYMINEDEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_download_table, LAYOUT_ACTIVITYMINEDOWNLOADTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_nikename, LAYOUT_ACTIVITYMINENIKENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_security, LAYOUT_ACTIVITYMINESECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_mine_setting, LAYOUT_ACTIVITYMINESETTING);
    // Maps to 41. The value, not the position of this put, decides the routing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_minefeedback, LAYOUT_ACTIVITYMINEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_order_payment, LAYOUT_ACTIVITYORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_order_result, LAYOUT_ACTIVITYORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_order_table, LAYOUT_ACTIVITYORDERTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_question_answer, LAYOUT_ACTIVITYQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    // Maps to 50, the last number handled by internalGetViewDataBinder0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_question_result, LAYOUT_ACTIVITYQUESTIONRESULT);
    // Maps to 51, the first number handled by internalGetViewDataBinder1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_student_info, LAYOUT_ACTIVITYSTUDENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_tabhost, LAYOUT_ACTIVITYTABHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.activity_trial_course_detail, LAYOUT_ACTIVITYTRIALCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_classteacher, LAYOUT_DIALOGCLASSTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_combo_course_select, LAYOUT_DIALOGCOMBOCOURSESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_coursetable_coursecategory, LAYOUT_DIALOGCOURSETABLECOURSECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_coursetable_coursesort, LAYOUT_DIALOGCOURSETABLECOURSESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_customer, LAYOUT_DIALOGCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_customer2, LAYOUT_DIALOGCUSTOMER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_mainpage_channel, LAYOUT_DIALOGMAINPAGECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_ordercancel, LAYOUT_DIALOGORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_popup_app_info, LAYOUT_DIALOGPOPUPAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_questionanswer_sheet, LAYOUT_DIALOGQUESTIONANSWERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_questionanswerpractice, LAYOUT_DIALOGQUESTIONANSWERPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_questionanswerread, LAYOUT_DIALOGQUESTIONANSWERREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_questionpurchase, LAYOUT_DIALOGQUESTIONPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_questionsetting, LAYOUT_DIALOGQUESTIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_region, LAYOUT_DIALOGREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_select, LAYOUT_DIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.dialog_student_select, LAYOUT_DIALOGSTUDENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.fragment_module, LAYOUT_FRAGMENTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    // The include layout maps to 81 and is served by internalGetViewDataBinder1 like any top-level
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.include_order_detail_address, LAYOUT_INCLUDEORDERDETAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_add_head, LAYOUT_ITEMADDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_add_item, LAYOUT_ITEMADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_address_table_item, LAYOUT_ITEMADDRESSTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_ai_chat_ai, LAYOUT_ITEMAICHATAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_ai_chat_example, LAYOUT_ITEMAICHATEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_ai_chat_user, LAYOUT_ITEMAICHATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_book_list, LAYOUT_ITEMBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_channel_head, LAYOUT_ITEMCHANNELHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_channel_item, LAYOUT_ITEMCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_combo_course_select, LAYOUT_ITEMCOMBOCOURSESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_combo_description_page_item, LAYOUT_ITEMCOMBODESCRIPTIONPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_combo_detail_head, LAYOUT_ITEMCOMBODETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_combo_detail_sku, LAYOUT_ITEMCOMBODETAILSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_combo_list_content, LAYOUT_ITEMCOMBOLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_combo_list_page_item, LAYOUT_ITEMCOMBOLISTPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_detail_head, LAYOUT_ITEMCOURSEDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_downloadtable_content, LAYOUT_ITEMCOURSEDOWNLOADTABLECONTENT);
    // Maps to 100, the last number for method 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_downloadtable_rootchapter, LAYOUT_ITEMCOURSEDOWNLOADTABLEROOTCHAPTER);
    // Maps to 101, so this chapter layout is built in method 2 while its rootchapter sibling, one
    // line up, is built in method 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_downloadtable_secondarychapter, LAYOUT_ITEMCOURSEDOWNLOADTABLESECONDARYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_downloadtable_tertiarychapter, LAYOUT_ITEMCOURSEDOWNLOADTABLETERTIARYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_file_material, LAYOUT_ITEMCOURSEFILEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_player_content, LAYOUT_ITEMCOURSEPLAYERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_table_biz_item, LAYOUT_ITEMCOURSETABLEBIZITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_table_biz_tag, LAYOUT_ITEMCOURSETABLEBIZTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_table_item, LAYOUT_ITEMCOURSETABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_table_one_to_one_item, LAYOUT_ITEMCOURSETABLEONETOONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_table_sort_item, LAYOUT_ITEMCOURSETABLESORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_table_subject_tag, LAYOUT_ITEMCOURSETABLESUBJECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_table_subjectchildren_tag, LAYOUT_ITEMCOURSETABLESUBJECTCHILDRENTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_table_type_tag, LAYOUT_ITEMCOURSETABLETYPETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_terms_item, LAYOUT_ITEMCOURSETERMSITEM);
    // Maps to 114; see the constant for why it follows 113 in name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_coursecategory_head, LAYOUT_ITEMCOURSECATEGORYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_coursetype_item, LAYOUT_ITEMCOURSETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_downloaded_head, LAYOUT_ITEMDOWNLOADEDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_downloaded_item, LAYOUT_ITEMDOWNLOADEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_guide_first_item, LAYOUT_ITEMGUIDEFIRSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_guide_second_body, LAYOUT_ITEMGUIDESECONDBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_guide_second_head, LAYOUT_ITEMGUIDESECONDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_guide_second_item, LAYOUT_ITEMGUIDESECONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_knowledge_trunk_level1, LAYOUT_ITEMKNOWLEDGETRUNKLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_knowledge_trunk_node, LAYOUT_ITEMKNOWLEDGETRUNKNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_knowledge_trunk_point, LAYOUT_ITEMKNOWLEDGETRUNKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_knowledge_trunk_root, LAYOUT_ITEMKNOWLEDGETRUNKROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_live_table_list, LAYOUT_ITEMLIVETABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_member_book, LAYOUT_ITEMMEMBERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_member_course, LAYOUT_ITEMMEMBERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_member_paper, LAYOUT_ITEMMEMBERPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_message_center_head, LAYOUT_ITEMMESSAGECENTERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_message_center_item, LAYOUT_ITEMMESSAGECENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_mine_course_detail_content, LAYOUT_ITEMMINECOURSEDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_mine_course_detail_rootchapter, LAYOUT_ITEMMINECOURSEDETAILROOTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_mine_course_detail_secondarychapter, LAYOUT_ITEMMINECOURSEDETAILSECONDARYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_mine_course_detail_tertiarychapter, LAYOUT_ITEMMINECOURSEDETAILTERTIARYCHAPTER);
    // Maps to 136. Its rootchapter and content siblings are put much later, at 241 and 242.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_mine_course_one_to_one_secondarychapter, LAYOUT_ITEMMINECOURSEONETOONESECONDARYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_mine_course_one_to_one_tertiarychapter, LAYOUT_ITEMMINECOURSEONETOONETERTIARYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_mine_course_table_item, LAYOUT_ITEMMINECOURSETABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_mine_course_table_one_to_one_item, LAYOUT_ITEMMINECOURSETABLEONETOONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_mine_downloaded_head, LAYOUT_ITEMMINEDOWNLOADEDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_mine_downloaded_item, LAYOUT_ITEMMINEDOWNLOADEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_mine_downloading_head, LAYOUT_ITEMMINEDOWNLOADINGHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_mine_downloading_item, LAYOUT_ITEMMINEDOWNLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_order_confirm_combo_course, LAYOUT_ITEMORDERCONFIRMCOMBOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_order_detail_combo_course, LAYOUT_ITEMORDERDETAILCOMBOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_order_table_page_item, LAYOUT_ITEMORDERTABLEPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_ordercancel_item, LAYOUT_ITEMORDERCANCELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_banner, LAYOUT_ITEMPAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_bottom, LAYOUT_ITEMPAGEBOTTOM);
    // Maps to 150, the last number for method 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_course_head, LAYOUT_ITEMPAGECOURSEHEAD);
    // Maps to 151, the first number for method 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_course_item, LAYOUT_ITEMPAGECOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_courselist_content, LAYOUT_ITEMPAGECOURSELISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_courselist_rootchapter, LAYOUT_ITEMPAGECOURSELISTROOTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_courselist_secondarychapter, LAYOUT_ITEMPAGECOURSELISTSECONDARYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_courselist_tertiarychapter, LAYOUT_ITEMPAGECOURSELISTTERTIARYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_feature1, LAYOUT_ITEMPAGEFEATURE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_hotcourse, LAYOUT_ITEMPAGEHOTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_live_item, LAYOUT_ITEMPAGELIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_live_list, LAYOUT_ITEMPAGELIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_nav, LAYOUT_ITEMPAGENAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_notpurchased_item, LAYOUT_ITEMPAGENOTPURCHASEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_ordertable_book_item, LAYOUT_ITEMPAGEORDERTABLEBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_ordertable_item, LAYOUT_ITEMPAGEORDERTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_ordertable_one_to_one_item, LAYOUT_ITEMPAGEORDERTABLEONETOONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_ordertable_question_item, LAYOUT_ITEMPAGEORDERTABLEQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_purchased_item, LAYOUT_ITEMPAGEPURCHASEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_recommend, LAYOUT_ITEMPAGERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_sections, LAYOUT_ITEMPAGESECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_service_recommend, LAYOUT_ITEMPAGESERVICERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_teacherdescription_teacher_item, LAYOUT_ITEMPAGETEACHERDESCRIPTIONTEACHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_trial_course_head, LAYOUT_ITEMPAGETRIALCOURSEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_trial_course_item, LAYOUT_ITEMPAGETRIALCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_trial_course_list, LAYOUT_ITEMPAGETRIALCOURSELIST);
    // Maps to 174, so (174 - 1) / 50 = 3 routes it to internalGetViewDataBinder3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_trialcourse, LAYOUT_ITEMPAGETRIALCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_upcoming_live, LAYOUT_ITEMPAGEUPCOMINGLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_purchased_body, LAYOUT_ITEMPURCHASEDBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_answer_item, LAYOUT_ITEMQUESTIONANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_daily_practice, LAYOUT_ITEMQUESTIONDAILYPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_detail_content, LAYOUT_ITEMQUESTIONDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_detail_rootchapter, LAYOUT_ITEMQUESTIONDETAILROOTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_detail_secondarychapter, LAYOUT_ITEMQUESTIONDETAILSECONDARYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_detail_tertiarychapter, LAYOUT_ITEMQUESTIONDETAILTERTIARYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_materialanalysis_page_item, LAYOUT_ITEMQUESTIONMATERIALANALYSISPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_materialanalysis_subpage_item, LAYOUT_ITEMQUESTIONMATERIALANALYSISSUBPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_multiple_item, LAYOUT_ITEMQUESTIONMULTIPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_multiple_page_item, LAYOUT_ITEMQUESTIONMULTIPLEPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_multiple_question, LAYOUT_ITEMQUESTIONMULTIPLEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_section_tab, LAYOUT_ITEMQUESTIONSECTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_single_item, LAYOUT_ITEMQUESTIONSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_single_page_item, LAYOUT_ITEMQUESTIONSINGLEPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_single_question, LAYOUT_ITEMQUESTIONSINGLEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_today_study, LAYOUT_ITEMQUESTIONTODAYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_truefalse_item, LAYOUT_ITEMQUESTIONTRUEFALSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_truefalse_page_item, LAYOUT_ITEMQUESTIONTRUEFALSEPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_question_truefalse_question, LAYOUT_ITEMQUESTIONTRUEFALSEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_questionanswerpractice_head, LAYOUT_ITEMQUESTIONANSWERPRACTICEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_questionanswerpractice_item, LAYOUT_ITEMQUESTIONANSWERPRACTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_questionanswerread_head, LAYOUT_ITEMQUESTIONANSWERREADHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_questionanswerread_item, LAYOUT_ITEMQUESTIONANSWERREADITEM);
    // Maps to 200, the last number for method 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_questionresult_head, LAYOUT_ITEMQUESTIONRESULTHEAD);
    // Maps to 201, the first number for method 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_questionresult_item, LAYOUT_ITEMQUESTIONRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_region_item, LAYOUT_ITEMREGIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_search_book, LAYOUT_ITEMSEARCHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_search_course, LAYOUT_ITEMSEARCHCOURSE);
    // Maps to 205, which goes to method 4 like everything from 201 on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_search_course_1v1, LAYOUT_ITEMSEARCHCOURSE1V1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_search_exam, LAYOUT_ITEMSEARCHEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_search_rank_panel, LAYOUT_ITEMSEARCHRANKPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_student_select, LAYOUT_ITEMSTUDENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_subject_item, LAYOUT_ITEMSUBJECTITEM);
    // Up to here the puts follow number order, 1 to 210.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_subjectchildren_item, LAYOUT_ITEMSUBJECTCHILDRENITEM);
    // item_page_none maps to 225, so the puts leave number order here: 225 to 230 come next, then
    // 211 to 224, then 231 to 243.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_none, LAYOUT_ITEMPAGENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_description_page_item, LAYOUT_ITEMCOURSEDESCRIPTIONPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_list_page_item, LAYOUT_ITEMCOURSELISTPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_teacher_description_page_item, LAYOUT_ITEMTEACHERDESCRIPTIONPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_note_page_item, LAYOUT_ITEMCOURSENOTEPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_material_page_item, LAYOUT_ITEMCOURSEMATERIALPAGEITEM);
    // Back to 211; entries 211 to 224 continue the name order of 1 to 210.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_trial_course_lesson, LAYOUT_ITEMTRIALCOURSELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_trial_course_list_page_item, LAYOUT_ITEMTRIALCOURSELISTPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_trial_course_note_page_item, LAYOUT_ITEMTRIALCOURSENOTEPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_trial_courselist_content, LAYOUT_ITEMTRIALCOURSELISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_trial_courselist_rootchapter, LAYOUT_ITEMTRIALCOURSELISTROOTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_trial_teacherdescription_course_item, LAYOUT_ITEMTRIALTEACHERDESCRIPTIONCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_trial_teacherdescription_teacher_item, LAYOUT_ITEMTRIALTEACHERDESCRIPTIONTEACHERITEM);
    // page_book_item maps to 218, the first of the page layouts 218 to 224.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.page_book_item, LAYOUT_PAGEBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.page_errorpool_item, LAYOUT_PAGEERRORPOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.page_item, LAYOUT_PAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.page_live_table_list, LAYOUT_PAGELIVETABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.page_mine_course_table_list, LAYOUT_PAGEMINECOURSETABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.page_question_item, LAYOUT_PAGEQUESTIONITEM);
    // 224 is the last number that follows name order; its case is in internalGetViewDataBinder4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.page_syncpractice_item, LAYOUT_PAGESYNCPRACTICEITEM);
    // From 231 on the puts follow the numbers again, up to 243.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_trial_course_description_page_item, LAYOUT_ITEMTRIALCOURSEDESCRIPTIONPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_trial_teacher_description_page_item, LAYOUT_ITEMTRIALTEACHERDESCRIPTIONPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_combo_teacher_page_item, LAYOUT_ITEMCOMBOTEACHERPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_combo_teacher_item, LAYOUT_ITEMCOMBOTEACHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_combo_list_rootchapter, LAYOUT_ITEMCOMBOLISTROOTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_combo_list_secondarychapter, LAYOUT_ITEMCOMBOLISTSECONDARYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_player_rootchapter, LAYOUT_ITEMCOURSEPLAYERROOTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_player_secondarychapter, LAYOUT_ITEMCOURSEPLAYERSECONDARYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_player_tertiarychapter, LAYOUT_ITEMCOURSEPLAYERTERTIARYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_course_table_combo_item, LAYOUT_ITEMCOURSETABLECOMBOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_mine_course_one_to_one_rootchapter, LAYOUT_ITEMMINECOURSEONETOONEROOTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_mine_course_one_to_one_content, LAYOUT_ITEMMINECOURSEONETOONECONTENT);
    // 243 is the largest value in the table; (243 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenroto.core.R.layout.item_page_ordertable_combo_item, LAYOUT_ITEMPAGEORDERTABLECOMBOITEM);
  }

  /**
   * Serves numbers 1 to 50, those for which (n - 1) / 50 is 0. Every case follows one pattern: the
   * view's tag must equal the layout's own tag text before its binding class is built from the
   * component and view, and a different tag throws. A number that reaches this switch without a
   * case falls out and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinder0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Reached for number 1, since (1 - 1) / 50 = 0 sends it here. getDataBinder has already
      // rejected a null tag.
      case  LAYOUT_ACTIVITYACTIVITY: {
        // equals is called on the literal, so a tag that is not a String fails this test and
        // reaches the throw instead of causing ClassCastException.
        if ("layout/activity_activity_0".equals(tag)) {
          return new ActivityActivityBindingImpl(component, view);
        }
        // A non-null tag that differs, such as one from another layout, ends here. The message
        // names the expected layout and echoes the tag received.
        throw new IllegalArgumentException("The tag for activity_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSADD: {
        if ("layout/activity_address_add_0".equals(tag)) {
          return new ActivityAddressAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDIT: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSTABLE: {
        if ("layout/activity_address_table_0".equals(tag)) {
          return new ActivityAddressTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAICHAT: {
        if ("layout/activity_ai_chat_0".equals(tag)) {
          return new ActivityAiChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKDETAIL: {
        if ("layout/activity_book_detail_0".equals(tag)) {
          return new ActivityBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
      }
      // activity_code_login is number 7, and (7 - 1) / 50 = 0 routes it here, where the tag must
      // read exactly "layout/activity_code_login_0".
      case  LAYOUT_ACTIVITYCODELOGIN: {
        if ("layout/activity_code_login_0".equals(tag)) {
          return new ActivityCodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCODEPHONE: {
        if ("layout/activity_code_phone_0".equals(tag)) {
          return new ActivityCodePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMBODETAIL: {
        if ("layout/activity_combo_detail_0".equals(tag)) {
          return new ActivityComboDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDOWNLOADTABLE: {
        if ("layout/activity_course_downloadtable_0".equals(tag)) {
          return new ActivityCourseDownloadtableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_downloadtable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSELECTURE: {
        if ("layout/activity_course_lecture_0".equals(tag)) {
          return new ActivityCourseLectureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_lecture is invalid. Received: " + tag);
      }
      // Number 14. Every case block ends in return or throw, so a view tagged for a neighbour such
      // as 13 or 15 throws here instead of falling through to the next case.
      case  LAYOUT_ACTIVITYCOURSEPLAYER: {
        if ("layout/activity_course_player_0".equals(tag)) {
          return new ActivityCoursePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSETABLE: {
        if ("layout/activity_course_table_0".equals(tag)) {
          return new ActivityCourseTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSETERMSTABLE: {
        if ("layout/activity_course_terms_table_0".equals(tag)) {
          return new ActivityCourseTermsTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_terms_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADTABLE: {
        if ("layout/activity_download_table_0".equals(tag)) {
          return new ActivityDownloadTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERRORBOOK: {
        if ("layout/activity_error_book_0".equals(tag)) {
          return new ActivityErrorBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEFIRST: {
        if ("layout/activity_guide_first_0".equals(tag)) {
          return new ActivityGuideFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDESECOND: {
        if ("layout/activity_guide_second_0".equals(tag)) {
          return new ActivityGuideSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_second is invalid. Received: " + tag);
      }
      // Number 21: getLayoutId("layout/activity_h5_0") gives the R.layout id,
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 21, and (21 - 1) / 50 = 0 lands here.
      case  LAYOUT_ACTIVITYH5: {
        if ("layout/activity_h5_0".equals(tag)) {
          return new ActivityH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
      }
      // Number 22. The binding object is created only after the tag matches, so a wrong tag never
      // produces a binding.
      case  LAYOUT_ACTIVITYLANDSCAPEPLAYER: {
        if ("layout/activity_landscape_player_0".equals(tag)) {
          return new ActivityLandscapePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landscape_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVETABLE: {
        if ("layout/activity_live_table_0".equals(tag)) {
          return new ActivityLiveTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEACCOUNT: {
        if ("layout/activity_mine_account_0".equals(tag)) {
          return new ActivityMineAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEAGREEMENT: {
        if ("layout/activity_mine_agreement_0".equals(tag)) {
          return new ActivityMineAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_agreement is invalid. Received: " + tag);
      }
      // The first of three step layouts, 28 to 30. Each accepts only its own tag, so a step-two
      // root passed as step one throws.
      case  LAYOUT_ACTIVITYMINECHANGEPASSWORDSTEP1: {
        if ("layout/activity_mine_changepassword_step1_0".equals(tag)) {
          return new ActivityMineChangepasswordStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_changepassword_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECHANGEPASSWORDSTEP2: {
        if ("layout/activity_mine_changepassword_step2_0".equals(tag)) {
          return new ActivityMineChangepasswordStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_changepassword_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECHANGEPASSWORDSTEP3: {
        if ("layout/activity_mine_changepassword_step3_0".equals(tag)) {
          return new ActivityMineChangepasswordStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_changepassword_step3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECHANGEPHONESTEP1: {
        if ("layout/activity_mine_changephone_step1_0".equals(tag)) {
          return new ActivityMineChangephoneStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_changephone_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECHANGEPHONESTEP2: {
        if ("layout/activity_mine_changephone_step2_0".equals(tag)) {
          return new ActivityMineChangephoneStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_changephone_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECOURSEDETAIL: {
        if ("layout/activity_mine_course_detail_0".equals(tag)) {
          return new ActivityMineCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_course_detail is invalid. Received: " + tag);
      }
      // Number 34. String.equals is case sensitive, so a tag differing only in letter case still
      // throws.
      case  LAYOUT_ACTIVITYMINECOURSEONETOONEDETAIL: {
        if ("layout/activity_mine_course_one_to_one_detail_0".equals(tag)) {
          return new ActivityMineCourseOneToOneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_course_one_to_one_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECOURSETABLE: {
        if ("layout/activity_mine_course_table_0".equals(tag)) {
          return new ActivityMineCourseTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_course_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEDEREGISTER: {
        if ("layout/activity_mine_deregister_0".equals(tag)) {
          return new ActivityMineDeregisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_deregister is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEDOWNLOADTABLE: {
        if ("layout/activity_mine_download_table_0".equals(tag)) {
          return new ActivityMineDownloadTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_download_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINENIKENAME: {
        if ("layout/activity_mine_nikename_0".equals(tag)) {
          return new ActivityMineNikenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_nikename is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINESECURITY: {
        if ("layout/activity_mine_security_0".equals(tag)) {
          return new ActivityMineSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINESETTING: {
        if ("layout/activity_mine_setting_0".equals(tag)) {
          return new ActivityMineSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " + tag);
      }
      // Number 41. Its case sits after activity_mine_setting (40) only because of name order;
      // matching is by value.
      case  LAYOUT_ACTIVITYMINEFEEDBACK: {
        if ("layout/activity_minefeedback_0".equals(tag)) {
          return new ActivityMinefeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minefeedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRM: {
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new ActivityOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPAYMENT: {
        if ("layout/activity_order_payment_0".equals(tag)) {
          return new ActivityOrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERRESULT: {
        if ("layout/activity_order_result_0".equals(tag)) {
          return new ActivityOrderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERTABLE: {
        if ("layout/activity_order_table_0".equals(tag)) {
          return new ActivityOrderTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_table is invalid. Received: " + tag);
      }
      // (47 - 1) / 50 = 0.92, which truncates to 0, so this case belongs in method 0.
      case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
        if ("layout/activity_password_login_0".equals(tag)) {
          return new ActivityPasswordLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONANSWER: {
        if ("layout/activity_question_answer_0".equals(tag)) {
          return new ActivityQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
        if ("layout/activity_question_detail_0".equals(tag)) {
          return new ActivityQuestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
      }
      // Number 50, the last case here: (50 - 1) / 50 = 0.98, which truncates to 0, while 51
      // already goes to internalGetViewDataBinder1.
      case  LAYOUT_ACTIVITYQUESTIONRESULT: {
        if ("layout/activity_question_result_0".equals(tag)) {
          return new ActivityQuestionResultBindingImpl(component, view);
        }
        // Like every throw in these switches this is an IllegalArgumentException, whereas a
        // missing tag was rejected earlier with a plain RuntimeException.
        throw new IllegalArgumentException("The tag for activity_question_result is invalid. Received: " + tag);
      }
    }
    // Returned for a number that has no case in this method.
    return null;
  }

  /**
   * Serves numbers 51 to 100, where integer division gives 1: (51 - 1) / 50 = 1 and (100 - 1) / 50
   * = 1.98, which truncates to 1. It covers the last activity layouts, all dialog and fragment
   * layouts, the include layout and the first item layouts.
   */
  private final ViewDataBinding internalGetViewDataBinder1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51 opens this method: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        // A wrong non-null tag for activity_search ends here. The other cases are not tried,
        // because the block ends in this throw.
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTINFO: {
        if ("layout/activity_student_info_0".equals(tag)) {
          return new ActivityStudentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABHOST: {
        if ("layout/activity_tabhost_0".equals(tag)) {
          return new ActivityTabhostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tabhost is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIALCOURSEDETAIL: {
        if ("layout/activity_trial_course_detail_0".equals(tag)) {
          return new ActivityTrialCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trial_course_detail is invalid. Received: " + tag);
      }
      // Number 56, the first dialog layout. A dialog root is checked against the same
      // "layout/<name>_0" pattern as an activity root.
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLASSTEACHER: {
        if ("layout/dialog_classteacher_0".equals(tag)) {
          return new DialogClassteacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_classteacher is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMBOCOURSESELECT: {
        if ("layout/dialog_combo_course_select_0".equals(tag)) {
          return new DialogComboCourseSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_combo_course_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSETABLECOURSECATEGORY: {
        if ("layout/dialog_coursetable_coursecategory_0".equals(tag)) {
          return new DialogCoursetableCoursecategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coursetable_coursecategory is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSETABLECOURSESORT: {
        if ("layout/dialog_coursetable_coursesort_0".equals(tag)) {
          return new DialogCoursetableCoursesortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coursetable_coursesort is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMER: {
        if ("layout/dialog_customer_0".equals(tag)) {
          return new DialogCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_customer is invalid. Received: " + tag);
      }
      // Number 62: dialog_customer2 follows dialog_customer (61) because the shorter name is a
      // prefix of the longer one.
      case  LAYOUT_DIALOGCUSTOMER2: {
        if ("layout/dialog_customer2_0".equals(tag)) {
          return new DialogCustomer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_customer2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAINPAGECHANNEL: {
        if ("layout/dialog_mainpage_channel_0".equals(tag)) {
          return new DialogMainpageChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mainpage_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERCANCEL: {
        if ("layout/dialog_ordercancel_0".equals(tag)) {
          return new DialogOrdercancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ordercancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUPAPPINFO: {
        if ("layout/dialog_popup_app_info_0".equals(tag)) {
          return new DialogPopupAppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_app_info is invalid. Received: " + tag);
      }
      // Number 66 comes before dialog_questionanswerpractice (67) because after
      // "dialog_questionanswer", "_" sorts before "p".
      case  LAYOUT_DIALOGQUESTIONANSWERSHEET: {
        if ("layout/dialog_questionanswer_sheet_0".equals(tag)) {
          return new DialogQuestionanswerSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_questionanswer_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTIONANSWERPRACTICE: {
        if ("layout/dialog_questionanswerpractice_0".equals(tag)) {
          return new DialogQuestionanswerpracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_questionanswerpractice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTIONANSWERREAD: {
        if ("layout/dialog_questionanswerread_0".equals(tag)) {
          return new DialogQuestionanswerreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_questionanswerread is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTIONPURCHASE: {
        if ("layout/dialog_questionpurchase_0".equals(tag)) {
          return new DialogQuestionpurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_questionpurchase is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTIONSETTING: {
        if ("layout/dialog_questionsetting_0".equals(tag)) {
          return new DialogQuestionsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_questionsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGION: {
        if ("layout/dialog_region_0".equals(tag)) {
          return new DialogRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_region is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECT: {
        if ("layout/dialog_select_0".equals(tag)) {
          return new DialogSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTUDENTSELECT: {
        if ("layout/dialog_student_select_0".equals(tag)) {
          return new DialogStudentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_student_select is invalid. Received: " + tag);
      }
      // Number 75, the first of the fragment layouts 75 to 80. Fragments use the same tag check as
      // activities and dialogs.
      case  LAYOUT_FRAGMENTBOOK: {
        if ("layout/fragment_book_0".equals(tag)) {
          return new FragmentBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODULE: {
        if ("layout/fragment_module_0".equals(tag)) {
          return new FragmentModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_module is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      // Number 81, the only include layout. An included root carries its own tag and is matched
      // here like any other root.
      case  LAYOUT_INCLUDEORDERDETAILADDRESS: {
        if ("layout/include_order_detail_address_0".equals(tag)) {
          return new IncludeOrderDetailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_order_detail_address is invalid. Received: " + tag);
      }
      // Number 82, the first item layout; (82 - 1) / 50 = 1.62, which truncates to 1.
      case  LAYOUT_ITEMADDHEAD: {
        if ("layout/item_add_head_0".equals(tag)) {
          return new ItemAddHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDITEM: {
        if ("layout/item_add_item_0".equals(tag)) {
          return new ItemAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSTABLEITEM: {
        if ("layout/item_address_table_item_0".equals(tag)) {
          return new ItemAddressTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_table_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAICHATAI: {
        if ("layout/item_ai_chat_ai_0".equals(tag)) {
          return new ItemAiChatAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_chat_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAICHATEXAMPLE: {
        if ("layout/item_ai_chat_example_0".equals(tag)) {
          return new ItemAiChatExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_chat_example is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAICHATUSER: {
        if ("layout/item_ai_chat_user_0".equals(tag)) {
          return new ItemAiChatUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_chat_user is invalid. Received: " + tag);
      }
      // Number 88; (88 - 1) / 50 = 1.74, which truncates to 1.
      case  LAYOUT_ITEMBOOKLIST: {
        if ("layout/item_book_list_0".equals(tag)) {
          return new ItemBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELHEAD: {
        if ("layout/item_channel_head_0".equals(tag)) {
          return new ItemChannelHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELITEM: {
        if ("layout/item_channel_item_0".equals(tag)) {
          return new ItemChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBOCOURSESELECT: {
        if ("layout/item_combo_course_select_0".equals(tag)) {
          return new ItemComboCourseSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_course_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBODESCRIPTIONPAGEITEM: {
        if ("layout/item_combo_description_page_item_0".equals(tag)) {
          return new ItemComboDescriptionPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_description_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBODETAILHEAD: {
        if ("layout/item_combo_detail_head_0".equals(tag)) {
          return new ItemComboDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_detail_head is invalid. Received: " + tag);
      }
      // Number 94 follows item_combo_detail_head (93) in name order.
      case  LAYOUT_ITEMCOMBODETAILSKU: {
        if ("layout/item_combo_detail_sku_0".equals(tag)) {
          return new ItemComboDetailSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_detail_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBOLISTCONTENT: {
        if ("layout/item_combo_list_content_0".equals(tag)) {
          return new ItemComboListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_list_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBOLISTPAGEITEM: {
        if ("layout/item_combo_list_page_item_0".equals(tag)) {
          return new ItemComboListPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_list_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEDETAILHEAD: {
        if ("layout/item_course_detail_head_0".equals(tag)) {
          return new ItemCourseDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEDOWNLOADTABLECONTENT: {
        if ("layout/item_course_downloadtable_content_0".equals(tag)) {
          return new ItemCourseDownloadtableContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_downloadtable_content is invalid. Received: " + tag);
      }
      // Number 100 closes this method: (100 - 1) / 50 = 1.98 truncates to 1, while 101 gives
      // exactly 2.
      case  LAYOUT_ITEMCOURSEDOWNLOADTABLEROOTCHAPTER: {
        if ("layout/item_course_downloadtable_rootchapter_0".equals(tag)) {
          return new ItemCourseDownloadtableRootchapterBindingImpl(component, view);
        }
        // A wrong tag for the last case of method 1 throws here; a correct one was already
        // returned above.
        throw new IllegalArgumentException("The tag for item_course_downloadtable_rootchapter is invalid. Received: " + tag);
      }
    }
    // Returned for a number without a case in this method.
    return null;
  }

  /**
   * Serves numbers 101 to 150: (101 - 1) / 50 = 2, and (150 - 1) / 50 = 2.98, which truncates to
   * 2. All of them are item layouts, from item_course_downloadtable_secondarychapter to
   * item_page_course_head.
   */
  private final ViewDataBinding internalGetViewDataBinder2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101 opens this method. The rootchapter layout of the same family is 100 and is
      // handled in method 1.
      case  LAYOUT_ITEMCOURSEDOWNLOADTABLESECONDARYCHAPTER: {
        if ("layout/item_course_downloadtable_secondarychapter_0".equals(tag)) {
          return new ItemCourseDownloadtableSecondarychapterBindingImpl(component, view);
        }
        // Same rule as every throw here: a wrong non-null tag is an IllegalArgumentException that
        // names the layout.
        throw new IllegalArgumentException("The tag for item_course_downloadtable_secondarychapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEDOWNLOADTABLETERTIARYCHAPTER: {
        if ("layout/item_course_downloadtable_tertiarychapter_0".equals(tag)) {
          return new ItemCourseDownloadtableTertiarychapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_downloadtable_tertiarychapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEFILEMATERIAL: {
        if ("layout/item_course_file_material_0".equals(tag)) {
          return new ItemCourseFileMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_file_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEPLAYERCONTENT: {
        if ("layout/item_course_player_content_0".equals(tag)) {
          return new ItemCoursePlayerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_player_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETABLEBIZITEM: {
        if ("layout/item_course_table_biz_item_0".equals(tag)) {
          return new ItemCourseTableBizItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_biz_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETABLEBIZTAG: {
        if ("layout/item_course_table_biz_tag_0".equals(tag)) {
          return new ItemCourseTableBizTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_biz_tag is invalid. Received: " + tag);
      }
      // Number 107; (107 - 1) / 50 = 2.12, which truncates to 2.
      case  LAYOUT_ITEMCOURSETABLEITEM: {
        if ("layout/item_course_table_item_0".equals(tag)) {
          return new ItemCourseTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETABLEONETOONEITEM: {
        if ("layout/item_course_table_one_to_one_item_0".equals(tag)) {
          return new ItemCourseTableOneToOneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_one_to_one_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETABLESORTITEM: {
        if ("layout/item_course_table_sort_item_0".equals(tag)) {
          return new ItemCourseTableSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_sort_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETABLESUBJECTTAG: {
        if ("layout/item_course_table_subject_tag_0".equals(tag)) {
          return new ItemCourseTableSubjectTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_subject_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETABLESUBJECTCHILDRENTAG: {
        if ("layout/item_course_table_subjectchildren_tag_0".equals(tag)) {
          return new ItemCourseTableSubjectchildrenTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_subjectchildren_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETABLETYPETAG: {
        if ("layout/item_course_table_type_tag_0".equals(tag)) {
          return new ItemCourseTableTypeTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_type_tag is invalid. Received: " + tag);
      }
      // Number 113 comes before item_coursecategory_head (114) because after "item_course", "_"
      // sorts before "c".
      case  LAYOUT_ITEMCOURSETERMSITEM: {
        if ("layout/item_course_terms_item_0".equals(tag)) {
          return new ItemCourseTermsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_terms_item is invalid. Received: " + tag);
      }
      // Number 114; it and item_coursetype_item (115) continue straight after "item_course" with
      // no underscore.
      case  LAYOUT_ITEMCOURSECATEGORYHEAD: {
        if ("layout/item_coursecategory_head_0".equals(tag)) {
          return new ItemCoursecategoryHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coursecategory_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETYPEITEM: {
        if ("layout/item_coursetype_item_0".equals(tag)) {
          return new ItemCoursetypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coursetype_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADEDHEAD: {
        if ("layout/item_downloaded_head_0".equals(tag)) {
          return new ItemDownloadedHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloaded_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADEDITEM: {
        if ("layout/item_downloaded_item_0".equals(tag)) {
          return new ItemDownloadedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloaded_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDEFIRSTITEM: {
        if ("layout/item_guide_first_item_0".equals(tag)) {
          return new ItemGuideFirstItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_first_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDESECONDBODY: {
        if ("layout/item_guide_second_body_0".equals(tag)) {
          return new ItemGuideSecondBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_second_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDESECONDHEAD: {
        if ("layout/item_guide_second_head_0".equals(tag)) {
          return new ItemGuideSecondHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_second_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDESECONDITEM: {
        if ("layout/item_guide_second_item_0".equals(tag)) {
          return new ItemGuideSecondItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_second_item is invalid. Received: " + tag);
      }
      // Number 122, the first of the four knowledge trunk layouts 122 to 125.
      case  LAYOUT_ITEMKNOWLEDGETRUNKLEVEL1: {
        if ("layout/item_knowledge_trunk_level1_0".equals(tag)) {
          return new ItemKnowledgeTrunkLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_trunk_level1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGETRUNKNODE: {
        if ("layout/item_knowledge_trunk_node_0".equals(tag)) {
          return new ItemKnowledgeTrunkNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_trunk_node is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGETRUNKPOINT: {
        if ("layout/item_knowledge_trunk_point_0".equals(tag)) {
          return new ItemKnowledgeTrunkPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_trunk_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGETRUNKROOT: {
        if ("layout/item_knowledge_trunk_root_0".equals(tag)) {
          return new ItemKnowledgeTrunkRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_trunk_root is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVETABLELIST: {
        if ("layout/item_live_table_list_0".equals(tag)) {
          return new ItemLiveTableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_table_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERBOOK: {
        if ("layout/item_member_book_0".equals(tag)) {
          return new ItemMemberBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERCOURSE: {
        if ("layout/item_member_course_0".equals(tag)) {
          return new ItemMemberCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERPAPER: {
        if ("layout/item_member_paper_0".equals(tag)) {
          return new ItemMemberPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGECENTERHEAD: {
        if ("layout/item_message_center_head_0".equals(tag)) {
          return new ItemMessageCenterHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGECENTERITEM: {
        if ("layout/item_message_center_item_0".equals(tag)) {
          return new ItemMessageCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECOURSEDETAILCONTENT: {
        if ("layout/item_mine_course_detail_content_0".equals(tag)) {
          return new ItemMineCourseDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_course_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECOURSEDETAILROOTCHAPTER: {
        if ("layout/item_mine_course_detail_rootchapter_0".equals(tag)) {
          return new ItemMineCourseDetailRootchapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_course_detail_rootchapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECOURSEDETAILSECONDARYCHAPTER: {
        if ("layout/item_mine_course_detail_secondarychapter_0".equals(tag)) {
          return new ItemMineCourseDetailSecondarychapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_course_detail_secondarychapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECOURSEDETAILTERTIARYCHAPTER: {
        if ("layout/item_mine_course_detail_tertiarychapter_0".equals(tag)) {
          return new ItemMineCourseDetailTertiarychapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_course_detail_tertiarychapter is invalid. Received: " + tag);
      }
      // Number 136. The one-to-one rootchapter and content layouts are 241 and 242 and live in
      // internalGetViewDataBinder4.
      case  LAYOUT_ITEMMINECOURSEONETOONESECONDARYCHAPTER: {
        if ("layout/item_mine_course_one_to_one_secondarychapter_0".equals(tag)) {
          return new ItemMineCourseOneToOneSecondarychapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_course_one_to_one_secondarychapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECOURSEONETOONETERTIARYCHAPTER: {
        if ("layout/item_mine_course_one_to_one_tertiarychapter_0".equals(tag)) {
          return new ItemMineCourseOneToOneTertiarychapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_course_one_to_one_tertiarychapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECOURSETABLEITEM: {
        if ("layout/item_mine_course_table_item_0".equals(tag)) {
          return new ItemMineCourseTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_course_table_item is invalid. Received: " + tag);
      }
      // Number 139 comes right after item_mine_course_table_item (138).
      case  LAYOUT_ITEMMINECOURSETABLEONETOONEITEM: {
        if ("layout/item_mine_course_table_one_to_one_item_0".equals(tag)) {
          return new ItemMineCourseTableOneToOneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_course_table_one_to_one_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEDOWNLOADEDHEAD: {
        if ("layout/item_mine_downloaded_head_0".equals(tag)) {
          return new ItemMineDownloadedHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_downloaded_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEDOWNLOADEDITEM: {
        if ("layout/item_mine_downloaded_item_0".equals(tag)) {
          return new ItemMineDownloadedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_downloaded_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEDOWNLOADINGHEAD: {
        if ("layout/item_mine_downloading_head_0".equals(tag)) {
          return new ItemMineDownloadingHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_downloading_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEDOWNLOADINGITEM: {
        if ("layout/item_mine_downloading_item_0".equals(tag)) {
          return new ItemMineDownloadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_downloading_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCONFIRMCOMBOCOURSE: {
        if ("layout/item_order_confirm_combo_course_0".equals(tag)) {
          return new ItemOrderConfirmComboCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_confirm_combo_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILCOMBOCOURSE: {
        if ("layout/item_order_detail_combo_course_0".equals(tag)) {
          return new ItemOrderDetailComboCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_combo_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERTABLEPAGEITEM: {
        if ("layout/item_order_table_page_item_0".equals(tag)) {
          return new ItemOrderTablePageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_table_page_item is invalid. Received: " + tag);
      }
      // Number 147: item_ordercancel_item follows item_order_table_page_item (146) because after
      // "item_order", "_" sorts before "c".
      case  LAYOUT_ITEMORDERCANCELITEM: {
        if ("layout/item_ordercancel_item_0".equals(tag)) {
          return new ItemOrdercancelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ordercancel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGEBANNER: {
        if ("layout/item_page_banner_0".equals(tag)) {
          return new ItemPageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGEBOTTOM: {
        if ("layout/item_page_bottom_0".equals(tag)) {
          return new ItemPageBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_bottom is invalid. Received: " + tag);
      }
      // Number 150 closes this method; 151 already goes to internalGetViewDataBinder3.
      case  LAYOUT_ITEMPAGECOURSEHEAD: {
        if ("layout/item_page_course_head_0".equals(tag)) {
          return new ItemPageCourseHeadBindingImpl(component, view);
        }
        // A wrong tag for the last case of method 2 ends here.
        throw new IllegalArgumentException("The tag for item_page_course_head is invalid. Received: " + tag);
      }
    }
    // Returned for a number without a case in this method.
    return null;
  }

  /**
   * Serves numbers 151 to 200: (151 - 1) / 50 = 3, and (200 - 1) / 50 = 3.98, which truncates to
   * 3. These are item layouts from item_page_course_item to item_questionresult_head.
   */
  private final ViewDataBinding internalGetViewDataBinder3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 151 opens this method: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMPAGECOURSEITEM: {
        if ("layout/item_page_course_item_0".equals(tag)) {
          return new ItemPageCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGECOURSELISTCONTENT: {
        if ("layout/item_page_courselist_content_0".equals(tag)) {
          return new ItemPageCourselistContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_courselist_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGECOURSELISTROOTCHAPTER: {
        if ("layout/item_page_courselist_rootchapter_0".equals(tag)) {
          return new ItemPageCourselistRootchapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_courselist_rootchapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGECOURSELISTSECONDARYCHAPTER: {
        if ("layout/item_page_courselist_secondarychapter_0".equals(tag)) {
          return new ItemPageCourselistSecondarychapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_courselist_secondarychapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGECOURSELISTTERTIARYCHAPTER: {
        if ("layout/item_page_courselist_tertiarychapter_0".equals(tag)) {
          return new ItemPageCourselistTertiarychapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_courselist_tertiarychapter is invalid. Received: " + tag);
      }
      // Number 156; (156 - 1) / 50 = 3.1, which truncates to 3.
      case  LAYOUT_ITEMPAGEFEATURE1: {
        if ("layout/item_page_feature1_0".equals(tag)) {
          return new ItemPageFeature1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_feature1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGEHOTCOURSE: {
        if ("layout/item_page_hotcourse_0".equals(tag)) {
          return new ItemPageHotcourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_hotcourse is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGELIVEITEM: {
        if ("layout/item_page_live_item_0".equals(tag)) {
          return new ItemPageLiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_live_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGELIVELIST: {
        if ("layout/item_page_live_list_0".equals(tag)) {
          return new ItemPageLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_live_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGENAV: {
        if ("layout/item_page_nav_0".equals(tag)) {
          return new ItemPageNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGENOTPURCHASEDITEM: {
        if ("layout/item_page_notpurchased_item_0".equals(tag)) {
          return new ItemPageNotpurchasedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_notpurchased_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGEORDERTABLEBOOKITEM: {
        if ("layout/item_page_ordertable_book_item_0".equals(tag)) {
          return new ItemPageOrdertableBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_ordertable_book_item is invalid. Received: " + tag);
      }
      // Number 163. item_page_ordertable_combo_item is 243 and is handled in
      // internalGetViewDataBinder4, although by name it would sort next to this one.
      case  LAYOUT_ITEMPAGEORDERTABLEITEM: {
        if ("layout/item_page_ordertable_item_0".equals(tag)) {
          return new ItemPageOrdertableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_ordertable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGEORDERTABLEONETOONEITEM: {
        if ("layout/item_page_ordertable_one_to_one_item_0".equals(tag)) {
          return new ItemPageOrdertableOneToOneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_ordertable_one_to_one_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGEORDERTABLEQUESTIONITEM: {
        if ("layout/item_page_ordertable_question_item_0".equals(tag)) {
          return new ItemPageOrdertableQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_ordertable_question_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGEPURCHASEDITEM: {
        if ("layout/item_page_purchased_item_0".equals(tag)) {
          return new ItemPagePurchasedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_purchased_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGERECOMMEND: {
        if ("layout/item_page_recommend_0".equals(tag)) {
          return new ItemPageRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGESECTIONS: {
        if ("layout/item_page_sections_0".equals(tag)) {
          return new ItemPageSectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_sections is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGESERVICERECOMMEND: {
        if ("layout/item_page_service_recommend_0".equals(tag)) {
          return new ItemPageServiceRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_service_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGETEACHERDESCRIPTIONTEACHERITEM: {
        if ("layout/item_page_teacherdescription_teacher_item_0".equals(tag)) {
          return new ItemPageTeacherdescriptionTeacherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_teacherdescription_teacher_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGETRIALCOURSEHEAD: {
        if ("layout/item_page_trial_course_head_0".equals(tag)) {
          return new ItemPageTrialCourseHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_trial_course_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGETRIALCOURSEITEM: {
        if ("layout/item_page_trial_course_item_0".equals(tag)) {
          return new ItemPageTrialCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_trial_course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGETRIALCOURSELIST: {
        if ("layout/item_page_trial_course_list_0".equals(tag)) {
          return new ItemPageTrialCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_trial_course_list is invalid. Received: " + tag);
      }
      // Number 174 follows item_page_trial_course_list (173) because after "item_page_trial", "_"
      // sorts before "c".
      case  LAYOUT_ITEMPAGETRIALCOURSE: {
        if ("layout/item_page_trialcourse_0".equals(tag)) {
          return new ItemPageTrialcourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_trialcourse is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGEUPCOMINGLIVE: {
        if ("layout/item_page_upcoming_live_0".equals(tag)) {
          return new ItemPageUpcomingLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_upcoming_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEDBODY: {
        if ("layout/item_purchased_body_0".equals(tag)) {
          return new ItemPurchasedBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchased_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONANSWERITEM: {
        if ("layout/item_question_answer_item_0".equals(tag)) {
          return new ItemQuestionAnswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_answer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONDAILYPRACTICE: {
        if ("layout/item_question_daily_practice_0".equals(tag)) {
          return new ItemQuestionDailyPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_daily_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONDETAILCONTENT: {
        if ("layout/item_question_detail_content_0".equals(tag)) {
          return new ItemQuestionDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONDETAILROOTCHAPTER: {
        if ("layout/item_question_detail_rootchapter_0".equals(tag)) {
          return new ItemQuestionDetailRootchapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_detail_rootchapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONDETAILSECONDARYCHAPTER: {
        if ("layout/item_question_detail_secondarychapter_0".equals(tag)) {
          return new ItemQuestionDetailSecondarychapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_detail_secondarychapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONDETAILTERTIARYCHAPTER: {
        if ("layout/item_question_detail_tertiarychapter_0".equals(tag)) {
          return new ItemQuestionDetailTertiarychapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_detail_tertiarychapter is invalid. Received: " + tag);
      }
      // Number 183, the page_item layout; its subpage_item sibling is 184.
      case  LAYOUT_ITEMQUESTIONMATERIALANALYSISPAGEITEM: {
        if ("layout/item_question_materialanalysis_page_item_0".equals(tag)) {
          return new ItemQuestionMaterialanalysisPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_materialanalysis_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONMATERIALANALYSISSUBPAGEITEM: {
        if ("layout/item_question_materialanalysis_subpage_item_0".equals(tag)) {
          return new ItemQuestionMaterialanalysisSubpageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_materialanalysis_subpage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONMULTIPLEITEM: {
        if ("layout/item_question_multiple_item_0".equals(tag)) {
          return new ItemQuestionMultipleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_multiple_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONMULTIPLEPAGEITEM: {
        if ("layout/item_question_multiple_page_item_0".equals(tag)) {
          return new ItemQuestionMultiplePageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_multiple_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONMULTIPLEQUESTION: {
        if ("layout/item_question_multiple_question_0".equals(tag)) {
          return new ItemQuestionMultipleQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_multiple_question is invalid. Received: " + tag);
      }
      // Number 188; (188 - 1) / 50 = 3.74, which truncates to 3.
      case  LAYOUT_ITEMQUESTIONSECTIONTAB: {
        if ("layout/item_question_section_tab_0".equals(tag)) {
          return new ItemQuestionSectionTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_section_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONSINGLEITEM: {
        if ("layout/item_question_single_item_0".equals(tag)) {
          return new ItemQuestionSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_single_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONSINGLEPAGEITEM: {
        if ("layout/item_question_single_page_item_0".equals(tag)) {
          return new ItemQuestionSinglePageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_single_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONSINGLEQUESTION: {
        if ("layout/item_question_single_question_0".equals(tag)) {
          return new ItemQuestionSingleQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_single_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONTODAYSTUDY: {
        if ("layout/item_question_today_study_0".equals(tag)) {
          return new ItemQuestionTodayStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_today_study is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONTRUEFALSEITEM: {
        if ("layout/item_question_truefalse_item_0".equals(tag)) {
          return new ItemQuestionTruefalseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_truefalse_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONTRUEFALSEPAGEITEM: {
        if ("layout/item_question_truefalse_page_item_0".equals(tag)) {
          return new ItemQuestionTruefalsePageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_truefalse_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONTRUEFALSEQUESTION: {
        if ("layout/item_question_truefalse_question_0".equals(tag)) {
          return new ItemQuestionTruefalseQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_truefalse_question is invalid. Received: " + tag);
      }
      // Number 196 comes after the truefalse layouts that end at 195 because after
      // "item_question", "_" sorts first.
      case  LAYOUT_ITEMQUESTIONANSWERPRACTICEHEAD: {
        if ("layout/item_questionanswerpractice_head_0".equals(tag)) {
          return new ItemQuestionanswerpracticeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questionanswerpractice_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONANSWERPRACTICEITEM: {
        if ("layout/item_questionanswerpractice_item_0".equals(tag)) {
          return new ItemQuestionanswerpracticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questionanswerpractice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONANSWERREADHEAD: {
        if ("layout/item_questionanswerread_head_0".equals(tag)) {
          return new ItemQuestionanswerreadHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questionanswerread_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONANSWERREADITEM: {
        if ("layout/item_questionanswerread_item_0".equals(tag)) {
          return new ItemQuestionanswerreadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questionanswerread_item is invalid. Received: " + tag);
      }
      // Number 200 closes this method; its sibling item_questionresult_item is 201 and goes to
      // internalGetViewDataBinder4.
      case  LAYOUT_ITEMQUESTIONRESULTHEAD: {
        if ("layout/item_questionresult_head_0".equals(tag)) {
          return new ItemQuestionresultHeadBindingImpl(component, view);
        }
        // A wrong tag for the last case of method 3 ends here.
        throw new IllegalArgumentException("The tag for item_questionresult_head is invalid. Received: " + tag);
      }
    }
    // Returned for a number without a case in this method.
    return null;
  }

  /**
   * Serves numbers 201 to 243: (201 - 1) / 50 = 4, and (243 - 1) / 50 = 4.84, which truncates to
   * 4. Its cases are not in numeric order, with 225 to 230 placed between 210 and 211; this has no
   * effect, because a switch matches by value, not by position.
   */
  private final ViewDataBinding internalGetViewDataBinder4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 201 opens this method: (201 - 1) / 50 = 4.
      case  LAYOUT_ITEMQUESTIONRESULTITEM: {
        if ("layout/item_questionresult_item_0".equals(tag)) {
          return new ItemQuestionresultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questionresult_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGIONITEM: {
        if ("layout/item_region_item_0".equals(tag)) {
          return new ItemRegionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHBOOK: {
        if ("layout/item_search_book_0".equals(tag)) {
          return new ItemSearchBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCOURSE: {
        if ("layout/item_search_course_0".equals(tag)) {
          return new ItemSearchCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_course is invalid. Received: " + tag);
      }
      // Number 205: item_search_course_1v1 comes right after item_search_course (204), whose name
      // is its prefix.
      case  LAYOUT_ITEMSEARCHCOURSE1V1: {
        if ("layout/item_search_course_1v1_0".equals(tag)) {
          return new ItemSearchCourse1v1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_course_1v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHEXAM: {
        if ("layout/item_search_exam_0".equals(tag)) {
          return new ItemSearchExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRANKPANEL: {
        if ("layout/item_search_rank_panel_0".equals(tag)) {
          return new ItemSearchRankPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_rank_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTSELECT: {
        if ("layout/item_student_select_0".equals(tag)) {
          return new ItemStudentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBJECTITEM: {
        if ("layout/item_subject_item_0".equals(tag)) {
          return new ItemSubjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_item is invalid. Received: " + tag);
      }
      // Number 210, the last of the run listed in number order.
      case  LAYOUT_ITEMSUBJECTCHILDRENITEM: {
        if ("layout/item_subjectchildren_item_0".equals(tag)) {
          return new ItemSubjectchildrenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subjectchildren_item is invalid. Received: " + tag);
      }
      // Number 225, listed after 210 and before 226. It is reached the same way as any other case
      // here, by value.
      case  LAYOUT_ITEMPAGENONE: {
        if ("layout/item_page_none_0".equals(tag)) {
          return new ItemPageNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_none is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEDESCRIPTIONPAGEITEM: {
        if ("layout/item_course_description_page_item_0".equals(tag)) {
          return new ItemCourseDescriptionPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_description_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSELISTPAGEITEM: {
        if ("layout/item_course_list_page_item_0".equals(tag)) {
          return new ItemCourseListPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_list_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHERDESCRIPTIONPAGEITEM: {
        if ("layout/item_teacher_description_page_item_0".equals(tag)) {
          return new ItemTeacherDescriptionPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_description_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSENOTEPAGEITEM: {
        if ("layout/item_course_note_page_item_0".equals(tag)) {
          return new ItemCourseNotePageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_note_page_item is invalid. Received: " + tag);
      }
      // Number 230, the last of the five page item layouts 226 to 230.
      case  LAYOUT_ITEMCOURSEMATERIALPAGEITEM: {
        if ("layout/item_course_material_page_item_0".equals(tag)) {
          return new ItemCourseMaterialPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_material_page_item is invalid. Received: " + tag);
      }
      // Number 211 follows 230 in this switch. The order of cases inside a switch has no effect on
      // which case matches.
      case  LAYOUT_ITEMTRIALCOURSELESSON: {
        if ("layout/item_trial_course_lesson_0".equals(tag)) {
          return new ItemTrialCourseLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trial_course_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIALCOURSELISTPAGEITEM: {
        if ("layout/item_trial_course_list_page_item_0".equals(tag)) {
          return new ItemTrialCourseListPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trial_course_list_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIALCOURSENOTEPAGEITEM: {
        if ("layout/item_trial_course_note_page_item_0".equals(tag)) {
          return new ItemTrialCourseNotePageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trial_course_note_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIALCOURSELISTCONTENT: {
        if ("layout/item_trial_courselist_content_0".equals(tag)) {
          return new ItemTrialCourselistContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trial_courselist_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIALCOURSELISTROOTCHAPTER: {
        if ("layout/item_trial_courselist_rootchapter_0".equals(tag)) {
          return new ItemTrialCourselistRootchapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trial_courselist_rootchapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIALTEACHERDESCRIPTIONCOURSEITEM: {
        if ("layout/item_trial_teacherdescription_course_item_0".equals(tag)) {
          return new ItemTrialTeacherdescriptionCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trial_teacherdescription_course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIALTEACHERDESCRIPTIONTEACHERITEM: {
        if ("layout/item_trial_teacherdescription_teacher_item_0".equals(tag)) {
          return new ItemTrialTeacherdescriptionTeacherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trial_teacherdescription_teacher_item is invalid. Received: " + tag);
      }
      // Number 218, the first of the page layouts 218 to 224.
      case  LAYOUT_PAGEBOOKITEM: {
        if ("layout/page_book_item_0".equals(tag)) {
          return new PageBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_book_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEERRORPOOLITEM: {
        if ("layout/page_errorpool_item_0".equals(tag)) {
          return new PageErrorpoolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_errorpool_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEITEM: {
        if ("layout/page_item_0".equals(tag)) {
          return new PageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGELIVETABLELIST: {
        if ("layout/page_live_table_list_0".equals(tag)) {
          return new PageLiveTableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_live_table_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMINECOURSETABLELIST: {
        if ("layout/page_mine_course_table_list_0".equals(tag)) {
          return new PageMineCourseTableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mine_course_table_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEQUESTIONITEM: {
        if ("layout/page_question_item_0".equals(tag)) {
          return new PageQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_question_item is invalid. Received: " + tag);
      }
      // Number 224, the last name-ordered layout; (224 - 1) / 50 = 4.46, which truncates to 4.
      case  LAYOUT_PAGESYNCPRACTICEITEM: {
        if ("layout/page_syncpractice_item_0".equals(tag)) {
          return new PageSyncpracticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_syncpractice_item is invalid. Received: " + tag);
      }
      // Number 231. From here on the cases follow number order up to 243.
      case  LAYOUT_ITEMTRIALCOURSEDESCRIPTIONPAGEITEM: {
        if ("layout/item_trial_course_description_page_item_0".equals(tag)) {
          return new ItemTrialCourseDescriptionPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trial_course_description_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIALTEACHERDESCRIPTIONPAGEITEM: {
        if ("layout/item_trial_teacher_description_page_item_0".equals(tag)) {
          return new ItemTrialTeacherDescriptionPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trial_teacher_description_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBOTEACHERPAGEITEM: {
        if ("layout/item_combo_teacher_page_item_0".equals(tag)) {
          return new ItemComboTeacherPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_teacher_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBOTEACHERITEM: {
        if ("layout/item_combo_teacher_item_0".equals(tag)) {
          return new ItemComboTeacherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_teacher_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBOLISTROOTCHAPTER: {
        if ("layout/item_combo_list_rootchapter_0".equals(tag)) {
          return new ItemComboListRootchapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_list_rootchapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBOLISTSECONDARYCHAPTER: {
        if ("layout/item_combo_list_secondarychapter_0".equals(tag)) {
          return new ItemComboListSecondarychapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_list_secondarychapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEPLAYERROOTCHAPTER: {
        if ("layout/item_course_player_rootchapter_0".equals(tag)) {
          return new ItemCoursePlayerRootchapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_player_rootchapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEPLAYERSECONDARYCHAPTER: {
        if ("layout/item_course_player_secondarychapter_0".equals(tag)) {
          return new ItemCoursePlayerSecondarychapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_player_secondarychapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEPLAYERTERTIARYCHAPTER: {
        if ("layout/item_course_player_tertiarychapter_0".equals(tag)) {
          return new ItemCoursePlayerTertiarychapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_player_tertiarychapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETABLECOMBOITEM: {
        if ("layout/item_course_table_combo_item_0".equals(tag)) {
          return new ItemCourseTableComboItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_combo_item is invalid. Received: " + tag);
      }
      // Number 241, the one-to-one rootchapter, far from its chapter siblings 136 and 137 in
      // method 2.
      case  LAYOUT_ITEMMINECOURSEONETOONEROOTCHAPTER: {
        if ("layout/item_mine_course_one_to_one_rootchapter_0".equals(tag)) {
          return new ItemMineCourseOneToOneRootchapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_course_one_to_one_rootchapter is invalid. Received: " + tag);
      }
      // Number 242, the one-to-one content layout.
      case  LAYOUT_ITEMMINECOURSEONETOONECONTENT: {
        if ("layout/item_mine_course_one_to_one_content_0".equals(tag)) {
          return new ItemMineCourseOneToOneContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_course_one_to_one_content is invalid. Received: " + tag);
      }
      // Number 243, the highest: (243 - 1) / 50 = 4.84, which truncates to 4. Numbers up to 250
      // would still land in this method; from 251 the index would be 5, which getDataBinder has no
      // case for.
      case  LAYOUT_ITEMPAGEORDERTABLECOMBOITEM: {
        if ("layout/item_page_ordertable_combo_item_0".equals(tag)) {
          return new ItemPageOrdertableComboItemBindingImpl(component, view);
        }
        // A wrong tag for the last case of method 4 ends here.
        throw new IllegalArgumentException("The tag for item_page_ordertable_combo_item is invalid. Received: " + tag);
      }
    }
    // Returned for a number without a case in this method.
    return null;
  }

  /**
   * Builds the binding for one root view. It translates the R.layout id, requires a tag on the
   * root, then calls the method that owns the number's block of 50, which compares the tag text
   * and creates the binding. It returns null for a layout id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP, so null means this mapper does not know the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, SparseIntArray.get returns 0, which is why the numbering starts
    // at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout; an unknown layout returns null without looking at
      // the view.
      final Object tag = view.getTag();
      // A known layout whose root has no tag stops here with a RuntimeException, before any
      // per-layout check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becausefirst id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: 21 gives 20 / 50 = 0, 51 gives 1, 150 gives 2, 151 gives 3 and 243 gives
      // 4. Any other index matches no case, and the method falls through to the null below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinder0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinder1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinder2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinder3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Index 4 covers 201 to 243; there is no case for 5 or above.
          return internalGetViewDataBinder4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any index without a case.
    return null;
  }

  /**
   * The variant for a layout whose root is several views. It rejects a null or empty array, checks
   * the first view's tag for a known layout, and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below cannot be out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout is listed in this switch, so after the tag check every call continues to the
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root's tag text back into its R.layout id, the reverse of the per-layout tag checks:
   * for example, "layout/page_item_0" gives R.layout.page_item. Null and unknown tags both give 0,
   * which means no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup and runs its static block; later calls only read
    // the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here so that unboxing cannot throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its property name through InnerBrLookup: 1 gives "adapter" and 9 gives
   * "viewModel". An id outside 0 to 10 gives null, the default of SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries this one depends on, so their layouts and BR
   * ids can be resolved too. Each call builds a new list with room for exactly the four entries
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper of the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The framework module's mapper.
    result.add(new com.module.framework.DataBinderMapperImpl());
    // This and the next line add the two bindingcollectionadapter2 mappers, core and recyclerview.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the table is built on the first convertBrIdToString call rather than when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * 11 slots hold exactly ids 0 to 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0, "_all", comes first; the named properties follow from 1 in name order.
      sKeys.put(0, "_all");
      // With 1 for "adapter", convertBrIdToString(1) returns "adapter".
      sKeys.put(1, "adapter");
      // Ids 2 and 3 are the two error properties, in name order: "errorFragment" before
      // "errorModel".
      sKeys.put(2, "errorFragment");
      sKeys.put(3, "errorModel");
      sKeys.put(4, "handler");
      // "handsupViewModel" (5) follows "handler" (4) because "handl" sorts before "hands".
      sKeys.put(5, "handsupViewModel");
      sKeys.put(6, "message");
      // "pptviewmodel" is a separate property from both view model spellings below, with its own
      // id, 7.
      sKeys.put(7, "pptviewmodel");
      sKeys.put(8, "user");
      // "viewModel" (9) sorts before "viewmodel" (10) because capital M comes before lower-case m
      // in character order. The two are distinct properties with distinct ids.
      sKeys.put(9, "viewModel");
      sKeys.put(10, "viewmodel");
    }
  }

  /**
   * Also a nested holder, built on the first getLayoutId call. Its keys must be the same strings
   * that the cases compare against; if they drifted apart, getLayoutId would find a layout whose
   * binding then fails the tag check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(224);

    static {
      // getLayoutId("layout/activity_activity_0") returns R.layout.activity_activity.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and getDataBinder builds
      // ActivityActivityBindingImpl only if the root's tag is this same string.
      sKeys.put("layout/activity_activity_0", com.fenroto.core.R.layout.activity_activity);
      sKeys.put("layout/activity_address_add_0", com.fenroto.core.R.layout.activity_address_add);
      sKeys.put("layout/activity_address_edit_0", com.fenroto.core.R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_table_0", com.fenroto.core.R.layout.activity_address_table);
      sKeys.put("layout/activity_ai_chat_0", com.fenroto.core.R.layout.activity_ai_chat);
      sKeys.put("layout/activity_book_detail_0", com.fenroto.core.R.layout.activity_book_detail);
      sKeys.put("layout/activity_code_login_0", com.fenroto.core.R.layout.activity_code_login);
      sKeys.put("layout/activity_code_phone_0", com.fenroto.core.R.layout.activity_code_phone);
      sKeys.put("layout/activity_combo_detail_0", com.fenroto.core.R.layout.activity_combo_detail);
      sKeys.put("layout/activity_coupon_0", com.fenroto.core.R.layout.activity_coupon);
      sKeys.put("layout/activity_course_detail_0", com.fenroto.core.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_downloadtable_0", com.fenroto.core.R.layout.activity_course_downloadtable);
      sKeys.put("layout/activity_course_lecture_0", com.fenroto.core.R.layout.activity_course_lecture);
      sKeys.put("layout/activity_course_player_0", com.fenroto.core.R.layout.activity_course_player);
      sKeys.put("layout/activity_course_table_0", com.fenroto.core.R.layout.activity_course_table);
      sKeys.put("layout/activity_course_terms_table_0", com.fenroto.core.R.layout.activity_course_terms_table);
      sKeys.put("layout/activity_download_table_0", com.fenroto.core.R.layout.activity_download_table);
      sKeys.put("layout/activity_error_book_0", com.fenroto.core.R.layout.activity_error_book);
      sKeys.put("layout/activity_guide_first_0", com.fenroto.core.R.layout.activity_guide_first);
      sKeys.put("layout/activity_guide_second_0", com.fenroto.core.R.layout.activity_guide_second);
      // Round trip: this tag gives R.layout.activity_h5, which maps to 21, and (21 - 1) / 50 = 0
      // sends it to internalGetViewDataBinder0.
      sKeys.put("layout/activity_h5_0", com.fenroto.core.R.layout.activity_h5);
      // This tag leads to 22 and then to method 0, where the identical string is required.
      sKeys.put("layout/activity_landscape_player_0", com.fenroto.core.R.layout.activity_landscape_player);
      sKeys.put("layout/activity_live_table_0", com.fenroto.core.R.layout.activity_live_table);
      sKeys.put("layout/activity_message_center_0", com.fenroto.core.R.layout.activity_message_center);
      sKeys.put("layout/activity_message_detail_0", com.fenroto.core.R.layout.activity_message_detail);
      sKeys.put("layout/activity_mine_account_0", com.fenroto.core.R.layout.activity_mine_account);
      sKeys.put("layout/activity_mine_agreement_0", com.fenroto.core.R.layout.activity_mine_agreement);
      sKeys.put("layout/activity_mine_changepassword_step1_0", com.fenroto.core.R.layout.activity_mine_changepassword_step1);
      sKeys.put("layout/activity_mine_changepassword_step2_0", com.fenroto.core.R.layout.activity_mine_changepassword_step2);
      sKeys.put("layout/activity_mine_changepassword_step3_0", com.fenroto.core.R.layout.activity_mine_changepassword_step3);
      sKeys.put("layout/activity_mine_changephone_step1_0", com.fenroto.core.R.layout.activity_mine_changephone_step1);
      sKeys.put("layout/activity_mine_changephone_step2_0", com.fenroto.core.R.layout.activity_mine_changephone_step2);
      sKeys.put("layout/activity_mine_course_detail_0", com.fenroto.core.R.layout.activity_mine_course_detail);
      sKeys.put("layout/activity_mine_course_one_to_one_detail_0", com.fenroto.core.R.layout.activity_mine_course_one_to_one_detail);
      sKeys.put("layout/activity_mine_course_table_0", com.fenroto.core.R.layout.activity_mine_course_table);
      sKeys.put("layout/activity_mine_deregister_0", com.fenroto.core.R.layout.activity_mine_deregister);
      sKeys.put("layout/activity_mine_download_table_0", com.fenroto.core.R.layout.activity_mine_download_table);
      sKeys.put("layout/activity_mine_nikename_0", com.fenroto.core.R.layout.activity_mine_nikename);
      sKeys.put("layout/activity_mine_security_0", com.fenroto.core.R.layout.activity_mine_security);
      sKeys.put("layout/activity_mine_setting_0", com.fenroto.core.R.layout.activity_mine_setting);
      // This tag leads to 41; the key spells activity_minefeedback with no underscore, matching
      // its case exactly.
      sKeys.put("layout/activity_minefeedback_0", com.fenroto.core.R.layout.activity_minefeedback);
      sKeys.put("layout/activity_order_confirm_0", com.fenroto.core.R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_detail_0", com.fenroto.core.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_payment_0", com.fenroto.core.R.layout.activity_order_payment);
      sKeys.put("layout/activity_order_result_0", com.fenroto.core.R.layout.activity_order_result);
      sKeys.put("layout/activity_order_table_0", com.fenroto.core.R.layout.activity_order_table);
      sKeys.put("layout/activity_password_login_0", com.fenroto.core.R.layout.activity_password_login);
      sKeys.put("layout/activity_question_answer_0", com.fenroto.core.R.layout.activity_question_answer);
      sKeys.put("layout/activity_question_detail_0", com.fenroto.core.R.layout.activity_question_detail);
      // Leads to 50, the last number for method 0.
      sKeys.put("layout/activity_question_result_0", com.fenroto.core.R.layout.activity_question_result);
      // Leads to 51, the first number for method 1.
      sKeys.put("layout/activity_search_0", com.fenroto.core.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", com.fenroto.core.R.layout.activity_splash);
      sKeys.put("layout/activity_student_info_0", com.fenroto.core.R.layout.activity_student_info);
      sKeys.put("layout/activity_tabhost_0", com.fenroto.core.R.layout.activity_tabhost);
      sKeys.put("layout/activity_trial_course_detail_0", com.fenroto.core.R.layout.activity_trial_course_detail);
      sKeys.put("layout/dialog_agreement_0", com.fenroto.core.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_classteacher_0", com.fenroto.core.R.layout.dialog_classteacher);
      sKeys.put("layout/dialog_combo_course_select_0", com.fenroto.core.R.layout.dialog_combo_course_select);
      sKeys.put("layout/dialog_coursetable_coursecategory_0", com.fenroto.core.R.layout.dialog_coursetable_coursecategory);
      sKeys.put("layout/dialog_coursetable_coursesort_0", com.fenroto.core.R.layout.dialog_coursetable_coursesort);
      sKeys.put("layout/dialog_customer_0", com.fenroto.core.R.layout.dialog_customer);
      // Leads to 62. dialog_customer2 and dialog_customer are separate keys, because HashMap
      // compares whole strings.
      sKeys.put("layout/dialog_customer2_0", com.fenroto.core.R.layout.dialog_customer2);
      sKeys.put("layout/dialog_mainpage_channel_0", com.fenroto.core.R.layout.dialog_mainpage_channel);
      sKeys.put("layout/dialog_ordercancel_0", com.fenroto.core.R.layout.dialog_ordercancel);
      sKeys.put("layout/dialog_popup_app_info_0", com.fenroto.core.R.layout.dialog_popup_app_info);
      sKeys.put("layout/dialog_questionanswer_sheet_0", com.fenroto.core.R.layout.dialog_questionanswer_sheet);
      sKeys.put("layout/dialog_questionanswerpractice_0", com.fenroto.core.R.layout.dialog_questionanswerpractice);
      sKeys.put("layout/dialog_questionanswerread_0", com.fenroto.core.R.layout.dialog_questionanswerread);
      sKeys.put("layout/dialog_questionpurchase_0", com.fenroto.core.R.layout.dialog_questionpurchase);
      sKeys.put("layout/dialog_questionsetting_0", com.fenroto.core.R.layout.dialog_questionsetting);
      sKeys.put("layout/dialog_region_0", com.fenroto.core.R.layout.dialog_region);
      sKeys.put("layout/dialog_select_0", com.fenroto.core.R.layout.dialog_select);
      sKeys.put("layout/dialog_share_0", com.fenroto.core.R.layout.dialog_share);
      sKeys.put("layout/dialog_student_select_0", com.fenroto.core.R.layout.dialog_student_select);
      sKeys.put("layout/fragment_book_0", com.fenroto.core.R.layout.fragment_book);
      sKeys.put("layout/fragment_main_0", com.fenroto.core.R.layout.fragment_main);
      sKeys.put("layout/fragment_member_0", com.fenroto.core.R.layout.fragment_member);
      sKeys.put("layout/fragment_mine_0", com.fenroto.core.R.layout.fragment_mine);
      sKeys.put("layout/fragment_module_0", com.fenroto.core.R.layout.fragment_module);
      sKeys.put("layout/fragment_question_0", com.fenroto.core.R.layout.fragment_question);
      // The include layout's tag leads to 81 and method 1.
      sKeys.put("layout/include_order_detail_address_0", com.fenroto.core.R.layout.include_order_detail_address);
      sKeys.put("layout/item_add_head_0", com.fenroto.core.R.layout.item_add_head);
      sKeys.put("layout/item_add_item_0", com.fenroto.core.R.layout.item_add_item);
      sKeys.put("layout/item_address_table_item_0", com.fenroto.core.R.layout.item_address_table_item);
      sKeys.put("layout/item_ai_chat_ai_0", com.fenroto.core.R.layout.item_ai_chat_ai);
      sKeys.put("layout/item_ai_chat_example_0", com.fenroto.core.R.layout.item_ai_chat_example);
      sKeys.put("layout/item_ai_chat_user_0", com.fenroto.core.R.layout.item_ai_chat_user);
      sKeys.put("layout/item_book_list_0", com.fenroto.core.R.layout.item_book_list);
      sKeys.put("layout/item_channel_head_0", com.fenroto.core.R.layout.item_channel_head);
      sKeys.put("layout/item_channel_item_0", com.fenroto.core.R.layout.item_channel_item);
      sKeys.put("layout/item_combo_course_select_0", com.fenroto.core.R.layout.item_combo_course_select);
      sKeys.put("layout/item_combo_description_page_item_0", com.fenroto.core.R.layout.item_combo_description_page_item);
      sKeys.put("layout/item_combo_detail_head_0", com.fenroto.core.R.layout.item_combo_detail_head);
      sKeys.put("layout/item_combo_detail_sku_0", com.fenroto.core.R.layout.item_combo_detail_sku);
      sKeys.put("layout/item_combo_list_content_0", com.fenroto.core.R.layout.item_combo_list_content);
      sKeys.put("layout/item_combo_list_page_item_0", com.fenroto.core.R.layout.item_combo_list_page_item);
      sKeys.put("layout/item_coupon_0", com.fenroto.core.R.layout.item_coupon);
      sKeys.put("layout/item_course_detail_head_0", com.fenroto.core.R.layout.item_course_detail_head);
      sKeys.put("layout/item_course_downloadtable_content_0", com.fenroto.core.R.layout.item_course_downloadtable_content);
      // Leads to 100, handled in method 1.
      sKeys.put("layout/item_course_downloadtable_rootchapter_0", com.fenroto.core.R.layout.item_course_downloadtable_rootchapter);
      // Leads to 101, handled in method 2, although its rootchapter sibling one line up goes to
      // method 1.
      sKeys.put("layout/item_course_downloadtable_secondarychapter_0", com.fenroto.core.R.layout.item_course_downloadtable_secondarychapter);
      sKeys.put("layout/item_course_downloadtable_tertiarychapter_0", com.fenroto.core.R.layout.item_course_downloadtable_tertiarychapter);
      sKeys.put("layout/item_course_file_material_0", com.fenroto.core.R.layout.item_course_file_material);
      sKeys.put("layout/item_course_player_content_0", com.fenroto.core.R.layout.item_course_player_content);
      sKeys.put("layout/item_course_table_biz_item_0", com.fenroto.core.R.layout.item_course_table_biz_item);
      sKeys.put("layout/item_course_table_biz_tag_0", com.fenroto.core.R.layout.item_course_table_biz_tag);
      sKeys.put("layout/item_course_table_item_0", com.fenroto.core.R.layout.item_course_table_item);
      sKeys.put("layout/item_course_table_one_to_one_item_0", com.fenroto.core.R.layout.item_course_table_one_to_one_item);
      sKeys.put("layout/item_course_table_sort_item_0", com.fenroto.core.R.layout.item_course_table_sort_item);
      sKeys.put("layout/item_course_table_subject_tag_0", com.fenroto.core.R.layout.item_course_table_subject_tag);
      sKeys.put("layout/item_course_table_subjectchildren_tag_0", com.fenroto.core.R.layout.item_course_table_subjectchildren_tag);
      sKeys.put("layout/item_course_table_type_tag_0", com.fenroto.core.R.layout.item_course_table_type_tag);
      // Leads to 113; the next key leads to 114.
      sKeys.put("layout/item_course_terms_item_0", com.fenroto.core.R.layout.item_course_terms_item);
      // Leads to 114, still method 2.
      sKeys.put("layout/item_coursecategory_head_0", com.fenroto.core.R.layout.item_coursecategory_head);
      sKeys.put("layout/item_coursetype_item_0", com.fenroto.core.R.layout.item_coursetype_item);
      sKeys.put("layout/item_downloaded_head_0", com.fenroto.core.R.layout.item_downloaded_head);
      sKeys.put("layout/item_downloaded_item_0", com.fenroto.core.R.layout.item_downloaded_item);
      sKeys.put("layout/item_guide_first_item_0", com.fenroto.core.R.layout.item_guide_first_item);
      sKeys.put("layout/item_guide_second_body_0", com.fenroto.core.R.layout.item_guide_second_body);
      sKeys.put("layout/item_guide_second_head_0", com.fenroto.core.R.layout.item_guide_second_head);
      sKeys.put("layout/item_guide_second_item_0", com.fenroto.core.R.layout.item_guide_second_item);
      sKeys.put("layout/item_knowledge_trunk_level1_0", com.fenroto.core.R.layout.item_knowledge_trunk_level1);
      sKeys.put("layout/item_knowledge_trunk_node_0", com.fenroto.core.R.layout.item_knowledge_trunk_node);
      sKeys.put("layout/item_knowledge_trunk_point_0", com.fenroto.core.R.layout.item_knowledge_trunk_point);
      sKeys.put("layout/item_knowledge_trunk_root_0", com.fenroto.core.R.layout.item_knowledge_trunk_root);
      sKeys.put("layout/item_live_table_list_0", com.fenroto.core.R.layout.item_live_table_list);
      sKeys.put("layout/item_member_book_0", com.fenroto.core.R.layout.item_member_book);
      sKeys.put("layout/item_member_course_0", com.fenroto.core.R.layout.item_member_course);
      sKeys.put("layout/item_member_paper_0", com.fenroto.core.R.layout.item_member_paper);
      sKeys.put("layout/item_message_center_head_0", com.fenroto.core.R.layout.item_message_center_head);
      sKeys.put("layout/item_message_center_item_0", com.fenroto.core.R.layout.item_message_center_item);
      sKeys.put("layout/item_mine_course_detail_content_0", com.fenroto.core.R.layout.item_mine_course_detail_content);
      sKeys.put("layout/item_mine_course_detail_rootchapter_0", com.fenroto.core.R.layout.item_mine_course_detail_rootchapter);
      sKeys.put("layout/item_mine_course_detail_secondarychapter_0", com.fenroto.core.R.layout.item_mine_course_detail_secondarychapter);
      sKeys.put("layout/item_mine_course_detail_tertiarychapter_0", com.fenroto.core.R.layout.item_mine_course_detail_tertiarychapter);
      // Leads to 136 in method 2; its rootchapter and content siblings lead to 241 and 242 in
      // method 4.
      sKeys.put("layout/item_mine_course_one_to_one_secondarychapter_0", com.fenroto.core.R.layout.item_mine_course_one_to_one_secondarychapter);
      sKeys.put("layout/item_mine_course_one_to_one_tertiarychapter_0", com.fenroto.core.R.layout.item_mine_course_one_to_one_tertiarychapter);
      sKeys.put("layout/item_mine_course_table_item_0", com.fenroto.core.R.layout.item_mine_course_table_item);
      sKeys.put("layout/item_mine_course_table_one_to_one_item_0", com.fenroto.core.R.layout.item_mine_course_table_one_to_one_item);
      sKeys.put("layout/item_mine_downloaded_head_0", com.fenroto.core.R.layout.item_mine_downloaded_head);
      sKeys.put("layout/item_mine_downloaded_item_0", com.fenroto.core.R.layout.item_mine_downloaded_item);
      sKeys.put("layout/item_mine_downloading_head_0", com.fenroto.core.R.layout.item_mine_downloading_head);
      sKeys.put("layout/item_mine_downloading_item_0", com.fenroto.core.R.layout.item_mine_downloading_item);
      sKeys.put("layout/item_order_confirm_combo_course_0", com.fenroto.core.R.layout.item_order_confirm_combo_course);
      sKeys.put("layout/item_order_detail_combo_course_0", com.fenroto.core.R.layout.item_order_detail_combo_course);
      sKeys.put("layout/item_order_table_page_item_0", com.fenroto.core.R.layout.item_order_table_page_item);
      sKeys.put("layout/item_ordercancel_item_0", com.fenroto.core.R.layout.item_ordercancel_item);
      sKeys.put("layout/item_page_banner_0", com.fenroto.core.R.layout.item_page_banner);
      sKeys.put("layout/item_page_bottom_0", com.fenroto.core.R.layout.item_page_bottom);
      // Leads to 150, the last number for method 2.
      sKeys.put("layout/item_page_course_head_0", com.fenroto.core.R.layout.item_page_course_head);
      // Leads to 151, the first number for method 3.
      sKeys.put("layout/item_page_course_item_0", com.fenroto.core.R.layout.item_page_course_item);
      sKeys.put("layout/item_page_courselist_content_0", com.fenroto.core.R.layout.item_page_courselist_content);
      sKeys.put("layout/item_page_courselist_rootchapter_0", com.fenroto.core.R.layout.item_page_courselist_rootchapter);
      sKeys.put("layout/item_page_courselist_secondarychapter_0", com.fenroto.core.R.layout.item_page_courselist_secondarychapter);
      sKeys.put("layout/item_page_courselist_tertiarychapter_0", com.fenroto.core.R.layout.item_page_courselist_tertiarychapter);
      sKeys.put("layout/item_page_feature1_0", com.fenroto.core.R.layout.item_page_feature1);
      sKeys.put("layout/item_page_hotcourse_0", com.fenroto.core.R.layout.item_page_hotcourse);
      sKeys.put("layout/item_page_live_item_0", com.fenroto.core.R.layout.item_page_live_item);
      sKeys.put("layout/item_page_live_list_0", com.fenroto.core.R.layout.item_page_live_list);
      sKeys.put("layout/item_page_nav_0", com.fenroto.core.R.layout.item_page_nav);
      sKeys.put("layout/item_page_notpurchased_item_0", com.fenroto.core.R.layout.item_page_notpurchased_item);
      sKeys.put("layout/item_page_ordertable_book_item_0", com.fenroto.core.R.layout.item_page_ordertable_book_item);
      sKeys.put("layout/item_page_ordertable_item_0", com.fenroto.core.R.layout.item_page_ordertable_item);
      sKeys.put("layout/item_page_ordertable_one_to_one_item_0", com.fenroto.core.R.layout.item_page_ordertable_one_to_one_item);
      sKeys.put("layout/item_page_ordertable_question_item_0", com.fenroto.core.R.layout.item_page_ordertable_question_item);
      sKeys.put("layout/item_page_purchased_item_0", com.fenroto.core.R.layout.item_page_purchased_item);
      sKeys.put("layout/item_page_recommend_0", com.fenroto.core.R.layout.item_page_recommend);
      sKeys.put("layout/item_page_sections_0", com.fenroto.core.R.layout.item_page_sections);
      sKeys.put("layout/item_page_service_recommend_0", com.fenroto.core.R.layout.item_page_service_recommend);
      sKeys.put("layout/item_page_teacherdescription_teacher_item_0", com.fenroto.core.R.layout.item_page_teacherdescription_teacher_item);
      sKeys.put("layout/item_page_trial_course_head_0", com.fenroto.core.R.layout.item_page_trial_course_head);
      sKeys.put("layout/item_page_trial_course_item_0", com.fenroto.core.R.layout.item_page_trial_course_item);
      sKeys.put("layout/item_page_trial_course_list_0", com.fenroto.core.R.layout.item_page_trial_course_list);
      // Leads to 174, handled in method 3.
      sKeys.put("layout/item_page_trialcourse_0", com.fenroto.core.R.layout.item_page_trialcourse);
      sKeys.put("layout/item_page_upcoming_live_0", com.fenroto.core.R.layout.item_page_upcoming_live);
      sKeys.put("layout/item_purchased_body_0", com.fenroto.core.R.layout.item_purchased_body);
      sKeys.put("layout/item_question_answer_item_0", com.fenroto.core.R.layout.item_question_answer_item);
      sKeys.put("layout/item_question_daily_practice_0", com.fenroto.core.R.layout.item_question_daily_practice);
      sKeys.put("layout/item_question_detail_content_0", com.fenroto.core.R.layout.item_question_detail_content);
      sKeys.put("layout/item_question_detail_rootchapter_0", com.fenroto.core.R.layout.item_question_detail_rootchapter);
      sKeys.put("layout/item_question_detail_secondarychapter_0", com.fenroto.core.R.layout.item_question_detail_secondarychapter);
      sKeys.put("layout/item_question_detail_tertiarychapter_0", com.fenroto.core.R.layout.item_question_detail_tertiarychapter);
      sKeys.put("layout/item_question_materialanalysis_page_item_0", com.fenroto.core.R.layout.item_question_materialanalysis_page_item);
      sKeys.put("layout/item_question_materialanalysis_subpage_item_0", com.fenroto.core.R.layout.item_question_materialanalysis_subpage_item);
      sKeys.put("layout/item_question_multiple_item_0", com.fenroto.core.R.layout.item_question_multiple_item);
      sKeys.put("layout/item_question_multiple_page_item_0", com.fenroto.core.R.layout.item_question_multiple_page_item);
      sKeys.put("layout/item_question_multiple_question_0", com.fenroto.core.R.layout.item_question_multiple_question);
      sKeys.put("layout/item_question_section_tab_0", com.fenroto.core.R.layout.item_question_section_tab);
      sKeys.put("layout/item_question_single_item_0", com.fenroto.core.R.layout.item_question_single_item);
      sKeys.put("layout/item_question_single_page_item_0", com.fenroto.core.R.layout.item_question_single_page_item);
      sKeys.put("layout/item_question_single_question_0", com.fenroto.core.R.layout.item_question_single_question);
      sKeys.put("layout/item_question_today_study_0", com.fenroto.core.R.layout.item_question_today_study);
      sKeys.put("layout/item_question_truefalse_item_0", com.fenroto.core.R.layout.item_question_truefalse_item);
      sKeys.put("layout/item_question_truefalse_page_item_0", com.fenroto.core.R.layout.item_question_truefalse_page_item);
      sKeys.put("layout/item_question_truefalse_question_0", com.fenroto.core.R.layout.item_question_truefalse_question);
      // Leads to 196, handled in method 3.
      sKeys.put("layout/item_questionanswerpractice_head_0", com.fenroto.core.R.layout.item_questionanswerpractice_head);
      sKeys.put("layout/item_questionanswerpractice_item_0", com.fenroto.core.R.layout.item_questionanswerpractice_item);
      sKeys.put("layout/item_questionanswerread_head_0", com.fenroto.core.R.layout.item_questionanswerread_head);
      sKeys.put("layout/item_questionanswerread_item_0", com.fenroto.core.R.layout.item_questionanswerread_item);
      // Leads to 200, the last number for method 3.
      sKeys.put("layout/item_questionresult_head_0", com.fenroto.core.R.layout.item_questionresult_head);
      // Leads to 201, the first number for method 4.
      sKeys.put("layout/item_questionresult_item_0", com.fenroto.core.R.layout.item_questionresult_item);
      sKeys.put("layout/item_region_item_0", com.fenroto.core.R.layout.item_region_item);
      sKeys.put("layout/item_search_book_0", com.fenroto.core.R.layout.item_search_book);
      sKeys.put("layout/item_search_course_0", com.fenroto.core.R.layout.item_search_course);
      // Leads to 205. The "_1v1" part must match the case text exactly for the tag check to pass.
      sKeys.put("layout/item_search_course_1v1_0", com.fenroto.core.R.layout.item_search_course_1v1);
      sKeys.put("layout/item_search_exam_0", com.fenroto.core.R.layout.item_search_exam);
      sKeys.put("layout/item_search_rank_panel_0", com.fenroto.core.R.layout.item_search_rank_panel);
      sKeys.put("layout/item_student_select_0", com.fenroto.core.R.layout.item_student_select);
      sKeys.put("layout/item_subject_item_0", com.fenroto.core.R.layout.item_subject_item);
      // Leads to 210; up to here the keys follow number order.
      sKeys.put("layout/item_subjectchildren_item_0", com.fenroto.core.R.layout.item_subjectchildren_item);
      // Leads to 225, out of number order, matching the put order of the static block above.
      sKeys.put("layout/item_page_none_0", com.fenroto.core.R.layout.item_page_none);
      sKeys.put("layout/item_course_description_page_item_0", com.fenroto.core.R.layout.item_course_description_page_item);
      sKeys.put("layout/item_course_list_page_item_0", com.fenroto.core.R.layout.item_course_list_page_item);
      sKeys.put("layout/item_teacher_description_page_item_0", com.fenroto.core.R.layout.item_teacher_description_page_item);
      sKeys.put("layout/item_course_note_page_item_0", com.fenroto.core.R.layout.item_course_note_page_item);
      sKeys.put("layout/item_course_material_page_item_0", com.fenroto.core.R.layout.item_course_material_page_item);
      // Leads back to 211, the start of the name-ordered run that ends at 224.
      sKeys.put("layout/item_trial_course_lesson_0", com.fenroto.core.R.layout.item_trial_course_lesson);
      sKeys.put("layout/item_trial_course_list_page_item_0", com.fenroto.core.R.layout.item_trial_course_list_page_item);
      sKeys.put("layout/item_trial_course_note_page_item_0", com.fenroto.core.R.layout.item_trial_course_note_page_item);
      sKeys.put("layout/item_trial_courselist_content_0", com.fenroto.core.R.layout.item_trial_courselist_content);
      sKeys.put("layout/item_trial_courselist_rootchapter_0", com.fenroto.core.R.layout.item_trial_courselist_rootchapter);
      sKeys.put("layout/item_trial_teacherdescription_course_item_0", com.fenroto.core.R.layout.item_trial_teacherdescription_course_item);
      sKeys.put("layout/item_trial_teacherdescription_teacher_item_0", com.fenroto.core.R.layout.item_trial_teacherdescription_teacher_item);
      // Leads to 218, the first page layout.
      sKeys.put("layout/page_book_item_0", com.fenroto.core.R.layout.page_book_item);
      sKeys.put("layout/page_errorpool_item_0", com.fenroto.core.R.layout.page_errorpool_item);
      // Leads to 220. "layout/page_item_0" is also the example in getLayoutId.
      sKeys.put("layout/page_item_0", com.fenroto.core.R.layout.page_item);
      sKeys.put("layout/page_live_table_list_0", com.fenroto.core.R.layout.page_live_table_list);
      sKeys.put("layout/page_mine_course_table_list_0", com.fenroto.core.R.layout.page_mine_course_table_list);
      sKeys.put("layout/page_question_item_0", com.fenroto.core.R.layout.page_question_item);
      // Leads to 224, the last name-ordered number; (224 - 1) / 50 = 4.
      sKeys.put("layout/page_syncpractice_item_0", com.fenroto.core.R.layout.page_syncpractice_item);
      // Leads to 231; from here the keys follow number order again.
      sKeys.put("layout/item_trial_course_description_page_item_0", com.fenroto.core.R.layout.item_trial_course_description_page_item);
      sKeys.put("layout/item_trial_teacher_description_page_item_0", com.fenroto.core.R.layout.item_trial_teacher_description_page_item);
      sKeys.put("layout/item_combo_teacher_page_item_0", com.fenroto.core.R.layout.item_combo_teacher_page_item);
      sKeys.put("layout/item_combo_teacher_item_0", com.fenroto.core.R.layout.item_combo_teacher_item);
      sKeys.put("layout/item_combo_list_rootchapter_0", com.fenroto.core.R.layout.item_combo_list_rootchapter);
      sKeys.put("layout/item_combo_list_secondarychapter_0", com.fenroto.core.R.layout.item_combo_list_secondarychapter);
      sKeys.put("layout/item_course_player_rootchapter_0", com.fenroto.core.R.layout.item_course_player_rootchapter);
      sKeys.put("layout/item_course_player_secondarychapter_0", com.fenroto.core.R.layout.item_course_player_secondarychapter);
      sKeys.put("layout/item_course_player_tertiarychapter_0", com.fenroto.core.R.layout.item_course_player_tertiarychapter);
      sKeys.put("layout/item_course_table_combo_item_0", com.fenroto.core.R.layout.item_course_table_combo_item);
      sKeys.put("layout/item_mine_course_one_to_one_rootchapter_0", com.fenroto.core.R.layout.item_mine_course_one_to_one_rootchapter);
      sKeys.put("layout/item_mine_course_one_to_one_content_0", com.fenroto.core.R.layout.item_mine_course_one_to_one_content);
      // Leads to 243, the largest number, handled by the last case of internalGetViewDataBinder4.
      sKeys.put("layout/item_page_ordertable_combo_item_0", com.fenroto.core.R.layout.item_page_ordertable_combo_item);
    }
  }
}
