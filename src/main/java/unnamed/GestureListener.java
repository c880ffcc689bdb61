/*
 * Package-private callback for scale, fling and drag gestures, given as float values.
 */
package unnamed;

interface GestureListener {
        void onScale(float factor, float focusX, float focusY);
        void onFling(float startX, float startY, float velocityX, float velocityY);
        void onDrag(float dx, float dy);
}
