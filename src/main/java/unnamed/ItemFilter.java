/*
 * A predicate over SvgElementBase items.
 */
package unnamed;

public interface ItemFilter {
    boolean matches(SvgElementBase item);
}
