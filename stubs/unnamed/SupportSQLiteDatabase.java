// Stands in for androidx.sqlite's SupportSQLiteDatabase (Room, not on Maven Central): the database
// a migration runs against.
package unnamed;

/**
 * Empty here; androidx's interface declares the database calls.
 */
public interface SupportSQLiteDatabase {
}
