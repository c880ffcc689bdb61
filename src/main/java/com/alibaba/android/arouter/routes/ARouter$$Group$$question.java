/*
 * Registers the question group's four activity routes into the atlas ARouter passes to loadInto,
 * keyed by their /question paths. Each RouteMeta carries the target class, the lowercase path, the
 * group name and the extras the activity expects, with their integer type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenroto.core.ui.errorbook.ErrorBookActivity;
import com.fenroto.core.ui.questionanswer.QuestionAnswerActivity;
import com.fenroto.core.ui.questiondetail.QuestionDetailActivity;
import com.fenroto.core.ui.questionresult.QuestionResultActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$question implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ErrorBookActivity expects three extras, all with type code 8, the same code as startPath.
    atlas.put("/question/ErrorBookActivity", RouteMeta.build(RouteType.ACTIVITY, ErrorBookActivity.class, "/question/errorbookactivity", "question", new HashMap<String, Integer>() {{put("startPath", 8); put("bizId", 8); put("subjectId", 8); }}, -1, -2147483648));
    // QuestionAnswerActivity and QuestionResultActivity declare the same two extras, startPath and
    // param, with matching type codes.
    atlas.put("/question/QuestionAnswerActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionAnswerActivity.class, "/question/questionansweractivity", "question", new HashMap<String, Integer>() {{put("startPath", 8); put("param", 10); }}, -1, -2147483648));
    atlas.put("/question/QuestionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailActivity.class, "/question/questiondetailactivity", "question", new HashMap<String, Integer>() {{put("startPath", 8); put("praId", 8); put("name", 8); }}, -1, -2147483648));
    atlas.put("/question/QuestionResultActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionResultActivity.class, "/question/questionresultactivity", "question", new HashMap<String, Integer>() {{put("startPath", 8); put("param", 10); }}, -1, -2147483648));
  }
}
