/*
 * RxJava queue that also negotiates a fusion mode through requestFusion's integer codes.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface FusionRequester<T> extends SimpleQueue<T> {
    int STATE_0 = 0;
    int STATE_1 = 1;
    int STATE_2 = 2;
    int STATE_3 = 3;
    int STATE_4 = 4;

    int requestFusion(int sortType);
}
