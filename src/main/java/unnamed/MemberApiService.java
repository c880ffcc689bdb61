/*
 * Describes the app's HTTP API for Retrofit, with one abstract method per endpoint and no state or
 * logic of its own. Retrofit builds the implementation at run time from the annotations: @GET or
 * @POST gives the verb and path, @Path fills path segments, @Query and @QueryMap build the query
 * string, and @Body supplies the request body. Each call returns an RxJava 2 Observable that sends
 * its request only when subscribed, and sends a fresh one on each subscription. The Observable
 * then emits the decoded response once or signals an error. No method calls another, so any order
 * between calls, such as entering and then leaving course content, is kept by the callers.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.binding.viewadapter.banner.BannerBean;
import com.fenroto.core.entity.AddressInfoEntity;
import com.fenroto.core.entity.AiChatSessionEntity;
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
import com.fenroto.core.entity.FloorEntity;
import com.fenroto.core.entity.HotCourseEntity;
import com.fenroto.core.entity.ItemBankAnswerCardEntity;
import com.fenroto.core.entity.ItemBankPaperStructuredEntity;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;

/**
 * The interface works only through a Retrofit instance that has an RxJava 2 call adapter, since
 * Retrofit's built-in adapters don't produce Observable. That instance also needs converters that
 * can build ResultEntity and the fastjson JSONObject results. Every path here begins with a slash,
 * so Retrofit resolves it from the host root of the base URL and drops any path the base URL
 * carries. Most results wrap their payload in ResultEntity with Void in the unused type slot. A
 * few calls, such as the item bank paper and answer card calls, decode their entity directly. Some
 * POST calls send a query map and a body together.
 */
public interface MemberApiService {

    /**
     * A GET whose parameters all come from the map. Retrofit adds one query pair per entry, in the
     * map's iteration order, and turns each value into text with its string converter, which is
     * toString by default. An empty map sends the bare path. A null map, key or value makes
     * Retrofit throw IllegalArgumentException while the request is built, so callers must leave
     * out absent filters rather than put null. The list is typed in the second ResultEntity slot
     * with Void in the first, unlike the floor endpoints below, which use the first slot.
     */
    @GET("/edu/major/school/degree/all")
    Observable<ResultEntity<Void, List<SchoolMajorEntity>>> schoolDegreeAll(@QueryMap Map<String, Object> body);

    @GET("/edu/major/school/research/all")
    Observable<ResultEntity<Void, List<SchoolMajorEntity>>> schoolResearchAll(@QueryMap Map<String, Object> body);

    /**
     * Unlike the two GET lists above, this POST takes a prebuilt RequestBody. Retrofit sends it
     * unchanged without running a converter, so the content type and encoding are whatever the
     * caller chose when creating it. The format the server expects must therefore be produced at
     * the call site. The SchoolEntity list comes back in the second ResultEntity slot, the same
     * slot the GET school lists use.
     */
    @POST("/edu/major/school/page/all")
    Observable<ResultEntity<Void, List<SchoolEntity>>> schoolPageAll(@Body RequestBody body);

