// Stand-in for Play Core's state update register: handles the intents its receiver gets.
package app.state;

import android.content.Context;
import android.content.Intent;

interface StateHandler {
    void handle(Context context, Intent intent);
}
