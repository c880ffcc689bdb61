/*
 * Keeps tasks keyed by integer id in a SparseArray and routes cancel, status and progress calls to
 * the task with that id. Calls for an unknown id are ignored. remove, cancel and clear all detach
 * entries before calling a task's cancel().
 */
package unnamed;

import android.util.SparseArray;

public class jk1<T extends mv> {
    private final SparseArray<T> items = new SparseArray<>();

    public void add(final T task) {
        // A later add with the same id replaces the earlier task without cancelling it.
        items.remove(task.getId());
        items.put(task.getId(), task);
    }

    /**
     * 取消运行的任务，并从任务队列中移除
     */
    public void cancel(final int id) {
        // The task leaves the map before cancel runs, so a lookup made during cancel no longer
        // finds it.
        T task = remove(id);
        if (task == null) {
            return;
        }
        task.cancel();
    }

    /**
     * 清空队列
     */
    public void clear() {
        // The loop runs over a copy taken before clearing, so the map is already empty while the
        // tasks are cancelled and the loop cannot be disturbed.
        final SparseArray<T> clone = items.clone();
        items.clear();
        for (int i = 0; i < clone.size(); i++) {
            final int key = clone.keyAt(i);
            final T value = clone.get(key);
            value.cancel();
        }
    }

    public boolean contains(final int id) {
        return get(id) != null;
    }

    public T get(final int id) {
        return items.get(id);
    }

    public T remove(final int id) {
        T task = get(id);
        if (task != null) {
            items.remove(id);
            return task;
        }
        return null;
    }

    public void showIndeterminate(final int id, final int status) {
        T task = get(id);
        if (task == null) {
            return;
        }
        task.updateStatus(status);
        // Unlike showProgress, this passes the caller's status and calls show(false) without any
        // counts.
        task.show(false);
    }

    public void showProgress(final int id, final int completed, final int total) {
        T task = get(id);
        if (task == null) {
            return;
        }
        // The status is fixed at 3 here whatever it was before, and the completed and total counts
        // are then handed to the task.
        task.updateStatus(3);
        task.update(completed, total);
    }

}