    // 推荐课程
    @GET("/system/floor/app/materials/recommend/v2/{floorId}")
    Observable<ResultEntity<List<RecommendEntity>, Void>> recommendByFloor(@Path("floorId") String floorId, @QueryMap Map<String, Object> body);
    // 导航栏目
    @GET("/system/floor/app/listByBiz/v2/{bizId}")
    Observable<ResultEntity<List<FloorEntity>, Void>> floorlistByBiz(@Path("bizId") String bizId, @QueryMap Map<String, Object> body);
    // 试听课
    @GET("/system/floor/app/materials/trialCourse/v1/{floorId}")
    Observable<ResultEntity<List<TrialCourseMaterialEntity>, Void>> trialCourselistByFloor(@Path("floorId") String floorId);
    // banner
    @GET("/system/floor/app/materials/banner/v2/{floorId}")
    Observable<ResultEntity<List<BannerBean>, Void>> bannerlistByFloor(@Path("floorId") String floorId, @QueryMap Map<String, Object> body);
    // 金刚位
    @GET("/system/floor/app/materials/nav/v2/{floorId}")
    Observable<ResultEntity<List<NavEntity>, Void>> navlistByFloor(@Path("floorId") String floorId, @QueryMap Map<String, Object> body);
    // 热门课程
    @GET("/system/floor/app/materials/hotCourse/v1/{floorId}")
    Observable<ResultEntity<List<HotCourseEntity>, Void>> hotCourselistByFloor(@Path("floorId") String floorId);
    //服务推荐
    @GET("/system/floor/app/materials/serviceRecommend/v1/{floorId}")
    Observable<ResultEntity<List<ServiceRecommendMaterialEntity>, Void>> serviceRecommendlistByFloor(@Path("floorId") String floorId, @QueryMap Map<String, Object> body);
    // 上课/未来课程
    @POST("/edu/course/app/upcoming/live/v1/{bizId}")
    Observable<ResultEntity<List<UpcomingLiveEntity>, Void>> upcominglive(@Path("bizId") String bizId, @Body RequestBody body);
    // 会员课程列表
    @POST("/edu/course/app/page/list/v1")
    Observable<ResultEntity<Void, List<CourseEntity>>> coursepagelist(@Body RequestBody body);
    // 会员课程批量详情
    @POST("/edu/course/app/batch/list/detail/v1")
    Observable<ResultEntity<List<CourseEntity>, Void>> listdetail(@Body RequestBody body);
    // 课程 - 讲师信息
    @POST("/edu/course-teacher/app/lecturer-list/v1")
    Observable<ResultEntity<List<LecturerEntity>, Void>> courselecturerlist(@Body RequestBody body);
    // 课程 - 课程讲义（笔记）
    @POST("/edu/course/app/course-handout/v1")
    Observable<ResultEntity<CourseHandoutEntity, Void>> coursehandout(@Body RequestBody body);

    // 课程 - 课程详情
    @POST("/edu/course/app/detail/v1")
    Observable<ResultEntity<CourseDetailEntity, Void>> coursedetail(@Body RequestBody body);
    // 课程 - 用户课程详情
    @GET("/edu/course/user/{userCourseId}")
    Observable<ResultEntity<CourseDetailEntity, Void>> userCourseDetail(@Path("userCourseId") String userCourseId);
    // 课程 - 课程学习内容树列表
    @POST("/edu/course/app/course-content-tree-list/v1")
    Observable<ResultEntity<List<CourseContentTreeEntity>, Void>> coursecontenttreelist(@Body RequestBody body);
    // 课程 - 课程资料
    @POST("/edu/course/app/course-material/v1")
    Observable<ResultEntity<CourseMaterialEntity, Void>> coursematerial(@Body RequestBody body);
    // 课程 - 课程学习内容进入
    @POST("/edu/course/point/content/enter")
    Observable<ResultEntity<String, Void>> coursepointcontententer(@Body RequestBody body);
    // 课程 - 课程学习内容离开
    @POST("/edu/course/point/content/leave")
    Observable<ResultEntity<Object, Void>> coursepointcontentleave(@Body RequestBody body);
    // 课程 - 最后一次学习时间
    @GET("/edu/course/point/content/lastTime")
    Observable<ResultEntity<Long, Void>> coursepointcontentlastTime(@Query("contentId") String contentId);
    // 课程 - 课程类别
    @GET("/edu/course/type/list")
    Observable<ResultEntity<Void, List<CourseTypeEntity>>> coursetypelist(@QueryMap Map<String, Object> body);

    // 热门搜索（标签）
    @GET("/edu/search/app/hot/tags/v1")
    Observable<ResultEntity<List<String>, Void>> searchHotTags();
    // 近期热销
    @GET("/edu/search/app/recent/sale/v1")
    Observable<ResultEntity<List<AppSearchRankEntity>, Void>> searchRecentSale();
    // 近期热搜
    @GET("/edu/search/app/recent/hot/v1")
    Observable<ResultEntity<List<AppSearchRankEntity>, Void>> searchRecentHot();
    // 分页搜索
    @GET("/edu/search/app/page/v1")
    Observable<ResultEntity<Void, List<AppSearchItemEntity>>> searchPage(@QueryMap Map<String, Object> body);

    // AI 题目中心 — 会话保存
    @POST("/edu/ai/chat/app/session/v1")
    Observable<ResultEntity<AiChatSessionEntity, Void>> aiChatSession(@Body RequestBody body);

