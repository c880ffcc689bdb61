/*
 * Builds the panel's title and text once, at construction. The title is chosen by hot, and the
 * entries are joined one per line as rank, two spaces, then title.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.entity.AppSearchRankEntity;
import com.fenroto.core.ui.search.SearchViewModel;

import java.util.List;

/**
 * One rank panel of search discover: recent hot (hot true) or recent sale, one line per entry.
 */
public class RankPanelItemViewModel extends ItemViewModel3<SearchViewModel> {

    public final boolean hot;
    public final String titleText;
    public final String ranksText;

    public RankPanelItemViewModel(@NonNull SearchViewModel viewModel, boolean hot, List<AppSearchRankEntity> ranks) {
        super(viewModel);
        this.hot = hot;
        this.titleText = hot ? "热门排行" : "热卖排行";
        StringBuilder text = new StringBuilder();
        for (AppSearchRankEntity rank : ranks) {
            // A newline goes only between entries, so there is no trailing break. Ranks 1 "A" and
            // 2 "B" give "1  A\n2  B", and an empty list gives "".
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(rank.getRank()).append("  ").append(rank.getTitle());
        }
        this.ranksText = text.toString();
    }
}
