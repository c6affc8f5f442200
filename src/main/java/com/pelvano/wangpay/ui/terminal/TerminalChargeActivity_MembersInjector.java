/*
 * Injects TerminalChargeActivity's dependencies. The presenter goes into the base-class field
 * through BaseActivity_MembersInjector and the adapter into this activity's own field. Each
 * injectMembers call asks both providers for an instance, presenter first, so whether instances
 * are shared depends on the providers' scopes.
 */
package com.pelvano.wangpay.ui.terminal;

import com.pelvano.wangpay.ui.terminal.adapter.TerminalChargeAdapter;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalChargeActivity_MembersInjector implements MembersInjector<TerminalChargeActivity> {
    private final Provider<TerminalTemplatePresenter> mPresenterProvider;

    private final Provider<TerminalChargeAdapter> mTerminalChargeAdapterProvider;

    public TerminalChargeActivity_MembersInjector(
            Provider<TerminalTemplatePresenter> mPresenterProvider,
            Provider<TerminalChargeAdapter> mTerminalChargeAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mTerminalChargeAdapterProvider = mTerminalChargeAdapterProvider;
    }

    public static MembersInjector<TerminalChargeActivity> create(
            Provider<TerminalTemplatePresenter> mPresenterProvider,
            Provider<TerminalChargeAdapter> mTerminalChargeAdapterProvider) {
        return new TerminalChargeActivity_MembersInjector(
                mPresenterProvider, mTerminalChargeAdapterProvider);
    }

    @Override
    public void injectMembers(TerminalChargeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMTerminalChargeAdapter(instance, mTerminalChargeAdapterProvider.get());
    }

    /**
     * Assigns the field directly, which is why mTerminalChargeAdapter must stay non-private on the
     * activity.
     */
    public static void injectMTerminalChargeAdapter(
            TerminalChargeActivity instance, TerminalChargeAdapter mTerminalChargeAdapter) {
        instance.mTerminalChargeAdapter = mTerminalChargeAdapter;
    }
}
