// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): selects tabs and reports selections to the listeners.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index));
        }
        if (!items.isEmpty()) {
            items.get(0).setChecked(true);
            selected = 0;
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public String getItemTitle(int index) {
        return items.get(index).getTitle();
    }

    public void setSelect(int index) {
        int old = selected;
        if (index == old) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) listener.onRepeat(index);
            return;
        }
        if (old >= 0) items.get(old).setChecked(false);
        items.get(index).setChecked(true);
        selected = index;
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) listener.onSelected(index, old);
    }
}
