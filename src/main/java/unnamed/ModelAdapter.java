package unnamed;

/**
 * Marks the adapters of this package, which hand a model's reading and writing to the model itself.
 */
public interface ModelAdapter {}
