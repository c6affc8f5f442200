/*
 * Drives a terminal screen that lists package templates and their packages, loads business types,
 * and creates, modifies or deletes templates and packages. Each public method forwards to the
 * contract Model and subscribes with an RxSubscriber whose callbacks update injected adapters,
 * call View methods or show toasts. The two list loaders keep separate page counters. The public
 * entry points reset a counter to 1, and a private loader then fetches page after page, recursing
 * from its own success callback until the model emits an error. Every subscription is passed to
 * addDispose when it starts.
 */
package com.pelvano.wangpay.ui.terminal.presenter;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.ui.terminal.adapter.TemplateBusinessTypeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalChargeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.RecyclerViewUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TerminalTemplatePresenter extends BasePresenter<TerminalTemplateContract.Model, TerminalTemplateContract.View> implements TerminalTemplateContract.Presenter {
    /**
     * Next page to request for the template list; getTemplateList resets it to 1 and getTemplate
     * advances it after each successful page.
     */
    private int pageNo = 1;
    /**
     * Next page for the package list, kept apart from pageNo so both lists can page independently;
     * getPosPackageList resets it and getTemplatePackage advances it.
     */
    private int pageNoPackage = 1;
    /**
     * Field dependencies are assigned after construction by
     * TerminalTemplatePresenter_MembersInjector, so they are still null inside the constructor.
     * They have default access so those setters in the same package can reach them.
     */
    @Inject
    TerminalTemplateAdapter mTerminalTemplateAdapter;
    @Inject
    TerminalChargeAdapter terminalChargeAdapter;
    @Inject
    TemplateBusinessTypeAdapter businessTypeAdapter;
    /**
     * Filled in place by getPosPackageBusinessType; the reference is never reassigned here, so
     * anything holding the same injected list sees the refreshed contents.
     */
    @Inject
    List<TemplateBusinessTypeBean> templateBusinessTypeList;

    @Inject
    public TerminalTemplatePresenter(TerminalTemplateContract.View rootView
            , TerminalTemplateContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getTemplateList(Long posTerminalId) {
        // Resetting first means a new load always starts at page 1, which is also the only page
        // where a -1 error empties the adapter.
        pageNo = 1;
        getTemplate(posTerminalId);
    }

    @Override
    public void getPosPackageList(Long posPackageTemplateId) {
        // Same reset for the package list; an error with code -1 while still on page 1 empties
        // terminalChargeAdapter.
        pageNoPackage = 1;
        getTemplatePackage(posPackageTemplateId);
    }

    @Override
    public void getPosPackageBusinessType() {
        mModel.getPosPackageBusinessType()
                .subscribe(new RxSubscriber<List<TemplateBusinessTypeBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<TemplateBusinessTypeBean> bean) {
                        // Both null checks skip the update rather than fail when injection did not
                        // supply the list or adapter; the adapter is notified only after the list
                        // holds its new contents.
                        if (null != templateBusinessTypeList) {
                            // Clearing before addAll replaces the contents rather than appending,
                            // so repeated calls do not duplicate business types.
                            templateBusinessTypeList.clear();
                            templateBusinessTypeList.addAll(bean);
                            if (null != businessTypeAdapter) {
                                businessTypeAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Failures here only show a toast; the View is not told, and the business
                        // type list keeps its previous contents.
                        ToastUitl.showToastWithImg(e.getMessage(), R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        TerminalTemplatePresenter.this.addDispose(d);
                    }
                });
    }

    @Override
    public void createPosPackageTemplate(String templateName, String remark, String businessType) {
        mModel.createPosPackageTemplate(templateName, remark, businessType)
                .subscribe(new RxSubscriber<TerminalTemplateBean>(mContext, true) {
                    @Override
                    protected void _onNext(TerminalTemplateBean bean) {
                        // The View receives the id of the newly created template, read from the
                        // response bean.
                        mRootView.returnCreateTemplate(bean.getPosPackageTemplateId());
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        TerminalTemplatePresenter.this.addDispose(d);
                    }
                });
    }

    @Override
    public void modifyPosPackageTemplate(Long posPackageTemplateId, String templateName, String remark, String businessType) {
        mModel.modifyPosPackageTemplate(posPackageTemplateId, templateName, remark, businessType)
                .subscribe(new RxSubscriber<Boolean>(mContext, true) {
                    @Override
                    protected void _onNext(Boolean isSuccess) {
                        // Reuses returnCreateTemplate with 0 in place of a template id, so after a
                        // modify the View receives 0; any emitted Boolean, true or false, leads
                        // here.
                        mRootView.returnCreateTemplate(0l);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        TerminalTemplatePresenter.this.addDispose(d);
                    }
                });
    }

    @Override
    public void createOrModifyPackage(Long posPackageId, Long posPackageTemplateId, String posPackageName, String
            posPackageRemark, Double posPackagePrice, Integer posPackageNum, Integer posPackageValidity, Integer
            posPackageOperator) {
        mModel.createOrModifyPackage(posPackageId, posPackageTemplateId, posPackageName, posPackageRemark, posPackagePrice, posPackageNum, posPackageValidity, posPackageOperator)
                .subscribe(new RxSubscriber<Boolean>(mContext, true) {
                    @Override
                    protected void _onNext(Boolean isSuccess) {
                        // Both create and modify of a package report success through
                        // returnCreateTemplate with 0, the same way as modifyPosPackageTemplate.
                        mRootView.returnCreateTemplate(0l);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        TerminalTemplatePresenter.this.addDispose(d);
                    }
                });
    }

    @Override
    public void deletePosPackage(Long posPackageId) {
        mModel.deletePosPackage(posPackageId)
                .subscribe(new RxSubscriber<Boolean>(mContext, true) {
                    @Override
                    protected void _onNext(Boolean isSuccess) {
                        // Package deletion and template deletion share returnDeletePackageSuccess,
                        // so the View cannot tell from the callback which one finished.
                        mRootView.returnDeletePackageSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        ToastUitl.showToastWithImg(e.getMessage(), R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        TerminalTemplatePresenter.this.addDispose(d);
                    }
                });
    }

    @Override
    public void deleteTemplate(Long posPackageTemplateId) {
        mModel.deleteTemplate(posPackageTemplateId)
                .subscribe(new RxSubscriber<Boolean>(mContext, true) {
                    @Override
                    protected void _onNext(Boolean isSuccess) {
                        mRootView.returnDeletePackageSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        ToastUitl.showToastWithImg(e.getMessage(), R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        TerminalTemplatePresenter.this.addDispose(d);
                    }
                });
    }

    @Override
    public void modifyTerminalTemplate(Long posTerminalId, String posTerminalSnNo, Long posTerminalVersionId, Long posPackageTemplateId) {
        mModel.modifyTerminalTemplate(posTerminalId, posTerminalSnNo, posTerminalVersionId, posPackageTemplateId)
                .subscribe(new RxSubscriber<Object>(mContext, true) {
                    @Override
                    protected void _onNext(Object isSuccess) {
                        // Success is shown only as a toast; no View callback runs, so nothing on
                        // the screen is reloaded from here.
                        ToastUitl.showToastWithImg("修改成功", com.pelvano.wangpay.R.drawable.icon_deal_success);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        ToastUitl.showToastWithImg(e.getMessage(), R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        TerminalTemplatePresenter.this.addDispose(d);
                    }
                });
    }

    /**
     * 获取模板列表
     */
    private void getTemplate(final Long posTerminalId) {
        // Loads the template list one page at a time by chaining: each successful page triggers
        // the next request with the same terminal id, and the chain ends only when the model emits
        // an error.
        mModel.getTemplateList(posTerminalId, pageNo)
                .subscribe(new RxSubscriber<List<TerminalTemplateBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<TerminalTemplateBean> bean) {
                        // Passes pageNo before it is incremented, so updateData gets the number of
                        // the page just received.
                        RecyclerViewUtils.updateData(mTerminalTemplateAdapter, pageNo, bean);
                        ++pageNo;
                        // Recursing from the success callback keeps pages in order. For example,
                        // pages 1 and 2 succeed and pageNo reaches 3; if the request for page 3
                        // errors, the chain stops there.
                        getTemplate(posTerminalId);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Refresh is stopped on every error, because an error is what ends the
                        // page chain.
                        mRootView.stopRefresh();
                        // Only code -1 reaches returnTemplateList; any other code just stops the
                        // refresh and leaves the adapter as it was. Traced: a -1 on page 1 empties
                        // the adapter and then calls returnTemplateList, while a -1 on page 3
                        // keeps pages 1 and 2 and still calls it.
                        if (e.getCode() == -1) {
                            if (pageNo == 1) {
                                mTerminalTemplateAdapter.replaceData(new ArrayList<>());
                            }
                            mRootView.returnTemplateList();
                        }
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        TerminalTemplatePresenter.this.addDispose(d);
                    }
                });
    }

    /**
     * 获取套餐列表
     */
    private void getTemplatePackage(final Long posPackageTemplateId) {
        // Same page chain as getTemplate, applied to the packages of one template and driven by
        // pageNoPackage.
        mModel.getPosPackageList(posPackageTemplateId, pageNoPackage)
                .subscribe(new RxSubscriber<List<TemplatePackageBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<TemplatePackageBean> bean) {
                        // Passes pageNoPackage before the increment, which is the number of the
                        // page just loaded.
                        RecyclerViewUtils.updateData(terminalChargeAdapter, pageNoPackage, bean);
                        ++pageNoPackage;
                        getTemplatePackage(posPackageTemplateId);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.stopRefresh();
                        // Unlike getTemplate, no View callback follows. A -1 on page 1 empties
                        // terminalChargeAdapter, and any other error leaves it untouched.
                        if (e.getCode() == -1 && pageNoPackage == 1) {
                            terminalChargeAdapter.replaceData(new ArrayList<>());
                        }
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        TerminalTemplatePresenter.this.addDispose(d);
                    }
                });
    }
}
