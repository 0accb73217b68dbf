package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the Compose runtime's restart scope: the block that recomposes its group. */
public final class RestartScope {
    public Function2 updateBlock;
}
