/*
 * Holds member totals: recharge amounts split into online, cash, cash back and overall, each for
 * today and for all time, plus consumption totals, the summed member balance and member counts.
 * Every field is a boxed type that is read and written only through its own getter and setter, and
 * no sums are computed here.
 */
package com.pelvano.wangpay.bean;

/**
 * @Decs: 会员订单总计统计
 */
public class MemberTotalStatistics {
    /**
     * The field comments mark every amount in 分; on that basis 1250.0 stands for 12.50 yuan, so
     * showing yuan means dividing by 100.
     */
    Double today_online_recharge;//今日在线充值充值 （分）
    Double today_cash_recharge;//今日线下充值 （分）
    Double today_cash_back;//今日充值返现 （分）
    /**
     * Stored as received, not computed from the three today fields above.
     */
    Double today_total_recharge;//今日总充值 （分）
    Double total_online_recharge;//总在线充值 （分）
    Double total_cash_recharge;//总线下充值 （分）
    Double total_cash_back;//总充值返现 （分）
    /**
     * Likewise held as given, not derived from total_online_recharge, total_cash_recharge or
     * total_cash_back.
     */
    Double total_recharge;//总充值 （分）
    Double today_total_consume;//今日消费总额（分）
    Double total_consume;//总消费总额（分）
    Double total_member_balance;//总会员余额（分）
    /**
     * Counts use Integer. Any field left unset stays null, and unboxing it for arithmetic or
     * display throws NullPointerException.
     */
    Integer today_activation_num;//今日激活会员数
    Integer total_member_num;//总会员数

    /**
     * Getters return null, not zero, for fields that were never set.
     */
    public Double getToday_online_recharge() {
        return today_online_recharge;
    }

    public void setToday_online_recharge(Double today_online_recharge) {
        this.today_online_recharge = today_online_recharge;
    }

    public Double getToday_cash_recharge() {
        return today_cash_recharge;
    }

    public void setToday_cash_recharge(Double today_cash_recharge) {
        this.today_cash_recharge = today_cash_recharge;
    }

    public Double getToday_cash_back() {
        return today_cash_back;
    }

    public void setToday_cash_back(Double today_cash_back) {
        this.today_cash_back = today_cash_back;
    }

    public Double getToday_total_recharge() {
        return today_total_recharge;
    }

    public void setToday_total_recharge(Double today_total_recharge) {
        this.today_total_recharge = today_total_recharge;
    }

    public Double getTotal_online_recharge() {
        return total_online_recharge;
    }

    public void setTotal_online_recharge(Double total_online_recharge) {
        this.total_online_recharge = total_online_recharge;
    }

    public Double getTotal_cash_recharge() {
        return total_cash_recharge;
    }

    public void setTotal_cash_recharge(Double total_cash_recharge) {
        this.total_cash_recharge = total_cash_recharge;
    }

    public Double getTotal_cash_back() {
        return total_cash_back;
    }

    public void setTotal_cash_back(Double total_cash_back) {
        this.total_cash_back = total_cash_back;
    }

    public Double getTotal_recharge() {
        return total_recharge;
    }

    public void setTotal_recharge(Double total_recharge) {
        this.total_recharge = total_recharge;
    }

    public Double getToday_total_consume() {
        return today_total_consume;
    }

    public void setToday_total_consume(Double today_total_consume) {
        this.today_total_consume = today_total_consume;
    }

    public Double getTotal_consume() {
        return total_consume;
    }

    public void setTotal_consume(Double total_consume) {
        this.total_consume = total_consume;
    }

    public Double getTotal_member_balance() {
        return total_member_balance;
    }

    public void setTotal_member_balance(Double total_member_balance) {
        this.total_member_balance = total_member_balance;
    }

    public Integer getToday_activation_num() {
        return today_activation_num;
    }

    public void setToday_activation_num(Integer today_activation_num) {
        this.today_activation_num = today_activation_num;
    }

    public Integer getTotal_member_num() {
        return total_member_num;
    }

    public void setTotal_member_num(Integer total_member_num) {
        this.total_member_num = total_member_num;
    }
}
