/*
 * Runs one numbered migration step on the database: the step picks an action id and whether
 * foreign key checks are switched off, then the action runs inside a transaction that commits only
 * if it returns normally.
 */
package unnamed;

public final class ForeignKeyMigration extends Migration {
  public final int step;

  public ForeignKeyMigration(int startVersion, int endVersion, int step) {
    super(startVersion, endVersion);
    this.step = step;
  }

  @Override
  public final void migrate(SupportSQLiteDatabase db) {
    int selectedStep = this.step;
    boolean prependForeignKeysOff;
    // Only steps 0 and 2 leave foreign keys on; every other value, including negative steps and
    // steps above 7, turns them off.
    switch(selectedStep) {
      case 0:
        prependForeignKeysOff = false;
        break;
      case 1:
        prependForeignKeysOff = true;
        break;
      case 2:
        prependForeignKeysOff = false;
        break;
      case 3:
        prependForeignKeysOff = true;
        break;
      case 4:
        prependForeignKeysOff = true;
        break;
      case 5:
        prependForeignKeysOff = true;
        break;
      case 6:
        prependForeignKeysOff = true;
        break;
      case 7:
        prependForeignKeysOff = true;
        break;
      default:
        prependForeignKeysOff = true;
    }

    byte actionId;
    // Steps 0 through 7 map to the step plus 10, so step 3 gives 13; any other step, such as 9 or
    // -1, gives 18.
    switch(selectedStep) {
      case 0:
        actionId = 10;
        break;
      case 1:
        actionId = 11;
        break;
      case 2:
        actionId = 12;
        break;
      case 3:
        actionId = 13;
        break;
      case 4:
        actionId = 14;
        break;
      case 5:
        actionId = 15;
        break;
      case 6:
        actionId = 16;
        break;
      case 7:
        actionId = 17;
        break;
      default:
        actionId = 18;
    }

    MigrationAction sql = new MigrationAction(actionId);

    // Some steps run their transaction with foreign key checks switched off,
    // and switch them back on even if the migration fails.
    try {
      if (prependForeignKeysOff) {
        ((FrameworkSQLiteDatabase) db).delegate.execSQL("PRAGMA foreign_keys=OFF");
      }
      FrameworkSQLiteDatabase database = (FrameworkSQLiteDatabase) db;
      database.beginTransaction();

      try {
        sql.invoke(db);
        // If invoke throws, this is skipped and endTransaction rolls the work back.
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }

    } finally {
      if (prependForeignKeysOff) {
        ((FrameworkSQLiteDatabase) db).delegate.execSQL("PRAGMA foreign_keys=ON");
      }

    }
  }
}
