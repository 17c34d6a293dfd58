/*
 * Holds no state; SwitchingProvider id 2 builds it with no arguments.
 */
package app.di;

public final class CategoriesFragmentFactory {
}
