/*
 * Screen for editing a shop's profile. It loads the current shop through the presenter, fills the
 * form, and lets the user change region, address, business hours, logo and extra photos. The title
 * bar's save action then sends all values to modifyShopInfo. Photos go through two PhotoManager
 * instances, one for the logo and one for the attached images, and the mode field records which
 * one the next pick and upload completion belong to. Coordinates come from the saved shop, from
 * the map picker result, or from the device location service, which is started only when the saved
 * shop lacks them. The presenter reports back through contract callbacks such as onGetShopInfo,
 * onModified and showErrorTip.
 */
package com.pelvano.wangpay.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.AddressSearchTextEntity;
import com.pelvano.wangpay.bean.ShopCategory;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.commonutils.SCToastUtil;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerCreateShopComponent;
import com.pelvano.wangpay.di.module.CreateShopModule;
import com.pelvano.wangpay.popwindow.ShopCategoryPopWindow;
import com.pelvano.wangpay.service.GDLocationService;
import com.pelvano.wangpay.ui.baidumap.BaiduMapActivity;
import com.pelvano.wangpay.ui.input.InputRepeatTimeActivity;
import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;
import com.pelvano.wangpay.ui.shop.presenter.SubmitShopInfoPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.adapter.SelectImageAdapter;
import com.veldeza.commonlib.db.CityUtils;
import com.veldeza.commonlib.db.model.City;
import com.veldeza.commonlib.db.model.District;
import com.veldeza.commonlib.db.model.Province;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.popwindow.CityPickerPopWindow;
import com.veldeza.commonlib.popwindow.TakePhotoConfig;
import com.veldeza.commonlib.popwindow.TakePhotoPopFragment;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * @Package com.pelvano.wangpay.ui.shop
 * @Description: 编辑店铺信息
 */
public class CreateShopActivity extends BaseActivity<SubmitShopInfoPresenter> implements SubmitShopInfoContract.View , AMapLocationListener, UploadListener {


