// Stand-in backend: the paths of wallet, feedback, gold ore, rates, trade statistics, merchant information, shop and map.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class WalletPaths {

    /** Rows of one page of a list; a later page past the end answers -1 (no more rows). */
    public static final int PAGE_SIZE = 20;
    /** The settlement account (bean.AmountType.FUIOU): takings settle into it the day after (T+1) and are withdrawn. */
    public static final int FUIOU = 20000, SETTLE_BY_WITHDRAWAL = 2;
    /** Withdrawal states (BuildConfig.WithdraStatus): settling, paid to the bank card. */
    public static final int SETTLING = 100, PAID_OUT = 150;
    /** A day's first withdrawal is free; each later one costs this fee. */
    public static final double WITHDRAW_FEE = 2;
    /** Gold coins one paid yuan mines; takings of a day from which mining runs fast. */
    public static final BigDecimal COINS_PER_YUAN = new BigDecimal("0.1");
    public static final int FAST_ORDERS = 10;
    /** Gold-coin bill states (goldCoinBillList's useBillStatus): mined and floating, collected. */
    public static final int FLOATING = 10, COLLECTED = 20;
    /** Fee rates (bean.FeeRate) of each pay channel, by pay type: WeChat 3, Alipay 2, UnionPay 4. */
    public static final Map<Integer, Map<Integer, Double>> RATES = Map.of(
            200, Map.of(3, 0.0038, 2, 0.0038, 4, 0.006), 300, Map.of(3, 0.006, 2, 0.006));
    /** The pay types the trade statistics always list, in the order the app shows them. */
    static final int[] PARTY_TYPES = {3, 2, 6, 7, 5, 4, 8, 9};

    /** What these areas keep of one merchant. */
    public static final class Records {
        /** Withdrawals (bean.ChangeCashOrderDetail's names and accountSimpleName), newest first. */
        public final List<Map<String, Object>> withdrawals = new CopyOnWriteArrayList<>();
        /** Feedback sent (bean.FeedBack's names), newest first. */
        public final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
        /** Gold-coin bills (bean.GoldCoin's names, "useBillStatus" and the mining order's "tradeNo"). */
        public final List<Map<String, Object>> coins = new CopyOnWriteArrayList<>();
        public boolean mining;
        /** The shop profile (bean.ShopInfo's names), once opened. */
        public Map<String, Object> shop;
    }

    public final Map<Long, Records> records = new ConcurrentHashMap<>();

    private final Backend backend;
    private final AtomicLong ids = new AtomicLong(5000);

    WalletPaths(Backend backend) {
        this.backend = backend;
        backend.route("api/Tran_myAmountAccount", call -> account(call.merchant()));
        backend.route("api/Tran_tranRecords", call -> page(call, tranRecords(call.merchant(), (int) call.getLong("tranType", 0))));
        backend.route("api/Tran_myBindBankCardInfo", call -> {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("bankLogo", null);
            card.put("accountSimpleName", cardName(bankAccount(call.merchant())));
            return card;
        });
        backend.route("api/Tran_changeCashQueryFeeAmt", call -> {
            double fee = fee(call.merchant(), call.getDouble("money", 0));
            Map<String, Object> feeAmt = new LinkedHashMap<>();
            feeAmt.put("feeMoney", fee);
            feeAmt.put("feeDesc", "每日首笔提现免费,之后每笔" + WITHDRAW_FEE + "元");
            return feeAmt;
        });
        backend.route("api/Tran_changeCash", this::withdraw);
        backend.route("api/Tran_changeCashOrderList", call -> page(call, of(call.merchant()).withdrawals));
        backend.route("api/Tran_singleChangeCashOrder", call -> {
            String number = call.need("orderNumber");
            for (Map<String, Object> withdrawal : of(call.merchant()).withdrawals) {
                if (number.equals(withdrawal.get("orderNumber"))) {
                    return withdrawal;
                }
            }
            throw new Fail("提现订单不存在");
        });

        backend.route("api/FeedBack_selfFeedBack", call -> of(call.merchant()).feedback);
        backend.route("api/FeedBack_addFeedBack", call -> {
            Map<String, Object> feedBack = new LinkedHashMap<>();
            feedBack.put("title", call.need("title"));
            feedBack.put("content", call.need("content"));
            feedBack.put("images", call.get("images"));
            feedBack.put("replyState", 0);
            feedBack.put("replyContent", null);
            feedBack.put("createTime", now());
            feedBack.put("replyTime", null);
            of(call.merchant()).feedback.add(0, feedBack);
            return true;
        });

        backend.route("api/GoldCoinMall_isOpenedGoldCoin", call -> {
            mining(call);
            return true;
        });
        backend.route("api/GoldCoinMall_openGoldCoin", call -> of(call.merchant()).mining = true);
        backend.route("api/GoldCoinMall_goldCoinBillList", call -> {
            int status = (int) call.getLong("useBillStatus", FLOATING);
            List<Map<String, Object>> bills = new ArrayList<>();
            for (Map<String, Object> coin : mining(call).coins) {
                if (coin.get("useBillStatus").equals(status)) {
                    bills.add(coin);
                }
            }
            return page(call, bills);
        });
        backend.route("api/GoldCoinMall_getProduceInfo", call -> {
            Records mine = mining(call);
            int today = 0;
            for (Map<String, Object> order : takings(call.merchant().id, null)) {
                today += day(order).equals(now().substring(0, 10)) ? 1 : 0;
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("isProduce", 1);
            info.put("producePower", today == 0 ? 0 : today < FAST_ORDERS ? 1 : 2);
            info.put("goldCoin", coins(mine));
            return info;
        });
        backend.route("api/GoldCoinMall_getGoldCoin", call -> {
            Records mine = mining(call);
            long id = call.getLong("goldCoinBillId", 0);
            for (Map<String, Object> coin : mine.coins) {
                if (coin.get("goldCoinBillId").equals(id)) {
                    if (!coin.get("useBillStatus").equals(FLOATING)) {
                        throw new Fail("金币已领取");
                    }
                    coin.put("useBillStatus", COLLECTED);
                    coin.put("finishTime", now());
                    coin.put("balanceGoldCoin", coins(mine));
                    return true;
                }
            }
            throw new Fail("金币不存在");
        });

        backend.route("api/Shoper_payFeeRate", call -> {
            call.merchant();
            List<Map<String, Object>> rates = new ArrayList<>();
            RATES.getOrDefault((int) call.getLong("payInterfaceChannelType", 200), Map.of()).forEach((type, rate) -> {
                Map<String, Object> feeRate = new LinkedHashMap<>();
                feeRate.put("payInterfacePartyType", type);
                feeRate.put("feeRate", rate);
                rates.add(feeRate);
            });
            rates.sort(Comparator.comparing(rate -> (Integer) rate.get("payInterfacePartyType")));
            return rates;
        });
        backend.route("api/Shoper_contractSignList", call -> {
            AccountPaths.Merchant merchant = call.merchant();
            Map<String, Object> application = backend.main.applications.get(merchant.id);
            List<Map<String, Object>> contracts = new ArrayList<>();
            Object status = application == null ? null : application.get("orderStatus");
            if (Integer.valueOf(40).equals(status) || Integer.valueOf(200).equals(status)) {
                Map<String, Object> contract = new LinkedHashMap<>();
                contract.put("contractTitle", "商户收单服务协议(" + application.get("businessSimpleName") + ")");
                contract.put("contractUrl", backend.url() + "api/SundryWeb_contractPage");
                contracts.add(contract);
            }
            return contracts;
        });
        backend.route("api/Shoper_applyOpenPay", call -> {
            AccountPaths.Merchant merchant = call.merchant();
            Object status = backend.main.applications.getOrDefault(merchant.id, Map.of()).get("orderStatus");
            if (status != null && !Integer.valueOf(22).equals(status) && !Integer.valueOf(32).equals(status)) {
                throw new Fail("资料已提交,请勿重复提交");
            }
            Map<String, Object> application = new ConcurrentHashMap<>();
            for (String name : new String[]{"idFrontImage", "idBackImage", "idPersonalImage", "businessLicenceImage",
                    "shopSignImage", "shopConditionImages", "attachImages", "alipayAccount", "contactEmail", "bankName",
                    "bankAccountName", "bankAccountNo", "bankLocation", "promoterInfo", "alipayPersonName",
                    "businessSimpleName", "contactPersonName", "contactPhoneNum", "bankFrontImage", "applyMark"}) {
                String value = call.get(name);
                if (value != null && !value.isEmpty()) {
                    application.put(name, value);
                }
            }
            application.put("applyOrderType", (int) call.getLong("applyOrderType", 1));
            application.put("orderStatus", 21);
            backend.main.applications.put(merchant.id, application);
            return true;
        });

        backend.route("api/StoreOrder_orderStatisticsByDate", call -> {
            List<Map<String, Object>> orders = takings(call.merchant().id, call.get("shopStoreId"));
            List<Map<String, Object>> days = new ArrayList<>();
            Calendar day = calendar(call.need("startDate"));
            for (String date = call.get("startDate"); date.compareTo(call.need("endDate")) <= 0;
                 day.add(Calendar.DATE, 1), date = format(day.getTime()).substring(0, 10)) {
                String wanted = date;
                Map<String, Object> total = totals(orders, order -> day(order).equals(wanted));
                total.put("orderDate", date);
                days.add(total);
            }
            return days;
        });
        backend.route("api/StoreOrder_orderStatisticsByPayPartyType", call -> {
            String start = call.need("startDate"), end = call.need("endDate");
            return byType(call, order -> day(order).compareTo(start) >= 0 && day(order).compareTo(end) <= 0, false);
        });
        backend.route("api/StoreOrder_orderStatsByDate", call ->
                totals(takings(call.merchant().id, call.get("shopStoreId")), period(call)));
        backend.route("api/StoreOrder_orderStatsByPayPartyType", call -> byType(call, period(call), true));

        backend.route("api/Shop_shopInfo", call -> {
            Map<String, Object> shop = of(call.merchant()).shop;
            if (shop == null) {
                throw new Fail(14, "店铺尚未开通");
            }
            return shop;
        });
        backend.route("api/Shop_openShop", call -> {
            AccountPaths.Merchant merchant = call.merchant();
            Records mine = of(merchant);
            if (mine.shop == null) {
                Map<String, Object> application = backend.main.applications.getOrDefault(merchant.id, Map.of());
                Map<String, Object> shop = new ConcurrentHashMap<>();
                shop.put("shopId", ids.incrementAndGet());
                shop.put("shopName", application.getOrDefault("businessSimpleName", merchant.userName));
                shop.put("shopTel", application.getOrDefault("contactPhoneNum", merchant.userName));
                mine.shop = shop;
            }
            return true;
        });
        backend.route("api/Shop_modifyShopInfo", call -> {
            Map<String, Object> shop = of(call.merchant()).shop;
            if (shop == null) {
                throw new Fail(14, "店铺尚未开通");
            }
            if (call.need("shopName").trim().isEmpty()) {
                throw new Fail("请输入店铺名称");
            }
            for (String name : new String[]{"shopName", "shopLogo", "shopTel", "shopImages", "shopAddress", "longitude",
                    "latitude", "businessHours", "shopNotice", "doorNumber"}) {
                put(shop, name, call.get(name));
            }
            for (String name : new String[]{"provinceId", "cityId", "districtId"}) {
                put(shop, name, call.get(name) == null ? null : call.getLong(name, 0));
            }
            return true;
        });
    }

    /** Stand-in only: customer service answers the merchant's feedback (the newest first is number 0). */
    public void reply(long merchantId, int index, String reply) {
        Map<String, Object> feedBack = records.get(merchantId).feedback.get(index);
        feedBack.put("replyContent", reply);
        feedBack.put("replyTime", now());
        feedBack.put("replyState", 1);
    }

    /** Stand-in only: the bank pays a withdrawal out to the card; it then shows as done. */
    public void payOut(long merchantId, String orderNumber) {
        for (Map<String, Object> withdrawal : records.get(merchantId).withdrawals) {
            if (orderNumber.equals(withdrawal.get("orderNumber"))) {
                withdrawal.put("grantTime", now());
                withdrawal.put("finishTime", now());
                withdrawal.put("changeCashStatus", PAID_OUT);
            }
        }
    }

    /**
     * Puts a paid order's fee rate (feeRates: the rate of its pay type on the merchant's channel, as
     * Shoper_payFeeRate serves it; 0 where none applies), its fee (the amount times the rate, to the
     * fen, half up) and its gain (the amount less the fee).
     */
    void charge(Map<String, Object> order) {
        AccountPaths.Merchant merchant = backend.accounts.byId.get(((Number) order.get("merchantId")).longValue());
        Double rate = RATES.getOrDefault(merchant == null ? 0 : merchant.payChannelType, Map.of())
                .getOrDefault(((Number) order.get("payInterfacePartyType")).intValue(), 0.0);
        BigDecimal money = BigDecimal.valueOf(number(order.get("payMoney")));
        BigDecimal fee = money.multiply(BigDecimal.valueOf(rate)).setScale(2, RoundingMode.HALF_UP);
        order.put("feeRates", rate);
        order.put("feeMoney", fee.doubleValue());
        order.put("gainMoney", money.subtract(fee).doubleValue());
    }

    private Records of(AccountPaths.Merchant merchant) {
        return records.computeIfAbsent(merchant.id, id -> new Records());
    }

    /** The balance of the settlement account: takings settled before today, less what was withdrawn. */
    private Map<String, Object> account(AccountPaths.Merchant merchant) {
        double settled = 0, today = 0;
        for (Map<String, Object> order : takings(merchant.id, null)) {
            if (day(order).equals(now().substring(0, 10))) {
                today += income(order);
            } else {
                settled += income(order);
            }
        }
        for (Map<String, Object> withdrawal : of(merchant).withdrawals) {
            settled -= (Double) withdrawal.get("changeCashMoney");
        }
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("balanceAmount", round(settled));
        account.put("settledAmount", round(settled));
        account.put("notSettledAmount", round(today));
        account.put("settleType", SETTLE_BY_WITHDRAWAL);
        return account;
    }

    /** The account's records (bean.TranRecord): settled takings in (useType 1), withdrawals out (2); newest first. */
    private List<Map<String, Object>> tranRecords(AccountPaths.Merchant merchant, int tranType) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : takings(merchant.id, null)) {
            if (!day(order).equals(now().substring(0, 10))) {
                rows.add(record(merchant, (String) order.get("tradeNo"), income(order), "收款入账", 1,
                        (String) order.get("createTime")));
            }
        }
        for (Map<String, Object> withdrawal : of(merchant).withdrawals) {
            rows.add(record(merchant, (String) withdrawal.get("orderNumber"), (Double) withdrawal.get("changeCashMoney"),
                    "提现", 2, (String) withdrawal.get("createTime")));
        }
        rows.removeIf(row -> tranType != 0 && !row.get("useType").equals(tranType));
        rows.sort(Comparator.comparing((Map<String, Object> row) -> (String) row.get("createTime")).reversed());
        return rows;
    }

    private static Map<String, Object> record(AccountPaths.Merchant merchant, String id, double money, String way,
                                              int useType, String time) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", merchant.id);
        row.put("amountAccountType", FUIOU);
        row.put("tranOrderId", id);
        row.put("tranMoney", round(money));
        row.put("useWay", way);
        row.put("useType", useType);
        row.put("createTime", time);
        return row;
    }

    /** The fee of withdrawing the amount now, after the amount checks. */
    private double fee(AccountPaths.Merchant merchant, double money) throws Fail {
        bankAccount(merchant);
        if (money <= 0) {
            throw new Fail("提现金额必须大于0");
        }
        if (money > (Double) account(merchant).get("balanceAmount")) {
            throw new Fail("提现金额超过可提现余额");
        }
        boolean first = true;
        for (Map<String, Object> withdrawal : of(merchant).withdrawals) {
            first &= !((String) withdrawal.get("createTime")).startsWith(now().substring(0, 10));
        }
        double fee = first ? 0 : WITHDRAW_FEE;
        if (money <= fee) {
            throw new Fail("提现金额需大于手续费" + fee + "元");
        }
        return fee;
    }

    private Map<String, Object> withdraw(Call call) throws Fail {
        AccountPaths.Merchant merchant = call.merchant();
        synchronized (this) {
            double money = call.getDouble("money", 0), fee = fee(merchant, money);
            if (call.getDouble("feeMoney", 0) != fee) {
                throw new Fail("手续费已变更,请重新提交");
            }
            Map<String, Object> application = bankAccount(merchant);
            Map<String, Object> withdrawal = new LinkedHashMap<>();
            withdrawal.put("orderNumber", "TX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ids.incrementAndGet());
            withdrawal.put("changeCashStatus", SETTLING);
            withdrawal.put("changeCashMoney", money);
            withdrawal.put("feeMoney", fee);
            withdrawal.put("grantMoney", round(money - fee));
            withdrawal.put("createTime", now());
            withdrawal.put("grantTime", null);
            withdrawal.put("finishTime", null);
            withdrawal.put("bankAccountName", application.get("bankAccountName"));
            withdrawal.put("bankAccountNo", application.get("bankAccountNo"));
            withdrawal.put("accountSimpleName", cardName(application));
            of(merchant).withdrawals.add(0, withdrawal);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("tranOrderId", withdrawal.get("orderNumber"));
            order.put("tranSimpleDesc", "提现");
            order.put("tranDesc", "提现至" + withdrawal.get("accountSimpleName"));
            order.put("totalMoney", money);
            return order;
        }
    }

    /** The merchant's application, which holds the bank card takings are withdrawn to. */
    private Map<String, Object> bankAccount(AccountPaths.Merchant merchant) throws Fail {
        Map<String, Object> application = backend.main.applications.get(merchant.id);
        if (application == null || application.get("bankAccountName") == null) {
            throw new Fail("请先绑定提现银行卡");
        }
        return application;
    }

    private static String cardName(Map<String, Object> application) {
        String number = String.valueOf(application.getOrDefault("bankAccountNo", ""));
        return application.getOrDefault("bankName", application.get("bankLocation"))
                + (number.length() < 4 ? "" : "(尾号" + number.substring(number.length() - 4) + ")");
    }

    /** The merchant's records once mining is open; each paid collection mines its coins the first time they are read. */
    private Records mining(Call call) throws Fail {
        AccountPaths.Merchant merchant = call.merchant();
        Records mine = of(merchant);
        if (!mine.mining) {
            throw new Fail("尚未开通挖矿");
        }
        synchronized (mine) {
            for (Map<String, Object> order : takings(merchant.id, null)) {
                if (mine.coins.stream().noneMatch(coin -> coin.get("tradeNo").equals(order.get("tradeNo")))) {
                    Map<String, Object> coin = new LinkedHashMap<>();
                    coin.put("goldCoinBillId", ids.incrementAndGet());
                    coin.put("tradeNo", order.get("tradeNo"));
                    coin.put("tranGoldCoin", BigDecimal.valueOf(income(order)).multiply(COINS_PER_YUAN).setScale(2, RoundingMode.DOWN));
                    coin.put("balanceGoldCoin", null);
                    coin.put("createTime", now());
                    coin.put("finishTime", null);
                    coin.put("useType", 1);
                    coin.put("useBillStatus", FLOATING);
                    mine.coins.add(0, coin);
                }
            }
        }
        return mine;
    }

    private static BigDecimal coins(Records mine) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> coin : mine.coins) {
            total = coin.get("useBillStatus").equals(COLLECTED) ? total.add((BigDecimal) coin.get("tranGoldCoin")) : total;
        }
        return total;
    }

    /** The merchant's paid collections (less refunds), of the store if one is sent. */
    private List<Map<String, Object>> takings(long merchantId, String store) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : backend.orders.orders) {
            Object status = order.get("orderStatus"), category = order.get("orderCategory");
            if (Long.valueOf(merchantId).equals(order.get("merchantId"))
                    && (Integer.valueOf(40).equals(status) || Integer.valueOf(-50).equals(status))
                    && !Integer.valueOf(OrderPaths.PRE_AUTH).equals(category) && !Integer.valueOf(OrderPaths.REFUND).equals(category)
                    && (store == null || store.isEmpty() || store.equals(String.valueOf(order.get("shopStoreId"))))) {
                found.add(order);
            }
        }
        return found;
    }

    /** Count and money (bean.OrderStats's names) of the merchant's takings that pass the test. */
    private static Map<String, Object> totals(List<Map<String, Object>> orders, java.util.function.Predicate<Map<String, Object>> test) {
        int count = 0;
        double money = 0, arrived = 0, promotion = 0;
        for (Map<String, Object> order : orders) {
            if (test.test(order)) {
                count++;
                money += number(order.get("payMoney")) - number(order.get("refundMoney"));
                arrived += income(order);
                promotion += number(order.get("shopPromotionTotalPrice"));
            }
        }
        Map<String, Object> totals = new LinkedHashMap<>();
        totals.put("totalCount", count);
        totals.put("totalMoney", round(money));
        totals.put("totalArrivedMoney", round(arrived));
        totals.put("totalShopPromotionMoney", round(promotion));
        return totals;
    }

    /** Totals of each pay type (the app's eight first, when padded), of the takings that pass the test. */
    private List<Map<String, Object>> byType(Call call, java.util.function.Predicate<Map<String, Object>> test, boolean padded)
            throws Fail {
        List<Map<String, Object>> orders = takings(call.merchant().id, call.get("shopStoreId"));
        List<Integer> types = new ArrayList<>();
        for (int type : PARTY_TYPES) {
            types.add(type);
        }
        for (Map<String, Object> order : orders) {
            Integer type = ((Number) order.get("payInterfacePartyType")).intValue();
            if (test.test(order) && !types.contains(type)) {
                types.add(type);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Integer type : types) {
            Map<String, Object> total = totals(orders, order -> test.test(order)
                    && type.equals(((Number) order.get("payInterfacePartyType")).intValue()));
            total.put("payInterfacePartyType", type);
            if (padded || !total.get("totalCount").equals(0)) {
                rows.add(total);
            }
        }
        return rows;
    }

    /** The day (orderDate) or month (orderMonth) a summary asks for. */
    private static java.util.function.Predicate<Map<String, Object>> period(Call call) throws Fail {
        String period = call.get("orderDate") != null ? call.get("orderDate") : call.need("orderMonth");
        return order -> day(order).startsWith(period);
    }

    private static List<Map<String, Object>> page(Call call, List<Map<String, Object>> rows) throws Fail {
        int pageNo = (int) call.getLong("pageNo", 1), from = (pageNo - 1) * PAGE_SIZE;
        if (pageNo > 1 && from >= rows.size()) {
            throw new Fail(-1, "暂无数据");
        }
        return rows.subList(Math.min(Math.max(from, 0), rows.size()), Math.min(Math.max(from, 0) + PAGE_SIZE, rows.size()));
    }

    /** What the merchant gets of a paid order, less its refund. */
    private static double income(Map<String, Object> order) {
        Object gain = order.get("gainMoney");
        return (gain == null ? number(order.get("payMoney")) - number(order.get("feeMoney")) : number(gain))
                - number(order.get("refundMoney"));
    }

    private static String day(Map<String, Object> order) {
        return String.valueOf(order.get("createTime")).substring(0, 10);
    }

    private static void put(Map<String, Object> map, String name, Object value) {
        if (value == null || "null".equals(value)) {
            map.remove(name);
        } else {
            map.put(name, value);
        }
    }

    private static Calendar calendar(String date) throws Fail {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            return calendar;
        } catch (java.text.ParseException e) {
            throw new Fail("日期格式错误");
        }
    }

    private static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private static String now() {
        return format(new Date());
    }
}
