/*
 * Collects three identity card photo URLs (front, back and hand-held), shows each one in its image
 * slot and hands them to the host as a Bundle. initView seeds the URLs from the
 * "extra_operator_info" argument or from an object stored under the user id. Tapping a slot
 * records its id and opens IdImagePopWindow, which leads to openCamera. takeSuccess then copies
 * the recorded id into uploadSlotId and gives the photo to the shared PhotoManager, whose
 * completion callback writes the new URL into that slot. The host activity must implement
 * OnNextInterface, which receives the Bundle once next passes the checks in getBundle.
 */
package com.pelvano.wangpay.ui.information.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.popwindow.IdImagePopWindow;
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
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;
import java.io.Serializable;

import org.devio.takephoto.model.TResult;

public class OperatorFragment extends BaseFragment {
    @BindView(R.id.iv_font)
    ImageView mIvFont;
    @BindView(R.id.tv_font)
    TextView mTvFont;
    @BindView(R.id.btn_font_upload)
    TextView mBtnFontUpload;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.btn_back_upload)
    TextView mBtnBackUpload;
    @BindView(R.id.iv_hand)
    ImageView mIvHand;
    @BindView(R.id.tv_hand)
    TextView mTvHand;
    @BindView(R.id.btn_hand_upload) 
    TextView mBtnHandUpload;

    /**
     * Built in initView, before any load...Image call. All three slots share it, so they use the
     * same centre crop, placeholder and error image.
     */
    RequestOptions mRequestOptions;

    /**
     * A null or empty URL means the slot has no photo. The load...Image methods then leave the
     * slot untouched, and getBundle treats it as missing.
     */
    private String fontUrl;
    private String backUrl;
    private String handUrl;

    /**
     * View id of the image slot last tapped. It is copied to uploadSlotId when a photo is handed
     * to the upload.
     */
    private int selectId;
    /** View id of the slot the current upload belongs to; the upload callback fills that URL. */
    private int uploadSlotId;
    /**
     * Set by casting the host context in onAttach. A host that does not implement OnNextInterface
     * fails there with ClassCastException.
     */
    private OnNextInterface mOnNextInterface;
    private PhotoManager mPhotoManager;

    /**
     * Besides seeding the URLs, its promoter info decides in getBundle whether all three photos
     * are required.
     */
    private OperatorInfo mOperatorInfo;
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_operator;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * mRequestOptions is created first because the load...Image calls below pass it to Glide.
     */
    @Override
    public void initView() {
        Bundle bundle = getArguments();
        mRequestOptions = new RequestOptions().centerCrop()
                .error(R.drawable.icon_image_loading)
                .placeholder(R.drawable.icon_image_loading);
        if (bundle != null) {
            mOperatorInfo = (OperatorInfo) bundle.getSerializable("extra_operator_info");
        }
        // Used only when no argument was passed. It reads the object stored under the user id as a
        // string, once for the null test and again for the value.
        if (mOperatorInfo == null && PreferenceUtil.readObject(getActivity(), BaseApplication.getUserId_2() + "") != null){
            mOperatorInfo = (OperatorInfo) PreferenceUtil.readObject(getActivity(), BaseApplication.getUserId_2() + "");
        }
        if (mOperatorInfo != null){
            fontUrl = mOperatorInfo.getIdFrontImage();
            loadFontImage();
            backUrl= mOperatorInfo.getIdBackImage();
            loadBackImage();
            handUrl= mOperatorInfo.getIdPersonalImage();
            loadHandImage();
        }
        // A single PhotoManager serves all three slots. The slot is taken from selectId when the
        // upload starts, so tapping another slot meanwhile does not move the result.
        mPhotoManager = new PhotoManager(mContext, new UploadListener() {
            @Override
            public void onStartUpload() {}

            // clearUploadPhoto runs before each addPhoto, so only one photo is queued. That makes
            // the first URL the one just uploaded.
            @Override
            public void onUploadComplete() {
                switch (uploadSlotId){
                    case R.id.iv_font:
                        fontUrl = mPhotoManager.getFirstImageUrl();
                        loadFontImage();
                        break;
                    case R.id.iv_back:
                        backUrl = mPhotoManager.getFirstImageUrl();
                        loadBackImage();
                        break;
                    case R.id.iv_hand:
                        handUrl = mPhotoManager.getFirstImageUrl();
                        loadHandImage();
                        // uploadSlotId starts at 0 and is set only in takeSuccess, so an upload
                        // finishing with any other value changes nothing.
                        break;

                }
            }
            // Only shows a toast. The slot's previous URL and image stay as they were.
            @Override
            public void onUploadError(Throwable e) {
                ToastUitl.showToastWithImg("图片上传失败", R.drawable.ic_wrong);
            }
        }, true);

    }

    /**
     * With an empty fontUrl the slot keeps its placeholder text. Otherwise the image loads,
     * mTvFont is hidden and mBtnFontUpload is shown. The other two load methods follow the same
     * pattern for their own slots.
     */
    private void loadFontImage(){
        if (TextUtils.isEmpty(fontUrl)) return;
        GlideUtils.loadImage(mContext, fontUrl, mRequestOptions, mIvFont);
        mTvFont.setVisibility(View.GONE);
        mBtnFontUpload.setVisibility(View.VISIBLE);
    }

    private void loadBackImage(){
        if (TextUtils.isEmpty(backUrl)) return;
        GlideUtils.loadImage(mContext, backUrl, mRequestOptions, mIvBack);
        mTvBack.setVisibility(View.GONE);
        mBtnBackUpload.setVisibility(View.VISIBLE);
    }

    private void loadHandImage(){
        if (TextUtils.isEmpty(handUrl)) return;
        GlideUtils.loadImage(mContext, handUrl, mRequestOptions, mIvHand);
        mTvHand.setVisibility(View.GONE);
        mBtnHandUpload.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before initView, so next() can reach the host once the view is created.
        mOnNextInterface = (OnNextInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields and click methods onto the root view returned by the base class.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * All three slots share this handler and are told apart by view id. For example, tapping
     * iv_back stores iv_back in selectId and opens the popup at IdImagePopWindow.BACK. An unknown
     * id leaves the index at 0.
     */
    @OnClick({R.id.iv_font, R.id.iv_back, R.id.iv_hand})
    void selectImage(View view){
        selectId = view.getId();
        int index = 0;
        switch (selectId){
            case R.id.iv_font:
                index = IdImagePopWindow.FONT;
                break;
            case R.id.iv_back:
                index = IdImagePopWindow.BACK;
                break;
            case R.id.iv_hand:
                index = IdImagePopWindow.HAND;
                break;
        }
        new IdImagePopWindow(getActivity(), view, index,
                ()->openCamera());
    }

    /**
     * When the checks pass, getBundle runs twice: the first Bundle only proves validity, and the
     * second is the one handed on. When they fail, the && short-circuits, so the toast appears
     * once.
     */
    @OnClick(R.id.btn_next)
    void next(View view){
        if (mOnNextInterface != null && getBundle() != null)
            mOnNextInterface.OnNext(getBundle());
    }

    /**
     * The three checks apply only when mOperatorInfo exists and its promoter info is empty. They
     * run in the order front, back, hand, and the first empty URL shows its toast and returns
     * null. If mOperatorInfo is null, no check runs and the Bundle may carry null URLs.
     * extra_index is always 1.
     */
    public Bundle getBundle(){
        if (mOperatorInfo != null && TextUtils.isEmpty(mOperatorInfo.getPromoterInfo())) {
            if (TextUtils.isEmpty(fontUrl)) {
                ToastUitl.showLong("请先上传身份证正面照片");
                return null;
            }
            if (TextUtils.isEmpty(backUrl)) {
                ToastUitl.showLong("请先上传身份证反面照片");
                return null;
            }
            if (TextUtils.isEmpty(handUrl)) {
                ToastUitl.showLong("请先上传手持身份证照片");
                return null;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("extra_font_url", fontUrl);
        bundle.putString("extra_back_url", backUrl);
        bundle.putString("extra_hand_url", handUrl);
        bundle.putInt("extra_index", 1);
        return bundle;
    }

    /**
     * Copies the URLs only once the view exists (mRootView non-null). Otherwise operatorInfo is
     * left as it was. operatorInfo must be non-null in that case.
     */
    public void saveValue(OperatorInfo operatorInfo){
        if (mRootView != null) {
            operatorInfo.setIdFrontImage(fontUrl);
            operatorInfo.setIdBackImage(backUrl);
            operatorInfo.setIdPersonalImage(handUrl);
        }
    }

    /**
     * The photo picker is limited to one image with cropping off, so takeSuccess receives the
     * original file of a single photo.
     */
    private void openCamera() {
        TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
        builder.setMaxSize(1)
                .setCrop(false);
        TakePhotoConfig takePhotoConfig = builder.create();
        TakePhotoPopFragment takePhotoPopFragment = TakePhotoPopFragment.newInstance()
                .setTakePhoto(getTakePhoto(), takePhotoConfig);
        takePhotoPopFragment.show(getChildFragmentManager(), "TakePhotoPopFragment");
    }

    /**
     * The order matters: the queue is cleared first so getFirstImageUrl returns this photo, and
     * uploadSlotId is fixed before addPhoto so the callback targets the slot that was tapped. A
     * null result changes nothing.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        if (result != null) {
            mPhotoManager.clearUploadPhoto();
            uploadSlotId = selectId;
            mPhotoManager.addPhoto(new File(result.getImage().getOriginalPath()));
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A serializable holder for the three slot URLs. Its fixed serialVersionUID keeps serialized
     * forms compatible when the class changes.
     */
    class OperatorValue implements Serializable{
        private static final long serialVersionUID = -5238666960335401877L;
         String fontUrl;
         String backUrl;
         String handUrl;

        public OperatorValue(){

        }

        public OperatorValue(String fontUrl, String backUrl, String handUrl) {
            this.fontUrl = fontUrl;
            this.backUrl = backUrl;
            this.handUrl = handUrl;
        }

        public String getFontUrl() {
            return fontUrl;
        }

        public void setFontUrl(String fontUrl) {
            this.fontUrl = fontUrl;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public String getHandUrl() {
            return handUrl;
        }

        public void setHandUrl(String handUrl) {
            this.handUrl = handUrl;
        }
    }
}
