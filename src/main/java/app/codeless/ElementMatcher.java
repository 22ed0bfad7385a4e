/*
 * Builds one immutable description of a UI element from a JSON object: a required class name plus
 * an optional index, id, text, tag, description, hint and bitmask. MatchType gives the bit each
 * attribute occupies in that bitmask.
 */
package app.codeless;

import org.json.JSONException;
import org.json.JSONObject;

public final class ElementMatcher {
	private static final String MATCH_BITMASK_KEY = "match_bitmask";
	private static final String TEXT_KEY = "text";
	private static final String TAG_KEY = "tag";
	private static final String DESCRIPTION_KEY = "description";
	private static final String HINT_KEY = "hint";
	private static final String CLASS_NAME_KEY = "class_name";
	private static final String ID_KEY = "";
	private static final String INDEX_KEY = "index";
	public final String className;
	public final int index;
	public final int id;
	public final String text;
	public final String tag;
	public final String description;
	public final String hint;
	public final int matchBitmask;

	ElementMatcher(JSONObject component) throws JSONException {
		// getString throws JSONException when class_name is absent, so the constructor fails
		// rather than building a matcher with no class.
		this.className = component.getString("class_name");
		// An absent index becomes -1 rather than 0.
		this.index = component.optInt("index", -1);
		this.id = component.optInt("");
		this.text = component.optString("text");
		this.tag = component.optString("tag");
		this.description = component.optString("description");
		this.hint = component.optString("hint");
		this.matchBitmask = component.optInt("match_bitmask");
	}

	/**
	 * The values are distinct powers of two, so several types share one int without overlap; for
	 * example, a mask of 18 holds TEXT (2) and HINT (16).
	 */
	public enum MatchType {
		ID(1),
		TEXT(2),
		TAG(4),
		DESCRIPTION(8),
		HINT(16);

		private final int value;

		MatchType(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}
	}
}
