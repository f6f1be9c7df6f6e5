/*
 * Lets view models look up string resources by id without holding a Context.
 */
package london.secondscreen.viewmodel;

/**
 * The strings a view model shows; MyApplication implements it.
 */
public interface IResources {
    String getString(int resId);
}
