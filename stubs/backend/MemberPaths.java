// Stand-in backend: the paths of members and VIP cards: cards, members, points, recharge activities, WeChat
// binding, member bills and statistics.
package backend;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Serves the member-card, member, points, recharge-activity, bill and statistics paths by
 * registering handlers with the Backend that read and write the shared lists, drawing every id
 * from one counter. A member's balance, points and consumption totals are recomputed by shown()
 * from paid bills and point changes each time a member passes through it. A cash recharge is paid
 * at once; an online one is added unpaid to backend.orders.orders and counts only once paid.
 * Paying by member code charges the amount times the card discount against that balance, and lists
 * give 20 rows a page.
 */
public final class MemberPaths {

    /** A member card, with bean.MemberCard's JSON names; shopId is its merchant. */
    public static final class Card {
        public Long shopMemberCardId, shopId;
        public String cardName, cardBackGroup;
        public Integer isFreeDelivery;
        public Float discount;
        public Integer initialIntegral, integralSwitch;
        public Double fullConsume;
        public Integer integral;
        public String integralDesc;
        public Integer highSwitch, cardLevel, cumulateConsumeCount;
        public Double cumulateConsumeMoney;
        public Integer cumulateScore, expireType, expireDayNum;
        public String startTime, endTime, servicePhone, useNotice;
        public Integer isEnable = 1, openReceiveAfterPay, openReceiveInYSC, openReceiveInQrc, isDefault;
        public String cardSlogan, code;
        public Long shopMemberCardColorId;
    }

    /** A member, with bean.Member's JSON names; shopId is its merchant. Balance, points and card are filled on reading. */
    public static final class Member {
        public Long shopMemberId, shopId, customerUserId;
        public String fullName, phoneNum, headLogo;
        public Integer sex;
        public Long shopMemberCardId;
        public String birthday;
        public Long provinceId, cityId, districtId;
        public String remark;
        public Double wallet;
        public Integer score;
        public Integer totalConsumeCount;
        public Double totalConsumeMoney;
        public Integer totalScore;
        public Double averageConsumeMoney, lastConsumeMoney;
        public String becomeMemberTime;
        public Float discount;
        public String cardName;
        /** The member code the customer shows to pay (20 digits). */
        public String code;
        public Integer isBindWx = 0;
        /** The WeChat binding code last shown for the member, which the customer scans. */
        public transient String bindCode;
    }

    /** A change of a member's points, with bean.ScoreHistory's JSON names. */
    public static final class Score {
        public Long shopMemberId, customerUserId;
        public Integer userScore, useType;
        public Long workUserId;
        public String workFullName, createTime, fullName;
    }

    /** A recharge activity, with bean.MemberActive's JSON names; shopId is its merchant. */
    public static final class Active {
        public Long shopId, shopMemberActivityId;
        public String activityName, itemContent;
        public Integer expireType, activityType;
        public String startTime, endTime, shopStoreIds, shopMemberCardIds;
        public Integer isEnable = 1;
    }

    /** One tier of an activity's itemContent (bean.RechargeItem). */
    static final class Tier {
        double rechargeMoney, handselMoney;
    }

    /** Bill types (bean.MemberOrder.secondShopMemberOrderType): cash recharge, online recharge, member consumption. */
    public static final int CASH = 1, ONLINE = 2, CONSUME = 3;
    /** Rows of one page of a list; a page past the end answers -1 (no more rows). */
    public static final int PAGE_SIZE = 20;
    private static final String[] CARD_FORM = ("cardName cardBackGroup isFreeDelivery discount initialIntegral "
            + "integralSwitch fullConsume integral integralDesc highSwitch cardLevel cumulateConsumeCount "
            + "cumulateConsumeMoney cumulateScore startTime endTime servicePhone useNotice expireType expireDayNum "
            + "openReceiveAfterPay openReceiveInYSC cardSlogan shopMemberCardColorId openReceiveInQrc isDefault").split(" ");
    private static final String[] MEMBER_FORM = {"fullName", "sex", "shopMemberCardId", "birthday", "provinceId",
            "cityId", "districtId", "remark"};
    /** The card colours the service offers: start, end and name colour. */
    private static final String[][] COLOURS = {{"#F5D27A", "#E0A43A", "#5B3A0E"}, {"#8EC5F5", "#3F7FD8", "#FFFFFF"},
            {"#F59A9A", "#D9455F", "#FFFFFF"}, {"#555555", "#222222", "#F2CE86"}};

