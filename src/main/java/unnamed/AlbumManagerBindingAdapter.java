package unnamed;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;

import java.util.List;

/**
 * Binding adapters of the question bank lists: layout manager, item animator, list refresh and
 * the knowledge-tree expand click.
 */
public class AlbumManagerBindingAdapter {

    @BindingAdapter("albumManager")
    public static void setAlbumManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }

    @BindingAdapter("recyclerNoItemAnimator")
    public static void recyclerNoItemAnimator(RecyclerView recyclerView, boolean noAnimator) {
        if (noAnimator) {
            recyclerView.setItemAnimator(null);
        }
    }

    /**
     * A replaced list redraws every row the adapter already shows.
     */
    @BindingAdapter("listChangeRefresh")
    public static void listChangeRefresh(RecyclerView recyclerView, List<?> list) {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @BindingAdapter("knowledgeExpandClick")
    public static void knowledgeExpandClick(View view, KnowledgeTrunkViewModel viewModel) {
        view.setOnClickListener(viewModel == null ? null : v -> viewModel.toggle());
    }
}
