/*
 * JSON object element backed by Gson's insertion-ordered LinkedTreeMap from property names to
 * elements. Null values are stored as EmptyValue.EMPTY rather than Java null, so has() reports a
 * property set to null as present. Equality and hash code follow the member map, and deepCopy
 * rebuilds that map with copied values.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Set;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonArray;

/**
 * A class representing an object type in json.
 *
 * <p>
 * To create: {@code object = new ObjectNode()}
 * </p>
 */
public final class ObjectNode extends JsonElement {
	private final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap<>();

	public ObjectNode() {
	}


	
	/**
	 * Adding an existing name replaces its earlier value.
	 */
	public void add(String prop, JsonElement value) {
		if(value == null)
			value = EmptyValue.EMPTY;
		
		members.put(prop, value);
	}

	public void addProperty(String prop, Boolean value) {
		add(prop, null == value? EmptyValue.EMPTY:new JsonPrimitive(value));
	}
	
	public void addProperty(String prop, Character value) {
		add(prop, null == value? EmptyValue.EMPTY:new JsonPrimitive(value));
	}
	
	public void addProperty(String prop, Number value) {
		add(prop, null == value? EmptyValue.EMPTY:new JsonPrimitive(value));
	}
	
	public void addProperty(String prop, String value) {
		add(prop, (null == value ? EmptyValue.EMPTY:new JsonPrimitive(value)));
	}
	
	public Set<Map.Entry<String, JsonElement>> entrySet() {
		return members.entrySet();
	}
	
	@Override
	public boolean equals(Object obj) {
		return obj == this || obj instanceof ObjectNode && ((ObjectNode) obj).members.equals(members);
	}
	
	public JsonElement get(String model) {
		return members.get(model);
	}

	/**
	 * The typed getters cast without checking: a missing name returns null, and a member of a
	 * different type throws ClassCastException.
	 */
	public JsonArray getAsJsonArray(String name) {
		return (JsonArray) members.get(name);
	}

	public ObjectNode getAsJsonObject(String name) {
		return (ObjectNode) members.get(name);
	}

	public JsonPrimitive getAsJsonPrimitive(String name) {
		return (JsonPrimitive) members.get(name);
	}

	public boolean has(String name) {
		return members.containsKey(name);
	}

	@Override
	public int hashCode() {
		return members.hashCode();
	}

	public Set<String> keySet() {
		return members.keySet();
	}

	public JsonElement remove(String fieldName) {
		return members.remove(fieldName);
	}

	public int size() {
		return members.size();
	}

	@Override
	public ObjectNode deepCopy() {
		ObjectNode result = new ObjectNode();
		// Each value is copied through its own deepCopy, and keys go in following the source's
		// iteration order.
		for(Map.Entry<String, JsonElement> entry : members.entrySet())
			result.add(entry.getKey(), entry.getValue().deepCopy());
		return result;
	}
}
