/*
 * Installs a new BannerImageAdapter over the bound list each time the list changes, and the
 * adapter loads each bean's url into its page's ImageView with Glide.
 */
package unnamed;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.fenroto.core.binding.viewadapter.banner.BannerBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Binding adapter: shows the beans' images (url) in a Banner.
 */
public class BannerBindingAdapter {
    @BindingAdapter("datas")
    public static void setDatas(Banner banner, List<BannerBean> datas) {
        // A null list leaves the current adapter and pages as they are.
        if (datas == null) {
            return;
        }
        banner.setAdapter(new BannerImageAdapter<BannerBean>(datas) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                // Passing the item view's Context to Glide.with ties the load to that view's
                // lifecycle.
                Glide.with(holder.itemView.getContext()).load(data.getUrl()).into(holder.imageView);
            }
        });
    }
}
