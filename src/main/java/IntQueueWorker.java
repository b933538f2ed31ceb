/*
 * Runs a polling loop that drains integers queued through a shared static Vector, handing each to
 * Handler.processEvent and then Handler.postProcessEvent. The drain is skipped while
 * Handler.suspended is set. The static flags and counter expose the loop's progress, with idle set
 * while it sleeps 100 ms between cycles. dispatch bypasses the queue for non-negative values.
 */
import java.util.Vector;

public class IntQueueWorker extends Thread {
    static Vector queue;
    static boolean cycleStarted = false;
    static boolean idle = false;
    static int cycleCount = 0;

    public static void enqueue(int n) {
        // The queue stays null until the first enqueue, which is why run checks for null.
        if (queue == null) queue = new Vector(1, 1);

        queue.addElement(new Integer(n));
    }

    public static void dispatch(int n) {
        if (n < 0) return;

        Handler.handleImmediate(n);
    }

    public void run() {
        while (true) {
            try {
                cycleCount++;
                idle = false;
                cycleStarted = true;
                int qsize = 0;

                if (queue != null)
                    qsize = queue.size();

                // Drain the values queued so far, unless the handler is suspended
                if (qsize > 0 && !Handler.suspended) {
                    int i = 0;

                    // Only the size read at cycle start is drained, so values added meanwhile wait
                    // for the next cycle. If a handler throws, the value is still at index 0 and
                    // is retried next cycle.
                    while (i < qsize) {
                        int n = ((Integer) queue.elementAt(0)).intValue();
                        Handler.processEvent(n);
                        Handler.postProcessEvent(n);
                        queue.removeElementAt(0);
                        i++;
                    }
                }

                if (Handler.suspended)
                    Handler.updateSuspended();
                idle = true;
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                // An interrupt ends the thread, while other exceptions are printed and the loop
                // continues.
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
