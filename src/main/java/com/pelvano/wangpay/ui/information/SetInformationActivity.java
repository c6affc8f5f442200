/*
 * Runs a three-page merchant onboarding form: operator details, shop material and collection
 * account, each a fragment built with the same OperatorInfo taken from the launch intent.
 * Fragments call back through OnNextInterface: OnNext switches the pager to a given page, and
 * OnFinish asks all three fragments for validated bundles and hands their fields to the
 * presenter's applyOpenPay. When the presenter reports success through applySuccess, the activity
 * returns RESULT_OK to its caller and closes. A rules popup appears shortly after the view is
 * built, and cancelling it closes the activity. The form's progress is saved to preferences on
 * every pause.
 */
package com.pelvano.wangpay.ui.information;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.di.component.DaggerSetInformationComponent;
import com.pelvano.wangpay.di.module.SetInformationModule;
import com.pelvano.wangpay.popwindow.RulePW;
import com.pelvano.wangpay.ui.information.contract.InformationContract;
import com.pelvano.wangpay.ui.information.fragment.GatheringAccountFragment;
import com.pelvano.wangpay.ui.information.fragment.OperatorFragment;
import com.pelvano.wangpay.ui.information.fragment.ShopInfoFragment;
import com.pelvano.wangpay.ui.information.presenter.InformationPresenter;
import com.pelvano.wangpay.ui.login.fragment.OnNextInterface;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

/**
 * Implements OnNextInterface because GatheringAccountFragment casts its host to that interface in
 * onAttach and on its next button, so any other host would fail that cast.
 */
