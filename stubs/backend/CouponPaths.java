// Stand-in backend: the paths of coupons and their marketing statistics.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public final class CouponPaths {

    /** A published red-packet batch, with bean.CashCoupon's JSON names. */
    public static final class Batch {
        public Long cashCouponBatchOrderId;
        public String title;
        public String expireDay;
        public Integer totalCount;
        public Double price;
        public Double minUsePrice;
        public String introduce;
        public Integer openReceiveAfterPay;
        public Integer openReceiveInYSC;
        public Integer openShareFission;
        public Integer receiveMaxCount;
        public Integer orderStatus;
        public Integer overCount;
        public Integer useCount;
        public transient long merchantId;
        public transient boolean deleted;
    }

    /** A coupon a customer claimed from a batch, with bean.CashCouponMarket's JSON names. */
    public static final class Claim {
        public Long cashCouponId;
        public Double price;
        public Double minUsePrice;
        public String userName;
        public Integer usedStatus;
        public String createTime;
        public String usedTime;
        public String operateUserName;
        /** The code the customer shows for the write-off. */
        public transient String code;
        public transient Batch batch;
    }

    /** Batch order statuses and claim used statuses. */
    static final int ACTIVE = 2, STOPPED = 4, UNUSED = 1, USED = 2;

    private final Backend backend;
    private final Random random = new Random();
    public final List<Batch> batches = new CopyOnWriteArrayList<>();
    public final List<Claim> claims = new CopyOnWriteArrayList<>();

    CouponPaths(Backend backend) {
        this.backend = backend;
        backend.route("api/CashCoupon_publishCashCoupon", call -> {
            Batch batch = new Batch();
            batch.merchantId = call.merchant().id;
            batch.cashCouponBatchOrderId = batches.size() + 1L;
            batch.title = call.need("title");
            batch.expireDay = call.need("expireDay") + " 23:59:59";
            batch.totalCount = (int) call.getLong("totalCount", 0);
            batch.price = call.getDouble("price", 0);
            batch.minUsePrice = call.getDouble("minUsePrice", 0);
            batch.introduce = call.get("introduce");
            batch.openReceiveAfterPay = (int) call.getLong("openReceiveAfterPay", 0);
            batch.openReceiveInYSC = (int) call.getLong("openReceiveInYSC", 0);
            batch.openShareFission = (int) call.getLong("openShareFission", 0);
            batch.receiveMaxCount = (int) call.getLong("receiveMaxCount", 1);
            batch.orderStatus = ACTIVE;
            batches.add(batch);
            return counted(batch);
        });
        backend.route("api/CashCoupon_cashCouponBatchList", call -> {
            long merchant = call.merchant().id;
            List<Batch> list = new ArrayList<>();
            for (Batch batch : batches) {
                if (batch.merchantId == merchant && !batch.deleted) {
                    list.add(0, counted(batch));
                }
            }
            return page(list, call.getLong("pageNo", 1), 10);
        });
        backend.route("api/CashCoupon_cashCouponBatchCount", call -> counted(batch(call)));
        backend.route("api/CashCoupon_stopCashCoupon", call -> {
            batch(call).orderStatus = STOPPED;
            return true;
        });
        backend.route("api/CashCoupon_cashCouponBatchDelete", call -> {
            batch(call).deleted = true;
            return true;
        });
        backend.route("api/CashCoupon_cashCouponList", call -> {
            Batch batch = batch(call);
            long status = call.getLong("usedStatus", 0);
            return page(select(c -> c.batch == batch && (status == 0 || c.usedStatus == status)),
                    call.getLong("pageNo", 1), 10);
        });
        backend.route("api/CashCoupon_writeOffCashCoupon", call -> {
            long merchant = call.merchant().id;
            String code = call.need("cashCouponCode");
            List<Claim> found = select(c -> c.batch.merchantId == merchant && code.equals(c.code));
            if (found.isEmpty()) {
                throw new Fail("券码不存在");
            }
            Claim claim = found.get(0);
            if (claim.usedStatus == USED) {
                throw new Fail("该优惠券已使用");
            }
            if (claim.batch.expireDay.compareTo(now()) < 0) {
                throw new Fail("该优惠券已过期");
            }
            claim.usedStatus = USED;
            claim.usedTime = now();
            claim.operateUserName = call.merchant().userName;
            return true;
        });
        backend.route("api/CashCoupon_writeOffCashCouponList", call -> {
            String code = call.get("cashCouponCode");
            List<Claim> list = used(call, c -> code == null || code.equals(c.code));
            long pageNo = call.getLong("pageNo", 0);
            return pageNo == 0 ? page(list, 1, list.size()) : page(list, pageNo, (int) call.getLong("pageSize", 10));
        });
        backend.route("api/CashCoupon_cashCouponMarketStatistics", call -> {
            double amount = 0;
            List<Claim> list = used(call, c -> true);
            for (Claim claim : list) {
                amount += claim.price;
            }
            Map<String, Object> statistics = new LinkedHashMap<>();
            statistics.put("deductionAmount", amount);
            statistics.put("usedCount", list.size());
            return statistics;
        });
    }

    /** Stand-in only: a customer claims a coupon of the batch (the far side); its code is kept. */
    public synchronized Claim claim(long batchId, String customer) throws Fail {
        Batch batch = batches.get((int) batchId - 1);
        if (batch.deleted || batch.orderStatus == STOPPED || batch.expireDay.compareTo(now()) < 0) {
            throw new Fail("红包已停止领取");
        }
        if (counted(batch).overCount == 0) {
            throw new Fail("红包已领完");
        }
        if (select(c -> c.batch == batch && c.userName.equals(customer)).size() >= batch.receiveMaxCount) {
            throw new Fail("已达领取上限");
        }
        Claim claim = new Claim();
        claim.cashCouponId = claims.size() + 1L;
        claim.batch = batch;
        claim.price = batch.price;
        claim.minUsePrice = batch.minUsePrice;
        claim.userName = customer;
        claim.usedStatus = UNUSED;
        claim.createTime = now();
        do {
            claim.code = String.valueOf(100000000000L + (long) (random.nextDouble() * 899999999999L));
        } while (!select(c -> c.code.equals(claim.code)).isEmpty());
        claims.add(claim);
        return claim;
    }

    /** Stand-in only: the batch's time runs out (its expiry day was yesterday). */
    public void expire(long batchId) {
        batches.get((int) batchId - 1).expireDay = new SimpleDateFormat("yyyy-MM-dd 23:59:59")
                .format(new Date(System.currentTimeMillis() - 86_400_000L));
    }

    private Batch batch(Call call) throws Fail {
        long merchant = call.merchant().id;
        long id = call.getLong("cashCouponBatchOrderId", 0);
        for (Batch batch : batches) {
            if (batch.cashCouponBatchOrderId == id && batch.merchantId == merchant && !batch.deleted) {
                return batch;
            }
        }
        throw new Fail("红包不存在");
    }

    private Batch counted(Batch batch) {
        List<Claim> list = select(c -> c.batch == batch);
        batch.overCount = batch.totalCount - list.size();
        batch.useCount = (int) list.stream().filter(c -> c.usedStatus == USED).count();
        return batch;
    }

    /** The written-off coupons of the merchant's batches left undeleted, used within the dates. */
    private List<Claim> used(Call call, Predicate<Claim> filter) throws Fail {
        long merchant = call.merchant().id;
        String start = day(call.get("startDate"), "0000-00-00");
        String end = day(call.get("endDate"), "9999-99-99");
        List<Claim> list = select(c -> c.batch.merchantId == merchant && !c.batch.deleted && c.usedStatus == USED
                && c.usedTime.substring(0, 10).compareTo(start) >= 0 && c.usedTime.substring(0, 10).compareTo(end) <= 0
                && filter.test(c));
        list.sort((a, b) -> b.usedTime.compareTo(a.usedTime));
        return list;
    }

    private List<Claim> select(Predicate<Claim> filter) {
        List<Claim> list = new ArrayList<>();
        for (int i = claims.size() - 1; i >= 0; i--) {
            if (filter.test(claims.get(i))) {
                list.add(claims.get(i));
            }
        }
        return list;
    }

    /** One page; an empty page is the "no more data" answer (code -1) the lists end paging on. */
    private static <T> List<T> page(List<T> list, long pageNo, int size) throws Fail {
        int from = (int) Math.min(list.size(), (pageNo - 1) * size);
        if (from >= list.size()) {
            throw new Fail(-1, "暂无数据");
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static String day(String date, String otherwise) {
        return date == null || date.isEmpty() ? otherwise : date.replace('.', '-');
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
