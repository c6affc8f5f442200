/*
 * Drives the charging-template screens under Robolectric and checks the snackbar each refused
 * action shows, then checks what a completed package form stores in the backend. Each test builds
 * its screen from an intent that carries either a terminal or a template bean. It then taps the
 * title bar's right action or a button and compares the snackbar text with the expected refusal.
 * The save helper calls settle before every tap, so the form checks run one at a time in a fixed
 * order. Only the last test logs in and seeds the backend with a template row before it opens its
 * screen.
 */
package com.pelvano.wangpay.ui.terminal;

import static com.pelvano.wangpay.ui.Shown.await;
import static com.pelvano.wangpay.ui.Shown.clickRightTitle;
import static com.pelvano.wangpay.ui.Shown.pick;
import static com.pelvano.wangpay.ui.Shown.settle;
import static com.pelvano.wangpay.ui.Shown.snackbar;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.ui.Shop;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The checks of the charging-template screens: choosing a template, saving a template and
 * filling a package, with the snackbars they show; and what a filled package saves.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalTemplateRulesTest {

    /**
     * The rule object that the last test logs in with and opens its screen through; the checking
     * tests never call login.
     */
    @Rule
    public final AppUser user = new AppUser();

    /**
     * Builds an intent for the given screen that carries a fresh PosTerminal under the key
     * terminal_id; the first two tests give their screens no other data.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("terminal_id", new PosTerminal());
    }

    @Test
    public void assigningNeedsAChosenTemplate() {
        // setup() takes the activity through create, start and resume, so the title bar can be
        // tapped. With no template picked, its right action is refused.
        TerminalTemplateActivity activity = Robolectric.buildActivity(TerminalTemplateActivity.class, intent(TerminalTemplateActivity.class)).setup().get();
        clickRightTitle(activity);
        assertEquals("请选选择模板", snackbar(activity));
    }

    @Test
    public void templateNeedsANameAndMustBeSavedBeforeAddingPackages() {
        // The same screen refuses two things: saving a template that has no name, and adding a
        // package before any save. The name refusal is checked first, then the add-package
        // refusal.
        TerminalChargeActivity activity = Robolectric.buildActivity(TerminalChargeActivity.class, intent(TerminalChargeActivity.class)).setup().get();
        clickRightTitle(activity);
        assertEquals("请输入模板名称", snackbar(activity));

        activity.findViewById(R.id.btn_terminal_add_package).performClick();
        assertEquals("请先保存模板", snackbar(activity));
    }

    @Test
    public void packageFieldsAreCheckedInOrderAndByBusinessType() {
        // The template bean carries id 3 and empty strings for its other fields. No login happens,
        // so only the screen's own field checks are reached.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplatePackageActivity.class)
                .putExtra("terminal_template", new TerminalTemplateBean(3L, "洗车", "", ""));
        TemplatePackageActivity activity = Robolectric.buildActivity(TemplatePackageActivity.class, intent).setup().get();

        // Each save expects the refusal for the first field still missing: the package name first,
        // then the business type.
        save(activity, "请输入套餐名称");
        ((EditText) activity.findViewById(R.id.et_terminal_package_name)).setText("十分钟");
        save(activity, "请选择业务类型");

        // 脉冲: coins and price
        activity.findViewById(R.id.layout_terminal_package_business).performClick();
        // Picker option 1 is the pulse type, which asks in turn for a description, a coin count
        // and a price.
        pick(activity, 1);
        save(activity, "请输入简介");
        ((EditText) activity.findViewById(R.id.et_terminal_package_description)).setText("投币洗车");
        save(activity, "请输入投币数");
        ((EditText) activity.findViewById(R.id.et_terminal_package_coins)).setText("2");
        save(activity, "请输入价格");

        // 定时器: price and duration, no coins
        activity.findViewById(R.id.layout_terminal_package_business).performClick();
        // Switching to option 2, the timer, after clearing coins and setting a price must make the
        // duration the next refusal. This shows the timer type no longer asks for coins.
        pick(activity, 2);
        ((EditText) activity.findViewById(R.id.et_terminal_package_coins)).setText("");
        ((EditText) activity.findViewById(R.id.et_terminal_package_price)).setText("5");
        save(activity, "请输入定时时长");
    }

    /** The coins field takes one decimal; the package is saved with the whole coins. */
    @Test
    public void aCoinCountWithOneDecimalIsSavedAsWholeCoins() {
        // Logs in so the save reaches the backend. The template id is built from the merchant id:
        // for example, merchant 7 gives 7 * 100 + 1 = 701.
        user.login();
        long id = user.merchant.id * 100 + 1;
        // The backend gets a template row with the same id the intent carries, so the saved
        // package can be found by posPackageTemplateId.
        Shop.backend(user).templates.add(new HashMap<>(Map.of("posPackageTemplateId", id, "merchantId", user.merchant.id)));
        TemplatePackageActivity activity = (TemplatePackageActivity) user.open(new Intent(RuntimeEnvironment.getApplication(),
                TemplatePackageActivity.class).putExtra("terminal_template", new TerminalTemplateBean(id, "洗车", "", "")));
        ((EditText) activity.findViewById(R.id.et_terminal_package_name)).setText("两币半");
        activity.findViewById(R.id.layout_terminal_package_business).performClick();
        pick(activity, 1);
        ((EditText) activity.findViewById(R.id.et_terminal_package_description)).setText("投币洗车");
        ((EditText) activity.findViewById(R.id.et_terminal_package_coins)).setText("2.5");
        ((EditText) activity.findViewById(R.id.et_terminal_package_price)).setText("5");
        // Coins typed as 2.5 must be stored as businessNum 2: the decimal is dropped, not rounded
        // up to 3.
        clickRightTitle(activity);
        // The screen finishing marks the end of the save, so the backend is read only after it.
        await(activity::isFinishing);
        // findFirst().get() throws NoSuchElementException, failing the test, if no package with
        // this template id was stored.
        assertEquals(2, Shop.backend(user).packages.stream().filter(p -> p.get("posPackageTemplateId").equals(id))
                .findFirst().get().get("businessNum"));
    }

    /**
     * The shared step of the checking test: let pending work run, tap the title action, then
     * compare the snackbar with the refusal expected for the current state of the form.
     */
    private static void save(TemplatePackageActivity activity, String expected) {
        settle();
        clickRightTitle(activity);
        assertEquals(expected, snackbar(activity));
    }
}
