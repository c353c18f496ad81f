/*
 * Drives the staged acceleration screen. initView reads the grade from the start intent and
 * observes two view-model streams. It then slides the task layout's top margin from
 * SystemInfo.n(this) to 40dp over 500 ms, and when that slide ends it plays the Lottie animation
 * and calls startTasks. Step values 1 to 5 from getSpeed move one shared spinning icon across
 * ivTask1 to ivTask4. Step 5 closes this screen and opens YYDSOptResultActivity with an
 * AccResultProvider. A true value from getSpeedUpFinished shows the phone-state permission screen,
 * and either answer, like every onResume, calls stopWaiting. onDestroy relies on initView having
 * set anim.
 */
package com.zalsarix.server.ctselves.function.home;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.EventTracker;
import app.ads.util.DimensionUtils;
import app.databinding.TaskLoadingBinding;
import app.wifi.ui.NetAccelerateManager;

import com.airbnb.lottie.LottieAnimationView;
import com.flashingandroid.server.ctslink.R;
import com.zenralix.matrix.SystemInfo;
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity;
import com.zalsarix.server.ctselves.function.permission.YYDSOneKeyApplyPermissionActivity;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;
import com.zalsarix.server.ctselves.utils.YYDSViewKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class YYDSNetSpeedUpActivity
        extends YYDSBaseTaskRunActivity<NetSpeedUpViewModel, TaskLoadingBinding> {

  /**
   * The single Companion instance through which callers start the screen.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * Set only in initView; onDestroy throws an uninitialized-property exception if it is still
   * null.
   */
  public ValueAnimator anim;
  /**
   * Taken from the "grade" extra, 0 when the extra is missing, and passed unchanged to
   * AccResultProvider at step 5.
   */
  public int grade;
  /**
   * One instance shared by all task icons; each startTaskAnimation attaches this same animation to
   * the icon being started.
   */
  public final RotateAnimation rotateAnimation;

  public static final class Companion {
    public Companion() {
    }

    /**
     * Stores the grade under "grade", the key initView reads back.
     */
    public static void start(Context context, int grade) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, YYDSNetSpeedUpActivity.class);
      intent.putExtra("grade", grade);
      context.startActivity(intent);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    // Bit 2 of the mask means the grade was omitted and the current score is used instead
    public static void startWithDefaults(Companion companion, Context context, int grade, int mask, Object marker) {
      // With mask 2 the given grade is discarded and the current score is used; with mask 0 the
      // caller's grade is passed on unchanged.
      if ((mask & 2) != 0) {
        grade = NetAccelerateManager.INSTANCE.getScore();
      }
      companion.start(context, grade);
    }
  }

  /**
   * These static forwarders let the nested and lambda code reach the activity's members; each one
   * only delegates to the named member.
   */
  public static final void access$finishTaskIcon(YYDSNetSpeedUpActivity activity, ImageView imageView) {
    activity.resetTaskIcon(imageView);
  }

  public static final TaskLoadingBinding access$getBinding(YYDSNetSpeedUpActivity activity) {
    return activity.getBinding();
  }

  public static final int access$getGrade$p(YYDSNetSpeedUpActivity activity) {
    return activity.grade;
  }

  public static final NetSpeedUpViewModel access$getViewModel(YYDSNetSpeedUpActivity activity) {
    return activity.getViewModel();
  }

  public static final void access$openPermissionDialog(YYDSNetSpeedUpActivity activity) {
    activity.showPhonePermissionDialog();
  }

  public static final void access$startTaskIcon(YYDSNetSpeedUpActivity activity, ImageView imageView) {
    activity.startTaskAnimation(imageView);
  }

  /**
   * Stops whichever rotation is attached and shows the yyds_ic_right_white image in place of the
   * loading image.
   */
  public final void resetTaskIcon(ImageView imageView) {
    imageView.clearAnimation();
    imageView.setImageResource(R.mipmap.yyds_ic_right_white);
  }

  /**
   * The message is the app name, then a fixed explanatory sentence, then the permission label. The
   * label alone is coloured: the span starts at the prefix length and runs to the end, with flag
   * 34, Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
   */
  public final void showPhonePermissionDialog() {
    Resources resources = getResources();
    StringBuilder sb = new StringBuilder();
    sb.append(resources.getString(R.string.yyds_app_name));
    sb.append("需采集设备信息，用于网络数据分析，若您需要继续，请授予本应用获取设备信息权限");
    String prefix = sb.toString();
    SpannableString spannableString = new SpannableString(prefix + resources.getString(R.string.yyds_phone_state_permissions));
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF01BA87")), prefix.length(), spannableString.length(), 34);
    // Both outcomes go to the same handler, so the view model stops waiting whether the permission
    // is granted or denied.
    YYDSOneKeyApplyPermissionActivity.start(this, "android.permission.READ_PHONE_STATE", "", spannableString,
        new YYDSOneKeyApplyPermissionActivity.PermissionCallback() {
          @Override
          public void onGranted() {
            onPermissionResult(YYDSNetSpeedUpActivity.this);
          }

          @Override
          public void onDenied() {
            onPermissionResult(YYDSNetSpeedUpActivity.this);
          }
        });
  }

  private static void onPermissionResult(YYDSNetSpeedUpActivity activity) {
    ((NetSpeedUpViewModel) activity.getViewModel()).stopWaiting();
  }

  /**
   * Making the icon visible first means a hidden icon shows as soon as its step begins.
   */
  public final void startTaskAnimation(ImageView imageView) {
    imageView.setVisibility(View.VISIBLE);
    imageView.setImageResource(R.mipmap.yyds_ic_loading_white);
    imageView.startAnimation(this.rotateAnimation);
  }

  @Override
  public SourceProvider createSourceProvider() {
    return new SpeedUpPageTrack();
  }

  @Override
  public int getBindLayout() {
    return R.layout.yyds_activity_net_speed_up;
  }

  @Override
  public String getSourceKey() {
    // Constant source key given to the base activity.
    return "accelerate_after_standalone";
  }

  @Override
  public Class<NetSpeedUpViewModel> getViewModelClass() {
    return NetSpeedUpViewModel.class;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ImageView imageView = ((TaskLoadingBinding) getBinding()).ivTask1;
    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivTask1");
    resetTaskIcon(imageView);
    ImageView imageView2 = ((TaskLoadingBinding) getBinding()).ivTask2;
    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivTask2");
    resetTaskIcon(imageView2);
    ImageView imageView3 = ((TaskLoadingBinding) getBinding()).ivTask3;
    Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivTask3");
    resetTaskIcon(imageView3);
    ImageView imageView4 = ((TaskLoadingBinding) getBinding()).ivTask4;
    Intrinsics.checkNotNullExpressionValue(imageView4, "binding.ivTask4");
    resetTaskIcon(imageView4);
    ValueAnimator valueAnimator = this.anim;
    if (valueAnimator != null) {
      valueAnimator.cancel();
      LottieAnimationView lottieAnimationView = ((TaskLoadingBinding) getBinding()).loadingAnim;
      Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loadingAnim");
      YYDSViewKt.toGone(lottieAnimationView);
      return;
    }
    // Reached only when anim was never assigned, that is, when initView did not run.
    Intrinsics.throwUninitializedPropertyAccessException("anim");
    throw null;
  }

  @Override
  public void onResume() {
    // Runs on each resume, including the return from the permission screen, so waiting also ends
    // if neither callback fires.
    super.onResume();
    ((NetSpeedUpViewModel) getViewModel()).stopWaiting();
  }

  @Override
  public void initView() {
    EventTracker.onEvent("event_accelerate_page_show");
    Intent intent = getIntent();
    if (intent != null) {
      // A missing extra leaves the grade at 0.
      this.grade = intent.getIntExtra("grade", 0);
    }
    ((NetSpeedUpViewModel) getViewModel()).getSpeed().observe(this, step -> onTaskStepChanged(this, step));
    ((NetSpeedUpViewModel) getViewModel()).getSpeedUpFinished().observe(this, needPermission -> onPermissionRequired(this, needPermission));
    // The margin animates from the value of SystemInfo.n(this) down or up to 40dp in pixels; each
    // frame is applied in onAnimatorUpdate.
    ValueAnimator valueAnimator = ValueAnimator.ofInt(SystemInfo.n(this), DimensionUtils.dp2px(this, 40.0f));
    Intrinsics.checkNotNullExpressionValue(valueAnimator, "ValueAnimator.ofInt(Syst\u2026Height(this), dp2px(40F))");
    this.anim = valueAnimator;
    if (valueAnimator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("anim");
      throw null;
    }
    // The slide takes 500 ms before any task starts.
    valueAnimator.setDuration(500L);
    valueAnimator.addUpdateListener(animation -> onAnimatorUpdate(this, animation));
    valueAnimator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Only the end matters: it starts the Lottie animation and the view-model tasks.
        onAnimatorEnd(YYDSNetSpeedUpActivity.this, animator);
      }

      @Override
      public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
      }

      @Override
      public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
      }
    });
    ValueAnimator startAnimator = this.anim;
    if (startAnimator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("anim");
      throw null;
    }
    // Starting the slide is the last step of initView, after both observers are registered, so no
    // step emitted once tasks begin is missed.
    startAnimator.start();
  }

  public YYDSNetSpeedUpActivity() {
    // Spins around its own centre. It repeats forever, one turn every 500 ms, at a constant
    // speed.
    RotateAnimation animation = new RotateAnimation(0.0f, 359.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    animation.setRepeatCount(Animation.INFINITE);
    animation.setDuration(500);
    animation.setInterpolator(new LinearInterpolator());
    this.rotateAnimation = animation;
  }

  /**
   * Each step finishes the previous icon and spins the next: 1 spins ivTask1, 2 resets ivTask1 and
   * spins ivTask2, 3 moves to ivTask3 and 4 to ivTask4. Step 5 resets ivTask4, hides the Lottie
   * view and hands off to the result screen. Null and any other value change nothing.
   */
  private static void onTaskStepChanged(YYDSNetSpeedUpActivity activity, Integer num) {
    if (num == null || num.intValue() != 1) {
      if (num == null || num.intValue() != 2) {
        if (num == null || num.intValue() != 3) {
          if (num == null || num.intValue() != 4) {
            if (num != null && num.intValue() == 5) {
              ImageView imageView = ((TaskLoadingBinding) activity.getBinding()).ivTask4;
              Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivTask4");
              activity.resetTaskIcon(imageView);
              LottieAnimationView lottieAnimationView = ((TaskLoadingBinding) activity.getBinding()).loadingAnim;
              Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loadingAnim");
              YYDSViewKt.toGone(lottieAnimationView);
              activity.finish();
              // The current grade goes into the result provider; this screen is finished before
              // the result screen is started.
              YYDSOptResultActivity.Companion.start(activity, new AccResultProvider(activity.grade), "need");
              return;
            }
            return;
          }
          ImageView imageView2 = ((TaskLoadingBinding) activity.getBinding()).ivTask3;
          Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivTask3");
          activity.resetTaskIcon(imageView2);
          ImageView imageView3 = ((TaskLoadingBinding) activity.getBinding()).ivTask4;
          Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivTask4");
          activity.startTaskAnimation(imageView3);
          return;
        }
        ImageView imageView4 = ((TaskLoadingBinding) activity.getBinding()).ivTask2;
        Intrinsics.checkNotNullExpressionValue(imageView4, "binding.ivTask2");
        activity.resetTaskIcon(imageView4);
        ImageView imageView5 = ((TaskLoadingBinding) activity.getBinding()).ivTask3;
        Intrinsics.checkNotNullExpressionValue(imageView5, "binding.ivTask3");
        activity.startTaskAnimation(imageView5);
        return;
      }
      ImageView imageView6 = ((TaskLoadingBinding) activity.getBinding()).ivTask1;
      Intrinsics.checkNotNullExpressionValue(imageView6, "binding.ivTask1");
      activity.resetTaskIcon(imageView6);
      ImageView imageView7 = ((TaskLoadingBinding) activity.getBinding()).ivTask2;
      Intrinsics.checkNotNullExpressionValue(imageView7, "binding.ivTask2");
      activity.startTaskAnimation(imageView7);
      return;
    }
    ImageView imageView8 = ((TaskLoadingBinding) activity.getBinding()).ivTask1;
    Intrinsics.checkNotNullExpressionValue(imageView8, "binding.ivTask1");
    activity.startTaskAnimation(imageView8);
  }

  private static void onPermissionRequired(YYDSNetSpeedUpActivity activity, Boolean bool) {
    // Null and false are ignored; only true opens the permission screen.
    if (bool != null && bool.booleanValue()) {
      activity.showPhonePermissionDialog();
    }
  }

  /**
   * The animator yields Integer values from ofInt. Both the value and the layout params are
   * type-checked, so the margin changes only when taskLayout sits in a ConstraintLayout. Halfway
   * through, for example, the top margin is midway between the start value and 40dp, and
   * setLayoutParams re-lays the view out.
   */
  private static void onAnimatorUpdate(YYDSNetSpeedUpActivity activity, ValueAnimator valueAnimator) {
    Intrinsics.checkNotNullExpressionValue(valueAnimator, "it");
    Object animatedValue = valueAnimator.getAnimatedValue();
    if (!(animatedValue instanceof Integer)) {
      animatedValue = null;
    }
    Integer num = (Integer) animatedValue;
    if (num != null) {
      int intValue = num.intValue();
      LinearLayout linearLayout = ((TaskLoadingBinding) activity.getBinding()).taskLayout;
      Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.taskLayout");
      ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
      if (!(layoutParams instanceof ConstraintLayout.LayoutParams)) {
        layoutParams = null;
      }
      ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
      if (layoutParams2 != null) {
        layoutParams2.topMargin = intValue;
        LinearLayout linearLayout2 = ((TaskLoadingBinding) activity.getBinding()).taskLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.taskLayout");
        linearLayout2.setLayoutParams(layoutParams2);
      }
    }
  }

  private static void onAnimatorEnd(YYDSNetSpeedUpActivity activity, Animator animator) {
    // Skips starting tasks when the screen is already finishing, for example when a cancel from
    // onDestroy ends the slide.
    if (!activity.isFinishing()) {
      ((TaskLoadingBinding) activity.getBinding()).loadingAnim.playAnimation();
      ((NetSpeedUpViewModel) activity.getViewModel()).startTasks();
    }
  }
}
