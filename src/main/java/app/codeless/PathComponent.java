/*
 * Parses one named path entry from JSON: a required name, an optional value, a list of
 * ElementMatcher objects kept in array order, and a path type.
 */
package app.codeless;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PathComponent {
   private static final String PATH_KEY = "path";
   private static final String VALUE_KEY = "value";
   private static final String NAME_KEY = "name";
   public final String name;
   public final String value;
   public final List<ElementMatcher> path;
   public final String pathType;

   public PathComponent(JSONObject jsonObject) throws JSONException {
      this.name = jsonObject.getString("name");
      this.value = jsonObject.optString("value");
      List<ElementMatcher> elements = new ArrayList();
      // A missing path array leaves an empty list rather than null, but any element that is not an
      // object or lacks class_name throws and aborts the whole parse.
      JSONArray jsonPath = jsonObject.optJSONArray("path");
      if (jsonPath != null) {
         for(int i = 0; i < jsonPath.length(); ++i) {
            ElementMatcher elementMatcher = new ElementMatcher(jsonPath.getJSONObject(i));
            elements.add(elementMatcher);
         }
      }

      this.path = elements;
      // Defaults to "absolute" when path_type is absent.
      this.pathType = jsonObject.optString("path_type", "absolute");
   }
}
