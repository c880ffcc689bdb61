/*
 * Builds a trial course's catalogue from coursecontenttreelist, which is requested for
 * viewModel.courseId in the constructor. parse sorts the top-level nodes. A node with a non-empty
 * course content id becomes a loose lesson row; any other node becomes a CourseTab header, and
 * collect gathers the lessons from that header's whole subtree. refreshCourseList then flattens
 * this state into observableList and shows a chapter's lessons only while its header is expanded.
 * The parsed state is kept in chapters and looseContents, so the list can be rebuilt without a new
 * request.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The 课程目录 page of a trial course: each first-level chapter with the lessons below it (any
 * depth, indented by depth), then the lessons outside any chapter.
 */
public class TrialCourseListViewModel2 extends ItemViewModel2<TrialCourseDetailViewModel> {
    /**
     * These two types are set on rows through multiItemType, and itemBinding maps each one to its
     * layout.
     */
    public static final String ROOT_CHAPTER_TYPE = "TrialRootChapter";
    public static final String CONTENT_TYPE = "TrialContent";

    public ObservableList<ItemViewModel3> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of((binding, position, item) -> {
        if (ROOT_CHAPTER_TYPE.equals(item.getItemType())) {
            binding.set(BR.viewModel, R.layout.item_trial_courselist_rootchapter);
        } else if (CONTENT_TYPE.equals(item.getItemType())) {
            binding.set(BR.viewModel, R.layout.item_trial_courselist_content);
        }
    });
    /**
     * A LinkedHashMap keeps chapters in the order the server sent them, and refreshCourseList
     * shows them in that order.
     */
    private final Map<CourseTab, List<TrialCourseContentViewModel>> chapters = new LinkedHashMap<>();
    /**
     * Lessons that sit at the top level outside any chapter. They are always added after every
     * chapter.
     */
    private final List<TrialCourseContentViewModel> looseContents = new ArrayList<>();

    public TrialCourseListViewModel2(@NonNull TrialCourseDetailViewModel viewModel, String title) {
        super(viewModel, title);
        viewModel.addSuperSubscribe(viewModel.getModel().coursecontenttreelist(viewModel.courseId.get())
                .compose(RxTransformers.<ResultEntity<List<CourseContentTreeEntity>, Void>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<List<CourseContentTreeEntity>, Void>>exceptionTransformer())
                .subscribe(entity -> {
                    // A failed response or null data leaves the earlier list in place.
                    if (entity.isOk() && entity.getData() != null) {
                        parse(entity.getData());
                        refreshCourseList();
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Both collections are cleared first, so calling parse again replaces what it built before
     * instead of adding to it.
     */
    private void parse(List<CourseContentTreeEntity> roots) {
        chapters.clear();
        looseContents.clear();
        for (CourseContentTreeEntity root : roots) {
            if (root.getCourseContentId() != null && !root.getCourseContentId().isEmpty()) {
                // Loose lessons get a fixed indent of 20.
                looseContents.add(content(root, 20));
                continue;
            }
            CourseTab tab = new CourseTab(viewModel, root);
            tab.multiItemType(ROOT_CHAPTER_TYPE);
            List<TrialCourseContentViewModel> lessons = new ArrayList<>();
            // The direct children of a chapter start at depth 1.
            collect(root.getChildren(), 1, lessons);
            chapters.put(tab, lessons);
        }
    }

    /**
     * Walks the children depth-first. Every node with a content id is added as a lesson, and every
     * node without one is searched further; such sub-chapters get no row of their own. The indent
     * is 15 + 15 × depth, so a lesson directly under a chapter (depth 1) gets 30 and one under a
     * sub-chapter (depth 2) gets 45.
     */
    private void collect(List<CourseContentTreeEntity.ChildrenDTO> children, int depth, List<TrialCourseContentViewModel> lessons) {
        if (children == null) {
            return;
        }
        for (CourseContentTreeEntity.ChildrenDTO child : children) {
            // A child with a content id is treated as a lesson and is not searched further, so any
            // children it has are not shown.
            if (child.getCourseContentId() != null && !child.getCourseContentId().isEmpty()) {
                lessons.add(content(CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(child), 15 + 15 * depth));
            } else {
                collect(child.getChildren(), depth + 1, lessons);
            }
        }
    }

    private TrialCourseContentViewModel content(CourseContentTreeEntity entity, int marginDp) {
        TrialCourseContentViewModel content = new TrialCourseContentViewModel(viewModel, entity, marginDp);
        content.multiItemType(CONTENT_TYPE);
        return content;
    }

    /**
     * Can run any number of times. It clears the list and reuses the rows made by parse, so each
     * row keeps its state between calls.
     */
    public void refreshCourseList() {
        observableList.clear();
        for (Map.Entry<CourseTab, List<TrialCourseContentViewModel>> chapter : chapters.entrySet()) {
            observableList.add(chapter.getKey());
            // Boolean.TRUE.equals treats a null expansion value as collapsed.
            if (Boolean.TRUE.equals(chapter.getKey().isExpanded.get())) {
                observableList.addAll(chapter.getValue());
            }
        }
        observableList.addAll(looseContents);
    }
}
