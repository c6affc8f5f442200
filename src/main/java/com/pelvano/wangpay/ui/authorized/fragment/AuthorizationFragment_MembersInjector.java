/*
 * Dagger members injector for AuthorizationFragment. It holds a presenter Provider, and each
 * injectMembers call takes a presenter from it and stores it in the fragment's inherited presenter
 * field through BaseFragment_MembersInjector.
 */
package com.pelvano.wangpay.ui.authorized.fragment;

import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationFragment_MembersInjector implements MembersInjector<AuthorizationFragment> {
    private final Provider<AuthorizedPresenter> mPresenterProvider;

    public AuthorizationFragment_MembersInjector(Provider<AuthorizedPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(AuthorizationFragment instance) {

        // AuthorizationFragment declares no @Inject fields of its own, so only the base-class
        // presenter is set.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

    public static MembersInjector<AuthorizationFragment> create(Provider<AuthorizedPresenter> mPresenterProvider) {
        return new AuthorizationFragment_MembersInjector(mPresenterProvider);
    }
}
