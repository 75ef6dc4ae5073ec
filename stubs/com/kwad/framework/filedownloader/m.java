// Stand-in for the ad SDK's download listener (shrunk names): c() = task completed, a() = task failed.
package com.kwad.framework.filedownloader;

public class m {
    public void c(a_2 task) {
    }

    public void a(a_2 task, Throwable throwable) {
    }
}
