package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An item that holds other items.
 */
public class jo7 extends lo7 {
    private final List<lo7> items = new ArrayList<>();

    /**
     * The items held, to read and fill.
     */
    public final List<lo7> a() {
        return this.items;
    }
}
