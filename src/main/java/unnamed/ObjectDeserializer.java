package unnamed;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Turns a JSON element into the given type. Failures are thrown as JsonParseException.
 */
public interface ObjectDeserializer {

    <T> T deserialize(JsonElementLike json, Type type) throws JsonParseException;

}