    // AI 题目中心 — 示例问题列表
    @GET("/edu/ai/chat/app/examples/v1")
    Observable<ResultEntity<List<String>, Void>> aiChatExamples();

    // 题目中心 - 错题本
    @GET("/edu/question/error/app/list")
    Observable<ResultEntity<Void, List<QuestionEntity>>> errorlist(@QueryMap Map<String, Object> body);

    /**
     * 获取今天的题目-刷题（列表）
     */
    @GET("/edu/practice/everyDay/app/questions/v1")
    Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questiontoday(@QueryMap Map<String, Object> body);
    /**
     * 每日练习保存进度
     */
    @POST("/edu/practice/everyDay/app/process/v1")
    Observable<ResultEntity<JSONObject, Void>> everydayprocess(@Body RequestBody body);
    /**
     * 每日练习分析报告
     */
    @POST("/edu/practice/everyDay/app/analysis/v1")
    Observable<ResultEntity<QuestionPracticeDateEntity, Void>> everydayanalysis(@Body RequestBody body);
    /**
     * 每日练习提交每个答案
     */
    @POST("/edu/practice/everyDay/app/answer/v1")
    Observable<ResultEntity<JSONObject, Void>> everydayanswer(@Body RequestBody body);
    /**
     * 每日练习统计信息
     */
    @POST("/edu/practice/everyDay/app/stats/v1")
    Observable<ResultEntity<QuestionStatsEntity, Void>> everydaystats(@QueryMap Map<String, Object> body, @Body RequestBody bodys);

    /**
     * 题库-答题卡
     */
    @GET("/edu/question/userRecord/app/answerCard/v1")
    Observable<ResultEntity<List<QuestionAnswerCardEntity>, Void>> questionanswerCard(@QueryMap Map<String, Object> body);

    /**
     * 题库-上次离开做题记录
     */
    @GET("/edu/question/userRecord/app/record/v1")
    Observable<ResultEntity<QuestionRecordEntity, Void>> questionuserRecord(@QueryMap Map<String, Object> body);

    /**
     * 我的题库-科目树
     */
    @GET("/edu/question/catalog/app/catTree/v1")
    Observable<ResultEntity<QuestionCatalogEntity, Void>> questionusercatalog(@QueryMap Map<String, Object> body);
    /**
     * 我的题库-练习（列表）
     */
    @GET("/edu/question/practice/app/user/list/v2")
    Observable<ResultEntity<Void, List<QuestionPracticeEntity>>> questionpracticelist(@QueryMap Map<String, Object> body);
    /**
     * 题库-练习列表-解析
     */
    @GET("/edu/question/bank/app/practice/analysis/v1")
    Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questionanalysis(@QueryMap Map<String, Object> body);
    /**
     * 题库-练习列表-练习
     */
    @GET("/edu/question/bank/app/practice/v1")
    Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questionpractice(@QueryMap Map<String, Object> body);
    /**
     * 题库-练习列表-保存进度
     */
    @POST("/edu/question/bank/app/practice/process/v1")
    Observable<ResultEntity<JSONObject, Void>> questionpracticeprocess(@Body RequestBody body);
    /**
     * 题库-练习列表-保存答案
     */
    @POST("/edu/question/bank/app/practice/answer/v1")
    Observable<ResultEntity<JSONObject, Void>> questionpracticeanswer(@Body RequestBody body);
    /**
     * 题库-做题统计信息
     */
    @GET("/edu/question/userDirectory/app/stats/v1")
    Observable<ResultEntity<QuestionStatsEntity, Void>> questionstats(@QueryMap Map<String, Object> body);
    /**
     * 题库 - 试卷解析
     */
    @GET("/edu/question/item/bank/app/paper/analysis/v1")
    Observable<ItemBankPaperStructuredEntity> itemBankPaperAnalysis(@QueryMap Map<String, Object> body);
    /**
     * 题库 - 知识点树完整做题（本书目录列表）
     */
    @GET("/edu/question/item/bank/app/knowledge-point/questions/v1")
    Observable<ItemBankPaperStructuredEntity> knowledgePointQuestions(@QueryMap Map<String, Object> body);