    public final List<Card> cards = new CopyOnWriteArrayList<>();
    public final List<Member> members = new CopyOnWriteArrayList<>();
    public final List<Score> scores = new CopyOnWriteArrayList<>();
    public final List<Active> activities = new CopyOnWriteArrayList<>();
    /**
     * Member bills (recharges and consumptions): bean.OrderInfo's names plus "merchantId", "mallOrderId",
     * "shopMemberId", "secondShopMemberOrderType", "handselMoney" (the bonus) and "shopMemberActivityInfo". A scan
     * recharge is also an order in backend.orders.orders (the same map), paid there by the customer's payment.
     */
    public final List<Map<String, Object>> bills = new CopyOnWriteArrayList<>();

    private final Backend backend;
    private final AtomicLong ids = new AtomicLong(5000);

    MemberPaths(Backend backend) {
        this.backend = backend;
        backend.route("api/ShopMemberCard_getCardColors", call -> {
            List<Map<String, Object>> colours = new ArrayList<>();
            for (int i = 0; i < COLOURS.length; i++) {
                colours.add(row("shopMemberCardColorId", i + 1L, "startValue", COLOURS[i][0], "endValue", COLOURS[i][1],
                        "textColor", COLOURS[i][2]));
            }
            return colours;
        });
        backend.route("api/ShopMemberCard_shopMemberCardList", call -> {
            long merchant = call.merchant().id;
            return page(select(cards, c -> c.shopId == merchant), call);
        });
        backend.route("api/ShopMemberCard_findShopMemberCard", call -> card(call, call.getLong("shopMemberCardId", 0)));
        backend.route("api/ShopMemberCard_createShopMemberCard", call -> {
            Card card = new Card();
            card.shopMemberCardId = ids.incrementAndGet();
            card.shopId = call.merchant().id;
            card.code = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            cards.add(checked(fill(card, call, CARD_FORM)));
            return null;
        });
        backend.route("api/ShopMemberCard_modifyShopMemberCard", call -> {
            checked(fill(card(call, call.getLong("shopMemberCardId", 0)), call, CARD_FORM));
            return null;
        });
        backend.route("api/ShopMemberCard_toggleSwitchShopMemberCard", call -> {
            Card card = card(call, call.getLong("shopMemberCardId", 0));
            long enable = call.getLong("isEnable", -1);
            if (enable != 0 && enable != 1) {
                throw new Fail("会员卡状态不正确");
            }
            card.isEnable = (int) enable;
            return null;
        });
        backend.route("api/ShopMemberCard_removeShopMemberCard", call -> {
            Card card = card(call, call.getLong("shopMemberCardId", 0));
            if (!select(members, m -> card.shopMemberCardId.equals(m.shopMemberCardId)).isEmpty()) {
                throw new Fail("该会员卡已有会员持有，不能删除");
            }
            cards.remove(card);
            return null;
        });

        backend.route("api/ShopMember_shopMemberList", call -> {
            long merchant = call.merchant().id;
            String text = call.get("phoneNum") == null ? "" : call.get("phoneNum");
            long cardId = call.getLong("shopMemberCardId", 0);
            List<Member> found = select(members, m -> m.shopId == merchant && (cardId <= 0 || m.shopMemberCardId == cardId)
                    && (m.phoneNum.contains(text) || text.equals(m.code)));
            Collections.reverse(found);
            return page(shown(found), call);
        });
        backend.route("api/ShopMember_findShopMember", call -> {
            long merchant = call.merchant().id;
            long id = call.getLong("shopMemberId", 0);
            String phone = call.get("phoneNum");
            for (Member m : select(members, m -> m.shopId == merchant)) {
                if (id > 0 ? m.shopMemberId == id : m.phoneNum.equals(phone)) {
                    return shown(m);
                }
            }
            throw new Fail(-2, "会员不存在");
        });
        backend.route("api/ShopMember_getBindWxQrValue", call -> {
            long merchant = call.merchant().id;
            String phone = call.need("phoneNum");
            call.need("fullName");
            if (card(call, call.getLong("shopMemberCardId", 0)).isEnable == 0) {
                throw new Fail("该会员卡已停用");
            }
            synchronized (this) {
                if (!select(members, m -> m.shopId == merchant && m.phoneNum.equals(phone)).isEmpty()) {
                    throw new Fail("该手机号已是会员");
                }
                Member member = new Member();
                member.shopMemberId = ids.incrementAndGet();
                member.shopId = merchant;
                member.phoneNum = phone;
                member.code = String.format("%d%014d", 880000 + member.shopMemberId % 10000, ids.incrementAndGet());
                member.becomeMemberTime = now();
                members.add(fill(member, call, MEMBER_FORM));
                return bindCode(member);
            }
        });
        backend.route("api/ShopMember_modifyShopMember", call -> {
            Member member = member(call, call.getLong("shopMemberId", 0));
            if (call.get("shopMemberCardId") != null) {
                card(call, call.getLong("shopMemberCardId", 0));
            }
            fill(member, call, MEMBER_FORM);
            return null;
        });
        backend.route("api/ShopMember_oldShopMemberBindWxCode", call -> {
            Member member = member(call, call.getLong("shopMemberId", 0));
            if (member.isBindWx == 1) {
                throw new Fail("该会员已绑定微信");
            }
            return bindCode(member);
        });
        backend.route("api/ShopMember_checkIsBindWx", call -> {
            if (member(call, call.getLong("shopMemberId", 0)).isBindWx != 1) {
                throw new Fail("会员尚未绑定微信");
            }
            return true;
        });
        backend.route("api/CashCoupon_findUserCashCoupons", call -> {
            long merchant = call.merchant().id;
            Long customer = call.getLong("customerUserId", 0);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Member m : select(members, m -> m.shopId == merchant && customer.equals(m.customerUserId))) {
                for (CouponPaths.Claim c : backend.coupons.claims) {
                    if (c.batch.merchantId == merchant && m.phoneNum.equals(c.userName) && c.usedStatus == CouponPaths.UNUSED) {
                        found.add(row("cashCouponId", c.cashCouponId, "cashCouponCode", c.code, "title", c.batch.title,
                                "introduce", c.batch.introduce, "shopId", merchant, "cashCouponBatchOrderId",
                                c.batch.cashCouponBatchOrderId, "expireDay", c.batch.expireDay, "createTime", c.createTime,
                                "minUsePrice", c.minUsePrice, "price", c.price));
                    }
                }
            }
            return found;
        });

