/*
 * Carries one subject id; Lombok @Data supplies its getter, setter, equals, hashCode and toString.
 */
package unnamed;

import lombok.Data;

@Data
public class QuestionRefreshEvent {
    private String subjectId;

    public QuestionRefreshEvent(String subjectId) {
        this.subjectId = subjectId;
    }
}
