/*
 * Wires the account-switching screen: it exposes the constructor's view, reads the saved account
 * list, builds a SwitchAccountAdapter around that list and binds SwitchAccountModel to its
 * contract. The adapter receives whatever list provideLoginInfoList returns.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.ui.user.adapter.SwitchAccountAdapter;
import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;
import com.pelvano.wangpay.ui.user.model.SwitchAccountModel;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.utils.DataHelper;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class SwitvhAccountModule {
    SwitchAccountContract.View mView;

    public SwitvhAccountModule(SwitchAccountContract.View view){
        mView=view;

    }
    @ActivityScope
    @Provides
    SwitchAccountContract.View provideView(){
        return mView;
    }


    @ActivityScope
    @Provides
    List<LoginInfo> provideLoginInfoList(){
        // Reads the object stored under "accountList" through the view's current context, so the
        // view must be able to return a context when this runs.
        List<LoginInfo> loginInfos = (List<LoginInfo>) DataHelper.getObjectData(mView.getCurrentContext(),"accountList");
        // With nothing stored, an empty list is returned, so the adapter and the null checks
        // downstream never receive null.
        if (loginInfos==null) loginInfos = new ArrayList<>();
        return loginInfos;
    }

    @ActivityScope
    @Provides
    SwitchAccountAdapter provideCommSwitchAccountAdapter(List<LoginInfo> list){
        return new SwitchAccountAdapter(list);
    }


    @ActivityScope
    @Provides
    SwitchAccountContract.Model provideModel(SwitchAccountModel model){
        return model;
    }




}
