/*
 * Presenter for the message view; onMessageReceived does nothing with the message ID.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;

public class MessagePresenter2 extends BasePresenter<MessageContract.IMessageView> implements
        MessageContract.IMessagePresenter {

    @Override
    public void onMessageReceived(String messageId) {

    }

}
