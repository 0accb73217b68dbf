package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * A migration's database around an Android SQLiteDatabase.
 */
public final class th3 implements ap8 {
    public final SQLiteDatabase x;

    public th3(SQLiteDatabase x) {
        this.x = x;
    }

    /**
     * Begins a transaction.
     */
    public final void j() {
        this.x.beginTransaction();
    }

    /**
     * Marks the transaction successful.
     */
    public final void K() {
        this.x.setTransactionSuccessful();
    }

    /**
     * Ends the transaction: commits it when marked successful, else rolls it back.
     */
    public final void c0() {
        this.x.endTransaction();
    }
}
