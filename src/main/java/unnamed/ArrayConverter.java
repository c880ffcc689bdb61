/*
 * Converts between Java object arrays and the JSON array type a. Serialization maps each element
 * through Reflector.toJsonValue into a List. Deserialization builds an array of the target's
 * component type and converts each element with ConverterUtil.convert. supports accepts any array
 * class.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;

public class ArrayConverter implements JsonDeserializer, JsonSerializer {

    @Override
    public Object serialize(Object object) {
        // Primitive arrays are not Object[], so this cast throws ClassCastException for them.
        Object[] array = (Object[]) object;
        List result = new ArrayList();
        for (Object value : array) {
            result.add(Reflector.toJsonValue(value));
        }
        return result;
    }

    @Override
    public Object deserialize(Object jsonObject, Type targetType) {
        // The exact class is compared, so a subclass of a, or any other JSON value, yields null
        // rather than an array.
        if (!jsonObject.getClass().equals(a.class)) {
            return null;
        }
        a jsonArray = (a) jsonObject;
        if (targetType instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }
        Class<?> componentType = ((Class<?>) targetType).getComponentType();
        int len = jsonArray.a();
        Object array = Array.newInstance(componentType, len);
        for (int i = 0; i < len; i++) {
            Object target = ConverterUtil.convert(jsonArray.a(i), componentType);
            Array.set(array, i, target);
        }

        return array;
    }

    @Override
    public boolean supports(Class<?> targetClassType) {
        return targetClassType.isArray();
    }
}