        backend.route("api/ShopMemberScore_modifyScore", call -> {
            Member member = shown(member(call, call.getLong("shopMemberId", 0)));
            long points = call.getLong("userScore", 0), type = call.getLong("useType", 0);
            if (points <= 0 || type != 1 && type != 2) {
                throw new Fail("积分数量不正确");
            }
            if (type == 2 && points > member.score) {
                throw new Fail("会员积分不足");
            }
            score(member, call.merchant(), (int) points, (int) type);
            return null;
        });
        backend.route("api/ShopMemberScore_scoreHistoryList", call -> {
            long merchant = call.merchant().id;
            long id = call.getLong("shopMemberId", 0);
            List<Score> found = new ArrayList<>();
            for (Score s : scores) {
                Member m = select(members, x -> x.shopMemberId.equals(s.shopMemberId)).get(0);
                if (m.shopId == merchant && (id <= 0 || m.shopMemberId == id)) {
                    found.add(0, s);
                }
            }
            return page(found, call);
        });

        backend.route("api/ShopMemberActivity_pubActivity", call -> {
            long merchant = call.merchant().id;
            Active active = new Active();
            active.shopId = merchant;
            active.shopMemberActivityId = ids.incrementAndGet();
            active.activityName = call.need("activityName");
            active.itemContent = call.need("itemContent");
            active.activityType = (int) call.getLong("activityType", 1);
            active.expireType = (int) call.getLong("expireType", 0);
            for (Tier tier : tiers(active)) {
                if (tier.rechargeMoney <= 0 || tier.handselMoney < 0) {
                    throw new Fail("充值送金额不正确");
                }
            }
            if (active.expireType == 1) {
                active.startTime = call.need("startTime");
                active.endTime = call.need("endTime");
                if (active.endTime.compareTo(active.startTime) <= 0) {
                    throw new Fail("结束时间不能小于开始时间");
                }
            }
            active.shopMemberCardIds = call.need("shopMemberCardIds");
            for (String id : active.shopMemberCardIds.split(",")) {
                card(call, Long.parseLong(id));
            }
            for (Active a : select(activities, a -> a.shopId == merchant && a.activityType.equals(active.activityType))) {
                a.isEnable = 0;
            }
            activities.add(0, active);
            return true;
        });
        backend.route("api/ShopMemberActivity_shopMemberActivityList", call -> {
            long merchant = call.merchant().id;
            long card = call.getLong("shopMemberCardId", 0), type = call.getLong("activityType", -1);
            long enable = call.getLong("isEnable", -1);
            return page(select(activities, a -> a.shopId == merchant && (type < 0 || a.activityType == type)
                    && (card <= 0 || Arrays.asList(a.shopMemberCardIds.split(",")).contains(String.valueOf(card)))
                    && (enable < 0 || (running(a) ? 1 : 0) == enable)), call);
        });

