package com.pelvano.wangpay.commonutils;

import com.pelvano.wangpay.bean.Member;

/**
 * Member state checks shared by the member list and the member detail.
 */
public class MemberUtils {

    /**
     * A member is bound to WeChat when isBindWx is 1.
     */
    public static boolean checkBindWx(Member member) {
        return member != null && member.getIsBindWx() != null && member.getIsBindWx() == 1;
    }
}