    /**
     * 题库 - 本书目录-考试-保存试卷提交的答案信息
     */
    @POST("/edu/question/item/bank/app/paper/submit/v1")
    Observable<ResultEntity<Object, Void>> itemBankPaperSubmit(@Body RequestBody body);

    /**
     * 题库 - 本书目录-已归档试卷的题目信息
     */
    @POST("/edu/question/item/bank/app/paper/archive/v1")
    Observable<ResultEntity<Object, Void>> itemBankPaperArchive(@Body RequestBody body);

    /**
     * 题库 - 答题卡
     */
    @GET("/edu/question/userDetail/app/answer/card/v1")
    Observable<ItemBankAnswerCardEntity> itemBankAnswerCard(@QueryMap Map<String, Object> body);



    /**
     * 题库 - 本书目录-做题统计
     */
    @GET("/edu/question/userDetail/app/directory/stats/v1")
    Observable<ResultEntity<QuestionStatsEntity, Void>> itemBankDirectoryStats(@QueryMap Map<String, Object> body);

    /**
     * 题库-错题管理-保存答案
     */
    @POST("/edu/question/error/app/answer")
    Observable<ResultEntity<JSONObject, Void>> questionerroranswer(@Body RequestBody body);

    /**
     * 题库-错题管理-保存进度
     */
    @POST("/edu/question/error/app/process")
    Observable<ResultEntity<JSONObject, Void>> questionerrorprocess(@Body RequestBody body);

    /**
     * 题库-错题管理 - 错题记录答题卡
     */
    @POST("/edu/question/error/app/answerCard/v1")
    Observable<ResultEntity<List<QuestionAnswerCardEntity>, Void>> questionerroranswerCard(@Body RequestBody body);

    /**
     * 题库-错题管理-分析报告
     */
    @POST("/edu/question/error/app/analysis/v1")
    Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questionerroranalysis(@Body RequestBody body);

    /**
     * 题库-错题管理-统计信息
     */
    @POST("/edu/question/error/app/stats/v1")
    Observable<ResultEntity<QuestionStatsEntity, Void>> questionerrorstats(@QueryMap Map<String, Object> body, @Body RequestBody body1);

    /**
     * 我的题库-总统计
     */
    @GET("/edu/question/userDetail/app/today/stats/v1")
    Observable<ResultEntity<QuestionTodayStatsEntity, Void>> questionTodayStats();

    // 订单
    @POST("/order/order/create")
    Observable<ResultEntity<OrderCreateEntity, Void>> ordercreate(@Body RequestBody body);
    // 用户课程列表
    @POST("/edu/user/course/app/page/list/v1")
    Observable<ResultEntity<Void, List<UserCourseEntity>>> usercourselist(@Body RequestBody body);

    // 检查 - 提前上课取消阀值
    @GET("/system/config/advanceCourseMin")
    Observable<ResultEntity<String, Void>> getAdvanceCourseMin();
    // 配置 - app隐私政策
    @GET("/system/config/app_terms")
    Observable<ResultEntity<String, Void>> appterms();
    // 短信 - 发送短信
    @POST("/auth/app/official/sms/send/v1")
    Observable<ResultEntity<String, Void>> smsSend(@Body RequestBody body);
    // 工作台 - 线上轮播
    @GET("/edu/biz/list")
    Observable<ResultEntity<Void, List<BizEntity>>> bizlist();
    //工作台 - 获取课程列表
    @GET("/edu/biz/rel/app/list/v1")
    Observable<ResultEntity<List<BizListEntity>, Void>> bizrellist(@QueryMap Map<String, Object> body);
    // 工作台 - 我的题库
    @GET("/edu/biz/app/category/v1")
    Observable<ResultEntity<JSONObject, Void>> bizappcategory();
    // 工作台 - 保存关联关系树
    @POST("/edu/biz/tree/app/save/v1")
    Observable<ResultEntity<String, Void>> biztreesave(@Body RequestBody body);
    //工作台 - 移除课程
    @POST("/edu/biz/rel/app/batchSave/v1")
    Observable<ResultEntity<String, Void>> bizbatchSave(@QueryMap Map<String, Object> body, @Body RequestBody body2);
    //工作台 - 弹广告
    @GET("/system/popup/app/info/v1")
    Observable<ResultEntity<PopupAppInfoEntity, Void>> popupAppInfo(@Query("bizId") String bizId);
    //优惠券
    @GET("/system/coupon/app/mine/v1")
    Observable<ResultEntity<List<CouponEntity>, Void>> couponMine(@Query("tab") String tab);
    @GET("/system/coupon/app/available/v1")
    Observable<ResultEntity<List<CouponEntity>, Void>> couponAvailable(@QueryMap Map<String, Object> body);
    // 工作台 - 获取题目刷题配置
    @GET("/system/config/practiceContDown")
    Observable<ResultEntity<String, Void>> practiceContDown();

