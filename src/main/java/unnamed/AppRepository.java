/*
 * Implements both the remote API interface and the local store interface by holding one delegate
 * of each and forwarding every call to it unchanged, so callers reach network requests and stored
 * settings through one shared object. The object is created lazily by getInstance with
 * double-checked locking, and destroyInstance drops it so that the next getInstance builds a fresh
 * one from new delegates. Remote methods hand back the delegate's Observable untouched, adding no
 * caching, retry, mapping or thread switching, while local methods run synchronously on the
 * caller's thread. The two halves share no state here: nothing this class receives from remoteApi
 * is written to localStore by it, so any syncing is the caller's job.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.binding.viewadapter.banner.BannerBean;
import com.fenroto.core.entity.AddressInfoEntity;
import com.fenroto.core.entity.AiChatSessionEntity;
import com.fenroto.core.entity.AiChatStreamChunkEntity;
import com.fenroto.core.entity.AppCancelEntity;
import com.fenroto.core.entity.AppLiveCourseCardEntity;
import com.fenroto.core.entity.AppLiveCoursePageEntity;
import com.fenroto.core.entity.AppSearchItemEntity;
import com.fenroto.core.entity.AppSearchRankEntity;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.BizListEntity;
import com.fenroto.core.entity.BookDetailEntity;
import com.fenroto.core.entity.BookEntity;
import com.fenroto.core.entity.CancelCheckEntity;
import com.fenroto.core.entity.ComboCourseEntity;
import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.entity.ComboHeadTeacherEntity;
import com.fenroto.core.entity.CouponEntity;
import com.fenroto.core.entity.CourseAgreementEntity;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.entity.CourseEntity;
import com.fenroto.core.entity.CourseFileMaterialEntity;
import com.fenroto.core.entity.CourseHandoutEntity;
import com.fenroto.core.entity.CourseMaterialEntity;
import com.fenroto.core.entity.CourseTypeEntity;
import com.fenroto.core.entity.CustomerEntity;
import com.fenroto.core.entity.DeeplinkEntity;
import com.fenroto.core.entity.EveryDayProcessEntity;
import com.fenroto.core.entity.EveryDaySubmitEntity;
import com.fenroto.core.entity.FloorEntity;
import com.fenroto.core.entity.HotCourseEntity;
import com.fenroto.core.entity.ItemBankPaperSubmitEntity;
import com.fenroto.core.entity.KnowledgeTrunkRootEntity;
import com.fenroto.core.entity.LecturerEntity;
import com.fenroto.core.entity.MemberCourseEntity;
import com.fenroto.core.entity.MemberExamEntity;
import com.fenroto.core.entity.MembershipPreviewEntity;
import com.fenroto.core.entity.NavEntity;
import com.fenroto.core.entity.OrdeCancelEntity;
import com.fenroto.core.entity.OrderCreateEntity;
import com.fenroto.core.entity.OrderDetailEntity;
import com.fenroto.core.entity.OrderListEntity;
import com.fenroto.core.entity.OrderPayConfirmEntity;
import com.fenroto.core.entity.PopupAppInfoEntity;
import com.fenroto.core.entity.QuestionAnswerCardEntity;
import com.fenroto.core.entity.QuestionCatalogEntity;
import com.fenroto.core.entity.QuestionEntity;
import com.fenroto.core.entity.QuestionErrorAnswerEntity;
import com.fenroto.core.entity.QuestionErrorProcessEntity;
import com.fenroto.core.entity.QuestionPracticeAnswerEntity;
import com.fenroto.core.entity.QuestionPracticeDateEntity;
import com.fenroto.core.entity.QuestionPracticeEntity;
import com.fenroto.core.entity.QuestionRecordEntity;
import com.fenroto.core.entity.QuestionStatsEntity;
import com.fenroto.core.entity.QuestionTodayStatsEntity;
import com.fenroto.core.entity.RecommendEntity;
import com.fenroto.core.entity.RegionEntity;
import com.fenroto.core.entity.SchoolEntity;
import com.fenroto.core.entity.SchoolMajorEntity;
import com.fenroto.core.entity.ServiceRecommendMaterialEntity;
import com.fenroto.core.entity.StudentDetailEntity;
import com.fenroto.core.entity.SubjectEntity;
import com.fenroto.core.entity.TrialCourseMaterialEntity;
import com.fenroto.core.entity.TrySeeListEntity;
import com.fenroto.core.entity.UpcomingLiveEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.entity.UserCourseEntity;
import com.fenroto.core.entity.UserMessageEntity;
import com.fenroto.core.entity.VersionEntity;
import com.module.framework.http.ResultEntity;

import java.io.File;
import java.util.List;
import io.reactivex.Observable;
import androidx.annotation.NonNull;

/**
 * 统一数据仓库，组合远程API和本地数据管理
 */
public class AppRepository extends AppSession implements ApiService, LocalStore {

