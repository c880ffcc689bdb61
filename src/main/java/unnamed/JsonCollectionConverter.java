/*
 * Converts between collections and JSON arrays. serialize walks any Iterable, turns each item into
 * a JSON value through Reflector.toJsonValue and collects the values in an ArrayList. deserialize
 * accepts only one exact JSON array class, builds an empty collection for the target type with
 * createCollection, then converts each element to the declared element type through
 * ConverterUtil.convert. supports lets the converter claim any Collection type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

/**
 * JSON 数组与 {@code Collection<E>} 之间的转换器。
 */
public class JsonCollectionConverter implements JsonDeserializer, JsonSerializer {

    /**
     * 根据目标集合类型创建对应的 Collection 实例。
     *
     * @param usableType
     * 		目标集合类型
     * @param srcType
     * 		目标的泛型类型
     *
     * @return 新建的集合实例
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Collection<Object> createCollection(Class<?> usableType, Type srcType) {
        // Checks run in order and the first match wins; usableType.isAssignableFrom(X) holds when
        // an X fits in usableType, so Collection, Set or Object get a HashSet, SortedSet gets a
        // TreeSet and List gets an ArrayList.
        Collection collection;
        // Create a "supported" instance
        if (usableType == AbstractCollection.class) {
            collection = new ArrayList();
        }
        // For standard storage types
        else if (usableType.isAssignableFrom(HashSet.class)) {
            collection = new HashSet();
        }
        else if (usableType.isAssignableFrom(LinkedHashSet.class)) {
            collection = new LinkedHashSet();
        }
        else if (usableType.isAssignableFrom(TreeSet.class)) {
            collection = new TreeSet();
        }
        else if (usableType.isAssignableFrom(ArrayList.class)) {
            collection = new ArrayList();
        }
        else if (usableType.isAssignableFrom(EnumSet.class)) {
            // EnumSet.noneOf needs the enum class, which is taken from the first type argument of
            // srcType.
            Class clazz = Object.class;
            if (srcType instanceof ParameterizedType) {
                clazz = (Class) ((ParameterizedType) srcType).getActualTypeArguments()[0];
            }
            collection = EnumSet.noneOf(clazz);
        }
        else {
            // 其他类型通过反射实例化
            try {
                // Any other type, such as a concrete LinkedList, is built through its public
                // no-arg constructor; any failure, for example with an interface, becomes an
                // IllegalArgumentException naming the class.
                collection = (Collection) usableType.newInstance();
            }
            catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + usableType.getName());
            }
        }
        return collection;
    }

    @Override
    public Object serialize(Object src) {
        // Items are converted in the Iterable's own iteration order, so a HashSet source gives no
        // fixed order.
        List<Object> list = new ArrayList<Object>();
        Iterable<Object> iter = (Iterable<Object>) src;
        Iterator<Object> iterator = iter.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Object value = Reflector.toJsonValue(item);
            list.add(value);
        }
        return list;
    }

    @Override
    public Object deserialize(Object json, Type type) {
        // The exact class is compared, so any other class, a subclass included, yields null
        // instead of a collection.
        if (!(json.getClass().equals(org.json.alipay.a.class))) {
            return null;
        }

        Class<?> aClass = TypeUtils.getRawClass(type);
        org.json.alipay.a jsonArray = (org.json.alipay.a) json;
        // 利用反射机制创建对象
        Collection collection = createCollection(aClass, type);
        Type actualType;
        // The element type must come from a ParameterizedType such as List<String>; a raw
        // List.class throws here.
        if (type instanceof ParameterizedType) {
            actualType = ((ParameterizedType) type).getActualTypeArguments()[0];// 得到泛型参数的类型
        }
        else {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }
        // Elements are converted and added in index order below a(); a set target keeps only one
        // of any converted values that are equal.
        for (int i = 0; i < jsonArray.a(); i++) {
            Object json1 = jsonArray.a(i);
            Object value = ConverterUtil.convert(json1, actualType);
            collection.add(value);
        }
        return collection;
    }

    @Override
    public boolean supports(Class<?> targetClass) {
        // True for Collection itself and for every subinterface or implementation, such as List or
        // EnumSet.
        return Collection.class.isAssignableFrom(targetClass);
    }
}
