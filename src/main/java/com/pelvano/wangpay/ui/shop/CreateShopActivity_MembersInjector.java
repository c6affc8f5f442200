/*
 * Dagger members injector for CreateShopActivity. It keeps a provider of SubmitShopInfoPresenter
 * and, on each injection, puts a presenter from it into the activity through the base activity's
 * injector.
 */
package com.pelvano.wangpay.ui.shop;

import com.pelvano.wangpay.ui.shop.presenter.SubmitShopInfoPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

// 依赖注入
public final class CreateShopActivity_MembersInjector implements MembersInjector<CreateShopActivity> {

    /**保存presenter*/
    private final Provider<SubmitShopInfoPresenter> mPresenterProvider;

    public CreateShopActivity_MembersInjector(Provider<SubmitShopInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CreateShopActivity> create(Provider<SubmitShopInfoPresenter> mPresenterProvider) {
        //创建成员注入器
        return new CreateShopActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * get() runs anew for every injection; whether it returns a fresh presenter depends on the
     * provider.
     */
    @Override
    public void injectMembers(CreateShopActivity instance) {
        //调用成员注入器的实现方法
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
