/*
 * Backs the second guide screen, where the user narrows each chosen business down by sub-category.
 * init reads the business ids and the "bizmap" cached by the first screen, then fills items with a
 * head row and a body row for each sub-category. handleItemSelection clears the other items in a
 * body row when one is selected. saveCommand reads the body rows back into a JSON tree, and
 * biztreesave passes it to the repository and opens the tab bar, so init must run before saving.
 */
package com.fenroto.core.ui.guide;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.R;
import com.fenroto.core.entity.BizCategoryEntity;
import com.fenroto.core.entity.User;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRepository;
import unnamed.BR;
import unnamed.GuideSecondBodyViewModel;
import unnamed.GuideSecondHeadViewModel;
import unnamed.GuideSecondItemViewModel;
import unnamed.ItemBinder;
import unnamed.ItemViewModel3;
import com.alibaba.fastjson.JSON;
import unnamed.Logger5;
import unnamed.Router;
import unnamed.WeakDataCache;

public class GuideSecondViewModel extends BaseViewModel<AppRepository> {

    /**
     * Row type tags: init sets them, itemBinding picks the head or body layout from them, and
     * saveCommand reads only Body rows.
     */
    public static final String HEAD_TYPE = "Head";
    public static final String BODY_TYPE = "Body";

    // 变量
    public final ObservableField<User> user = new ObservableField<>();
    public Holder holder = new Holder();
    /**
     * Copy of the ids passed to init, written into the saved tree as a JSON string.
     */
    ArrayList<String> bizIds = new ArrayList<>();

    // 命令
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        };
    });

    public BindingCommand goToTabBarCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance()
                    .path("/tab/TabBarActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
            finish();
        };
    });

    public BindingCommand saveCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Builds {"bizIds": "<ids as JSON text>", "categories": {bizId: {"name": ...,
            // "children": {alias: [keywords]}}}}; bizIds is stored as a string that holds a JSON
            // array, not as an array.
            JSONObject biztree = new JSONObject();
            biztree.put("bizIds", JSON.toJSONString(bizIds));

            // parse the choice
            JSONObject categories = new JSONObject();
            for (int i = 0; i < items.size(); i++) {
                ItemViewModel3 item = items.get(i);
                String type = (String) item.getItemType();
                // Head rows are skipped; only Body rows contribute to the tree.
                if (!type.equals(BODY_TYPE))
                    continue;

                GuideSecondBodyViewModel rowItem = (GuideSecondBodyViewModel) item;
                String name = rowItem.name.get();
                String bizId = rowItem.bizId.get();

                JSONObject oneBiz = new JSONObject();
                JSONObject children = new JSONObject();

                // Several body rows share one business, so an existing entry for bizId is reused
                // and its children are extended. For example, rows (b1, c1, [k1]) and (b1, c2,
                // [k2]) give b1 -> {name, children {c1:[k1], c2:[k2]}}.
                if (categories.containsKey(bizId)) {
                    oneBiz = categories.getJSONObject(bizId);
                }
                if (oneBiz.containsKey("children")) {
                    children = oneBiz.getJSONObject("children");
                }

                oneBiz.put("name", name);
                Map<String, ArrayList<String>> aliasMap = rowItem.getMap();
                Iterator iterator = aliasMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String alias = (String) iterator.next();
                    ArrayList<String> keywords = aliasMap.get(alias);
                    // aliases without a selection are left out
                    if (keywords.size() == 0)
                        continue;
                    // Round-trips the list through a JSON string to get a JSONArray of the same
                    // strings.
                    JSONArray ary = JSON.parseArray(JSON.toJSONString(keywords));
                    children.put(alias, ary);
                }

                // A business whose body rows have no selections still appears, with an empty
                // children object.
                oneBiz.put("children", children);
                categories.put(bizId, oneBiz);
            }
            biztree.put("categories", categories);

            Logger5.v(biztree.toJSONString());
            biztreesave(biztree.toJSONString());
        };
    });

    public class Holder {
        public Holder() {}
    }

    // 集合
    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new ItemBinder<ItemViewModel3>(){
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
            String itemType = (String) item.getItemType();
            if (BODY_TYPE.equals(itemType))
                itemBinding.set(BR.viewModel, R.layout.item_guide_second_body);
            if (HEAD_TYPE.equals(itemType))
                itemBinding.set(BR.viewModel, R.layout.item_guide_second_head);
        }
    });

    public GuideSecondViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        user.set(model.getUser());
    }

    /**
     * Persists the tree through the repository, then opens the tab bar with CLEAR_TASK and
     * SINGLE_TOP and finishes this screen.
     */
    public void biztreesave(String biztree) {
        model.saveBiztree(biztree);
        // jump home
        Router.getInstance()
                .path("/tab/TabBarActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
        finish();
    }

    public void handleItemSelection(GuideSecondItemViewModel vm) {
        // Looks for the body row whose items contain vm by reference. Only the first such row is
        // handled, and if no row contains vm the call has no effect.
        Iterator<ItemViewModel3> iterator = items.iterator();
        while (iterator.hasNext()) {
            ItemViewModel3 item = iterator.next();
            if (item instanceof GuideSecondBodyViewModel) {
                GuideSecondBodyViewModel parent = (GuideSecondBodyViewModel) item;
                boolean flg = false;
                Iterator<ItemViewModel3> it = parent.items.iterator();
                while (it.hasNext()) {
                    ItemViewModel3 b = it.next();
                    if (b == vm) {
                        flg = true;
                        break;
                    }
                }
                if (!flg)
                    continue;

                // got it
                if (vm.selected.get()) {
                    Iterator<ItemViewModel3> _iterator = parent.items.iterator();
                    while(_iterator.hasNext()) {
                        ItemViewModel3 _item = _iterator.next();
                        if (_item instanceof GuideSecondItemViewModel) {
                            GuideSecondItemViewModel __item = (GuideSecondItemViewModel)_item;
                            if (__item != vm)
                                __item.selected.set(false);
                        }
                    }
                }
                break;
            }
        }
    }

    public void init(ArrayList<String> _bizIds) {
        // bizIds is filled before the cache check, so it keeps the ids even when no rows are
        // built.
        bizIds.addAll(_bizIds);
        // get biz
        Map<String, BizCategoryEntity> bizmap = (Map<String, BizCategoryEntity>) WeakDataCache.getInstance().getData("bizmap");
        // If the cache holds no map under "bizmap", the list stays empty.
        if (bizmap == null)
            return;
        for(int i=0; i<_bizIds.size(); i++) {
            String bizId = _bizIds.get(i);
            // Each id must be a key of bizmap; the ids come from rows that the first screen built
            // from this same map.
            BizCategoryEntity bizEntity = bizmap.get(bizId);
            String name = bizEntity.getName();

            // children
            Map<String, List<String>> children = bizEntity.getChildren();
            if (children == null)
                continue;
            // For example, business A with children {c1, c2} yields Head(A, c1), Body(c1),
            // Head(null, c2), Body(c2). Only the first head carries the business name, and child
            // order follows the map's key order.
            List<String> keys = new ArrayList<>(children.keySet());
            for(int j=0; j<keys.size(); j++) {
                String key = keys.get(j);
                List<String> aliasAry = children.get(key);

                // alias head
                ItemViewModel3 head = new GuideSecondHeadViewModel(this, j == 0 ? name : null, key);
                head.multiItemType(HEAD_TYPE);
                items.add(head);

                // alias cells
                ItemViewModel3 body = new GuideSecondBodyViewModel(this, aliasAry, name, _bizIds.get(i), key);
                body.multiItemType(BODY_TYPE);
                items.add(body);
            }
        }
    }
}
