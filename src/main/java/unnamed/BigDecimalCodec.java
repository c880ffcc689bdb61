/*
 * Converts BigDecimal values to and from JSON for fastjson. write prints a value as plain or
 * standard text depending on serializer features. The static deserialze reads number tokens
 * straight from the lexer and converts anything else the parser yields, and the interface
 * deserialze only wraps it. One shared instance is exposed.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.util.TypeUtils;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.parser.JSONLexer;

public class BigDecimalCodec
        implements ObjectSerializer, TypeDeserializer {
    public final static BigDecimalCodec instance = new BigDecimalCodec();

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        try {
            return deserialze(parser);
        } catch (Exception e) {
            // Any failure while parsing or converting is rethrown as a JSONException that names
            // the field and keeps the cause.
            throw new JSONException("parseDecimal error, field : " + fieldName, e);
        }
    }

    @Override
    public void write(JSONSerializer out, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out2 = out.out;
        if (object == null) {
            out2.writeNull(SerializerFeature.WriteNullNumberAsZero);
        } else {
            BigDecimal val = (BigDecimal) object;

            // With WriteBigDecimalAsPlain, a value such as 1E+3 is written as 1000 instead of
            // exponent form.
            if (out2.isEnabled(SerializerFeature.WriteBigDecimalAsPlain)) {
                out2.write(val.toPlainString());
            } else {
                out2.write(val.toString());
            }

            // When class names are written and the declared type is not BigDecimal, a zero-scale
            // value such as 5 gets a trailing dot (5.), so it does not read back as an integer.
            if ((out2.isEnabled(SerializerFeature.WriteClassName))
                    && fieldType != BigDecimal.class
                    && val.scale() == 0) {
                out2.write(46); // '.'
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T deserialze(final DefaultJSONParser parser) {
        final JSONLexer lexer = parser.lexer;

        // integer literal token
        if (lexer.token() == 2) {
            BigDecimal bigDecimal = lexer.decimalValue();
            lexer.nextToken(16);

            return (T) bigDecimal;
        }

        // float literal token
        if (lexer.token() == 3) {
            BigDecimal bigDecimal = lexer.decimalValue();
            lexer.nextToken(16);

            return (T) bigDecimal;
        }

        // Any other token, such as a quoted string, is parsed generically; null stays null and
        // other values go to TypeUtils for conversion.
        Object value = parser.parse();
        if (value == null) return null;

        return (T) TypeUtils.castToBigDecimal(value);
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }
}
