/*
 * Builds the add-cashier screen's bindings from one View: the view, its upload listener and
 * context, an empty store list, the selectable worker types and the model. The constructor reads
 * the stored "userInfo" object once through DataHelper, and provideWorkerType later relies on it.
 * All bindings are @ActivityScope, so each is created once per component instance.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;
import com.pelvano.wangpay.ui.cashier.model.AddCashierModel;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.DataHelper;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class AddCashierModule
{
    AddCashierContract.View mView;

    private UserInfo mUserInfo;

    public AddCashierModule(AddCashierContract.View view)
    {
        mView = view;
        // If this cast yields null, provideWorkerType throws a NullPointerException when it calls
        // getWorkerType.
        mUserInfo = (UserInfo) DataHelper.getDeviceData(mView.getCurrentContext(), "userInfo");
    }

    @ActivityScope
    @Provides
    AddCashierContract.View provideView()
    {
        return mView;
    }

    @ActivityScope
    @Provides
    UploadListener provideListener()
    {
        return mView.getUploadListener();
    }

    @ActivityScope
    @Provides
    Context provideContext()
    {
        return mView.getCurrentContext();
    }

    @ActivityScope
    @Provides
    List<ShopStore> provideShopStore()
    {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<Integer> provideWorkerType()
    {
        List<Integer> list = new ArrayList<>();
        list.add(Worker.CASHIER);
        list.add(Worker.SALER);
        // A shop owner gets only cashier and saler; any other worker type also gets CFO and shop
        // owner, so for a CFO the list has four entries.
        if (mUserInfo.getWorkerType() != Worker.SHOPOWNER) {
            list.add(Worker.CFO);
            list.add(Worker.SHOPOWNER);
            return list;
        }
        return list;
    }

    @ActivityScope
    @Provides
    boolean provideFlag()
    {
        return true;
    }

    @ActivityScope
    @Provides
    AddCashierContract.Model provideModel(AddCashierModel model)
    {
        return model;
    }
}
