/*
 * A fastjson ParseProcess whose single callback takes an object, a string and a value.
 */
package unnamed;

import com.alibaba.fastjson.parser.deserializer.ParseProcess;

public interface ExtraProcessor
        extends ParseProcess {
    void processExtra(Object index, String idx, Object obj);
}
