package wire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;

import errors.DecodeException;

public class MessageCodecTest {
    // The schema's keys are hidden strings; the stand-in decoder makes each of them "".
    @Test
    public void encodesAndDecodesThroughSchema() throws Exception {
        JSONObject inner = new JSONObject("{\"\":{}}");
        JSONObject shape = new JSONObject()
                .put("", new JSONObject().put("1", "body").put("Hnc", inner))
                .put("body", new JSONObject().put("", "Hnc"));
        JSONObject schema = new JSONObject().put("Msg", shape);
        MessageCodec codec = new MessageCodec();
        codec.setSchemas(schema, schema);

        byte[] bytes = codec.encode("Msg", "{\"body\":{}}");
        assertArrayEquals(new byte[]{(1 << 3) | 2, 0}, bytes);
        assertEquals("{\"body\":{}}", codec.decode("Msg", bytes));
        assertThrows(DecodeException.class, () -> codec.decode("Msg", null));
    }
}
