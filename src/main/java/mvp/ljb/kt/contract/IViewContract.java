package mvp.ljb.kt.contract;

import com.example.baselib.state.YsStateView;

import io.reactivex.ObservableTransformer;

/**
 * What every view offers its presenter: the page state view and a stream binder that ends with the view.
 */
public interface IViewContract {

    YsStateView getStateView();

    <T> ObservableTransformer<T, T> bindToLife();
}
