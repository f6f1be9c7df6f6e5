/*
 * Blocks a test until a condition on the UI holds, failing it once five seconds pass without that.
 */
package london.secondscreen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The tests' waiting: runs the main looper until a condition holds (answers come from the backend on RxJava's io thread). */
public final class Wait {

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each of the 250 rounds gives the looper 20 ms, checks the condition, then sleeps 20 ms
        // of real time. One idle therefore always runs before the first check.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in 5 s");
    }

    private Wait() {
    }
}
