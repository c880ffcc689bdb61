/*
 * Declares the app's network calls as one method per endpoint, grouped by the commented sections:
 * login and SMS codes, shared content such as floors, banners and books, user profile, courses and
 * live sessions, messages, account cancellation, search, orders and addresses, coupons, account
 * change, schools and students, membership, question-bank practice, course bundles and AI chat.
 * Every method returns an RxJava Observable, so callers receive results by subscribing rather than
 * from a blocking return. All methods but aiChatAsk wrap their result in ResultEntity; aiChatAsk
 * emits AiChatStreamChunkEntity values directly.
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

/**
 * ResultEntity takes two type arguments, and each method sets one of them to Void. Single objects,
 * strings, flags and short lists sit in the first. Paged or catalogue listings such as
 * coursepagelist, regionlist, usermessagelist and searchPage put a List in the second. The
 * non-Void argument therefore marks where the payload type sits, and studentSave uses Void for
 * both. ordercreate has three overloads, each adding trailing parameters: the second adds
 * serviceSource and sourceId, and the third adds sourceType.
 */
public interface ApiService {

    // === 认证登录 ===
    /** 密码登录 */
    Observable<ResultEntity<JSONObject, Void>> pwlogin(
            String account,
            String password,
            String captcha);

    /** 短信登录 */
    Observable<ResultEntity<JSONObject, Void>> smslogin(
            String phone,
            String code,
            String inviteCode);

    /** 发送短信验证码 */
    Observable<ResultEntity<String, Void>> smsSend(String phone);

    /** 注销登录 */
    Observable<ResultEntity<String, Void>> logout();

    // === 基础信息 ===
    /** 客服信息 */
    Observable<ResultEntity<CustomerEntity, Void>> customerservice();

    /** 协议信息 */
    Observable<ResultEntity<String, Void>> appterms();

    /** 版本信息 */
    Observable<ResultEntity<VersionEntity, Void>> versions(String platform);

    /** 地区信息 */
    Observable<ResultEntity<Void, List<RegionEntity>>> regionlist();

    /** 文件上传 */
    Observable<ResultEntity<JSONObject, Void>> fileupload(List<File> files);

    /** 楼层推荐 */
    Observable<ResultEntity<List<RecommendEntity>, Void>> recommendByFloor(
            String bizId, String floorId);

    /** 轮播 */
    Observable<ResultEntity<List<BannerBean>, Void>> bannerlistByFloor(
            String bizId, String floorId);

    /** 导航 */
    Observable<ResultEntity<List<NavEntity>, Void>> navlistByFloor(
            String bizId, String floorId);

    /** 楼层热门课程 */
    Observable<ResultEntity<List<HotCourseEntity>, Void>> hotCourselistByFloor(
            String floorId);

    /** 课程详情列表 */
    Observable<ResultEntity<List<CourseEntity>, Void>> listdetail(
            List<HotCourseEntity> courses);

    /** 楼层试听课程 */
    Observable<ResultEntity<List<TrialCourseMaterialEntity>, Void>> trialCourselistByFloor(
            String floorId);

    /** 图书信息 */
    Observable<ResultEntity<Void, List<BookEntity>>> bookPage(
            String bizId, String keyword,
            Integer pageNum, Integer pageSize,
            Integer type);

    /** 图书简介 */
    Observable<ResultEntity<BookDetailEntity, Void>> bookDetail(String bookId);

    /** 服务推荐 */
    Observable<ResultEntity<List<ServiceRecommendMaterialEntity>, Void>> serviceRecommendlistByFloor(
            String bizId, String floorId);

    /** 业务列表 */
    Observable<ResultEntity<Void, List<BizEntity>>> bizlist();

    /** 批量保存 */
    Observable<ResultEntity<String, Void>> bizbatchSave(
            String bizId, List<BizListEntity> items);

    /** APP业务分类 */
    Observable<ResultEntity<JSONObject, Void>> bizappcategory();

    /** 楼层数据 */
    Observable<ResultEntity<List<FloorEntity>, Void>> floorlistByBiz(
            String bizId, String position);

    /** 业务关联列表 */
    Observable<ResultEntity<List<BizListEntity>, Void>> bizrellist(
            String bizId);