    //返回试看节点列表
    @GET("/edu/course/app/trySee/list/v1")
    Observable<ResultEntity<TrySeeListEntity, Void>> trySeeList(@Query("courseId") String courseId, @Query("courseContentId") String courseContentId);

    // 套餐课
    @POST("/edu/combo/app/page")
    Observable<ResultEntity<Void, List<ComboCourseEntity>>> comboAppPage(@Body RequestBody body);
    // 订单 - 订单支付确认页
    @POST("/order/order/pay/confirm")
    Observable<ResultEntity<OrderPayConfirmEntity, Void>> orderpayconfirm(@Body RequestBody body);
    // 订单 - 编辑订单
    @POST("/order/order/edit")
    Observable<ResultEntity<JSONObject, Void>> orderedit(@Body RequestBody body);
    // 订单 - 是否已支付
    @POST("/order/order/app/paid/v1/{orderPayId}")
    Observable<ResultEntity<Boolean, Void>> orderpaid(@Path("orderPayId") String orderPayId);
    // 订单 - 用户订单列表
    @POST("/order/order/app/user/list/v1")
    Observable<ResultEntity<Void, List<OrderListEntity>>> userorderlist(@QueryMap Map<String, Object> body, @Body RequestBody body2);
    // 套餐课
    @GET("/edu/combo/app/preview")
    Observable<ResultEntity<ComboDetailEntity, Void>> comboAppPreview(@Query("comboId") String comboId, @Query("skuId") String skuId);
    //套餐 - 班主任
    @GET("/edu/combo/headTeacher")
    Observable<ResultEntity<ComboHeadTeacherEntity, Void>> comboHeadTeacher(@Query("headTeacherId") String headTeacherId);
    //课程-专属学习资料
    @GET("/edu/course/material/pc/list")
    Observable<ResultEntity<List<CourseFileMaterialEntity>, Void>> courseFileMaterialList(@Query("courseId") String courseId);
    //直播 - 直播回看
    @GET("/edu/course/app/live/past/v1")
    Observable<ResultEntity<List<AppLiveCourseCardEntity>, Void>> livePast(@QueryMap Map<String, Object> body);
    //直播 - 最近直播课
    @GET("/edu/course/app/live/recent/v1")
    Observable<ResultEntity<List<AppLiveCourseCardEntity>, Void>> liveRecent(@QueryMap Map<String, Object> body);
    //直播 - 查询卡片
    @GET("/edu/course/app/live/recent/content/v1")
    Observable<ResultEntity<AppLiveCourseCardEntity, Void>> liveRecentContent(@Query("courseContentId") String courseContentId);
    /** 直播回看数据分页*/
    @POST("/edu/course/app/live/past/page/v1")
    Observable<ResultEntity<Void, List<AppLiveCoursePageEntity>>> livePastPage(@Body RequestBody body);
    /** 最近直播分页*/
    @POST("/edu/course/app/live/recent/page/v1")
    Observable<ResultEntity<Void, List<AppLiveCoursePageEntity>>> liveRecentPage(@Body RequestBody body);
    // 直播 - 课时消耗
    @POST("/edu/user/Lesson/consume")
    Observable<ResultEntity<Object, Void>> lessonConsume(@Body RequestBody body);
    // 直播 - 课程评价
    @POST("/edu/user/Lesson/evaluate")
    Observable<ResultEntity<Object, Void>> lessonEvaluate(@Body RequestBody body);

