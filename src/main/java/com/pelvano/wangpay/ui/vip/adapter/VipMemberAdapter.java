/*
 * Binds members into list rows showing phone, name, wallet balance through a string resource, a
 * rounded avatar, and WeChat binding state.
 */
package com.pelvano.wangpay.ui.vip.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.commonutils.MemberUtils;
import com.veldeza.commonlib.utils.GlideUtils;

import java.util.List;

/**
 * 会员管理会员列表Adapter
 */

public class VipMemberAdapter extends BaseQuickAdapter<Member,BaseViewHolder> {

    public VipMemberAdapter(List<Member> data) {
        super(R.layout.item_vip_user,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Member item) {


        helper.setText(R.id.tv_vip_tel,item.getPhoneNum())
                .setText(R.id.tv_vip_name,item.getFullName())
                .setText(R.id.tv_vip_info,mContext.getString(R.string.remain_money,item.getWallet()));


        //会员头像
        GlideUtils.loadRoundImage(mContext,item.getHeadLogo()==null?"":item.getHeadLogo().replace("YM0000","240X240"),(ImageView) helper.getView(R.id.iv_member_logo),8,R.drawable.icon_memer_logo_empty);


        // One check drives both the icon's visibility and the status text, 已绑定 (bound) or 未绑定 (not
        // bound).
        boolean existWx = MemberUtils.checkBindWx(item);

        //是否绑定微信
        helper.setVisible(R.id.iv_bind_wx,existWx)
                .setText(R.id.tv_bind_status,existWx?"已绑定":"未绑定");

    }
}
