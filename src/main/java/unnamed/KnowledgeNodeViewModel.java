/*
 * Backs one row of a knowledge tree list with observable fields that a data-binding layout reads.
 * The constructor builds a click command and then calls applyNodeState, which copies name, counts,
 * extent and difficulty from the state's entity into the fields, derives indent, margin and
 * background from level and group type, and ends by rebuilding nodeKey from id, level, position
 * and expanded. A row can be rebound to another node by calling applyNodeState again, but
 * knowledgeState keeps the state given to the constructor. A click checks login, a non-empty id
 * and a positive question total before routing to the answer screen.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.fenroto.core.R;
import com.fenroto.core.entity.KnowledgeTrunkItemEntity;
import com.fenroto.core.entity.QuestionAnswerParam;
import com.fenroto.core.ui.question.QuestionViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * 主线树单行 ViewModel
 */
public class KnowledgeNodeViewModel extends ItemViewModel3<QuestionViewModel> {

    /** 当前行节点 VO（点击跳题等） */
    public final ObservableField<KnowledgeTrunkItemEntity> entity = new ObservableField<>();
    /** 知识点名称 */
    public final ObservableField<String> name = new ObservableField<>("");
    /** 掌握程度：了解/理解/掌握 */
    public final ObservableField<String> extent = new ObservableField<>("");
    /** 进度：done/total */
    public final ObservableField<String> progressText = new ObservableField<>("0/0");
    /** 此行层级 */
    public final ObservableInt level = new ObservableInt(0);
    /** 缩进 dp（由 level 计算） */
    public final ObservableInt indentDp = new ObservableInt(14);
    /** 列表 position */
    public final ObservableInt position = new ObservableInt(0);
    /** 状态 key：id|level|position|expanded */
    public final ObservableField<String> nodeKey = new ObservableField<>("");
    /** 底部分割线左 margin（dp） */
    public final ObservableInt dividerMarginDp = new ObservableInt(36);
    /** 分组背景 drawable res */
    public final ObservableInt groupBgRes = new ObservableInt(0);
    /**
     * Holds the includeDescendants flag from applyNodeState; isLastSibling and isLast below are
     * this same object, so setting any one of the three changes all of them.
     */
    public final ObservableBoolean expanded = new ObservableBoolean(false);
    /**
     * True for level 2 and deeper; showConnector is the same object.
     */
    public final ObservableBoolean deepLevel = new ObservableBoolean(false);
    public final ObservableBoolean showDivider = new ObservableBoolean(true);
    public final ObservableInt pointSize = new ObservableInt(38);
    /**
     * All three stars start as star2 and are switched to star1 by bindStars.
     */
    public final ObservableInt starOne = new ObservableInt(R.drawable.star2);
    public final ObservableInt starTwo = new ObservableInt(R.drawable.star2);
    public final ObservableInt starThree = new ObservableInt(R.drawable.star2);
    /** 整组透明度 */
    public final ObservableFloat groupAlpha = new ObservableFloat(1f);
    // Names the item layout binds; the page passes lineMask and isLastSibling as position and includeDescendants.
    public final ObservableField<String> displayName = name;
    public final ObservableField<String> extentText = extent;
    public final ObservableField<String> treeNodeKey = nodeKey;
    public final ObservableInt nestDepth = level;
    /**
     * Same object as position, so a value written through lineMask shows up in nodeKey the next
     * time refreshTreeNodeKey runs.
     */
    public final ObservableInt lineMask = position;
    public final ObservableBoolean isLastSibling = expanded;
    public final ObservableBoolean isLast = expanded;
    public final ObservableBoolean showConnector = deepLevel;
    public final ObservableInt star1Res = starOne;
    public final ObservableInt star2Res = starTwo;
    public final ObservableInt star3Res = starThree;
    public final ObservableInt contentRowHeightDp = new ObservableInt(44);

    /**
     * Set once in the constructor. refreshTreeNodeKey reads the id from the entity last set by
     * applyNodeState, not from this state.
     */
    private final KnowledgeNodeState knowledgeState;
    public BindingCommand onClickCommand;

