/*
 * Tries candidates one after another on the main thread. prepare sorts the candidates and runs the
 * starter right away, which launches the first request and schedules the next on mHandler. All
 * requests share one SequentialListener.
 */
package net.rallaro;

import http.RequestListener;

import android.os.Handler;
import android.os.Looper;

import strings.StringDecoder;

public class SequentialSelection extends SelectionTask {

    Handler mHandler = new Handler(Looper.getMainLooper());
    int index = 0;
    RequestListener listener = new SequentialListener(this);
    Runnable mRunnable = new SequentialStarter(this);

    SequentialSelection(ProxyManager manager ) {
        super(  manager);
    }

    @Override
    String getName() {
        return StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void prepare() {
        super.prepare();
        mRunnable.run();
    }


}
