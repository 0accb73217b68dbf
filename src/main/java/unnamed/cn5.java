package unnamed;

/**
 * A migration from one database version to another.
 */
public abstract class cn5 {
    public final int startVersion;
    public final int endVersion;

    public cn5(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(ap8 db);
}
