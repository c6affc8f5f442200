/*
 * Account authorization screen. It shows a title bar whose help icon opens a web help page and
 * reads the OperatorInfo passed in by startAction. When the submit button is tapped, it hands a
 * bundled image and a path string to BitmapUtil.downloadImage. ButterKnife.bind in onCreate fills
 * the @BindView fields and wires the submit click to download.
 */
package com.pelvano.wangpay.ui.information;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;

/**
 * 支付宝账号授权
 */
public class AuthorizationActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_authorization_info)
    TextView mTvAuthorizationInfo;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    private OperatorInfo mOperatorInfo;

    /**
     * Launch helper; the OperatorInfo travels under the key extra_operator_info, the same key
     * initView reads back.
     */
    public static void startAction(Context context, OperatorInfo info) {
        Intent intent = new Intent(context, AuthorizationActivity.class);
        intent.putExtra("extra_operator_info", info);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("支付宝授权");
        mTitleBar.setRightImagSrc(R.drawable.icon_help);
        // The right-hand help icon opens the help page in WebActivity with the title 帮助.
        mTitleBar.setOnRightImagListener(v -> {
            WebActivity.startAction(mContext, "https://www.help-host.example/h5/alipay_auth_help.html","帮助");
        });
        mOperatorInfo = getIntent().getParcelableExtra("extra_operator_info");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Decodes the bundled icon_autor drawable into a Bitmap and passes it, with the
     * auth_image_path string resource, to BitmapUtil.downloadImage.
     */
    @OnClick(R.id.btn_submit)
    void download() {
        BitmapUtil.downloadImage(BitmapFactory.decodeResource(getResources(), R.drawable.icon_autor),
                getString(R.string.auth_image_path));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorization;
    }

    /**
     * Left empty: this screen sets up no injected component here and loads nothing in initData.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
