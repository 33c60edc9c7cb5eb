/*
 * Implements EmptyContractAlt.Presenter through BasePresenter alone; the class body is empty.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;

public class EmptyContractPresenterAlt extends BasePresenter<EmptyContractAlt.View>
        implements EmptyContractAlt.Presenter {

}
