/*
 * Empty model base that a presenter's registerModel class can extend.
 */
package mvp.ljb.kt.model;

import mvp.ljb.kt.contract.IModelContract;

public class BaseModel implements IModelContract {
}