    /**
     * Receives every ApiService call. It is final and set once in the constructor, so a repository
     * keeps the remote implementation it was built with until destroyInstance lets getInstance
     * build a new repository.
     */
    private final ApiService remoteApi;
    /**
     * Receives every LocalStore call. Like remoteApi it is final, and within this class the two
     * delegates never call or read each other.
     */
    private final LocalStore localStore;

    /**
     * volatile makes the write in getInstance visible to the unlocked first check in other
     * threads. Under the Java memory model this is what makes double-checked locking correct, so
     * no thread can act on a stale or partly published reference.
     */
    private static volatile AppRepository instance;

    /**
     * The arguments matter only on the first call at startup or after destroyInstance. Later calls
     * return the existing repository and ignore the delegates passed in. Example: getInstance(a,
     * s) followed by getInstance(b, t) returns the repository built on a and s both times.
     */
    public static AppRepository getInstance(ApiService apiService, LocalStore localStore) {
        // Fast path without a lock. Once the repository exists, every call returns from here
        // without synchronizing.
        if (instance == null) {
            // Locking on the class object serializes the first creation across threads.
            synchronized (AppRepository.class) {
                // Second check inside the lock: two threads can both pass the outer test while
                // instance is still null. Without this test each would construct its own
                // repository, and the later write would replace the earlier one that the first
                // thread may already be using.
                if (instance == null) {
                    instance = new AppRepository(apiService, localStore);
                }
            }
        }
        // The same reference is returned to every caller until destroyInstance clears it.
        return instance;
    }

    private AppRepository(@NonNull ApiService remoteApi, @NonNull LocalStore localStore) {
        this.remoteApi = remoteApi;
        this.localStore = localStore;
    }

    /**
     * Clears the shared reference without taking the class lock, so it is not ordered against a
     * getInstance running at the same moment. Callers that already hold the old repository keep
     * using it and its delegates; only later getInstance calls build and see a new one.
     */
    public static void destroyInstance() {
        instance = null;
    }

    // ==================== ApiService ====================

    @Override
    public Observable<ResultEntity<Void, List<AddressInfoEntity>>> addressinfo() {
        // Every ApiService method below has this shape: it passes its arguments to remoteApi in
        // the same order and returns that Observable as is. Errors, threading and what happens on
        // subscription therefore come from the delegate alone. Here the list sits in the second
        // ResultEntity type argument and the first is Void; many methods use the opposite layout,
        // so callers must read the matching side.
        return remoteApi.addressinfo();
    }

    /**
     * The result is a stream of chunk entities rather than a ResultEntity. Every emission the
     * delegate produces reaches the caller unchanged, because no operator is applied here.
     */
    @Override
    public Observable<AiChatStreamChunkEntity> aiChatAsk(String str, String str2) {
        return remoteApi.aiChatAsk(str, str2);
    }

    /**
     * The list of strings sits in the first ResultEntity type argument, unlike addressinfo, where
     * the list sits in the second.
     */
    @Override
    public Observable<ResultEntity<List<String>, Void>> aiChatExamples() {
        return remoteApi.aiChatExamples();
    }

    @Override
    public Observable<ResultEntity<AiChatSessionEntity, Void>> aiChatSession() {
        return remoteApi.aiChatSession();
    }

    @Override
    public Observable<ResultEntity<String, Void>> appterms() {
        return remoteApi.appterms();
    }

    /**
     * Both parameters are String and are forwarded by position. Swapping them at a call site still
     * compiles but sends the wrong values, and nothing here can catch that.
     */
    @Override
    public Observable<ResultEntity<List<BannerBean>, Void>> bannerlistByFloor(String str, String str2) {
        return remoteApi.bannerlistByFloor(str, str2);
    }

    /**
     * The payload is a raw JSONObject, not a typed entity. Field names and types are left for the
     * caller to read out.
     */
    @Override
    public Observable<ResultEntity<JSONObject, Void>> bizappcategory() {
        return remoteApi.bizappcategory();
    }

    /**
     * The list reference is passed on as is; this class makes no copy and does not check its
     * contents. An empty or null list reaches the delegate unchanged.
     */
    @Override
    public Observable<ResultEntity<String, Void>> bizbatchSave(String str, List<BizListEntity> list) {
        return remoteApi.bizbatchSave(str, list);
    }

    @Override
    public Observable<ResultEntity<Void, List<BizEntity>>> bizlist() {
        return remoteApi.bizlist();
    }

    @Override
    public Observable<ResultEntity<List<BizListEntity>, Void>> bizrellist(String str) {
        return remoteApi.bizrellist(str);
    }

    /**
     * Two Strings forwarded by position, like bannerlistByFloor, so argument order at the call
     * site is the only guard.
     */
    @Override
    public Observable<ResultEntity<String, Void>> biztreesave(String str, String str2) {
        return remoteApi.biztreesave(str, str2);
    }

    @Override
    public Observable<ResultEntity<BookDetailEntity, Void>> bookDetail(String str) {
        return remoteApi.bookDetail(str);
    }

