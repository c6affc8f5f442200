/*
 * Collects a feedback submission: the user picks one of five type labels in a three-column grid,
 * writes content, optionally attaches up to nine photos, and submits through the injected
 * presenter. Dagger fills the adapter, path list and photo manager in setupActivityComponent, and
 * ButterKnife binds the views in onCreate. Picked photos arrive in takeSuccess and go to the photo
 * manager, and the comma-joined upload result is stored in imagesUrl when onUploadComplete fires.
 * submit prefixes the content with the chosen type and sends it, and onSuccess shows a toast,
 * returns RESULT_OK to the caller and closes.
 */
package com.pelvano.wangpay.ui.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerAddFeedBackComponent;
import com.pelvano.wangpay.di.module.AddFeedBackModule;
import com.pelvano.wangpay.ui.feedback.adapter.FeedbackTypeAdapter;
import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;
import com.pelvano.wangpay.ui.feedback.presenter.AddFeedBackPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.adapter.SelectImageAdapter;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.popwindow.TakePhotoConfig;
import com.veldeza.commonlib.popwindow.TakePhotoPopFragment;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.GridSpacingItemDecoration;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

public class AddFeedBackActivity extends BaseActivity<AddFeedBackPresenter> implements AddFeedBackContract.View, UploadListener {
    @Inject
    SelectImageAdapter mMainAdapter;
    /**
     * Shared with the image grid; it holds every locally picked photo path across repeated picks
     * and sets the remaining-slot count in openCamera.
     */
    @Inject
    ArrayList<String> images;
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    PhotoManager mPhotoManager;
    /**
     * Stays null until an upload completes, so a submission made before then passes null as the
     * images argument.
     */
    String imagesUrl = null;
    List<String> types = new ArrayList<>();
    @BindView(R.id.type_list)
    RecyclerView typeList;
    FeedbackTypeAdapter typeAdapter;
    /**
     * The label sent inside the content prefix; initView replaces it with the entry at the
     * intent's position, and each type click replaces it again.
     */
    String type = "问题反馈";
    /**
     * Index passed by the caller; a value of 2 locks the type selection.
     */
    int position = 0;

    /**
     * Starts for a result under RequestCode.ADD_FEED_BACK so the caller learns through RESULT_OK
     * that a submission succeeded; position selects the preselected type, from 0 to 4.
     */
    public static void startAction(Activity activity,int position) {
        Intent intent = new Intent(activity, AddFeedBackActivity.class);
        intent.putExtra("position",position);
        activity.startActivityForResult(intent, RequestCode.ADD_FEED_BACK);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("提问");
        mTitleBar.setOnBackListener(v -> onBackPressed());

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mMainAdapter);
        mMainAdapter.setMaxSize(9);

        // The index must fall within the five entries added below, or types.get throws; a missing
        // extra falls back to 0, the first label.
        position = getIntent().getIntExtra("position",0);
        types.add("问题反馈");
        types.add("更正信息");
        types.add("注销账号");
        types.add("投诉");
        types.add("举报");
        type = types.get(position);
        typeAdapter = new FeedbackTypeAdapter(types);
        typeList.setLayoutManager(new GridLayoutManager(this, 3));

        typeList.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        typeList.setAdapter(typeAdapter);
        typeAdapter.setSelectIndex(position);
        typeAdapter.notifyDataSetChanged();
        // The lambda's position parameter shadows the field, so the field is reached as
        // this.position.
        typeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // the type can't be changed when opened for account cancellation
            if (this.position==2){
                return;
            }
            if (view.getId() == R.id.tv_type) {
                typeAdapter.setSelectIndex(position);
                type = types.get(position);
            }

        });
    }

    @Override
    public void onStartUpload() {
    }

    @Override
    public void onUploadComplete() {
        // Joins the uploaded web URLs with commas, so two photos give "url1,url2" as one string.
        imagesUrl = mPhotoManager.jointWebUrl(",");
    }

    @Override
    public void onUploadError(Throwable throwable) {
    }

    @Override
    public UploadListener getUploadListener() {
        return this;
    }

    @Override
    public SelectImageAdapter.OnImageClickAndDeleteListener getClickAndDeleteListener() {
        return new SelectImageAdapter.OnImageClickAndDeleteListener() {
            @Override
            public void onClickImage(String path, int position) {
            }

            @Override
            public void onDeleteImage(String path, int position) {
            }

            @Override
            public void onAddImage() {
                // Tapping the add tile in the image grid opens the photo picker.
                openCamera();
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_feed_back;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .addFeedBackModule(new AddFeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onSuccess() {
        ToastUitl.showToastWithImg("提交成功", R.drawable.icon_deal_success);
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        // Only the content field is checked; empty content shows a toast and stops the submission.
        if (TextUtils.isEmpty(mEtContent.getText().toString())) {
            ToastUitl.showLong("请填写需要提问的内容");
            return;
        }
        // Embeds the type as #type#text, e.g. type 投诉 and text "late" give "#投诉#late"; the first
        // argument below is always the fixed first label, so the chosen type travels only in this
        // prefix.
        String problemContent = "#" + type + "#"  + mEtContent.getText().toString();
        mPresenter.addFeedBack("问题反馈", problemContent,imagesUrl);
    }

    private void openCamera() {
        // Limits the picker to the slots left under nine; three photos already picked leave six.
        TakePhotoConfig takePhotoConfig = new TakePhotoConfig.Builder()
                .setMaxSize(9 - images.size())
                .create();
        TakePhotoPopFragment.newInstance().setTakePhoto(getTakePhoto(),
                takePhotoConfig).show(getSupportFragmentManager(), "TakePhotoPopFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The manager is emptied before the new batch is added, so it holds only this pick's
        // files, while images keeps the earlier paths as well.
        mPhotoManager.clearUploadPhoto();
        if (result != null) {
            List<File> files = new ArrayList<>();
            for (TImage image : result.getImages()) {
                images.add(image.getOriginalPath());
                files.add(new File(image.getOriginalPath()));
            }
            mPhotoManager.addPhotoList(files);
            // Refreshes the grid with the full accumulated path list.
            mMainAdapter.setData(images);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showErrorTip(int code, String message) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void stopRefresh() {
    }
}