    /** 业务树保存 */
    Observable<ResultEntity<String, Void>> biztreesave(
            String bizId, String bizRels);

    /** 即将开始的直播 */
    Observable<ResultEntity<List<UpcomingLiveEntity>, Void>> upcominglive(
            String bizId, int limit);

    /** 学科获取 */
    Observable<ResultEntity<Void, List<SubjectEntity>>> subjectTree(
            String bizId);

    /** 练习倒计时 */
    Observable<ResultEntity<String, Void>> practiceContDown();

    // === 用户信息 ===
    /** 用户信息 */
    Observable<ResultEntity<User, Void>> userinfo();

    /** 保存用户数据 */
    Observable<ResultEntity<JSONObject, Void>> usersave(
            String name, String avatar,
            String gender, String birthday);

    // === 课程 ===
    /** 类型获取 */
    Observable<ResultEntity<Void, List<CourseTypeEntity>>> coursetypelist(
            String parentId);

    /** 获取课程列表 */
    Observable<ResultEntity<Void, List<CourseEntity>>> coursepagelist(
            Integer pageNum, Integer pageSize,
            Integer status, String categoryId,
            String keyword, String sort);

    /** 课程详情 */
    Observable<ResultEntity<CourseDetailEntity, Void>> coursedetail(
            String courseId);

    /** 课程讲师列表 */
    Observable<ResultEntity<List<LecturerEntity>, Void>> courselecturerlist(
            String courseId);

    /** 上次学习时间 */
    Observable<ResultEntity<Long, Void>> coursepointcontentlastTime(
            String pointId);

    /** 离开内容 */
    Observable<ResultEntity<Object, Void>> coursepointcontentleave(
            String pointId, long duration);

    /** 课程讲义 */
    Observable<ResultEntity<CourseHandoutEntity, Void>> coursehandout(
            String courseId);

    /** 课程资料 */
    Observable<ResultEntity<CourseMaterialEntity, Void>> coursematerial(
            String courseId);

    /** 课程文件 */
    Observable<ResultEntity<List<CourseFileMaterialEntity>, Void>> courseFileMaterialList(
            String courseId);

    /** 试听列表 */
    Observable<ResultEntity<TrySeeListEntity, Void>> trySeeList(
            String courseId, String chapterId);

    /** 协议页面地址 */
    Observable<ResultEntity<String, Void>> courseagreementpageUrl(
            String agreementId);

    /** 课程协议列表 */
    Observable<ResultEntity<Void, List<CourseAgreementEntity>>> courseagreementlist(
            Integer pageNum, Integer pageSize);

    /** 协议草签接口 */
    Observable<ResultEntity<String, Void>> courseagreementdraft(
            String orderId, String signer,
            String signerIdCard);

    /** 房间签到 */
    Observable<ResultEntity<JSONObject, Void>> roomsign(
            String chapterId, String anchorId,
            String userAvatar, Integer roomId,
            String userName, Integer channelId);

    /** 课时消耗 */
    Observable<ResultEntity<Object, Void>> lessonConsume(String lessonId);

    /** 课程评价 */
    Observable<ResultEntity<Object, Void>> lessonEvaluate(
            String lessonId, String evaluation);

    /** 课程章节目录 */
    Observable<ResultEntity<List<CourseContentTreeEntity>, Void>> coursecontenttreelist(
            String courseId);

    /** 进入内容 */
    Observable<ResultEntity<String, Void>> coursepointcontententer(
            String pointId);

    // === 我的直播 ===
    /** 近期直播 */
    Observable<ResultEntity<List<AppLiveCourseCardEntity>, Void>> liveRecent(
            String userId);

    /** 近期直播内容 */
    Observable<ResultEntity<AppLiveCourseCardEntity, Void>> liveRecentContent(
            String liveId);

    /** 近期直播分页 */
    Observable<ResultEntity<Void, List<AppLiveCoursePageEntity>>> liveRecentPage(
            Integer liveId, Integer status,
            String showtime);

    /** 往期直播 */
    Observable<ResultEntity<List<AppLiveCourseCardEntity>, Void>> livePast(
            String userId);

    /** 往期直播分页 */
    Observable<ResultEntity<Void, List<AppLiveCoursePageEntity>>> livePastPage(
            Integer liveId, Integer status,
            String userId);

