/*
 * Presenter for binding a member card to WeChat, recharging it and offering recharge amounts.
 * Network methods call one model method, subscribe an RxSubscriber and route the result to view
 * callbacks, registering each Disposable with addDispose. getMoneyList is the only synchronous
 * method and works out the recharge choices locally from an activity.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import android.text.TextUtils;

import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.bean.RechargeOrder;
import com.pelvano.wangpay.ui.vip.contract.BindWxContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BindWxPresenter extends BasePresenter<BindWxContract.Model, BindWxContract.View>
		implements BindWxContract.Presenter {
	@Inject
	public BindWxPresenter(BindWxContract.View rootView, BindWxContract.Model model) {
		super(rootView, model);
	}

	@Override
	public void oldMemberBindWX(Long cardId) {
		// Requests a QR code for an existing member's card; the result reaches the view through
		// the same onReturnQrCode callback as getBindQrCodeValue.
		mModel.oldMemberBindWX(cardId).subscribe(new RxSubscriber<BindQrCode>(mContext, false) {
			@Override
			protected void _onNext(BindQrCode bindQrCode) {
				mRootView.onReturnQrCode(bindQrCode);
			}

			@Override
			protected void _onError(BaseCommonException e) {
				mRootView.showErrorTip(e.getCode(), e.getMessage());
			}

			@Override
			protected void _onSubscribe(Disposable d) {
				addDispose(d);
			}
		});
	}

	@Override
	public void getBindQrCodeValue(String username, String phoneNum, int sex,
								   Long shopMemberCardId, String birthday, Long provinceId,
								   Long cityId, Long districtId, String remark) {
		Map<String, Object> param = new HashMap<>();
		// The four core fields are always put, even when null, since HashMap accepts null values;
		// only the fields below are optional.
		param.put("fullName", username);
		param.put("phoneNum", phoneNum);  //同时绑定手机号
		param.put("sex", sex); //同时绑定性别
		param.put("shopMemberCardId", shopMemberCardId);
		//备注,非必填
		if (!TextUtils.isEmpty(remark) && remark.length() > 0) {
			param.put("remark", remark);
		}
		//同时绑定生日
		if (!TextUtils.isEmpty(birthday) && birthday.length() > 0) {
			param.put("birthday", birthday);
		}
		//省ID
		if (provinceId != null && provinceId > 0) {
			param.put("provinceId", provinceId);
		}
		//市ID
		if (cityId != null && cityId > 0) {
			param.put("cityId", cityId);
		}
		//区ID
		if (districtId != null && districtId > 0) {
			param.put("districtId", districtId);
		}

		mModel.bindWxQrValue(param).subscribe(new RxSubscriber<BindQrCode>(mContext, false) {
			@Override
			protected void _onNext(BindQrCode qrCodeValue) {
				mRootView.onReturnQrCode(qrCodeValue);
			}

			@Override
			protected void _onError(BaseCommonException e) {
				mRootView.showErrorTip(e.getCode(), e.getMessage());
			}

			@Override
			protected void _onSubscribe(Disposable d) {
				addDispose(d);
			}
		});
	}

	@Override
	public void memberRecharge(Long cardId, double amount, int payType) {
		mModel.memberRecharge(cardId, amount, payType).subscribe(new RxSubscriber<RechargeOrder>(mContext) {
			@Override
			protected void _onNext(RechargeOrder rechargeOrder) {
				// An order status of exactly 40 ends the flow with onSuccess; any other status
				// passes the order's trade number to goGathering.
				boolean isPayOff = rechargeOrder.getOrderStatus() == 40;
				if (isPayOff) {
					mRootView.onSuccess();
				} else {
					mRootView.goGathering(rechargeOrder.getWfTradeNo());
				}
			}

			@Override
			protected void _onError(BaseCommonException e) {

			}

			@Override
			protected void _onSubscribe(Disposable d) {
				addDispose(d);
			}
		});
	}

	@Override
	public void checkBind(Long cardId) {
		mModel.checkIsBindWx(cardId).subscribe(new RxSubscriber<Boolean>(mContext, false) {
			@Override
			protected void _onNext(Boolean isBinded) {
				mRootView.onSuccess();
			}

			@Override
			protected void _onError(BaseCommonException e) {
				mRootView.showErrorTip(e.getCode(), "请先绑定微信");
			}

			@Override
			protected void _onSubscribe(Disposable d) {
				addDispose(d);
			}
		});
	}

	@Override
	public void getActiveList(Long cardId) {
		// The card id is followed by the fixed arguments 1 and 1, and the list goes to the view as
		// received.
		mModel.getMemberActiveList(cardId, 1, 1).subscribe(new RxSubscriber<List<MemberActive>>(mContext,
				false) {
			@Override
			protected void _onNext(List<MemberActive> ms) {
				mRootView.onReturnActiveList(ms);
			}

			@Override
			protected void _onError(BaseCommonException e) {
				mRootView.showErrorTip(e.getCode(), e.getMessage());
			}

			@Override
			protected void _onSubscribe(Disposable d) {
				addDispose(d);
			}
		});
	}

	@Override
	public List<RechargeItem> getMoneyList(MemberActive memberActive) {
		// getItemContent must return a non-null list, because addAll throws NullPointerException
		// on null.
		List<RechargeItem> items = memberActive.getItemContent();
		List<RechargeItem> totalItems = new ArrayList<>();

		//系统默认的三个充值选项
		RechargeItem item1 = new RechargeItem(30.0, 0.0);
		RechargeItem item2 = new RechargeItem(50.0, 0.0);
		RechargeItem item3 = new RechargeItem(100.0, 0.0);

		totalItems.add(item1);
		totalItems.add(item2);
		totalItems.add(item3);
		// The three defaults are added before the activity's items, and Collections.sort is
		// stable, so when amounts are equal a default stays ahead of an activity item.
		totalItems.addAll(items);

		//从小到大排序
		Collections.sort(totalItems, (item, t1) -> Double.compare(item.getRechargeMoney(),
				t1.getRechargeMoney()));

		//取金额最大的三项
		List<RechargeItem> rawList = totalItems.size() > 3
				? totalItems.subList(totalItems.size() - 3, totalItems.size()) : totalItems;

		// At least three entries always exist, so exactly three are returned. For example,
		// activity items 200 and 20 give 20, 30, 50, 100, 200 after sorting, and the result is 50,
		// 100, 200. With more than three entries the result is a subList view backed by
		// totalItems.
		return rawList;
	}

	@Override
	public void getCardDetail(Long cardId) {
		mModel.getCard(cardId).subscribe(new RxSubscriber<MemberCard>(mContext, false) {
			@Override
			protected void _onNext(MemberCard memberCard) {
				// The refreshed card goes to updateCard; nothing else changes here.
				mRootView.updateCard(memberCard);
			}

			@Override
			protected void _onError(BaseCommonException e) {
				mRootView.showErrorTip(e.getCode(), e.getMessage());
			}

			@Override
			protected void _onSubscribe(Disposable d) {
				addDispose(d);
			}
		});
	}
}
