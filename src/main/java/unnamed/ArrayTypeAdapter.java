/*
 * Converts between JSON arrays and Java arrays, including primitive and generic arrays. The
 * factory accepts only array types, finds the adapter for the component type and builds this
 * adapter with the component's raw class. read and write then pass every element through a
 * RuntimeTypeAdapterWrapper around that adapter. JSON null maps to a null array in both
 * directions.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapt an array of objects.
 */
public final class ArrayTypeAdapter<E> extends JsonTypeAdapter<Object> {
    public static final JsonAdapterFactory FACTORY = new JsonAdapterFactory() {
        @Override public <T> JsonTypeAdapter<T> create(JsonEngine gson, JsonTypeToken<T> type) {
            Type componentType = type.getType();
            // Returns null for anything that is neither a generic array type such as
            // List<String>[] nor an array class.
            if (!(componentType instanceof GenericArrayType || componentType instanceof Class && ((Class<?>) componentType).isArray())) {
                return null;
            }

            Type componentType1 = $Gson$Types.getArrayComponentType(componentType);
            JsonTypeAdapter<?> componentTypeAdapter = gson.getAdapter(JsonTypeToken.get(componentType1));
            // For int[][] the component type is int[], so each element is read as an int[] and the
            // result is built with int[].class into an int[][].
            return new ArrayTypeAdapter(gson, componentTypeAdapter, $Gson$Types.getRawType(componentType1));
        }
    };

    private final Class<E> componentType;
    private final JsonTypeAdapter<E> elementAdapter;

    public ArrayTypeAdapter(JsonEngine context, JsonTypeAdapter<E> componentTypeAdapter, Class<E> componentType) {
        this.elementAdapter = new RuntimeTypeAdapterWrapper<E>(context, componentTypeAdapter, componentType);
        this.componentType = componentType;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // Elements are collected in a list first because the JSON array's length is unknown until
        // endArray.
        List<E> list = new ArrayList<E>();
        in.beginArray();
        while (in.hasNext()) {
            E instance = elementAdapter.read(in);
            list.add(instance);
        }
        in.endArray();

        int size = list.size();
        Object array = Array.newInstance(componentType, size);
        for (int i = 0; i < size; i++) {
            // Array.set unwraps boxed values for primitive component types, so a JSON null element
            // bound for an int[] throws IllegalArgumentException.
            Array.set(array, i, list.get(i));
        }

        return array;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, Object array) throws IOException {
        if (array == null) {
            out.nullValue();
            return;
        }

        out.beginArray();
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            E value = (E) Array.get(array, i);
            elementAdapter.write(out, value);
        }
        out.endArray();
    }
}
