package unnamed;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * RxBus event and answer-sheet entry: the question page to show and, for a material question,
 * its subset page.
 */
@Data
@AllArgsConstructor
public class SubsetIndexEvent {
    private Integer questionIndex;
    private Integer subsetIndex;
}
