/*
 * Routing-framework provider interface that reports the set of reflective types it is meant to be
 * autowired for.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Set;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @Description: 定义了自动注入某个类型相关的方法
 */
public interface AutowiredTypeProvider extends IProvider {
    Set<Type> getAutowiredFor();
}
