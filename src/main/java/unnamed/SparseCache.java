package unnamed;

import android.util.SparseArray;

/**
 * Хранилище уведомлений по идентификатору.
 */
public class SparseCache<T extends NotificationProgress> {

    public final SparseArray<T> notifications = new SparseArray<>();

    /**
     * Получить уведомление
     *
     * @param notificationId идентификатор уведомления
     */
    public T get(int notificationId) {
        return notifications.get(notificationId);
    }

    /**
     * Добавление уведомления
     *
     * @param value уведомление
     */
    public void add(T value) {
        notifications.remove(value.getNotificationId());
        notifications.put(value.getNotificationId(), value);
    }

    /**
     * Проверка на существование уведомления
     *
     * @param notificationId идентификатор
     * @return true, если значение существует
     */
    public boolean contains(int notificationId) {
        return get(notificationId) != null;
    }

    /**
     * Удалить уведомление
     *
     * @param notificationId уведомление
     * @return удалённое уведомление или null
     */
    public T removeAt(int notificationId) {
        T result = get(notificationId);
        if (result != null) {
            notifications.remove(notificationId);
            return result;
        }
        return null;
    }

    /**
     * Удалить уведомление и вызвать для него cancel2
     *
     * @param notificationId уведомление
     */
    public void release(int notificationId) {
        T item = removeAt(notificationId);
        if (item == null) {
            return;
        }
        item.cancel2();
    }

    /**
     * Удалить все уведомления и вызвать для каждого cancel2
     */
    public void releaseAll() {
        SparseArray<T> array = notifications.clone();
        notifications.clear();
        for (int i = 0; i < array.size(); i++) {
            array.get(array.keyAt(i)).cancel2();
        }
    }

    /**
     * Обновить уведомление: состояние 3 и прогресс
     *
     * @param notificationId идентификатор уведомления
     * @param progress       текущий прогресс
     * @param maxProgress    максимальный прогресс
     */
    public void updateStateWithBounds(int notificationId, int progress, int maxProgress) {
        T item = get(notificationId);
        if (item == null) {
            return;
        }
        item.setPreviousState(3);
        item.setProgress(progress, maxProgress);
    }

    /**
     * Обновить уведомление
     *
     * @param notificationId идентификатор уведомления
     * @param stable         новое состояние
     */
    public void updateState(int notificationId, int stable) {
        T item = get(notificationId);
        if (item == null) {
            return;
        }
        item.setPreviousState(stable);
        item.show(false);
    }
}
