/*
 * Screen for adding a new staff member or editing an existing one. When a Worker arrives in the
 * intent it switches to edit mode: it fills the form, locks the phone, store and role pickers, and
 * offers save, delete and password-resend actions. Input is validated here and then handed to the
 * presenter (createWorker, modifyWorker, removeWorker, resetPass), whose results come back through
 * doSuccess, showErrorTip, onResetPass and onLoadData. Avatar images flow from the picker to
 * takeSuccess and PhotoManager, then to onUploadComplete, which keeps the URL in headUrl for the
 * next submit.
 */
package com.pelvano.wangpay.ui.cashier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerAddCashierComponent;
import com.pelvano.wangpay.di.module.AddCashierModule;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.cashier.adapter.SelectWorkTypeAdapter;
import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;
import com.pelvano.wangpay.ui.cashier.presenter.AddCashierPresenter;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.popwindow.TakePhotoConfig;
import com.veldeza.commonlib.popwindow.TakePhotoPopFragment;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.devio.takephoto.model.TResult;

public class AddCashierActivity extends BaseActivity<AddCashierPresenter> implements
    AddCashierContract.View, UploadListener {

  @Inject
  PhotoManager mPhotoManager;

  @BindView(R.id.et_cashier_tel)
  EditText mEtCashierTel;

  @BindView(R.id.title_bar)
  NormalTitleBar mTitleBar;

  @BindView(R.id.et_cashier_pass)
  EditText mEtCashierPass;

  @BindView(R.id.et_cashier_name)
  EditText mEtCashierName;

  @BindView(R.id.iv_cashier_head)
  ImageView mIvCashierHead;

  @BindView(R.id.tv_tip)
  TextView mTvTip;

  @BindView(R.id.btn_reset_pass)
  TextView mBtnResetPass;

  @BindView(R.id.btn_submit)
  TextView mBtnSubmit;

  @BindView(R.id.tv_m_shop)
  TextView mTvMShop;

  @BindView(R.id.tv_jurisdiction)
  TextView mTvJurisdiction;

  @Inject
  SelectStoreAdapter mSelectStoreAdapter;

  @Inject
  SelectWorkTypeAdapter mSelectWorkTypeAdapter;

  @Inject
  List<ShopStore> mShopStores;

  @Inject
  List<Integer> mWorkerTypes;

  /**
   * Delete confirmation dialog, built in initView and shown only from submit in edit mode.
   */
  CustomDialog mCustomDialog;

  /**
   * Avatar URL sent with create or save. It starts as the edited worker's logo, is replaced after
   * each finished upload, and stays null if neither happened.
   */
  private String headUrl;

  /**
   * Resend-password cooldown timer, kept as a field so onDestroy can cancel it.
   */
  private CountDownTimer mCountDownTimer;

  /**
   * Next store page to request. Page 1 is requested directly in initView, so this is incremented
   * before each follow-up request.
   */
  private int pageNo = 1;

  private UserInfo mUserInfo;

  /**
   * Worker being edited; null means add mode, and most handlers branch on this.
   */
  private Worker mWorker;

  /**
   * Store the worker belongs to. It is set from the intent, from a matching loaded store or from
   * the picker, and must be non-null before create or save.
   */
  private ShopStore mShopStore;

  /**
   * Chosen role, boxed so that null can mean "not chosen yet". Validation checks for null before
   * setWorkerType unboxes it.
   */
  private Integer workerType;

  /**
   * Store id from the intent. 0, which is also the default when the extra is missing, means no
   * store is fixed.
   */
  private long shopStoreId;

  /**
   * 添加/编辑收银员
   */
  public static void startAction(Activity activity, Worker worker, ShopStore shopStore,
      long shopStoreId) {
    // These extra keys must match the ones read in initData. The opener gets its result under
    // RequestCode.ADD_CASHIER once doSuccess sets RESULT_OK.
    Intent intent = new Intent(activity, AddCashierActivity.class);
    intent.putExtra("extra_cashier", worker);
    intent.putExtra("extra_shop_store", shopStore);
    intent.putExtra("extra_shop_store_id", shopStoreId);
    activity.startActivityForResult(intent, RequestCode.ADD_CASHIER);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerAddCashierComponent.builder()
        .appComponent(appComponent)
        .addCashierModule(new AddCashierModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    mUserInfo = (UserInfo) DataHelper.getDeviceData(this, "userInfo");
    mWorker = getIntent().getParcelableExtra("extra_cashier");
    mShopStore = getIntent().getParcelableExtra("extra_shop_store");
    shopStoreId = getIntent().getLongExtra("extra_shop_store_id", 0);
  }

  @Override
  public void initView() {

    // Requests the first page of stores; the results arrive in onLoadData.
    mPresenter.shopStoreList(1);

    mTitleBar.setOnBackListener(view -> {
      this.onBackPressed();
    });
    mTitleBar.setTitleText("添加员工");
    if (mWorker != null) {
      mTitleBar.setTitleText("编辑员工");
      headUrl = mWorker.getHeadLogo();
      if (!TextUtils.isEmpty(headUrl)) {
        GlideUtils.loadImage430(this, headUrl, mIvCashierHead);
      }
      mEtCashierName.setText(mWorker.getFullName());
      mEtCashierTel.setText(mWorker.getPhoneNum());
      // In edit mode the phone number is fixed, and the store and role pickers also return early.
      mEtCashierTel.setEnabled(false);
      mTvTip.setVisibility(View.GONE);
      workerType = mWorker.getWorkerType();
      setWorkerType();
      mTitleBar.setRightTitle("保存");
      mTitleBar.setOnRightTextListener(view -> {
        // Checks run in order and stop at the first failure: a leader record is never editable,
        // then the current account's role is checked, then name, store and role.
        if (mWorker.getWorkerType() == Worker.LEADER) {
          ToastUitl.showToastWithImg("店主信息无法修改", R.drawable.ic_wrong);
          return;
        }
        if (!checkPermission()) {
          ToastUitl.showToastWithImg("当前权限无法修改", R.drawable.ic_wrong);
          return;
        }
        if (TextUtils.isEmpty(mEtCashierName.getText().toString())) {
          ToastUitl.showLong("请填写员工姓名");
          return;
        }
        if (mShopStore == null) {
          ToastUitl.showLong("请选择员工所属门店");
          return;
        }
        if (workerType == null) {
          ToastUitl.showLong("请选择员工权限");
          return;
        }
        mPresenter.modifyWorker(mWorker.getShopWorkerUserId(),
            mShopStore.getShopStoreId(),
            mEtCashierName.getText().toString(),
            headUrl,
            workerType);
      });
      if (mUserInfo.getWorkerType() == Worker.LEADER) {
        //登录用户是店主，被选中的不是店主才显示删除按钮
        if (mWorker.getWorkerType() == Worker.LEADER){
          mBtnSubmit.setVisibility(View.GONE);
        }else {
          mBtnSubmit.setVisibility(View.VISIBLE);
          mBtnSubmit.setSelected(true);
          mBtnSubmit.setText("删除/停用");
        }
        //登录用户是财务或店长，选择被删除的账号不能是财务、店长和店主才会显示
      } else if (mUserInfo.getWorkerType() == Worker.CFO || mUserInfo.getWorkerType() == Worker.SHOPOWNER) {
        if (mWorker.getWorkerType() == Worker.LEADER || mWorker.getWorkerType() == Worker.CFO
            || mWorker.getWorkerType() ==Worker.SHOPOWNER) {
          mBtnSubmit.setVisibility(View.GONE);
        } else {
          mBtnSubmit.setVisibility(View.VISIBLE);
          mBtnSubmit.setSelected(true);
          mBtnSubmit.setText("删除/停用");
        }
      }
      // Resend is offered only for workers with status 1 whose role is cashier or saler. The
      // selected state doubles as the enabled flag that clickReset reads.
      if (mWorker.getWorkerStatus() == 1
          && (mWorker.getWorkerType() == Worker.CASHIER || mWorker.getWorkerType() == Worker.SALER)) {
        mBtnResetPass.setVisibility(View.VISIBLE);
        mBtnResetPass.setSelected(true);
      } else {
        mBtnResetPass.setVisibility(View.GONE);
      }
    }

    mCustomDialog = new CustomDialog.Builder(this)
        .setTitle("提示")
        .setMessage("删除店员为不可逆操作，请谨慎！")
        .setNegativeButton(R.string.cancel, (dialog, which) -> mCustomDialog.dismiss())
        .setPositiveButton(R.string.ok, (dialog, which) -> {
          // mWorker is non-null here because submit shows this dialog only in its edit branch.
          mPresenter.removeWorker(mWorker.getShopWorkerUserId());
          mCustomDialog.dismiss();
        }).create();
  }

  /**
   * 图片上传成功
   */
  @Override
  public void onUploadComplete() {
    // Replacing headUrl makes the next create or save send the uploaded avatar.
    headUrl = mPhotoManager.getFirstImageUrl();
    GlideUtils.loadImage430(mContext, headUrl, mIvCashierHead);
  }

  /**
   * 图片上传失败
   */
  @Override
  public void onUploadError(Throwable throwable) {
    ToastUitl.showToastWithImg("图片上传失败", R.drawable.ic_wrong);
  }

  /**
   * 重新发送激活密码
   */
  @OnClick(R.id.btn_reset_pass)
  void clickReset(View view) {
    // The button is unselected during the cooldown started by onResetPass, so taps are ignored
    // until the timer ends.
    if (mBtnResetPass.isSelected()) {
      mPresenter.resetPass(mWorker.getShopWorkerUserId());
    }
  }

  private void setWorkerType() {
    // The switch unboxes workerType, so callers must ensure it is non-null. Values not listed
    // leave the label unchanged.
    switch (workerType) {
      case Worker.LEADER:
        mTvJurisdiction.setText(getString(R.string.worker_lead));
        break;
      case Worker.CASHIER:
        mTvJurisdiction.setText(getString(R.string.worker_cashier));
        break;
      case Worker.SALER:
        mTvJurisdiction.setText(getString(R.string.worker_sale));
        break;
      case Worker.CFO:
        mTvJurisdiction.setText(getString(R.string.worker_cfo));
        break;
      case Worker.SHOPOWNER:
        mTvJurisdiction.setText(getString(R.string.worker_shopowner));
        break;
      default:
        break;
    }
  }

  /**
   * 检查当前账号权限
   */
  private boolean checkPermission() {
    if (mUserInfo == null){
      return false;
    }
    // Cashier and saler accounts are refused, as is a missing user; every other role passes.
    if (mUserInfo.getWorkerType() == Worker.CASHIER
        || mUserInfo.getWorkerType() == Worker.SALER){
      return false;
    }else {
      return true;
    }
  }

  /**
   * 选择权限
   */
  @OnClick(R.id.rl_jurisdiction)
  void selectWorkerType(View view) {
    if (!checkPermission()){
      ToastUitl.showToastWithImg("当前权限无法操作", R.drawable.ic_wrong);
      return;
    }
    if (mWorker != null) {
      return;
    }
    new SelectStringDialog().setTitle("选择权限类型")
        .setQuickAdapter(mSelectWorkTypeAdapter)
        .setOnSelectedListener(position -> {
          // This bound check skips a chosen row that has no matching entry in mWorkerTypes.
          if (position < mWorkerTypes.size()) {
            workerType = mWorkerTypes.get(position);
            setWorkerType();
          }
        })
        .show(getSupportFragmentManager(), "SelectStringDialog");
  }

  /**
   * 选择所属门店
   */
  @OnClick(R.id.rl_m_shop)
  void selectShopStore(View view) {
    if (!checkPermission()){
      ToastUitl.showToastWithImg("当前权限无法操作", R.drawable.ic_wrong);
      return;
    }

    if (mWorker != null) {
      return;
    }
    new SelectStringDialog().setTitle("选择所属门店")
        .setQuickAdapter(mSelectStoreAdapter)
        .setOnSelectedListener(position -> {
          // The position indexes into mShopStores, which onLoadData fills page by page.
          if (position < mShopStores.size()) {
            mShopStore = mShopStores.get(position);
            mTvMShop.setText(mShopStore.getStoreName());
          }
        })
        .show(getSupportFragmentManager(), "SelectStringDialog");
  }

  /**
   * 设置员工头像
   */
  @OnClick(R.id.fl_head)
  void selectImage(View view) {
    if (!checkPermission()){
      ToastUitl.showToastWithImg("当前权限无法操作", R.drawable.ic_wrong);
      return;
    }

    TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
    // One image only, cropped to a 1:1 square for the avatar.
    builder.setMaxSize(1)
        .setCrop(true)
        .setAspectX(1)
        .setAspectY(1);

    TakePhotoPopFragment.newInstance()
        .setTakePhoto(getTakePhoto(), builder.create())
        .show(getSupportFragmentManager(), "TakePhotoPopFragment");
  }

  /**
   * 提交
   */
  @OnClick(R.id.btn_submit)
  void submit(View view) {
    if (!checkPermission()){
      ToastUitl.showToastWithImg("当前权限无法创建", R.drawable.ic_wrong);
      return;
    }
    // In edit mode this button is the delete action, so it only asks for confirmation. Otherwise
    // it creates a worker after checking name, store and role, then that the phone is present and
    // well formed.
    if (mWorker != null) {
      //删除或停用
      mCustomDialog.show();
    } else {
      if (TextUtils.isEmpty(mEtCashierName.getText().toString())) {
        ToastUitl.showLong("请填写员工姓名");
        return;
      }
      if (mShopStore == null) {
        ToastUitl.showLong("请选择员工所属门店");
        return;
      }
      if (workerType == null) {
        ToastUitl.showLong("请选择员工权限");
        return;
      }
      if (TextUtils.isEmpty(mEtCashierTel.getText().toString())) {
        ToastUitl.showLong("手机号不能为空");
        return;
      }
      if (!RegexUtils.checkMobile(mEtCashierTel.getText().toString())) {
        ToastUitl.showLong("请输入正确的手机号");
        return;
      }

      mPresenter
          .createWorker(mShopStore.getShopStoreId(), mEtCashierTel.getText().toString(),
              mEtCashierName.getText().toString(),
              headUrl, workerType);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the @BindView fields and @OnClick handlers after the base setup in super.onCreate.
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancelling stops onTick from writing to the button after the screen is destroyed.
    if (mCountDownTimer != null) {
      mCountDownTimer.cancel();
      mCountDownTimer = null;
    }
  }

  @Override
  public void stopLoading() {
  }

  @Override
  public void showErrorTip(int code, String message) {
    ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
  }

  @Override
  public void stopRefresh() {
  }

  @Override
  public void doSuccess(String message) {
    ToastUitl.showToastWithImg(message, R.drawable.icon_deal_success);
    // Any success reported here ends the screen with RESULT_OK for the opener.
    setResult(RESULT_OK);
    this.finish();
  }

  @Override
  public void onResetPass() {
    //重新发送密码
    mBtnResetPass.setSelected(false);
    // Two-minute cooldown, 60 * 2 * 1000 = 120000 ms, ticking every 1000 ms. The label shows whole
    // seconds left, so 119500 ms displays as 119.
    mCountDownTimer = new CountDownTimer(60 * 2 * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        mBtnResetPass.setText(millisUntilFinished / 1000 + "秒后可重新发送");
      }

      @Override
      public void onFinish() {
        mBtnResetPass.setText("重新发送激活密码");
        mBtnResetPass.setSelected(true);
      }
    };
    mCountDownTimer.start();
  }

  @Override
  public void onLoadData(List<ShopStore> shopStores) {
    // With a fixed store id, only the matching store is kept and selected; otherwise every store
    // on the page is appended.
    if (shopStoreId != 0) {
      for (ShopStore shopStore : shopStores) {
        if (shopStore.getShopStoreId() == shopStoreId) {
          mShopStore = shopStore;
          mShopStores.add(shopStore);
          break;
        }
      }
    } else {
      mShopStores.addAll(shopStores);
    }

    // Asks for the next page as soon as one arrives, so pages accumulate in mShopStores.
    pageNo++;
    mPresenter.shopStoreList(pageNo);

    // In edit mode with no store chosen yet, the worker's store is looked up among the stores
    // loaded so far. A later page can still match if earlier ones did not.
    if (mShopStore == null && mWorker != null) {
      for (ShopStore shopStore : mShopStores) {
        if (shopStore.getShopStoreId() == mWorker.getShopStoreId()) {
          mShopStore = shopStore;
          break;
        }
      }
    }

    if (mShopStore != null) {
      mTvMShop.setText(mShopStore.getStoreName());
    }
  }

  /**
   * 选取图片回调
   */
  @Override
  public void takeSuccess(TResult result) {
    super.takeSuccess(result);
    if (result != null) {
      // Clearing first keeps only the newest image, in line with the single-image picker setting.
      mPhotoManager.clearUploadPhoto();
      mPhotoManager.addPhoto(new File(result.getImage().getOriginalPath()));
    }
  }

  @Override
  public Context getCurrentContext() {
    return this;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_add_cashier;
  }

  @Override
  public UploadListener getUploadListener() {
    return this;
  }

  @Override
  public void onStartUpload() {
  }

}
