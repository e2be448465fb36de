package loader;

/**
 * The registry a LoaderFactory is asked to make a DataLoader for; it holds nothing itself.
 */
public class LoaderRegistry {
}