    /**
     * Three boxed Integer parameters follow two Strings. Because they are boxed, null is accepted
     * by the signature and forwarded without any null or range check here.
     */
    @Override
    public Observable<ResultEntity<Void, List<BookEntity>>> bookPage(String str, String str2, Integer num, Integer num2, Integer num3) {
        return remoteApi.bookPage(str, str2, num, num2, num3);
    }

    /**
     * The payload type is Object, so the caller gets no compile-time shape for the body and must
     * cast or ignore it.
     */
    @Override
    public Observable<ResultEntity<Object, Void>> cancelapp(String str, String str2) {
        return remoteApi.cancelapp(str, str2);
    }

    @Override
    public Observable<ResultEntity<AppCancelEntity, Void>> cancelappgetByUserId(String str) {
        return remoteApi.cancelappgetByUserId(str);
    }

    @Override
    public Observable<ResultEntity<CancelCheckEntity, Void>> checkBeforeCancel() {
        return remoteApi.checkBeforeCancel();
    }

    /**
     * The two Integers are forwarded in order and may be null; this class applies no defaults.
     */
    @Override
    public Observable<ResultEntity<Void, List<ComboCourseEntity>>> comboAppPage(Integer num, Integer num2) {
        return remoteApi.comboAppPage(num, num2);
    }

    @Override
    public Observable<ResultEntity<ComboDetailEntity, Void>> comboAppPreview(String str, String str2) {
        return remoteApi.comboAppPreview(str, str2);
    }

    @Override
    public Observable<ResultEntity<ComboHeadTeacherEntity, Void>> comboHeadTeacher(String str) {
        return remoteApi.comboHeadTeacher(str);
    }

    /**
     * The amount is a boxed Double, so null compiles and is passed through. No rounding, sign or
     * range check happens here.
     */
    @Override
    public Observable<ResultEntity<List<CouponEntity>, Void>> couponAvailable(String str, Double d, String str2) {
        return remoteApi.couponAvailable(str, d, str2);
    }

    @Override
    public Observable<ResultEntity<List<CouponEntity>, Void>> couponMine(String str) {
        return remoteApi.couponMine(str);
    }

    @Override
    public Observable<ResultEntity<List<CourseFileMaterialEntity>, Void>> courseFileMaterialList(String str) {
        return remoteApi.courseFileMaterialList(str);
    }

    /**
     * The parameter names show the order the delegate expects: courseId, then name, then draft.
     * All three are String, so only the order at the call site keeps them apart.
     */
    @Override
    public Observable<ResultEntity<String, Void>> courseagreementdraft(String courseId, String name, String draft) {
        return remoteApi.courseagreementdraft(courseId, name, draft);
    }

    @Override
    public Observable<ResultEntity<Void, List<CourseAgreementEntity>>> courseagreementlist(Integer num, Integer num2) {
        return remoteApi.courseagreementlist(num, num2);
    }

    @Override
    public Observable<ResultEntity<String, Void>> courseagreementpageUrl(String str) {
        return remoteApi.courseagreementpageUrl(str);
    }

    @Override
    public Observable<ResultEntity<List<CourseContentTreeEntity>, Void>> coursecontenttreelist(String str) {
        return remoteApi.coursecontenttreelist(str);
    }

    @Override
    public Observable<ResultEntity<CourseDetailEntity, Void>> coursedetail(String str) {
        return remoteApi.coursedetail(str);
    }

    @Override
    public Observable<ResultEntity<CourseHandoutEntity, Void>> coursehandout(String str) {
        return remoteApi.coursehandout(str);
    }

    @Override
    public Observable<ResultEntity<List<LecturerEntity>, Void>> courselecturerlist(String str) {
        return remoteApi.courselecturerlist(str);
    }

    @Override
    public Observable<ResultEntity<CourseMaterialEntity, Void>> coursematerial(String str) {
        return remoteApi.coursematerial(str);
    }

    /**
     * Three Integers followed by three Strings, all forwarded by position. Callers must keep the
     * order exactly, since values of the same type can be swapped without a compile error.
     */
    @Override
    public Observable<ResultEntity<Void, List<CourseEntity>>> coursepagelist(Integer num, Integer num2, Integer num3, String str, String str2, String str3) {
        return remoteApi.coursepagelist(num, num2, num3, str, str2, str3);
    }

    @Override
    public Observable<ResultEntity<String, Void>> coursepointcontententer(String str) {
        return remoteApi.coursepointcontententer(str);
    }

    /**
     * The payload is a boxed Long. Any caller that unboxes it to a primitive must first handle the
     * case where no value was set.
     */
    @Override
    public Observable<ResultEntity<Long, Void>> coursepointcontentlastTime(String str) {
        return remoteApi.coursepointcontentlastTime(str);
    }

    /**
     * duration is a primitive long, so unlike the boxed parameters elsewhere it can never be null.
     * It is forwarded without any unit conversion.
     */
    @Override
    public Observable<ResultEntity<Object, Void>> coursepointcontentleave(String str, long duration) {
        return remoteApi.coursepointcontentleave(str, duration);
    }

