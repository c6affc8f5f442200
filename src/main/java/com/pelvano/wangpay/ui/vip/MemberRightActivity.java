/*
 * Edits a member card's rights, a discount and optional points settings, and hands the result back
 * to the caller. startAction opens it for a result with a CardRight parcel, and initView fills the
 * inputs from that parcel, installs input filters and wires the title bar's right text. That
 * action runs checkValue, writes the inputs into the same CardRight or a new one, and returns it
 * with RESULT_OK under the same extra key.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CardRight;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.widget.DecimalInputFilter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.NumberInputFilter;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.ToastUitl;

public class MemberRightActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.layout_discount)
    LinearLayout mLayoutDiscount;
    @BindView(R.id.et_discount)
    EditText mEtDiscount;
    @BindView(R.id.et_integral)
    EditText mEtIntegral;
    @BindView(R.id.et_full_consume)
    EditText mEtFullConsume;
    @BindView(R.id.et_integral_desc)
    EditText mEtIntegralDesc;
    @BindView(R.id.btn_open_score)
    Switch mBtnOpenScore;
    @BindView(R.id.layout_integral)
    LinearLayout mLayoutIntegral;
    @BindView(R.id.et_initial_integral)
    EditText mEtInitialIntegral;
    @BindView(R.id.layout_integral_function)
    LinearLayout mLayoutIntegralFunction;


    /**
     * Holds the CardRight read from the intent, or null if none was passed; on save a null is
     * replaced by a new object, which is what gets returned.
     */
    CardRight mCardRight;

    /**
     * The caller gets the edited CardRight back in onActivityResult under request code
     * RequestCode.CARD_RIGHT.
     */
    public static void startAction(Activity activity, CardRight cardRight) {
        Intent intent = new Intent(activity, MemberRightActivity.class);
        intent.putExtra("extra_card_right", cardRight);
        activity.startActivityForResult(intent, RequestCode.CARD_RIGHT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_right;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView() {
        mCardRight = getIntent().getParcelableExtra("extra_card_right");
        mTitleBar.setTitleText("会员权益");
        mTitleBar.setRightTitle("完成");
        if (mCardRight != null) {
            ArmsUtils.setText(mEtIntegral, mCardRight.getIntegral(), "");
            ArmsUtils.setText(mEtIntegralDesc, mCardRight.getIntegralDesc(), "");
            ArmsUtils.setText(mEtFullConsume, mCardRight.getFullConsume(), "");
            ArmsUtils.setText(mEtInitialIntegral, mCardRight.getInitialIntegral(), "");
            ArmsUtils.setText(mEtDiscount, mCardRight.getDiscount(), "");
            // The switch is checked only when the stored switch value is present and equal to 1;
            // null counts as off.
            mBtnOpenScore.setChecked(mCardRight.getIntegralSwitch() != null && mCardRight.getIntegralSwitch().equals(1));
        }
        // When checkValue fails, nothing is saved and the screen stays open; its toast names the
        // missing field.
        mTitleBar.setOnRightTextListener(view -> {
            if (checkValue()) {
                if (mCardRight == null) {
                    mCardRight = new CardRight();
                }
                // checkValue has already required at least three characters here; for example, 0.8
                // parses to 0.8f.
                mCardRight.setDiscount(Float.valueOf(mEtDiscount.getText().toString()));
                if (mBtnOpenScore.isChecked()) {
                    mCardRight.setFullConsume(Double.valueOf(mEtFullConsume.getText().toString()));
                    // Initial points are optional: an empty field stores null instead of being
                    // parsed.
                    mCardRight.setInitialIntegral(mEtInitialIntegral.length() > 0
                            ? Integer.valueOf(mEtInitialIntegral.getText().toString()) : null);
                    mCardRight.setIntegral(Integer.valueOf(mEtIntegral.getText().toString()));
                    mCardRight.setIntegralDesc(mEtIntegralDesc.getText().toString());
                    mCardRight.setIntegralSwitch(1);
                } else {
                    // With the switch off, every points field is cleared as well, so values from
                    // the incoming parcel are not sent back.
                    mCardRight.setIntegralSwitch(0);
                    mCardRight.setFullConsume(null);
                    mCardRight.setInitialIntegral(null);
                    mCardRight.setIntegral(null);
                    mCardRight.setIntegralDesc(null);
                }
                Intent intent = new Intent();
                intent.putExtra("extra_card_right", mCardRight);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // 折扣以 "0." 开头：首个输入替换为 "0."，之后手动输入的小数点被忽略
        mEtDiscount.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // dend is where the replaced range ends, and 0 means insertion at the very start.
            // Typing 8 into an empty field yields 0., then typing 8 again has dend 2 and dest 0.,
            // so it is kept and the field reads 0.8. Text inserted after only the first character
            // is kept as is, and later input into a field not starting with 0. gets a dot
            // prepended.
            if (dend > 0) {
                if (source.equals(".")) {
                    return "";
                }
                if (dend == 1) {
                    return source;
                } else {
                    if (dest.toString().startsWith("0.")) {
                        return source;
                    } else {
                        return "." + source;
                    }
                }
            } else {
                // The first input into an empty field becomes "0.", whatever key was pressed,
                // unless the inserted text already starts with "0.".
                return source.toString().startsWith("0.") ? source : "0.";
            }
        }, new DecimalInputFilter(1, 2)});
        // The same filter array is given to all three points fields, whose text is later parsed
        // with Integer.valueOf or Double.valueOf on save.
        InputFilter[] filters = new InputFilter[]{new NumberInputFilter()};
        mEtInitialIntegral.setFilters(filters);
        mEtIntegral.setFilters(filters);
        mEtFullConsume.setFilters(filters);

    }

    private boolean checkValue() {
        // A bare 0. is two characters and is rejected, so at least one digit must follow it, as in
        // 0.8.
        if (mEtDiscount.getText().length() < 3) {
            ToastUitl.showLong("请输入正确的折扣金额");
            return false;
        }
        // The points fields are checked only when the switch is on, and the initial points field
        // is never required.
        if (mBtnOpenScore.isChecked()) {
            if (mEtIntegral.length() <= 0) {
                ToastUitl.showLong("请输入可获得积分数");
                return false;
            } else if (mEtFullConsume.length() <= 0) {
                ToastUitl.showLong("请输入消费金额");
                return false;
            } else if (mEtIntegralDesc.length() <= 0) {
                ToastUitl.showLong("请输入积分使用规则及信息");
                return false;
            }
        }
        return true;
    }


}
