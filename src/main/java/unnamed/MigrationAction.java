/*
 * A migration step that sets the database version to its id.
 */
package unnamed;

/**
 * One migration step. No schema is held here, so the step records its id as the database version.
 */
public final class MigrationAction {
    public final int id;

    public MigrationAction(int id) {
        this.id = id;
    }

    /**
     * The database must be a FrameworkSQLiteDatabase; any other SupportSQLiteDatabase fails the
     * cast.
     */
    public final void invoke(SupportSQLiteDatabase db) {
        ((FrameworkSQLiteDatabase) db).delegate.setVersion(this.id);
    }
}
