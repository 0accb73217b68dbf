package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForeignKeyMigrationTest {
    private static long foreignKeys(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("PRAGMA foreign_keys", null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void stepCommitsAndOnlyStepsOtherThan0And2SwitchForeignKeys() {
        // create(null) opens an in-memory database, where foreign keys start off.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new ForeignKeyMigration(1, 2, 2).migrate(new FrameworkSQLiteDatabase(db));
        assertEquals(12, db.getVersion());
        assertEquals(0, foreignKeys(db));
        new ForeignKeyMigration(2, 3, 9).migrate(new FrameworkSQLiteDatabase(db));
        assertEquals(18, db.getVersion());
        assertEquals(1, foreignKeys(db));
    }

    @Test
    public void foreignKeysBackOnAndTransactionEndedWhenTheStepFails() throws Exception {
        File file = File.createTempFile("migration", ".db");
        // The empty temp file is deleted so that openOrCreateDatabase writes a new database there;
        // it is then reopened read-only, so the step's write fails.
        file.delete();
        SQLiteDatabase.openOrCreateDatabase(file, null).close();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertThrows(SQLiteReadOnlyDatabaseException.class, () -> new ForeignKeyMigration(1, 2, 1).migrate(new FrameworkSQLiteDatabase(db)));
        assertEquals(1, foreignKeys(db));
        assertFalse(db.inTransaction());
        assertEquals(0, db.getVersion());
        file.delete();
    }
}
