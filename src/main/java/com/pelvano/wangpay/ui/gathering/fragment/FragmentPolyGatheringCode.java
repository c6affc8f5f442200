/*
 * Shows a scannable payment QR code and relays payment outcomes to its host PolyCaptureActivity.
 * initView builds the three-entry pay type grid and selects its first entry; the host then calls
 * createBitMap with an order code, which asks the injected PolyPresenter for a payment QR payload.
 * The presenter answers through onReturnQrCode(PayQrCode, Integer), which stores the payload,
 * requests a bitmap with the app logo and registers the trade number with the host. The bitmap
 * comes back through onReturnQrCode(Bitmap) to be cached and displayed, and success callbacks are
 * forwarded to the host.
 */
package com.pelvano.wangpay.ui.gathering.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.ScanPayType;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.di.component.DaggerPolyComponent;
import com.pelvano.wangpay.di.module.PolyModule;
import com.pelvano.wangpay.ui.gathering.PolyCaptureActivity;
import com.pelvano.wangpay.ui.gathering.adapter.ScanPayTypeAdapter;
import com.pelvano.wangpay.ui.gathering.contract.PolyContract;
import com.pelvano.wangpay.ui.gathering.presenter.PolyPresenter;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentPolyGatheringCode extends BaseFragment<PolyPresenter> implements PolyContract.View {

    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.layout_qr_code)
    LinearLayout mLayoutQrCode;
    @BindView(R.id.recycler_pay_type)
    RecyclerView mRecyclerPayType;

    /**
     * Rendered QR bitmaps keyed by pay type name; soft references let the garbage collector
     * reclaim a bitmap under memory pressure, and a later bitmap for the same name replaces the
     * entry.
     */
    public Map<String, SoftReference<Bitmap>> mImageCacheMap = new HashMap<>();
    private List<ScanPayType> mScanPayTypeList;
    private ScanPayTypeAdapter mScanPayTypeAdapter;
    /**
     * The bitmap callback reads this selection's name, so it must be set by initView before a QR
     * bitmap arrives.
     */
    private ScanPayType mSelectScanPayType;
    private PayQrCode mPayQrCode;
    /**
     * Host activity, cast in initView; the payment callbacks dereference it.
     */
    PolyCaptureActivity mCaptureActivity;
    /**
     * Last order code passed to createBitMap.
     */
    private String mBaseOrder;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_code;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view in PolyModule and injects it,
        // which supplies mPresenter before any presenter call is made.
        DaggerPolyComponent.builder()
                .appComponent(appComponent)
                .polyModule(new PolyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Context getCurrentContext() {
        return getActivity();
    }

    @Override
    public void showErrorTip(int resultCode, String resultMsg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onReturnQrCode(PayQrCode payQrCode, Integer position) {
        // Stored before createQrCodeByType, which reads the QR content from this field.
        this.mPayQrCode = payQrCode;
        createQrCodeByType();
        // Registers the trade number with the host through addPoll, after the bitmap request has
        // been issued.
        mCaptureActivity.addPoll(payQrCode.getTradeNo());
    }

    private void createQrCodeByType() {
        // Decodes the logo resource on each call and passes it to the presenter alongside the QR
        // content.
        mPresenter.createQrCode(mPayQrCode.getQrCodeContent(), BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo));
    }

    @Override
    public void onPaySuccess(OrderInfo payResult) {
        mCaptureActivity.onPaySuccess(payResult);
    }

    @Override
    public void onPaySuccess(PayResult payResult) {

    }

    @Override
    public void onOderCreate(BaseOrder baseOrder) {

    }

    @Override
    public void onMemberPaySuccess(MemberRecharge memberRecharge) {
        mCaptureActivity.onMemberPaySuccess(memberRecharge);
    }

    @Override
    public void initView() {
        // Throws ClassCastException if the hosting activity is not a PolyCaptureActivity.
        mCaptureActivity = (PolyCaptureActivity) getActivity();
        mScanPayTypeList = new ArrayList<>();
        // Entry order fixes grid positions: 0 alipay, 1 wx, 2 member code; each entry carries the
        // name, button drawable, small icon, pay type constant and a bitmap drawable.
        mScanPayTypeList.add(new ScanPayType(getString(R.string.alipay_wallet), R.drawable.btn_pay_type_ali, R.drawable.icon_ali_small, ExtraConstant.PAY_TYPE_ALIPAY, R.drawable.icon_bitmap_ali));
        mScanPayTypeList.add(new ScanPayType(getString(R.string.wx_wallet), R.drawable.btn_pay_type_wx, R.drawable.icon_wx_small, ExtraConstant.PAY_TYPE_WX, R.drawable.icon_bitmap_wx));
        mScanPayTypeList.add(new ScanPayType(getString(R.string.code_vip), R.drawable.btn_pay_type_vip, R.drawable.icon_pay_type_vip, ExtraConstant.PAY_TYPE_VIP_CODE, R.drawable.icon_pay_type_vip));
        mScanPayTypeAdapter = new ScanPayTypeAdapter(mScanPayTypeList);
        // Three columns, so the three pay types sit in one row.
        mRecyclerPayType.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerPayType.setAdapter(mScanPayTypeAdapter);
        // Defaults the selection to the alipay entry at index 0.
        setType(mScanPayTypeList.get(0));
    }

    private void setType(ScanPayType scanPayType) {
        this.mSelectScanPayType = scanPayType;
    }

    public void createBitMap(String code) {
        mBaseOrder = code;
        // Requests the QR payload for this code, passing position 0.
        mPresenter.payQrCode(code, 0);
    }


    @Override
    public void onReturnQrCode(Bitmap bitmap) {
        SoftReference<Bitmap> reference = new SoftReference<>(bitmap);
        // The cache key is the selected type's name, e.g. the alipay wallet string right after
        // initView.
        mImageCacheMap.put(mSelectScanPayType.getName(), reference);
        mIvQrCode.setImageBitmap(bitmap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the freshly inflated view on every onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

}
