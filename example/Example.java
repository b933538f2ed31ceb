/**
 * Starts a daemon IntQueueWorker, then enqueues and dispatches each numeric argument; the final
 * sleep lets the worker print before the JVM exits.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        IntQueueWorker worker = new IntQueueWorker();
        worker.setDaemon(true);
        worker.start();
        for (String a : args) {
            int n = Integer.parseInt(a);
            IntQueueWorker.enqueue(n);
            IntQueueWorker.dispatch(n);
        }
        Thread.sleep(300);
    }
}