    @Override
    public Observable<ResultEntity<Void, List<CourseTypeEntity>>> coursetypelist(String str) {
        return remoteApi.coursetypelist(str);
    }

    @Override
    public Observable<ResultEntity<CustomerEntity, Void>> customerservice() {
        return remoteApi.customerservice();
    }

    @Override
    public Observable<ResultEntity<Void, List<QuestionEntity>>> errorlist(String str, String str2, String str3, Integer num, Integer num2) {
        return remoteApi.errorlist(str, str2, str3, num, num2);
    }

    /**
     * The list of ids is handed to the delegate without copying, filtering or de-duplication, so
     * repeated ids reach it as given.
     */
    @Override
    public Observable<ResultEntity<QuestionPracticeDateEntity, Void>> everydayanalysis(List<String> list) {
        return remoteApi.everydayanalysis(list);
    }

    /**
     * The submit entity object is forwarded by reference. Any change the caller makes to it before
     * the delegate reads it will be seen by the delegate.
     */
    @Override
    public Observable<ResultEntity<JSONObject, Void>> everydayanswer(EveryDaySubmitEntity everyDaySubmitEntity) {
        return remoteApi.everydayanswer(everyDaySubmitEntity);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> everydayprocess(EveryDayProcessEntity everyDayProcessEntity) {
        return remoteApi.everydayprocess(everyDayProcessEntity);
    }

    @Override
    public Observable<ResultEntity<QuestionStatsEntity, Void>> everydaystats(Integer num, List<String> list) {
        return remoteApi.everydaystats(num, list);
    }

    /**
     * The File objects are passed on as references. Nothing here opens, reads or checks them, so a
     * missing or unreadable file only shows up through the delegate's Observable.
     */
    @Override
    public Observable<ResultEntity<JSONObject, Void>> fileupload(List<File> list) {
        return remoteApi.fileupload(list);
    }

    @Override
    public Observable<ResultEntity<List<FloorEntity>, Void>> floorlistByBiz(String str, String str2) {
        return remoteApi.floorlistByBiz(str, str2);
    }

    /**
     * The remote value arrives as a String, while the local advanceCourseMin accessors store an
     * int. This class neither parses it nor saves it, so the caller must convert it before any
     * call to advanceCourseMin(int).
     */
    @Override
    public Observable<ResultEntity<String, Void>> getAdvanceCourseMin() {
        return remoteApi.getAdvanceCourseMin();
    }

    @Override
    public Observable<ResultEntity<List<HotCourseEntity>, Void>> hotCourselistByFloor(String str) {
        return remoteApi.hotCourselistByFloor(str);
    }

    @Override
    public Observable<ResultEntity<List<QuestionAnswerCardEntity>, Void>> itemBankAnswerCard(String str, String str2) {
        return remoteApi.itemBankAnswerCard(str, str2);
    }

    @Override
    public Observable<ResultEntity<QuestionStatsEntity, Void>> itemBankDirectoryStats(String str, String str2) {
        return remoteApi.itemBankDirectoryStats(str, str2);
    }

    @Override
    public Observable<ResultEntity<QuestionPracticeDateEntity, Void>> itemBankPaperAnalysis(String str, String str2, String str3) {
        return remoteApi.itemBankPaperAnalysis(str, str2, str3);
    }

    @Override
    public Observable<ResultEntity<Object, Void>> itemBankPaperArchive(ItemBankPaperSubmitEntity itemBankPaperSubmitEntity) {
        return remoteApi.itemBankPaperArchive(itemBankPaperSubmitEntity);
    }

    @Override
    public Observable<ResultEntity<Object, Void>> itemBankPaperSubmit(ItemBankPaperSubmitEntity itemBankPaperSubmitEntity) {
        return remoteApi.itemBankPaperSubmit(itemBankPaperSubmitEntity);
    }

    @Override
    public Observable<ResultEntity<QuestionPracticeDateEntity, Void>> knowledgePointQuestions(String str, Integer num, Integer num2) {
        return remoteApi.knowledgePointQuestions(str, num, num2);
    }

    @Override
    public Observable<ResultEntity<KnowledgeTrunkRootEntity, Void>> knowledgeTrunkTree(String str) {
        return remoteApi.knowledgeTrunkTree(str);
    }

    @Override
    public Observable<ResultEntity<Object, Void>> lessonConsume(String str) {
        return remoteApi.lessonConsume(str);
    }

    @Override
    public Observable<ResultEntity<Object, Void>> lessonEvaluate(String str, String str2) {
        return remoteApi.lessonEvaluate(str, str2);
    }

    /**
     * A list of one entity type goes in and a list of another comes back. Any mapping between the
     * two is done by the delegate; this method only forwards the list.
     */
    @Override
    public Observable<ResultEntity<List<CourseEntity>, Void>> listdetail(List<HotCourseEntity> list) {
        return remoteApi.listdetail(list);
    }

    @Override
    public Observable<ResultEntity<List<AppLiveCourseCardEntity>, Void>> livePast(String str) {
        return remoteApi.livePast(str);
    }

    /**
     * Two Integers and then one String for both past and recent page calls. The page results use
     * the Void-first ResultEntity layout.
     */
    @Override
    public Observable<ResultEntity<Void, List<AppLiveCoursePageEntity>>> livePastPage(Integer num, Integer num2, String str) {
        return remoteApi.livePastPage(num, num2, str);
    }

    @Override
    public Observable<ResultEntity<List<AppLiveCourseCardEntity>, Void>> liveRecent(String str) {
        return remoteApi.liveRecent(str);
    }

    @Override
    public Observable<ResultEntity<AppLiveCourseCardEntity, Void>> liveRecentContent(String str) {
        return remoteApi.liveRecentContent(str);
    }

    @Override
    public Observable<ResultEntity<Void, List<AppLiveCoursePageEntity>>> liveRecentPage(Integer num, Integer num2, String str) {
        return remoteApi.liveRecentPage(num, num2, str);
    }

    /**
     * Only the remote call is made. The local login flag, saved user and system user id are left
     * as they are, so the caller must also call setLogin, clearUser or saveSysUserId to reset
     * local state.
     */
    @Override
    public Observable<ResultEntity<String, Void>> logout() {
        return remoteApi.logout();
    }

    @Override
    public Observable<ResultEntity<Void, List<BookEntity>>> memberBookPage(String str, Integer num, Integer num2) {
        return remoteApi.memberBookPage(str, num, num2);
    }

    @Override
    public Observable<ResultEntity<Void, List<MemberCourseEntity>>> memberCoursePage(String str, Integer num, Integer num2) {
        return remoteApi.memberCoursePage(str, num, num2);
    }

    @Override
    public Observable<ResultEntity<Void, List<MemberExamEntity>>> memberExamPage(String str, Integer num, Integer num2) {
        return remoteApi.memberExamPage(str, num, num2);
    }

    @Override
    public Observable<ResultEntity<MembershipPreviewEntity, Void>> membershipPreview(String str) {
        return remoteApi.membershipPreview(str);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> msgfeedback(String str, String str2) {
        return remoteApi.msgfeedback(str, str2);
    }

    @Override
    public Observable<ResultEntity<List<NavEntity>, Void>> navlistByFloor(String str, String str2) {
        return remoteApi.navlistByFloor(str, str2);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> ordercancel(String str, String str2) {
        return remoteApi.ordercancel(str, str2);
    }

    @Override
    public Observable<ResultEntity<Void, List<OrdeCancelEntity>>> ordercancellist(Integer num, Integer num2, String str, String str2, String str3) {
        return remoteApi.ordercancellist(num, num2, str, str2, str3);
    }

    /**
     * Thirteen-argument overload: ten Strings, then a Boolean, a String and an Integer. It maps to
     * the remoteApi overload with the same arity, because Java picks the overload by argument
     * count and type at compile time.
     */
    @Override
    public Observable<ResultEntity<OrderCreateEntity, Void>> ordercreate(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, Boolean bool, String str11, Integer num) {
        return remoteApi.ordercreate(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, bool, str11, num);
    }

    /**
     * Fifteen-argument overload: the same thirteen leading arguments plus two trailing Strings,
     * each forwarded in place.
     */
    @Override
    public Observable<ResultEntity<OrderCreateEntity, Void>> ordercreate(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, Boolean bool, String str11, Integer num, String str12, String str13) {
        return remoteApi.ordercreate(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, bool, str11, num, str12, str13);
    }

    /**
     * Sixteen-argument overload: adds a third trailing String. With up to thirteen String
     * parameters in a row, a swapped argument compiles silently, so call sites must match this
     * order exactly.
     */
    @Override
    public Observable<ResultEntity<OrderCreateEntity, Void>> ordercreate(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, Boolean bool, String str11, Integer num, String str12, String str13, String str14) {
        return remoteApi.ordercreate(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, bool, str11, num, str12, str13, str14);
    }

    @Override
    public Observable<ResultEntity<OrderDetailEntity, Void>> orderdetail(String str) {
        return remoteApi.orderdetail(str);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> orderedit(String str, String str2) {
        return remoteApi.orderedit(str, str2);
    }

    /**
     * The payload is a boxed Boolean. Unboxing it directly would throw if the result carries no
     * value.
     */
    @Override
    public Observable<ResultEntity<Boolean, Void>> orderpaid(String str) {
        return remoteApi.orderpaid(str);
    }

    @Override
    public Observable<ResultEntity<OrderPayConfirmEntity, Void>> orderpayconfirm(String str, String str2) {
        return remoteApi.orderpayconfirm(str, str2);
    }

    @Override
    public Observable<ResultEntity<PopupAppInfoEntity, Void>> popupAppInfo(String str) {
        return remoteApi.popupAppInfo(str);
    }

    @Override
    public Observable<ResultEntity<String, Void>> practiceContDown() {
        return remoteApi.practiceContDown();
    }

    /**
     * The login result is returned as raw JSON only. This class does not save the user, set the
     * login flag or store ids from it; the caller must do that through the LocalStore methods.
     */
    @Override
    public Observable<ResultEntity<JSONObject, Void>> pwlogin(String str, String str2, String str3) {
        return remoteApi.pwlogin(str, str2, str3);
    }

    @Override
    public Observable<ResultEntity<QuestionTodayStatsEntity, Void>> questionTodayStats() {
        return remoteApi.questionTodayStats();
    }

    @Override
    public Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questionanalysis(String str, String str2, String str3) {
        return remoteApi.questionanalysis(str, str2, str3);
    }

    @Override
    public Observable<ResultEntity<List<QuestionAnswerCardEntity>, Void>> questionanswerCard(String str, String str2, Integer num) {
        return remoteApi.questionanswerCard(str, str2, num);
    }

    @Override
    public Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questionerroranalysis(List<String> list) {
        return remoteApi.questionerroranalysis(list);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> questionerroranswer(List<QuestionErrorAnswerEntity> list) {
        return remoteApi.questionerroranswer(list);
    }

    @Override
    public Observable<ResultEntity<List<QuestionAnswerCardEntity>, Void>> questionerroranswerCard(List<String> list) {
        return remoteApi.questionerroranswerCard(list);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> questionerrorprocess(QuestionErrorProcessEntity questionErrorProcessEntity) {
        return remoteApi.questionerrorprocess(questionErrorProcessEntity);
    }

    @Override
    public Observable<ResultEntity<QuestionStatsEntity, Void>> questionerrorstats(Integer num, List<String> list) {
        return remoteApi.questionerrorstats(num, list);
    }

    @Override
    public Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questionpractice(String str, String str2, Integer num, Integer num2) {
        return remoteApi.questionpractice(str, str2, num, num2);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> questionpracticeanswer(QuestionPracticeAnswerEntity questionPracticeAnswerEntity) {
        return remoteApi.questionpracticeanswer(questionPracticeAnswerEntity);
    }

    @Override
    public Observable<ResultEntity<Void, List<QuestionPracticeEntity>>> questionpracticelist(String str, String str2, String str3, Integer num, Integer num2) {
        return remoteApi.questionpracticelist(str, str2, str3, num, num2);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> questionpracticeprocess(QuestionPracticeAnswerEntity questionPracticeAnswerEntity) {
        return remoteApi.questionpracticeprocess(questionPracticeAnswerEntity);
    }

    @Override
    public Observable<ResultEntity<QuestionStatsEntity, Void>> questionstats(String str, String str2) {
        return remoteApi.questionstats(str, str2);
    }

    @Override
    public Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questiontoday(String str) {
        return remoteApi.questiontoday(str);
    }

    @Override
    public Observable<ResultEntity<QuestionRecordEntity, Void>> questionuserRecord(String str) {
        return remoteApi.questionuserRecord(str);
    }

    @Override
    public Observable<ResultEntity<QuestionCatalogEntity, Void>> questionusercatalog(String str) {
        return remoteApi.questionusercatalog(str);
    }

    @Override
    public Observable<ResultEntity<List<RecommendEntity>, Void>> recommendByFloor(String str, String str2) {
        return remoteApi.recommendByFloor(str, str2);
    }

    @Override
    public Observable<ResultEntity<Void, List<RegionEntity>>> regionlist() {
        return remoteApi.regionlist();
    }

    /**
     * Mixed String and Integer parameters are forwarded strictly by position, and the Integers may
     * be null because they are boxed.
     */
    @Override
    public Observable<ResultEntity<JSONObject, Void>> roomsign(String str, String str2, String str3, Integer num, String str4, Integer num2) {
        return remoteApi.roomsign(str, str2, str3, num, str4, num2);
    }

    @Override
    public Observable<ResultEntity<Void, List<SchoolMajorEntity>>> schoolDegreeAll(String str, Integer num, Integer num2) {
        return remoteApi.schoolDegreeAll(str, num, num2);
    }

    @Override
    public Observable<ResultEntity<Void, List<SchoolEntity>>> schoolPageAll(Integer num, Integer num2, String str) {
        return remoteApi.schoolPageAll(num, num2, str);
    }

    @Override
    public Observable<ResultEntity<Void, List<SchoolMajorEntity>>> schoolResearchAll(String str, String str2, Integer num, Integer num2) {
        return remoteApi.schoolResearchAll(str, str2, num, num2);
    }

    @Override
    public Observable<ResultEntity<List<String>, Void>> searchHotTags() {
        return remoteApi.searchHotTags();
    }

    @Override
    public Observable<ResultEntity<Void, List<AppSearchItemEntity>>> searchPage(String str, Integer num, Integer num2) {
        return remoteApi.searchPage(str, num, num2);
    }

    @Override
    public Observable<ResultEntity<List<AppSearchRankEntity>, Void>> searchRecentHot() {
        return remoteApi.searchRecentHot();
    }

    @Override
    public Observable<ResultEntity<List<AppSearchRankEntity>, Void>> searchRecentSale() {
        return remoteApi.searchRecentSale();
    }

    @Override
    public Observable<ResultEntity<List<ServiceRecommendMaterialEntity>, Void>> serviceRecommendlistByFloor(String str, String str2) {
        return remoteApi.serviceRecommendlistByFloor(str, str2);
    }

    @Override
    public Observable<ResultEntity<String, Void>> smsSend(String str) {
        return remoteApi.smsSend(str);
    }

    /**
     * Like pwlogin, the JSON result is handed back without any local side effects.
     */
    @Override
    public Observable<ResultEntity<JSONObject, Void>> smslogin(String str, String str2, String str3) {
        return remoteApi.smslogin(str, str2, str3);
    }

    @Override
    public Observable<ResultEntity<StudentDetailEntity, Void>> studentDetail(String str) {
        return remoteApi.studentDetail(str);
    }

    /**
     * Both ResultEntity type arguments are Void, so success or failure is the only information a
     * caller can take from the response.
     */
    @Override
    public Observable<ResultEntity<Void, Void>> studentSave(StudentDetailEntity studentDetailEntity) {
        return remoteApi.studentSave(studentDetailEntity);
    }

    @Override
    public Observable<ResultEntity<Void, List<SubjectEntity>>> subjectTree(String str) {
        return remoteApi.subjectTree(str);
    }

    @Override
    public Observable<ResultEntity<List<TrialCourseMaterialEntity>, Void>> trialCourselistByFloor(String str) {
        return remoteApi.trialCourselistByFloor(str);
    }

    @Override
    public Observable<ResultEntity<TrySeeListEntity, Void>> trySeeList(String str, String str2) {
        return remoteApi.trySeeList(str, str2);
    }

    /**
     * The count is a primitive int here, unlike the boxed Integer parameters of the page methods,
     * so it cannot be null.
     */
    @Override
    public Observable<ResultEntity<List<UpcomingLiveEntity>, Void>> upcominglive(String str, int i) {
        return remoteApi.upcominglive(str, i);
    }

    @Override
    public Observable<ResultEntity<CourseDetailEntity, Void>> userCourseDetail(String str) {
        return remoteApi.userCourseDetail(str);
    }

    @Override
    public Observable<ResultEntity<AddressInfoEntity, Void>> useraddress(String str) {
        return remoteApi.useraddress(str);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> useraddressdelete(String str) {
        return remoteApi.useraddressdelete(str);
    }

    /**
     * Ten consecutive String parameters are forwarded by position. A swapped pair compiles and is
     * sent as given.
     */
    @Override
    public Observable<ResultEntity<String, Void>> useraddresssave(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        return remoteApi.useraddresssave(str, str2, str3, str4, str5, str6, str7, str8, str9, str10);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> userchangeaccount(String str, String str2, String str3, String str4) {
        return remoteApi.userchangeaccount(str, str2, str3, str4);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> usercheckaccount(String str, String str2) {
        return remoteApi.usercheckaccount(str, str2);
    }

    @Override
    public Observable<ResultEntity<Void, List<UserCourseEntity>>> usercourselist(Integer num, Integer num2, Integer num3) {
        return remoteApi.usercourselist(num, num2, num3);
    }

    /**
     * The fetched User is only returned. Storing it locally still needs a separate call to
     * saveUser.
     */
    @Override
    public Observable<ResultEntity<User, Void>> userinfo() {
        return remoteApi.userinfo();
    }

    @Override
    public Observable<ResultEntity<Void, List<UserMessageEntity>>> usermessagelist(Integer num, Integer num2) {
        return remoteApi.usermessagelist(num, num2);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> usermessageread(String str) {
        return remoteApi.usermessageread(str);
    }

    /**
     * The unread count arrives inside a raw JSONObject, so the caller must pull it out by key.
     */
    @Override
    public Observable<ResultEntity<JSONObject, Void>> usermessageunreadcount() {
        return remoteApi.usermessageunreadcount();
    }

    @Override
    public Observable<ResultEntity<Void, List<OrderListEntity>>> userorderlist(Integer num, Integer num2, String str) {
        return remoteApi.userorderlist(num, num2, str);
    }

    @Override
    public Observable<ResultEntity<String, Void>> userpwdchangeaccount(String str, String str2) {
        return remoteApi.userpwdchangeaccount(str, str2);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> usersave(String str, String str2, String str3, String str4) {
        return remoteApi.usersave(str, str2, str3, str4);
    }

    @Override
    public Observable<ResultEntity<String, Void>> usersmschangeaccount(String str, String str2) {
        return remoteApi.usersmschangeaccount(str, str2);
    }

    @Override
    public Observable<ResultEntity<String, Void>> usersmscheckaccount(String str) {
        return remoteApi.usersmscheckaccount(str);
    }

    @Override
    public Observable<ResultEntity<VersionEntity, Void>> versions(String str) {
        return remoteApi.versions(str);
    }

    // ==================== LocalStore ====================

    @Override
    public String getChildrenPrivacyPolicy() {
        // Each LocalStore method below is a synchronous pass-through to localStore. It returns
        // whatever the store returns, without an Observable and without any thread switch, so it
        // runs on the caller's thread.
        return localStore.getChildrenPrivacyPolicy();
    }

    /**
     * The policy text is stored exactly as passed; no checks happen here.
     */
    @Override
    public void saveChildrenPrivacyPolicy(String privacyPolicy) {
        localStore.saveChildrenPrivacyPolicy(privacyPolicy);
    }

    @Override
    public String getPrivacyPolicy() {
        return localStore.getPrivacyPolicy();
    }

    @Override
    public void savePrivacyPolicy(String privacyPolicy) {
        localStore.savePrivacyPolicy(privacyPolicy);
    }

    @Override
    public String getUserAgreement() {
        return localStore.getUserAgreement();
    }

    @Override
    public void saveUserAgreement(String userAgreement) {
        localStore.saveUserAgreement(userAgreement);
    }

    /**
     * Read-side counterpart of setAgreeShowPolicyValue; the two are linked only through
     * localStore.
     */
    @Override
    public boolean isAgreeShowPolicy() {
        return localStore.isAgreeShowPolicy();
    }

    @Override
    public void setAgreeShowPolicyValue(boolean agreeShowPolicyValue) {
        localStore.setAgreeShowPolicyValue(agreeShowPolicyValue);
    }

    /**
     * Only local storage is read here. The remote biztreesave is a separate call, so the local and
     * remote copies stay in step only if the caller saves both.
     */
    @Override
    public String getBiztree() {
        return localStore.getBiztree();
    }

    @Override
    public void saveBiztree(String str) {
        localStore.saveBiztree(str);
    }

    /**
     * The setter and getter share this name and differ only by arity. Called with an int it
     * writes; called with no argument it reads.
     */
    @Override
    public void advanceCourseMin(int advance) {
        localStore.advanceCourseMin(advance);
    }

    @Override
    public int advanceCourseMin() {
        return localStore.advanceCourseMin();
    }

    /**
     * Write form of questionCount; the no-argument overload below reads it back from the same
     * store.
     */
    @Override
    public void questionCount(int count) {
        localStore.questionCount(count);
    }

    /**
     * Write form of questionPattern. Like questionCount, it is told apart from its reader only by
     * having a parameter.
     */
    @Override
    public void questionPattern(int pattern) {
        localStore.questionPattern(pattern);
    }

    @Override
    public int questionCount() {
        return localStore.questionCount();
    }

    @Override
    public int questionPattern() {
        return localStore.questionPattern();
    }

    /**
     * Forwards only the flag. This class does not tie it to saveUser or clearUser, so a logged-in
     * flag can stay true after clearUser unless the caller also resets it.
     */
    @Override
    public void setLogin(boolean isLogin) {
        localStore.setLogin(isLogin);
    }

    @Override
    public boolean isLogin() {
        return localStore.isLogin();
    }

    /**
     * Stored independently of the login flag, through its own LocalStore method.
     */
    @Override
    public void setBiz(boolean isBiz) {
        localStore.setBiz(isBiz);
    }

    @Override
    public boolean isBiz() {
        return localStore.isBiz();
    }

    @Override
    public void saveUser(User user) {
        localStore.saveUser(user);
    }

    @Override
    public User getUser() {
        return localStore.getUser();
    }

    /**
     * Forwards only to clearUser. Search history, the deeplink and the system user id are left for
     * their own clear or save methods.
     */
    @Override
    public void clearUser() {
        localStore.clearUser();
    }

    @Override
    public void saveSysUserId(String sysUserId) {
        localStore.saveSysUserId(sysUserId);
    }

    @Override
    public String getSysUserId() {
        return localStore.getSysUserId();
    }

    /**
     * The whole keyword list is handed over in one call. Any trimming, ordering or de-duplication
     * is up to localStore, not this class.
     */
    @Override
    public void saveSearchHistory(List<String> keywords) {
        localStore.saveSearchHistory(keywords);
    }

    @Override
    public List<String> getSearchHistory() {
        return localStore.getSearchHistory();
    }

    @Override
    public void clearSearchHistory() {
        localStore.clearSearchHistory();
    }

    /**
     * Not filled in automatically from the remote customerservice result; the caller must pass the
     * entity in.
     */
    @Override
    public void saveCustomer(CustomerEntity customerEntity) {
        localStore.saveCustomer(customerEntity);
    }

    @Override
    public CustomerEntity getCustomer() {
        return localStore.getCustomer();
    }

    /**
     * Saved until clearDeeplink is called. Neither clearUser nor logout in this class removes it.
     */
    @Override
    public void saveDeeplink(DeeplinkEntity deeplink) {
        localStore.saveDeeplink(deeplink);
    }

    @Override
    public DeeplinkEntity getDeeplink() {
        return localStore.getDeeplink();
    }

    @Override
    public void clearDeeplink() {
        localStore.clearDeeplink();
    }
}
