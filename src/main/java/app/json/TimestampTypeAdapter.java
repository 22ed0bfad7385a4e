/*
 * Lets Gson read and write java.sql.Timestamp by delegating to a Date adapter. Because Timestamp
 * extends Date, writing passes the value straight through, and reading converts the returned Date.
 */
package app.json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

// Reads and writes timestamps through the date adapter.
class TimestampTypeAdapter extends TypeAdapter<Timestamp> {
    final TimestampTypeAdapterFactory factory;
    final TypeAdapter<Date> dateAdapter;

    TimestampTypeAdapter(TimestampTypeAdapterFactory factory, TypeAdapter<Date> dateAdapter) {
        this.factory = factory;
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader jsonReader) throws IOException {
        Date date = this.dateAdapter.read(jsonReader);
        // A null Date, such as one read from a JSON null, maps to a null Timestamp. Otherwise the
        // Date's millisecond value is copied into a new Timestamp.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public void write(JsonWriter jsonWriter, Timestamp timestamp) throws IOException {
        this.dateAdapter.write(jsonWriter, timestamp);
    }
}
