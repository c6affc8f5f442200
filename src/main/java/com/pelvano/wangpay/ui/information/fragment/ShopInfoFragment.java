/*
 * Collects a shop's images for a multi-step form: one business-licence photo, one shop-front
 * photo, a grid of interior photos and a grid of attachment photos. initView seeds the URL fields
 * and image lists from an OperatorInfo. It takes that from the fragment arguments, or else from
 * preferences keyed by the user id. Each tap sets the shared mode field (1 for a single slot, 2
 * for the interior grid, 3 for attachments) before opening the picker. takeSuccess and the shared
 * upload listener both branch on mode, so it must hold between picking and upload completion.
 * getBundle validates the URLs and packages them for the host's OnNextInterface, and saveValue
 * writes them back into an OperatorInfo.
 */
package com.pelvano.wangpay.ui.information.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.popwindow.IdImagePopWindow;
import com.pelvano.wangpay.ui.login.fragment.OnNextInterface;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.base.adapter.SelectImageAdapter;
import com.veldeza.commonlib.di.component.AppComponent;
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

public class ShopInfoFragment extends BaseFragment {

    @BindView(R.id.iv_license)
    ImageView mIvLicense;
    @BindView(R.id.tv_license)
    TextView mTvLicense;
    @BindView(R.id.btn_license_upload)
    TextView mBtnLicenseUpload;
    @BindView(R.id.iv_font)
    ImageView mIvFont;
    @BindView(R.id.tv_font)
    TextView mTvFont;
    @BindView(R.id.btn_font_upload)
    TextView mBtnFontUpload;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_next)
    TextView mBtnNext;

    /**
     * Paths and URLs shown in the interior grid; takeSuccess appends to it, so its size drives
     * both the five-photo minimum and the nine-photo pick limit.
     */
    ArrayList<String> images = new ArrayList<>();

    private SelectImageAdapter mMainAdapter;
    private OnNextInterface mOnNextInterface;

    private OperatorInfo mOperatorInfo;

    /**
     * These four strings are what getBundle and saveValue hand on; the two list fields hold
     * comma-joined URLs, the other two hold a single URL each.
     */
    private String attachImageUrl;
    private String imagesUrl;
    private String licenseUrl;
    private String fontUrl;

    /**
     * All three managers report to one listener, which tells them apart only through mode.
     */
    PhotoManager mPhotoManager;
    private PhotoManager mSinglePhotoManger;
    PhotoManager mAttachPhotoManager;
    RequestOptions mRequestOptions;
    /**
     * 1 = licence or front slot, 2 = interior grid, 3 = attachment grid; it is set on each tap and
     * read when the pick returns and when the upload completes.
     */
    int mode;
    /**
     * Id of the last tapped single slot; takeSuccess copies it into uploadSlotId.
     */
    private int selectId;
    /** View id of the slot the current upload belongs to; the upload callback fills that URL. */
    private int uploadSlotId;
    @BindView(R.id.attach_recycler_view)
    RecyclerView mAttachRecyclerView;
    private SelectImageAdapter mAttachMainAdapter;
    private ArrayList<String> attachImages = new ArrayList<>();


    @Override
    public void initView() {
        mPhotoManager = new PhotoManager(mContext, mOnUpLoadImageListener, true);
        mSinglePhotoManger = new PhotoManager(mContext, mOnUpLoadImageListener, true);
        mAttachPhotoManager = new PhotoManager(mContext, mOnUpLoadImageListener, true);

        mRequestOptions = new RequestOptions().centerCrop()
                .error(R.drawable.icon_image_loading)
                .placeholder(R.drawable.icon_image_loading);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mOperatorInfo = (OperatorInfo) bundle.getSerializable("extra_operator_info");
        }

        // Falls back to a stored OperatorInfo whose key is the user id turned into a string, for
        // example 42 becomes "42".
        if (mOperatorInfo == null && PreferenceUtil.readObject(getActivity(), BaseApplication.getUserId_2() + "") != null) {
            mOperatorInfo = (OperatorInfo) PreferenceUtil.readObject(getActivity(), BaseApplication.getUserId_2() + "");
        }

        if (mOperatorInfo != null) {
            licenseUrl = mOperatorInfo.getBusinessLicenceImage();
            loadLicenseImage();
            fontUrl = mOperatorInfo.getShopSignImage();
            loadShopImage();

            imagesUrl = mOperatorInfo.getShopConditionImages();
            if (!TextUtils.isEmpty(imagesUrl)) {
                // A stored value "a.jpg,b.jpg" gives two grid entries, and each is registered with
                // the manager in the same order.
                String[] imgArr = imagesUrl.split(",");
                images.clear();
                images.addAll(Arrays.asList(imgArr));

                for (String image : imgArr) {
                    mPhotoManager.addUploadedFile(image);
                }
            }

            attachImageUrl = mOperatorInfo.getAttachImages();
            if (!TextUtils.isEmpty(attachImageUrl)) {
                String[] imgArr = attachImageUrl.split(",");
                attachImages.clear();
                attachImages.addAll(Arrays.asList(imgArr));

                for (String image : imgArr) {
                    mAttachPhotoManager.addUploadedFile(image);
                }
            }
        }

        mMainAdapter = new SelectImageAdapter(mContext, images, new SelectImageAdapter.OnImageClickAndDeleteListener() {
            @Override
            public void onClickImage(String url, int position) {
                //可扩展：这里可以得到点击的position，可以放大图片等等之类
            }

            @Override
            public void onDeleteImage(String url, int position) {
                // Deletion goes by adapter position, so the manager's entries must stay in step
                // with images; the interior URL string is then rebuilt from what is left.
                mPhotoManager.deleteFile(position);
                imagesUrl = mPhotoManager.jointWebUrl(",");
            }

            @Override
            public void onAddImage() {
                // Set before the popup so that the pick result and the upload callback both route
                // to the interior grid.
                mode = 2;
                // Limits the picker to the slots left out of nine; with 3 photos already shown, up
                // to 6 more can be picked.
                new IdImagePopWindow(getActivity(), mRecyclerView, IdImagePopWindow.SHOP_INSIDE, () -> openCamera(images.size()));

            }
        });
        mAttachMainAdapter = new SelectImageAdapter(mContext, attachImages, new SelectImageAdapter.OnImageClickAndDeleteListener() {
            @Override
            public void onClickImage(String url, int position) {
                //可扩展：这里可以得到点击的position，可以放大图片等等之类
            }

            @Override
            public void onDeleteImage(String url, int position) {
                mAttachPhotoManager.deleteFile(position);
                attachImageUrl = mAttachPhotoManager.jointWebUrl(",");
            }

            @Override
            public void onAddImage() {
                mode = 3;
                // Passes 0, so each attachment pick allows up to nine photos no matter how many
                // are already shown.
                new IdImagePopWindow(getActivity(), mRecyclerView, IdImagePopWindow.ATTACH_IMAGE, () -> openCamera(0));

            }
        });


        // Four columns, with vertical scrolling turned off so that each grid does not scroll on
        // its own inside the page.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        GridLayoutManager attachLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMainAdapter);
        mAttachRecyclerView.setLayoutManager(attachLayoutManager);
        mAttachRecyclerView.setAdapter(mAttachMainAdapter);
    }

    UploadListener mOnUpLoadImageListener = new UploadListener() {
        @Override
        public void onStartUpload() {

        }

        @Override
        public void onUploadComplete() {
            // The single manager is cleared before each pick, so its first URL is the photo just
            // uploaded; uploadSlotId decides whether it fills the licence or the front slot.
            if (mode == 1) {
                String url = mSinglePhotoManger.getFirstImageUrl();
                if (url != null) {
                    switch (uploadSlotId) {
                        case R.id.iv_license:
                            licenseUrl = url;
                            loadLicenseImage();
                            break;
                        case R.id.iv_font:
                            fontUrl = url;
                            loadShopImage();
                            break;
                        default:
                            break;
                    }
                }
            } else if (mode == 2) {
                // Rebuilds the comma-joined string from every interior upload the manager holds.
                imagesUrl = mPhotoManager.jointWebUrl(",");
            } else if (mode == 3) {
                attachImageUrl = mAttachPhotoManager.jointWebUrl(",");
            }
        }

        @Override
        public void onUploadError(Throwable e) {
            // A failure only shows a toast; the URL fields keep their previous values.
            ToastUitl.showToastWithImg("图片上传失败", R.drawable.ic_wrong);
        }
    };

    private void loadLicenseImage() {
        // With no URL, the slot keeps its hint text and the re-upload button is left as it is.
        if (TextUtils.isEmpty(licenseUrl)) {
            return;
        }
        GlideUtils.loadImage(mContext, licenseUrl, mRequestOptions, mIvLicense);
        // Once an image is loaded, the hint text is swapped for the re-upload button.
        mTvLicense.setVisibility(View.GONE);
        mBtnLicenseUpload.setVisibility(View.VISIBLE);
    }

    private void loadShopImage() {
        if (TextUtils.isEmpty(fontUrl)) {
            return;
        }
        GlideUtils.loadImage(mContext, fontUrl, mRequestOptions, mIvFont);
        mTvFont.setVisibility(View.GONE);
        mBtnFontUpload.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_license, R.id.iv_font})
    void selectImage(View view) {
        // Mode 1 makes takeSuccess take only the first picked image and send it through the single
        // manager.
        mode = 1;
        selectId = view.getId();
        // Only the licence and front views bind to this handler, so any id that is not the licence
        // is treated as the front.
        int type = view.getId() == R.id.iv_license ? IdImagePopWindow.SHOP_LICENSE : IdImagePopWindow.SHOP_FACADE;
        new IdImagePopWindow(getActivity(), view, type, this::openCameraSingle);
    }

    @OnClick(R.id.btn_next)
    void next(View view) {
        // getBundle shows a toast and returns null when a check fails, so the host is notified
        // only after every check passes; the second call builds a new bundle from the same fields.
        if (mOnNextInterface != null && getBundle() != null) {
            mOnNextInterface.OnNext(getBundle());
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_information;
    }

    public Bundle getBundle() {
        // The checks run only when operator info exists and has no promoter info; otherwise the
        // bundle is built without checks and may carry null URLs.
        if (mOperatorInfo != null && TextUtils.isEmpty(mOperatorInfo.getPromoterInfo())) {
            if (TextUtils.isEmpty(licenseUrl)) {
                ToastUitl.showLong("请上传营业执照照片");
                return null;
            }
            if (TextUtils.isEmpty(fontUrl)) {
                ToastUitl.showLong("请上传店铺门面照片");
                return null;
            }
            // images counts local paths as soon as they are picked, whether or not their uploads
            // have finished.
            if (images.size() < 5) {
                ToastUitl.showLong("请至少上传5张商户内景照片");
                return null;
            }
            // This catches photos that were picked but produced no URL; for example, 5 picks whose
            // uploads all failed leave imagesUrl empty and prompt a re-upload.
            if (TextUtils.isEmpty(imagesUrl)) {
                ToastUitl.showLong("请重新上传商户内景照片");
                return null;
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("extra_license", licenseUrl);
        bundle.putString("extra_shop_image", fontUrl);
        bundle.putString("extra_images", imagesUrl);
        bundle.putString("extra_attach_images", attachImageUrl);
        // A fixed step index of 2 goes to the host along with the URLs.
        bundle.putInt("extra_index", 2);
        return bundle;
    }


    public void saveValue(OperatorInfo info) {
        // mRootView is null until the view exists, and the managers are only built in initView, so
        // before that the info object is left untouched.
        if (mRootView != null)   //防止还没有创建就保存
        {
            info.setBusinessLicenceImage(licenseUrl);
            info.setShopSignImage(fontUrl);
            // Both list strings are recomputed from the managers here, so deletions and finished
            // uploads are included even if no callback has updated the fields yet.
            imagesUrl = mPhotoManager.jointWebUrl(",");
            info.setShopConditionImages(imagesUrl);
            attachImageUrl = mAttachPhotoManager.jointWebUrl(",");
            info.setAttachImages(attachImageUrl);

        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnNextInterface, or this cast throws
        // ClassCastException.
        mOnNextInterface = (OnNextInterface) context;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void openCameraSingle() {
        TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
        // A single photo without cropping, for the licence or the front slot.
        builder.setMaxSize(1)
                .setCrop(false);
        TakePhotoPopFragment.newInstance()
                .setTakePhoto(getTakePhoto(), builder.create())
                .show(getChildFragmentManager(), "TakePhotoPopFragment");
    }

    final void openCamera(int imagesSize) {
        TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
        // Nine minus the current count; with 9 photos already shown, the limit becomes 0.
        builder.setMaxSize(9 - imagesSize);
        TakePhotoPopFragment.newInstance()
                .setTakePhoto(getTakePhoto(), builder.create())
                .show(getChildFragmentManager(), "TakePhotoPopFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handlers to the inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (result != null) {

            // The single manager is cleared first so that getFirstImageUrl later returns this
            // photo.
            if (mode == 1) {
                mSinglePhotoManger.clearUploadPhoto();
                // Copying selectId here means a tap on the other slot before the upload ends
                // cannot redirect this URL.
                uploadSlotId = selectId;
                mSinglePhotoManger.addPhoto(new File(result.getImage().getOriginalPath()));
            } else if (mode == 2) {
                List<File> imageList = new ArrayList<>();
                for (TImage image : result.getImages()) {
                    // The local path appears in the grid at once; the web URL string is updated
                    // later by the upload listener.
                    images.add(image.getOriginalPath());
                    imageList.add(new File(image.getOriginalPath()));
                }
                mPhotoManager.addPhotoList(imageList);
                mMainAdapter.setData(images);
            } else if (mode == 3) {
                List<File> imageList = new ArrayList<>();
                for (TImage image : result.getImages()) {
                    // Attachments follow the same path as interior photos, but with their own
                    // list, manager and adapter.
                    attachImages.add(image.getOriginalPath());
                    imageList.add(new File(image.getOriginalPath()));
                }
                mAttachPhotoManager.addPhotoList(imageList);
                mAttachMainAdapter.setData(attachImages);

            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