    // 资料中心 - 授权书草案
    @POST("/edu/course/agreement/draft")
    Observable<ResultEntity<String, Void>> courseagreementdraft(@Body RequestBody body);
    // 资料中心 - 授权书地址
    @POST("/edu/course/agreement/pageUrl/{userCourseId}")
    Observable<ResultEntity<String, Void>> courseagreementpageUrl(@Path("userCourseId") String userCourseId);
    // 问答 - 工单状态
    @GET("/system/cancel/app/checkBeforeCancel/v1")
    Observable<ResultEntity<CancelCheckEntity, Void>> checkBeforeCancel();
    // 问答 - 请求保存工单
    @POST("/system/cancel/app/save/v1")
    Observable<ResultEntity<Object, Void>> cancelapp(@Body RequestBody body);
    // 问答 - 获取最新取消记录
    @GET("/system/cancel/app/getByUserId/v1/{userId}")
    Observable<ResultEntity<AppCancelEntity, Void>> cancelappgetByUserId(@Path("userId") String userId);
    // 文件上传
    @POST("/file/upload")
    Observable<ResultEntity<JSONObject, Void>> fileupload(@Body MultipartBody body);
    //订单 - 取消订单
    @POST("/order/order/cancel")
    Observable<ResultEntity<JSONObject, Void>> ordercancel(@Body RequestBody bodys);
    //订单 - 取消原因模板列表
    @POST("/system/template/order/cancel/list")
    Observable<ResultEntity<Void, List<OrdeCancelEntity>>> ordercancellist(@QueryMap Map<String, Object> body, @Body RequestBody bodys);
    //我的 - 用户信息
    @POST("/system/public/user/info")
    Observable<ResultEntity<User, Void>> userinfo(@Body RequestBody bodys);


    // 授权书 - 分页
    @POST("/edu/course/agreement/user/list")
    Observable<ResultEntity<Void, List<CourseAgreementEntity>>> courseagreementlist(@QueryMap Map<String, Object> body);
    // 意见反馈 - 保存
    @POST("/system/msg/feedback/save")
    Observable<ResultEntity<JSONObject, Void>> msgfeedback(@Body RequestBody bodys);
    // 订单 - 订单详情
    @POST("/order/order/app/v1/{orderId}")
    Observable<ResultEntity<OrderDetailEntity, Void>> orderdetail(@Path("orderId") String orderId);
    // 消息 - 分页列表
    @POST("/system/msg/user/message/page/list")
    Observable<ResultEntity<Void, List<UserMessageEntity>>> usermessagelist(@Body RequestBody bodys);
    // 消息 - 统计未读
    @POST("/system/msg/user/message/unread/count")
    Observable<ResultEntity<JSONObject, Void>> usermessageunreadcount(@Body RequestBody bodys);
    // 消息 - 标记已读
    @POST("/system/msg/user/message/read")
    Observable<ResultEntity<JSONObject, Void>> usermessageread(@Body RequestBody bodys);
    // 消息 - 客服接口
    @POST("/system/customer/service/get")
    Observable<ResultEntity<CustomerEntity, Void>> customerservice(@Body RequestBody bodys);
    // 订单 - 订单地址
    @POST("/system/public/user/address/info")
    Observable<ResultEntity<Void, List<AddressInfoEntity>>> addressinfo(@Body RequestBody bodys);
    // 订单 - 订单地址
    @POST("/system/public/user/address/{userAddressId}")
    Observable<ResultEntity<AddressInfoEntity, Void>> useraddress(@Path("userAddressId") String userAddressId);
    //订单 - 保存地址
    @POST("/system/public/user/address/save")
    Observable<ResultEntity<String, Void>> useraddresssave(@Body RequestBody bodys);
    //订单 - 删除地址
    @POST("/system/public/user/address/delete/{userAddressId}")
    Observable<ResultEntity<JSONObject, Void>> useraddressdelete(@Path("userAddressId") String userAddressId);
    // 地区列表
    @POST("/system/region/list")
    Observable<ResultEntity<Void, List<RegionEntity>>> regionlist(@Body RequestBody bodys);
    // 教务 - 保存
    @POST("/edu/student/save")
    Observable<ResultEntity<Void, Void>> studentSave(@Body RequestBody bodys);
    // 房间 - 生成签名
    @POST("/edu/room/generate-sign")
    Observable<ResultEntity<JSONObject, Void>> roomsign(@Body RequestBody body2);

