/*
 * Contract for turning a Gson JsonElement into an object of a given reflective Type.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import com.google.gson.JsonElement;

public interface ObjectDeserializer {

    <T> T deserialize(JsonElement json, Type type) throws JsonParseException;

}
