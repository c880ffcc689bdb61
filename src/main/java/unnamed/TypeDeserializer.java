package unnamed;

import java.lang.reflect.Type;
import com.alibaba.fastjson.parser.DefaultJSONParser;

/**
 * Contract for deserializers driven by DefaultJSONParser; each also reports a fast-match token.
 */
public interface TypeDeserializer {

	int getFastMatchToken();

	<T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName);
}
