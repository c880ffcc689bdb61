/*
 * Callback for drag position changes and the final release.
 */
package unnamed;

/**
 * 拖动监听
 */
public interface DragListener {
    void onDragChange(int position, float x, float y);

    void onRelease();
}
