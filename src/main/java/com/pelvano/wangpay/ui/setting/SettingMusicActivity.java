/*
 * Runs a settings screen that mixes options stored on the device with two switches whose state is
 * kept on a server. initView reads three ints from PreferenceUtil, sets the local switches and the
 * voice selection from them, and writes a new value back on each toggle. It also asks the
 * presenter for the state of functions 13 and 11, and onUserFuncInfo later sets the two
 * server-backed switches from each reply. The applyingServerState flag is raised during that
 * update so the switch listeners do not send the server value back through modifyUserFuncInfo.
 * Tapping a voice option stores its index, highlights it and plays a sample.
 */
package com.pelvano.wangpay.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.UserFuncInfo;
import com.pelvano.wangpay.commonutils.VoiceUtils;
import com.pelvano.wangpay.di.component.DaggerSettingMusicComponent;
import com.pelvano.wangpay.di.module.SettingMusicModule;
import com.pelvano.wangpay.ui.setting.contract.SettingMusicContract;
import com.pelvano.wangpay.ui.setting.presenter.SettingMusicPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.PreferenceUtil;

public class SettingMusicActivity extends BaseActivity<SettingMusicPresenter> implements SettingMusicContract.View{

  /**
   * The three remind texts are notes that selectMusic shows or hides when their labels are tapped;
   * each sits beside one of the three option switches.
   */
  @BindView(R.id.sw_cloud_voice)
  Switch swCloudVoice;
  @BindView(R.id.tv_vip_remind)
  TextView tvVipRemind;
  @BindView(R.id.sw_code_vip)
  Switch swCodeVip;
  @BindView(R.id.tv_card_remind)
  TextView tvCardRemind;
  @BindView(R.id.sw_escaped_prevent)
  Switch swEscapedPrevent;
  @BindView(R.id.tv_voice_remind)
  TextView tvVoiceRemind;

  /**
   * Starts the screen with a plain intent and no extras; everything shown is read from preferences
   * or fetched by the presenter.
   */
  public static void startAction(Context context) {
    Intent intent = new Intent(context, SettingMusicActivity.class);
    context.startActivity(intent);
  }
  @BindView(R.id.title_bar)
  NormalTitleBar mTitleBar;
  @BindView(R.id.sw_voice)
  Switch mSwVoice;
  @BindView(R.id.tv_dongbei_voice)
  TextView mTvDongbeiVoice;
  @BindView(R.id.tv_xiaoxin_voice)
  TextView mTvXiaoxinVoice;
  @BindView(R.id.tv_xiaowanzi_voice)
  TextView mTvXiaoWanziVoice;
  @BindView(R.id.tv_yue_yu_voice)
  TextView mTvYueYuVoice;
  @BindView(R.id.tv_si_chuan_voice)
  TextView mTvSiChuanVoice;
  @BindView(R.id.tv_lolita_voice)
  TextView mTvLolitaVoice;
  @BindView(R.id.tv_default_voice)
  TextView mTvDefaultVoice;
  @BindView(R.id.tv_voice_package)
  TextView mTvVoicePackage;

  /**
   * resource mirrors the stored "music" value, where 0 means the voice switch is on. voiceContrast
   * is the selected voice index (0 to 6) used by setSelectVoice, and escapedPrevent is 1 when that
   * switch is on. All three are overwritten in initView.
   */
  private int resource = 0;
  private int voiceContrast = 0;
  private int escapedPrevent = 0;
  /**
   * True only while onUserFuncInfo applies a server reply; setChecked fires the change listeners,
   * and without this flag each reply would be sent straight back as a modify request.
   */
  private boolean applyingServerState = false;

  @Override
  public int getLayoutId() {
    return R.layout.activity_setting_music;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component and injects this activity, which is how mPresenter is supplied.
    DaggerSettingMusicComponent.builder().appComponent(appComponent).settingMusicModule(
        new SettingMusicModule(this)).build().inject(this);
  }

