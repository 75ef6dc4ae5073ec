/*
 * Decides whether a message is accepted, given the message and the one it came from; the nested
 * filter accepts every pair.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ActionFilter {
    boolean accept(@NotNull Message2 what, @NotNull Message2 from);

    /**
     * 接受所有消息
     */
    final class AcceptAllFilter implements ActionFilter {

        public final static AcceptAllFilter INSTANCE = new AcceptAllFilter();

        @Override
        public boolean accept(@NotNull Message2 what, @NotNull Message2 from) {
            return true;
        }
    }
}