    // 获取练习课程入口
    @GET("/edu/major/exam/pc/page")
    Observable<ResultEntity<Void, List<MemberExamEntity>>> memberExamPage(@QueryMap Map<String, Object> body);

    // 会员查询课程
    @POST("/edu/course/pc/list")
    Observable<ResultEntity<Void, List<MemberCourseEntity>>> memberCoursePage(@QueryMap Map<String, Object> body,@Body RequestBody body2);

    // 学生档案
    @GET("/edu/student/detail")
    Observable<ResultEntity<StudentDetailEntity, Void>> studentDetail(@Query("userId") String userId);
    // 学科树
    @GET("/edu/subject/tree")
    Observable<ResultEntity<Void, List<SubjectEntity>>> subjectTree(@QueryMap Map<String, Object> body);
    //会员卡
    @GET("/edu/membership/preview")
    Observable<ResultEntity<MembershipPreviewEntity, Void>> membershipPreview(@QueryMap Map<String, Object> body);
    // 题库 - 知识主干树
    @GET("/edu/question/knowledge/trunk/app/tree/v1")
    Observable<ResultEntity<KnowledgeTrunkRootEntity, Void>> knowledgeTrunkTree(@QueryMap Map<String, Object> body);
    //我的 - 修改手机验证（校验登录用户）
    @POST("/system/public/user/sms/check/account/{userId}")
    Observable<ResultEntity<String, Void>> usersmscheckaccount(@Path("userId") String userId);
    // 版本 - 版本信息
    @GET("/system/versions/app/info/v1")
    Observable<ResultEntity<VersionEntity, Void>> versions(@QueryMap Map<String, Object> body);
    //我的 - 修改手机（修改账号）
    @POST("/system/public/user/sms/change/account/{userId}/{phone}")
    Observable<ResultEntity<String, Void>> usersmschangeaccount(@Path("userId") String userId, @Path("phone") String phone);
    /**
     * Both the user id and the verification code go into the URL path, so the code appears in the
     * request line rather than in a body. Retrofit percent-encodes each value because encoded is
     * left false. A slash or space in either value therefore stays inside its own segment instead
     * of adding path segments. A null value throws IllegalArgumentException before the request is
     * built. The reply is an untyped fastjson JSONObject, so callers read its fields by key, and a
     * renamed server field shows up only at run time.
     */
    @POST("/system/public/user/check/account/{userId}/{verificationCode}")
    Observable<ResultEntity<JSONObject, Void>> usercheckaccount(@Path("userId") String userId, @Path("verificationCode") String verificationCode);
    // 我的 - 修改账号
    @POST("/system/public/user/change/account")
    Observable<ResultEntity<JSONObject, Void>> userchangeaccount(@Body RequestBody bodys);
    // 我的收藏 - book
    @GET("/edu/book/app/page/v1")
    Observable<ResultEntity<Void, List<BookEntity>>> bookPage(@QueryMap Map<String, Object> body);
    // 我的收藏 - book
    @GET("/edu/book/pc/page")
    Observable<ResultEntity<Void, List<BookEntity>>> memberBookPage(@QueryMap Map<String, Object> body);


    // 密码登录
    @POST("/auth/app/official/login/v1")
    Observable<ResultEntity<JSONObject, Void>> pwlogin(@Body RequestBody bodys);

    // 修改密码（我的）
    @POST("/system/public/user/pwd/change/account")
    Observable<ResultEntity<String, Void>> userpwdchangeaccount(@Body RequestBody bodys);


    // 修改用户信息
    @POST("/system/public/user/save")
    Observable<ResultEntity<JSONObject, Void>> usersave(@Body RequestBody bodys);

    // 退出登录
    @POST("/auth/app/official/logout/v1")
    Observable<ResultEntity<String, Void>> logout(@Body RequestBody bodys);

    // 短信登录
    @POST("/auth/app/official/sms/login/v1")
    Observable<ResultEntity<JSONObject, Void>> smslogin(@Body RequestBody body);


    // 题目中心 课本预览查证信息
    @GET("/edu/book/preview")
    Observable<ResultEntity<BookDetailEntity, Void>> bookDetail(@Query("bookId") String bookId);


}
