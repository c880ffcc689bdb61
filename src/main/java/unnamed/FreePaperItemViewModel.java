/*
 * Holds the display fields for one free-paper list item and opens that paper in a web page when
 * tapped. The constructor copies the id, title, cover and sale line from the entity once, and the
 * fields are not refreshed afterwards. openCommand builds the link from the host, a fixed path and
 * the stored id. It appends the membership id from the parent view model when there is one, then
 * routes to the H5 screen with that link and the current title.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.MemberExamEntity;
import com.fenroto.core.ui.member.MemberViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

public class FreePaperItemViewModel extends ViewModelHolder<MemberViewModel> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> cover = new ObservableField<>("");
    public ObservableField<String> saleLine = new ObservableField<>("");
    private final String freePaperId;
    public BindingCommand openCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Items built from a null paper have an empty id, so tapping them does nothing.
            if (TextUtils.isEmpty(FreePaperItemViewModel.this.freePaperId)) {
                return;
            }

            String membershipId = FreePaperItemViewModel.this.viewModel.resolveMembershipId();
            String targetUrl = UrlHelper.getHost() + "/free-papers/view/" + FreePaperItemViewModel.this.freePaperId;
            // The query parameter is added only when a membership id resolves, so for id 42 the
            // link is either "/free-papers/view/42" or "/free-papers/view/42?membershipId=…".
            if (!TextUtils.isEmpty(membershipId)) {
                targetUrl = targetUrl + "?membershipId=" + membershipId;
            }

            Router.getInstance().path("/h5/H5Activity").withString("url", UrlHelper.getLink(targetUrl)).withString("title", FreePaperItemViewModel.this.title.get()).navigation();
        }
    });

    public FreePaperItemViewModel(@NonNull MemberViewModel viewModel, MemberExamEntity paper) {
        super(viewModel);
        // With a null paper, title, cover and saleLine keep their initial empty strings.
        if (paper == null) {
            this.freePaperId = "";
        } else {
            this.freePaperId = paper.resolveId();
            this.title.set(paper.resolveTitle());
            this.cover.set(paper.resolveCover());
            this.saleLine.set(paper.resolveSaleLine());
        }
    }
}