        backend.route("api/ShopMember_shopMemberRecharge", call -> {
            Member member = member(call, call.getLong("shopMemberId", 0));
            double money = call.getDouble("payMoney", 0);
            long receipt = call.getLong("receiptType", 0);
            if (money <= 0) {
                throw new Fail("充值金额必须大于0");
            }
            if (receipt != 1 && receipt != 2) {
                throw new Fail("收款方式不正确");
            }
            Map<String, Object> bill = bill(call.merchant(), member, receipt == 1 ? CASH : ONLINE, money);
            for (Active a : select(activities, a -> a.shopId.equals(member.shopId) && a.activityType == 1 && running(a)
                    && Arrays.asList(a.shopMemberCardIds.split(",")).contains(String.valueOf(member.shopMemberCardId)))) {
                for (Tier tier : tiers(a)) {
                    if (money >= tier.rechargeMoney && tier.handselMoney > (Double) bill.get("handselMoney")) {
                        bill.put("handselMoney", tier.handselMoney);
                        bill.put("shopMemberActivityInfo", "充" + plain(tier.rechargeMoney) + "送" + plain(tier.handselMoney));
                    }
                }
                break;
            }
            if (receipt == 1) {
                paid(bill);
            } else {
                backend.orders.orders.add(bill);
            }
            bills.add(bill);
            return row("mallOrderId", bill.get("mallOrderId"), "orderStatus", bill.get("orderStatus"),
                    "wfTradeNo", bill.get("tradeNo"));
        });
        backend.route("api/ShopMember_payByShopMemberCode", call -> {
            long merchant = call.merchant().id;
            String code = call.need("shopMemberCode");
            List<Member> found = select(members, m -> m.shopId == merchant && code.equals(m.code));
            if (found.isEmpty()) {
                throw new Fail("会员码无效");
            }
            Member member = shown(found.get(0));
            Card card = card(call, member.shopMemberCardId);
            double money = call.getDouble("payMoney", 0);
            double paid = round(money * card.discount);
            if (card.isEnable == 0) {
                throw new Fail("该会员卡已停用");
            }
            if (money <= 0 || paid > member.wallet) {
                throw new Fail(money <= 0 ? "支付金额必须大于0" : "会员余额不足");
            }
            Map<String, Object> bill = bill(call.merchant(), member, CONSUME, paid);
            paid(bill);
            bills.add(bill);
            if (Objects.equals(card.integralSwitch, 1) && card.fullConsume != null && card.fullConsume > 0
                    && card.integral != null && (int) (paid / card.fullConsume) * card.integral > 0) {
                score(member, call.merchant(), (int) (paid / card.fullConsume) * card.integral, 1);
            }
            return row("mallOrderId", bill.get("mallOrderId"), "payMoney", money, "totalTurnoverPrice", paid,
                    "shopPromotionStr", "会员" + plain(card.discount * 10.0) + "折");
        });

