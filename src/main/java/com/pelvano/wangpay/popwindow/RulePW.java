/*
 * Shows a full-screen agreement dialog whose title and body text depend on num (1, 2 or 3), and
 * reports the user's answer through CallBack. Two link views open the registration and privacy
 * agreement pages in WebActivity, with their titles taken from string resources. The constructor
 * builds and shows its own PopupWindow instead of using this instance. The type field, shared
 * between the button handlers and the dismiss listener, decides whether a dismissal counts as a
 * refusal.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.ui.web.WebActivity;

/**
 * 注册协议
 */
public class RulePW extends PopupWindow {

    /**
     * 0 means a dismissal is treated as a cancel; only the confirm button sets it to 1, just
     * before dismissing.
     */
    private int type = 0;

    public RulePW(Activity context, View v, int num, CallBack callBack) {

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.pws_rule, null, false);
        // Created focusable and given a non-null background, so back-key and outside-touch
        // dismissals also reach the dismiss listener with type still 0 and report a cancel.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(view);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Fires for every dismissal, so cancelBack runs once for any close other than confirm.
        popupWindow.setOnDismissListener(()->{
            if (type == 0) callBack.cancelBack();
        });

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvRule1 = view.findViewById(R.id.tv_rule_1);
        TextView tvRule2 = view.findViewById(R.id.tv_rule_2);

        // Any num other than 1, 2 or 3 leaves the layout's default title and body and keeps both
        // links visible.
        if (num == 1){
            tvTitle.setText("注册协议及隐私政策");
            tvContent.setText(Html.fromHtml("<span>" +
                    "<font color='#000000' size='26px'>在您注册成为"+context.getResources().getString(R.string.app_name)+"用户的过程中，您需要完成我们的注册流程并通过点击同意的形式在线签署以下协议，</font>" +
                    "<font color='#000000' size='26px'><b><u>请您务必仔细阅读、充分理解协议中的条款内容后再点击同意。</b></u></font>" +
                    "</span>"));
        }else if (num == 2){
            tvTitle.setText(context.getResources().getString(R.string.rule_2));
            tvContent.setText(Html.fromHtml("<span>" +
                    "<font color='#000000' size='26px'>欢迎您使用"+context.getResources().getString(R.string.app_name)+"！我们将通过《"+context.getResources().getString(R.string.rule_2)+"》" +
                            "帮助您了解我们收集、使用、存储和共享个人信息的情况，了解您的相关权利。为了帮您保存下载的应用及识别设备、安全风险，我们需要申请设备权限和设备信息。" +
                            "如您同意，请点击下方按钮以接受我们的服务。</font>" +
                    "<font color='#000000' size='26px'><b><u>请您务必仔细阅读、充分理解协议中的条款内容后再点击同意。</b></u></font>" +
                    "</span>"));
            // For num 2 and 3 only the privacy link stays; num 1 shows both links.
            tvRule1.setVisibility(View.GONE);
        }else if (num == 3){
            tvTitle.setText("隐私政策及收集个人信息");
            tvContent.setText(Html.fromHtml("<span>" +
                    "<font color='#000000' size='26px'>您在使用收款服务时，为了保障您的账户和资金安全，我们必须获取和使用您的姓名、身份证号、企业信息、银行卡、银行预留手机号以及店铺信息。如您选择不提供上述信息，您可能无法使用收银服务。</font>" +
                    "<font color='#000000' size='26px'><b><u>请您务必仔细阅读、充分理解协议中的条款内容后再点击同意。</b></u></font>" +
                    "</span>"));
            tvRule1.setVisibility(View.GONE);
        }

        tvRule1.setOnClickListener((v1) -> {
            WebActivity.startAction(context, "https://www.agreement-host.example/api/SundryWeb_shoperRegProtocol?oemInstitutionNo=848856", context.getResources().getString(R.string.rule_1));
        });

        tvRule2.setOnClickListener((v1) -> {
            WebActivity.startAction(context,"https://www.agreement-host.example/api/SundryWeb_shoperPrivacyProtocol?oemInstitutionNo=848856",context.getResources().getString(R.string.rule_2));
        });

        // type must become 1 before dismiss(), otherwise the dismiss listener would also call
        // cancelBack after sureBack.
        view.findViewById(R.id.tv_sure).setOnClickListener((v1) -> {
            type = 1;
            callBack.sureBack();
            popupWindow.dismiss();
        });

        // cancelBack is not called here; it arrives through the dismiss listener because type is
        // 0.
        view.findViewById(R.id.tv_cancel).setOnClickListener((v1) -> {
            type = 0;
            popupWindow.dismiss();
        });

    }


    /**
     * sureBack runs only on confirm; cancelBack runs on every other way the dialog closes.
     */
    public interface CallBack {
        void sureBack();
        void cancelBack();
    }

}
