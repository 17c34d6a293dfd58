package app.mapping;

/**
 * Transformer interface used to transform input data into output data.
 */
public interface Transformer<T> {
  /**
   * Both the input and the returned value are of type T, so a transform can be chained with
   * another transform.
   */
  T transform(T arg);
}
