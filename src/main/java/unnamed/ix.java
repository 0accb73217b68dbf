package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ix extends AtomicInteger {
    public ix(int initialValue) {
        super(initialValue);
    }
}
