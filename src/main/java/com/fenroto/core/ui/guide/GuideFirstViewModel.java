/*
 * Backs the first guide screen, where the user picks one or more business categories.
 * bizappcategory fetches the category tree from the repository and turns it into a map of
 * BizCategoryEntity keyed by business id. It stores that map in WeakDataCache under "bizmap" and
 * adds one row per business to items, which itemBinding renders. nextCommand gathers the selected
 * ids and routes to the second guide screen, whose view model reads the same cached map, so the
 * fetch must have completed first; goToTabBarCommand leaves the guide.
 */
package com.fenroto.core.ui.guide;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.R;
import com.fenroto.core.entity.BizCategoryEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRepository;
import unnamed.BR;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.GuideFirstItemViewModel;
import unnamed.ItemBinder;
import unnamed.ItemViewModel3;
import unnamed.Logger5;
import unnamed.Router;
import unnamed.RxTransformers;
import unnamed.ToastUtils;
import unnamed.WeakDataCache;

public class GuideFirstViewModel extends BaseViewModel<AppRepository> {
    /**
     * Type tag set on every row in bizappcategory; itemBinding matches it to choose the row
     * layout.
     */
    public static final String ITEM_TYPE = "Item";

    // 变量
    public Holder holder = new Holder();

    // 命令
    public BindingCommand nextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Collects the id of each selected row in list order; for rows b1, b2 and b3 with b1
            // and b3 selected, the result is [b1, b3].
            ArrayList<String> bizIds = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                // The cast holds because bizappcategory only adds GuideFirstItemViewModel
                // instances to items.
                GuideFirstItemViewModel vm = (GuideFirstItemViewModel) items.get(i);
                if (vm.selected.get()) bizIds.add(vm.bizId.get());
            }
            // With nothing selected, a toast is shown and the user stays on this screen.
            if (bizIds.size() == 0) {
                ToastUtils.showLong("请选择一个目标");
                return;
            }
            // The ids travel as the "bizIds" extra, which GuideSecondActivity reads back into its
            // autowired bizIds field.
            Router.getInstance()
                    .path("/guide/GuideSecondActivity")
                    .withStringArrayList("bizIds", bizIds)
                    .navigation();
        };
    });

    public BindingCommand goToTabBarCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Requests the tab bar route with CLEAR_TASK and SINGLE_TOP, then finishes this screen
            // so it is not left behind the tab bar.
            Router.getInstance()
                    .path("/tab/TabBarActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
            finish();
        };
    });

    public class Holder {
        public Holder() {}
    }

    // 集合
    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    /**
     * Only rows tagged ITEM_TYPE get a layout; a row with any other tag gets no binding set.
     */
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new ItemBinder<ItemViewModel3>(){
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
            String itemType = (String) item.getItemType();
            if (ITEM_TYPE.equals(itemType))
                itemBinding.set(BR.viewModel, R.layout.item_guide_first_item);
        }
    });

    public GuideFirstViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public void bizappcategory() {
        // The request is wrapped by the project's scheduler and exception transformers. A response
        // that is not isOk is ignored without any message, while a thrown error reaches the second
        // consumer.
        addSubscribe(model.bizappcategory()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> registerEntityResultEntity) throws Exception {
                        Logger5.v(registerEntityResultEntity.toString());
                        if (registerEntityResultEntity.isOk()) {
                            JSONObject data = registerEntityResultEntity.getData();
                            Map<String, BizCategoryEntity> bizmap = new HashMap<>();
                            // Each top-level key of data is a business id, except "@type", which
                            // is skipped. For example,
                            // {"b1":{"name":"A","alias":"x","children":{"c1":["k1","k2"]}}}
                            // becomes b1 -> an entity named A with alias x and children
                            // {c1:[k1,k2]}.
                            Iterator it = data.keySet().iterator();
                            while (it.hasNext()) {
                                String key = (String) it.next();
                                if (key.equals("@type"))
                                    continue;

                                JSONObject innerObj = data.getJSONObject(key);
                                BizCategoryEntity entity = new BizCategoryEntity();
                                entity.setName(innerObj.getString("name"));
                                entity.setAlias(innerObj.getString("alias"));

                                // children
                                JSONObject children = innerObj.getJSONObject("children");
                                // Without a children object, the entity's children are never set
                                // here; init in GuideSecondViewModel skips a business whose
                                // children are null.
                                if (children != null) {
                                    Map<String, List<String>> mm = new HashMap<>();
                                    Iterator itt = children.keySet().iterator();
                                    while (itt.hasNext()) {
                                        String thisKey = (String) itt.next();
                                        if (thisKey.equals("@type"))
                                            continue;

                                        // A child key whose array is null is dropped rather than
                                        // stored as an empty list.
                                        JSONArray v = children.getJSONArray(thisKey);
                                        if (v == null)
                                            continue;

                                        List<String> vv = new ArrayList<>();
                                        for (int i=0; i < v.size(); i++) {
                                            String item = v.getString(i);
                                            vv.add(item);
                                        }
                                        mm.put(thisKey, vv);
                                    }
                                    entity.setChildren(mm);
                                }

                                // put
                                bizmap.put(key, entity);
                            }
                            // Saved before the rows are built; the second screen reads the map
                            // back by the same "bizmap" key.
                            WeakDataCache.getInstance().saveData("bizmap", bizmap);

                            // Rows follow the HashMap's iteration order, not the key order of the
                            // response. items is appended to without being cleared, so each call
                            // adds one row per business.
                            Set<String> keySet = bizmap.keySet();
                            Iterator<String> keys = keySet.iterator();
                            while(keys.hasNext()) {
                                String bizId = keys.next();
                                BizCategoryEntity entity = bizmap.get(bizId);
                                ItemViewModel3 itemViewModel = new GuideFirstItemViewModel(GuideFirstViewModel.this, entity.getName(), bizId);
                                itemViewModel.multiItemType(ITEM_TYPE);
                                items.add(itemViewModel);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are printed and a toast is shown; the list stays as it was.
                        throwable.printStackTrace();
                        ToastUtils.showLong("加载失败，请稍后重试");
                    }
                }));
    }
}
