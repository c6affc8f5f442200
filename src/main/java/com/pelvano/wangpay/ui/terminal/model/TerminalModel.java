/*
 * Wraps three terminal endpoints of TerminalApiService as Observables for the terminal presenter.
 * They fetch a page of terminals, fetch one terminal by id, and update a terminal's template and
 * title. Each method looks up the service for HostType.SERVER_RELEASE through the repository
 * manager inherited from BaseModel, calls one endpoint, and composes RxSchedulers.io_main() and
 * then RxHelper.handleResult(), so callers receive the declared payload type. No state is kept
 * between calls.
 */
package com.pelvano.wangpay.ui.terminal.model;

import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.TerminalApiService;
import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class TerminalModel extends BaseModel implements TerminalContract.Model {

    @Inject
    public TerminalModel(IRepositoryManager repositoryManager) {
        // BaseModel stores the injected repository manager, and every request method below reads
        // it back as mRepositoryManager.
        super(repositoryManager);
    }

    @Override
    public Observable<List<PosTerminal>> getTerminalList(int page) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .posTerminalList(page)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PosTerminal> singleTerminal(Long id) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .singlePosTerminal(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> modifyTerminal(Long id, Long templateId, String title) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .modifyTerminal(id, templateId, title)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
