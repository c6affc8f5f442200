/*
 * Shows one money code as a QR image with its number and lets the user save the whole detail panel
 * as a picture. startAction puts the code into the intent as an extra. initView reads it back,
 * fills the number label and asks the presenter for a QR bitmap with the logo; the presenter's
 * result arrives in onReturnQrCode. The submit button renders mLayoutDetail into a new bitmap and
 * passes it to BitmapUtil.downloadImage under a path built from the code's name.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.di.component.DaggerCreateQrCodeComponent;
import com.pelvano.wangpay.di.module.CreateQrCodeModule;
import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;
import com.pelvano.wangpay.ui.qrcode.presenter.CreateQrCodePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

public class QrCodeDetailActivity extends BaseActivity<CreateQrCodePresenter> implements CreateQrCodeContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.iv_qr_code_detail)
    ImageView mIvQrCodeDetail;
    @BindView(R.id.tv_money_code_id)
    TextView mTvMoneyCodeId;
    @BindView(R.id.layout_detail)
    ConstraintLayout mLayoutDetail;

    Bitmap logo;
    Bitmap mBitmap;

    /**
     * Read from the intent in initView; both initView and download dereference it, so the extra
     * has to be present.
     */
    private MoneyCode mMoneyCode;

    public static void startAction(Context context, MoneyCode moneyCode) {
        Intent starter = new Intent(context, QrCodeDetailActivity.class);
        // initView reads this back with getSerializableExtra under the same key, so the two keys
        // must stay identical.
        starter.putExtra("extra_money_code_id", moneyCode);
        context.startActivity(starter);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreateQrCodeComponent.builder()
                .appComponent(appComponent)
                .createQrCodeModule(new CreateQrCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mMoneyCode = (MoneyCode) getIntent().getSerializableExtra("extra_money_code_id");
        mTitleBar.setTitleText("收款码图片");
        logo = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo);
        mTvMoneyCodeId.setText("NO." + mMoneyCode.getMoneyNo());
        // Uses the same fixed query parameter as the list screen, so both screens request the same
        // QR content.
        mPresenter.createQrCode(mMoneyCode.getQrCodeValue() + "?oemInstitutionNo=848856", logo);
    }

    @Override
    public void showErrorTip(int type, String msg) {
        // Errors are shown as a toast with the wrong-mark icon; type is not checked.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void onReturnQrCode(Bitmap bitmap) {
        mIvQrCodeDetail.setImageBitmap(bitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mBitmap)
            mBitmap.recycle();
        if (null != logo)
            logo.recycle();
    }

    /**
     * 生成一个View的bitmap对象
     */
    public Bitmap createViewBitmap(View v) {
        // Sized from the view's current width and height, so the view must already be laid out: a
        // zero size makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the view and its children, so the saved image holds the QR code and its number
        // label together.
        v.draw(canvas);
        return bitmap;
    }


    @OnClick(R.id.btn_submit)
    void download() {
        // Renders the panel at click time, so the image holds whatever QR bitmap has been set by
        // then.
        BitmapUtil.downloadImage(createViewBitmap(mLayoutDetail), getString(R.string.qr_code_path, mMoneyCode.getCodeName()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code_detail;
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }
}
