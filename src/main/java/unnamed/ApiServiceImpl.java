/*
 * Implements ApiService as a process-wide singleton that wraps a MemberApiService. Most methods
 * gather their arguments into a TreeMap, so keys come out in sorted order. Each then either hands
 * that map straight to the service or turns it into a JSON RequestBody through the private
 * helpers, and returns the service's Observable unchanged. A few methods do more: the item-bank
 * calls rebuild their results through ItemBankPaperMapper, coursepointcontentleave can answer
 * locally without a request, and aiChatAsk skips the service entirely to read a server-sent event
 * stream with OkHttp. getInstance must run before any call, and destroyInstance clears the shared
 * instance. Default serialization drops null map entries, while coursepagelist, studentSave and
 * ordercreate keep them as JSON nulls.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenroto.core.binding.viewadapter.banner.BannerBean;
import com.fenroto.core.data.client.RetrofitClient;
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
import com.fenroto.core.entity.ItemBankPaperMapper;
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;
import io.reactivex.Observable;
import com.alibaba.fastjson.JSON;

public class ApiServiceImpl implements ApiService {
    /**
     * Shared singleton. It is volatile so that a thread skipping the synchronized block in
     * getInstance still sees a fully built object, which the double-checked locking depends on.
     */
    private static volatile ApiServiceImpl instance;
    /**
     * Every endpoint except aiChatAsk delegates to this service; it is fixed when the singleton is
     * built.
     */
    private MemberApiService service;

    private ApiServiceImpl(MemberApiService service) {
        this.service = service;
    }

    /**
     * Double-checked locking builds the instance once. After that, the retrofitClient argument is
     * ignored until destroyInstance runs, so a second call with a different service still returns
     * the object wrapping the first one.
     */
    public static ApiServiceImpl getInstance(MemberApiService retrofitClient) {
        if (instance == null) {
            synchronized (ApiServiceImpl.class) {
                if (instance == null) {
                    instance = new ApiServiceImpl(retrofitClient);
                }
            }
        }
        return instance;
    }

    /**
     * Drops the shared reference so the next getInstance builds a fresh wrapper around whatever
     * service it is given. Callers already holding the old instance keep using the old service.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Serializes the map with fastjson's default settings, which leave out entries whose value is
     * null. A map of {"b":2,"a":null} therefore becomes {"b":2}, and an empty map becomes {}. The
     * bytes pass through ByteEncoder.encode before being wrapped as application/json.
     */
    private RequestBody createRequestBody(TreeMap treeMap) {
        byte[] jsonBytes = JSON.toJSONBytes(treeMap);
        return RequestBody.create(MediaType.parse("application/json"), ByteEncoder.encode(jsonBytes));
    }

    /**
     * Same path as createRequestBody, but the top-level JSON is an array built from the list's
     * elements, for endpoints whose body is a list.
     */
    private RequestBody createRequestBodyFromList(List<?> listObj) {
        byte[] jsonBytes = JSON.toJSONBytes(listObj);
        return RequestBody.create(MediaType.parse("application/json"), ByteEncoder.encode(jsonBytes));
    }

    /**
     * 把字符串题号列表转成数字 JSON 数组作为请求体。
     */
    private RequestBody createRequestBodyFromQueIdsAsNumberJsonArray(List<String> ids) {
        // Only ids that parse as a long are kept, after trimming. For example, ["12", " 7 ", "",
        // null, "x"] becomes [12, 7]. A null or empty input list yields the body [].
        List<Long> nums = new ArrayList<>();
        if (ids != null) {
            for (String s : ids) {
                if (s == null || s.length() == 0) {
                    continue;
                }
                try {
                    nums.add(Long.parseLong(s.trim()));
                } catch (NumberFormatException ignored) {
                    // 跳过非法题号，避免单条脏数据拖垮整次提交
                }
            }
        }
        return createRequestBodyFromList(nums);
    }

    /**
     * Turns an id into a Long when it parses, so it serializes as a JSON number. "42" becomes 42,
     * while "a1" and "" are returned unchanged, and null stays null and is then dropped by
     * createRequestBody.
     */
    private Object parseLongId(String value) {
        if (TextUtils.isEmpty(value)) return value;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return value;
        }
    }

    //文件上传
    private MultipartBody fileRequestBody(TreeMap treeMap, List<File> fileList) {
        // The JSON parameters are sent as raw bytes in a text/plain part named request, without
        // the ByteEncoder step that createRequestBody applies.
        byte[] jsonBytes = JSON.toJSONBytes(treeMap);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                // 添加一个随报文提交的JSON参数
                .addFormDataPart("request", null, RequestBody.create(MediaType.parse("text/plain"), jsonBytes));
        // 循环添加多个文件，共用 "file" 这个字段名
        if (fileList != null) {
            // Each file becomes its own part under the shared field name file, carrying the file's
            // name. A null list sends only the request part.
            for (int i = 0; i < fileList.size(); i++) {
                builder.addFormDataPart("file",
                        fileList.get(i).getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), fileList.get(i)));
            }
        }
        MultipartBody multipartBody = builder.build();
        return multipartBody;
    }

    @Override
    public Observable<ResultEntity<Void, List<AddressInfoEntity>>> addressinfo() {
        // The endpoint takes no parameters, but still gets an encoded {} body.
        RequestBody requestBody = createRequestBody(new TreeMap());
        return service.addressinfo(requestBody);
    }

    /**
     * SSE：单次 HTTP 长连接，逐行解析 data:；onNext 多次，结束 onComplete 或 dispose 关流。
     */
    @Override
    public Observable<AiChatStreamChunkEntity> aiChatAsk(String sessionId, String content) {
        // The body of this lambda runs only on subscription, and each subscription makes a new
        // POST. call.execute blocks the subscribing thread until the stream ends, so this must be
        // subscribed on a thread that may do network work.
        return Observable.create(emitter -> {
            TreeMap treeMap = new TreeMap();
            // A numeric sessionId is sent as a JSON number. Anything else, including null (which
            // makes Long.parseLong throw), is stored unchanged, and a null value then disappears
            // from the body.
            try {
                treeMap.put("sessionId", Long.parseLong(sessionId));
            } catch (Exception e) {
                treeMap.put("sessionId", sessionId);
            }
            treeMap.put("content", content);
            RequestBody requestBody = createRequestBody(treeMap);
            String url = RetrofitClient.getBaseUrl() + "/edu/ai/chat/app/ask/v1";
            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .header("Accept", "text/event-stream")
                    .build();
            // newBuilder derives a client from the shared RetrofitClient client with a five-minute
            // read timeout, so long gaps between streamed events do not fail the read. The shared
            // client itself is left unchanged.
            OkHttpClient client = RetrofitClient.getInstance().getOkHttpClient().newBuilder()
                    .readTimeout(5, TimeUnit.MINUTES)
                    .build();
            Call call = client.newCall(request);
            // Disposing the subscriber cancels the HTTP call. This unblocks readUtf8Line with an
            // exception, which the catch block below then swallows because the emitter is already
            // disposed.
            emitter.setCancellable(call::cancel);
            Response response = null;
            try {
                response = call.execute();
                // An HTTP error or an empty body is reported as a single chunk marked done with an
                // error text, followed by onComplete rather than onError. Subscribers must check
                // the chunk's error to tell this case apart from a normal reply.
                if (!response.isSuccessful() || response.body() == null) {
                    if (!emitter.isDisposed()) {
                        AiChatStreamChunkEntity e = new AiChatStreamChunkEntity();
                        e.setDone(true);
                        e.setError("网络异常");
                        emitter.onNext(e);
                        emitter.onComplete();
                    }
                    return;
                }
                BufferedSource source = response.body().source();
                // Reads one line at a time until the stream ends (null line), a chunk reports
                // done, or the subscriber disposes.
                while (!emitter.isDisposed()) {
                    String line = source.readUtf8Line();
                    if (line == null) {
                        break;
                    }
                    if (line.isEmpty()) {
                        continue;
                    }
                    // Only data: lines carry payload. Blank separators and other event fields such
                    // as event: or id: are skipped.
                    if (!line.startsWith("data:")) {
                        continue;
                    }
                    String json = line.substring(5).trim();
                    // After cutting the five-character data: prefix and trimming, an empty payload
                    // or the [DONE] marker is skipped with continue, not break. The loop then ends
                    // on end of stream or a done chunk.
                    if (json.isEmpty() || "[DONE]".equals(json)) {
                        continue;
                    }
                    // A payload that is not valid JSON makes fastjson throw, which ends the stream
                    // through onError. A payload of null is skipped.
                    AiChatStreamChunkEntity chunk = JSON.parseObject(json, AiChatStreamChunkEntity.class);
                    if (chunk == null) {
                        continue;
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onNext(chunk);
                    }
                    // A chunk with done set is still emitted before the loop stops, so the final
                    // chunk reaches the subscriber.
                    if (chunk.isDone()) {
                        break;
                    }
                }
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            } catch (Exception e) {
                // I/O and parse failures become onError only while someone is still subscribed.
                // After dispose they are dropped, since emitting to a disposed emitter would be
                // meaningless.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            } finally {
                // Closing the response releases the connection on every path, including early
                // return and cancellation.
                if (response != null) {
                    response.close();
                }
            }
        });
    }

    @Override
    public Observable<ResultEntity<List<String>, Void>> aiChatExamples() {
        return service.aiChatExamples();
    }

    @Override
    public Observable<ResultEntity<AiChatSessionEntity, Void>> aiChatSession() {
        TreeMap treeMap = new TreeMap();
        // The session request always identifies the terminal as app.
        treeMap.put("terminal", "app");
        return service.aiChatSession(createRequestBody(treeMap));
    }

    @Override
    public Observable<ResultEntity<String, Void>> appterms() {
        return service.appterms();
    }

    @Override
    public Observable<ResultEntity<List<BannerBean>, Void>> bannerlistByFloor(String floorId, String deviceType) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // The floor id goes to the service separately, and deviceType travels in a map. A null
        // deviceType is still put into the map, since no filtering happens here.
        treeMap.put("deviceType", deviceType);
        return service.bannerlistByFloor(floorId, treeMap);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> bizappcategory() {
        return service.bizappcategory();
    }

    @Override
    public Observable<ResultEntity<String, Void>> bizbatchSave(String userId, List<BizListEntity> data) {
        // userId goes in the separate map, and the list itself becomes a JSON array body.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("userId", userId);
        RequestBody requestBody = createRequestBodyFromList(data);
        return service.bizbatchSave(treeMap, requestBody);
    }

    @Override
    public Observable<ResultEntity<Void, List<BizEntity>>> bizlist() {
        return service.bizlist();
    }

    @Override
    public Observable<ResultEntity<List<BizListEntity>, Void>> bizrellist(String userId) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", userId);
        return service.bizrellist(map);
    }

    @Override
    public Observable<ResultEntity<String, Void>> biztreesave(String userId, String bizId) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("userId", userId);
        treeMap.put("content", bizId);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.biztreesave(requestBody);
    }

    @Override
    public Observable<ResultEntity<BookDetailEntity, Void>> bookDetail(String bookId) {
        return service.bookDetail(bookId);
    }

    @Override
    public Observable<ResultEntity<Void, List<BookEntity>>> bookPage(String bizId, String bookName, Integer free, Integer pageNum, Integer pageSize) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("bizId", bizId);
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        // The bookName argument is sent under the subjectId key. Both it and free are left out of
        // the map when null, while bizId and paging are always put in.
        if (bookName != null) {
            treeMap.put("subjectId", bookName);
        }
        if (free != null) {
            treeMap.put("free", free);
        }
        return service.bookPage(treeMap);
    }


    @Override
    public Observable<ResultEntity<Object, Void>> cancelapp(String userId, String remark) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("userId", userId);
        treeMap.put("remark", remark);
        RequestBody requestBody = createRequestBody(treeMap);

        return service.cancelapp(requestBody);
    }

    @Override
    public Observable<ResultEntity<AppCancelEntity, Void>> cancelappgetByUserId(String userId) {
        return service.cancelappgetByUserId(userId);
    }

    @Override
    public Observable<ResultEntity<CancelCheckEntity, Void>> checkBeforeCancel() {
        return service.checkBeforeCancel();
    }

    @Override
    public Observable<ResultEntity<Void, List<ComboCourseEntity>>> comboAppPage(Integer pageNum, Integer pageSize) {
        TreeMap treeMap = new TreeMap();
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.comboAppPage(requestBody);
    }

    @Override
    public Observable<ResultEntity<ComboDetailEntity, Void>> comboAppPreview(String id, String bizId) {
        return service.comboAppPreview(id, bizId);
    }

    @Override
    public Observable<ResultEntity<ComboHeadTeacherEntity, Void>> comboHeadTeacher(String comboId) {
        return service.comboHeadTeacher(comboId);
    }

    @Override
    public Observable<ResultEntity<List<CouponEntity>, Void>> couponAvailable(String productType, Double totalFee, String productId) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("productType", productType);
        // A null totalFee is sent as 0.0, so the key is always present.
        treeMap.put("totalFee", totalFee == null ? 0d : totalFee);
        // productId is sent trimmed, and is omitted when null, empty, or "0" after trimming. For
        // example, " 15 " is sent as "15" and " 0 " is omitted. A blank value such as "  " passes
        // the isEmpty check and is sent as "".
        if (!TextUtils.isEmpty(productId) && !"0".equals(productId.trim())) {
            treeMap.put("productId", productId.trim());
        }
        return service.couponAvailable(treeMap);
    }

    @Override
    public Observable<ResultEntity<List<CouponEntity>, Void>> couponMine(String status) {
        // A null or blank status falls back to UNUSED, and any other value is trimmed.
        String s = status == null || status.trim().isEmpty() ? "UNUSED" : status.trim();
        return service.couponMine(s);
    }

    @Override
    public Observable<ResultEntity<List<CourseFileMaterialEntity>, Void>> courseFileMaterialList(String courseId) {
        return service.courseFileMaterialList(courseId);
    }

    @Override
    public Observable<ResultEntity<String, Void>> courseagreementdraft(String userCourseId, String name, String idno) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("userCourseId", userCourseId);
        treeMap.put("name", name);
        treeMap.put("phone", idno);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.courseagreementdraft(requestBody);
    }

    @Override
    public Observable<ResultEntity<Void, List<CourseAgreementEntity>>> courseagreementlist(Integer pageSize, Integer pageNum) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("pageSize", pageSize);
        treeMap.put("pageNum", pageNum);
        return service.courseagreementlist(treeMap);
    }

    @Override
    public Observable<ResultEntity<String, Void>> courseagreementpageUrl(String courseAgreeId) {
        return service.courseagreementpageUrl(courseAgreeId);
    }

    @Override
    public Observable<ResultEntity<List<CourseContentTreeEntity>, Void>> coursecontenttreelist(String userCourseId) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("id", userCourseId);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.coursecontenttreelist(requestBody);
    }

    @Override
    public Observable<ResultEntity<CourseDetailEntity, Void>> coursedetail(String contentId) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("id", contentId);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.coursedetail(requestBody);
    }

    @Override
    public Observable<ResultEntity<CourseHandoutEntity, Void>> coursehandout(String handoutId) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("id", handoutId);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.coursehandout(requestBody);
    }

    @Override
    public Observable<ResultEntity<List<LecturerEntity>, Void>> courselecturerlist(String courseId) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("courseId", courseId);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.courselecturerlist(requestBody);
    }

    @Override
    public Observable<ResultEntity<CourseMaterialEntity, Void>> coursematerial(String contentId) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("id", contentId);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.coursematerial(requestBody);
    }

    @Override
    public Observable<ResultEntity<Void, List<CourseEntity>>> coursepagelist(Integer pageSize, Integer pageNum, Integer courseMode, String bizId, String type, String id) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("pageSize", pageSize);
        treeMap.put("pageNum", pageNum);
        treeMap.put("courseMode", courseMode);
        treeMap.put("bizId", bizId);
        treeMap.put("subjectId", type);
        treeMap.put("courseType", id);
        // WriteMapNullValue keeps null arguments as explicit JSON nulls, unlike createRequestBody.
        // For example, a null bizId is sent as "bizId":null rather than being left out.
        byte[] jsonBytes = JSON.toJSONBytes(treeMap, SerializerFeature.WriteMapNullValue);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), ByteEncoder.encode(jsonBytes));
        return service.coursepagelist(requestBody);
    }

    @Override
    public Observable<ResultEntity<String, Void>> coursepointcontententer(String contentId) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("contentId", contentId);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.coursepointcontententer(requestBody);
    }

    @Override
    public Observable<ResultEntity<Long, Void>> coursepointcontentlastTime(String pointContentId) {
        return service.coursepointcontentlastTime(pointContentId);
    }

    @Override
    public Observable<ResultEntity<Object, Void>> coursepointcontentleave(String id, long lastTime) {
        // With no log id there is nothing to report. A locally built result with code 200 is
        // returned through Observable.just, and no request is sent.
        if (TextUtils.isEmpty(id)) {
            ResultEntity<Object, Void> skip = new ResultEntity<>();
            skip.setCode(200);
            skip.setMsg("skip empty logId");
            return Observable.just(skip);
        }
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("logId", id);
        treeMap.put("lastTime", lastTime);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.coursepointcontentleave(requestBody);
    }

    @Override
    public Observable<ResultEntity<Void, List<CourseTypeEntity>>> coursetypelist(String bizId) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("bizId", bizId);
        return service.coursetypelist(treeMap);
    }

    @Override
    public Observable<ResultEntity<CustomerEntity, Void>> customerservice() {
        RequestBody requestBody = createRequestBody(new TreeMap());
        return service.customerservice(requestBody);
    }

    @Override
    public Observable<ResultEntity<Void, List<QuestionEntity>>> errorlist(String userId, String bizId, String subId, Integer pageNum, Integer pageSize) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("userId", userId);
        treeMap.put("bizId", bizId);
        treeMap.put("subId", subId);
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        return service.errorlist(treeMap);
    }

    @Override
    public Observable<ResultEntity<QuestionPracticeDateEntity, Void>> everydayanalysis(List<String> queIds) {
        // The question ids are sent as a numeric JSON array; invalid ids are silently dropped by
        // the helper.
        RequestBody requestBody = createRequestBodyFromQueIdsAsNumberJsonArray(queIds);
        return service.everydayanalysis(requestBody);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> everydayanswer(EveryDaySubmitEntity entity) {
        // fastjson turns the bean into a JSONObject, and its inner map is copied into a TreeMap so
        // createRequestBody sees sorted keys. A null entity makes toJSON return null, and the next
        // line then throws, so callers must pass an entity.
        JSONObject json = (JSONObject) JSON.toJSON(entity);
        TreeMap treeMap = new TreeMap(json.getInnerMap());
        RequestBody requestBody = createRequestBody(treeMap);
        return service.everydayanswer(requestBody);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> everydayprocess(EveryDayProcessEntity entity) {
        JSONObject json = (JSONObject) JSON.toJSON(entity);
        TreeMap treeMap = new TreeMap(json.getInnerMap());
        RequestBody requestBody = createRequestBody(treeMap);
        return service.everydayprocess(requestBody);
    }

    @Override
    public Observable<ResultEntity<QuestionStatsEntity, Void>> everydaystats(Integer totalTime, List<String> queIds) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("totalTime", totalTime);
        RequestBody requestBody = createRequestBodyFromQueIdsAsNumberJsonArray(queIds);
        return service.everydaystats(treeMap, requestBody);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> fileupload(List<File> fileList) {
        // Uploads the given files with an empty JSON request part.
        MultipartBody multipartBody = fileRequestBody(new TreeMap(), fileList);
        return service.fileupload(multipartBody);
    }

    @Override
    public Observable<ResultEntity<List<FloorEntity>, Void>> floorlistByBiz(String bizId, String deviceType) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("deviceType", deviceType);
        return service.floorlistByBiz(bizId, treeMap);
    }

    @Override
    public Observable<ResultEntity<String, Void>> getAdvanceCourseMin() {
        return service.getAdvanceCourseMin();
    }

    @Override
    public Observable<ResultEntity<List<HotCourseEntity>, Void>> hotCourselistByFloor(String floorId) {
        return service.hotCourselistByFloor(floorId);
    }

    @Override
    public Observable<ResultEntity<List<QuestionAnswerCardEntity>, Void>> itemBankAnswerCard(String bookId, String subjectId) {
        TreeMap<String, Object> params = new TreeMap<>();
        // bookId is sent as poiId, and subjectId as dirId only when it is non-empty.
        params.put("poiId", bookId);
        if (!TextUtils.isEmpty(subjectId)) {
            params.put("dirId", subjectId);
        }
        return service.itemBankAnswerCard(params)
                .map(entity -> {
                    ResultEntity<List<QuestionAnswerCardEntity>, Void> out = new ResultEntity<>();
                    // A null entity becomes a result with code 500, no message and no data.
                    if (entity == null) {
                        out.setCode(500);
                        return out;
                    }
                    out.setCode(entity.getCode());
                    out.setMsg(entity.getMsg());
                    // Code and message are always copied, but data is filled through
                    // ItemBankPaperMapper.toAnswerCard only when isOk reports success. On failure,
                    // callers get the server's code and msg with null data.
                    if (entity.isOk()) {
                        out.setData(ItemBankPaperMapper.toAnswerCard(entity));
                    }
                    return out;
                });
    }

    @Override
    public Observable<ResultEntity<QuestionStatsEntity, Void>> itemBankDirectoryStats(String bookId, String subjectId) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("poiId", bookId);
        if (!TextUtils.isEmpty(subjectId)) {
            params.put("dirId", subjectId);
        }
        return service.itemBankDirectoryStats(params);
    }

    @Override
    public Observable<ResultEntity<QuestionPracticeDateEntity, Void>> itemBankPaperAnalysis(String bookId, String subjectId, String mode) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("poiId", bookId);
        if (!TextUtils.isEmpty(subjectId)) {
            params.put("dirId", subjectId);
        }
        params.put("mode", mode);
        // Same remapping as itemBankAnswerCard, except that successful responses go through
        // ItemBankPaperMapper.toPracticeDate. A null response gives code 500.
        return service.itemBankPaperAnalysis(params)
                .map(entity -> {
                    ResultEntity<QuestionPracticeDateEntity, Void> out = new ResultEntity<>();
                    if (entity == null) {
                        out.setCode(500);
                        return out;
                    }
                    out.setCode(entity.getCode());
                    out.setMsg(entity.getMsg());
                    if (entity.isOk()) {
                        out.setData(ItemBankPaperMapper.toPracticeDate(entity));
                    }
                    return out;
                });
    }

    @Override
    public Observable<ResultEntity<Object, Void>> itemBankPaperArchive(ItemBankPaperSubmitEntity entity) {
        // Archive and submit build identical bodies from the same entity type and differ only in
        // the service call; a null entity throws as in everydayanswer.
        JSONObject json = (JSONObject) JSON.toJSON(entity);
        TreeMap treeMap = new TreeMap(json.getInnerMap());
        RequestBody requestBody = createRequestBody(treeMap);
        return service.itemBankPaperArchive(requestBody);
    }

    @Override
    public Observable<ResultEntity<Object, Void>> itemBankPaperSubmit(ItemBankPaperSubmitEntity entity) {
        JSONObject json = (JSONObject) JSON.toJSON(entity);
        TreeMap treeMap = new TreeMap(json.getInnerMap());
        RequestBody requestBody = createRequestBody(treeMap);
        return service.itemBankPaperSubmit(requestBody);
    }

    @Override
    public Observable<ResultEntity<QuestionPracticeDateEntity, Void>> knowledgePointQuestions(String poiId, Integer doneQuestionCount, Integer totalQuestionCount) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("poiId", poiId);
        // Both counts are optional and are left out of the query when null. poiId is always put
        // in.
        if (doneQuestionCount != null) {
            params.put("doneQuestionCount", doneQuestionCount);
        }
        if (totalQuestionCount != null) {
            params.put("totalQuestionCount", totalQuestionCount);
        }
        return service.knowledgePointQuestions(params)
                .map(entity -> {
                    ResultEntity<QuestionPracticeDateEntity, Void> out = new ResultEntity<>();
                    if (entity == null) {
                        out.setCode(500);
                        return out;
                    }
                    out.setCode(entity.getCode());
                    out.setMsg(entity.getMsg());
                    if (entity.isOk()) {
                        out.setData(ItemBankPaperMapper.toPracticeDate(entity));
                    }
                    return out;
                });
    }

    @Override
    public Observable<ResultEntity<KnowledgeTrunkRootEntity, Void>> knowledgeTrunkTree(String id) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("subId", id);
        return service.knowledgeTrunkTree(params);
    }

    @Override
    public Observable<ResultEntity<Object, Void>> lessonConsume(String id) {
        TreeMap treeMap = new TreeMap<>();
        // A numeric id is sent as a JSON number and any other value as a string; see parseLongId.
        treeMap.put("courseContentId", parseLongId(id));
        RequestBody requestBody = createRequestBody(treeMap);
        return service.lessonConsume(requestBody);
    }

    @Override
    public Observable<ResultEntity<Object, Void>> lessonEvaluate(String id, String conformMsg) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("courseContentId", parseLongId(id));
        treeMap.put("evaluateContent", conformMsg);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.lessonEvaluate(requestBody);
    }

    @Override
    public Observable<ResultEntity<List<CourseEntity>, Void>> listdetail(List<HotCourseEntity> courseEntities) {
        RequestBody requestBody = createRequestBodyFromList(courseEntities);
        return service.listdetail(requestBody);
    }

    @Override
    public Observable<ResultEntity<List<AppLiveCourseCardEntity>, Void>> livePast(String bizId) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // bizId is added only when non-empty and stays a string here, whereas the paged live
        // endpoints send it as a number.
        if (!TextUtils.isEmpty(bizId)) {
            treeMap.put("bizId", bizId);
        }
        return service.livePast(treeMap);
    }

    @Override
    public Observable<ResultEntity<Void, List<AppLiveCoursePageEntity>>> livePastPage(Integer pageNum, Integer pageSize, String bizId) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(bizId)) {
            // The paged variant sends bizId as a number. A non-numeric bizId throws
            // NumberFormatException right here, when the method is called, rather than through the
            // returned Observable.
            treeMap.put("bizId", Long.parseLong(bizId));
        }
        RequestBody requestBody = createRequestBody(treeMap);
        return service.livePastPage(requestBody);
    }

    @Override
    public Observable<ResultEntity<List<AppLiveCourseCardEntity>, Void>> liveRecent(String bizId) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        if (!TextUtils.isEmpty(bizId)) {
            treeMap.put("bizId", bizId);
        }
        return service.liveRecent(treeMap);
    }

    @Override
    public Observable<ResultEntity<AppLiveCourseCardEntity, Void>> liveRecentContent(String id) {
        return service.liveRecentContent(id);
    }

    @Override
    public Observable<ResultEntity<Void, List<AppLiveCoursePageEntity>>> liveRecentPage(Integer pageNum, Integer pageSize, String bizId) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(bizId)) {
            treeMap.put("bizId", Long.parseLong(bizId));
        }
        RequestBody requestBody = createRequestBody(treeMap);
        return service.liveRecentPage(requestBody);
    }

    @Override
    public Observable<ResultEntity<String, Void>> logout() {
        RequestBody requestBody = createRequestBody(new TreeMap());
        return service.logout(requestBody);
    }

    @Override
    public Observable<ResultEntity<Void, List<BookEntity>>> memberBookPage(String membershipId, Integer pageNum, Integer pageSize) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("membershipId", membershipId);
        // bizId is fixed to "1" for this query, whatever the caller's context.
        treeMap.put("bizId", "1");
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        return service.memberBookPage(treeMap);
    }

    @Override
    public Observable<ResultEntity<Void, List<MemberCourseEntity>>> memberCoursePage(String membershipId, Integer pageNum, Integer pageSize) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        // Paging goes in the separate map, and membershipId goes in the JSON body only when
        // non-empty. Otherwise the body is {}.
        TreeMap body = new TreeMap<>();
        if (!TextUtils.isEmpty(membershipId)) {
            body.put("membershipId", membershipId);
        }
        return service.memberCoursePage(treeMap, createRequestBody(body));
    }

    @Override
    public Observable<ResultEntity<Void, List<MemberExamEntity>>> memberExamPage(String membershipId, Integer pageNum, Integer pageSize) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("membershipId", membershipId);
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        return service.memberExamPage(treeMap);
    }

    @Override
    public Observable<ResultEntity<MembershipPreviewEntity, Void>> membershipPreview(String id) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("membershipId", id);
        return service.membershipPreview(treeMap);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> msgfeedback(String contact, String content) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("phone", contact);
        treeMap.put("content", content);
        treeMap.put("source", "app");
        // The OS field is built from the platform release string, for example "Android 13".
        treeMap.put("deviceOs", "Android " + Build.VERSION.RELEASE);
        // appVersion is added only when AppInfoUtils returns a non-empty value.
        String appVer = AppInfoUtils.getVerName();
        if (!TextUtils.isEmpty(appVer)) {
            treeMap.put("appVersion", appVer);
        }
        RequestBody requestBody = createRequestBody(treeMap);
        return service.msgfeedback(requestBody);
    }

    @Override
    public Observable<ResultEntity<List<NavEntity>, Void>> navlistByFloor(String floorId, String deviceType) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("deviceType", deviceType);
        return service.navlistByFloor(floorId, treeMap);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> ordercancel(String id, String content) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("orderId", id);
        treeMap.put("reason", content);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.ordercancel(requestBody);
    }

    @Override
    public Observable<ResultEntity<Void, List<OrdeCancelEntity>>> ordercancellist(Integer pageSize, Integer pageNum, String id, String bizId, String status) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("pageSize", pageSize);
        treeMap.put("pageNum", pageNum);
        // Paging goes in the separate map, and the filter fields go into the body. Here the id
        // argument is sent as bizId and the bizId argument as content. Null filters are left out
        // by default serialization.
        TreeMap body = new TreeMap<>();
        body.put("bizId", id);
        body.put("content", bizId);
        body.put("status", status);
        RequestBody requestBody = createRequestBody(body);
        return service.ordercancellist(treeMap, requestBody);
    }

    @Override
    public Observable<ResultEntity<OrderCreateEntity, Void>> ordercreate(String courseId, String examId, String raceId, String bookId, String appCombo, String userId, String contact, String consignee, String email, String issue, Boolean check, String defaultFlag, Integer num) {
        // Delegates to the fifteen-argument overload with null sku fields, which in turn passes a
        // null coupon, so all three overloads share one body builder.
        return ordercreate(courseId, examId, raceId, bookId, appCombo, userId, contact, consignee, email, issue, check, defaultFlag, num, null, null);
    }

    @Override
    public Observable<ResultEntity<OrderDetailEntity, Void>> orderdetail(String id) {
        return service.orderdetail(id);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> orderedit(String id, String defaultFlag) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("orderId", id);
        treeMap.put("addressId", defaultFlag);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.orderedit(requestBody);
    }

    @Override
    public Observable<ResultEntity<Boolean, Void>> orderpaid(String id) {
        return service.orderpaid(id);
    }

    @Override
    public Observable<ResultEntity<OrderPayConfirmEntity, Void>> orderpayconfirm(String id, String payMethod) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("orderId", id);
        treeMap.put("payType", payMethod);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.orderpayconfirm(requestBody);
    }

    @Override
    public Observable<ResultEntity<PopupAppInfoEntity, Void>> popupAppInfo(String appId) {
        return service.popupAppInfo(appId);
    }

    @Override
    public Observable<ResultEntity<String, Void>> practiceContDown() {
        return service.practiceContDown();
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> pwlogin(String mobile, String password, String ecode) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("phone", mobile);
        treeMap.put("password", password);
        treeMap.put("sysUserId", ecode);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.pwlogin(requestBody);
    }

    @Override
    public Observable<ResultEntity<QuestionTodayStatsEntity, Void>> questionTodayStats() {
        return service.questionTodayStats();
    }

    @Override
    public Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questionanalysis(String praId, String catId, String mode) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("praId", praId);
        treeMap.put("catId", catId);
        treeMap.put("mode", mode);
        return service.questionanalysis(treeMap);
    }

    @Override
    public Observable<ResultEntity<List<QuestionAnswerCardEntity>, Void>> questionanswerCard(String praId, String catId, Integer pattern) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("praId", praId);
        treeMap.put("catId", catId);
        treeMap.put("pattern", pattern);
        return service.questionanswerCard(treeMap);
    }

    @Override
    public Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questionerroranalysis(List<String> queIds) {
        RequestBody requestBody = createRequestBodyFromQueIdsAsNumberJsonArray(queIds);
        return service.questionerroranalysis(requestBody);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> questionerroranswer(List<QuestionErrorAnswerEntity> entity) {
        RequestBody requestBody = createRequestBodyFromList(entity);
        return service.questionerroranswer(requestBody);
    }

    @Override
    public Observable<ResultEntity<List<QuestionAnswerCardEntity>, Void>> questionerroranswerCard(List<String> queIds) {
        RequestBody requestBody = createRequestBodyFromQueIdsAsNumberJsonArray(queIds);
        return service.questionerroranswerCard(requestBody);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> questionerrorprocess(QuestionErrorProcessEntity entity) {
        JSONObject json = (JSONObject) JSON.toJSON(entity);
        TreeMap treeMap = new TreeMap(json.getInnerMap());
        RequestBody requestBody = createRequestBody(treeMap);
        return service.questionerrorprocess(requestBody);
    }

    @Override
    public Observable<ResultEntity<QuestionStatsEntity, Void>> questionerrorstats(Integer totalTime, List<String> queIds) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("totalTime", totalTime);
        RequestBody requestBody = createRequestBodyFromQueIdsAsNumberJsonArray(queIds);
        return service.questionerrorstats(treeMap, requestBody);
    }

    @Override
    public Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questionpractice(String praId, String catId, Integer pattern, Integer essence) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("praId", praId);
        treeMap.put("catId", catId);
        treeMap.put("pattern", pattern);
        treeMap.put("count", essence);
        return service.questionpractice(treeMap);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> questionpracticeanswer(QuestionPracticeAnswerEntity entity) {
        JSONObject json = (JSONObject) JSON.toJSON(entity);
        TreeMap treeMap = new TreeMap(json.getInnerMap());
        RequestBody requestBody = createRequestBody(treeMap);
        return service.questionpracticeanswer(requestBody);
    }

    @Override
    public Observable<ResultEntity<Void, List<QuestionPracticeEntity>>> questionpracticelist(String userId, String bizId, String subId, Integer pageNum, Integer pageSize) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("userId", userId);
        treeMap.put("bizId", bizId);
        treeMap.put("subId", subId);
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        // Entries with null values are removed before the map reaches the service, so only
        // supplied filters are passed. errorlist, with the same keys, passes them through
        // unfiltered.
        Iterator<Object> it = treeMap.values().iterator();
        while (it.hasNext()) {
            Object value = it.next();
            if (value == null) it.remove();
        }
        return service.questionpracticelist(treeMap);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> questionpracticeprocess(QuestionPracticeAnswerEntity entity) {
        JSONObject json = (JSONObject) JSON.toJSON(entity);
        TreeMap treeMap = new TreeMap(json.getInnerMap());
        RequestBody requestBody = createRequestBody(treeMap);
        return service.questionpracticeprocess(requestBody);
    }

    @Override
    public Observable<ResultEntity<QuestionStatsEntity, Void>> questionstats(String praId, String catId) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("praId", praId);
        treeMap.put("catId", catId);
        return service.questionstats(treeMap);
    }

    @Override
    public Observable<ResultEntity<QuestionPracticeDateEntity, Void>> questiontoday(String subId) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("subId", subId);
        return service.questiontoday(treeMap);
    }

    @Override
    public Observable<ResultEntity<QuestionRecordEntity, Void>> questionuserRecord(String praId) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("praId", praId);
        return service.questionuserRecord(treeMap);
    }

    @Override
    public Observable<ResultEntity<QuestionCatalogEntity, Void>> questionusercatalog(String praId) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("praId", praId);
        return service.questionusercatalog(treeMap);
    }

    @Override
    public Observable<ResultEntity<List<RecommendEntity>, Void>> recommendByFloor(String floorId, String deviceType) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("deviceType", deviceType);
        return service.recommendByFloor(floorId, treeMap);
    }

    @Override
    public Observable<ResultEntity<Void, List<RegionEntity>>> regionlist() {
        RequestBody requestBody = createRequestBody(new TreeMap());
        return service.regionlist(requestBody);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> roomsign(String roomId, String userNumber, String userName, Integer userRole, String userAvatar, Integer groupId) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("room_id", roomId);
        treeMap.put("user_number", userNumber);
        treeMap.put("user_name", userName);
        treeMap.put("user_role", userRole);
        treeMap.put("user_avatar", userAvatar);
        // This endpoint uses snake_case keys. Null arguments are left out of the body.
        treeMap.put("group_id", groupId);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.roomsign(requestBody);
    }

    @Override
    public Observable<ResultEntity<Void, List<SchoolMajorEntity>>> schoolDegreeAll(String schoolCode, Integer pageNum, Integer pageSize) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("schoolCode", schoolCode);
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        return service.schoolDegreeAll(treeMap);
    }

    @Override
    public Observable<ResultEntity<Void, List<SchoolEntity>>> schoolPageAll(Integer pageNum, Integer pageSize, String name) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        // schoolName is sent trimmed, and only when it has non-blank content.
        if (name != null && name.trim().length() > 0) {
            treeMap.put("schoolName", name.trim());
        }
        RequestBody requestBody = createRequestBody(treeMap);
        return service.schoolPageAll(requestBody);
    }

    @Override
    public Observable<ResultEntity<Void, List<SchoolMajorEntity>>> schoolResearchAll(String schoolCode, String degreeCode, Integer pageNum, Integer pageSize) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("schoolCode", schoolCode);
        treeMap.put("degreeCode", degreeCode);
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        return service.schoolResearchAll(treeMap);
    }

    @Override
    public Observable<ResultEntity<List<String>, Void>> searchHotTags() {
        return service.searchHotTags();
    }

    @Override
    public Observable<ResultEntity<Void, List<AppSearchItemEntity>>> searchPage(String keyword, Integer pageNum, Integer pageSize) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // A null keyword is sent as "", so the key is always present.
        treeMap.put("keyword", keyword == null ? "" : keyword);
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        return service.searchPage(treeMap);
    }

    @Override
    public Observable<ResultEntity<List<AppSearchRankEntity>, Void>> searchRecentHot() {
        return service.searchRecentHot();
    }

    @Override
    public Observable<ResultEntity<List<AppSearchRankEntity>, Void>> searchRecentSale() {
        return service.searchRecentSale();
    }

    @Override
    public Observable<ResultEntity<List<ServiceRecommendMaterialEntity>, Void>> serviceRecommendlistByFloor(String floorId, String deviceType) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("deviceType", deviceType);
        return service.serviceRecommendlistByFloor(floorId, treeMap);
    }

    @Override
    public Observable<ResultEntity<String, Void>> smsSend(String contact) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("phone", contact);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.smsSend(requestBody);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> smslogin(String mobile, String verificationCode, String ecode) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("phone", mobile);
        treeMap.put("smsCode", verificationCode);
        treeMap.put("sysUserId", ecode);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.smslogin(requestBody);
    }

    @Override
    public Observable<ResultEntity<StudentDetailEntity, Void>> studentDetail(String userId) {
        return service.studentDetail(userId);
    }

    @Override
    public Observable<ResultEntity<Void, Void>> studentSave(StudentDetailEntity entity) {
        TreeMap treeMap = new TreeMap<>();
        // Every field is read from the entity, which must be non-null.
        treeMap.put("realName", entity.getRealName());
        treeMap.put("phone", entity.getPhone());
        treeMap.put("studyStatus", entity.getStudyStatus());
        treeMap.put("degreeType", entity.getDegreeType());
        treeMap.put("crossMajor", entity.getCrossMajor());
        treeMap.put("examYear", entity.getExamYear());
        treeMap.put("examPhase", entity.getExamPhase());
        treeMap.put("undergradSchool", entity.getUndergradSchool());
        treeMap.put("undergradMajor", entity.getUndergradMajor());
        treeMap.put("targetSchool", entity.getTargetSchool());
        treeMap.put("targetMajor", entity.getTargetMajor());
        treeMap.put("researchDirection", entity.getResearchDirection());
        treeMap.put("acceptOtherSeniors", entity.getAcceptOtherSeniors());
        // A null remark is replaced with "", so it is sent as an empty string rather than null.
        treeMap.put("remark", entity.getRemark() == null ? "" : entity.getRemark());
        // WriteMapNullValue keeps every other unset field as an explicit JSON null, so the full
        // profile shape is always sent.
        byte[] jsonBytes = JSON.toJSONBytes(treeMap, SerializerFeature.WriteMapNullValue);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), ByteEncoder.encode(jsonBytes));
        return service.studentSave(requestBody);
    }

    @Override
    public Observable<ResultEntity<Void, List<SubjectEntity>>> subjectTree(String bizId) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("bizId", bizId);
        return service.subjectTree(treeMap);
    }

    @Override
    public Observable<ResultEntity<List<TrialCourseMaterialEntity>, Void>> trialCourselistByFloor(String floorId) {

        return service.trialCourselistByFloor(floorId);
    }

    @Override
    public Observable<ResultEntity<TrySeeListEntity, Void>> trySeeList(String userId, String type) {
        return service.trySeeList(userId, type);
    }

    @Override
    public Observable<ResultEntity<List<UpcomingLiveEntity>, Void>> upcominglive(String contentId, int num) {

        TreeMap treeMap = new TreeMap<>();
        // contentId is passed to the service on its own, and only the count goes into the JSON
        // body.
        treeMap.put("count", num);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.upcominglive(contentId, requestBody);
    }

    @Override
    public Observable<ResultEntity<CourseDetailEntity, Void>> userCourseDetail(String userCourseId) {
        return service.userCourseDetail(userCourseId);
    }

    @Override
    public Observable<ResultEntity<AddressInfoEntity, Void>> useraddress(String defaultFlag) {
        return service.useraddress(defaultFlag);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> useraddressdelete(String id) {
        return service.useraddressdelete(id);
    }

    @Override
    public Observable<ResultEntity<String, Void>> useraddresssave(String id, String userId, String addressId, String provinceId, String cityId, String districtId, String addressDetail, String contact, String consignee, String defaultFlag) {
        TreeMap treeMap = new TreeMap<>();
        // All ten values are sent under their own keys. Null ones, for example a missing
        // userAddressId, are left out by default serialization.
        treeMap.put("userAddressId", id);
        treeMap.put("userId", userId);
        treeMap.put("addressId", addressId);
        treeMap.put("provinceId", provinceId);
        treeMap.put("cityId", cityId);
        treeMap.put("districtId", districtId);
        treeMap.put("addressDetail", addressDetail);
        treeMap.put("contact", contact);
        treeMap.put("consignee", consignee);
        treeMap.put("defaultFlag", defaultFlag);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.useraddresssave(requestBody);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> userchangeaccount(String token, String captcha, String captcha1, String verificationCode) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("userId", token);
        treeMap.put("phone", captcha);
        treeMap.put("password", captcha1);
        treeMap.put("verificationCode", verificationCode);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.userchangeaccount(requestBody);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> usercheckaccount(String contact, String verificationCode) {
        return service.usercheckaccount(contact, verificationCode);
    }

    @Override
    public Observable<ResultEntity<Void, List<UserCourseEntity>>> usercourselist(Integer pageSize, Integer pageNum, Integer courseMode) {
        TreeMap treeMap = new TreeMap();
        treeMap.put("pageSize", pageSize);
        treeMap.put("pageNum", pageNum);
        treeMap.put("courseMode", courseMode);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.usercourselist(requestBody);
    }

    @Override
    public Observable<ResultEntity<User, Void>> userinfo() {
        RequestBody requestBody = createRequestBody(new TreeMap());
        return service.userinfo(requestBody);
    }


    @Override
    public Observable<ResultEntity<Void, List<UserMessageEntity>>> usermessagelist(Integer pageSize, Integer pageNum) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("pageSize", pageSize);
        treeMap.put("pageNum", pageNum);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.usermessagelist(requestBody);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> usermessageread(String id) {
        TreeMap map = new TreeMap();
        map.put("id", id);
        RequestBody requestBody = createRequestBody(map);
        return service.usermessageread(requestBody);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> usermessageunreadcount() {
        RequestBody requestBody = createRequestBody(new TreeMap());
        return service.usermessageunreadcount(requestBody);
    }

    @Override
    public Observable<ResultEntity<Void, List<OrderListEntity>>> userorderlist(Integer pageSize, Integer pageNum, String status) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("pageSize", pageSize);
        treeMap.put("pageNum", pageNum);
        TreeMap body = new TreeMap<>();
        // With a null status the body serializes to {}, so no status filter is sent.
        body.put("status", status);
        RequestBody requestBody = createRequestBody(body);
        return service.userorderlist(treeMap, requestBody);
    }

    @Override
    public Observable<ResultEntity<String, Void>> userpwdchangeaccount(String id, String contact) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("userId", id);
        treeMap.put("password", contact);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.userpwdchangeaccount(requestBody);
    }

    @Override
    public Observable<ResultEntity<JSONObject, Void>> usersave(String ecode, String mobile, String version, String verificationCode) {
        TreeMap treeMap = new TreeMap<>();
        // The arguments are sent in order as userId, avatar, nickName and sex, whatever their
        // parameter names.
        treeMap.put("userId", ecode);
        treeMap.put("avatar", mobile);
        treeMap.put("nickName", version);
        treeMap.put("sex", verificationCode);
        RequestBody requestBody = createRequestBody(treeMap);
        return service.usersave(requestBody);
    }

    @Override
    public Observable<ResultEntity<String, Void>> usersmschangeaccount(String id, String contact) {
        return service.usersmschangeaccount(id, contact);
    }

    @Override
    public Observable<ResultEntity<String, Void>> usersmscheckaccount(String captcha) {
        return service.usersmscheckaccount(captcha);
    }

    @Override
    public Observable<ResultEntity<VersionEntity, Void>> versions(String type) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("versionType", type);
        return service.versions(treeMap);
    }

    @Override
    public Observable<ResultEntity<OrderCreateEntity, Void>> ordercreate(String courseId, String examId, String raceId, String bookId, String appCombo, String userId, String contact, String consignee, String email, String issue, Boolean check, String defaultFlag, Integer num, String skuCode, String skuId) {
        // Adds a null couponId and delegates to the full overload.
        return ordercreate(courseId, examId, raceId, bookId, appCombo, userId, contact, consignee, email, issue, check, defaultFlag, num, skuCode, skuId, null);
    }

    @Override
    public Observable<ResultEntity<OrderCreateEntity, Void>> ordercreate(String courseId, String examId, String raceId, String bookId, String appCombo, String userId, String contact, String consignee, String email, String issue, Boolean check, String defaultFlag, Integer num, String skuCode, String skuId, String couponId) {
        // Arguments are mapped to request keys by position: examId is sent as practiceId, raceId
        // as examId, appCombo as membershipId, contact as sysUserId, consignee as addressId, email
        // as userMessage, issue as remark, check as isAgree, defaultFlag as deviceType, num as
        // buyNum and skuCode as productId.
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("courseId", courseId);
        treeMap.put("practiceId", examId);
        treeMap.put("examId", raceId);
        treeMap.put("bookId", bookId);
        treeMap.put("membershipId", appCombo);
        treeMap.put("userId", userId);
        treeMap.put("sysUserId", contact);
        treeMap.put("addressId", consignee);
        treeMap.put("userMessage", email);
        treeMap.put("remark", issue);
        treeMap.put("isAgree", check);
        treeMap.put("deviceType", defaultFlag);
        treeMap.put("buyNum", num);
        treeMap.put("productId", skuCode);
        treeMap.put("skuId", skuId);
        // couponId is the only optional key. It is sent trimmed when non-empty and otherwise left
        // out entirely, even though the body keeps nulls.
        if (!TextUtils.isEmpty(couponId)) {
            treeMap.put("couponId", couponId.trim());
        }
        // WriteMapNullValue makes every other key appear, with null for missing values. For
        // example, a book order sends "courseId":null alongside its bookId.
        byte[] jsonBytes = JSON.toJSONBytes(treeMap, SerializerFeature.WriteMapNullValue);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), ByteEncoder.encode(jsonBytes));
        return service.ordercreate(requestBody);
    }
}
