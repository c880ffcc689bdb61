/*
 * SockJS codec that encodes one message with JsonWriter2 into a CharArrayBuffer. It decodes
 * frames, from a string or a stream, with JSON.parseObject into a String array.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.springframework.web.socket.sockjs.frame.AbstractSockJsMessageCodec;

/**
 * SockJS message codec backed by the JSON parser and writer.
 */
public class JsonSockJsMessageCodec extends AbstractSockJsMessageCodec {

    protected char[] encodeToChars(String message) {
        CharArrayBuffer out = new CharArrayBuffer();

        try {
            JsonWriter2 writer = new JsonWriter2(out);
            writer.write(message);

            return out.toCharArrayForSpringWebSocket();
        } finally {
            // The buffer is closed in finally, after toCharArrayForSpringWebSocket has produced
            // the result or the write has thrown.
            out.close();
        }
    }

    @Override
    public String[] decode(String content) throws IOException {
        return JSON.parseObject(content, String[].class);

    }

    @Override
    public String[] decodeInputStream(InputStream content) throws IOException {
        return JSON.parseObject(content, String[].class);

    }

}
