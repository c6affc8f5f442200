/*
 * Drives the store payment code screens with Robolectric against the fake backend. codes opens the
 * list for a merchant with the store 总店. add fills the add form and scans a content, and added
 * waits for the form to close and the list to hold the new code. The tests then save or show a
 * code's image, rename a code, and check the add form's rules. Saved images are looked up by name
 * under the external download folder, so each test creates that folder before saving.
 */
package com.pelvano.wangpay.ui.qrcode;

import static com.pelvano.wangpay.ui.Shop.row;
import static com.pelvano.wangpay.ui.Shop.text;
import static com.pelvano.wangpay.ui.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.ui.Shop;
import com.pelvano.wangpay.ui.Shown;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The store payment code jobs: the list and a code's saved image, one code's picture, adding
 * a code by scanning it and renaming one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class MoneyCodeJobsTest {

    @Rule
    public final AppUser user = new AppUser();

    /** The code list, as the home page's and the Mine page's 收款码管理 open it. */
    private QRCodeManagerActivity codes() {
        // Shop.withStores sets up the merchant with the store 总店, which the store picker later
        // offers as row 0.
        QRCodeManagerActivity.startAction(Shop.withStores(user, "总店"));
        return user.next(QRCodeManagerActivity.class);
    }

    /** From the list's 添加: store, name, then the scanned code. */
    private AddQrCodeActivity add(QRCodeManagerActivity codes, String name, String content) {
        // The right title is the list's add action.
        Shown.clickRightTitle(codes);
        AddQrCodeActivity add = user.next(AddQrCodeActivity.class);
        Shown.click(add.findViewById(R.id.tv_store_name));
        Shown.pick(add, 0);
        // The store and name are set before submit, because submit checks both before the scan, as
        // addNeedsStoreNameAndAFreeCode shows.
        type(add, R.id.et_qr_code_name, name);
        Shown.click(add.findViewById(R.id.btn_submit));
        // The scanned content is delivered to the add screen.
        Shop.scan(user, add, content);
        return add;
    }

    private MoneyCode added(QRCodeManagerActivity codes, String name, String content) {
        AddQrCodeActivity add = add(codes, name, content);
        Shown.await(add::isFinishing);
        Shown.back(add, codes);
        // Assumes the list was empty, so the new code is entry 0.
        Shown.await(() -> codes.data.size() == 1);
        return codes.data.get(0);
    }

    private static File saved(String name) {
        // A saved image is named qrcode_ plus the code name plus .png, in the download folder
        // under external storage.
        return new File(Environment.getExternalStorageDirectory(), "download/qrcode_" + name + ".png");
    }

    @Test
    public void addCodeByScanningItAndSaveItsImage() {
        QRCodeManagerActivity codes = codes();
        AddQrCodeActivity add = add(codes, "前台码", "https://qr.example/s/1");
        Shown.await(add::isFinishing);
        assertEquals("添加成功", Shown.toast());
        Shown.back(add, codes);
        Shown.await(() -> codes.data.size() == 1);
        MoneyCode code = codes.data.get(0);
        assertEquals("前台码", code.getCodeName());
        assertEquals("总店", code.getStoreName());
        assertEquals("https://qr.example/s/1", code.getQrCodeValue());

        // The download folder is created before the save is tapped.
        saved("前台码").getParentFile().mkdirs();
        Shown.tap(row(codes, 0).findViewById(R.id.btn_save));
        // Saving reports its path in a toast, and the row shows the code's number as NO. plus
        // moneyNo.
        Shown.await(() -> Shown.toast() != null && Shown.toast().startsWith("图片成功保存在"));
        assertEquals("NO." + code.getMoneyNo(), text(codes, R.id.tv_money_code_id));
        assertTrue(saved("前台码").length() > 0);
    }

    @Test
    public void viewAndDownloadOneCode() throws Exception {
        QRCodeManagerActivity codes = codes();
        MoneyCode code = added(codes, "前台码", "https://qr.example/s/2");
        Shown.tap(row(codes, 0));
        QrCodeDetailActivity detail = user.next(QrCodeDetailActivity.class);
        ImageView image = detail.findViewById(R.id.iv_qr_code_detail);
        Shown.await(() -> image.getDrawable() != null);
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // All pixels are copied out so they can be cleaned and then decoded.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // Robolectric's canvas puts the logo in a corner; a device centres it, where the code's
            // error correction covers it
            pixels[i] = pixels[i] == 0xff000000 ? pixels[i] : 0xffffffff;
        }
        // The picture encodes the scanned content with an oemInstitutionNo parameter appended, not
        // the content alone.
        assertEquals("https://qr.example/s/2?oemInstitutionNo=848856", new QRCodeReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        assertEquals("NO." + code.getMoneyNo(), text(detail, R.id.tv_money_code_id));

        saved("前台码").getParentFile().mkdirs();
        // The detail screen's submit saves the same file as the list's save button.
        Shown.click(detail.findViewById(R.id.btn_submit));
        assertTrue(Shown.toast().startsWith("图片成功保存在"));
        assertTrue(saved("前台码").length() > 0);
    }

    @Test
    public void renameCode() {
        QRCodeManagerActivity codes = codes();
        added(codes, "前台码", "https://qr.example/s/3");
        Shown.tap(row(codes, 0).findViewById(R.id.btn_edit));
        AddQrCodeActivity edit = user.next(AddQrCodeActivity.class);
        Shown.await(() -> text(edit, R.id.et_qr_code_name).equals("前台码"));
        assertEquals("总店", text(edit, R.id.tv_store_name));
        // An empty name is refused with a toast, and the screen stays open.
        type(edit, R.id.et_qr_code_name, "");
        Shown.clickRightTitle(edit);
        assertEquals("请填写收款码名称", Shown.toast());

        type(edit, R.id.et_qr_code_name, "收银台码");
        Shown.clickRightTitle(edit);
        Shown.await(edit::isFinishing);
        assertEquals("编辑成功", Shown.toast());
        Shown.back(edit, codes);
        // The list reloads after going back and shows the new name.
        Shown.await(() -> codes.data.get(0).getCodeName().equals("收银台码"));
    }

    @Test
    public void addNeedsStoreNameAndAFreeCode() {
        QRCodeManagerActivity codes = codes();
        added(codes, "前台码", "https://qr.example/s/4");
        Shown.clickRightTitle(codes);
        AddQrCodeActivity add = user.next(AddQrCodeActivity.class);
        // Submitting with no store shows 请选择所属门店; with a store but no name, it shows the name
        // message.
        Shown.click(add.findViewById(R.id.btn_submit));
        assertEquals("请选择所属门店", Shown.toast());
        Shown.click(add.findViewById(R.id.tv_store_name));
        Shown.pick(add, 0);
        Shown.click(add.findViewById(R.id.btn_submit));
        assertEquals("请填写收款码名称", Shown.toast());

        type(add, R.id.et_qr_code_name, "二号码");
        Shown.click(add.findViewById(R.id.btn_submit));
        // Scanning a content already bound to the first code is refused with 该收款码已被绑定, and the
        // form stays open.
        Shop.scan(user, add, "https://qr.example/s/4");
        Shown.await(() -> "该收款码已被绑定".equals(Shown.toast()));
        assertTrue(!add.isFinishing());
    }
}
