package unnamed;

import lombok.Data;

/**
 * One entry of the answer sheet: its label (index), question type, position and whether it is
 * answered (userAnswer "1").
 */
@Data
public class AnswerPracticeItemEntity {
    private String type;
    private Integer sort;
    private String index;
    private Integer questionIndex;
    private Integer subsetIndex;
    private String userAnswer;
}
