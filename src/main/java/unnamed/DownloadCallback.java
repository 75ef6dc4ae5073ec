package unnamed;

public class DownloadCallback<T> {
}
