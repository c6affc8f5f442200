/*
 * Sends feedback from the Mine page's 问题反馈 item through the add screen, then checks the records
 * the simulated wallet backend keeps and what the list and detail screens show. Every test logs in
 * with Merchant.login, opens the add screen through ask() and sends through send(); ask() also
 * keeps the list screen for returning to it with Shown.back. The stored content carries the chosen
 * category as a #…# prefix. The class runs on a screen 2000dp tall.
 */
package com.pelvano.wangpay.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.Merchant;
import com.pelvano.wangpay.ui.Shown;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The feedback jobs: feedback with photos sent from the Mine page, and the replies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FeedBackJobsTest {

    @Rule
    public final AppUser user = new AppUser();

    /**
     * Set by ask(); tests return to it with Shown.back once the add screen finishes, so ask() must
     * run first.
     */
    private FeedBackListActivity list;

    /** The feedback list opened from the Mine page, and its 提问 screen. */
    private AddFeedBackActivity ask(Merchant merchant) {
        list = merchant.item("问题反馈", FeedBackListActivity.class);
        Shown.clickRightTitle(list);
        return user.next(AddFeedBackActivity.class);
    }

    private void send(AddFeedBackActivity ask, String content) {
        ((EditText) ask.findViewById(R.id.et_content)).setText(content);
        Shown.click(ask.findViewById(R.id.btn_submit));
    }

    private static List<Map<String, Object>> sent(Merchant merchant) {
        // Reads the feedback records straight from the backend's wallet records for this
        // merchant's account.
        return Merchant.backend().wallet.records.get(merchant.account.id).feedback;
    }

    @Test
    public void sendFeedbackWithPhotos() {
        Merchant merchant = Merchant.login(user, 200, 200);
        AddFeedBackActivity ask = ask(merchant);
        // Choosing 投诉 makes the stored content start with #投诉#.
        Shown.click(Merchant.find(ask.getWindow().getDecorView(), "投诉"));
        RecyclerView photos = ask.findViewById(R.id.recycler_view);
        // Tapping the first photo cell's image opens the picker, which then receives two photos.
        Shown.click(photos.getChildAt(0).findViewById(com.veldeza.commonlib.R.id.iv_image));
        Merchant.pickPhotos(ask, null, Merchant.photo("counter"), Merchant.photo("receipt"));
        send(ask, "收款音箱没有播报");
        Shown.await(ask::isFinishing);
        assertEquals("提交成功", Shown.toast());
        Map<String, Object> feedBack = sent(merchant).get(0);
        assertEquals("#投诉#收款音箱没有播报", feedBack.get("content"));
        // The images field joins the uploaded names with commas; the second name must be among the
        // backend's uploads.
        String[] images = ((String) feedBack.get("images")).split(",");
        assertEquals(2, images.length);
        assertTrue(Merchant.backend().main.uploads.containsKey(images[1]));

        Shown.back(ask, list);
        Shown.await(() -> Merchant.find(list.getWindow().getDecorView(), "#投诉#收款音箱没有播报") != null);
        // A new item with no reply shows 等待回复.
        assertNotNull(Merchant.find(list.getWindow().getDecorView(), "等待回复"));
    }

    @Test
    public void feedbackNeedsContent() {
        Merchant merchant = Merchant.login(user, 200, 200);
        AddFeedBackActivity ask = ask(merchant);
        send(ask, "");
        assertEquals("请填写需要提问的内容", Shown.toast());
        // Lets pending work run before checking that nothing reached the backend.
        Shown.settle();
        assertTrue(sent(merchant).isEmpty());
    }

    @Test
    public void repliesShowInTheListAndTheDetail() {
        Merchant merchant = Merchant.login(user, 200, 200);
        AddFeedBackActivity ask = ask(merchant);
        send(ask, "如何修改店铺名称");
        Shown.await(ask::isFinishing);
        // With no category chosen, the content is prefixed #问题反馈#; the reply goes to record 0
        // before the test returns to the list.
        Merchant.backend().wallet.reply(merchant.account.id, 0, "在店铺设置中修改");
        Shown.back(ask, list);
        Shown.await(() -> Merchant.find(list.getWindow().getDecorView(), "在店铺设置中修改") != null);
        Shown.tap(Merchant.find(list.getWindow().getDecorView(), "#问题反馈#如何修改店铺名称"));
        FeedBackDetailActivity detail = user.next(FeedBackDetailActivity.class);
        assertEquals("回复：在店铺设置中修改", ((TextView) detail.findViewById(R.id.tv_answer_content)).getText().toString());
        assertEquals("状态：已回复", ((TextView) detail.findViewById(R.id.tv_answer_state)).getText().toString());
    }
}
