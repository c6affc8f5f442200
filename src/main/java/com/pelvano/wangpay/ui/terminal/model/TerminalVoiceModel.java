/*
 * Exposes one request, binding a POS terminal, as an Observable. It fetches TerminalApiService for
 * HostType.SERVER_RELEASE from the inherited repository manager, calls bindPosTerminal, and
 * composes RxSchedulers.io_main() and then RxHelper.handleResult().
 */
package com.pelvano.wangpay.ui.terminal.model;

import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.TerminalApiService;
import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TerminalVoiceModel extends BaseModel implements TerminalVoiceContract.Model {

    @Inject
    public TerminalVoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Unlike the Long ids in the other models, businessId and terminalId are primitives here, so
     * they can never be null. sn and mid are strings passed through unchecked.
     */
    @Override
    public Observable<Object> bindPosTerminal(int businessId, long terminalId, String sn, String mid) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .bindPosTerminal(businessId, terminalId, sn, mid)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
