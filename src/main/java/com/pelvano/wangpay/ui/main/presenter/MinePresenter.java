/*
 * Forwards account, pay-info, logo, amount-account, shop-list and dynamic-function requests to the
 * model and passes each result to the view, registering every Disposable with addDispose. When the
 * pay-info request fails, it falls back to a device cache keyed by the user id. The shop list is
 * paged by calling getShopList again after each page, collecting stores in mShopStoreList until a
 * request fails; the collected list and the error then go to the view. clearDate resets that
 * paging state and is needed before a fresh load.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.bean.AccountInfo;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.main.contract.MineContract;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.DataHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View>
        implements MineContract.Presenter {
    /**
     * Next page to request; starts at 1 and is reset only by clearDate.
     */
    int page = 1;
    /**
     * Stores gathered across pages; getShopList itself never empties it.
     */
    List<ShopStore> mShopStoreList = new ArrayList<>();

    @Inject
    public MinePresenter(MineContract.View rootView, MineContract.Model model) {
        super(rootView, model);

    }

    @Override
    public void getAccountInfo() {
        mModel.accountInfo().subscribe(new RxSubscriber<AccountInfo>(mContext, false) {
            @Override
            protected void _onNext(AccountInfo accountInfo) {
                mRootView.onReturnAccountInfo(accountInfo);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable disposable) {
                addDispose(disposable);
            }
        });
    }

    @Override
    public void applyOpenPayInfo() {
        mModel.applyOpenPayInfo().subscribe(new RxSubscriber<OperatorInfo>(mContext, false) {
            @Override
            protected void _onNext(OperatorInfo info) {
                mRootView.getPayInfo(info);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                // fall back to the pay info cached for the current user
                Object obj = DataHelper.getDeviceData(mContext, BaseApplication.getUserId_2() + "");
                // The cache key is the user id turned into a string; a stored object that is not
                // an OperatorInfo makes the cast throw ClassCastException, and an empty entry
                // tells the view no pay info has been entered.
                if (obj == null) {
                    mRootView.notInputPayInfo();
                } else {
                    mRootView.getPayInfo((OperatorInfo) obj);
                }
            }

            @Override
            protected void _onSubscribe(Disposable disposable) {
                addDispose(disposable);
            }
        });
    }

    @Override
    public void updateLogo(String key) {
        // The only call in this class that passes true as the subscriber's second argument;
        // success calls onUpdate without using the emitted value.
        mModel.updateLogo(key).subscribe(new RxSubscriber<Object>(mContext, true) {
            @Override
            protected void _onNext(Object o) {
                mRootView.onUpdate();
            }

            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable disposable) {
                addDispose(disposable);
            }
        });
    }


    @Override
    public void amountAccount(int supplierId) {
        // The supplier id goes to the model unchanged; the view gets either the AmountAccount or
        // an error tip.
        mModel.amountAccount(supplierId).subscribe(new RxSubscriber<AmountAccount>(mContext, false) {
            @Override
            protected void _onNext(AmountAccount amountAccount) {
                mRootView.onReturnAmountAccount(amountAccount);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable disposable) {
                addDispose(disposable);
            }
        });
    }

    @Override
    public void getShopList() {
        mModel.getShopStoreList(page)
                .subscribe(new RxSubscriber<List<ShopStore>>(mContext, false) {

                    @Override
                    protected void _onNext(List<ShopStore> data) {
                        // The counter advances before the recursive call, so that call fetches the
                        // following page; an empty page still advances it.
                        page += 1;
                        mShopStoreList.addAll(data);
                        // keep loading the next page until the request fails
                        getShopList();
                    }


                    @Override
                    protected void _onError(BaseCommonException e) {
                        // The list reaches the view only if at least one store arrived, but the
                        // error tip is shown every time, since a failure is what ends every load;
                        // for example, pages of 4 stores and then a failure give the view 4 stores
                        // followed by the tip.
                        if (mShopStoreList.size() > 0) {
                            mRootView.onReturnShopList(mShopStoreList);
                        }
                        mRootView.showErrorTip(e.getCode(), e.getMessage());

                    }

                    @Override
                    protected void _onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                });
    }

    @Override
    public void getDynamicFunction() {
        mModel.getDynamicFunction().subscribe(new RxSubscriber<List<DynamicFunction>>(mContext, false) {
            @Override
            protected void _onNext(List<DynamicFunction> dynamicFunctions) {
                mRootView.onReturnDynamicFunctionList(dynamicFunctions);
            }

            @Override
            protected void _onSubscribe(Disposable disposable) {
                addDispose(disposable);
            }

            // With errors dropped, a failed request gives the view no callback.
            @Override
            protected void _onError(BaseCommonException e) {

            }
        });
    }

    /**
     * Resets paging to page 1 and swaps in a new list instead of clearing the old one, so a list
     * already handed to onReturnShopList stays unchanged; without this call, getShopList resumes
     * at the old page and appends to the old stores.
     */
    public void clearDate() {
        page = 1;
        mShopStoreList = new ArrayList<>();
    }


}
