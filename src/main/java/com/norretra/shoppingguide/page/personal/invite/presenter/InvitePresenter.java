/*
 * Loads the invite poster data off the main thread and hands either the result or the error to the
 * attached view.
 */
package com.norretra.shoppingguide.page.personal.invite.presenter;

import android.content.Context;

import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.norretra.shoppingguide.network.ApiClient;
import com.norretra.shoppingguide.page.personal.invite.contract.InviteContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InvitePresenter extends BasePresenter<InviteContract.InviteView> {

    public void loadInvitePoster(Context context) {
        // ApiClient.get runs on an io thread and the callbacks run on the main thread. In RxJava
        // 2, a null result from the callable reaches showError as an exception.
        addDisposable(Observable.fromCallable(() -> ApiClient.get(context, ApiClient.INVITE_POSTER, InvitePosterEntity.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> getView().showInvitePoster(data), throwable -> getView().showError(throwable)));
    }
}
