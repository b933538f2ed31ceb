public class Example {
    public static void main(String[] args) throws Exception {
        IntQueueWorker worker = new IntQueueWorker();
        worker.setDaemon(true);
        worker.start();
        for (String a : args) {
            IntQueueWorker.enqueue(Integer.parseInt(a));
            IntQueueWorker.dispatch(Integer.parseInt(a));
        }
        Thread.sleep(300);
    }
}
