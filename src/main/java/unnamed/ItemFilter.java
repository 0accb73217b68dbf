package unnamed;

public interface ItemFilter {
    boolean matches(lo7 item);
}
