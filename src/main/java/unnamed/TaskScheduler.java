package unnamed;

public class TaskScheduler {

    public boolean cancelTask(int arg0) { return false; }
}
