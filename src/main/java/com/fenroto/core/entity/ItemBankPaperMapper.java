/*
 * Converts Item-Bank responses into the app's question models and answer-card groups.
 * toPracticeDate flattens blocks of paper questions through mapQuestion, which drops questions it
 * cannot type and forces type "4" onto questions that carry subsets. toAnswerCard flattens
 * questions and their subsets into CardItem records, then emits one group per type in TYPE_ORDER
 * with a running fallback sort. asString and mapUiType normalize the untyped type fields for both
 * paths, and the class holds no state beyond the constant TYPE_ORDER.
 */
package com.fenroto.core.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adapts Item-Bank wire entities into the shared UI models used by the app.
 */
public final class ItemBankPaperMapper {

    /**
     * Fixes the order of answer-card groups; CardItem types are always one of these four values,
     * so every collected item lands in exactly one group.
     */
    private static final List<String> TYPE_ORDER = Arrays.asList("1", "2", "3", "4");

    private ItemBankPaperMapper() {
    }

    /** Converts scalar values that came from the untyped Item-Bank contract. */
    static String asString(Object value) {
        // A null result is later rejected by mapUiType, so an item with no type is dropped or
        // grouped under "4".
        if (value == null) {
            return null;
        }
        // Numbers are truncated by intValue, so 2.0 becomes "2" and 2.7 also becomes "2".
        if (value instanceof Number) {
            return String.valueOf(((Number) value).intValue());
        }
        String text = String.valueOf(value);
        // Textual values lose a trailing ".0", so "3.0" becomes "3" and then matches mapUiType's
        // keys.
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    /**
     * Keeps block order, then order within each block; null data, null blocks, null content and
     * unmappable questions are skipped, so the list can be shorter than the source.
     */
    private static List<QuestionEntity> flattenQuestions(List<ItemBankProcessBlockEntity> data) {
        List<QuestionEntity> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        for (ItemBankProcessBlockEntity block : data) {
            if (block == null || block.getContent() == null) {
                continue;
            }
            for (ItemBankPaperQuestionEntity question : block.getContent()) {
                QuestionEntity mapped = mapQuestion(question);
                if (mapped != null) {
                    result.add(mapped);
                }
            }
        }
        return result;
    }

    private static QuestionEntity mapQuestion(ItemBankPaperQuestionEntity source) {
        if (source == null) {
            return null;
        }
        // Computed before typing because a non-empty subset list overrides the declared type.
        boolean hasSubset = source.getSubsetList() != null && !source.getSubsetList().isEmpty();
        String uiType = mapUiType(asString(source.getType()), hasSubset);
        // Null means the type is outside 1 to 3 and there are no subsets, so the question is left
        // out of the practice list.
        if (uiType == null) {
            return null;
        }

        QuestionEntity target = new QuestionEntity();
        target.setId(source.getId());
        target.setQuestionNo(source.getQuestionNo());
        target.setType(uiType);
        target.setSort(source.getSort());
        target.setQuestion(source.getQuestion());
        target.setOptions(source.getOptions());
        target.setAnswer(source.getAnswer());
        target.setUserAnswer(source.getUserAnswer());
        target.setAnalysis(source.getAnalysis());
        target.setDifficulty(source.getDifficulty());
        // An empty or null merge value defaults to "0".
        target.setMerge(TextUtils.isEmpty(source.getMerge()) ? "0" : source.getMerge());
        target.setChoose(source.getCollChoose());
        // userResult is only set when result is non-empty, and result fills choose only when
        // collChoose is empty, so collChoose takes precedence.
        if (!TextUtils.isEmpty(source.getResult())) {
            target.setUserResult(source.getResult());
            if (TextUtils.isEmpty(target.getChoose())) {
                target.setChoose(source.getResult());
            }
        }

        if (hasSubset) {
            List<QuestionEntity.SubsetListDTO> subsets = new ArrayList<>();
            for (ItemBankPaperSubsetEntity sourceSub : source.getSubsetList()) {
                if (sourceSub == null) {
                    continue;
                }
                QuestionEntity.SubsetListDTO subset = new QuestionEntity.SubsetListDTO();
                subset.setId(sourceSub.getId());
                subset.setQuestionNo(sourceSub.getQuestionNo());
                subset.setQuestion(sourceSub.getQuestion());
                subset.setAnswer(sourceSub.getAnswer());
                subset.setUserAnswer(sourceSub.getUserAnswer());
                subset.setAnalysis(sourceSub.getAnalysis());
                subset.setDifficulty(sourceSub.getDifficulty());
                subset.setChoose(sourceSub.getCollChoose());
                // Same precedence as the parent: collChoose wins, and result is used only when
                // collChoose is empty.
                if (!TextUtils.isEmpty(sourceSub.getResult()) && TextUtils.isEmpty(subset.getChoose())) {
                    subset.setChoose(sourceSub.getResult());
                }
                // Each subset gets an empty knowledge-point list rather than one taken from the
                // source.
                subset.setKnowledgePoint(new ArrayList<>());
                subsets.add(subset);
            }
            target.setSubsetList(subsets);
            target.setType("4");
            if (TextUtils.isEmpty(target.getMerge())) {
                target.setMerge("0");
            }
        } else if (target.getSubsetList() == null) {
            target.setSubsetList(new ArrayList<>());
        }
        return target;
    }

    /**
     * Returns "4" for questions that carry a {@code subsetList}, the type itself for
     * types 1 to 3, and {@code null} for anything else.
     */
    static String mapUiType(String type, boolean hasSubset) {
        // Subsets win over the declared type; for example, type "1" with subsets yields "4".
        if (hasSubset) {
            return "4";
        }
        if ("1".equals(type) || "2".equals(type) || "3".equals(type)) {
            return type;
        }
        return null;
    }

    public static List<QuestionAnswerCardEntity> toAnswerCard(ItemBankAnswerCardEntity source) {
        List<QuestionAnswerCardEntity> result = new ArrayList<>();
        if (source == null || source.getData() == null) {
            return result;
        }

        List<CardItem> items = new ArrayList<>();
        for (ItemBankAnswerCardBlockEntity block : source.getData()) {
            if (block == null || block.getContent() == null) {
                continue;
            }
            for (ItemBankAnswerCardQuestionEntity question : block.getContent()) {
                if (question == null) {
                    continue;
                }
                List<ItemBankAnswerCardSubsetEntity> subsets = question.getSubsetList();
                // A question with subsets contributes one item per non-null subset, each using the
                // parent's sort; the parent's own id and result are not used.
                if (subsets != null && !subsets.isEmpty()) {
                    for (ItemBankAnswerCardSubsetEntity subset : subsets) {
                        if (subset == null) {
                            continue;
                        }
                        // subtopicType is tried first; if it does not map, type is tried; if
                        // neither maps, CardItem files the item under "4".
                        String childType = mapUiType(asString(subset.getSubtopicType()), false);
                        if (childType == null) {
                            childType = mapUiType(asString(subset.getType()), false);
                        }
                        items.add(new CardItem(childType, subset.getId(), question.getSort(), subset.getResult()));
                    }
                } else {
                    // Without subsets the question's own type is used, and an unmappable type
                    // again ends up in group "4".
                    items.add(new CardItem(mapUiType(asString(question.getType()), false), question.getId(), question.getSort(), question.getResult()));
                }
            }
        }

        // Shared across all groups and incremented for every item, even ones with their own sort,
        // so a null sort gets the item's 1-based output position; for example, two type-1 items
        // followed by a type-2 item with a null sort give that item 3.
        int fallbackSort = 1;
        for (String type : TYPE_ORDER) {
            List<CardItem> groupItems = new ArrayList<>();
            for (CardItem item : items) {
                if (type.equals(item.type)) {
                    groupItems.add(item);
                }
            }
            // Empty groups are skipped, so the result holds between zero and four groups.
            if (groupItems.isEmpty()) {
                continue;
            }
            QuestionAnswerCardEntity group = new QuestionAnswerCardEntity();
            group.setType(type);
            group.setTypeName(typeName(type));
            List<QuestionAnswerCardEntity.ItemsDTO> mappedItems = new ArrayList<>();
            for (CardItem item : groupItems) {
                QuestionAnswerCardEntity.ItemsDTO dto = new QuestionAnswerCardEntity.ItemsDTO();
                dto.setSort(item.sort != null ? item.sort : fallbackSort);
                fallbackSort++;
                dto.setQueId(item.queId);
                // An item counts as answered only when its result is non-empty; otherwise
                // respondence is "0" and result is set to null instead of "".
                boolean answered = !TextUtils.isEmpty(item.result);
                dto.setRespondence(answered ? "1" : "0");
                dto.setResult(answered ? item.result : null);
                mappedItems.add(dto);
            }
            group.setItems(mappedItems);
            result.add(group);
        }
        return result;
    }

    /**
     * A null source yields an entity with an empty question list and endQueId and totalTime left
     * unset.
     */
    public static QuestionPracticeDateEntity toPracticeDate(ItemBankPaperStructuredEntity source) {
        QuestionPracticeDateEntity target = new QuestionPracticeDateEntity();
        if (source == null) {
            target.setQuestions(new ArrayList<>());
            return target;
        }
        target.setEndQueId(source.getEndQueId());
        target.setTotalTime(source.getTotalTime());
        target.setQuestions(flattenQuestions(source.getData()));
        return target;
    }

    /**
     * Returns the display label for each group type; any other value gets an empty string.
     */
    private static String typeName(String type) {
        switch (type) {
            case "1":
                return "单选题";
            case "2":
                return "多选题";
            case "3":
                return "判断题";
            case "4":
                return "材料分析";
            default:
                return "";
        }
    }

    /**
     * Flat intermediate record that toAnswerCard collects from questions and subsets before
     * grouping.
     */
    private static final class CardItem {
        final String type;
        final String queId;
        final Integer sort;
        final String result;

        CardItem(String type, String queId, Integer sort, String result) {
            // A null type is stored as "4", which places items whose type could not be mapped in
            // the last group.
            this.type = type == null ? "4" : type;
            this.queId = queId;
            this.sort = sort;
            this.result = result;
        }
    }
}
