/*
 * Runs a camera preview that decodes payment codes and turns each decoded text into a charge
 * through the host PolyCaptureActivity. onResume builds a new CameraManager and opens the camera
 * right away if the surface still exists; otherwise it waits for surfaceCreated. isHasSurface and
 * the isOpen check keep the camera from being opened twice. A CaptureActivityHandler decodes
 * frames and calls handleDecode, which checks the can_pay preference before routing the code.
 * onPause stops the handler and closes the beeper and camera driver.
 */
package com.pelvano.wangpay.ui.gathering.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ScanPayType;
import com.pelvano.wangpay.commonutils.CaptureCropUtils;
import com.pelvano.wangpay.commonutils.SystemUtils;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.ui.gathering.PolyCaptureActivity;
import com.pelvano.wangpay.ui.gathering.adapter.ScanPayTypeAdapter;
import com.pelvano.wangpay.zxing.camera.CameraManager;
import com.pelvano.wangpay.zxing.utils.BeepManager;
import com.pelvano.wangpay.zxing.utils.CaptureActivityHandler;
import com.pelvano.wangpay.zxing.utils.InactivityTimer;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentCapture extends BaseFragment implements SurfaceHolder.Callback, CaptureActivityHandler.OnResultInterface {
	@BindView(R.id.capture_scan_line)
	ImageView mCaptureScanLine;
	@BindView(R.id.capture_crop_view)
	RelativeLayout mCaptureCropView;
	@BindView(R.id.capture_preview)
	SurfaceView mCapturePreview;
	@BindView(R.id.capture_mask_left)
	ImageView mCaptureMaskLeft;
	@BindView(R.id.capture_mask_right)
	ImageView mCaptureMaskRight;
	@BindView(R.id.capture_mask_bottom)
	ImageView mCaptureMaskBottom;
	@BindView(R.id.capture_container)
	ConstraintLayout mCaptureContainer;
	@BindView(R.id.tv_pay_type)
	TextView mTvPayType;
	@BindView(R.id.recycler_pay_type)
	RecyclerView mRecyclerPayType;

	/**
	 * Set by casting the host activity in initView; any other host type throws ClassCastException
	 * there.
	 */
	PolyCaptureActivity mCaptureActivity;
	private ScanPayTypeAdapter mScanPayTypeAdapter;
	private List<ScanPayType> mScanPayTypeList;

	/**
	 * 扫描区域
	 */
	private Rect mCropRect = null;
	/**
	 * True from surfaceCreated until surfaceDestroyed; onResume reads it to tell whether the
	 * surface survived the pause.
	 */
	private boolean isHasSurface = false;

	private InactivityTimer inactivityTimer;
	private BeepManager beepManager;
	private CameraManager cameraManager;
	/**
	 * Made on the first successful open and set to null in onResume and onPause, so each resume
	 * decodes with a handler tied to that resume's CameraManager.
	 */
	private CaptureActivityHandler handler;
	private ScanPayType mSelectScanPayType;

	@Override
	public void initView() {
		// The timer and beeper are built once per view, while CameraManager is rebuilt on every
		// resume.
		inactivityTimer = new InactivityTimer(getActivity());
		mCaptureActivity = (PolyCaptureActivity)getActivity();

		beepManager = new BeepManager(getActivity());
		initAnimation();
		mScanPayTypeList = new ArrayList<>();
		mScanPayTypeList.add(new ScanPayType(getString(R.string.alipay_wallet), R.drawable.btn_pay_type_ali, R.drawable.icon_ali_small, ExtraConstant.PAY_TYPE_ALIPAY));
		mScanPayTypeList.add(new ScanPayType(getString(R.string.wx_wallet), R.drawable.btn_pay_type_wx, R.drawable.icon_wx_small, ExtraConstant.PAY_TYPE_WX));
		mScanPayTypeList.add(new ScanPayType(getString(R.string.code_vip), R.drawable.btn_pay_type_vip, R.drawable.icon_pay_type_vip, ExtraConstant.PAY_TYPE_VIP_CODE));
		mScanPayTypeAdapter = new ScanPayTypeAdapter(mScanPayTypeList);
		// Three columns for the three entries below, so they sit in one row.
		mRecyclerPayType.setLayoutManager(new GridLayoutManager(getActivity(),3));
		mRecyclerPayType.setAdapter(mScanPayTypeAdapter);
		// The first entry, built with PAY_TYPE_ALIPAY, is shown as the default in the pay type
		// label.
		setType(mScanPayTypeList.get(0));
	}

	TranslateAnimation animation;

	private void initAnimation() {
		// The scan line slides from its place down by 1.1 times the parent's height, a little past
		// the bottom. Each pass takes 4.5 s, then the line jumps back and repeats without end.
		animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0,
				TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 1.1f);
		animation.setDuration(4500);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.RESTART);
	}

	/**
	 * Changes only the label's text and left icon; the adapter's selectIndex is not touched.
	 */
	private void setType(ScanPayType scanPayType) {
		mSelectScanPayType = scanPayType;
		mTvPayType.setText(mSelectScanPayType.getName());
		mTvPayType.setCompoundDrawablesWithIntrinsicBounds(mSelectScanPayType.getSmallImageRes(), 0, 0, 0);
	}


	@Override
	public int getLayoutId() {
		return R.layout.fragment_poly_capture;
	}

	@Override
	public boolean useEventBus() {
		return false;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
	}

	@Override
	public void setData(Object data) {
	}

	@Override
	public void setupFragmentComponent(AppComponent appComponent) {

	}

	/**
	 * Null before the camera opens and after onPause, so callers must check it.
	 */
	@Override
	public Handler getHandler() {
		return handler;
	}

	@Override
	public CameraManager getCameraManager() {
		return cameraManager;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Skips the open when a surface is already flagged, and initCamera also returns early if
		// onResume already opened the camera.
		if (!isHasSurface) {
			isHasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	/**
	 * Does nothing while the camera is closed, because handler is null then.
	 */
	public void continuePreview() {
		if (handler != null) {
			handler.restartPreviewAndDecode();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Only the flag is cleared here; the camera itself is closed in onPause.
		isHasSurface = false;
	}

	/**
	 * 监听结果
	 */
	@Override
	public void handleDecode(Result result, Bundle bundle) {
		inactivityTimer.onActivity();
		//播放提示音
		beepManager.playBeepSoundAndVibrate();

		// Charging happens only when the "can_pay" preference is 1. Any other value shows the
		// verify-first toast and nothing is charged. This method restarts decoding only on that path.
		if (PreferenceUtil.readIntValue(mCaptureActivity, "can_pay") == 1) {

			// A decoded text of exactly 20 characters goes to memberPay as a member code. Any
			// other length, such as 19 characters, goes to createf2fOrder with 0 as its second
			// argument.
			if (result.getText().length() == 20) {
				mCaptureActivity.memberPay(result.getText());

			} else {
				mCaptureActivity.createf2fOrder(result.getText(), 0);

			}

		} else {
			ToastUitl.showToastWithImg("请先认证再使用扫码功能", R.drawable.ic_wrong);
			continuePreview();
		}

	}

	// 初始化相机
	private void initCamera(SurfaceHolder surfaceHolder) {
		// A null holder fails fast instead of reaching openDriver.
		if (surfaceHolder == null) {
			throw new IllegalStateException("No SurfaceHolder provided");
		}

		// An already open driver returns early, so a second call neither reopens the camera nor
		// recomputes the crop rect.
		if (cameraManager.isOpen()) {
			return;
		}

		// Any IOException or RuntimeException while opening the camera, building the handler or
		// computing the crop rect ends in the permission dialog. In that case the handler and crop
		// rect may be left unset.
		try {
			// 打开Camera硬件设备
			cameraManager.openDriver(surfaceHolder);
			// 创建一个handler对象

			if (handler == null) {
				// The handler is built only after openDriver returns normally, so a failed open
				// leaves it null.
				handler = new CaptureActivityHandler(this, cameraManager, 768);
			}

			// 设置Rect裁剪的区域
			mCropRect = CaptureCropUtils.cropRect(cameraManager, mCaptureCropView, mCaptureContainer, SystemUtils.getStatusBarHeight(mContext));

		} catch (IOException ioe) {
			displayFrameworkBugMessageAndExit();

		} catch (RuntimeException e) {
			displayFrameworkBugMessageAndExit();
		}
	}

	/**
	 * OK opens the app's settings page and finishes the activity, and cancelling also finishes it,
	 * so the screen is not left without a camera.
	 */
	private void displayFrameworkBugMessageAndExit() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.app_name));
		builder.setMessage("相机权限没有开启，请在应用管理中开启相机权限");
		builder.setPositiveButton("OK", (dialogInterface, i) -> {
			Intent intent = new Intent();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The two branches cover every SDK_INT. Level 9 and above use the app details action
			// with a package URI, and lower levels name the settings class directly.
			if (Build.VERSION.SDK_INT >= 9) {
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
			} else if (Build.VERSION.SDK_INT <= 8) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
				intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
			}
			getActivity().startActivity(intent);
			getActivity().finish();
		});
		builder.setOnCancelListener((dialogInterface) -> getActivity().finish());
		builder.show();
	}

	/**
	 * Posts R.id.restart_preview to the handler after delayMS milliseconds, for example 1500 for
	 * 1.5 s. Nothing happens when the camera is closed.
	 */
	public void restartPreviewAfterDelay(long delayMS) {
		if (handler != null) {
			handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
		}
	}

	@Override
	public Rect getCropRect() {
		// Null until initCamera has computed it after a successful open.
		return mCropRect;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Fills the @BindView fields from the inflated view through FragmentCapture_ViewBinding.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		//ZXing
		cameraManager = new CameraManager(getActivity().getApplication());
		handler = null;
		if (isHasSurface) {
			// activity在paused时但不会stopped,因此surface仍旧存在；
			// surfaceCreated()不会调用，因此在这里初始化camera
			initCamera(mCapturePreview.getHolder());
		} else {
			// 重置callback，等待surfaceCreated()来初始化camera
			mCapturePreview.getHolder().addCallback(this);
		}

		// Restarts the repeating scan line animation each time the fragment resumes.
		mCaptureScanLine.startAnimation(animation);
		inactivityTimer.onResume();
	}

	@Override
	public void onPause() {
		// The decode handler is stopped before closeDriver below, so decoding ends before the
		// camera is released.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		inactivityTimer.onPause();
		beepManager.close();
		cameraManager.closeDriver();
		// With no surface, the callback added in onResume is removed so a later surfaceCreated
		// cannot open the camera while paused. With a surface, the callback stays registered.
		if (!isHasSurface) {
			mCapturePreview.getHolder().removeCallback(this);
		}
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		// The timer lasts across pause and resume and is shut down only when the view is
		// destroyed.
		inactivityTimer.shutdown();
		super.onDestroyView();
	}
}
