/*
 * Collection account page of the onboarding form. It fills its fields from the OperatorInfo in its
 * arguments, or from the copy saved under the user id, and lets the user pick a bank card front
 * photo that is uploaded and then shown. On the next button it validates input and packs the
 * fields into a Bundle for the host's OnFinish, and the host also calls getBundle directly when
 * submitting. saveValue copies the current field values onto an OperatorInfo supplied by the host
 * for its pause-time save.
 */
package com.pelvano.wangpay.ui.information.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.ui.login.fragment.OnNextInterface;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.popwindow.TakePhotoConfig;
import com.veldeza.commonlib.popwindow.TakePhotoPopFragment;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;

import org.devio.takephoto.model.TResult;

public class GatheringAccountFragment extends BaseFragment {
    @BindView(R.id.et_alipay)
    EditText mEtAlipay;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_bank_name)
    EditText mEtBankName;
    @BindView(R.id.et_account_name)
    EditText mEtAccountName;
    @BindView(R.id.et_card_num)
    EditText mEtCardNum;
    @BindView(R.id.et_open_bank_site)
    EditText mEtOpenBankSite;
    @BindView(R.id.et_alipay_person_name)
    EditText mEtAlipayPersonName;
    @BindView(R.id.et_contact_person_name)
    EditText mEtContactPersonName;
    @BindView(R.id.et_contact_phone_num)
    EditText mEtContactPhoneNum;
    @BindView(R.id.et_business_simple_name)
    EditText mEtBusinessSimpleName;
    @BindView(R.id.et_card_image)
    ImageView mCardImageView;
    @BindView(R.id.btn_next)
    TextView mBtnNext;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @BindView(R.id.tv_marquee_ad)
    TextView mTvMarqueeAd;
    @BindView(R.id.et_promoter_user_id)
    EditText mEtPromoterUserId;
    @BindView(R.id.et_apply_mark)
    EditText mEtApplyMark;
    @BindView(R.id.layout_promoter)
    LinearLayout mLayoutPromoter;
    private PhotoManager mPhotoManager;
    /**
     * Holds the uploaded card photo URL, or the one restored from saved info. null means no photo
     * yet, which is rejected only when no promoter id is entered.
     */
    private String bankFontImage = null;
    /**
     * Info from the arguments or from preferences, and it stays null if neither exists. getBundle
     * and saveValue take the apply order type from it rather than from a view.
     */
    private OperatorInfo mOperatorInfo;
    OnNextInterface mOnNextInterface;

    @Override
    public void initView() {
        // After an upload completes, the first image URL becomes bankFontImage and is shown in the
        // card view. On an upload error a toast appears and the previous image is kept.
        mPhotoManager = new PhotoManager(mContext, new UploadListener() {
            @Override
            public void onStartUpload() {
            }

            @Override
            public void onUploadComplete() {
                bankFontImage = mPhotoManager.getFirstImageUrl();
                GlideUtils.loadImage(getActivity(), bankFontImage, mCardImageView);
            }

            @Override
            public void onUploadError(Throwable e) {
                ToastUitl.showToastWithImg("图片上传失败", R.drawable.ic_wrong);
            }
        }, true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mOperatorInfo = (OperatorInfo) bundle.getSerializable("extra_operator_info");
        }
        // The saved copy is read only when no info arrived through the arguments, so passed info
        // always wins over the local draft.
        if (mOperatorInfo == null && PreferenceUtil.readObject(getActivity(), BaseApplication.getUserId_2() + "") != null) {
            // 读取本地保存的填写信息
            mOperatorInfo = (OperatorInfo) PreferenceUtil.readObject(getActivity(), BaseApplication.getUserId_2() + "");
        }
        if (mOperatorInfo != null) {
            mEtAlipay.setText(mOperatorInfo.getAlipayAccount());
            mEtEmail.setText(mOperatorInfo.getContactEmail());
            mEtBankName.setText(mOperatorInfo.getBankName());
            mEtAccountName.setText(mOperatorInfo.getBankAccountName());
            mEtCardNum.setText(mOperatorInfo.getBankAccountNo());
            mEtOpenBankSite.setText(mOperatorInfo.getBankLocation());
            mEtPromoterUserId.setText(mOperatorInfo.getPromoterInfo());
            mEtAlipayPersonName.setText(mOperatorInfo.getAlipayPersonName());
            mEtContactPersonName.setText(mOperatorInfo.getContactPersonName());
            mEtContactPhoneNum.setText(mOperatorInfo.getContactPhoneNum());
            mEtBusinessSimpleName.setText(mOperatorInfo.getBusinessSimpleName());
            // Only apply order type 2 shows mLayoutPromoter and fills the apply mark. Every other
            // type hides that layout and leaves the mark unset.
            if (mOperatorInfo.getApplyOrderType() == 2) {
                mLayoutPromoter.setVisibility(View.VISIBLE);
                mEtApplyMark.setText(mOperatorInfo.getApplyMark());
            } else {
                mLayoutPromoter.setVisibility(View.GONE);
            }
            // Reusing the saved image URL lets the card photo check in validateInput pass without
            // a new upload.
            if (!TextUtils.isEmpty(mOperatorInfo.getBankFontImage())) {
                bankFontImage = mOperatorInfo.getBankFontImage();
                GlideUtils.loadImage(getActivity(), bankFontImage, mCardImageView);
            }
        }
        // Set on every initView, whether or not any info was found.
        mTvMarqueeAd.setText("个体商户支持法人账户，企业仅支持企业收款账户");
    }

    @OnClick(R.id.btn_next)
    void next(View view) {
        // The host is read again on each click. OnFinish is called only when the page validates,
        // and a failing check has already shown its own toast.
        mOnNextInterface = (OnNextInterface) getActivity();
        if (mOnNextInterface != null && getBundle() != null) {
            mOnNextInterface.OnFinish(getBundle());
        }
    }

    /**
     * 验证输入
     */
    private boolean validateInput() {
        //校验
        if (mEtPromoterUserId.getText().length() > 0) {
            // With a promoter id entered, only its length is checked: at least 11 characters, so
            // 10 digits fail. All the required-field checks below are then skipped.
            if (mEtPromoterUserId.getText().length() < 11) {
                ToastUitl.showLong("请输入业务员正确的手机号");
                return false;
            }
        } else {
            // Without a promoter id, the Alipay account, Alipay name, account name, bank branch,
            // contact phone and card photo are required in that order, and the first one missing
            // stops validation. Bank name, card number, email, contact person and short name are
            // never required.
            if (mEtAlipay.getText().toString().length() == 0) {
                ToastUitl.showLong("请输入个人或企业支付宝账户");
                return false;
            }
            if (mEtAlipayPersonName.getText().toString().length() == 0) {
                ToastUitl.showLong("请输入支付宝绑定姓名或企业名称");
                return false;
            }
            if (mEtAccountName.getText().toString().length() == 0) {
                ToastUitl.showLong("请输入开户名");
                return false;
            }
            if (mEtOpenBankSite.getText().toString().length() == 0) {
                ToastUitl.showLong("请输入开户银行网点");
                return false;
            }
            if (mEtContactPhoneNum.getText().toString().length() == 0) {
                ToastUitl.showLong("请输入联系人手机号");
                return false;
            }
            if (bankFontImage == null) {
                ToastUitl.showLong("上传银行卡正面照片");
                return false;
            }
        }
        //正则的匹配
        if (!TextUtils.isEmpty(mEtEmail.getText().toString()) && !RegexUtils.checkEmail(mEtEmail.getText().toString())) {
            ToastUitl.showLong("请输入合法的电子邮箱");
            return false;
        }
        if (!TextUtils.isEmpty(mEtContactPhoneNum.getText().toString()) && !RegexUtils.checkMobile(mEtContactPhoneNum.getText().toString().trim())) {
            ToastUitl.showLong("请输入正确格式的联系人手机号");
            return false;
        }
        return true;
    }

    /**
     * Returns null whenever validation fails, and the host's OnFinish relies on that to abort. The
     * keys must match the ones the host reads when calling applyOpenPay.
     */
    public Bundle getBundle() {
        if (!validateInput()) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("extra_alipay_account", mEtAlipay.getText().toString());
        bundle.putString("extra_contact_email", mEtEmail.getText().toString());
        bundle.putString("extra_bank_name", mEtBankName.getText().toString());
        bundle.putString("extra_bank_account_name", mEtAccountName.getText().toString());
        bundle.putString("extra_bank_account_no", mEtCardNum.getText().toString());
        bundle.putString("extra_bank_location", mEtOpenBankSite.getText().toString());
        bundle.putString("extra_promoter_user_id", mEtPromoterUserId.getText().toString());
        bundle.putString("extra_alipay_name", mEtAlipayPersonName.getText().toString());
        bundle.putString("extra_contact_person_name", mEtContactPersonName.getText().toString());
        bundle.putString("extra_contact_phone_num", mEtContactPhoneNum.getText().toString());
        bundle.putString("extra_business_simple_name", mEtBusinessSimpleName.getText().toString());
        // Can be null when a promoter id was entered and no card photo was picked.
        bundle.putString("extra_bank_font_image", bankFontImage);
        bundle.putString("extra_apply_mark", mEtApplyMark.getText().toString());
        // The order type is not editable on this page; it is carried over from the info the page
        // opened with.
        bundle.putInt("extra_apply_order_typ", mOperatorInfo.getApplyOrderType());
        return bundle;
    }

    /**
     * The parameter shadows the field: values are written onto the caller's object. The early
     * returns cover a page whose view was never created or whose bindings are unset.
     */
    public void saveValue(OperatorInfo mOperatorInfo) {
        if (mRootView == null) return;
        if (mEtAlipay == null) return;
        mOperatorInfo.setAlipayAccount(mEtAlipay.getText().toString());
        mOperatorInfo.setContactEmail(mEtEmail.getText().toString());
        mOperatorInfo.setBankName(mEtBankName.getText().toString());
        mOperatorInfo.setBankAccountName(mEtAccountName.getText().toString());
        mOperatorInfo.setBankAccountNo(mEtCardNum.getText().toString());
        mOperatorInfo.setBankLocation(mEtOpenBankSite.getText().toString());
        mOperatorInfo.setPromoterInfo(mEtPromoterUserId.getText().toString());
        mOperatorInfo.setAlipayPersonName(mEtAlipayPersonName.getText().toString());
        mOperatorInfo.setContactPersonName(mEtContactPersonName.getText().toString());
        mOperatorInfo.setContactPhoneNum(mEtContactPhoneNum.getText().toString());
        mOperatorInfo.setBusinessSimpleName(mEtBusinessSimpleName.getText().toString());
        mOperatorInfo.setBankFontImage(bankFontImage);
        // The this qualifier reads the page's own info, so the caller's copy receives the order
        // type this page opened with.
        mOperatorInfo.setApplyOrderType(this.mOperatorInfo.getApplyOrderType());
        mOperatorInfo.setApplyMark(mEtApplyMark.getText().toString());
    }

    @OnClick(R.id.et_card_image)
    void selectImage() {
        openCameraSingle();
    }

    private void openCameraSingle() {
        TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();

        // Limits the picker to a single image with no cropping, matching the one card photo this
        // page keeps.
        builder.setMaxSize(1).setCrop(false);

        // Shown in the child fragment manager. The picked image comes back through takeSuccess.
        TakePhotoPopFragment
                .newInstance()
                .setTakePhoto(getTakePhoto(), builder.create())
                .show(getChildFragmentManager(), "TakePhotoPopFragment");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement OnNextInterface.
        mOnNextInterface = (OnNextInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the inflated view, and they stay
        // null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Clearing before each add stops a new pick from joining an earlier one, and a null result
        // leaves the manager empty.
        mPhotoManager.clearUploadPhoto();
        if (result != null) {
            mPhotoManager.addPhoto(new File(result.getImage().getOriginalPath()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean useEventBus() {
        // Opts this page out of EventBus registration.
        return false;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gathering_account;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
