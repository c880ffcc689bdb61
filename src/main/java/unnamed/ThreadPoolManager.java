/*
 * Lazily creates two shared ThreadPoolProxy singletons: a download pool built with (1, 1) and a
 * normal pool built with (5, 5). Each getter uses double-checked locking on the class, and the
 * volatile fields make sure other threads see each instance only once it is fully created.
 */
package unnamed;

//  线程池管理类(对外提供调用线程池的接口)
public class ThreadPoolManager {

    static volatile ThreadPoolProxy normalPoolProxy;//常规线程池
    static volatile ThreadPoolProxy downloadPoolProxy;//用于下载的线程池

    //下载的线程池
    public static ThreadPoolProxy getDownLoadThreadPoolProxy() {
        if (downloadPoolProxy == null) {
            synchronized (ThreadPoolManager.class) {
                if (downloadPoolProxy == null) {
                    downloadPoolProxy = new ThreadPoolProxy(1, 1);
                }
            }
        }
        return downloadPoolProxy;
    }


    //获取代理对象(对外提供调用自定义线程池的接口)
    public static ThreadPoolProxy getNormalThreadPoolProxy() {
        if (normalPoolProxy == null) {
            synchronized (ThreadPoolManager.class) {
                if (normalPoolProxy == null) {
                    normalPoolProxy = new ThreadPoolProxy(5, 5);
                }
            }
        }
        return normalPoolProxy;
    }


}
