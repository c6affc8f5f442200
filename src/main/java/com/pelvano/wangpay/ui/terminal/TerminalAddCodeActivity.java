/*
 * Lets the user add a payment code to a POS terminal, or rename an existing code, depending on
 * whether a code id arrives in the launch intent. In add mode, submit checks the name and opens
 * the QR scanner. onActivityResult then sends the terminal id, the name and the scanned content to
 * the presenter to bind. In edit mode, initView asks the presenter for the code, onReturnMoneyCode
 * fills in its name, and the title bar's right text saves the edited name. Both paths end in
 * onDoSuccess, which returns RESULT_OK to the caller.
 */
package com.pelvano.wangpay.ui.terminal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerAddMoneyCodeComponent;
import com.pelvano.wangpay.di.module.AddMoneyCodeModule;
import com.pelvano.wangpay.ui.qrcode.ScanBindQrCodeActivity;
import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.presenter.AddMoneyCodePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

public class TerminalAddCodeActivity extends BaseActivity<AddMoneyCodePresenter> implements AddMoneyCodeContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_qr_code_name)
    TextView mTvQrCodeName;
    @BindView(R.id.et_qr_code_name)
    EditText mEtQrCodeName;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private PosTerminal mPosTerminal;   //所属设备
    private MoneyCode mMoneyCode;
    private long moneyCodeId;

    /**
     * Opens add mode: with no id extra, initView reads -1 and shows the submit button. The
     * caller's result arrives under RequestCode.ADD_MONEY_CODE.
     */
    public static void startAction(Activity activity,PosTerminal posTerminal) {
        Intent intent = new Intent(activity, TerminalAddCodeActivity.class);
        intent.putExtra("terminal_id",posTerminal);
        activity.startActivityForResult(intent,RequestCode.ADD_MONEY_CODE);
    }

    /**
     * Opens edit mode only when id is above zero. initView treats zero or a negative id as add
     * mode.
     */
    public static void startAction(Activity activity, PosTerminal posTerminal, Long id) {
        Intent intent = new Intent(activity, TerminalAddCodeActivity.class);
        intent.putExtra("terminal_id",posTerminal);
        intent.putExtra("extra_money_code_id", id);      //收款码ID
        activity.startActivityForResult(intent,RequestCode.ADD_MONEY_CODE);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddMoneyCodeComponent
                .builder()
                .appComponent(appComponent)
                .addMoneyCodeModule(new AddMoneyCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //收款码所属设备
        mPosTerminal = getIntent().getParcelableExtra("terminal_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_add_code;
    }

    @Override
    public void initView() {
        // -1 is the default when the extra is absent. Only ids above zero select edit mode: 57
        // loads code 57, while 0 or -1 gives the add layout.
        moneyCodeId = getIntent().getLongExtra("extra_money_code_id", -1);        //收款码ID
        if (moneyCodeId > 0) {  //查询收款码
            mPresenter.getMoneyCode(moneyCodeId);
            mTitleBar.setTitleText("编辑设备款码");
            mTitleBar.setRightTitle("保存");
            // The listener reads the name field at click time, so it saves whatever text is in the
            // box then.
            mTitleBar.setOnRightTextListener(view -> {   //修改收款码
                mPresenter.modifyMoneyCode(moneyCodeId,mEtQrCodeName.getText().toString());
            });
        }else{
            mTitleBar.setTitleText("添加设备收款码");
            // The submit button appears only in add mode. In edit mode, saving happens from the
            // title bar's right text.
            mBtnSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void showErrorTip(int code, String msg) {
        ToastUitl.showToastWithImg(msg,R.drawable.ic_wrong);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onDoSuccess() {
        // moneyCodeId still tells which mode is active, so the toast matches the operation that
        // succeeded.
        if (moneyCodeId > 0) {
            ToastUitl.showToastWithImg("编辑成功",R.drawable.icon_deal_success);
        }else{
            ToastUitl.showToastWithImg("添加成功",R.drawable.icon_deal_success);
        }
        // RESULT_OK is what the caller receives for its ADD_MONEY_CODE request. finish closes the
        // screen right after.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onReturnMoneyCode(MoneyCode moneyCode) {
        mMoneyCode = moneyCode;
        // Only the name is shown; the whole code object is kept in mMoneyCode.
        mEtQrCodeName.setText(mMoneyCode.getCodeName());
    }

    @OnClick(R.id.btn_submit)
    void submit(){
        // Length is checked without trimming, so only an empty field is refused. A name made only
        // of spaces passes and opens the scanner.
        if (mEtQrCodeName.getText().length() > 0) {
            ScanBindQrCodeActivity.startAction(this,getString(R.string.app_scan_code));
        }else {
            ToastUitl.showShort("请填写收款码名称");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan reply is handled; a cancel or any other request code goes to
        // super alone. The name is read again here, so the binding uses the field's text as it is
        // now, not as it was when submit was tapped.
        if (resultCode == RESULT_OK && requestCode == RequestCode.SCAN_QR_CODE){
            if (data != null) {
                mPresenter.posTerminalBindMoneyCode(mPosTerminal.getPosTerminalId(),mEtQrCodeName.getText().toString(),
                        data.getStringExtra("extra_qr_code_content"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
