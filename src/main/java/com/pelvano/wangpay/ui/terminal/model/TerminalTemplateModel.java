/*
 * Wraps the template and package endpoints of TerminalApiService as Observables. They page through
 * templates in a package and through packages, list business types, create, edit and delete
 * templates and packages, and reassign a terminal's template. Every method follows the same chain:
 * a fresh service lookup for HostType.SERVER_RELEASE, one endpoint call, then
 * RxSchedulers.io_main() and RxHelper.handleResult(). Only createOrModifyPackage branches, and it
 * picks the create or the modify endpoint from its id.
 */
package com.pelvano.wangpay.ui.terminal.model;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.TerminalApiService;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class TerminalTemplateModel extends BaseModel implements TerminalTemplateContract.Model {

    @Inject
    public TerminalTemplateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * packageId and page go to posPackageTemplateList as given, even a null packageId, because the
     * model does no checking of its own.
     */
    @Override
    public Observable<List<TerminalTemplateBean>> getTemplateList(Long packageId, int page) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .posPackageTemplateList(packageId, page)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<TemplatePackageBean>> getPosPackageList(Long id, int page) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .getPosPackageList(id, page)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * This is the only request here without arguments, so the business-type list is fetched whole
     * rather than by page.
     */
    @Override
    public Observable<List<TemplateBusinessTypeBean>> getPosPackageBusinessType() {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .getPosPackageBusinessType()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * Creating a template yields a TerminalTemplateBean, while modifyPosPackageTemplate below
     * yields only a Boolean, so only creation hands a template object back to the caller.
     */
    @Override
    public Observable<TerminalTemplateBean> createPosPackageTemplate(String title, String remark, String image) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .createPosPackageTemplate(title, remark, image)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> modifyPosPackageTemplate(Long id, String title, String remark, String image) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .modifyPosPackageTemplate(id, title, remark, image)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * A null id means a new package and any other id means an edit of that package. The remaining
     * fields go to either endpoint unchanged and in the same order.
     */
    @Override
    public Observable<Boolean> createOrModifyPackage(Long id, Long templateId, String title, String remark, Double price,
                                                     Integer price_type, Integer businessType, Integer totalNumber) {
        //新增
        if (id == null) {
            // For id == null the call is createPosPackage(templateId, title, remark, price,
            // price_type, businessType, totalNumber). For a non-null id such as 5 it falls through
            // to modifyPosPackage(5, templateId, ...), so the choice rests on null alone and an id
            // of 0 also counts as an edit.
            return mRepositoryManager
                    .getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                    .createPosPackage(templateId, title, remark, price, price_type, businessType, totalNumber)
                    .compose(RxSchedulers.io_main())
                    .compose(RxHelper.handleResult());
        }
        //修改
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .modifyPosPackage(id, templateId, title, remark, price, price_type, businessType, totalNumber)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * deletePosPackage and deleteTemplate have the same shape and both yield a Boolean; they
     * differ only in which endpoint receives the id.
     */
    @Override
    public Observable<Boolean> deletePosPackage(Long id) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .deletePosPackage(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> deleteTemplate(Long id) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .deleteTemplate(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * mid, sn, packageId and businessId are passed through unchecked and in that order. The result
     * is typed as Object, so callers get no typed payload, only completion or an error.
     */
    @Override
    public Observable<Object> modifyTerminalTemplate(Long mid, String sn, Long packageId, Long businessId) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .modifyTerminalTemplate(mid, sn, packageId, businessId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
