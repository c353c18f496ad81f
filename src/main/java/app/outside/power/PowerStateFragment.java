package app.outside.power;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ads.core.AdEventListener;
import app.ads.core.AdReference;
import app.ads.core.AdInstance;
import app.ads.core.AdLoadCallback;
import app.ads.core.AdLoader;
import app.ads.core.AdManager;
import app.ads.config.NativeExpressIds;
import app.ads.config.PageAdManager;
import app.databinding.AboutHeaderBinding;
import j.p.a.a.dialog.ContextViewModel;
import app.util.DurationFormatter;
import app.util.Logger;
import app.wifi.ui.WifiUiKt;

import com.flashingandroid.server.ctslink.R;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.policy.PolicyManager;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PowerStateFragment extends YYDSBaseFragment<ContextViewModel, AboutHeaderBinding> {
  public static final Companion companion = new Companion(null);
  public AdInstance ad;
  public String stateTag;
  public String state = "STATE_CHOOSE";
  public final Handler handler = new Handler();
  
  public static final AdInstance getAdOf(PowerStateFragment fragment) {
    return fragment.ad;
  }
  
  public static final void releaseAdOf(PowerStateFragment fragment) {
    fragment.releaseAd();
  }
  
  public static final void setAdOf(PowerStateFragment fragment, AdInstance adInstance) {
    fragment.ad = adInstance;
  }
  
  public static final boolean showAdOf(PowerStateFragment fragment, AdInstance adInstance) {
    return fragment.bindAd(adInstance);
  }
  
  public static final void showChargingStateOf(PowerStateFragment fragment) {
    fragment.showChargingState();
  }
  
  public static final void showCheckingStateOf(PowerStateFragment fragment) {
    fragment.showCheckingState();
  }
  
  public final void applyState() {
    switch (this.state) {
      case "STATE_CHARGING":
        showChargingState();
        break;
      case "STATE_CHECKING":
        showCheckingState();
        break;
      case "STATE_CHOOSE":
        showChooseState();
        break;
      case "STATE_FINISH":
        showFinishState();
        break;
      default:
        break;
    }
  }
  
  public final boolean bindAd(AdInstance adInstance) {
    if (adInstance != null && !adInstance.isExpired()) {
      adInstance.registerCallback(new AdEventListener() {
        @Override
        public void onAdDismiss(UniAds ads) {
          Intrinsics.checkNotNullParameter(ads, "ads");
          ads.recycle();
          PowerStateFragment.releaseAdOf(PowerStateFragment.this);
        }

        @Override
        public void onAdShow(UniAds ads) {
          Intrinsics.checkNotNullParameter(ads, "ads");
        }

        @Override
        public void onAdClick(UniAds ads) {
          Intrinsics.checkNotNullParameter(ads, "ads");
        }
      });
      ((AboutHeaderBinding)getBinding()).adContainer.removeAllViews();
      ((AboutHeaderBinding)getBinding()).adContainer.addView(adInstance.getAdsView());
      return true;
    } 
    return false;
  }
  
  public final View inflateStateView(int layoutId) {
    View view = View.inflate(WifiUiKt.getMyContext(this), layoutId, null);
    ((AboutHeaderBinding)getBinding()).stateContainer.removeAllViews();
    ((AboutHeaderBinding)getBinding()).stateContainer.addView(view);
    Intrinsics.checkNotNullExpressionValue(view, "chooseView");
    return view;
  }
  
  public final void loadAd() {
    if (!SystemInfo.isActivityAlive(getActivity()))
      return; 
    CharSequence charSequence = this.stateTag;
    if (TextUtils.isEmpty(charSequence))
      return;
    if (PageAdManager.INSTANCE.isAdEnabled(this.stateTag)) {
      AdLoader<AdInstance> adLoader = AdManager.getInstance().createLoader(this.stateTag);
      if (adLoader != null) {
        // full screen width minus 48dp of margins, automatic height
        adLoader.setSize(SystemInfo.getScreenWidth(WifiUiKt.getMyContext(this)) - SystemInfo.dpToPx(WifiUiKt.getMyContext(this), 48), -1);
        adLoader.putExtension(UniAdsExtensions.d, new UniAdsExtensions.b() {
          @Override
          public void b(String s) {
            PowerStateFragment.releaseAdOf(PowerStateFragment.this);
          }

          @Override
          public FragmentActivity getActivity() {
            return PowerStateFragment.this.getActivity();
          }
        });
        adLoader.setCallback(new AdLoadCallback<AdInstance>() {
          @Override
          public void onLoadSuccess(AdReference<AdInstance> ads) {
            Intrinsics.checkNotNullParameter(ads, "ads");
            PowerStateFragment.releaseAdOf(PowerStateFragment.this);
            if (PowerStateFragment.this.isResumed()) {
              PowerStateFragment.setAdOf(PowerStateFragment.this, ads.get());
              PowerStateFragment fragment = PowerStateFragment.this;
              PowerStateFragment.showAdOf(fragment, PowerStateFragment.getAdOf(fragment));
            } else {
              ads.release();
            }
          }

          @Override
          public void onLoadFailure() {}
        });
        adLoader.load();
      } 
    } 
  }
  
  public final void releaseAd() {
    ((AboutHeaderBinding)getBinding()).adContainer.removeAllViews();
    UniAds uniAds = this.ad;
    if (uniAds != null)
      uniAds.recycle(); 
    this.ad = null;
  }
  
  public final void showChargingState() {
    this.stateTag = NativeExpressIds.INSTANCE.getCharging();
    loadAd();
    int i = R.layout.yyds_outside_power_state_charging;
    View view = inflateStateView(i);
    TextView textView1 = (TextView)view.findViewById(R.id.tv_power_value);
    TextView textView2 = (TextView)view.findViewById(R.id.tv_power_hint);
    View view1 = view.findViewById(R.id.power_level);
    int j = BatteryInfo.instance.getBatteryLevel(WifiUiKt.getMyContext(this));
    Intrinsics.checkNotNullExpressionValue(textView1, "powerValueView");
    textView1.setText((CharSequence)getString(R.string.yyds_power_level, new Object[] { Integer.valueOf(j) }));
    Intrinsics.checkNotNullExpressionValue(view1, "powerLevelView");
    ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
    if (!(layoutParams instanceof ConstraintLayout.LayoutParams))
      layoutParams = null; 
    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams)layoutParams;
    if (layoutParams1 != null) {
      // the level bar is 46dp tall at 100%
      float f1 = (float)j / 100;
      float f2 = WifiUiKt.getMyContext(this).getResources().getDimensionPixelSize(R.dimen.yyds_dp_46);
      ((ViewGroup.MarginLayoutParams)layoutParams1).height = (int)(f1 * f2);
    } 
    if (j == 100) {
      textView2.setText(R.string.yyds_charge_finish);
      return;
    } 
    textView2.setText(R.string.yyds_charge_env_safe);
  }
  
  public final void showCheckingState() {
    this.stateTag = NativeExpressIds.INSTANCE.getCharging();
    loadAd();
    int i = R.layout.yyds_outside_power_state_checking;
    inflateStateView(i);
    this.handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (SystemInfo.isActivityAlive(PowerStateFragment.this.getActivity())) {
          PowerStateFragment.showChargingStateOf(PowerStateFragment.this);
        }
      }
    }, 3000L);
  }
  
  public final void showChooseState() {
    this.stateTag = NativeExpressIds.INSTANCE.getChooseCharge();
    loadAd();
    int i = R.layout.yyds_outside_power_state_choose;
    View view = inflateStateView(i);
    view.findViewById(R.id.ac_device_layout).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        PowerStateFragment.showChargingStateOf(PowerStateFragment.this);
      }
    });
    view.findViewById(R.id.usb_device_layout).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        PowerStateFragment.showCheckingStateOf(PowerStateFragment.this);
      }
    });
  }
  
  public final void showFinishState() {
    this.stateTag = NativeExpressIds.INSTANCE.getEndOfCharge();
    loadAd();
    int i = R.layout.yyds_outside_power_state_finish;
    View view = inflateStateView(i);
    BatteryInfo batteryInfo = BatteryInfo.instance;
    long l1 = batteryInfo.getPowerChargingStart();
    long l2 = batteryInfo.getPowerChargingEnd();
    int j = batteryInfo.getBatteryLevelEnd();
    int k = batteryInfo.getBatteryLevelStart();
    int m = batteryInfo.getBatteryLevel(WifiUiKt.getMyContext(this));
    long l3 = l2 - l1;
    i = j - k;
    Logger logger = Logger.instance;
    String str = PowerStateFragment.class.getName();
    Intrinsics.checkNotNullExpressionValue(str, "javaClass.name");
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("startLevel:");
    stringBuilder.append(k);
    stringBuilder.append(",endLevel:");
    stringBuilder.append(j);
    stringBuilder.append(",levelDiff:");
    stringBuilder.append(i);
    logger.log(str, stringBuilder.toString());
    TextView textView1 = (TextView)view.findViewById(R.id.chargeTimeText);
    TextView textView2 = (TextView)view.findViewById(R.id.chargePowerText);
    View view1 = view.findViewById(R.id.power_level);
    Intrinsics.checkNotNullExpressionValue(view1, "powerLevelView");
    ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
    if (!(layoutParams instanceof ConstraintLayout.LayoutParams))
      layoutParams = null; 
    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams)layoutParams;
    if (layoutParams1 != null) {
      // the level bar is 46dp tall at 100%
      float f2 = (float)m / 100;
      float f3 = WifiUiKt.getMyContext(this).getResources().getDimensionPixelSize(R.dimen.yyds_dp_46);
      ((ViewGroup.MarginLayoutParams)layoutParams1).height = (int)(f2 * f3);
    } 
    if (l1 != 0L && l2 != 0L && l3 >= 0L) {
      Intrinsics.checkNotNullExpressionValue(textView1, "chargeTimeText");
      CharSequence charSequence = DurationFormatter.instance.format(l3);
      textView1.setText(charSequence);
    } else {
      textView1.setText(R.string.unknown);
    } 
    if (k != 0 && j != 0 && i >= 0) {
      Intrinsics.checkNotNullExpressionValue(textView2, "chargePowerText");
      StringBuilder stringBuilder1 = new StringBuilder();
      stringBuilder1.append(i);
      stringBuilder1.append('%');
      textView2.setText(stringBuilder1.toString());
      return;
    } 
    textView2.setText(R.string.unknown);
  }
  
  @Override
  public int getBindLayout() {
    return R.layout.yyds_dialog_outside_power;
  }
  
  @Override
  public Class<ContextViewModel> getViewModelClass() {
    return ContextViewModel.class;
  }
  
  @Override
  public void initView() {
    ((AboutHeaderBinding)getBinding()).closeIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Activity activity = PowerStateFragment.this.getActivity();
        if (activity != null) {
          Intrinsics.checkNotNullExpressionValue(activity, "activity ?: return@setOnClickListener");
          if (SystemInfo.isActivityAlive(activity)) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
          }
        }
      }
    });
    if (getContext() != null) {
      PolicyManager policyManager = PolicyManager.get();
      if (policyManager.getPreference("page_default").getBoolean("non_lockscreen_logo_show", false)) {
        ImageView imageView1 = ((AboutHeaderBinding)getBinding()).logo;
        Intrinsics.checkNotNullExpressionValue(imageView1, "binding.logo");
        imageView1.setVisibility(View.VISIBLE);
        TextView textView = ((AboutHeaderBinding)getBinding()).appName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.appName");
        textView.setVisibility(View.VISIBLE);
        textView = ((AboutHeaderBinding)getBinding()).appMinorName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.appMinorName");
        textView.setVisibility(View.GONE);
      } else {
        TextView textView = ((AboutHeaderBinding)getBinding()).appMinorName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.appMinorName");
        textView.setVisibility(View.VISIBLE);
        ImageView imageView1 = ((AboutHeaderBinding)getBinding()).logo;
        Intrinsics.checkNotNullExpressionValue(imageView1, "binding.logo");
        imageView1.setVisibility(View.GONE);
        TextView textView1 = ((AboutHeaderBinding)getBinding()).appName;
        Intrinsics.checkNotNullExpressionValue(textView1, "binding.appName");
        textView1.setVisibility(View.GONE);
      } 
    } 
    Bundle bundle = getArguments();
    if (bundle != null) {
      String str = "STATE_CHOOSE";
      str = bundle.getString("extra_state", str);
      Intrinsics.checkNotNullExpressionValue(str, "getString(EXTRA_STATE, STATE_CHOOSE)");
      this.state = str;
    } 
    applyState();
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    releaseAd();
  }
  
  @Override
  public void onResume() {
    super.onResume();
    UniAds uniAds = this.ad;
    bindAd((AdInstance)uniAds);
  }
  
  public static final class Companion {
    public Companion() {}
    
    public final PowerStateFragment newInstance(String state) {
      PowerStateFragment powerStateFragment = new PowerStateFragment();
      Bundle bundle = new Bundle();
      bundle.putString("extra_state", state);
      powerStateFragment.setArguments(bundle);
      return powerStateFragment;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
