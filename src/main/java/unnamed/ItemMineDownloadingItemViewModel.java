/*
 * Item view model for one course that is still downloading. It holds the entity, a progress value,
 * a speed text and the lessons' total size. The size is formatted once in the constructor by
 * totalSize, which DownloadedItemViewModel reuses for its own rows.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.fenroto.core.entity.database.CourseContentEntity;
import com.fenroto.core.entity.database.CourseDetialEntity;
import com.fenroto.core.ui.minedownloadtable.MineDownloadTableViewModel;

/**
 * A course with lessons still downloading: its progress and speed follow the download events.
 */
public class ItemMineDownloadingItemViewModel extends ItemViewModel3<MineDownloadTableViewModel> {
    public ObservableField<CourseDetialEntity> courseDetial = new ObservableField<>();
    /**
     * The three *Field members are the same instances as courseDetial, progress and speed, so
     * updates through either name are seen by both.
     */
    public ObservableField<CourseDetialEntity> courseDetialField = courseDetial;
    public ObservableInt progress = new ObservableInt(0);
    public ObservableInt progressField = progress;
    /**
     * Starts at "0KB/S" so the row shows a speed before any progress arrives.
     */
    public ObservableField<String> speed = new ObservableField<>("0KB/S");
    public ObservableField<String> speedField = speed;
    public ObservableField<String> sizeField = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);

    public ItemMineDownloadingItemViewModel(@NonNull MineDownloadTableViewModel viewModel, CourseDetialEntity entity) {
        super(viewModel);
        courseDetial.set(entity);
        sizeField.set(StringUtils3.formatMegabyte(totalSize(entity)));
    }

    /** The sum of the lessons' sizes; lessons without a size count 0. */
    static long totalSize(CourseDetialEntity entity) {
        long sum = 0L;
        for (CourseContentEntity content : entity.getCourseList()) {
            if (content.getSize() != null) {
                // Sizes are decimal strings. For example, "1048576", null and "2097152" sum to
                // 3145728. Text that is not a number makes Long.parseLong throw
                // NumberFormatException.
                sum = sum + Long.parseLong(content.getSize());
            }
        }
        return sum;
    }
}
