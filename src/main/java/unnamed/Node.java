/*
 * Node contract: combines several element interfaces, reports whether it is enabled, and exposes a
 * non-null child list.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Node extends ScopeClassifier, ElementBase, MemberBase, Transformable<Node> {
    /**
     * 获取节点启用状态
     */
    boolean isEnabled();

    /**
     * 子节点
     */
    @NotNull
    List<ChildElement> getChildren();
}
