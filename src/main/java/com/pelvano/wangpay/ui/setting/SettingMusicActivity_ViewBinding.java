/*
 * Binds the music settings screen's views into fields of a SettingMusicActivity and routes clicks
 * on thirteen text views to its selectMusic method. The constructors do all lookups at once, and a
 * missing or wrongly typed view fails at bind time rather than later. The class keeps its own
 * references to every clickable view. Those references let unbind detach each listener and clear
 * the activity's fields. A binding may be unbound only once, and the activity's view fields are
 * null afterwards.
 */
package com.pelvano.wangpay.ui.setting;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class SettingMusicActivity_ViewBinding implements Unbinder {
  /**
   * Acts as the "still bound" flag: unbind sets it to null, so a second unbind call fails instead
   * of silently doing nothing.
   */
  private SettingMusicActivity target;

  /**
   * The clickable views are held here rather than read back from the activity, so unbind can
   * remove their listeners. This also covers the three views that have no activity field.
   */
  private View defaultVoice;

  private View lolitaVoice;

  private View siChuanVoice;

  private View yueYuVoice;

  private View xiaoWanziVoice;

  private View xiaoxinVoice;

  private View dongbeiVoice;

  private View tvVoiceRemind;

  private View tvVipRemind;

  private View tvCardRemind;

  private View tvCloudVoice;

  private View tvCodeVip;

  private View tvEscapedPrevent;

  @UiThread
  public SettingMusicActivity_ViewBinding(SettingMusicActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMusicActivity_ViewBinding(final SettingMusicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view is not of the given class.
    // The quoted text names the field in that failure message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mSwVoice = Utils.findRequiredViewAsType(source, R.id.sw_voice, "field 'mSwVoice'", Switch.class);
    target.swCloudVoice = Utils.findRequiredViewAsType(source, R.id.sw_cloud_voice, "field 'swCloudVoice'", Switch.class);
    target.swCodeVip = Utils.findRequiredViewAsType(source, R.id.sw_code_vip, "field 'swCodeVip'", Switch.class);
    target.swEscapedPrevent = Utils.findRequiredViewAsType(source, R.id.sw_escaped_prevent, "field 'swEscapedPrevent'", Switch.class);
    target.mTvVoicePackage = Utils.findRequiredViewAsType(source, R.id.tv_voice_package, "field 'mTvVoicePackage'", TextView.class);
    // The view is fetched and cast in separate steps because the same view is both stored on the
    // activity and given a listener. The description names both uses, so a lookup failure points
    // at each.
    view = Utils.findRequiredView(source, R.id.tv_default_voice, "field 'mTvDefaultVoice' and method 'selectMusic'");
    target.mTvDefaultVoice = Utils.castView(view, R.id.tv_default_voice, "field 'mTvDefaultVoice'", TextView.class);
    defaultVoice = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables it,
    // so a fast double tap calls selectMusic once. The clicked view p0 is passed on, so
    // selectMusic must tell options apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    // The same find, cast, store and listen pattern repeats for each voice option; a new option
    // needs all four steps plus matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_lolita_voice, "field 'mTvLolitaVoice' and method 'selectMusic'");
    target.mTvLolitaVoice = Utils.castView(view, R.id.tv_lolita_voice, "field 'mTvLolitaVoice'", TextView.class);
    lolitaVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_si_chuan_voice, "field 'mTvSiChuanVoice' and method 'selectMusic'");
    target.mTvSiChuanVoice = Utils.castView(view, R.id.tv_si_chuan_voice, "field 'mTvSiChuanVoice'", TextView.class);
    siChuanVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yue_yu_voice, "field 'mTvYueYuVoice' and method 'selectMusic'");
    target.mTvYueYuVoice = Utils.castView(view, R.id.tv_yue_yu_voice, "field 'mTvYueYuVoice'", TextView.class);
    yueYuVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiaowanzi_voice, "field 'mTvXiaoWanziVoice' and method 'selectMusic'");
    target.mTvXiaoWanziVoice = Utils.castView(view, R.id.tv_xiaowanzi_voice, "field 'mTvXiaoWanziVoice'", TextView.class);
    xiaoWanziVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiaoxin_voice, "field 'mTvXiaoxinVoice' and method 'selectMusic'");
    target.mTvXiaoxinVoice = Utils.castView(view, R.id.tv_xiaoxin_voice, "field 'mTvXiaoxinVoice'", TextView.class);
    xiaoxinVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dongbei_voice, "field 'mTvDongbeiVoice' and method 'selectMusic'");
    target.mTvDongbeiVoice = Utils.castView(view, R.id.tv_dongbei_voice, "field 'mTvDongbeiVoice'", TextView.class);
    dongbeiVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    // The three remind rows share the selectMusic handler with the voice options, so that method
    // has to branch on these views too.
    view = Utils.findRequiredView(source, R.id.tv_voice_remind, "field 'tvVoiceRemind' and method 'selectMusic'");
    target.tvVoiceRemind = Utils.castView(view, R.id.tv_voice_remind, "field 'tvVoiceRemind'", TextView.class);
    tvVoiceRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_remind, "field 'tvVipRemind' and method 'selectMusic'");
    target.tvVipRemind = Utils.castView(view, R.id.tv_vip_remind, "field 'tvVipRemind'", TextView.class);
    tvVipRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_remind, "field 'tvCardRemind' and method 'selectMusic'");
    target.tvCardRemind = Utils.castView(view, R.id.tv_card_remind, "field 'tvCardRemind'", TextView.class);
    tvCardRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    // This view and the two after it are looked up only to receive clicks. They get no activity
    // field, and their switches were bound separately above.
    view = Utils.findRequiredView(source, R.id.tv_cloud_voice, "method 'selectMusic'");
    tvCloudVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_vip, "method 'selectMusic'");
    tvCodeVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_escaped_prevent, "method 'selectMusic'");
    tvEscapedPrevent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMusic(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference and clears the field before any other work, so a repeated call hits the
    // exception below even if clearing fails partway.
    SettingMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all sixteen activity fields so the activity stops holding view references; any use of
    // them after unbind raises a NullPointerException.
    target.mTitleBar = null;
    target.mSwVoice = null;
    target.swCloudVoice = null;
    target.swCodeVip = null;
    target.swEscapedPrevent = null;
    target.mTvVoicePackage = null;
    target.mTvDefaultVoice = null;
    target.mTvLolitaVoice = null;
    target.mTvSiChuanVoice = null;
    target.mTvYueYuVoice = null;
    target.mTvXiaoWanziVoice = null;
    target.mTvXiaoxinVoice = null;
    target.mTvDongbeiVoice = null;
    target.tvVoiceRemind = null;
    target.tvVipRemind = null;
    target.tvCardRemind = null;

    // Removing each listener matters because every anonymous listener captures the activity
    // through target, so the views would otherwise keep it reachable.
    defaultVoice.setOnClickListener(null);
    defaultVoice = null;
    lolitaVoice.setOnClickListener(null);
    lolitaVoice = null;
    siChuanVoice.setOnClickListener(null);
    siChuanVoice = null;
    yueYuVoice.setOnClickListener(null);
    yueYuVoice = null;
    xiaoWanziVoice.setOnClickListener(null);
    xiaoWanziVoice = null;
    xiaoxinVoice.setOnClickListener(null);
    xiaoxinVoice = null;
    dongbeiVoice.setOnClickListener(null);
    dongbeiVoice = null;
    tvVoiceRemind.setOnClickListener(null);
    tvVoiceRemind = null;
    tvVipRemind.setOnClickListener(null);
    tvVipRemind = null;
    tvCardRemind.setOnClickListener(null);
    tvCardRemind = null;
    tvCloudVoice.setOnClickListener(null);
    tvCloudVoice = null;
    tvCodeVip.setOnClickListener(null);
    tvCodeVip = null;
    tvEscapedPrevent.setOnClickListener(null);
    tvEscapedPrevent = null;
  }
}
