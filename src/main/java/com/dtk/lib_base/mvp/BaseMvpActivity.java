/*
 * Base activity that wires a layout, view binding and a presenter together in onCreate, then tears
 * them down in the reverse order in onDestroy. Subclasses supply the layout id, the presenter and
 * the view setup. The presenter is attached before initView runs, so initView may use
 * getPresenter. Disposables added here go into the activity's own set, kept apart from the
 * presenter's set, and are cleared on destroy.
 */
package com.dtk.lib_base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dtk.lib_base.log.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected Context context;
    private P presenter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The content view must be set before ButterKnife.bind, because binding looks up the bound
        // views in that content.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = createPresenter();
        presenter.attachView(this);
        initView();
    }

    public P getPresenter() {
        return presenter;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void showError(Throwable throwable) {
        LogUtil.print(getClass().getSimpleName() + " error: " + throwable);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        presenter.detachView();
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
