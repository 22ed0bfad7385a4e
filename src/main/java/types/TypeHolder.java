package types;

import com.google.gson.reflect.TypeToken;

public class TypeHolder<T> extends TypeToken<T> {
}
