/*
 * Watchdog thread, started by its own constructor, that waits up to d milliseconds on latch f and
 * calls the client's c() if the latch is not released in time or the wait is interrupted.
 */
package y3;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class c_2 extends Thread {
    private final WeakReference c;
    private final long d;
    final CountDownLatch f;
    boolean g;

    public c_2(a_2 client, long millis) {
        // Held weakly so the watchdog does not keep the client alive; if the client has been
        // collected, a() does nothing and g stays false.
        c = new WeakReference(client);
        d = millis;
        f = new CountDownLatch(1);
        g = false;
        start();
    }

    private final void a() {
        a_2 client = (a_2) c.get();
        if (client != null) {
            client.c();
            // g records that the callback ran. Example: with millis 500 and countDown after 200
            // ms, await returns true and g stays false.
            g = true;
        }
    }

    // Calls the client back unless the latch is released within the timeout.
    @Override
    public final void run() {
        try {
            boolean completed = f.await(d, TimeUnit.MILLISECONDS);
            if (completed) return;
            a();
        } catch (InterruptedException e) {
            a();
        }
    }
}
