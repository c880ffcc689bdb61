package unnamed;

import java.lang.reflect.Type;

/**
 * Builds an instance of the requested Type from parser input.
 */
public interface TypeDeserializer {

	int getFastMatchToken();

	<T> T deserialze(JsonParser parser, Type type, Object fieldName);
}
