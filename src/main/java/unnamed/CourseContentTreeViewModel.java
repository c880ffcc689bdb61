/*
 * Fetches a course's content tree through the parent detail view model and turns each node into an
 * item view model. It then flattens the visible ones into observableList for a binding adapter.
 * coursecontenttreelist, started by the constructor, passes the response to parseCourseData, which
 * clears and refills three caches through parseRootChapter, parseChildChapter and
 * parseUnderSecondary. refreshCourseList then rebuilds the display list from those caches and each
 * chapter's expanded flag. Nodes with a non-empty course content id become content leaves, other
 * nodes become chapters at their level, and chapters below the second level nest through their
 * children lists.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.coursedetail.CourseDetailViewModel;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CourseContentTreeViewModel extends ItemViewModel2<CourseDetailViewModel> {
    // 根据数据结构定义唯一标识
    public final static String ROOT_CHAPTER_TYPE = "CourseRootChapter"; // 根目录类型
    public final static String SECONDARY_CHAPTER_TYPE = "CourseSecondaryChapter"; // 二级目录类型
    public final static String TERTIARY_CHAPTER_TYPE = "CourseTertiaryChapter"; // 三级目录类型
    public final static String CONTENT_TYPE = "CourseContent"; // 内容类型

    // 数据缓存：维护三层结构的原始数据列表（根节点+二级+三级+内容），用于动态重建 observableList
    private List<RootChapterViewModel> rootChapters = new ArrayList<>();
    /**
     * Holds every second-level chapter of every root; refreshCourseList finds a root's secondaries
     * by scanning this list for a matching rootParent, so they appear in parse order.
     */
    private List<SecondaryChapterViewModel> secondaryChapters = new ArrayList<>();
    /**
     * Holds every content model at every level, including those under tertiary chapters; tertiary
     * chapters are not cached here and are reached only through the children lists of their
     * secondary or tertiary parent.
     */
    private List<ContentViewModel> contents = new ArrayList<>();

    // 响应式列表：用于界面展示处理后的 Item 列表
    public ObservableList<ItemViewModel3> observableList = new ObservableArrayList<>();

    // 不同类型 Item 的布局映射
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
            // The type string is the one set through multiItemType when the item was built; an
            // item whose type matches none of the four constants gets no layout set here.
            String chapterType = (String) item.getItemType();
            if (ROOT_CHAPTER_TYPE.equals(chapterType)) {
                itemBinding.set(BR.viewModel, R.layout.item_page_courselist_rootchapter);// 根目录布局
            } else if (SECONDARY_CHAPTER_TYPE.equals(chapterType)) {
                itemBinding.set(BR.viewModel, R.layout.item_page_courselist_secondarychapter);// 二级目录布局
            } else if (TERTIARY_CHAPTER_TYPE.equals(chapterType)) {
                itemBinding.set(BR.viewModel, R.layout.item_page_courselist_tertiarychapter);// 三级目录布局
            } else if (CONTENT_TYPE.equals(chapterType)) {
                itemBinding.set(BR.viewModel, R.layout.item_page_courselist_content);// 内容布局
            }
        }
    });

    public CourseContentTreeViewModel(@NonNull CourseDetailViewModel viewModel, String courseNo) {
        super(viewModel, courseNo);
        // Starts the network load at once, so observableList stays empty until a successful,
        // non-empty response arrives.
        coursecontenttreelist();
    }

    /** 课程树缩进：每级向右增加的 dp */
    private static final int HORIZONTAL_MARGIN_STEP_DP = 15;
    /** 根章节下的内容 */
    private static final int HORIZONTAL_MARGIN_ROOT_ALIGN_DP = 30;
    /** 二级章节下的内容 */
    private static final int HORIZONTAL_MARGIN_SECONDARY_ALIGN_DP = 45;

    /**
     * 工具方法：将内容实体包装为 ContentViewModel，并加入到 contents 缓存
     */
    private ContentViewModel addContent(CourseContentTreeEntity DTO,
                                        TertiaryChapterViewModel tertiaryParent,
                                        SecondaryChapterViewModel secondaryParent,
                                        RootChapterViewModel rootParent) {
        ContentViewModel contentViewModel = new ContentViewModel(viewModel);
        contentViewModel.entity.set(DTO);
        contentViewModel.multiItemType(CONTENT_TYPE);
        if (tertiaryParent != null) {
            contentViewModel.tertiaryParent.set(tertiaryParent);
        }
        if (secondaryParent != null) {
            contentViewModel.secondaryParent.set(secondaryParent);
        }
        if (rootParent != null) {
            contentViewModel.rootParent.set(rootParent);
        }
        // The closest given parent decides the indent: under a tertiary chapter it depends on that
        // chapter's nesting, directly under a secondary it is 45 dp, directly under a root 30 dp,
        // and a content with no parent gets 20 dp.
        int margin;
        if (tertiaryParent != null) {
            margin = horizontalMarginDpForContentUnderTertiary(tertiaryParent);
        } else if (secondaryParent != null) {
            margin = HORIZONTAL_MARGIN_SECONDARY_ALIGN_DP;
        } else if (rootParent != null) {
            margin = HORIZONTAL_MARGIN_ROOT_ALIGN_DP;
        } else {
            margin = 20;
        }
        contentViewModel.horizontalMargin.set(margin);

        contents.add(contentViewModel);
        return contentViewModel;
    }

    /** 刷新职责：动态扫描 rootChapters 和 contents 列表，并按树形层级排序填充到 observableList */
    public void refreshCourseList() {
        // The list is rebuilt from scratch on each call, so it reflects the expanded flags only as
        // they are when this runs.
        observableList.clear();
        Logger5.v("rootChapters----->" + rootChapters.size());
        for (RootChapterViewModel rootChapterViewModel : rootChapters) {
            observableList.add(rootChapterViewModel);
            // 仅当根节点展开时，才查找并显示其下的子节点（二级和内容）
            if (rootChapterViewModel.expanded.get()) {
                // 1. 添加挂载在该根节点下的直属内容 ContentViewModel
                for (ContentViewModel contentViewModel : contents) {
                    // Only contents created by parseChildChapter directly under a root match here,
                    // because contents below a secondary have rootParent null and are added
                    // through the secondary's children. These contents come before the root's
                    // secondary chapters, even if the response interleaved them.
                    if (contentViewModel.rootParent.get() == rootChapterViewModel &&
                            contentViewModel.secondaryParent.get() == null) {  // secondaryParent 必须为 null
                        observableList.add(contentViewModel);
                    }
                }

                // 2. 再从 secondaryChapters 中找出属于当前根节点的二级子目录进行挂载
                for (SecondaryChapterViewModel secondaryChapterViewModel : secondaryChapters) {
                    if (secondaryChapterViewModel.rootParent.get() == rootChapterViewModel) {
                        observableList.add(secondaryChapterViewModel);

                        // 仅当二级节点展开时，才显示其下的内容和三级节点
                        if (secondaryChapterViewModel.expanded.get()) {
                            // 遍历其直接管理的子节点集合（支持多级嵌套展开）
                            for (Object child : secondaryChapterViewModel.children) {
                                if (child instanceof ContentViewModel) {
                                    observableList.add((ContentViewModel) child);
                                } else if (child instanceof TertiaryChapterViewModel) {
                                    TertiaryChapterViewModel tertiaryChapterViewModel = (TertiaryChapterViewModel) child;
                                    observableList.add(tertiaryChapterViewModel);
                                    if (tertiaryChapterViewModel.expanded.get()) {
                                        appendNestedTertiarySubtree(tertiaryChapterViewModel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        Logger5.v("contents----->" + contents.size());
        // 3. 最后加上那些既没有根，也没有二级目录的“游离”内容
        for (ContentViewModel contentViewModel : contents) {
            // Only top-level contents from parseRootChapter match, since every other content has a
            // root or secondary parent; they are appended after all root chapters, wherever they
            // sat in the response.
            if (contentViewModel.rootParent.get() == null &&
                    contentViewModel.secondaryParent.get() == null) {
                observableList.add(contentViewModel);
            }
        }
        Logger5.v("observableList----->" + observableList.size());
    }

    /**
     * Depth-first walk matching the tertiary branch in refreshCourseList: each nested tertiary row
     * is added and its children follow only if it is expanded, so one collapsed ancestor hides its
     * whole subtree.
     */
    private void appendNestedTertiarySubtree(TertiaryChapterViewModel parent) {
        for (Object child : parent.children) {
            if (child instanceof ContentViewModel) {
                observableList.add((ContentViewModel) child);
            } else if (child instanceof TertiaryChapterViewModel) {
                TertiaryChapterViewModel nested = (TertiaryChapterViewModel) child;
                observableList.add(nested);
                if (nested.expanded.get()) {
                    appendNestedTertiarySubtree(nested);
                }
            }
        }
    }

    /**
     * 根据章节树里该三级/更深层章节的层级，计算其下 ContentViewModel 的水平 margin（dp）。
     * {@link TertiaryChapterViewModel#depth} 为树中深度（0 表示直接挂在二级下）；
     * {@link TertiaryChapterViewModel#customDepth} 不为空时直接与父级推算值比较取大。
     */
    private static int horizontalMarginDpForContentUnderTertiary(TertiaryChapterViewModel tertiary) {
        // Counts the chain of tertiary ancestors above this chapter; a tertiary directly under a
        // secondary has none.
        int parentCount = 0;
        TertiaryChapterViewModel p = tertiary.parent.get();
        while (p != null) {
            parentCount++;
            p = p.parent.get();
        }
        // Example: a content under a tertiary that has one tertiary ancestor gets 45 + 1 * 15 = 60
        // dp from the chain.
        int fromParents = HORIZONTAL_MARGIN_SECONDARY_ALIGN_DP
                + parentCount * HORIZONTAL_MARGIN_STEP_DP;
        Integer custom = tertiary.customDepth.get();
        if (custom != null) {
            // A custom value can only raise the indent: with the chain giving 60, a custom 50
            // yields 60 and a custom 80 yields 80.
            return Math.max(fromParents, custom);
        }
        Integer storedDepth = tertiary.depth.get();
        // A missing depth counts as 0, which gives the 45 dp base; the larger of the depth-based
        // and chain-based values wins, and the two agree when depth equals the ancestor count,
        // e.g. depth 1 and one ancestor both give 60.
        int treeDepth = storedDepth != null ? storedDepth : 0;
        int th = HORIZONTAL_MARGIN_SECONDARY_ALIGN_DP
                + treeDepth * HORIZONTAL_MARGIN_STEP_DP;
        return Math.max(fromParents, th);
    }

    private void parseChildChapter(CourseContentTreeEntity.ChildrenDTO childrenDTO, RootChapterViewModel rootViewModel) {
        // A node with a non-empty content id becomes a content directly under the root, and its
        // own children are not read; any other node becomes a secondary chapter.
        if (childrenDTO.getCourseContentId() != null && !childrenDTO.getCourseContentId().isEmpty()) {
            // 生成内容节点
            CourseContentTreeEntity entity = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(childrenDTO);
            addContent(entity, null, null, rootViewModel);
        } else {
            // 生成二级目录节点
            CourseContentTreeEntity entity = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(childrenDTO);
            SecondaryChapterViewModel secondViewModel = new SecondaryChapterViewModel(viewModel, entity);
            secondViewModel.multiItemType(SECONDARY_CHAPTER_TYPE);
            secondViewModel.rootParent.set(rootViewModel);
            secondaryChapters.add(secondViewModel);

            // 继续向下深挖剥离层级
            if (childrenDTO.getChildren() != null && !childrenDTO.getChildren().isEmpty()) {
                for (CourseContentTreeEntity.ChildrenDTO child : childrenDTO.getChildren()) {
                    // Each child starts at depth 0 with no tertiary parent, so it attaches to the
                    // secondary's own children list.
                    parseUnderSecondary(child, secondViewModel, null, 0);
                }
            }
        }
    }

    private void parseCourseData(List<CourseContentTreeEntity> courseContentTreeEntities) {
        // 清空旧缓存
        rootChapters.clear();
        secondaryChapters.clear();
        contents.clear();

        // 解析根层
        for (CourseContentTreeEntity rootEntity : courseContentTreeEntities) {
            parseRootChapter(rootEntity);
        }
    }

    private void parseRootChapter(CourseContentTreeEntity entity) {
        // 判断是否是根节点内容
        if (entity.getCourseContentId() != null && !entity.getCourseContentId().isEmpty()) {
            // A top-level node with a content id becomes a parentless content shown after all root
            // chapters; its children are ignored.
            addContent(entity, null, null, null);
        } else {
            // 生成根目录节点
            RootChapterViewModel rootViewModel = new RootChapterViewModel(viewModel, entity);
            rootViewModel.multiItemType(ROOT_CHAPTER_TYPE);
            rootChapters.add(rootViewModel);

            // 向下解析
            if (entity.getChildren() != null && !entity.getChildren().isEmpty()) {
                for (CourseContentTreeEntity.ChildrenDTO childrenDTO : entity.getChildren()) {
                    parseChildChapter(childrenDTO, rootViewModel);
                }
            }
        }
    }

    /** 二级目录之下：分支为内容或三级目录；树深从三级起为 {@code depth}（从 0 起）。 */
    private void parseUnderSecondary(CourseContentTreeEntity.ChildrenDTO dto,
                                     SecondaryChapterViewModel secondaryViewModel,
                                     TertiaryChapterViewModel parentTertiary,
                                     int subtreeDepthBelowSecondary) {
        if (dto.getCourseContentId() != null && !dto.getCourseContentId().isEmpty()) {
            // Contents here get the secondary and the nearest tertiary as parents but no
            // rootParent, which keeps them out of refreshCourseList's root and top-level passes.
            ContentViewModel cvm = addContent(
                    CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(dto),
                    parentTertiary, secondaryViewModel, null);
            // Attaching to the nearest parent's children list is what places the content in the
            // flattened order.
            if (parentTertiary == null) {
                secondaryViewModel.children.add(cvm);
            } else {
                parentTertiary.children.add(cvm);
            }
        } else {
            CourseContentTreeEntity tinyEntity =
                    CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(dto);
            TertiaryChapterViewModel thirdViewModel =
                    new TertiaryChapterViewModel(viewModel, tinyEntity, subtreeDepthBelowSecondary);
            thirdViewModel.multiItemType(TERTIARY_CHAPTER_TYPE);
            thirdViewModel.secondaryParent.set(secondaryViewModel);
            // parent stays null for a tertiary directly under the secondary;
            // horizontalMarginDpForContentUnderTertiary walks this link to count ancestors.
            thirdViewModel.parent.set(parentTertiary);

            if (parentTertiary == null) {
                secondaryViewModel.children.add(thirdViewModel);
            } else {
                parentTertiary.children.add(thirdViewModel);
            }

            if (dto.getChildren() != null && !dto.getChildren().isEmpty()) {
                for (CourseContentTreeEntity.ChildrenDTO child : dto.getChildren()) {
                    // Depth grows by one per tertiary level, e.g. secondary, then A at 0, B at 1,
                    // C at 2.
                    parseUnderSecondary(child, secondaryViewModel, thirdViewModel, subtreeDepthBelowSecondary + 1);
                }
            }
        }
    }

    public void coursecontenttreelist() {
        // Reads the course id from courseDetailParam, which must already hold a value; the
        // subscription is handed to the parent view model through addSuperSubscribe.
        viewModel.addSuperSubscribe(viewModel.getModel().coursecontenttreelist(viewModel.courseDetailParam.get().getCourseId())
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())//网络错误的异常转换,这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<List<CourseContentTreeEntity>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<CourseContentTreeEntity>, Void> userResultEntity) throws Exception {
                        Logger5.v(userResultEntity.toString());
                        // Only an OK response with a non-empty list replaces the tree; otherwise
                        // the caches and the display list stay as they are.
                        if (userResultEntity.isOk()) {
                            List<CourseContentTreeEntity> resultList = userResultEntity.getData();
                            if (resultList != null && !resultList.isEmpty()) {
                                parseCourseData(resultList);
                                refreshCourseList();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only printed, so the list keeps its previous content.
                        throwable.printStackTrace();
                    }
                }));
    }

    public void removeCallBack() {
        try {
            // Only items currently in observableList are visited, so contents inside collapsed
            // chapters are not reached; any exception stops the loop and is printed.
            for (int i = 0; i < observableList.size(); i++) {
                ItemViewModel3 itemViewModel3 = observableList.get(i);
                if (itemViewModel3 instanceof ContentViewModel) {
                    ContentViewModel contentViewModel = (ContentViewModel) itemViewModel3;
                    contentViewModel.removeCallBack();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
