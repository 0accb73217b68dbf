package unnamed;

public interface al6 {
}
