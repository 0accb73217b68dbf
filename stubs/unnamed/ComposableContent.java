package unnamed;

/** Stand-in for a Compose content lambda, as expo-ui and the composables here pass it on. */
public interface ComposableContent {
}
