/*
 * Pairs a presenter with its view and its model. attachView stores the view and creates the model
 * from registerModel, which needs a no-argument constructor. detachView clears both, so getMvpView
 * and getModel return null before attach and after detach. A null model class leaves the model
 * null.
 */
package mvp.ljb.kt.presenter;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * Holds the view it is attached to and the model made from registerModel().
 */
public abstract class BaseMvpPresenter<V extends IViewContract, M extends IModelContract> implements IPresenterContract {
    private V mvpView;
    private M model;

    public abstract Class<? extends M> registerModel();

    public void attachView(V view) {
        mvpView = view;
        Class<? extends M> modelClass = registerModel();
        if (modelClass != null) {
            try {
                model = modelClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + modelClass, e);
            }
        }
    }

    public void detachView() {
        mvpView = null;
        model = null;
    }

    public V getMvpView() {
        return mvpView;
    }

    public M getModel() {
        return model;
    }
}
