/*
 * Model for recharge-gift member activities: it lists, publishes, fetches and closes activities
 * through the MemberActiveApi client for the EASY_CITY_RELEASE host. Each call applies the
 * RxSchedulers and RxHelper transformers in that order and returns the Observable unsubscribed, so
 * no request is made until the presenter subscribes.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.MemberActiveApi;
import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RechargePresentModel extends BaseModel implements RechargePresentContract.Model {
	@Inject
	public RechargePresentModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<List<MemberActive>> getActiveList(Long shopId, Integer pageNum,
														Integer pageSize, int status) {
		// Arguments pass straight through in the order shop id, page number, page size, status.
		return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,
				MemberActiveApi.class)
				.shopMemberActivityList(shopId, pageNum, pageSize, status)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	@Override
	public Observable<Boolean> pubActive(String activityName, String itemContent,
										 Integer expireType, String startTime, String endTime,
										 String shopMemberCardIds, Integer activityType) {
		// Builds the request body from only the fields that carry a value: strings are dropped
		// when null or empty, integers only when null. For example an empty activityName is left
		// out, while an expireType of 0 is still sent as 0.
		Map<String, Object> params = new HashMap<>();

		if (activityName != null && activityName.length() > 0) {
			params.put("activityName", activityName);
		}

		if (itemContent != null && itemContent.length() > 0) {
			params.put("itemContent", itemContent);
		}

		if (expireType != null) {
			params.put("expireType", expireType);
		}

		if (startTime != null && startTime.length() > 0) {
			params.put("startTime", startTime);
		}

		if (endTime != null && endTime.length() > 0) {
			params.put("endTime", endTime);
		}

		if (shopMemberCardIds != null && shopMemberCardIds.length() > 0) {
			params.put("shopMemberCardIds", shopMemberCardIds);
		}

		if (activityType != null) {
			params.put("activityType", activityType);
		}


		// The map goes to pubActivity as built, so the server sees only the keys added above.
		return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,
				MemberActiveApi.class)
				.pubActivity(params)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	@Override
	public Observable<MemberActive> getDetail(Long activeId) {
		// Detail and close both take the activity id alone and share the same host, client and
		// transformer chain as the list call.
		return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,
				MemberActiveApi.class)
				.activeDetail(activeId)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	@Override
	public Observable<Boolean> closeActive(Long activeId) {
		return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,
				MemberActiveApi.class)
				.closeActive(activeId)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}
}
