/*
 * View contract for the invite screen: the view receives the loaded poster data.
 */
package com.norretra.shoppingguide.page.personal.invite.contract;

import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_base.mvp.BaseView;

public interface InviteContract {
    interface InviteView extends BaseView {
        void showInvitePoster(InvitePosterEntity data);
    }
}
