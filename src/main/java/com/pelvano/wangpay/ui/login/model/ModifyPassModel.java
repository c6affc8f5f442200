/*
 * Wraps the change-password request: modifyPass sends the old and new password to
 * ApiService.modifyPass on the SERVER_RELEASE host, composes the io_main and handleResult
 * transformers, and returns the stream without subscribing to it.
 */
package com.pelvano.wangpay.ui.login.model;

import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ModifyPassModel extends BaseModel implements ModifyPassContract.Model {

    @Inject
    public ModifyPassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The value is typed Object, so callers such as ModifyPassPresenter treat any emission as
     * success and read nothing from it.
     */
    @Override
    public Observable<Object> modifyPass(String oldPass, String newPass) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .modifyPass(oldPass, newPass)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
