/*
 * Holds a dialog's raw modifier list and four boolean dialog settings, all fixed at construction
 * and read back through getters.
 */
package expo.modules.ui;

import java.util.List;

/** Stand-in for @expo/ui's BasicAlertDialog props record. */
public final class BasicAlertDialogProps {
    private final List modifiers;
    private final Properties properties;

    public BasicAlertDialogProps(List modifiers, Properties properties) {
        this.modifiers = modifiers;
        this.properties = properties;
    }

    public List getModifiers() {
        return modifiers;
    }

    public Properties getProperties() {
        return properties;
    }

    /** The dialog's properties record. */
    public static final class Properties {
        private final boolean dismissOnBackPress;
        private final boolean dismissOnClickOutside;
        private final boolean usePlatformDefaultWidth;
        private final boolean decorFitsSystemWindows;

        public Properties(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows) {
            this.dismissOnBackPress = dismissOnBackPress;
            this.dismissOnClickOutside = dismissOnClickOutside;
            this.usePlatformDefaultWidth = usePlatformDefaultWidth;
            this.decorFitsSystemWindows = decorFitsSystemWindows;
        }

        public boolean getDismissOnBackPress() {
            return dismissOnBackPress;
        }

        public boolean getDismissOnClickOutside() {
            return dismissOnClickOutside;
        }

        public boolean getUsePlatformDefaultWidth() {
            return usePlatformDefaultWidth;
        }

        public boolean getDecorFitsSystemWindows() {
            return decorFitsSystemWindows;
        }
    }
}
