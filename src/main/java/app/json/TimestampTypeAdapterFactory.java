/*
 * Answers only for java.sql.Timestamp; for any other type it returns null, which tells Gson to ask
 * the next factory.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

// Gives Gson the timestamp adapter, built on Gson's own date adapter.
public class TimestampTypeAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (typeToken.getRawType() != Timestamp.class) {
            return null;
        }
        // The unchecked cast holds because T can only be Timestamp on this path.
        return (TypeAdapter<T>) new TimestampTypeAdapter(this, gson.getAdapter(Date.class));
    }
}