public class SetInformationActivity extends BaseActivity<InformationPresenter> implements InformationContract.View, OnNextInterface {
    /**
     * These three views are assigned by SetInformationActivity_ViewBinding from the layout ids and
     * are null until that binding has run.
     */
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.container)
    ViewPager mContainer;

    private FragmentPagerAdapter fragmentPagerAdapter;

    /**
     * Info passed in by startAction. It can be null, and the fragments then fall back to the copy
     * saved under the user id.
     */
    private OperatorInfo mOperatorInfo;
    /**
     * The three page fields start as the instances built in initView. instantiateItem repoints
     * them at whichever fragment the pager actually attached.
     */
    private OperatorFragment mOperatorFragment;//经营者信息
    private ShopInfoFragment mShopInfoFragment;//商户资料
    private GatheringAccountFragment mGatheringAccountFragment;//收款账户


    /**
     * Uses request code 11, so the caller's onActivityResult sees code 11 with RESULT_OK after a
     * successful submit. The info travels as a Serializable extra.
     */
    public static void startAction(Activity activity, OperatorInfo mOperatorInfo) {
        Intent intent = new Intent(activity, SetInformationActivity.class);
        intent.putExtra("extra_operator_info", mOperatorInfo);
        activity.startActivityForResult(intent, 11);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module bound to this view, then
        // injects mPresenter through SetInformationActivity_MembersInjector.
        DaggerSetInformationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setInformationModule(new SetInformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // Read back with getSerializableExtra under the same key startAction used. It is null when
        // no info was passed.
        mOperatorInfo = (OperatorInfo) getIntent().getSerializableExtra("extra_operator_info");

        mTitleBar.setTitleText("填写商户信息");
        mTitleBar.setRightTitle("联系客服");
        mTitleBar.setRightTitleColor(getResources().getColor(R.color.blue_108ee9));
        // The contact page URL is built at click time, so it picks up the user id and session id
        // currently stored in DataHelper preferences along with the app version code. It opens in
        // WebActivity with the same title as the button.
        mTitleBar.setOnRightTextListener(view -> {
            String url = "https://www.payapi.example/api/SundryWeb_contactUs" +
                    ("?oemInstitutionNo=" + "YOUR_INSTITUTION_NO") +
                    ("&userId=" + DataHelper.getLongSF(mContext, "userId")) +
                    ("&sessionId=" + DataHelper.getStringSF(mContext, "sessionId")) +
                    ("&pfDevice=Android") +
                    ("&pfAppVersion=" + ArmsUtils.getVersionCode());
            WebActivity.startAction(mContext, url, "联系客服");
        });

        // A single bundle is shared by all three fragments, so each page reads the same info under
        // "extra_operator_info".
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_operator_info", mOperatorInfo);
        mOperatorFragment = new OperatorFragment();
        mOperatorFragment.setArguments(bundle);
        mShopInfoFragment = new ShopInfoFragment();
        mShopInfoFragment.setArguments(bundle);
        mGatheringAccountFragment = new GatheringAccountFragment();
        mGatheringAccountFragment.setArguments(bundle);

        // getItem is only consulted when the fragment manager has no fragment attached for that
        // position. After recreation the restored fragments are used instead, which is why
        // instantiateItem reassigns the fields.
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = mOperatorFragment;
                        break;
                    case 1:
                        fragment = mShopInfoFragment;
                        break;
                    case 2:
                        fragment = mGatheringAccountFragment;
                        break;
                    default:
                        // Not reached while getCount returns 3, because only positions 0 to 2 are
                        // requested.
                        fragment = new Fragment();
                        break;
                }
                return fragment;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // super.instantiateItem may return a fragment restored by the manager rather than
                // the one from getItem. Storing it keeps onPause and OnFinish reading the views
                // that are really on screen.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                switch (position) {
                    case 0:
                        mOperatorFragment = (OperatorFragment) fragment;
                        break;
                    case 1:
                        mShopInfoFragment = (ShopInfoFragment) fragment;
                        break;
                    case 2:
                        mGatheringAccountFragment = (GatheringAccountFragment) fragment;
                        break;
                    default:
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // Must stay equal to the number of cases handled in getItem, instantiateItem and
                // getPageTitle.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                String title;
                switch (position) {
                    case 0:
                        title = "经营者信息";
                        break;
                    case 1:
                        title = "商户资料";
                        break;
                    case 2:
                        title = "收款账户";
                        break;
                    default:
                        title = "";
                        break;
                }
                return title;
            }
        };
        mContainer.setAdapter(fragmentPagerAdapter);
        // Builds one tab per page, labelled with getPageTitle, and keeps tab selection and paging
        // in step.
        mTabLayout.setupWithViewPager(mContainer);

        //显示入驻规则窗口
        Activity activity = this;
        // Posted 200 ms later on the UI thread's looper. The finishing and destroyed check stops
        // the popup from attaching to a window that is being torn down.
        new Handler().postDelayed(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // The popup is anchored to the decor view. Cancel closes the whole form, while confirm
            // only dismisses so the user can go on filling it.
            new RulePW(activity, activity.getWindow().getDecorView(), 3, new RulePW.CallBack() {
                @Override
                public void cancelBack() {
                    activity.finish();
                }

                @Override
                public void sureBack() {
                }
            });
        }, 200);


    }

    /**
     * Presenter callbacks for errors and loading are accepted but produce no UI here.
     */
    @Override
    public void showErrorTip(int code, String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public Context getCurrentContext() {
        // Returns the activity itself as the context the presenter works with.
        return this;
    }

    /**
     * Every pause collects all three pages into the info the form opened with and stores it under
     * the user id. GatheringAccountFragment reads it back under that key when no info is passed in.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //保存已填写的信息
        OperatorInfo info = mOperatorInfo != null ? mOperatorInfo : new OperatorInfo();
        // Each saveValue returns early if its views are not bound, so a page never shown keeps
        // the fields the form opened with.
        mOperatorFragment.saveValue(info);
        mGatheringAccountFragment.saveValue(info);
        mShopInfoFragment.saveValue(info);
        // The key is the user id turned into a string; for example, id 1024 gives the key "1024".
        PreferenceUtil.saveObject(this, BaseApplication.getUserId_2() + "", info);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void OnNext(Bundle bundle) {
        // Bundle.getInt returns 0 when "extra_index" is absent, which moves back to the first
        // page. An index of 2 shows the collection account page.
        int index = bundle.getInt("extra_index");
        mContainer.setCurrentItem(index);
    }

    @Override
    public void OnFinish(Bundle bundle) {
        // All three getBundle calls run before any null check, so every page validates.
        // GatheringAccountFragment returns null after showing a toast, and any null result stops
        // the submit.
        Bundle bundle1 = mOperatorFragment.getBundle();
        Bundle bundle2 = mShopInfoFragment.getBundle();
        Bundle bundle3 = mGatheringAccountFragment.getBundle();
        if (bundle1 == null) return;
        if (bundle2 == null) return;
        if (bundle3 == null) return;

        // Arguments are matched by position and interleave the three bundles, for example the
        // attach images from the shop bundle come after the contact phone. Each position must
        // match applyOpenPay's parameter order.
        mPresenter.applyOpenPay(
                bundle1.getString("extra_font_url"),
                bundle1.getString("extra_back_url"),
                bundle1.getString("extra_hand_url"),
                bundle2.getString("extra_license"),
                bundle2.getString("extra_shop_image"),
                bundle2.getString("extra_images"),
                bundle3.getString("extra_alipay_account"),
                bundle3.getString("extra_contact_email"),
                bundle3.getString("extra_bank_name"),
                bundle3.getString("extra_bank_account_name"),
                bundle3.getString("extra_bank_account_no"),
                bundle3.getString("extra_bank_location"),
                bundle3.getString("extra_promoter_user_id"),
                bundle3.getString("extra_alipay_name"),
                bundle3.getString("extra_business_simple_name"),
                bundle3.getString("extra_contact_person_name"),
                bundle3.getString("extra_contact_phone_num"),
                bundle2.getString("extra_attach_images"),
                bundle3.getString("extra_bank_font_image"),
                bundle3.getString("extra_apply_mark"),
                bundle3.getInt("extra_apply_order_typ")
        );
    }

    @Override
    public void applySuccess() {
        ToastUitl.showToastWithImg("提交成功", R.drawable.icon_deal_success);
        // Only this path returns RESULT_OK. Leaving by cancelling the rules popup or pressing back
        // leaves the caller with the default result.
        setResult(RESULT_OK);
        finish();
    }

}
