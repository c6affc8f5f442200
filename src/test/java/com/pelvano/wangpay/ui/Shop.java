package com.pelvano.wangpay.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.cashier.AddCashierActivity;
import com.pelvano.wangpay.ui.cashier.MineCashierActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.qrcode.ScanBindQrCodeActivity;
import com.veldeza.commonlib.base.BaseApplication;

import backend.StorePaths;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/**
 * Test support for the store jobs: a logged-in merchant whose stores exist, adding staff, a list's
 * rows, and scanning a code (any screen's scan).
 */
public final class Shop {

    private Shop() {
    }

    public static StorePaths backend(AppUser user) {
        return user.backend.stores;
    }

    /**
     * A new merchant whose stores were opened in the back office logs in from the app's start; the
     * start-up sync has kept the store list the store pickers offer.
     */
    public static MainActivity withStores(AppUser user, String... names) {
        return withStores(user, 100, names);
    }

    /** The same, the account having the role workerType (100 owner, 101 cashier, 102 salesman...). */
    public static MainActivity withStores(AppUser user, int workerType, String... names) {
        user.merchant = user.backend.accounts.createMerchant(user.freePhone(), "123456");
        user.merchant.workerType = workerType;
        for (String name : names) {
            backend(user).openStore(user.merchant.id, name, name + "路1号");
        }
        MainActivity main = user.logIn(user.start(), user.merchant.userName, user.merchant.password);
        Shown.await(() -> storeList() != null && storeList().size() == names.length);
        return main;
    }

    private static List<?> storeList() {
        return (List<?>) BaseApplication.getApp().getCommonData("cache_shop_list");
    }

    /** The scan screen the caller opened reads the code, and hands its text back. */
    public static void scan(AppUser user, Activity caller, String content) {
        ScanBindQrCodeActivity scanner = user.next(ScanBindQrCodeActivity.class);
        scanner.handleDecode(new Result(content, null, null, BarcodeFormat.QR_CODE), null);
        Shown.back(scanner, caller);
    }

    /** Row {@code position} of the screen's list, once its data has come. */
    public static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        Shown.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position);
        Shown.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Adds a cashier from the staff list's 添加员工: name, store (once the picker offers it), role,
     * phone and, when given, a head picture from the gallery.
     */
    public static AddCashierActivity hire(AppUser user, MineCashierActivity list, String name, int store, String phone,
                                          File head) {
        Shown.clickRightTitle(list);
        AddCashierActivity add = user.next(AddCashierActivity.class);
        type(add, R.id.et_cashier_name, name);
        Shown.click(add.findViewById(R.id.tv_m_shop));
        Shown.settle();
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("SelectStringDialog");
        RecyclerView stores = picker.getDialog().findViewById(com.veldeza.commonlib.R.id.recycler_view);
        Shown.await(() -> stores.getAdapter().getItemCount() > store);
        Shown.pick(add, store);
        Shown.click(add.findViewById(R.id.tv_jurisdiction));
        Shown.pick(add, 0);
        type(add, R.id.et_cashier_tel, phone);
        if (head != null) {
            Shown.click(add.findViewById(R.id.iv_cashier_head));
            pickCropped(user, add, head);
        }
        Shown.click(add.findViewById(R.id.btn_submit));
        return add;
    }

    /** In the photo sheet: the gallery gives the picture, the crop screen its square; it is uploaded. */
    private static void pickCropped(AppUser user, FragmentActivity screen, File photo) {
        Shown.settle();
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TakePhotoPopFragment");
        Shown.click(sheet.getDialog().findViewById(com.veldeza.commonlib.R.id.item_popupwindows_photo));
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        try {
            Files.copy(photo.toPath(), new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        int uploads = user.backend.main.uploads.size();
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
        Shown.await(() -> user.backend.main.uploads.size() > uploads);
        long replied = System.currentTimeMillis() + 300;
        Shown.await(() -> System.currentTimeMillis() > replied);
        Shown.settle();
    }
}
