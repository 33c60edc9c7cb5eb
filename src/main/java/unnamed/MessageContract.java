/*
 * Pairs two presenters with their views over the shared base contract. Presenter loads or clears
 * messages and answers through showMessages with a Msg and showFeedBack with a FeedBackRec.
 * IMessagePresenter takes a message id, and its view declares no callbacks of its own.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.bean.FeedBackRec;
import com.norvotec.wuyou91.bean.Msg;

/**
 * Presenter/View serve the message screen; IMessagePresenter/IMessageView only the unused
 * MessagePresenter2.
 */
public interface MessageContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadMessages();

        void clear();
    }

    interface View extends BaseContract.LifecycleView {
        void showMessages(Msg msg);

        void showFeedBack(FeedBackRec feedBackRec);
    }

    interface IMessagePresenter extends BaseContract.Presenter<IMessageView> {
        void onMessageReceived(String messageId);
    }

    interface IMessageView extends BaseContract.LifecycleView {
    }
}
