package app.mapping;

import app.items.FriendListItem;

/**
 * Transformer interface used to transform input data into output data.
 */
public interface Transformer {
  /**
   * Both the input and the returned value are FriendListItem, so a transform can be chained with
   * another transform.
   */
  FriendListItem transform(FriendListItem arg);
}
