/*
 * Converts objects to and from maps by reflection over declared fields, walking from the runtime
 * class up through each superclass until Object. toMap reads each field through readFieldValue,
 * which makes the field accessible and passes non-null values through Reflector.serialize. fromMap
 * builds the target with its no-arg constructor and sets each field from the JSON object after
 * ConverterUtil.convert. Reflection failures are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

public class ReflectiveJsonMapper implements JsonDeserializer,JsonSerializer
{

    /**
     * Returns null for a null field or object, for an inner class's synthetic outer-instance field
     * this$0, and for a null value, so callers can treat null as skip.
     */
    public static Object readFieldValue(Field fld, Object o)
    {
        if ((fld == null) || (o == null))
        {
            return null;
        }
        if ("this$0".equals(fld.getName()))
        {
            return null;
        }
        boolean accessible = fld.isAccessible();
        fld.setAccessible(true);
        Object fieldValue = null;

        try
        {
            fieldValue = fld.get(o);
        }
        catch(IllegalAccessException|IllegalArgumentException ex)
        {
            // The throw is only for the compiler's flow analysis, since sneakyThrow itself throws
            // the original exception.
            throw sneakyThrow(ex);
        }

        if (fieldValue == null)
        {
            return null;
        }
        else
        {
            fld.setAccessible(accessible);
            return Reflector.serialize(fieldValue);
        }
    }

    @Override
    public boolean accepts(Class<?> type)
    {
        // Every class is accepted without inspection.
        return true;
    }

    @Override
    public Object toMap(Object object)
    {
        // A TreeMap keeps the keys sorted by field name. A superclass field with the same name as
        // a subclass field is visited later and, when non-null, overwrites the subclass value; if
        // both declare id, the superclass's id is kept.
        Map valuesMap = new TreeMap();

        Class objectClass = object.getClass();

        while(true)
        {
            Field[] fieldArray = objectClass.getDeclaredFields();
            // The loop ends on reaching Object, so Object's own fields are never read.
            if (objectClass.equals(Object.class))
            {
                break;
            }

            if (fieldArray != null && fieldArray.length > 0)
            {
                Field[] fields = fieldArray;
                int fieldCount = fieldArray.length;

                for(int fieldIndex = 0; fieldIndex < fieldCount; ++fieldIndex)
                {
                    Field field = fields[fieldIndex];

                    Object fieldValue = readFieldValue(field, object);

                    if(fieldValue != null)
                    {
                        valuesMap.put(field.getName(), fieldValue);
                    }
                }
            }

            objectClass = objectClass.getSuperclass();
        }

        return valuesMap;
    }

    @Override
    public Object fromMap(Object map, Type type)
    {
        // Only an instance of exactly this JSON class is handled, so a subclass or any other map
        // type gives null.
        if (!map.getClass().equals(org.json.alipay.b.class))
        {
            return null;
        }
        else
        {
            org.json.alipay.b jObj = (org.json.alipay.b)map;
            // type must be a Class with an accessible no-arg constructor, and a parameterized type
            // fails this cast.
            Class utils = (Class)type;
            Object result;
            try
            {
                result = utils.newInstance();
            }
            catch(IllegalAccessException|InstantiationException ex)
            {
                throw sneakyThrow(ex);
            }

            while (!utils.equals(Object.class))
            {
                Field[] fields = utils.getDeclaredFields();
                if (fields != null && fields.length > 0)
                {
                    Field[] fieldsList = fields;
                    int fieldsCount = fields.length;

                    for (int fieldIterator = 0; fieldIterator < fieldsCount; ++fieldIterator)
                    {
                        Field field = fieldsList[fieldIterator];
                        String fieldName = field.getName();
                        Type fieldType = field.getGenericType();
                        if (jObj.b(fieldName))
                        {
                            field.setAccessible(true);

                            try
                            {
                                field.set(result, ConverterUtil.convert(jObj.a(fieldName), fieldType));
                            }
                            catch (IllegalAccessException | IllegalArgumentException ex)
                            {
                                throw sneakyThrow(ex);
                            }
                        }
                    }
                }
                utils = utils.getSuperclass();
            }
            return result;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
