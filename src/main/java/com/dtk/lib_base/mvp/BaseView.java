/*
 * Callback through which errors reach the view; BaseMvpActivity handles it by logging them.
 */
package com.dtk.lib_base.mvp;

public interface BaseView {
    void showError(Throwable throwable);
}