    @BindView(R.id.et_shop_name)
    EditText mEtShopName;
    @BindView(R.id.iv_shop_logo)
    ImageView mIvShopLogo;
    @BindView(R.id.layout_shop_logo)
    LinearLayout mLayoutShopLogo;
    @BindView(R.id.et_shop_tel)
    EditText mEtShopTel;
    @BindView(R.id.et_shop_address)
    TextView mEtShopAddress;
    @BindView(R.id.et_shop_category)
    TextView mEtShopCategory;
    @BindView(R.id.et_shop_business_circle)
    TextView mEtShopBusinessCircle;
    @BindView(R.id.layout_circle)
    LinearLayout mLayoutCircle;
    @BindView(R.id.et_shop_business_hour)
    TextView mEtShopBusinessHour;
    @BindView(R.id.layout_business_time)
    LinearLayout mLayoutBusinessTime;
    @BindView(R.id.et_shop_doorplate)
    EditText mEtShopDoorplate;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_shop_notice)
    EditText mEtShopNotice;
    @BindView(R.id.tv_notice_sum)
    TextView mTvNoticeSum;
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    /**
     * mPhotoManager holds only the logo and is cleared before each new pick. mAttachPhotoManager
     * holds the attached shop photos, including ones already on the server, and builds their
     * comma-joined URL list.
     */
    private PhotoManager mPhotoManager, mAttachPhotoManager;

    /**
     * Paths shown by the photo grid: server URLs from the loaded shop plus local paths of newly
     * picked photos. Entries are appended in the same order they are added to mAttachPhotoManager,
     * since a grid position is passed to its deleteFile.
     */
    private ArrayList<String> attachImages = new ArrayList<>();


    private SelectImageAdapter mAttachMainAdapter;


    /**
     * Uploaded logo URL and the comma-joined URLs of the attached photos; save sends these
     * strings, not what the image views show.
     */
    private String shopLogo;
    private String shopImages;
    private ShopInfo mShopInfo;
    /**
     * 1 while picking the logo, 2 while picking attached photos, 0 before any pick. takeSuccess
     * and onUploadComplete switch on it, so it must be set before the picker opens.
     */
    private int mode = 0;
    /**
     * Coordinates are held as strings, either as returned by ShopInfo or built from numbers with +
     * "", and are passed unchanged to modifyShopInfo.
     */
    private String latitude;
    private String longitude;

    /**
     * Region ids come from the loaded shop or the city picker. City and district become null when
     * the picker returns none, and null is then sent on save.
     */
    private Long provinceId;
    private Long cityId;
    private Long districtId;
    private Long shopCategoryId;

    private City mCurrentCity;
    private District mCurrentDistrict;
    private Province mCurrentProvince;
    GDLocationService mGDLocationService;
    AMapLocation mAMapLocation;

    /**
     * Holds the first category list received, or an empty one; later non-empty replies go to
     * mShopCategoryListChild. The category picker reads only this list.
     */
    private List<ShopCategory> mShopCategoryList;
    private List<ShopCategory> mShopCategoryListChild;

    private ShopCategory mShopCategory;

    private boolean isSendTime;


    /**
     * Starts the screen with no extras; the shop data is fetched in initView instead.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, CreateShopActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("店铺信息");
        mTitleBar.setRightTitle("保存");
        // shopLogo and shopImages change only when an upload completes or an image is deleted, so
        // save sends whatever they hold at the moment of the click.
        mTitleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.modifyShopInfo(mEtShopName.getText().toString(), shopLogo, mEtShopTel.getText().toString(), shopImages,
                        mEtShopAddress.getText().toString(), provinceId, cityId, districtId, longitude, latitude, mEtShopBusinessHour.getText().toString(), null,
                        mEtShopNotice.getText().toString(), mEtShopDoorplate.getText().toString());
            }
        });
        // Requests the shop data; the reply is handled by onGetShopInfo, which fills the form and
        // the photo grid.
        mPresenter.getShopInfo();
        mPhotoManager = new PhotoManager(this, this, true);
        mAttachPhotoManager = new PhotoManager(this, this, true);
        mAttachMainAdapter = new SelectImageAdapter(mContext, attachImages, new SelectImageAdapter.OnImageClickAndDeleteListener() {
            @Override
            public void onDeleteImage(String imagePath, int position) {
                // Removes the entry from the attached-photo manager by grid position and rebuilds
                // the URL list at once, so save no longer includes it.
                mAttachPhotoManager.deleteFile(position);
                shopImages = mAttachPhotoManager.jointWebUrl(",");
            }


            @Override
            public void onAddImage() {
                // Marks the pick as attached photos and passes the current count so the picker
                // offers only the remaining slots.
                mode = 2;
                openCamera(attachImages.size());
            }

            @Override
            public void onClickImage(String imagePath, int position) {

            }
        });
        // Four columns, with vertical scrolling turned off so the grid does not scroll by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                //重写该方法
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAttachMainAdapter);
        mEtShopNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the notice length against 50; for example, 12 characters give "12/50". The
                // limit itself is not enforced here.
                mTvNoticeSum.setText(s.length() + "/50");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location service exists only when the loaded shop had no coordinates, so it is
        // checked for null and stopped only if it was started.
        if (mGDLocationService != null && mGDLocationService.isStart()) {
            mGDLocationService.stop();//停止连接
            mGDLocationService.onDestroy();
        }
    }

    /**
     * 打开相机
     */
    private void openCamera(int count) {
        TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
        // At most nine attached photos; with 3 already in the grid, up to 6 more can be picked.
        builder.setMaxSize(9 - count);
        TakePhotoPopFragment popFragment = TakePhotoPopFragment.newInstance();
        popFragment.setTakePhoto(getTakePhoto(), builder.create()).show(getSupportFragmentManager(), "TakePhotoPopFragment");
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this view, then
        // injects the presenter into this activity.
        DaggerCreateShopComponent
                .builder()
                .appComponent(appComponent)
                .createShopModule(new CreateShopModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onUploadComplete() {

        // mode tells which manager finished. For the logo, the first uploaded URL is taken and
        // shown at once. For the attached photos, the comma-joined list is rebuilt from all files,
        // both uploaded and new.
        switch (mode) {
            case 1:
                shopLogo = mPhotoManager.getFirstImageUrl();
                GlideUtils.loadImage430(mContext, shopLogo, mIvShopLogo);
                break;
            case 2:
                shopImages = mAttachPhotoManager.jointWebUrl(",");
                break;
        }
    }

    @Override
    public void onStartUpload() {

    }

    @Override
    public void onUploadError(Throwable e) {
        ToastUitl.showToastWithImg("图片上传失败", R.drawable.ic_wrong);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_shop_info;
    }

    @Override
    public void showErrorTip(int code, String errorTip) {

        // Code 13 shows the error and closes the screen. Code 14 asks the presenter to open the
        // shop, after which onOpenSuccess reloads the shop info. Any other code only shows the
        // error.
        switch (code) {
            case 13:
                ToastUitl.showToastWithImg(errorTip, R.drawable.ic_wrong);
                finish();
                break;
            case 14:
                mPresenter.openShop();
                break;
            default:
                ToastUitl.showToastWithImg(errorTip, R.drawable.ic_wrong);
                break;
        }
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onReturnCategoryList(List<ShopCategory> result) {

        // The first reply (while the list is still null) or any empty reply becomes the top-level
        // list; a later non-empty reply is kept as the child list. For example, a first reply of 5
        // categories fills mShopCategoryList, and a second of 3 fills mShopCategoryListChild.
        if (mShopCategoryList == null || result.size() == 0) {
            mShopCategoryList = result;
        } else {
            mShopCategoryListChild = result;
        }
    }

    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {
        mShopInfo = shopInfo;
        // Caches the loaded shop in preferences under "extra_shop_info" before filling the form.
        PreferenceUtil.saveObject(this, "extra_shop_info", mShopInfo);
        mEtShopName.setText(mShopInfo.getShopName());
        // An empty saved logo leaves shopLogo unchanged, so save sends its earlier value, which is
        // null on the first load.
        if (!TextUtils.isEmpty(mShopInfo.getShopLogo())) {
            shopLogo = mShopInfo.getShopLogo();
            GlideUtils.loadImage(this, mShopInfo.getShopLogo(), mIvShopLogo);
        }
        mEtShopTel.setText(mShopInfo.getShopTel());
        mEtShopAddress.setText(mShopInfo.getShopAddress());

        latitude = mShopInfo.getLatitude();
        longitude = mShopInfo.getLongitude();

        // Device location starts only when either saved coordinate is empty; onLocationChanged
        // then fills them.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            mGDLocationService = new GDLocationService(WangApplication.getAppContext());
            mGDLocationService.setLocationOption(GDLocationService.getDefaultOption());
            mGDLocationService.registerListener(this);
            mGDLocationService.start();
        }

        mEtShopDoorplate.setText(mShopInfo.getDoorNumber());
        StringBuilder sb = new StringBuilder();
        provinceId = mShopInfo.getProvinceId();
        cityId = mShopInfo.getCityId();
        districtId = mShopInfo.getDistrictId();
        // Only ids above zero are looked up. Names are joined with no separator, so a shop with
        // only a province id shows just the province name.
        if (provinceId != null && provinceId > 0) {
            sb.append(CityUtils.getProvinceName(provinceId));
        }
        if (cityId != null && cityId > 0) {
            sb.append(CityUtils.getCityName(cityId));
        }
        if (districtId != null && districtId > 0) {
            sb.append(CityUtils.getDistrictName(districtId));
        }
        mEtShopBusinessCircle.setText(sb.toString());
        mEtShopBusinessHour.setText(mShopInfo.getBusinessHours());
        mEtShopNotice.setText(mShopInfo.getShopNotice());
        shopImages = mShopInfo.getShopImages();
        // Saved photos arrive as a comma-separated URL string. Each URL goes into the grid list
        // and is registered in mAttachPhotoManager as already uploaded, so jointWebUrl keeps it;
        // for example, "a.jpg,b.jpg" gives two grid entries.
        if (!TextUtils.isEmpty(shopImages)) {
            String[] sourceStrArray = shopImages.split(",");
            attachImages.clear();
            attachImages.addAll(Arrays.asList(sourceStrArray));
            for (String file : sourceStrArray) {
                mAttachPhotoManager.addUploadedFile(file);
            }
        }
        mAttachMainAdapter.setData(attachImages);

    }

    @Override
    public void onOpenSuccess() {
        // Reloads the shop after it was opened through the code-14 path in showErrorTip.
        mPresenter.getShopInfo();
    }

    @Override
    public void onModified() {
        ToastUitl.showToastWithImg("修改成功", R.drawable.icon_deal_success);
        finish();
    }

    @OnClick({R.id.et_shop_business_circle, R.id.layout_circle})
    void selectCity() {
        // Region names come from local database DAOs. If any DAO is missing, the picker is not
        // opened and the user is asked to grant storage permission.
        if (CityUtils.sProvinceDao == null || CityUtils.sCityDao == null || CityUtils.sDistrictDao == null) {
            SCToastUtil.showToast(this, "已禁止存储权限访问，请去应用管理-权限中开启权限！");
            return;
        }
        new CityPickerPopWindow(this,
                mEtShopBusinessCircle, (province, city, district, circle) -> {
            mCurrentProvince = province;
            provinceId = mCurrentProvince.getProvinceId();
            mCurrentCity = city;
            cityId = city == null ? null : city.getCityId();
            mCurrentDistrict = district;
            districtId = district == null ? null : district.getDistrictId();
            mEtShopBusinessCircle.setText(mCurrentProvince.getShortname() + (city == null ? "" : city.getShortCityName())
                    + (district == null ? "" : district.getDistrictName()));
        });

    }

    @OnClick(R.id.et_shop_address)
    void selectAddress() {
        // The chosen point comes back in onActivityResult under SELECT_LOCATION.
        BaiduMapActivity.startAction(this);
    }

    @OnClick(R.id.et_shop_category)
    void selectCategory() {
        // Shows mShopCategoryList anchored to the business-circle view; picking a category stores
        // its id and shows its name.
        new ShopCategoryPopWindow(this, mEtShopBusinessCircle,
                mShopCategoryList, category -> {
            mShopCategory = category;
            shopCategoryId = mShopCategory.getShopCategoryId();
            mEtShopCategory.setText(category.getName());

        });
    }


    @OnClick({R.id.et_shop_business_hour, R.id.layout_business_time})
    void selectBusinessTime() {
        // Passes the current hours text; the result returns under SELECT_TIME.
        InputRepeatTimeActivity.startAction(this, 0, mEtShopBusinessHour.getText().toString());
    }

    @OnClick(R.id.iv_shop_logo)
    void selectImage() {
        // Logo pick: mode 1 with a single image allowed.
        mode = 1;
        TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
        builder.setMaxSize(1);
        TakePhotoPopFragment popFragment = TakePhotoPopFragment.newInstance();
        popFragment.setTakePhoto(getTakePhoto(), builder.create()).show(getSupportFragmentManager(), "TakePhotoPopFragment");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previous values stay.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RequestCode.SELECT_TIME:
                Bundle bundle = data.getExtras();
                // Joins start and end as "start-end"; for example, "09:00" and "18:00" give
                // "09:00-18:00".
                mEtShopBusinessHour.setText(bundle.getString("extra_select_start_time") + "-" + bundle.getString("extra_select_end_time"));
                break;
            case RequestCode.SELECT_LOCATION:
                // Map-picked coordinates overwrite any earlier ones and are turned into strings;
                // the snippet becomes the shown address.
                AddressSearchTextEntity tempAddressEntity = data.getParcelableExtra("extra_final_location");
                latitude = tempAddressEntity.getLatLonPoint().getLatitude() + "";
                longitude = tempAddressEntity.getLatLonPoint().getLongitude() + "";
                mEtShopAddress.setText(tempAddressEntity.getSnippet());
                break;


        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (result == null) {
            return;
        }
        switch (mode) {
            case 1:
                // The previous logo is cleared first so the manager holds only the new one, whose
                // upload ends in onUploadComplete with mode 1.
                mPhotoManager.clearUploadPhoto();
                mPhotoManager.addPhoto(new File(result.getImage().getOriginalPath()));
                break;
            case 2:
                List<File> fileList = new ArrayList<>();
                // Local paths are appended to the grid list and the files queued for upload;
                // shopImages is rebuilt only when the upload completes.
                for (TImage temp : result.getImages()) {
                    attachImages.add(temp.getOriginalPath());
                    fileList.add(new File(temp.getOriginalPath()));
                }
                mAttachPhotoManager.addPhotoList(fileList);
                mAttachMainAdapter.setData(attachImages);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        mAMapLocation = aMapLocation;
        // A successful location update fills latitude and longitude only while they are still
        // empty, so values set from the map picker are kept.
        if (mAMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS || (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude))) {
            return;
        }
        latitude = mAMapLocation.getLatitude() + "";
        longitude = mAMapLocation.getLongitude() + "";
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
