package com.baijiayun.liveuibase.toolbox.questionanswer;

/**
 * Bits of a Q&A question's state; a question's status is a mask of them (all four: 15).
 */
public enum QuestionStatus {
    QuestionPublished(1),
    QuestionReplied(2),
    QuestionUnPublished(4),
    QuestionUnReplied(8);

    private final int status;

    QuestionStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
