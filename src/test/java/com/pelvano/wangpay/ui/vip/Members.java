package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.gathering.Checkout;
import com.pelvano.wangpay.ui.gathering.PolyCaptureActivity;
import com.pelvano.wangpay.ui.gathering.fragment.FragmentCapture;
import com.pelvano.wangpay.ui.main.Screens;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.utils.PreferenceUtil;

import backend.Backend;
import backend.MemberPaths;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/**
 * Test support for the member jobs: the member and card lists opened as the main screen's entries
 * open them, cards and members made on the app's forms, rows and dialogs read and tapped.
 */
final class Members {

    private Members() {
    }

    static MemberPaths backend() {
        return Backend.start().members;
    }

    /** The member list, opened as the main screen's entry 会员管理 opens it. */
    static VipMemberManageActivity members(AppUser user, MainActivity main) {
        VipMemberManageActivity.startAction(main, null);
        return user.next(VipMemberManageActivity.class);
    }

    /**
     * The card list, opened as the main screen's entry 会员营销 opens it, with the cards made on its
     * form; once the main screen has cached the card colours the service offers, which the list and
     * its card form read.
     */
    static VipCardManageActivity cards(AppUser user, MainActivity main, String... names) {
        Shown.await(() -> PreferenceUtil.readObject(main, "extra_card_color") != null);
        VipCardManageActivity.startAction(main, 0);
        VipCardManageActivity list = user.next(VipCardManageActivity.class);
        for (String name : names) {
            card(user, list, name, "9");
        }
        Shown.await(() -> rows(list) >= names.length);
        return list;
    }

    /** Creates a card on the form the card list's button opens. */
    static void card(AppUser user, VipCardManageActivity list, String name, String discountKeys) {
        Shown.click(list.findViewById(R.id.btn_fab));
        AddVipCardActivity form = user.next(AddVipCardActivity.class);
        fillCard(form, name, discountKeys);
        Shown.click(form.findViewById(R.id.btn_submit));
        Shown.await(form::isFinishing);
    }

    /** Fills the card form: name, slogan, discount keys, service phone, notice. */
    static void fillCard(Activity form, String name, String discountKeys) {
        type(form, R.id.et_card_name, name);
        type(form, R.id.et_card_pop, "欢迎光临");
        type(form, R.id.et_discount, discountKeys);
        type(form, R.id.et_service_phone, "13800138000");
        type(form, R.id.et_use_notice, "全场通用");
    }

    /**
     * A merchant with the card 金卡 and the members (phone, name pairs) registered, each skipping
     * the recharge; the member list, which shows them.
     */
    static VipMemberManageActivity withMembers(AppUser user, MainActivity main, String... members) {
        cards(user, main, "金卡");
        VipMemberManageActivity list = members(user, main);
        for (int i = 0; i < members.length; i += 2) {
            Shown.clickRightTitle(register(user, list, members[i], members[i + 1], 0));
        }
        Shown.await(() -> rows(list) == members.length / 2);
        return list;
    }

    /**
     * Registers a member from the member list's button: the phone looked up, the form filled with
     * the name and the card at the row of the picker; the recharge screen that follows.
     */
    static MemberRechargeActivity register(AppUser user, Activity list, String phone, String name, int cardRow) {
        AddVipUserNextActivity form = lookUp(user, list, phone, AddVipUserNextActivity.class);
        ((EditText) form.findViewById(R.id.et_member_name)).setText(name);
        pickCard(user, form, cardRow);
        Shown.clickRightTitle(form);
        return user.next(MemberRechargeActivity.class);
    }

    /** Looks the phone up on the screen the member list's button opens; the screen that follows. */
    static <T extends Activity> T lookUp(AppUser user, Activity list, String phone, Class<T> next) {
        Shown.click(list.findViewById(R.id.btn_fab));
        AddVipUserActivity first = user.next(AddVipUserActivity.class);
        ((EditText) first.findViewById(R.id.et_phone_num)).setText(phone);
        Shown.click(first.findViewById(R.id.btn_submit));
        return user.next(next);
    }

    /** Opens the card picker from the member form and picks the card at the row. */
    static VipCardManageActivity pickCard(AppUser user, AddVipUserNextActivity form, int row) {
        Shown.click(form.findViewById(R.id.layout_member_card));
        VipCardManageActivity picker = user.next(VipCardManageActivity.class);
        Shown.await(() -> rows(picker) > row);
        Screens.tapRow(picker.findViewById(R.id.recycler_view), row);
        if (picker.isFinishing()) {
            user.returnResult(form, picker);
        }
        return picker;
    }

    /** Taps the member list's row; the member's detail screen. */
    static VipUserDetailActivity detail(AppUser user, VipMemberManageActivity list, int row) {
        Screens.tapRow(list.findViewById(R.id.recycler_view), row);
        return user.next(VipUserDetailActivity.class);
    }

    /** Types a tier into the activity form's row (rows are added on top). */
    static void tier(Activity form, int row, String recharge, String bonus) {
        ViewGroup rows = form.findViewById(R.id.layout_input_recharge_items);
        ((EditText) rows.getChildAt(row).findViewById(R.id.et_recharge_money)).setText(recharge);
        ((EditText) rows.getChildAt(row).findViewById(R.id.et_present_money)).setText(bonus);
    }

    /** Picks the cards at the rows on the card list the activity form opens, and confirms them. */
    static void pickCards(AppUser user, Activity form, int... rows) {
        Shown.click(form.findViewById(R.id.tv_select_card));
        VipCardManageActivity picker = user.next(VipCardManageActivity.class);
        Shown.await(() -> rows(picker) > 0);
        for (int row : rows) {
            Screens.tapRow(picker.findViewById(R.id.recycler_view), row);
        }
        Shown.clickRightTitle(picker);
        Shown.await(() -> text(form, R.id.tv_select_card).startsWith("已选择"));
    }

    /** The collection screen's scanner reads the code. */
    static void scan(PolyCaptureActivity screen, String code) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof FragmentCapture) {
                ((FragmentCapture) page).handleDecode(Checkout.code(code), null);
            }
        }
    }

    /** Confirms the dialog the screen shows. */
    static void confirm() {
        Shown.click(ShadowDialog.getLatestDialog().findViewById(com.veldeza.commonlib.R.id.btn_submit));
    }

    /** Lets a second pass before the next tap: some buttons take one tap a second. */
    static void later() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Shown.settle();
    }

    /** Types the keys one by one, as the keyboard does (so the field's filters see each key). */
    static void type(Activity activity, int id, String keys) {
        EditText field = activity.findViewById(id);
        for (char key : keys.toCharArray()) {
            field.getText().append(String.valueOf(key));
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static int rows(Activity list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter())
                .getData().size();
    }

    static View row(Activity list, int position) {
        return ((RecyclerView) list.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    static String row(Activity list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** A card of the card list's row: the card, and a text it shows (0: name, 3: validity). */
    static MemberCard listed(Activity list, int position) {
        return (MemberCard) ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recycler_view))
                .getAdapter()).getData().get(position);
    }

    static String cardText(View card, int line) {
        return ((TextView) ((ViewGroup) card).getChildAt(line)).getText().toString();
    }

    /** The merchant's cards the backend keeps. */
    static List<MemberPaths.Card> cardsOf(AppUser user) {
        List<MemberPaths.Card> mine = new ArrayList<>();
        for (MemberPaths.Card card : backend().cards) {
            if (card.shopId == user.merchant.id) {
                mine.add(card);
            }
        }
        return mine;
    }
}
