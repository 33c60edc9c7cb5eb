/*
 * Implements EmptyContract.Presenter through BasePresenter alone, adding no members of its own.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;

public class EmptyContractPresenter extends BasePresenter<EmptyContract.View>
    implements EmptyContract.Presenter {

}
