/*
 * Drives the main screen by forwarding each request to the model, subscribing with an RxSubscriber
 * and handing the result to the view, with every subscription's Disposable passed to addDispose.
 * Pay checks, pay info, pay channel and user info send failures to the view through showErrorTip.
 * The upgrade check, channel-id update, card colour load and shop-store load end silently on
 * error, and the popup-ad load only prints the stack trace. Card colours become a map saved in
 * preferences. Shop stores are paged into ShopStoreDb and, when paging ends with error code -1,
 * into the application's common data, with pageNo and mShopStoreList carrying state between the
 * recursive page requests.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.app.abby.xbanner.Ads;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.CardColor;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.db.ShopStoreDb;
import com.pelvano.wangpay.ui.main.contract.MainContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View>
        implements MainContract.Presenter {
    /**
     * Stores gathered over every page of the current shop-store load; emptied when page 1 arrives
     * and written to the application's common data when loading ends with code -1.
     */
    List<ShopStore> mShopStoreList = new ArrayList<>();
    /**
     * Next page that getShopStoreList will request; each successful page adds one, and only page 1
     * wipes the local store table and the list first.
     */
    int pageNo = 1;

    @Inject
    public MainPresenter(MainContract.View rootView, MainContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void checkShopPay() {
        // A successful check calls onPay without using the emitted value; a failure shows the
        // error code and message instead.
        mModel.checkShopPay().subscribe(new RxSubscriber<Object>(mContext, false) {
            @Override
            protected void _onNext(Object o) {
                mRootView.onPay();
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
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable disposable) {
                addDispose(disposable);
            }
        });
    }

    @Override
    public void getPayChannel() {
        mModel.getPayChannel().subscribe(new RxSubscriber<PayChannel>(mContext, false) {
            @Override
            protected void _onNext(PayChannel payChannel) {
                mRootView.onReturnPayChannel(payChannel);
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
    public void getUserInfo() {
        mModel.getMineUserInfo().subscribe(new RxSubscriber<UserInfo>(mContext, false) {
            @Override
            protected void _onNext(UserInfo info) {
                mRootView.onReturnUserInfo(info);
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
    public void upGradeApp(int versionCode) {
        // With errors dropped, a failed check gives the view no upgrade callback at all.
        mModel.upGradeApp(versionCode).subscribe(new RxSubscriber<UpgradeInfo>(mContext, false) {
            @Override
            protected void _onNext(UpgradeInfo upgradeInfo) {
                mRootView.onNeedUpgrade(upgradeInfo);
            }

            @Override
            protected void _onSubscribe(Disposable disposable) {
                addDispose(disposable);
            }

            @Override
            protected void _onError(BaseCommonException e) {

            }
        });
    }

    @Override
    public void updateChannelId() {
        // Sends the channel id read from shared preferences and the int stored under usePl; the
        // reply and any error are both ignored, so the view is never told the outcome.
        mModel.updateChannelId(DataHelper.getStringSF(mContext, "channelId"), PreferenceUtil.readIntValue(mContext, "usePl")).subscribe(new RxSubscriber<Object>(mContext, false) {

            @Override
            protected void _onSubscribe(Disposable disposable) {
                addDispose(disposable);
            }

            @Override
            protected void _onError(BaseCommonException e) {

            }

            @Override
            protected void _onNext(Object o) {

            }
        });
    }


    @Override
    public void getCardColorList() {

        // Each CardColor becomes a VipCardConfig keyed by its shop member card colour id; if two
        // colours share an id, the later one in the list replaces the earlier one in the HashMap.
        mModel.getCardColor()
                .map(cardColors -> {
                    Map<Long, VipCardConfig> map = new HashMap<>();
                    for (CardColor cardColor : cardColors) {
                        map.put(cardColor.getShopMemberCardColorId(), new VipCardConfig(cardColor));
                    }
                    return map;
                })
                .subscribe(new RxSubscriber<Map<Long, VipCardConfig>>(mContext, false) {
                    @Override
                    protected void _onNext(Map<Long, VipCardConfig> map) {
                        // The whole map is saved under extra_card_color; on error saveObject is
                        // never called, so whatever was stored there before is not touched by this
                        // call.
                        PreferenceUtil.saveObject(mContext, "extra_card_color", map);
                    }

                    @Override
                    protected void _onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {

                    }
                });

    }

    @Override


    public void getShopStoreList() {
        // Example: pageNo at 1 and pages of 3 and 2 stores means page 1 wipes ShopStoreDb and the
        // list and saves 3, page 2 saves 2 more, and when page 3 fails with code -1 all 5 are
        // cached.
        mModel.getShopStoreList(pageNo)
                .subscribe(new RxSubscriber<List<ShopStore>>(mContext, false) {

                    @Override
                    protected void _onNext(List<ShopStore> data) {
                        if (pageNo == 1) {
                            // Clearing happens only on page 1, so a load started at a later page
                            // appends to the rows and list left by an earlier load.
                            ShopStoreDb.getInstance().deleteAll();
                            mShopStoreList.clear();
                        }
                        for (ShopStore store : data) {
                            ShopStoreDb.getInstance().saveShopStore(store);
                        }
                        mShopStoreList.addAll(data);
                        // An empty page still advances pageNo and triggers the next request.
                        pageNo += 1;
                        // keep loading the next page until the request fails
                        getShopStoreList();
                    }


                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Only code -1 caches the list; any other failure code leaves
                        // cache_shop_list as it was, while ShopStoreDb still holds every page
                        // saved so far.
                        if (e.getCode() == -1) {
                            WangApplication.getApp().saveCommonData("cache_shop_list", mShopStoreList);
                        }
                    }

                    @Override
                    protected void _onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                });
    }

    @Override
    public void firstScreenPopupAdList() {
        mModel.firstScreenPopupAdList().subscribe(new RxSubscriber<List<Ads>>(mContext, false) {
            @Override
            protected void _onNext(List<Ads> ads) {
                mRootView.onReturnAdsList(ads);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                // The failure is only printed; the view gets no error tip.
                e.printStackTrace();
            }

            @Override
            protected void _onSubscribe(Disposable disposable) {
                addDispose(disposable);
            }
        });
    }

    /**
     * Lets the caller restart paging: setting 1 before getShopStoreList makes the next load
     * replace the stored shops instead of appending to them.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
