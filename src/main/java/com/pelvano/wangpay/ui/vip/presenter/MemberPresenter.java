/*
 * Presenter for the member screens. Each method asks the model for an Observable and subscribes
 * with the inner Subscriber, which registers the subscription through addDispose and clears the
 * view's refresh and loading state when a call fails. Read calls hand their result straight to a
 * matching onReturn callback on the view. Write calls (create, modify, remove, score change) go
 * through done, which reports a fixed tip string through onDoSuccess. getBindQrCodeValue is the
 * one method that builds its own request map before calling the model.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import android.text.TextUtils;

import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Members: list, lookup, create, edit, delete, points and coupons. Arguments go to the model by
 * position, as the screens pass them (card id, birthday text, province, city, district).
 * Failures reach the view's showErrorTip with the server's code and message.
 */
public class MemberPresenter extends BasePresenter<MemberContract.Model, MemberContract.View>
        implements MemberContract.Presenter {

    /**
     * The view and model arrive by injection and are stored by BasePresenter as mRootView and
     * mModel, which every method below uses.
     */
    @Inject
    public MemberPresenter(MemberContract.View rootView, MemberContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getMemberList(String keyword, Long shopId, Integer page) {
        // The list result ends the pull-to-refresh and the loading state before it is shown, so
        // the view needs no extra call to stop them.
        mModel.getMemberList(keyword, shopId, page).subscribe(new Subscriber<List<Member>>() {
            @Override
            protected void _onNext(List<Member> members) {
                mRootView.stopRefresh();
                mRootView.stopLoading();
                mRootView.onReturnMemberList(members);
            }
        });
    }

    @Override
    public void getMember(Long memberId, String keyword, String shopId) {
        // A single member is delivered as is, without touching the refresh or loading state.
        mModel.getMember(memberId, keyword, shopId).subscribe(new Subscriber<Member>() {
            @Override
            protected void _onNext(Member member) {
                mRootView.onReturnMember(member);
            }
        });
    }

    @Override
    public void createShopMember(String tel, String name, Integer sex, Long birthday, String address,
                                 Long levelId, Long cardId, Long shopId, String remark) {
        // The model takes name before tel, so the two screen values swap places between this
        // signature and the model call.
        done(mModel.createShopMember(name, tel, sex, birthday, address, levelId, cardId, shopId, remark), "会员添加成功");
    }

    @Override
    public void modifyShopMember(Long memberId, String name, Integer sex, Long birthday, String address,
                                 Long levelId, Long cardId, Long shopId, String remark) {
        done(mModel.modifyShopMember(memberId, name, sex, birthday, address, levelId, cardId, shopId, remark), "会员信息修改成功");
    }

    @Override
    public void removeShopMember(Long memberId) {
        done(mModel.removeShopMember(memberId), "会员删除成功");
    }

    @Override
    public void scoreHistoryList(Long memberId, Integer page) {
        // Score history pages go to onReturnScoreList; the page number is passed through
        // unchanged.
        mModel.scoreHistoryList(memberId, page).subscribe(new Subscriber<List<ScoreHistory>>() {
            @Override
            protected void _onNext(List<ScoreHistory> list) {
                mRootView.onReturnScoreList(list);
            }
        });
    }

    @Override
    public void modifyScore(Long memberId, Integer score, Integer type) {
        done(mModel.modifyScore(memberId, score, type), "积分修改成功");
    }

    @Override
    public void findUserCouponList(Long userId) {
        // The view-facing name says user, but the model call is findMemberCouponList, and the same
        // id is passed on.
        mModel.findMemberCouponList(userId).subscribe(new Subscriber<List<MemberCouponDetail>>() {
            @Override
            protected void _onNext(List<MemberCouponDetail> list) {
                mRootView.onReturnCouponList(list);
            }
        });
    }

    /**
     * Name, phone, sex and card are always sent; the optional fields only when filled in.
     */
    @Override
    public void getBindQrCodeValue(String name, String phone, int sex, Long cardId, String birthday,
                                   Long provinceId, Long cityId, Long districtId, String remark) {
        // Keys are the field names the model sends. A HashMap is used, so the order of the entries
        // carries no meaning.
        Map<String, Object> param = new HashMap<>();
        param.put("fullName", name);
        param.put("phoneNum", phone);
        param.put("sex", sex);
        param.put("shopMemberCardId", cardId);
        if (!TextUtils.isEmpty(remark)) {
            param.put("remark", remark);
        }
        if (!TextUtils.isEmpty(birthday)) {
            param.put("birthday", birthday);
        }
        // A null or non-positive id counts as "not chosen": for example provinceId 0 is left out,
        // while provinceId 11 is sent.
        if (provinceId != null && provinceId > 0) {
            param.put("provinceId", provinceId);
        }
        if (cityId != null && cityId > 0) {
            param.put("cityId", cityId);
        }
        if (districtId != null && districtId > 0) {
            param.put("districtId", districtId);
        }
        // The QR value object goes to onReturnQrCode unchanged; turning it into an image is left
        // to the view.
        mModel.bindWxQrValue(param).subscribe(new Subscriber<BindQrCode>() {
            @Override
            protected void _onNext(BindQrCode bindQrCode) {
                mRootView.onReturnQrCode(bindQrCode);
            }
        });
    }

    /**
     * Shared success path for the write calls. The emitted value is ignored, and only the given
     * tip reaches onDoSuccess.
     */
    private void done(Observable<Object> observable, String tip) {
        observable.subscribe(new Subscriber<Object>() {
            @Override
            protected void _onNext(Object o) {
                mRootView.onDoSuccess(tip);
            }
        });
    }

    /**
     * Base for every subscription in this presenter, so each request gets the same error handling
     * and disposal. Being an inner class, it reaches mContext, mRootView and addDispose of the
     * enclosing presenter.
     */
    private abstract class Subscriber<T> extends RxSubscriber<T> {
        Subscriber() {
            // Uses the presenter's context, with false as the second argument, the same value
            // BalancePresenter passes for its list requests.
            super(mContext, false);
        }

        @Override
        protected void _onError(BaseCommonException e) {
            // Both refresh and loading are stopped on any failure, including requests that never
            // started them, so no spinner is left running after an error.
            mRootView.stopRefresh();
            mRootView.stopLoading();
            mRootView.showErrorTip(e.getCode(), e.getMessage());
        }

        @Override
        protected void _onSubscribe(Disposable d) {
            // Each subscription is registered with the base presenter through addDispose as soon
            // as it starts.
            addDispose(d);
        }
    }
}