    // === 我的课程 ===
    /** 我的课程列表 */
    Observable<ResultEntity<Void, List<UserCourseEntity>>> usercourselist(
            Integer pageNum, Integer pageSize,
            Integer progress);

    /** 我的课程详情 */
    Observable<ResultEntity<CourseDetailEntity, Void>> userCourseDetail(
            String courseId);

    // === 消息管理 ===
    /** 未读消息数量 */
    Observable<ResultEntity<JSONObject, Void>> usermessageunreadcount();

    /** 消息列表 */
    Observable<ResultEntity<Void, List<UserMessageEntity>>> usermessagelist(
            Integer pageNum, Integer pageSize);

    /** 已读消息 */
    Observable<ResultEntity<JSONObject, Void>> usermessageread(
            String messageId);

    /** 消息反馈 */
    Observable<ResultEntity<JSONObject, Void>> msgfeedback(
            String messageId, String content);

    // === 账号注销 ===
    /** 校验注销 */
    Observable<ResultEntity<CancelCheckEntity, Void>> checkBeforeCancel();

    /** 申请注销 */
    Observable<ResultEntity<Object, Void>> cancelapp(
            String reason, String userId);

    /** 按用户查询注销申请 */
    Observable<ResultEntity<AppCancelEntity, Void>> cancelappgetByUserId(
            String userId);

    // === 搜索相关 ===
    /** 分页搜索 */
    Observable<ResultEntity<Void, List<AppSearchItemEntity>>> searchPage(
            String keyword, Integer pageNum,
            Integer pageSize);

    /** 最近热度 */
    Observable<ResultEntity<List<AppSearchRankEntity>, Void>> searchRecentHot();

    /** 最近销售 */
    Observable<ResultEntity<List<AppSearchRankEntity>, Void>> searchRecentSale();

    /** 热门标签 */
    Observable<ResultEntity<List<String>, Void>> searchHotTags();

    // === 订单管理 ===
    /** 取消订单列表 */
    Observable<ResultEntity<Void, List<OrdeCancelEntity>>> ordercancellist(
            Integer pageNum, Integer pageSize,
            String status, String startTime,
            String endTime);

    /** 订单取消 */
    Observable<ResultEntity<JSONObject, Void>> ordercancel(
            String reason, String orderId);

    /** 订单已付款 */
    Observable<ResultEntity<Boolean, Void>> orderpaid(String orderId);

    /** 订单创建 */
    Observable<ResultEntity<OrderCreateEntity, Void>> ordercreate(
            String courseId, String customerName,
            String customerPhone, String customerEmail,
            String province, String city,
            String district, String address,
            String remark, String source,
            Boolean agreed, String couponId,
            Integer payType);

    /** 订单创建 */
    Observable<ResultEntity<OrderCreateEntity, Void>> ordercreate(
            String courseId, String customerName,
            String customerPhone, String customerEmail,
            String province, String city,
            String district, String address,
            String remark, String source,
            Boolean agreed, String couponId,
            Integer payType, String serviceSource,
            String sourceId);

    /** 订单创建 */
    Observable<ResultEntity<OrderCreateEntity, Void>> ordercreate(
            String courseId, String customerName,
            String customerPhone, String customerEmail,
            String province, String city,
            String district, String address,
            String remark, String source,
            Boolean agreed, String couponId,
            Integer payType, String serviceSource,
            String sourceId, String sourceType);

    /** 订单详情 */
    Observable<ResultEntity<OrderDetailEntity, Void>> orderdetail(String orderId);

    /** 订单编辑 */
    Observable<ResultEntity<JSONObject, Void>> orderedit(
            String remark, String orderId);

    /** 订单分页列表 */
    Observable<ResultEntity<Void, List<OrderListEntity>>> userorderlist(
            Integer pageNum, Integer pageSize,
            String status);

    /** 订单确认支付 */
    Observable<ResultEntity<OrderPayConfirmEntity, Void>> orderpayconfirm(
            String payAmount, String orderId);

    // === 地址服务 ===
    /** 地址信息 */
    Observable<ResultEntity<Void, List<AddressInfoEntity>>> addressinfo();

    /** 地址详情 */
    Observable<ResultEntity<AddressInfoEntity, Void>> useraddress(
            String addressId);

