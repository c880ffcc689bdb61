// Stand-in for the vendor live/playback SDK: the room's tool box; its Q&A questions are kept in memory (status is a bit mask: 1 published, 2 replied, 4 unpublished, 8 unreplied).
package com.baijiayun.livecore.viewmodels;

import android.text.TextUtils;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPQuestionPubModel;
import com.baijiayun.livecore.models.LPQuestionPubTriggerModel;
import com.baijiayun.livecore.models.LPQuestionPullListItem;
import com.baijiayun.livecore.models.LPQuestionPullReqModel;
import com.baijiayun.livecore.models.LPQuestionPullResItem;
import com.baijiayun.livecore.models.LPQuestionPullResModel;
import com.baijiayun.livecore.models.LPQuestionSendModel;
import com.baijiayun.livecore.models.launch.LPAwardConfig;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ToolBoxVM {
    private static final int UNPUBLISHED_UNREPLIED = 4 | 8;
    private final LiveRoom liveRoom;
    private final List<LPQuestionPullResItem> questions = new ArrayList<>();
    private final PublishSubject<LPQuestionSendModel> questionSendRes = PublishSubject.create();
    private final PublishSubject<LPQuestionPubModel> questionPub = PublishSubject.create();
    private final PublishSubject<LPQuestionPullResModel> questionPullRes = PublishSubject.create();
    private boolean assistantRollCall;
    private final List<LPAwardConfig> awardConfigs = new ArrayList<>();
    private int nextId = 1;

    public ToolBoxVM(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    /** The room's award kinds. */
    public List<LPAwardConfig> getAwardConfigs() {
        return awardConfigs;
    }

    public boolean enableAssistantRollCall() {
        return assistantRollCall;
    }

    public LPError requestQuestionSend(String content) {
        if (TextUtils.isEmpty(content)) {
            return new LPError(-1, "empty question");
        }
        LPQuestionPullResItem question = new LPQuestionPullResItem();
        question.id = String.valueOf(nextId++);
        question.status = UNPUBLISHED_UNREPLIED;
        question.lastTime = System.currentTimeMillis();
        question.itemList.add(item(content, liveRoom.getCurrentUser(), question.lastTime));
        questions.add(question);
        LPQuestionSendModel send = new LPQuestionSendModel();
        send.id = question.id;
        send.status = question.status;
        send.lastTime = question.lastTime;
        send.time = question.lastTime;
        send.content = content;
        send.from = (LPUserModel) liveRoom.getCurrentUser();
        questionSendRes.onNext(send);
        return null;
    }

    /** Sets the question's status; a content is added to it as a reply. */
    public LPError requestQuestionPub(LPQuestionPubTriggerModel trigger) {
        for (LPQuestionPullResItem question : questions) {
            if (question.id.equals(trigger.id)) {
                question.status = trigger.status;
                question.lastTime = System.currentTimeMillis();
                if (!TextUtils.isEmpty(trigger.content)) {
                    question.itemList.add(item(trigger.content, trigger.from, question.lastTime));
                }
                LPQuestionPubModel pub = new LPQuestionPubModel();
                pub.id = question.id;
                pub.status = question.status;
                pub.lastTime = question.lastTime;
                pub.owner = question.itemList.get(0).from.getNumber();
                pub.content = new ArrayList<>(question.itemList);
                questionPub.onNext(pub);
                return null;
            }
        }
        return new LPError(-1, "no such question");
    }

    /** Answers with the requested page (from 0) of the questions matching any status bit; isSelf keeps the user's own. */
    public LPError requestQuestionPullReq(LPQuestionPullReqModel request) {
        List<LPQuestionPullResItem> matching = new ArrayList<>();
        for (LPQuestionPullResItem question : questions) {
            boolean own = question.itemList.get(0).from.getNumber() != null
                    && question.itemList.get(0).from.getNumber().equals(liveRoom.getCurrentUser().getNumber());
            if ((question.status & request.status) != 0 && (request.isSelf == 0 || own)) {
                matching.add(question);
            }
        }
        LPQuestionPullResModel res = new LPQuestionPullResModel();
        res.status = request.status;
        res.isSelf = request.isSelf == 1;
        int from = request.page * request.countPerPage;
        for (int i = from; i < matching.size() && i < from + request.countPerPage; i++) {
            res.list.add(matching.get(i));
        }
        for (LPQuestionPullResItem question : questions) {
            res.lpQuestionCategoryModel.total++;
            if ((question.status & 2) != 0) res.lpQuestionCategoryModel.reply++;
            if ((question.status & 1) != 0) res.lpQuestionCategoryModel.pub++;
            if ((question.status & 2) != 0 && (question.status & 4) != 0) res.lpQuestionCategoryModel.replynopub++;
        }
        questionPullRes.onNext(res);
        return null;
    }

    public Observable<LPQuestionSendModel> getObservableOfQuestionSendRes() {
        return questionSendRes;
    }

    public Observable<LPQuestionPubModel> getObservableOfQuestionPub() {
        return questionPub;
    }

    public Observable<LPQuestionPullResModel> getObservableOfQuestionPullRes() {
        return questionPullRes;
    }

    private static LPQuestionPullListItem item(String content, IUserModel from, long time) {
        LPQuestionPullListItem item = new LPQuestionPullListItem();
        item.content = content;
        item.from = (LPUserModel) from;
        item.time = time;
        return item;
    }
}
