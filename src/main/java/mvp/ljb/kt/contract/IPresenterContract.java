/*
 * Marker type that bounds the presenter type of the base screens.
 */
package mvp.ljb.kt.contract;

public interface IPresenterContract {
}
