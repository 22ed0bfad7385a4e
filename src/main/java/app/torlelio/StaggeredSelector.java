package app.torlelio;

import app.net.RequestListener;

import android.os.Handler;
import android.os.Looper;

/**
 * Requests hosts one after another with a growing delay and picks the first one that answers.
 */
public class StaggeredSelector extends HostSelector {

    Handler mHandler = new Handler(Looper.getMainLooper());
    int index = 0;

    RequestListener listener = new StaggeredListener(this);

    Runnable mRunnable = new StaggerTask(this);

    StaggeredSelector(HostManager hostManager) {
        super(hostManager);
    }

    @Override
    String getName() {
        return app.codec.StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void load() {
        super.load();
        mRunnable.run();
    }
}