    /**
     * state must be non-null: applyNodeState reads state.entity with no check, so a null state
     * throws NullPointerException during construction.
     */
    public KnowledgeNodeViewModel(@NonNull QuestionViewModel viewModel,
                                  KnowledgeNodeState state, int position,
                                  boolean includeDescendants, int groupType) {
        super(viewModel);
        this.knowledgeState = state;
        onClickCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // A user who is not logged in is sent to the login route and this click does not
                // go on to open the question screen afterwards.
                if (!KnowledgeNodeViewModel.this.viewModel.getModel().isLogin()) {
                    Router.getInstance().path("/login/CodePhoneActivity").navigation();
                    return;
                }
                // The entity is read at click time, so a row rebound by applyNodeState opens the
                // newly bound node, not the one it was built with.
                KnowledgeTrunkItemEntity e = entity.get();
                if (e == null || TextUtils.isEmpty(e.getId())) {
                    return;
                }
                // A null total counts as 0, which the check below catches, showing a toast instead
                // of opening the answer screen with no questions.
                int total = e.getTotalQuestionCount() == null ? 0 : e.getTotalQuestionCount();
                if (total <= 0) {
                    ToastUtils.showLong("未获取到题目");
                    return;
                }
                int done = e.getDoneQuestionCount() == null ? 0 : e.getDoneQuestionCount();
                // Type "4" with the node id as poiId; e.g. done 3 and total 10 are passed on
                // unchanged as doneQuestionCount 3 and totalQuestionCount 10.
                QuestionAnswerParam param = QuestionAnswerParam.builder()
                        .type("4")
                        .poiId(e.getId())
                        .doneQuestionCount(done)
                        .totalQuestionCount(total)
                        .build();
                Router.getInstance().path("/question/QuestionAnswerActivity")
                        .withParcelable("param", param)
                        .navigation();
            }
        });
        // This must stay after knowledgeState is assigned, because applyNodeState ends in
        // refreshTreeNodeKey, which reads the entity that applyNodeState sets.
        applyNodeState(state, position, includeDescendants, groupType);
    }

    /**
     * Fills stars from the left: a computed level of 2 gives star1, star1, star2; a level of 0 or
     * below leaves all three as star2, and 3 or more fills all three.
     */
    private void bindStars(String difficulty) {
        int level = FormatUtils.computeDifficultyLevel(difficulty);
        starOne.set(level >= 1 ? R.drawable.star1 : R.drawable.star2);
        starTwo.set(level >= 2 ? R.drawable.star1 : R.drawable.star2);
        starThree.set(level >= 3 ? R.drawable.star1 : R.drawable.star2);
    }

    /** 将 extent 映射为中文：2 理解，3 掌握，其余了解 */
    private static String formatExtentText(String extent) {
        // Null gives an empty string, while any other unmatched value, including an empty or blank
        // one, gives 了解; the trim means " 3 " still maps to 掌握.
        if (extent == null) {
            return "";
        }
        switch (extent.trim()) {
            case "2":
                return "理解";
            case "3":
                return "掌握";
            default:
                return "了解";
        }
    }

    /** 设置整组透明度 */
    public void applyGroupAlpha(float a) {
        groupAlpha.set(a);
    }

    /**
     * state.entity may be null, in which case name and extent become empty, progress becomes 0/0
     * and the id part of nodeKey is empty.
     */
    public void applyNodeState(KnowledgeNodeState state, int position,
                               boolean includeDescendants, int groupType) {
        KnowledgeTrunkItemEntity e = state.entity;
        entity.set(e);
        name.set(e != null && e.getName() != null ? e.getName() : "");
        // A node with no parent state is fully opaque; any other node takes its parent state's
        // alpha.
        groupAlpha.set(state.parent == null ? 1f : state.parent.alpha);
        level.set(state.level);
        indentDp.set(KnowledgeGroupBackground.indentDp(state.level));
        deepLevel.set(state.level >= 2);
        dividerMarginDp.set(KnowledgeGroupBackground.pointDividerMarginDp(state.level));
        groupBgRes.set(KnowledgeGroupBackground.groupBgRes(groupType));
        showDivider.set(DividerUtils.showDivider(groupType));
        // this. is required because the position parameter shadows the field.
        this.position.set(position);

        expanded.set(includeDescendants);

        // Runs after level, position and expanded are set so the key matches this binding; called
        // earlier it would keep the previous binding's values.
        refreshTreeNodeKey();
        String ext = e == null ? null : e.getExtent();
        extent.set(formatExtentText(ext));
        // Null counts show as 0, e.g. a null done count with a total of 12 gives "0/12".
        int done = e != null && e.getDoneQuestionCount() != null ? e.getDoneQuestionCount() : 0;
        int total = e != null && e.getTotalQuestionCount() != null ? e.getTotalQuestionCount() : 0;
        progressText.set(done + "/" + total);
        bindStars(e != null ? e.getDifficulty() : null);
    }

    public KnowledgeNodeState getKnowledgeState() {
        return knowledgeState;
    }

    /** 按当前状态重算 nodeKey */
    public void refreshTreeNodeKey() {
        KnowledgeTrunkItemEntity e = entity.get();
        String id = e != null ? e.getId() : "";
        // e.g. id "k7", level 1, position 4, expanded false gives "k7|1|4|false"; with no entity
        // the key is "|1|4|false", and an entity with a null id puts "null" in front.
        nodeKey.set(id + "|" + level.get() + "|" + position.get() + "|" + expanded.get());
    }

}
