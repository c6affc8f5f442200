/*
 * Defines model, view and presenter roles for the main screen: user info, first-screen ads, pay
 * opening info, card colours, shop stores, upgrade checks, pay channels and channel id updates.
 * Several presenter calls take fewer arguments than their Model counterparts. The page index for
 * shop stores and the channel id and type for updates have to come from the presenter side.
 */
package com.pelvano.wangpay.ui.main.contract;

import androidx.fragment.app.FragmentManager;

import com.app.abby.xbanner.Ads;
import com.pelvano.wangpay.bean.CardColor;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {

    interface Model extends IModel {
        Observable<UserInfo> getMineUserInfo();

        Observable<List<Ads>> firstScreenPopupAdList();

        Observable<OperatorInfo> applyOpenPayInfo();

        Observable<List<CardColor>> getCardColor();

        Observable<List<ShopStore>> getShopStoreList(int pageIndex);

        Observable<UpgradeInfo> upGradeApp(int type);

        Observable<PayChannel> getPayChannel();

        /**
         * type is a boxed Integer and may be null, while channelId is a plain String.
         */
        Observable<Object> updateChannelId(String channelId ,Integer type);

        Observable<Object> checkShopPay();
    }

    interface View extends IView {
        void onReturnUserInfo(UserInfo info);

        void onReturnAdsList(List<Ads> imgs);

        void getPayInfo(OperatorInfo info);

        void onNeedUpgrade(UpgradeInfo upgrade);

        void onReturnPayChannel(PayChannel payChannel);

        void onPay();

        /**
         * Lets code that holds only this View interface reach its FragmentManager.
         */
        FragmentManager provideFragmentManager();
    }

    interface Presenter extends IPresenter {
        void getUserInfo();

        void firstScreenPopupAdList();

        void applyOpenPayInfo();

        void getCardColorList();

        void getShopStoreList();

        void upGradeApp(int type);

        void getPayChannel();

        void updateChannelId();

        void checkShopPay();
    }
}
