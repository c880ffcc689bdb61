package unnamed;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * @Description: 定义了自动注入某个类型相关的方法
 */
public interface AutowiredTypeProvider extends Injectable {
    /**
     * Types this provider supplies for automatic injection.
     */
    Set<Type> getAutowiredFor();
}
