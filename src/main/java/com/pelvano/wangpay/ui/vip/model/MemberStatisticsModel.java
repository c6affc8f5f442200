/*
 * Model for the member-statistics screen. Each method asks the repository manager for the
 * VipCardApiService client bound to the EASY_CITY_RELEASE host, calls one endpoint, and returns
 * the resulting Observable after applying the RxSchedulers and RxHelper transformers in that
 * order. No state is kept beyond the inherited repository manager, and nothing here subscribes;
 * the caller does.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.bean.MemberTotalStatistics;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.VipCardApiService;
import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MemberStatisticsModel extends BaseModel implements MemberStatisticsContract.Model {
	@Inject
	public MemberStatisticsModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<List<MemberOrder>> getOrderList(Integer tradeType, String beginDate,
													String endDate, int page) {
		// Only trade type, date range and page are forwarded; the two arguments between endDate
		// and page are always sent as null.
		return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,
				VipCardApiService.class).getShopMemberOrders(tradeType,beginDate, endDate,
					null, null, page)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	@Override
	public Observable<MemberDateStatistics> getDateStatistics(String date) {
		return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,
				VipCardApiService.class).getShopMemberData(date)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	@Override
	public Observable<MemberTotalStatistics> getTotalStatistics() {
		// Uses the no-argument overload of getShopMemberData, whereas getDateStatistics passes a
		// date to the same endpoint name.
		return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,
				VipCardApiService.class).getShopMemberData()
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}


}
