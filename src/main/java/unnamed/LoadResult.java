/*
 * Load outcome as a success flag; the SuccessResult subclass also carries a Payload exposed
 * through getPayload.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 加载结果
 */
public abstract class LoadResult {
  public boolean success;

  public final boolean isSuccess() {
    return this.success;
  }

  public static final class SuccessResult extends LoadResult {
    @NotNull
    public final Payload getPayload() {
      return this.payload;
    }

    @NotNull
    public Payload payload;
  }
}
