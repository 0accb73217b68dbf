package unnamed;

/**
 * One migration step. The first commit holds no schema, so the step records its id as the
 * database version.
 */
public final class MigrationAction {
    public final int id;

    public MigrationAction(int id) {
        this.id = id;
    }

    public final void invoke(ap8 db) {
        ((th3) db).x.setVersion(this.id);
    }
}
