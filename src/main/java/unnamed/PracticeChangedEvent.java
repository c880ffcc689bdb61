package unnamed;

import lombok.Data;

/**
 * RxBus event: the practice sets of a subject changed.
 */
@Data
public class PracticeChangedEvent {
    private String subjectId;
}
