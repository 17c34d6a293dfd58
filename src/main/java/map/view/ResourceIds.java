/*
 * Keeps a fixed table of attribute resource ids in one static array; code that reads it by
 * position depends on the entries keeping this order.
 */
package map.view;

/**
 * Attribute resource ids, in styleable order.
 */
public abstract class ResourceIds {
    public static final int[] ids = {
            2130968629, 2130968652,
            2130968722,
            2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130969168,
            2130969169, 2130969170, 2130969171, 2130969267, 2130969290, 2130969291, 2130969768,
            2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775,
            2130969781, 2130969819
    };
}
