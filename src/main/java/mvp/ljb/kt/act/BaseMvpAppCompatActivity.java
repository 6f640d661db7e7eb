package mvp.ljb.kt.act;

import mvp.ljb.kt.contract.IPresenterContract;

/**
 * Same screen base as BaseMvpActivity (both are AppCompat activities).
 */
public abstract class BaseMvpAppCompatActivity<P extends IPresenterContract> extends BaseMvpActivity<P> {
}
