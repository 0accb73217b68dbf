/*
 * A node in the dependency graph of layout positions. A node waits on its targets and, once
 * resolved, updates each of its dependents. Update, resolve and notify run in a chain, and clear
 * empties the node for a new pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A position in a layout that depends on other nodes (targets) and that others depend on
 * (dependents). Once every target is resolved the node is ready: it then takes its first target's
 * value plus margin, or, when delegated, asks its run for the value.
 */
public final class LayoutNode implements NodeListener {
    public final LayoutRun run;
    public final List targets = new ArrayList();
    public final List dependents = new ArrayList();
    public int value;
    public int margin;
    public boolean resolved;
    public boolean ready;
    public boolean delegated;

    public LayoutNode(LayoutRun run) {
        this.run = run;
    }

    @Override
    public final void update(NodeListener source) {
        // Returns at the first unresolved target, so the node waits until its last target resolves
        // and calls back.
        for (Object target : targets) {
            if (!((LayoutNode) target).resolved) {
                return;
            }
        }
        ready = true;
        // A delegated node leaves its value to its run. Otherwise it follows the first target: a
        // target at 100 with a margin of 8 resolves this node to 108.
        if (delegated) {
            run.applyDimension(this);
        } else if (!targets.isEmpty()) {
            resolve(((LayoutNode) targets.get(0)).value + margin);
        }
    }

    public final void resolve(int value) {
        this.value = value;
        resolved = true;
        // Dependents are updated one after another inside this call, so resolution spreads depth
        // first.
        for (Object dependent : dependents) {
            ((NodeListener) dependent).update(this);
        }
    }

    /**
     * Drops every link and resets the flags so the node can be linked again.
     */
    public final void clear() {
        targets.clear();
        dependents.clear();
        value = 0;
        margin = 0;
        resolved = false;
        ready = false;
        delegated = false;
    }
}
