/**
 * Static callbacks that each print one labelled line to standard output; the static suspended flag
 * is set by the tests to hold queued values.
 */
public class Handler {
    static boolean suspended = false;

    public static void processEvent(int n) {
        System.out.println("event " + n);
    }

    public static void postProcessEvent(int n) {
        System.out.println("done " + n);
    }

    public static void handleImmediate(int n) {
        System.out.println("immediate " + n);
    }

    public static void updateSuspended() {
        System.out.println("suspended");
    }
}
