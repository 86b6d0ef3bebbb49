package tasks;

import android.os.Handler;

/**
 * Work that carries the handler it is posted to, so a list of them can be posted together.
 */
public class PostedRunnable implements Runnable {
    public Handler handler;
    // how often the posted work ran
    public int mRunCount;

    @Override
    public void run() {
        mRunCount++;
    }
}
