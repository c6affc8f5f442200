// Stand-in backend: the paths of transactions, refunds, search, printing, pre-authorization.
package backend;

import com.veldeza.commonlib.utils.MD5Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class OrderPaths {

    /** Rows of one page of a list; a page past the end answers -1 (no more rows). */
    public static final int PAGE_SIZE = 20;
    /** Order categories (bean.OrderInfo's orderCategory): a collection, a pre-authorization, a refund. */
    public static final int PAYMENT = 2, PRE_AUTH = 20, REFUND = 1002;

    /**
     * Every order (payments, pre-authorizations, recharges), one map each with the JSON names of the
     * app's bean.OrderInfo, plus "merchantId". Payments create them; refunds and statistics read them.
     */
    public final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();

    private static final String[] FILTERS = {"payInterfaceChannelType", "payInterfacePartyType", "tradeNo",
            "shopStoreId", "moneyCodeId", "cashierUserId", "saleUserId", "posTerminalId", "orderStatus"};

    private final Backend backend;
    private final AtomicLong numbers = new AtomicLong(900000);

    OrderPaths(Backend backend) {
        this.backend = backend;
        backend.route("api/StoreOrder_orderList", call -> page(call, select(call, o -> !is(o, "orderCategory", PRE_AUTH))));
        backend.route("api/StoreOrder_orderListStatistics", call -> takings(select(call, o -> true), null));
        backend.route("api/StoreOrder_orderListStatisticsByDate", call -> takings(select(call, o -> true), call.get("orderDate")));
        backend.route("api/StoreOrder_singleOrder", call -> order(call, o -> true));
        backend.route("api/StoreOrder_reundOrderList", call -> records(call, REFUND));
        backend.route("api/StoreOrder_createReundOrder", call -> {
            Map<String, Object> order = order(call, o -> is(o, "orderCategory", PAYMENT));
            checkPassword(call);
            if (!is(order, "orderStatus", 40)) {
                throw new Fail("该订单不能退款");
            }
            double money = call.getDouble("payMoney", 0);
            if (money <= 0 || money > number(order.get("payMoney"))) {
                throw new Fail("退款金额不正确");
            }
            order.put("orderStatus", -50);
            order.put("refundMoney", money);
            orders.add(0, child(order, REFUND, money));
            return null;
        });
        backend.route("api/StoreOrder_cashierWorkerListByQueryOrder", call -> mine(call, backend.stores.workers,
                w -> !is(w, "workerType", 102)));
        backend.route("api/StoreOrder_saleWorkerListByQueryOrder", call -> mine(call, backend.stores.workers,
                w -> is(w, "workerType", 102)));
        backend.route("api/StoreOrder_moneyCodeListByQueryOrder", call -> mine(call, backend.stores.moneyCodes, c -> true));
        backend.route("api/StoreOrder_posTerminalListByQueryOrder", call -> mine(call, backend.stores.terminals, t -> true));

        backend.route("api/StoreOrder_preOrderList", call -> page(call, select(call, o -> is(o, "orderCategory", PRE_AUTH))));
        backend.route("api/StoreOrder_orderStatisticsByPreOrder", call -> {
            double money = 0;
            List<Map<String, Object>> frozen = select(call, o -> is(o, "orderCategory", PRE_AUTH));
            for (Map<String, Object> order : frozen) {
                money += number(order.get("payMoney"));
            }
            return totals(null, frozen.size(), money);
        });
        backend.route("api/StoreOrder_singlePreOrder", call -> order(call, o -> is(o, "orderCategory", PRE_AUTH)));
        backend.route("api/StoreOrder_preFinishOrderList", call -> records(call, PAYMENT));
        backend.route("api/StoreOrder_finishPreAuthOrder", call -> {
            Map<String, Object> order = frozen(call);
            double money = call.getDouble("payMoney", 0), frozen = number(order.get("payMoney"));
            if (money <= 0 || money > frozen) {
                throw new Fail("完成金额不能大于冻结金额");
            }
            order.put("orderStatus", 40);
            order.put("refundMoney", Math.round((frozen - money) * 100) / 100.0);
            orders.add(0, child(order, PAYMENT, money));
            return null;
        });
        backend.route("api/StoreOrder_cancelPreAuthOrder", call -> frozen(call).put("orderStatus", -50));
    }

    /**
     * Stand-in only: an order a customer paid (category PAYMENT, status 40) or a frozen
     * pre-authorization (PRE_AUTH, status 20), as the payment paths keep them; more of
     * bean.OrderInfo's names may be put into the map returned.
     */
    public Map<String, Object> paid(long merchantId, int category, double money, String createTime) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("merchantId", merchantId);
        order.put("tradeNo", tradeNo());
        order.put("outTradeNo", "42" + order.get("tradeNo"));
        order.put("orderCategory", category);
        order.put("orderStatus", category == PRE_AUTH ? 20 : 40);
        order.put("payMoney", money);
        order.put("payInterfacePartyType", 3);
        order.put("payInterfaceChannelType", 300);
        order.put("createTime", createTime);
        order.put("payTime", createTime);
        backend.wallet.charge(order);
        orders.add(0, order);
        return order;
    }

    /** The merchant's orders of the kind that match the filters sent, newest first. */
    private List<Map<String, Object>> select(Call call, Predicate<Map<String, Object>> kind) throws Fail {
        String merchantId = String.valueOf(call.merchant().id);
        String start = time(call.get("startTime") != null ? call.get("startTime") : call.get("startDate"), " 00:00:00");
        String end = time(call.get("endTime") != null ? call.get("endTime") : call.get("endDate"), " 23:59:59");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            String created = String.valueOf(order.get("createTime"));
            boolean match = same(order.get("merchantId"), merchantId) && kind.test(order)
                    && (start == null || created.compareTo(start) >= 0) && (end == null || created.compareTo(end) <= 0);
            for (String name : FILTERS) {
                String wanted = call.get(name);
                match &= wanted == null || wanted.isEmpty() || "0".equals(wanted) || same(order.get(name), wanted);
            }
            if (match) {
                found.add(order);
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> o) -> String.valueOf(o.get("createTime"))).reversed());
        return found;
    }

    /** A time sent to the minute or the day, completed to the second with the given end. */
    private static String time(String sent, String end) {
        if (sent == null || sent.isEmpty()) {
            return null;
        }
        return sent.length() == 10 ? sent + end : sent.length() == 16 ? sent + end.substring(6) : sent;
    }

    private static List<Map<String, Object>> page(Call call, List<Map<String, Object>> rows) throws Fail {
        int from = (int) (call.getLong("pageNo", 1) - 1) * PAGE_SIZE;
        if (from < 0 || from >= rows.size()) {
            throw new Fail(-1, "暂无数据");
        }
        return rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()));
    }

    /** Count and money (less refunds) of the paid collections among the orders, of one day if given. */
    private static Map<String, Object> takings(List<Map<String, Object>> orders, String date) {
        int count = 0;
        double money = 0;
        for (Map<String, Object> order : orders) {
            if ((is(order, "orderStatus", 40) || is(order, "orderStatus", -50)) && !is(order, "orderCategory", PRE_AUTH)
                    && !is(order, "orderCategory", REFUND) && (date == null || String.valueOf(order.get("createTime")).startsWith(date))) {
                count++;
                money += number(order.get("payMoney")) - number(order.get("refundMoney"));
            }
        }
        return totals(date, count, money);
    }

    private static Map<String, Object> totals(String date, int count, double money) {
        Map<String, Object> totals = new LinkedHashMap<>();
        totals.put("orderDate", date);
        totals.put("totalCount", count);
        totals.put("totalMoney", Math.round(money * 100) / 100.0);
        return totals;
    }

    /** The merchant's order of the kind with the trade number (or the pay channel's number) sent. */
    private Map<String, Object> order(Call call, Predicate<Map<String, Object>> kind) throws Fail {
        String tradeNo = call.need("tradeNo"), merchantId = String.valueOf(call.merchant().id);
        for (Map<String, Object> order : orders) {
            if (same(order.get("merchantId"), merchantId) && kind.test(order)
                    && (tradeNo.equals(order.get("tradeNo")) || tradeNo.equals(order.get("outTradeNo")))) {
                return order;
            }
        }
        throw new Fail("订单不存在");
    }

    /** The orders of the category made from the order sent: its refunds, or a pre-authorization's collections. */
    private List<Map<String, Object>> records(Call call, int category) throws Fail {
        String original = call.need("originalTradeNo"), merchantId = String.valueOf(call.merchant().id);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            if (same(order.get("merchantId"), merchantId) && is(order, "orderCategory", category)
                    && original.equals(order.get("originalTradeNo"))) {
                found.add(order);
            }
        }
        return found;
    }

    /** The pre-authorization sent, still frozen, with the merchant's password. */
    private Map<String, Object> frozen(Call call) throws Fail {
        Map<String, Object> order = order(call, o -> is(o, "orderCategory", PRE_AUTH));
        checkPassword(call);
        if (!is(order, "orderStatus", 20)) {
            throw new Fail("该预授权已完成或已撤销");
        }
        return order;
    }

    private static void checkPassword(Call call) throws Fail {
        if (!MD5Utils.getUpperCaseStringMD5(call.merchant().password).equals(call.get("passWord"))) {
            throw new Fail("密码错误");
        }
    }

    /** A paid order of the category made from the order: a refund of it, or a pre-authorization's collection. */
    private Map<String, Object> child(Map<String, Object> order, int category, double money) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Map<String, Object> child = new LinkedHashMap<>(order);
        child.put("tradeNo", tradeNo());
        child.put("outTradeNo", "42" + child.get("tradeNo"));
        child.put("originalTradeNo", order.get("tradeNo"));
        child.put("orderCategory", category);
        child.put("orderStatus", 40);
        child.put("payMoney", money);
        backend.wallet.charge(child);
        child.put("refundMoney", null);
        child.put("createTime", now);
        child.put("payTime", now);
        return child;
    }

    private List<Map<String, Object>> mine(Call call, List<Map<String, Object>> rows, Predicate<Map<String, Object>> kind)
            throws Fail {
        String merchantId = String.valueOf(call.merchant().id);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (same(row.get("merchantId"), merchantId) && kind.test(row)) {
                found.add(row);
            }
        }
        return found;
    }

    private String tradeNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + numbers.incrementAndGet();
    }

    private static boolean is(Map<String, Object> row, String name, long value) {
        return same(row.get(name), String.valueOf(value));
    }

    private static boolean same(Object value, String wanted) {
        return value != null && (value.toString().equals(wanted)
                || value instanceof Number && wanted.matches("-?\\d+(\\.\\d+)?")
                && ((Number) value).doubleValue() == Double.parseDouble(wanted));
    }

    private static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }
}
