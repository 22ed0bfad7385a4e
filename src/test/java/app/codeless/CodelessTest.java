/*
 * Checks two codeless helpers on Robolectric views. InputTypeDetector flags a text view as
 * sensitive from its password transformation, its declared variation or its content, such as an
 * email or a card number that passes the checksum. PathComponent reads a view path from JSON into
 * ElementMatchers that must describe a real TextView.
 */
package app.codeless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CodelessTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private TextView field(int inputType, String text) {
        TextView view = new TextView(context);
        view.setInputType(inputType);
        view.setText(text);
        return view;
    }

    @Test
    public void flagsSensitiveFields() {
        TextView password = field(InputType.TYPE_CLASS_TEXT, "secret");
        // A password transformation marks the field even with a plain text class.
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        assertTrue(InputTypeDetector.isSensitiveInput(password));
        assertTrue(InputTypeDetector.isSensitiveInput(field(InputType.TYPE_CLASS_TEXT, "me@example.com")));
        // The phone class alone is enough, though the field is empty.
        assertTrue(InputTypeDetector.isSensitiveInput(field(InputType.TYPE_CLASS_PHONE, "")));
        // Sixteen digits that pass the checksum; the same digits with the last one changed fail it
        // below.
        assertTrue(InputTypeDetector.isSensitiveInput(field(InputType.TYPE_CLASS_TEXT, "4111111111111111")));
        // Declared text fields are told by their variation, whatever they hold.
        TextView declaredPassword = field(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, "");
        // Clears the transformation so only the declared variation can decide.
        declaredPassword.setTransformationMethod(null);
        assertTrue(InputTypeDetector.isSensitiveInput(declaredPassword));
        assertTrue(InputTypeDetector.isSensitiveInput(field(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, "me@")));
        assertTrue(InputTypeDetector.isSensitiveInput(field(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI, "")));
        assertTrue(InputTypeDetector.isSensitiveInput(field(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS, "")));
        // A person-name variation is not among the sensitive ones.
        assertFalse(InputTypeDetector.isSensitiveInput(field(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME, "")));
        // A number failing the checksum, plain text and a non-text view are not sensitive.
        assertFalse(InputTypeDetector.isSensitiveInput(field(InputType.TYPE_CLASS_TEXT, "4111111111111112")));
        assertFalse(InputTypeDetector.isSensitiveInput(field(InputType.TYPE_CLASS_TEXT, "hello")));
        // A plain View, not a TextView, is not flagged.
        assertFalse(InputTypeDetector.isSensitiveInput(new View(context)));
    }

    @Test
    public void readsViewPathAndMatchesView() throws Exception {
        PathComponent component = new PathComponent(new JSONObject(
                "{\"name\":\"buy\",\"path\":[{\"class_name\":\"android.widget.TextView\",\"index\":0,\"text\":\"Buy\",\"match_bitmask\":2}]}"));
        assertEquals("buy", component.name);
        // The JSON gives no path type, and the component reads as absolute.
        assertEquals(CodelessConstants.PATH_TYPE_ABSOLUTE, component.pathType);
        assertEquals(1, component.path.size());

        ElementMatcher matcher = component.path.get(0);
        TextView view = field(InputType.TYPE_CLASS_TEXT, "Buy");
        assertEquals(view.getClass().getName(), matcher.className);
        assertEquals(0, matcher.index);
        // match_bitmask 2 includes the TEXT flag.
        assertTrue((matcher.matchBitmask & ElementMatcher.MatchType.TEXT.getValue()) != 0);
        // The matcher's text is compared with ViewHierarchy's reading of the same view, here
        // "Buy".
        assertEquals(ViewHierarchy.getTextOfView(view), matcher.text);
    }
}
