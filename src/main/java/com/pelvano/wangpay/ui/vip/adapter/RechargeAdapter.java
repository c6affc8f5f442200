/*
 * Edits a list of recharge tiers, where each row holds a recharge-amount field and a bonus-amount
 * field. On each bind, a field drops the watcher it got earlier, shows the item's current amount,
 * and gets a new watcher. That watcher parses every edit and writes it back into the bound item,
 * so typing changes the data list directly.
 */
package com.pelvano.wangpay.ui.vip.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.RechargeItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeItem,BaseViewHolder> {

    public RechargeAdapter(@Nullable List<RechargeItem> data) {
        super(R.layout.item_input_recharge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeItem item) {

        // Row 0 shows the add icon and every other row the delete icon. Taps on it are reported
        // through the adapter's child-click listener.
        helper.setImageResource(R.id.btn_right,helper.getLayoutPosition()==0?R.drawable.icon_add_item: R.drawable.icon_delete_item)
                .addOnClickListener(R.id.btn_right);

        EditText et1,et2;

        et1 = (EditText) helper.getView(R.id.et_recharge_money);
        et2 = (EditText) helper.getView(R.id.et_present_money);

        bindInput(et1, item, 1);
        bindInput(et2, item, 2);
    }

    private void bindInput(EditText et, RechargeItem item, int type) {
        // The watcher is kept in the view's tag so that a recycled row can detach the one tied to
        // the item it showed before. Without this, edits would also be written into that old item.
        if (et.getTag() instanceof InputListener) {
            et.removeTextChangedListener((InputListener) et.getTag());
        }
        // The field shows the item's own amount; 0 leaves it blank.
        double money = type == 1 ? item.getRechargeMoney() : item.getHandselMoney();
        // The text is set before the new watcher is attached, so filling the field does not write
        // back into the item. For example, 100 shows as "100.0", and 0 or a negative amount shows
        // as empty.
        et.setText(money > 0 ? "" + money : "");
        InputListener listener = new InputListener(item, type);
        et.addTextChangedListener(listener);
        et.setTag(listener);
    }

    /**
     * Type 1 writes the recharge amount and type 2 the bonus amount. Any other type writes
     * nothing.
     */
    public static class InputListener implements TextWatcher{


        /**
         * The item is held weakly, so the watcher does not keep it alive. Once it has been
         * collected, edits are dropped.
         */
        WeakReference<RechargeItem> mRechargeItem;
        int type;

        public InputListener(RechargeItem rechargeItem,int type){
            this.mRechargeItem = new WeakReference<RechargeItem>(rechargeItem);
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if(mRechargeItem.get()!=null){

                RechargeItem item = mRechargeItem.get();
                switch(type){

                    case 1:
                        item.setRechargeMoney(parseMoney(s.toString()));

                        break;
                    case 2:
                        item.setHandselMoney(parseMoney(s.toString()));
                        break;

                }
            }
        }

        //空或不完整的输入按0处理
        private static Double parseMoney(String text){
            // For example, "" or "." throws NumberFormatException and yields 0.0, while "12.5"
            // yields 12.5.
            try {
                return Double.valueOf(text);
            } catch (NumberFormatException e) {
                return 0.0;
            }
        }
    }

}
