/*
 * Checks that MessageCodec, given a JSON schema, turns a named message's JSON text into
 * length-prefixed wire bytes and back to the same text. Each test builds a one-field Msg schema
 * through codecWithBody, then encodes, checks the leading bytes and decodes. The second test also
 * makes the nested length pass 127, so the length takes two bytes.
 */
package wire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import errors.DecodeException;

public class MessageCodecTest {
    // The schema's keys are hidden strings; the stand-in decoder makes each of them "".
    // Msg has one field, 1, named body, of the given message shape.
    private static MessageCodec codecWithBody(JSONObject body) throws Exception {
        JSONObject shape = new JSONObject()
                .put("", new JSONObject().put("1", "body").put("Hnc", body))
                .put("body", new JSONObject().put("", "Hnc"));
        JSONObject schema = new JSONObject().put("Msg", shape);
        MessageCodec codec = new MessageCodec();
        codec.setSchemas(schema, schema);
        return codec;
    }

    @Test
    public void encodesAndDecodesThroughSchema() throws Exception {
        MessageCodec codec = codecWithBody(new JSONObject("{\"\":{}}"));

        byte[] bytes = codec.encode("Msg", "{\"body\":{}}");
        // Key byte 10 is field 1 shifted left by three with wire type 2, followed by length 0 for
        // the empty body.
        assertArrayEquals(new byte[]{(1 << 3) | 2, 0}, bytes);
        assertEquals("{\"body\":{}}", codec.decode("Msg", bytes));
        // A null byte array must fail with DecodeException.
        assertThrows(DecodeException.class, () -> codec.decode("Msg", null));
    }

    @Test
    public void nestedMessageOver127BytesKeepsItsLengthAndStringForm() throws Exception {
        // Msg.body is a List, whose field 1 repeats an empty message: 64 of them make 128 bytes.
        JSONObject list = new JSONObject()
                .put("", new JSONObject().put("1", "items").put("Jnc", new JSONObject("{\"\":{}}")))
                .put("items", new JSONObject().put("", "Jnc"));
        MessageCodec codec = codecWithBody(list);
        JSONArray items = new JSONArray();
        for (int i = 0; i < 64; i++) items.put(new JSONObject());
        String message = new JSONObject().put("body", new JSONObject().put("items", items)).toString();

        byte[] bytes = codec.encode("Msg", message);
        // Each empty item costs two bytes, its key and a zero length, so 64 items make 128 bytes,
        // plus the outer key and a two-byte length.
        assertEquals(3 + 128, bytes.length);
        // 128 as a varint: low seven bits 0 with the continue bit set (0x80), then 1 for the next
        // seven bits, which is 1 × 128.
        assertArrayEquals(new byte[]{(1 << 3) | 2, (byte) 0x80, 1}, Arrays.copyOf(bytes, 3));
        assertEquals(message, codec.decode("Msg", bytes));
        assertEquals(message, codec.decodeString("Msg", codec.encodeString("Msg", message)));
    }
}
