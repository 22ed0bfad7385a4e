// Stand-in for AndroidX appcompat's AppCompatActivity (an AAR this build can't use): a platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