    /** 删除地址 */
    Observable<ResultEntity<JSONObject, Void>> useraddressdelete(
            String addressId);

    /** 修改 or 保存 */
    Observable<ResultEntity<String, Void>> useraddresssave(
            String addressId, String name,
            String phone, String province,
            String city, String district,
            String detailAddress, String postalCode,
            String isDefault, String tag);

    // === 优惠券 ===
    /** 我的优惠券 */
    Observable<ResultEntity<List<CouponEntity>, Void>> couponMine(
            String status);

    /** 获取可用优惠券 */
    Observable<ResultEntity<List<CouponEntity>, Void>> couponAvailable(
            String courseId, Double orderAmount,
            String orderType);

    // === 更换账户 ===
    /** 发送原账号验证码 */
    Observable<ResultEntity<String, Void>> usersmscheckaccount(
            String oldPhone);

    /** 验证原账号 */
    Observable<ResultEntity<JSONObject, Void>> usercheckaccount(
            String oldPhone, String oldCode);

    /** 发送新账号验证码 */
    Observable<ResultEntity<String, Void>> usersmschangeaccount(
            String userId, String newPhone);

    /** 密码方式更换账号 */
    Observable<ResultEntity<String, Void>> userpwdchangeaccount(
            String newPhone, String newCode);

    /** 更换账户 */
    Observable<ResultEntity<JSONObject, Void>> userchangeaccount(
            String oldPhone, String oldCode,
            String newPhone, String newCode);

    // === 院校与学员 ===
    /** 院校分页 */
    Observable<ResultEntity<Void, List<SchoolEntity>>> schoolPageAll(
            Integer pageNum, Integer pageSize,
            String keyword);

    /** 院校研究方向 */
    Observable<ResultEntity<Void, List<SchoolMajorEntity>>> schoolResearchAll(
            String schoolId, String degreeTypeId,
            Integer pageNum, Integer pageSize);

    /** 院校学位层次 */
    Observable<ResultEntity<Void, List<SchoolMajorEntity>>> schoolDegreeAll(
            String schoolId, Integer pageNum,
            Integer pageSize);

    /** 学员详情 */
    Observable<ResultEntity<StudentDetailEntity, Void>> studentDetail(
            String studentId);

    /** 保存学员 */
    Observable<ResultEntity<Void, Void>> studentSave(StudentDetailEntity student);

    // === 会员 ===
    /** 会员预览 */
    Observable<ResultEntity<MembershipPreviewEntity, Void>> membershipPreview(
            String memberId);

    /** 会员课程 */
    Observable<ResultEntity<Void, List<MemberCourseEntity>>> memberCoursePage(
            String memberId, Integer pageNum,
            Integer pageSize);

    /** 会员图书 */
    Observable<ResultEntity<Void, List<BookEntity>>> memberBookPage(
            String memberId, Integer pageNum,
            Integer pageSize);

    /** 会员考试 */
    Observable<ResultEntity<Void, List<MemberExamEntity>>> memberExamPage(
            String memberId, Integer pageNum,
            Integer pageSize);

    // === 题库 ===
    /** 错题列表 */
    Observable<ResultEntity<Void, List<QuestionEntity>>> errorlist(
            String bankId, String subjectId,
            String questionType, Integer pageNum,
            Integer pageSize);

    /** 错题统计 */
    Observable<ResultEntity<QuestionStatsEntity, Void>> questionerrorstats(
            Integer bankId, List<String> subjectIds);

    /** 错题分析 */
    Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questionerroranalysis(
            List<String> questionIds);

    /** 错题答题卡 */
    Observable<ResultEntity<List<QuestionAnswerCardEntity>, Void>> questionerroranswerCard(
            List<String> subjectIds);

    /** 错题进度 */
    Observable<ResultEntity<JSONObject, Void>> questionerrorprocess(
            QuestionErrorProcessEntity recordData);

    /** 错题作答 */
    Observable<ResultEntity<JSONObject, Void>> questionerroranswer(
            List<QuestionErrorAnswerEntity> list);

    /** 今日统计 */
    Observable<ResultEntity<QuestionTodayStatsEntity, Void>> questionTodayStats();

    /** 题目统计 */
    Observable<ResultEntity<QuestionStatsEntity, Void>> questionstats(
            String bankId, String memberId);

