/*
 * Makes one new message from the default instance at construction and hands back that same object.
 */
package unnamed;

/**
 * Builds a message of the default instance's type.
 */
public class MessageBuilder {
    public final GeneratedMessageLite defaultInstance;
    public final GeneratedMessageLite instance;

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    /**
     * No copy is made, so every call returns the same instance.
     */
    public GeneratedMessageLite buildPartial() {
        return this.instance;
    }
}
