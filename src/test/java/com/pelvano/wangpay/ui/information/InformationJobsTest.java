/*
 * Walks the merchant-information flow screen by screen. A merchant without an application is sent
 * to the choice of how to apply. The choice opens a form with operator, shop and receiving-account
 * pages, and a sent form is checked against the record the backend stored. The helpers share the
 * merchant field that choice sets. They find form pages among the fragment manager's fragments and
 * tap photo slots past their guide popups before Merchant.pickPhotos fills them. Other tests log
 * in at later statuses to check the review screen, a refused application that reopens a prefilled
 * form, and saving the guide image.
 */
package com.pelvano.wangpay.ui.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.ui.Merchant;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.information.fragment.GatheringAccountFragment;
import com.pelvano.wangpay.ui.information.fragment.OperatorFragment;
import com.pelvano.wangpay.ui.information.fragment.ShopInfoFragment;
import com.veldeza.commonlib.ui.web.WebActivity;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The merchant-information jobs: how to apply, the application with its photos and
 * receiving account, the review status and signing, the Alipay authorization guide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class InformationJobsTest {

    @Rule
    public final AppUser user = new AppUser();

    /**
     * Set only by choice; tests that call Merchant.login themselves keep their own local merchant
     * instead.
     */
    private Merchant merchant;

    /** A merchant who has sent no application; a function that needs it opens the choice of how to apply. */
    private SelectInputTypeActivity choice() {
        merchant = Merchant.login(user, 200, 0);
        // With status 0 there is no application, so the signing-information item opens the apply
        // choice rather than a status screen.
        return merchant.item("签约信息", SelectInputTypeActivity.class);
    }

    /** Chooses to apply as an ordinary merchant; the form opens and its entry rules are accepted. */
    private SetInformationActivity form(SelectInputTypeActivity choice) {
        Shown.click(choice.findViewById(R.id.group_personal));
        Shown.click(choice.findViewById(R.id.btn_submit));
        SetInformationActivity form = user.next(SetInformationActivity.class);
        // Settling lets the form show its entry-rules popup; that popup's sure button must be
        // tapped before the pages are used.
        Shown.settle();
        Shown.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure));
        return form;
    }

    /**
     * Returns the first fragment of the given type that the form's manager holds. A page not
     * created yet is absent, and the search then fails with an AssertionError that names the type.
     */
    private static <T extends Fragment> T page(SetInformationActivity form, Class<T> type) {
        for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type);
    }

    /** Taps the page's photo slot, goes on past its guide (if it shows one), and picks the photos. */
    private static void photos(SetInformationActivity form, Fragment page, int slot, File... photos) {
        View view = page.getView().findViewById(slot);
        // The interior-photo slot is a RecyclerView whose last child is the add cell, so that
        // cell's image is tapped; every other slot is tapped directly.
        Shown.click(view instanceof RecyclerView ? ((RecyclerView) view).getChildAt(((RecyclerView) view).getChildCount() - 1)
                .findViewById(com.veldeza.commonlib.R.id.iv_image) : view);
        // The bank-card image slot brings up no guide popup, so the guide's next button is tapped
        // only for the other slots.
        if (slot != R.id.et_card_image) {
            Shown.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_next));
        }
        Merchant.pickPhotos(form, page, photos);
    }

    private static void type(Fragment page, int field, String text) {
        ((EditText) page.getView().findViewById(field)).setText(text);
    }

    private static void next(Fragment page) {
        Shown.click(page.getView().findViewById(R.id.btn_next));
    }

    /**
     * Fills every receiving-account text field except the email; applicationChecks types an
     * invalid email separately.
     */
    private static void account(GatheringAccountFragment account) {
        type(account, R.id.et_alipay, "zhang@example.com");
        type(account, R.id.et_alipay_person_name, "张三");
        type(account, R.id.et_account_name, "张三");
        type(account, R.id.et_bank_name, "招商银行");
        type(account, R.id.et_card_num, "6225880187654321");
        type(account, R.id.et_open_bank_site, "招商银行中山路支行");
        type(account, R.id.et_contact_phone_num, "13812345678");
        type(account, R.id.et_business_simple_name, "张记小馆");
    }

    @Test
    public void chooseToApplyAsAnOrdinaryMerchant() {
        // Choosing the ordinary way passes the form an OperatorInfo of apply type 1 with no
        // promoter; the promoter way below gives type 2 and carries the promoter phone.
        SetInformationActivity form = form(choice());
        OperatorInfo info = (OperatorInfo) form.getIntent().getSerializableExtra("extra_operator_info");
        assertEquals(1, info.getApplyOrderType());
        assertNull(info.getPromoterInfo());
        assertEquals("填写商户信息", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void choiceChecksAndThePromoterWay() {
        SelectInputTypeActivity choice = choice();
        // The choice first checks that a way was picked, then, for the promoter way, that the
        // promoter phone is filled; each refusal shows only a toast.
        Shown.click(choice.findViewById(R.id.btn_submit));
        assertEquals("请选择认证方式", Shown.toast());
        Shown.click(choice.findViewById(R.id.group_promoter));
        Shown.click(choice.findViewById(R.id.btn_submit));
        assertEquals("请先填写业务员手机号码", Shown.toast());
        ((EditText) choice.findViewById(R.id.et_promoter_user_id)).setText("13700000001");
        Shown.click(choice.findViewById(R.id.btn_submit));
        OperatorInfo info = (OperatorInfo) user.next(SetInformationActivity.class).getIntent().getSerializableExtra("extra_operator_info");
        assertEquals(2, info.getApplyOrderType());
        assertEquals("13700000001", info.getPromoterInfo());
    }

    @Test
    public void sendTheApplicationWithItsPhotos() {
        SelectInputTypeActivity choice = choice();
        SetInformationActivity form = form(choice);
        OperatorFragment operator = page(form, OperatorFragment.class);
        photos(form, operator, R.id.iv_font, Merchant.photo("id-front"));
        photos(form, operator, R.id.iv_back, Merchant.photo("id-back"));
        photos(form, operator, R.id.iv_hand, Merchant.photo("id-hand"));
        next(operator);
        ShopInfoFragment shop = page(form, ShopInfoFragment.class);
        photos(form, shop, R.id.iv_license, Merchant.photo("licence"));
        photos(form, shop, R.id.iv_font, Merchant.photo("shop-front"));
        photos(form, shop, R.id.recycler_view, Merchant.photo("in1"), Merchant.photo("in2"), Merchant.photo("in3"),
                Merchant.photo("in4"), Merchant.photo("in5"));
        // a sixth one, deleted again before going on
        Set<String> uploaded = new HashSet<>(Merchant.backend().main.uploads.keySet());
        // The upload keys are snapshotted before and after the sixth picture, so the difference is
        // exactly that picture's key.
        photos(form, shop, R.id.recycler_view, Merchant.photo("in6"));
        Set<String> deleted = new HashSet<>(Merchant.backend().main.uploads.keySet());
        deleted.removeAll(uploaded);
        // Child 5 is the sixth cell, the picture just added; deleting it brings the interior back
        // to five, the minimum the shop page asks for.
        Shown.click(((RecyclerView) shop.getView().findViewById(R.id.recycler_view)).getChildAt(5)
                .findViewById(com.veldeza.commonlib.R.id.iv_delete));
        next(shop);
        GatheringAccountFragment account = page(form, GatheringAccountFragment.class);
        account(account);
        photos(form, account, R.id.et_card_image, Merchant.photo("card"));
        next(account);
        // Sending finishes the form, so the toast and the backend record are read only after this
        // wait.
        Shown.await(form::isFinishing);
        assertEquals("提交成功", Shown.toast());

        Map<String, Object> application = Merchant.backend().main.applications.get(merchant.account.id);
        // A sent application is stored with orderStatus 21, the status that
        // aReviewedApplicationLinksToSigning logs in with.
        assertEquals(21, application.get("orderStatus"));
        assertEquals(1, application.get("applyOrderType"));
        assertEquals("张记小馆", application.get("businessSimpleName"));
        assertEquals("6225880187654321", application.get("bankAccountNo"));
        // Interior images are stored as one comma-joined string of upload keys; five remain, and
        // none of them is the deleted picture's key.
        List<String> interior = Arrays.asList(((String) application.get("shopConditionImages")).split(","));
        assertEquals(5, interior.size());
        assertFalse(interior.contains(deleted.iterator().next()));
        assertTrue(Merchant.backend().main.uploads.containsKey(application.get("idPersonalImage")));
        assertTrue(Merchant.backend().main.uploads.containsKey(application.get("bankFrontImage")));
        // Going back from the form to the choice also finishes the choice screen.
        Shown.back(form, choice);
        assertTrue(choice.isFinishing());
    }

    @Test
    public void applicationChecks() {
        SetInformationActivity form = form(choice());
        OperatorFragment operator = page(form, OperatorFragment.class);
        // Each check is triggered by tapping next on an incomplete page and is read back as a
        // toast.
        next(operator);
        assertEquals("请先上传身份证正面照片", Shown.toast());
        ShopInfoFragment shop = page(form, ShopInfoFragment.class);
        next(shop);
        assertEquals("请上传营业执照照片", Shown.toast());
        photos(form, shop, R.id.iv_license, Merchant.photo("licence"));
        photos(form, shop, R.id.iv_font, Merchant.photo("shop-front"));
        photos(form, shop, R.id.recycler_view, Merchant.photo("in1"), Merchant.photo("in2"));
        next(shop);
        assertEquals("请至少上传5张商户内景照片", Shown.toast());
        // Clicking the parent of the receiving-account title jumps to that page even though the
        // shop page has just refused to go on.
        Shown.click((View) Merchant.find(form.getWindow().getDecorView(), "收款账户").getParent());
        GatheringAccountFragment account = page(form, GatheringAccountFragment.class);
        next(account);
        assertEquals("请输入个人或企业支付宝账户", Shown.toast());
        account(account);
        // The email is invalid from the start, yet the card-photo check fires first; the email
        // check is reached only once the card photo is picked.
        type(account, R.id.et_email, "zhang@");
        next(account);
        assertEquals("上传银行卡正面照片", Shown.toast());
        photos(form, account, R.id.et_card_image, Merchant.photo("card"));
        next(account);
        assertEquals("请输入合法的电子邮箱", Shown.toast());
        Shown.settle();
        // None of the refused attempts stored an application.
        assertNull(Merchant.backend().main.applications.get(merchant.account.id));
    }

    @Test
    public void theDraftIsKeptWhenTheFormIsLeft() {
        SelectInputTypeActivity choice = choice();
        Shown.click(choice.findViewById(R.id.group_promoter));
        ((EditText) choice.findViewById(R.id.et_promoter_user_id)).setText("13700000001");
        Shown.click(choice.findViewById(R.id.btn_submit));
        SetInformationActivity form = user.next(SetInformationActivity.class);
        Shown.click((View) Merchant.find(form.getWindow().getDecorView(), "收款账户").getParent());
        type(page(form, GatheringAccountFragment.class), R.id.et_alipay, "zhang@example.com");
        // Back, then pausing the form and resuming the choice by hand, brings the choice to the
        // front again, so its submit opens a fresh form.
        form.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(form);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(choice);
        Shown.click(choice.findViewById(R.id.btn_submit));
        // left again from its first page, where the account page is not made yet
        SetInformationActivity unseen = user.next(SetInformationActivity.class);
        // This form is left before its account page exists; the draft typed earlier must survive
        // that.
        unseen.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(unseen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(choice);
        Shown.click(choice.findViewById(R.id.btn_submit));
        // The third form, opened after both leaves, shows the account typed in the first.
        SetInformationActivity again = user.next(SetInformationActivity.class);
        Shown.click((View) Merchant.find(again.getWindow().getDecorView(), "收款账户").getParent());
        EditText alipay = page(again, GatheringAccountFragment.class).getView().findViewById(R.id.et_alipay);
        assertEquals("zhang@example.com", alipay.getText().toString());
    }

    @Test
    public void aReviewedApplicationLinksToSigning() {
        // Status 21 opens the status screen with its next button hidden and a right-title link to
        // signing.
        Merchant merchant = Merchant.login(user, 200, 21);
        CheckInformationActivity status = merchant.item("签约信息", CheckInformationActivity.class);
        assertEquals(View.GONE, status.findViewById(R.id.btn_next).getVisibility());
        Shown.click(status.findViewById(R.id.tv_right));
        WebActivity signing = user.next(WebActivity.class);
        assertEquals("认证签约", signing.getIntent().getStringExtra("extra_title"));
        // Only the part before the pfDevice parameter is compared, so anything from that parameter
        // on is left unchecked. The user id and session in the URL come from the logged-in
        // account.
        assertEquals(HostType.SERVER_RELEASE + "api/SundryWeb_shopPayApplyOrderChannelListPage?oemInstitutionNo=848856&userId="
                + merchant.account.id + "&sessionId=" + merchant.account.sessionId,
                signing.getIntent().getStringExtra("extra_url").split("&pfDevice")[0]);
    }

    @Test
    public void aRefusedApplicationShowsWhyAndOpensTheFormAgain() {
        // Status 22 comes with a stored remark and account, which the status screen and the
        // reopened form show.
        Merchant merchant = Merchant.login(user, 200, 22, "orderMark", "门头照片不清晰", "alipayAccount", "zhang@example.com");
        CheckInformationActivity status = merchant.item("签约信息", CheckInformationActivity.class);
        assertEquals("门头照片不清晰", ((TextView) status.findViewById(R.id.tv_remark)).getText().toString());
        assertEquals(View.GONE, status.findViewById(R.id.tv_right).getVisibility());
        // Applying again finishes the status screen and opens a form that is already filled from
        // the refused application.
        Shown.click(status.findViewById(R.id.btn_next));
        assertTrue(status.isFinishing());
        SetInformationActivity form = user.next(SetInformationActivity.class);
        Shown.click((View) Merchant.find(form.getWindow().getDecorView(), "收款账户").getParent());
        EditText alipay = page(form, GatheringAccountFragment.class).getView().findViewById(R.id.et_alipay);
        assertEquals("zhang@example.com", alipay.getText().toString());
    }

    @Test
    public void saveTheAlipayAuthorizationGuide() {
        File downloads = new File(Environment.getExternalStorageDirectory(), "download");
        // The download folder is created before the guide saves into it; the toast names the saved
        // file's full path.
        downloads.mkdirs();
        // Status 40 sends the signing-information item to the authorization guide.
        AuthorizationActivity guide = Merchant.login(user, 200, 40).item("签约信息", AuthorizationActivity.class);
        Shown.click(guide.findViewById(R.id.btn_submit));
        File saved = new File(downloads, "authorization.png");
        assertEquals("图片成功保存在" + saved.getAbsolutePath(), Shown.toast());
        // A non-zero length shows that image data was actually written, not just an empty file
        // created.
        assertTrue(saved.length() > 0);
    }
}