  @Override
  public void initView() {
    mTitleBar.setTitleText("台卡设置");
    resource = PreferenceUtil.readIntValue(this, "music");
    voiceContrast = PreferenceUtil.readIntValue(this, "voice_contrast");
    escapedPrevent = PreferenceUtil.readIntValue(this, "ESCAPED_PREVENT");
    // The checked state is set before the listener is attached, so restoring the stored value does
    // not write it back; music 0 checks the switch and any other value unchecks it.
    mSwVoice.setChecked(resource == 0);
    mSwVoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        PreferenceUtil.saveIntValue(mContext, "music", 0);
      }else {
        PreferenceUtil.saveIntValue(mContext, "music", 1);
      }
    });
    // Asks for the server state of functions 13 and 11; each reply arrives separately in
    // onUserFuncInfo, which picks the switch by getUserFuncType.
    if (mPresenter != null) {
      mPresenter.singleUserFuncInfo(13);
      mPresenter.singleUserFuncInfo(11);
    }
    // A user toggle sends 30 when turned on and 10 when turned off; onUserFuncInfo treats 20 or 30
    // as on, so a later reply of 30 keeps the switch checked.
    swCloudVoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (applyingServerState) {
        return;
      }
     swCloudVoice.setChecked(isChecked);
      mPresenter.modifyUserFuncInfo(13, isChecked ? 30 : 10);
    });
    // Same pattern for function 11, guarded by the same flag so a server reply is not echoed back.
    swCodeVip.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (applyingServerState) {
        return;
      }
      swCodeVip.setChecked(isChecked);
      mPresenter.modifyUserFuncInfo(11, isChecked ? 30 : 10);
    });
    // Only a stored 1 checks this switch; like the voice switch, it is set before its listener is
    // attached.
    swEscapedPrevent.setChecked(escapedPrevent == 1 ? true : false);
    swEscapedPrevent.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        PreferenceUtil.saveIntValue(mContext, "ESCAPED_PREVENT",1);
      }else {
        PreferenceUtil.saveIntValue(mContext, "ESCAPED_PREVENT",0);
      }
    });
    // With a stored index from 1 to 6, the selected view is one that is hidden below, so
    // mTvDefaultVoice is shown unselected.
    setSelectVoice(voiceContrast);
    // only the default voice is offered; the other voice options are hidden
    mTvVoicePackage.setVisibility(View.GONE);
    mTvLolitaVoice.setVisibility(View.GONE);
    mTvSiChuanVoice.setVisibility(View.GONE);
    mTvYueYuVoice.setVisibility(View.GONE);
    mTvXiaoWanziVoice.setVisibility(View.GONE);
    mTvXiaoxinVoice.setVisibility(View.GONE);
    mTvDongbeiVoice.setVisibility(View.GONE);
  }

  /**
   * Clears all seven voice views, then selects the one for voice: 0 default, 1 lolita, 2 si chuan,
   * 3 yue yu, 4 xiaowanzi, 5 xiaoxin, 6 dongbei; any other value leaves none selected.
   */
  private void setSelectVoice(int voice) {
    mTvDefaultVoice.setSelected(false);
    mTvLolitaVoice.setSelected(false);
    mTvSiChuanVoice.setSelected(false);
    mTvYueYuVoice.setSelected(false);
    mTvXiaoWanziVoice.setSelected(false);
    mTvXiaoxinVoice.setSelected(false);
    mTvDongbeiVoice.setSelected(false);
    switch (voice) {
      case 0:
        mTvDefaultVoice.setSelected(true);
        break;
      case 1:
        mTvLolitaVoice.setSelected(true);
        break;
      case 2:
        mTvSiChuanVoice.setSelected(true);
        break;
      case 3:
        mTvYueYuVoice.setSelected(true);
        break;
      case 4:
        mTvXiaoWanziVoice.setSelected(true);
        break;
      case 5:
        mTvXiaoxinVoice.setSelected(true);
        break;
      case 6:
        mTvDongbeiVoice.setSelected(true);
        break;
    }
  }

  /**
   * One handler for every tappable label. Voice labels map to the indices setSelectVoice uses and
   * go through playVoice, and the three remind notes hide themselves when tapped. Each of the
   * three option labels toggles its own note and hides the other two, so at most one note is
   * visible after such a tap.
   */
  @OnClick({R.id.tv_default_voice, R.id.tv_lolita_voice, R.id.tv_si_chuan_voice,
      R.id.tv_yue_yu_voice, R.id.tv_xiaowanzi_voice, R.id.tv_xiaoxin_voice, R.id.tv_dongbei_voice,
      R.id.tv_voice_remind, R.id.tv_vip_remind, R.id.tv_card_remind, R.id.tv_cloud_voice,
      R.id.tv_code_vip, R.id.tv_escaped_prevent})
  void selectMusic(View v) {
    switch (v.getId()) {
      case R.id.tv_default_voice:
        voiceContrast = 0;
        playVoice();
        break;
      case R.id.tv_lolita_voice:
        voiceContrast = 1;
        playVoice();
        break;
      case R.id.tv_si_chuan_voice:
        voiceContrast = 2;
        playVoice();
        break;
      case R.id.tv_yue_yu_voice:
        voiceContrast = 3;
        playVoice();
        break;
      case R.id.tv_xiaowanzi_voice:
        voiceContrast = 4;
        playVoice();
        break;
      case R.id.tv_xiaoxin_voice:
        voiceContrast = 5;
        playVoice();
        break;
      case R.id.tv_dongbei_voice:
        voiceContrast = 6;
        playVoice();
        break;
      case R.id.tv_voice_remind:
        tvVoiceRemind.setVisibility(View.GONE);
        break;
      case R.id.tv_vip_remind:
        tvVipRemind.setVisibility(View.GONE);
        break;
      case R.id.tv_card_remind:
        tvCardRemind.setVisibility(View.GONE);
        break;
      // For example, tapping this label while its note is hidden shows that note and hides the vip
      // and card notes; tapping it again hides the note.
      case R.id.tv_cloud_voice:
        tvVipRemind.setVisibility(View.GONE);
        tvCardRemind.setVisibility(View.GONE);
        if (tvVoiceRemind.getVisibility() == View.VISIBLE) {
          tvVoiceRemind.setVisibility(View.GONE);
        }else {
          tvVoiceRemind.setVisibility(View.VISIBLE);
        }
        break;
      case R.id.tv_code_vip:
        tvVoiceRemind.setVisibility(View.GONE);
        tvCardRemind.setVisibility(View.GONE);
        if (tvVipRemind.getVisibility() == View.VISIBLE) {
          tvVipRemind.setVisibility(View.GONE);
        }else {
          tvVipRemind.setVisibility(View.VISIBLE);
        }
        break;
      case R.id.tv_escaped_prevent:
        tvVoiceRemind.setVisibility(View.GONE);
        tvVipRemind.setVisibility(View.GONE);
        if (tvCardRemind.getVisibility() == View.VISIBLE) {
          tvCardRemind.setVisibility(View.GONE);
        }else {
          tvCardRemind.setVisibility(View.VISIBLE);
        }
        break;
      default:
        break;
    }
  }

  private void playVoice() {
    // Saves the choice first so it persists after the screen closes, refreshes the highlight, then
    // asks VoiceUtils to play "100" as a sample.
    PreferenceUtil.saveIntValue(mContext, "voice_contrast", voiceContrast);
    setSelectVoice(voiceContrast);
    VoiceUtils.with(this).Play("100");
  }

  @Override
  public void onSuccess() {

  }

  @Override
  public void onUserFuncInfo(UserFuncInfo userFuncInfo) {
    // Only types 13 and 11 change a switch: status 20 or 30 checks it, and any other status
    // unchecks it. The flag is lowered afterwards so later user toggles are sent again.
    applyingServerState = true;
    if (userFuncInfo.getUserFuncType() == 13) {
      swCloudVoice.setChecked(userFuncInfo.getUserFuncStatus() == 20
          || userFuncInfo.getUserFuncStatus() == 30);
    }
    if (userFuncInfo.getUserFuncType() == 11) {
      swCodeVip.setChecked(userFuncInfo.getUserFuncStatus() == 20
          || userFuncInfo.getUserFuncStatus() == 30);
    }
    applyingServerState = false;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

  }

  @Override
  public void showErrorTip(int errorCode, String msg) {

  }

  @Override
  public void stopRefresh() {

  }

  @Override
  public void stopLoading() {

  }

  @Override
  public Context getCurrentContext() {
    return this;
  }
}
