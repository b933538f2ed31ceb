/*
 * Tests IntQueueWorker by redirecting standard output into one shared buffer and matching the
 * lines Handler prints. A single daemon worker started once serves all tests, and sleeps give it
 * time to drain.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class IntQueueWorkerTest {
    static ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void startWorker() {
        // Autoflush pushes each println into the buffer at once, so asserts see it.
        System.setOut(new PrintStream(out, true));
        IntQueueWorker worker = new IntQueueWorker();
        worker.setDaemon(true);
        worker.start();
    }

    @Before
    public void clear() {
        // Clearing before each test keeps earlier tests' output out of its assertions.
        out.reset();
    }

    @Test
    public void dispatchHandlesAtOnceAndDropsNegatives() {
        IntQueueWorker.dispatch(4);
        IntQueueWorker.dispatch(-1);
        // Dispatching -1 is expected to print nothing, so only the line for 4 appears.
        assertEquals("immediate 4\n", out.toString());
    }

    @Test
    public void queuedValuesAreDrainedInOrder() throws Exception {
        IntQueueWorker.enqueue(1);
        IntQueueWorker.enqueue(2);
        Thread.sleep(500);
        assertEquals("event 1\ndone 1\nevent 2\ndone 2\n", out.toString());
    }

    @Test
    public void suspensionHoldsQueuedValues() throws Exception {
        Handler.suspended = true;
        IntQueueWorker.enqueue(5);
        Thread.sleep(500);
        assertFalse(out.toString().contains("event"));
        assertTrue(out.toString().contains("suspended"));
        // Clearing the flag lets value 5 drain and keeps later tests from staying suspended.
        Handler.suspended = false;
        Thread.sleep(500);
        assertTrue(out.toString().endsWith("event 5\ndone 5\n"));
    }

    @Test
    public void interruptStopsWorker() throws Exception {
        // A separate non-daemon worker, so the test sees that the interrupt alone ends it.
        IntQueueWorker worker = new IntQueueWorker();
        worker.start();
        worker.interrupt();
        worker.join(1000);
        assertFalse(worker.isAlive());
    }
}