        backend.route("api/ShopMember_getShopMemberData", call -> {
            long merchant = call.merchant().id;
            String today = now().substring(0, 10);
            // today's and all online recharges, cash recharges, bonuses, consumptions
            double[] sums = new double[8];
            for (Map<String, Object> bill : paidBills(merchant)) {
                int type = ((Number) bill.get("secondShopMemberOrderType")).intValue();
                int at = type == ONLINE ? 0 : type == CASH ? 1 : 3;
                for (int shift : String.valueOf(bill.get("payTime")).startsWith(today) ? new int[]{0, 4} : new int[]{4}) {
                    sums[at + shift] += (Double) bill.get("payMoney");
                    sums[2 + shift] += (Double) bill.get("handselMoney");
                }
            }
            double balance = 0;
            List<Member> mine = shown(select(members, m -> m.shopId == merchant));
            for (Member m : mine) {
                balance += m.wallet;
            }
            return row("today_online_recharge", fen(sums[0]), "today_cash_recharge", fen(sums[1]),
                    "today_cash_back", fen(sums[2]), "today_total_recharge", fen(sums[0] + sums[1]),
                    "total_online_recharge", fen(sums[4]), "total_cash_recharge", fen(sums[5]),
                    "total_cash_back", fen(sums[6]), "total_recharge", fen(sums[4] + sums[5]),
                    "today_total_consume", fen(sums[3]), "total_consume", fen(sums[7]), "total_member_balance", fen(balance),
                    "today_activation_num", select(mine, m -> m.becomeMemberTime.startsWith(today)).size(),
                    "total_member_num", mine.size());
        });
        backend.route("api/ShopMember_getShopMemberOrderDataByDate", call -> {
            String date = call.need("orderDate");
            double recharge = 0, consume = 0;
            for (Map<String, Object> bill : paidBills(call.merchant().id)) {
                if (String.valueOf(bill.get("payTime")).startsWith(date)) {
                    if (CONSUME == (Integer) bill.get("secondShopMemberOrderType")) {
                        consume += (Double) bill.get("payMoney");
                    } else {
                        recharge += (Double) bill.get("payMoney");
                    }
                }
            }
            return row("total_recharge", round(recharge), "total_consume", round(consume), "date", date);
        });
        backend.route("api/ShopMember_getShopMemberOrders", call -> {
            long type = call.getLong("secondShopMemberOrderType", 0);
            String from = call.get("startTime"), to = call.get("endTime");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> bill : paidBills(call.merchant().id)) {
                String time = (String) bill.get("payTime");
                if ((type <= 0 || type == (Integer) bill.get("secondShopMemberOrderType"))
                        && (from == null || time.compareTo(from) >= 0) && (to == null || time.compareTo(to) <= 0)) {
                    Member m = select(members, x -> x.shopMemberId.equals(bill.get("shopMemberId"))).get(0);
                    found.add(0, row("finishTime", time, "nickName", m.fullName, "payMoney", bill.get("payMoney"),
                            "secondShopMemberOrderType", bill.get("secondShopMemberOrderType"),
                            "shopMemberActivityInfo", bill.get("shopMemberActivityInfo")));
                }
            }
            return page(found, call);
        });
    }

    /** Stand-in only: the customer scans the member's WeChat binding code; the member is bound to the customer. */
    public synchronized Member customerScans(String qrCode) {
        for (Member m : members) {
            if (qrCode.equals(m.bindCode)) {
                m.isBindWx = 1;
                m.customerUserId = ids.incrementAndGet();
                m.bindCode = null;
                return m;
            }
        }
        throw new IllegalArgumentException("no member waits for " + qrCode);
    }

    /** The member of the merchant with the phone number, with its balance and points, or null. */
    public Member member(long merchantId, String phone) {
        List<Member> found = select(members, m -> m.shopId == merchantId && m.phoneNum.equals(phone));
        return found.isEmpty() ? null : shown(found.get(0));
    }

    private Card card(Call call, long id) throws Fail {
        long merchant = call.merchant().id;
        List<Card> found = select(cards, c -> c.shopId == merchant && c.shopMemberCardId == id);
        if (found.isEmpty()) {
            throw new Fail("会员卡不存在");
        }
        return found.get(0);
    }

    private Card checked(Card card) throws Fail {
        if (card.cardName == null || card.cardName.trim().isEmpty()) {
            throw new Fail("请填写会员卡名称");
        }
        if (card.discount == null || card.discount <= 0 || card.discount > 1) {
            throw new Fail("会员卡折扣不正确");
        }
        if (Objects.equals(card.isDefault, 1)) {
            for (Card other : select(cards, c -> c.shopId.equals(card.shopId) && c != card)) {
                other.isDefault = 0;
            }
        }
        return card;
    }

    private Member member(Call call, long id) throws Fail {
        long merchant = call.merchant().id;
        List<Member> found = select(members, m -> m.shopId == merchant && m.shopMemberId == id);
        if (found.isEmpty()) {
            throw new Fail("会员不存在");
        }
        return found.get(0);
    }

    /** Fills the member's card, balance, consumption and points from the cards, bills and point changes kept. */
    private synchronized Member shown(Member member) {
        List<Card> card = select(cards, c -> c.shopMemberCardId.equals(member.shopMemberCardId));
        member.cardName = card.isEmpty() ? null : card.get(0).cardName;
        member.discount = card.isEmpty() ? null : card.get(0).discount;
        double wallet = 0, consumed = 0;
        int count = 0;
        member.lastConsumeMoney = null;
        for (Map<String, Object> bill : paidBills(member.shopId)) {
            if (member.shopMemberId.equals(bill.get("shopMemberId"))) {
                double money = (Double) bill.get("payMoney");
                if (CONSUME == (Integer) bill.get("secondShopMemberOrderType")) {
                    wallet -= money;
                    consumed += money;
                    count++;
                    member.lastConsumeMoney = money;
                } else {
                    wallet += money + (Double) bill.get("handselMoney");
                }
            }
        }
        member.wallet = round(wallet);
        member.totalConsumeMoney = round(consumed);
        member.totalConsumeCount = count;
        member.averageConsumeMoney = count == 0 ? 0 : round(consumed / count);
        int points = 0, gained = 0;
        for (Score s : select(scores, s -> s.shopMemberId.equals(member.shopMemberId))) {
            points += s.useType == 1 ? s.userScore : -s.userScore;
            gained += s.useType == 1 ? s.userScore : 0;
        }
        member.score = points;
        member.totalScore = gained;
        return member;
    }

    private List<Member> shown(List<Member> list) {
        for (Member m : list) {
            shown(m);
        }
        return list;
    }

    private void score(Member member, AccountPaths.Merchant worker, int points, int type) {
        Score score = new Score();
        score.shopMemberId = member.shopMemberId;
        score.customerUserId = member.customerUserId;
        score.fullName = member.fullName;
        score.userScore = points;
        score.useType = type;
        score.workUserId = worker.id;
        score.workFullName = worker.userName;
        score.createTime = now();
        scores.add(score);
    }

    private Map<String, Object> bindCode(Member member) {
        member.bindCode = backend.url() + "wx/bind/" + member.shopMemberId + "/" + UUID.randomUUID();
        return row("qrCode", member.bindCode, "shopMemberId", member.shopMemberId);
    }

    /** A new unpaid bill of the member, as an order of the merchant. */
    private Map<String, Object> bill(AccountPaths.Merchant merchant, Member member, int type, double money) {
        long id = ids.incrementAndGet();
        return row("mallOrderId", id, "tradeNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "7"
                        + String.format("%05d", id % 100000), "merchantId", merchant.id, "payMoney", money,
                "orderMark", type == CONSUME ? "会员消费" : "会员充值", "orderStatus", PaymentPaths.UNPAID,
                "orderCategory", OrderPaths.PAYMENT, "payInterfaceChannelType", 200, "payInterfacePartyType", 0,
                "createTime", now(), "payTime", null, "cashierUserId", merchant.id, "cashierFullName", merchant.userName,
                "gainMoney", money, "feeMoney", 0.0, "shopMemberId", member.shopMemberId,
                "secondShopMemberOrderType", type, "handselMoney", 0.0, "shopMemberActivityInfo", null);
    }

    private static void paid(Map<String, Object> bill) {
        bill.put("orderStatus", PaymentPaths.PAID);
        bill.put("payTime", now());
    }

    /** The merchant's paid bills, oldest first. */
    private List<Map<String, Object>> paidBills(long merchantId) {
        return select(bills, b -> b.get("merchantId").equals(merchantId)
                && ((Number) b.get("orderStatus")).intValue() == PaymentPaths.PAID);
    }

    /** Whether the activity is on and within its period. */
    private static boolean running(Active active) {
        String now = now();
        return active.isEnable == 1 && (active.expireType != 1
                || now.compareTo(active.startTime) >= 0 && now.compareTo(active.endTime) <= 0);
    }

    private Tier[] tiers(Active active) throws Fail {
        try {
            Tier[] tiers = backend.gson.fromJson(active.itemContent, Tier[].class);
            if (tiers == null || tiers.length == 0) {
                throw new Fail("充值送金额不正确");
            }
            return tiers;
        } catch (RuntimeException e) {
            throw new Fail("充值送金额不正确");
        }
    }

    /** Sets each named field the call sends (an empty value clears it); the others keep their value. */
    private static <T> T fill(T target, Call call, String... names) throws Fail {
        for (String name : names) {
            String value = call.get(name);
            if (value != null) {
                try {
                    Field field = target.getClass().getDeclaredField(name);
                    field.set(target, value.isEmpty() ? null : field.getType() == String.class ? value
                            : field.getType().getMethod("valueOf", String.class).invoke(null, value));
                } catch (ReflectiveOperationException e) {
                    throw new Fail("参数错误 " + name);
                }
            }
        }
        return target;
    }

    private static <T> List<T> page(List<T> rows, Call call) throws Fail {
        int from = (int) Math.min(rows.size(), (call.getLong("pageNo", 1) - 1) * PAGE_SIZE);
        if (from >= rows.size()) {
            throw new Fail(-1, "暂无数据");
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    private static <T> List<T> select(List<T> rows, Predicate<T> filter) {
        List<T> found = new ArrayList<>();
        for (T row : rows) {
            if (filter.test(row)) {
                found.add(row);
            }
        }
        return found;
    }

    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private static double fen(double money) {
        return Math.round(money * 100);
    }

    private static String plain(double money) {
        return new BigDecimal(String.valueOf(round(money))).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
