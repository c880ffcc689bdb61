/*
 * A process-wide key-to-object store holding only weak references, so a saved object can be
 * collected once nothing else refers to it.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakDataCache {

    private Map<String,WeakReference<Object>> map;

    private static volatile WeakDataCache instance;

    public static WeakDataCache getInstance(){
        // Double-checked locking on the volatile field creates the shared instance only once.
        if(instance == null){
            synchronized (WeakDataCache.class){
                if(instance==null){
                    instance = new WeakDataCache();
                }
            }
        }
        return instance;
    }


    public WeakDataCache(){
        map = new HashMap<>();
    }

    /**
     * 通过key获取对应的bean
     */
    public Object getData(String key){
        try {
            // Both a missing key and a collected object give null; the missing key shows up as an
            // exception that is printed.
            return map.get(key).get();
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 将对象保存到缓存中
     */
    public void saveData(String key,Object object){
        map.put(key,new WeakReference<>(object));
    }
}
