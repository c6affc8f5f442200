/*
 * Compile-time switches that show or hide parts of the interface. All are static final booleans,
 * so each one is fixed at build time. IS_MUSIC_PACKAGE is true only when both IS_UPGRADE and
 * IS_MUSIC_PLAY are true. With both false now, it is false.
 */
package com.pelvano.wangpay.config;

public class UiBuildConfig {

    //  是否显示网络状态栏
    public static final boolean IS_SHOW_NETWORK_LOGO = false;

    //  是否显示登录页面LOGO
    public static final boolean IS_SHOW_LOGIN_LOGO = false;

    //  是否显示金库管理
    public static final boolean IS_SHOW_GOLD_MANAGER = false;

    // 是否显示店铺管理
    public static final boolean IS_SHOW_SHOP_MANAGER = true;

    // 是否显示红包界面
    public static final boolean IS_SHOW_RED_PACKER = true;


    // 是否显示红包分享
    public static final boolean IS_SHOW_RED_PACKER_SHARE = false;

    // 是否显示会员卡管理
    public static final boolean IS_SHOW_VIP_CARD_MANAGER = true;

    // 是否显示授权码
    public static final boolean IS_SHOW_AUTHORIZATION = true;

    // 是否显示会员
    public static final boolean IS_SHOW_VIP_MEMBER = true;

    // 是否显示卡券
    public static final boolean IS_SHOW_VOUCHER = true;

    // 是否显示会员卡分享
    public static final boolean IS_SHOW_VIP_CARD_MANAGER_SHARE = true;

    /**
     * Enabled.
     */
    public static final boolean IS_SHOW_CARD_VERIFICATION = true;
    // 是否显示营销统计
    public static final boolean IS_SHOW_MARKETING_STATISTICSR = true;

    //  是否显示主题轮播图
    public static final boolean IS_SHOW_MAIN_MAKERT = true;

    // 是否升级
    public static final boolean IS_UPGRADE = false;

    //是否使用声控点
    public static final boolean IS_MUSIC_PLAY = false;

    //是否开启声控点功能
    public static final boolean IS_MUSIC_PACKAGE = IS_UPGRADE && IS_MUSIC_PLAY;

    /**
     * Enabled.
     */
    public static final boolean  IS_PUSH_SETTING = true;

}
