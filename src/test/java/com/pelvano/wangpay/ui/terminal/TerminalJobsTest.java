/*
 * Exercises the device screens against the backend held by the rule: binding a device by serial
 * number, renaming it, adding, saving and editing a payment code, and creating, assigning, editing
 * and deleting charging templates and their packages. Most tests go through detail(), which
 * creates a device on the backend, binds it through the bind screen and opens its detail once
 * mPosTerminal has loaded; it also keeps the list screen in the list field for renameTerminal.
 * terminal() finds the backend's record for the shown device, so tests check both the screen and
 * the stored map.
 */
package com.pelvano.wangpay.ui.terminal;

import static com.pelvano.wangpay.ui.Shop.row;
import static com.pelvano.wangpay.ui.Shop.text;
import static com.pelvano.wangpay.ui.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.ui.Shop;
import com.pelvano.wangpay.ui.Shown;

import java.io.File;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The terminal jobs: binding a cloud speaker, a terminal's name, its payment codes and
 * charging templates with their packages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class TerminalJobsTest {

    @Rule
    public final AppUser user = new AppUser();

    /**
     * Makes a merchant with the named stores and starts the device list from its main screen.
     */
    private TerminalManagerActivity terminals(String... stores) {
        TerminalManagerActivity.startAction(Shop.withStores(user, stores));
        return user.next(TerminalManagerActivity.class);
    }

    /** Fills the bind screen (store, name, scanned serial number) and taps 完成. */
    private TerminalAddVoiceActivity bind(TerminalManagerActivity list, String serialNo) {
        // The fields are filled in the screen's own order: store picked, name typed, serial
        // scanned, then the title's right action submits.
        Shown.click(list.findViewById(R.id.tv_bind));
        TerminalAddVoiceActivity bind = user.next(TerminalAddVoiceActivity.class);
        Shown.click(bind.findViewById(R.id.tv_store_name));
        Shown.pick(bind, 0);
        type(bind, R.id.ed_terminal_name, "前台音箱");
        Shown.click(bind.findViewById(R.id.iv_sao));
        Shop.scan(user, bind, serialNo);
        Shown.clickRightTitle(bind);
        return bind;
    }

    /** A merchant with a store and a bound device of the kind; the device's settings screen. */
    private TerminalManagerActivity list;

    private TerminalDetailActivity detail(boolean takesCodes, boolean takesTemplates) {
        list = terminals("总店");
        // The serial is SN- and the merchant id, e.g. SN-42, so each merchant's device is
        // distinct.
        String serialNo = "SN-" + user.merchant.id;
        // The two flags go straight to the backend's device; the code test passes codes only, the
        // template tests templates only.
        Shop.backend(user).makeDevice(serialNo, "设备", takesCodes, takesTemplates);
        TerminalAddVoiceActivity bind = bind(list, serialNo);
        Shown.await(bind::isFinishing);
        Shown.back(bind, list);
        Shown.click(row(list, 0));
        TerminalDetailActivity detail = user.next(TerminalDetailActivity.class);
        // Tests read the terminal id from mPosTerminal, so they wait until the detail has filled
        // it.
        Shown.await(() -> detail.mPosTerminal != null);
        return detail;
    }

    private Map<String, Object> terminal(TerminalDetailActivity detail) {
        // The id is boxed to Long, so equals matches only if the stored posTerminalId is a Long
        // too.
        long id = detail.mPosTerminal.getPosTerminalId();
        return Shop.backend(user).terminals.stream().filter(t -> t.get("posTerminalId").equals(id)).findFirst().get();
    }

    /**
     * Settles before and after pressing the latest dialog's positive button, so the dialog exists
     * first and the work its button starts has run afterwards.
     */
    private static void confirm() {
        Shown.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shown.settle();
    }

    @Test
    public void bindCloudSpeakerByScannedCode() {
        TerminalManagerActivity list = terminals("总店");
        Shop.backend(user).makeDevice("SPK-1", "云音箱", true, false);
        TerminalAddVoiceActivity bind = bind(list, "SPK-1");
        Shown.await(bind::isFinishing);
        // The bind screen closes and reports success before the list is checked.
        assertEquals("绑定成功", Shown.toast());

        Shown.back(bind, list);
        // Back on the list, data must hold one device with the name, store and serial entered.
        Shown.await(() -> list.data.size() == 1);
        PosTerminal terminal = list.data.get(0);
        assertEquals("前台音箱", terminal.getPosTerminalName());
        assertEquals("总店", terminal.getStoreName());
        assertEquals("SPK-1", terminal.getPosTerminalSerialNo());
    }

    @Test
    public void bindNeedsStoreNameAndAKnownSerialNo() {
        TerminalManagerActivity list = terminals("总店");
        Shown.click(list.findViewById(R.id.tv_bind));
        TerminalAddVoiceActivity bind = user.next(TerminalAddVoiceActivity.class);
        // Submit is tried after each field: store, then name, then serial.
        Shown.clickRightTitle(bind);
        assertEquals("请选择门店", Shown.toast());
        Shown.click(bind.findViewById(R.id.tv_store_name));
        Shown.pick(bind, 0);
        Shown.clickRightTitle(bind);
        assertEquals("请填写设备名称", Shown.toast());
        type(bind, R.id.ed_terminal_name, "前台音箱");
        Shown.clickRightTitle(bind);
        assertEquals("请填写设备序列号", Shown.toast());

        // An unknown serial passes the local checks and is refused by the backend, so the screen
        // stays open.
        type(bind, R.id.ed_terminal_no, "SN-unknown");
        Shown.clickRightTitle(bind);
        Shown.await(() -> "设备序列号不存在".equals(Shown.toast()));
        assertTrue(!bind.isFinishing());
    }

    @Test
    public void renameTerminal() {
        TerminalDetailActivity detail = detail(true, false);
        assertEquals("前台音箱", text(detail, R.id.tv_terminal_name));
        Shown.click(detail.findViewById(R.id.tv_terminal_name));
        View ok = ShadowDialog.getLatestDialog().findViewById(com.veldeza.commonlib.R.id.btn_submit);
        // The name is set through detail's mTextView: empty first, which OK rejects with a toast,
        // then the new name.
        detail.mTextView.setText("");
        Shown.click(ok);
        assertEquals("设备名称不能为空", Shown.toast());
        detail.mTextView.setText("收银台音箱");
        Shown.click(ok);

        // The new name reaches the backend only when the title's right action saves, after which
        // the screen closes.
        Shown.clickRightTitle(detail);
        Shown.await(detail::isFinishing);
        assertEquals("操作成功", Shown.toast());
        assertEquals("收银台音箱", terminal(detail).get("posTerminalName"));
        // The list kept in the field by detail() must show the new name too.
        Shown.await(() -> list.data.get(0).getPosTerminalName().equals("收银台音箱"));
    }

    @Test
    public void terminalPaymentCodes() {
        TerminalDetailActivity detail = detail(true, false);
        Shown.click(detail.findViewById(R.id.layout_terminal_code));
        TerminalCodeManagerActivity codes = user.next(TerminalCodeManagerActivity.class);
        Shown.clickRightTitle(codes);
        TerminalAddCodeActivity add = user.next(TerminalAddCodeActivity.class);
        Shown.click(add.findViewById(R.id.btn_submit));
        assertEquals("请填写收款码名称", Shown.toast());
        type(add, R.id.et_qr_code_name, "一号台卡");
        Shown.click(add.findViewById(R.id.btn_submit));
        // The scanned content completes the code the name was typed for.
        Shop.scan(user, add, "https://qr.example/t/1");
        Shown.await(add::isFinishing);
        assertEquals("添加成功", Shown.toast());
        Shown.back(add, codes);
        Shown.await(() -> codes.data.size() == 1);
        assertEquals("一号台卡", codes.data.get(0).getCodeName());

        // The download folder is made first; the saved image is expected in it as qrcode_ plus the
        // code name and .png.
        new File(Environment.getExternalStorageDirectory(), "download").mkdirs();
        Shown.tap(row(codes, 0).findViewById(R.id.btn_save));
        Shown.await(() -> Shown.toast() != null && Shown.toast().startsWith("图片成功保存在"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "download/qrcode_一号台卡.png").length() > 0);

        Shown.tap(row(codes, 0).findViewById(R.id.btn_edit));
        TerminalAddCodeActivity edit = user.next(TerminalAddCodeActivity.class);
        Shown.await(() -> text(edit, R.id.et_qr_code_name).equals("一号台卡"));
        type(edit, R.id.et_qr_code_name, "收银台卡");
        Shown.clickRightTitle(edit);
        Shown.await(edit::isFinishing);
        assertEquals("编辑成功", Shown.toast());
        // The last money code on the backend is the one edited.
        assertEquals("收银台卡", Shop.backend(user).moneyCodes.get(Shop.backend(user).moneyCodes.size() - 1).get("codeName"));

        // Called directly to run the detail's resume logic again; the code row must then read
        // 已绑定1个.
        detail.onResume();
        Shown.await(() -> text(detail, R.id.tv_terminal_code).equals("已绑定1个"));
    }

    /** From the device's template list: a new template saved with its name and description. */
    private TerminalChargeActivity newTemplate(TerminalTemplateActivity templates, String name) {
        Shown.click(templates.findViewById(R.id.layout_terminal_template_add));
        TerminalChargeActivity charge = user.next(TerminalChargeActivity.class);
        type(charge, R.id.et_terminal_template_name, name);
        type(charge, R.id.et_terminal_template_description, "十分钟一次");
        Shown.clickRightTitle(charge);
        // mTerminalTemplateBean being set shows the save came back; the charge screen stays open
        // so packages can be added.
        Shown.await(() -> charge.mTerminalTemplateBean != null);
        return charge;
    }

    private TerminalTemplateActivity templates(TerminalDetailActivity detail) {
        Shown.click(detail.findViewById(R.id.layout_terminal_template));
        return user.next(TerminalTemplateActivity.class);
    }

    @Test
    public void assignChargingTemplate() {
        TerminalDetailActivity detail = detail(false, true);
        assertEquals("未选择", text(detail, R.id.tv_terminal_template));
        TerminalTemplateActivity templates = templates(detail);
        // The charge screen is finished at once; the first row of the template list is then
        // selected and saved.
        newTemplate(templates, "洗车套餐").finish();
        Shown.click(row(templates, 0).findViewById(R.id.layout_terminal_template_main));
        Shown.clickRightTitle(templates);
        Shown.await(() -> "修改成功".equals(Shown.toast()));

        // The last template on the backend is the one just made, and the device must now point to
        // it.
        Object template = Shop.backend(user).templates.get(Shop.backend(user).templates.size() - 1).get("posPackageTemplateId");
        assertEquals(template, terminal(detail).get("posPackageTemplateId"));
        detail.onResume();
        Shown.await(() -> text(detail, R.id.tv_terminal_template).equals("已选择"));
    }

    /** Adds a timer package (600 s for 5 元) to the template on the charge screen. */
    private TemplatePackageActivity addPackage(TerminalChargeActivity charge) {
        Shown.click(charge.findViewById(R.id.btn_terminal_add_package));
        TemplatePackageActivity pack = user.next(TemplatePackageActivity.class);
        type(pack, R.id.et_terminal_package_name, "十分钟");
        Shown.click(pack.findViewById(R.id.layout_terminal_package_business));
        // Option 2 of the business list is picked for the package.
        Shown.pick(pack, 2);
        type(pack, R.id.et_terminal_package_description, "定时洗车");
        type(pack, R.id.et_terminal_package_price, "5");
        // 600 seconds at price 5, read back later as duration 600 and retail price 5.0.
        type(pack, R.id.et_terminal_package_time, "600");
        Shown.clickRightTitle(pack);
        Shown.await(pack::isFinishing);
        // The charge screen's adapter must hold the new package once the package screen closes.
        Shown.await(() -> charge.mTerminalChargeAdapter.getData().size() == 1);
        return pack;
    }

    private TerminalChargeActivity editTemplate(TerminalTemplateActivity templates) {
        Shown.click(row(templates, 0).findViewById(R.id.btn_terminal_template_edit));
        return user.next(TerminalChargeActivity.class);
    }

    @Test
    public void createTemplateAndItsPackage() {
        TerminalChargeActivity charge = newTemplate(templates(detail(false, true)), "洗车套餐");
        assertEquals("创建模板成功", Shown.toast());
        Map<String, Object> template = Shop.backend(user).templates.get(Shop.backend(user).templates.size() - 1);
        assertEquals("洗车套餐", template.get("packageTemplateName"));
        assertEquals("十分钟一次", template.get("packageTemplateDescription"));

        addPackage(charge);
        assertEquals("创建套餐成功", Shown.toast());
        assertEquals("十分钟", charge.mTerminalChargeAdapter.getData().get(0).getPackageName());
        assertEquals(600, (int) charge.mTerminalChargeAdapter.getData().get(0).getBusinessDurationSecond());
        assertEquals(5.0, charge.mTerminalChargeAdapter.getData().get(0).getRetailPrice(), 0);
    }

    @Test
    public void editAndDeleteTemplate() {
        TerminalDetailActivity detail = detail(false, true);
        TerminalTemplateActivity templates = templates(detail);
        newTemplate(templates, "洗车套餐").finish();
        Shown.click(row(templates, 0).findViewById(R.id.layout_terminal_template_main));
        Shown.clickRightTitle(templates);

        TerminalChargeActivity charge = editTemplate(templates);
        type(charge, R.id.et_terminal_template_name, "精洗套餐");
        Shown.clickRightTitle(charge);
        Shown.await(() -> "修改模板成功".equals(Shown.toast()));
        Shown.await(() -> "精洗套餐".equals(templates.mTerminalTemplateAdapter.getData().get(0).getPackageTemplateName()));

        Shown.click(charge.findViewById(R.id.btn_delete));
        confirm();
        Shown.await(charge::isFinishing);
        assertEquals("删除模板成功", Shown.toast());
        Shown.await(() -> templates.mTerminalTemplateAdapter.getData().isEmpty());
        // Deleting the template assigned to the device resets the device's template id to 0L.
        assertEquals(0L, terminal(detail).get("posPackageTemplateId"));
    }

    @Test
    public void editAndDeletePackage() {
        TerminalTemplateActivity templates = templates(detail(false, true));
        // Finishes the package screen addPackage returns; editTemplate then opens another charge
        // screen for row 0, which must load the package itself.
        addPackage(newTemplate(templates, "洗车套餐")).finish();
        TerminalChargeActivity charge = editTemplate(templates);
        Shown.await(() -> charge.mTerminalChargeAdapter.getData().size() == 1);

        Shown.click(row(charge, 0).findViewById(R.id.tv_item_charge_edit));
        TemplatePackageActivity pack = user.next(TemplatePackageActivity.class);
        type(pack, R.id.et_terminal_package_price, "8");
        Shown.clickRightTitle(pack);
        Shown.await(pack::isFinishing);
        assertEquals("修改套餐成功", Shown.toast());
        // The price edited from 5 to 8 must reach the charge screen's list.
        Shown.await(() -> charge.mTerminalChargeAdapter.getData().get(0).getRetailPrice() == 8.0);

        Shown.click(row(charge, 0).findViewById(R.id.tv_item_charge_edit));
        TemplatePackageActivity gone = user.next(TemplatePackageActivity.class);
        Shown.click(gone.findViewById(R.id.btn_delete));
        confirm();
        Shown.await(gone::isFinishing);
        assertEquals("删除套餐成功", Shown.toast());
        Shown.await(() -> charge.mTerminalChargeAdapter.getData().isEmpty());
        // No package on the backend keeps the name 十分钟 after deletion.
        assertTrue(Shop.backend(user).packages.stream().noneMatch(p -> p.get("packageName").equals("十分钟")));
    }
}
