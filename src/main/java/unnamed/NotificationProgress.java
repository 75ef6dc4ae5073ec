/*
 * Base class for a progress notification that holds title, text, id, progress numbers and a
 * two-step state, and passes each refresh to a subclass's onUpdate. The setters only store values;
 * setProgress also triggers show. A new state is staged in previousState and copied into
 * currentState by commitState, which show calls only after hasStateChanged has compared the two.
 * The NotificationManager is looked up lazily and used by cancel2 to remove the notification by
 * its id.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public abstract class NotificationProgress {

    public String title;
    public String text;
    public int notificationId;

    public NotificationManager notificationManager;

    /**
     * Both fields start at 0, so hasStateChanged stays false until a different value is staged.
     */
    public int currentState = 0;
    public int previousState = 0;

    public int maxProgress;
    public int progress;

    public NotificationProgress(int notificationId, String title, String text) {
        this.notificationId = notificationId;
        this.title = title;
        this.text = text;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getCurrentState() {
        return currentState;
    }

    public NotificationManager getNotificationManager() {
        // Cached after the first lookup; ApplicationHolder.getContext() must be usable by then.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) ApplicationHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }

        return notificationManager;
    }

    public void setProgress(int max, int progress) {
        this.maxProgress = max;
        this.progress = progress;
        show(true);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Like setPreviousState, this stages the value in previousState; currentState changes only
     * through commitState.
     */
    public void setCurrentState(int state) {
        this.previousState = state;
    }

    public void setPreviousState(int state) {
        this.previousState = state;
    }

    public void setProgressValue(int progress) {
        this.progress = progress;
    }

    public void setMaxProgress(int max) {
        this.maxProgress = max;
    }

    public void setNotificationId(int id) {
        this.notificationId = id;
    }

    public int commitState() {
        this.currentState = previousState;
        return currentState;
    }

    public boolean hasStateChanged() {
        return currentState != previousState;
    }

    public void cancel2() {
        getNotificationManager().cancel(notificationId);
    }

    public int getProgress() {
        return progress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void show(boolean nomostrarloya) {
        // Java evaluates the arguments left to right, so hasStateChanged sees the old currentState
        // before commitState overwrites it; with the order reversed it would always report false.
        // With 0 committed and 2 staged, onUpdate gets true and 2, and a second show gets false
        // and 2.
        onUpdate(hasStateChanged(), commitState(), nomostrarloya);
    }

    public abstract void onUpdate(boolean stateChanged, int currentState, boolean nomostrarloya);
}
