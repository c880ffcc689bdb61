/*
 * Groups questions into answer cards, one card per type code, in the fixed order of TYPE_CODES.
 * buildAnswerCards filters the questions for each code, skips codes with no match, and turns each
 * matching question into an item. Items are numbered in one run across all cards. fillQuestion
 * marks each item as answered or not and, where it can, as right or wrong, and typeName gives the
 * card its label.
 */
package com.fenroto.core.ui.questionresult;

import android.text.TextUtils;

import com.fenroto.core.entity.QuestionAnswerCardEntity;
import com.fenroto.core.entity.QuestionEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class AnswerCardBuilder {

    /**
     * The order of this list sets the order of the cards. A question whose type is not one of
     * these codes appears on no card.
     */
    private static final List<String> TYPE_CODES = Arrays.asList("1", "2", "3", "4");

    private AnswerCardBuilder() {
    }

    static List<QuestionAnswerCardEntity> buildAnswerCards(List<QuestionEntity> questions) {
        List<QuestionAnswerCardEntity> cards = new ArrayList<>();
        if (questions == null || questions.isEmpty()) {
            return cards;
        }

        // The counter is shared by all groups, so numbering carries on across cards. For example,
        // three type "1" questions get 1 to 3, and two type "2" questions then get 4 and 5.
        int sort = 1;
        for (String type : TYPE_CODES) {
            List<QuestionEntity> group = new ArrayList<>();
            for (QuestionEntity question : questions) {
                // Null entries are skipped. Matching is by string equality, so a null type never
                // matches.
                if (question != null && type.equals(question.getType())) {
                    group.add(question);
                }
            }
            // Leaving out empty groups means no card is built without items.
            if (group.isEmpty()) {
                continue;
            }

            QuestionAnswerCardEntity card = new QuestionAnswerCardEntity();
            card.setType(type);
            card.setTypeName(typeName(type));
            List<QuestionAnswerCardEntity.ItemsDTO> items = new ArrayList<>();
            for (QuestionEntity question : group) {
                QuestionAnswerCardEntity.ItemsDTO item = new QuestionAnswerCardEntity.ItemsDTO();
                item.setSort(sort++);
                item.setQueId(question.getId());
                fillQuestion(item, question);
                items.add(item);
            }
            card.setItems(items);
            cards.add(card);
        }
        return cards;
    }

    private static void fillQuestion(QuestionAnswerCardEntity.ItemsDTO item, QuestionEntity question) {
        // An answer counts as given only if it is neither null nor empty.
        boolean hasUserAnswer = !TextUtils.isEmpty(question.getUserAnswer());
        item.setRespondence(hasUserAnswer ? "1" : "0");
        // A result is set only when there is an answer and a non-empty choose value. Choose "1"
        // gives "1" and any other value gives "0". Unanswered questions, or answered ones with no
        // choose value, get a null result.
        if (hasUserAnswer && !TextUtils.isEmpty(question.getChoose())) {
            item.setResult("1".equals(question.getChoose()) ? "1" : "0");
        } else {
            item.setResult(null);
        }
    }

    /**
     * Returns a fixed label for each of the four codes, and an empty string for any other code.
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
}
