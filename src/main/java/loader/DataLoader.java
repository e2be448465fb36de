package loader;

/**
 * What LoaderFactory.createDecoder returns: a ContextLoader or a DefaultLoader.
 */
public interface DataLoader {
}
