// Stands in for androidx.sqlite's FrameworkSQLiteDatabase (Room, not on Maven Central): a
// migration's database around an Android SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Only transaction calls here; androidx's class also runs execSQL and query.
 */
public final class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    public final SQLiteDatabase delegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public final void beginTransaction() {
        this.delegate.beginTransaction();
    }

    public final void setTransactionSuccessful() {
        this.delegate.setTransactionSuccessful();
    }

    /**
     * Ends the transaction: commits it when marked successful, else rolls it back.
     */
    public final void endTransaction() {
        this.delegate.endTransaction();
    }
}
