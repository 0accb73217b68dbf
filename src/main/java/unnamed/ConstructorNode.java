/*
 * Declares no members and may be extended.
 */
package unnamed;

public class ConstructorNode {
}
