/*
 * Verifies that registering TimestampTypeAdapterFactory makes Gson pick TimestampTypeAdapter for
 * java.sql.Timestamp, that a Timestamp survives a toJson and fromJson round trip unchanged, and
 * that a JSON null reads back as null.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.sql.Timestamp;

import org.junit.Test;

public class TimestampTypeAdapterFactoryTest {

    @Test
    public void timestampRoundTripsThroughGson() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TimestampTypeAdapterFactory()).create();
        assertTrue(gson.getAdapter(Timestamp.class) instanceof TimestampTypeAdapter);
        Timestamp stamp = new Timestamp(1_600_000_000_000L);
        Timestamp back = gson.fromJson(gson.toJson(stamp), Timestamp.class);
        assertEquals(stamp, back);
        assertNull(gson.fromJson("null", Timestamp.class));
    }
}
