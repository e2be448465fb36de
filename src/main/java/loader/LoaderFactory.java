/*
 * ResponseAdapter's createDecoder accepts a null registry, as the tests pass one.
 */
package loader;

/**
 * Makes the DataLoader for a registry; implemented by ResponseAdapter.
 */
public interface LoaderFactory {
    DataLoader createDecoder(LoaderRegistry registry);
}
