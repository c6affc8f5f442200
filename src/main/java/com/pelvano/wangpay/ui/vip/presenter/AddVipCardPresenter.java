/*
 * Presenter for creating and managing shop member cards. Every public method forwards its
 * arguments unchanged to one model call, subscribes an RxSubscriber, and turns the outcome into
 * view callbacks: a success message or returned data on success, and showErrorTip with the error's
 * code and message on failure. Each subscription's Disposable is passed to addDispose from
 * BasePresenter, so the presenter keeps hold of every request it starts. The injected view and
 * model are the only shared state.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddVipCardPresenter extends BasePresenter<AddVipCardContract.Model,
		AddVipCardContract.View> implements AddVipCardContract.Presenter {

	@Inject
	public AddVipCardPresenter(AddVipCardContract.View rootView, AddVipCardContract.Model model) {
		super(rootView, model);
	}

	@Override
	public void createMemberCard(String cardName, String cardDesc, Integer cardType, Float discount,
								 Integer validType, Integer validDays, Double price, Integer giftType,
								 String giftContent, Integer limitCount, Integer limitType,
								 Integer payType, Double payAmount, Integer status, String colorKey,
								 String bgImage, String iconImage, String rules, Integer sortOrder,
								 Integer isRecommend, Integer isShow, Integer isTransferable,
								 String remark, Long shopId, Integer sourceType, Integer channelType) {
		// All 26 card fields are passed by position; the model's parameter order must match this
		// list exactly, since many neighbours share a type and a swap would still compile.
		mModel.createShopMemberCard(cardName, cardDesc, cardType, discount, validType, validDays,
				price, giftType, giftContent, limitCount, limitType, payType, payAmount, status,
				colorKey, bgImage, iconImage, rules, sortOrder, isRecommend, isShow, isTransferable,
				remark, shopId, sourceType, channelType)
				.subscribe(new RxSubscriber<Object>(mContext) {
					@Override
					protected void _onNext(Object o) {
						// The emitted value is ignored; reaching _onNext counts as success and the
						// view gets a fixed create-success message.
						mRootView.onDoSuccess("会员卡添加成功");
					}

					@Override
					protected void _onError(BaseCommonException e) {
						mRootView.showErrorTip(e.getCode(), e.getMessage());
					}

					@Override
					protected void _onSubscribe(Disposable d) {
						// The Disposable is registered in _onSubscribe, before any result arrives,
						// so a request still in flight is already tracked.
						addDispose(d);
					}
				});
	}

	@Override
	public void modifyShopMemberCard(Long cardId, String cardName, String cardDesc, Integer cardType,
									 Float discount, Integer validType, Integer validDays,
									 Double price, Integer giftType, String giftContent,
									 Integer limitCount, Integer limitType, Integer payType,
									 Double payAmount, Integer status, String colorKey,
									 String bgImage, String iconImage, String rules,
									 Integer sortOrder, Integer isRecommend, Integer isShow,
									 Integer isTransferable, String remark, Long shopId,
									 Integer sourceType, Integer channelType) {
		// Same argument list as createMemberCard with cardId in front to select the card being
		// edited; the order must match the model exactly.
		mModel.modifyShopMemberCard(cardId, cardName, cardDesc, cardType, discount, validType,
				validDays, price, giftType, giftContent, limitCount, limitType, payType, payAmount,
				status, colorKey, bgImage, iconImage, rules, sortOrder, isRecommend, isShow,
				isTransferable, remark, shopId, sourceType, channelType)
				.subscribe(new RxSubscriber<Object>(mContext) {
					@Override
					protected void _onNext(Object o) {
						mRootView.onDoSuccess("会员卡修改成功");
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
	public void removeMemberCard(Long cardId) {
		mModel.removeMemberCard(cardId).subscribe(new RxSubscriber<Object>(mContext) {
			@Override
			protected void _onNext(Object o) {
				// As with the other write operations, the emitted object is not read; only success
				// or failure matters.
				mRootView.onDoSuccess("会员卡删除成功");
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
	public void toggleSwitchShopMemberCard(Long cardId, Integer isEnable) {
		mModel.toggleSwitchShopMemberCard(cardId, isEnable).subscribe(new RxSubscriber<Object>(mContext) {
			@Override
			protected void _onNext(Object o) {
				// isEnable is unboxed for this comparison, so it must not be null. A value of 1
				// picks the activation message; any other value, such as 0 or 2, picks the
				// disabled message.
				if (isEnable == 1) {
					mRootView.onDoSuccess("会员卡激活成功");
				} else {
					mRootView.onDoSuccess("会员卡禁用成功");
				}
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
	public void findMemberCard(Long cardId) {
		mModel.findMemberCard(cardId).subscribe(new RxSubscriber<MemberCard>(mContext) {
			@Override
			protected void _onNext(MemberCard card) {
				mRootView.onReturnMemberCard(card);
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
	public void findMemberCardList(int pageNum) {
		// The page number is passed through unchanged, and each page's list goes to the view
		// whole, with no merging with earlier pages here.
		mModel.findMemberCardList(pageNum).subscribe(new RxSubscriber<List<MemberCard>>(mContext, false) {
			@Override
			protected void _onNext(List<MemberCard> memberCards) {
				mRootView.onReturnMemberCardList(memberCards);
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
	public void getVipConfigList() {
		mModel.getColorList().subscribe(new RxSubscriber<Map<Long, VipCardConfig>>(mContext,
				false) {
			@Override
			protected void _onNext(Map<Long, VipCardConfig> list) {
				// The map's values are copied into a new ArrayList in the map's iteration order,
				// so the list and the map given to the view hold the same configs.
				Collection<VipCardConfig> values = list.values();
				List<VipCardConfig> array = new ArrayList<>(values);
				// The list callback always runs before the map callback for the same response.
				mRootView.onReturnVipCardConfigList(array);
				mRootView.onReturnVipCardColorMap(list);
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
	public void getShopInfo() {
		// Shop info reaches the view untouched; errors use the same code-and-message tip as the
		// rest of this class.
		mModel.getShopInfo().subscribe(new RxSubscriber<ShopInfo>(mContext, false) {
			@Override
			protected void _onNext(ShopInfo shopInfo) {
				mRootView.onGetShopInfo(shopInfo);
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
