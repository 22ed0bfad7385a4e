// Stand-in for the Facebook SDK's view hierarchy helper: the text a view shows.
package app.codeless;

import android.widget.TextView;

final class ViewHierarchy {
    static String getTextOfView(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }
}
