/*
 * Screen for creating or editing a terminal charge template: a name, a description, one cropped
 * image and, once the template exists, its list of packages. The intent supplies the terminal and
 * an optional template, and whether mTerminalTemplateBean is null decides the mode throughout: the
 * title, the delete button, the package section and which presenter call a save makes. A picked
 * photo goes from takeSuccess to mPhotoManager, whose completion callback stores the uploaded URL
 * in templateImagePath for the next save. Presenter results arrive through the contract callbacks,
 * which post the "extra_terminal_updata" event, and an "extra_terminal_package_updata" event
 * reloads the package list.
 */
package com.pelvano.wangpay.ui.terminal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.di.component.DaggerTerminalTemplateComponent;
import com.pelvano.wangpay.di.module.TerminalTemplateModule;
import com.pelvano.wangpay.popwindow.PictureViewWindow;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalChargeAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.popwindow.TakePhotoConfig;
import com.veldeza.commonlib.popwindow.TakePhotoPopFragment;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;

import javax.inject.Inject;

import org.devio.takephoto.model.TResult;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class TerminalChargeActivity extends BaseActivity<TerminalTemplatePresenter> implements TerminalTemplateContract.View {


    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_terminal_name)
    TextView tvTerminalName;
    @BindView(R.id.et_terminal_template_name)
    EditText etTerminalTemplateName;
    @BindView(R.id.et_terminal_template_description)
    EditText etTerminalTemplateDescription;
    @BindView(R.id.iv_terminal_template)
    ImageView ivTerminalTemplate;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.layout_terminal_charge_package)
    LinearLayout layoutTerminalChargePackage;

    /**
     * Supplied by Dagger during setupActivityComponent and used only after initView attaches it to
     * recyclerView.
     */
    @Inject
    TerminalChargeAdapter mTerminalChargeAdapter;
    PosTerminal mPosTerminal;
    /**
     * Null means create mode. After a successful create, returnCreateTemplate fills it in, and
     * from then on saves call modify and package actions are allowed.
     */
    TerminalTemplateBean mTerminalTemplateBean;

    /**
     * Holds the image URL or "", never null once set. It comes from the existing template in
     * upDataUi or from the upload callback, and saveOrModifyTemplate sends it as it stands.
     */
    String templateImagePath = "";

    /**
     * Opens the screen in create mode. The extra keys must match the ones initData reads back.
     */
    public static void startAction(Context context,PosTerminal mPosTerminal) {
        Intent intent = new Intent(context, TerminalChargeActivity.class);
        intent.putExtra("terminal_id", mPosTerminal);
        context.startActivity(intent);
    }

    /**
     * Passing a template opens the screen in edit mode, so it shows the delete button and loads
     * the package list.
     */
    public static void startAction(Context context,PosTerminal mPosTerminal, TerminalTemplateBean terminalTemplateBean) {
        Intent intent = new Intent(context, TerminalChargeActivity.class);
        intent.putExtra("terminal_id", mPosTerminal);
        intent.putExtra("terminal_template", terminalTemplateBean);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTerminalTemplateComponent
                .builder()
                .appComponent(appComponent)
                .terminalTemplateModule(new TerminalTemplateModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The terminal travels as a Parcelable and the template as a Serializable; either call
        // returns null when its extra is absent.
        mPosTerminal = (PosTerminal) getIntent().getParcelableExtra("terminal_id");
        mTerminalTemplateBean = (TerminalTemplateBean) getIntent().getSerializableExtra("terminal_template");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_charge;
    }

    PhotoManager mPhotoManager;

    @Override
    public void initView() {
        if (mTerminalTemplateBean == null) {
            titleBar.setTitleText("创建设备收费模板");
        } else {
            titleBar.setTitleText("修改设备收费模板");
        }
        titleBar.setRightTitle("保存");
        // The title bar's right-hand text is the save button.
        titleBar.setOnRightTextListener(v -> saveOrModifyTemplate());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mTerminalChargeAdapter);
        // Only the edit control inside a row reacts, and it opens the package editor for that
        // row's item under the current template.
        mTerminalChargeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_item_charge_edit:
                    TemplatePackageActivity.startAction(mContext, mTerminalTemplateBean, (TemplatePackageBean) adapter.getData().get(position));
                    break;
            }
        });
        this.mPhotoManager = new PhotoManager(this.mContext, new UploadListener() {
            @Override
            public void onStartUpload() {
            }

            @Override
            public void onUploadError(Throwable error) {
                ToastUitl.showToastWithImg("图片上传失败", R.drawable.ic_wrong);
            }

            @Override
            public void onUploadComplete() {
                // takeSuccess clears the manager before adding a photo, so the first URL is the
                // image picked most recently.
                templateImagePath = TerminalChargeActivity.this.mPhotoManager.getFirstImageUrl();
                GlideUtils.loadImage(TerminalChargeActivity.this.mContext, templateImagePath, ivTerminalTemplate);
            }
        }, true);
        // Runs last, after the title bar, adapter and mPhotoManager are set up, because it may ask
        // the presenter for the package list.
        upDataUi();
    }

    /**
     * The name is required and the method returns early with a snackbar when it is empty.
     * Description and image fall back to "", and nothing is sent when mPresenter is null. Example:
     * an edit-mode template with id 5 becomes modifyPosPackageTemplate(5, name, url, description).
     */
    private void saveOrModifyTemplate() {
        String templateDescription = "";
        if (TextUtils.isEmpty(etTerminalTemplateName.getText())) {
            ToastUitl.showSnackbar("请输入模板名称");
            return;
        }
        if (!TextUtils.isEmpty(etTerminalTemplateDescription.getText())) {
            templateDescription = etTerminalTemplateDescription.getText().toString();
        } else {
            templateDescription = "";
        }
        // TextUtils.isEmpty is true for null as well, so a null path from the template bean is
        // turned into "" here.
        if (TextUtils.isEmpty(templateImagePath)) {
            templateImagePath = "";
        }
        if (mPresenter != null) {
            if (mTerminalTemplateBean != null) {
                mPresenter.modifyPosPackageTemplate(mTerminalTemplateBean.getPosPackageTemplateId(), etTerminalTemplateName.getText().toString(), templateImagePath, templateDescription);
            } else {
                mPresenter.createPosPackageTemplate(etTerminalTemplateName.getText().toString(), templateImagePath, templateDescription);
            }
        }

    }

    /**
     * Resets both mode-dependent sections to hidden first, so a call after a create can reveal
     * them without leaving stale state in create mode.
     */
    private void upDataUi() {
        btnDelete.setVisibility(View.GONE);
        layoutTerminalChargePackage.setVisibility(View.GONE);
        if (this.mPosTerminal != null) {
            this.tvTerminalName.setText(TextUtils.isEmpty(this.mPosTerminal.getPosTerminalName()) ? "" : this.mPosTerminal.getPosTerminalName());
        }
        if (this.mTerminalTemplateBean != null) {
            layoutTerminalChargePackage.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.VISIBLE);
            etTerminalTemplateName.setText(mTerminalTemplateBean.getPackageTemplateName());
            etTerminalTemplateDescription.setText(mTerminalTemplateBean.getPackageTemplateDescription());
            // After a create, the bean was built from templateImagePath itself, so this assignment
            // leaves the value unchanged.
            templateImagePath = mTerminalTemplateBean.getPackageTemplateImage();
            if (mPresenter != null) {
                mPresenter.getPosPackageList(mTerminalTemplateBean.getPosPackageTemplateId());
            }
        }
        if (!TextUtils.isEmpty(templateImagePath)) {
            GlideUtils.loadImage(this.mContext, templateImagePath, this.ivTerminalTemplate);
        }
    }


    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    /**
     * An error code of -1 produces no toast; every other code shows the message.
     */
    @Override
    public void showErrorTip(int errorCode, String msg) {
        if (errorCode != -1) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    @Override
    public void returnTemplateList() {

    }

    @Override
    public void returnCreateTemplate(Long templateId) {
        EventBus.getDefault().post("", "extra_terminal_updata");
        if (this.mTerminalTemplateBean != null) {
            ToastUitl.showToastWithImg("修改模板成功", R.drawable.icon_deal_success);
        } else {
            ToastUitl.showToastWithImg("创建模板成功", R.drawable.icon_deal_success);
            mTerminalTemplateBean = new TerminalTemplateBean(templateId,
                    TextUtils.isEmpty(etTerminalTemplateName.getText()) ? "" : etTerminalTemplateName.getText().toString(),
                    templateImagePath,
                    TextUtils.isEmpty(etTerminalTemplateDescription.getText()) ? "" : etTerminalTemplateDescription.getText().toString());
            upDataUi();
        }
    }

    @Override
    public void returnDeletePackageSuccess() {
        // After the deletion is confirmed, listeners are told to refresh and the screen closes
        // because its template no longer exists.
        ToastUitl.showToastWithImg("删除模板成功", R.drawable.icon_deal_success);
        EventBus.getDefault().post("", "extra_terminal_updata");
        finish();
    }

    @OnClick({R.id.btn_delete, R.id.iv_terminal_template, R.id.btn_terminal_add_package, R.id.btn_terminal_charge_picture_view, R.id.btn_terminal_charge_package_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_terminal_template:
                TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
                // Limits the pick to one photo and crops it to 759 by 590 output pixels.
                builder.setMaxSize(1).setCrop(true).setOutputX(759).setOutputY(590);
                takePhoto(builder.create());
                break;
            case R.id.btn_delete:
                // The template id is needed, so this branch does nothing in create mode, where the
                // button is hidden anyway.
                if (this.mTerminalTemplateBean != null) {
                    new AlertDialog.Builder(this)
                            .setTitle("是否要删除套餐？")
                            .setMessage("套餐删除不可恢复，请确认选择")
                            .setPositiveButton("确定", (dialog, which) -> {
                                if (TerminalChargeActivity.this.mPresenter != null) {
                                    TerminalChargeActivity.this.mPresenter.deleteTemplate(this.mTerminalTemplateBean.getPosPackageTemplateId());
                                }
                            })
                            .setNegativeButton("取消", (dialog, which) -> {
                            })
                            .show();
                }
                break;
            case R.id.btn_terminal_add_package:
                // Packages belong to a template id, so adding one is blocked until the first save
                // succeeds.
                if (this.mTerminalTemplateBean != null) {
                    TemplatePackageActivity.startAction(this.mContext, this.mTerminalTemplateBean);
                } else {
                    ToastUitl.showSnackbar("请先保存模板");
                }
                break;
            case R.id.btn_terminal_charge_picture_view:
                // Both preview buttons show a fixed drawable with an empty string argument.
                new PictureViewWindow(mContext, view, "", R.drawable.bg_terminal_package_picture);
                break;
            case R.id.btn_terminal_charge_package_view:
                new PictureViewWindow(mContext, view, "", R.drawable.bg_terminal_package_list);
                break;
        }
    }

    /**
     * Runs on the main thread when another screen posts this tag, and reloads packages only in
     * edit mode.
     */
    @Subscriber(tag = "extra_terminal_package_updata", mode = ThreadMode.MAIN)
    void onReceiveUpdata(String msg) {
        if (mTerminalTemplateBean != null && mPresenter != null) {
            mPresenter.getPosPackageList(mTerminalTemplateBean.getPosPackageTemplateId());
        }

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void takePhoto(TakePhotoConfig config) {
        // Shows the photo chooser with the base activity's TakePhoto instance, so the result comes
        // back through takeSuccess.
        TakePhotoPopFragment.newInstance()
                .setTakePhoto(this.getTakePhoto(), config)
                .show(this.getSupportFragmentManager(), "TakePhotoPopFragment");
    }

    @Override
    public void takeSuccess(TResult result) {
        // Clearing before adding keeps at most one pending photo. The new URL reaches
        // templateImagePath only through onUploadComplete.
        super.takeSuccess(result);
        if (result != null) {
            mPhotoManager.clearUploadPhoto();
            mPhotoManager.addPhoto(new File(result.getImage().getOriginalPath()));
        }
    }
}