    /** 目录信息 */
    Observable<ResultEntity<QuestionCatalogEntity, Void>> questionusercatalog(
            String bankId);

    /** 做题记录 */
    Observable<ResultEntity<QuestionRecordEntity, Void>> questionuserRecord(
            String bankId);

    /** 每日练习进度 */
    Observable<ResultEntity<JSONObject, Void>> everydayprocess(
            EveryDayProcessEntity recordData);

    /** 每日练习作答 */
    Observable<ResultEntity<JSONObject, Void>> everydayanswer(
            EveryDaySubmitEntity list);

    /** 每日练习分析 */
    Observable<ResultEntity<QuestionPracticeDateEntity, Void>> everydayanalysis(
            List<String> questionIds);

    /** 每日练习统计 */
    Observable<ResultEntity<QuestionStatsEntity, Void>> everydaystats(
            Integer bankId, List<String> memberId);

    /** 今日题目 */
    Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questiontoday(
            String questionType);

    /** 知识点题目 */
    Observable<ResultEntity<QuestionPracticeDateEntity, Void>> knowledgePointQuestions(
            String pointId, Integer chapterId,
            Integer subjectId);

    /** 练习列表 */
    Observable<ResultEntity<Void, List<QuestionPracticeEntity>>> questionpracticelist(
            String questionId, String bizType,
            String questionType, Integer pageNum,
            Integer pageSize);

    /** 知识目录树 */
    Observable<ResultEntity<KnowledgeTrunkRootEntity, Void>> knowledgeTrunkTree(
            String bankId);

    /** 练习进度 */
    Observable<ResultEntity<JSONObject, Void>> questionpracticeprocess(
            QuestionPracticeAnswerEntity recordData);

    /** 练习作答 */
    Observable<ResultEntity<JSONObject, Void>> questionpracticeanswer(
            QuestionPracticeAnswerEntity list);

    /** 题目解析 */
    Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questionanalysis(
            String id, String intid, String uuid);

    /** 练习题目 */
    Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questionpractice(
            String practiceId, String typeQuantity,
            Integer equalQuantity, Integer attr);

    /** 答题卡 */
    Observable<ResultEntity<List<QuestionAnswerCardEntity>, Void>> questionanswerCard(
            String practiceId, String equalQuantity,
            Integer attr);

    // === 智能题库 ===
    /** 试卷解析 */
    Observable<ResultEntity<QuestionPracticeDateEntity, Void>> itemBankPaperAnalysis(
            String paperId, String id, String uuid);

    /** 试卷答题卡 */
    Observable<ResultEntity<List<QuestionAnswerCardEntity>, Void>> itemBankAnswerCard(
            String paperId, String uuid);

    /** 归档 */
    Observable<ResultEntity<Object, Void>> itemBankPaperArchive(
            ItemBankPaperSubmitEntity data);

    /** 试卷提交 */
    Observable<ResultEntity<Object, Void>> itemBankPaperSubmit(
            ItemBankPaperSubmitEntity data);

    /** 题库目录统计 */
    Observable<ResultEntity<QuestionStatsEntity, Void>> itemBankDirectoryStats(
            String bankId, String imid);

    /** 弹窗信息 */
    Observable<ResultEntity<PopupAppInfoEntity, Void>> popupAppInfo(
            String isPage);

    // === 套餐 ===
    /** 套餐分页 */
    Observable<ResultEntity<Void, List<ComboCourseEntity>>> comboAppPage(
            Integer pageNum, Integer pageSize);

    /** 套餐详情 */
    Observable<ResultEntity<ComboDetailEntity, Void>> comboAppPreview(
            String id, String courseId);

    /** 套餐负责老师 */
    Observable<ResultEntity<ComboHeadTeacherEntity, Void>> comboHeadTeacher(
            String id);

    /** 获取提前课程最小值 */
    Observable<ResultEntity<String, Void>> getAdvanceCourseMin();

    // === AI 聊天 ===
    /** 获取会话 */
    Observable<ResultEntity<AiChatSessionEntity, Void>> aiChatSession();

    /** 问题示例 */
    Observable<ResultEntity<List<String>, Void>> aiChatExamples();

    /** 提问（流式） */
    Observable<AiChatStreamChunkEntity> aiChatAsk(
            String question, String sessionId);

}
