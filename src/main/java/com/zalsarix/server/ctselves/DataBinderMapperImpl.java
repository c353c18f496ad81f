/*
 * Turns Android layout resource ids into data binding objects for 99 layouts, and turns layout tag
 * strings back into resource ids. A static table maps each R.layout id to a local id from 1 to 99.
 * getDataBinder looks up that local id and requires the root view's tag. It then hands off to one
 * of two switch methods, split at local id 50, and each of these checks the tag string before
 * constructing a binding over the view. LayoutIdLookup answers the reverse question, tag to
 * resource id, and PolicyDialogBase turns small variable ids into names. The tables are filled
 * once by static initializers, and collectDependencies supplies three further mappers from other
 * packages.
 */
package com.zalsarix.server.ctselves;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flashingandroid.server.ctslink.R;

import app.databinding.AboutHeaderBindingImpl;
import app.databinding.BindingAdapters;
import app.databinding.DialogUnsubscribeBinding;
import app.databinding.GridViewBinding;
import app.databinding.IconTitleBinding;
import app.databinding.SimpleFrameBinding;
import app.databinding.StatusItemBinding;
import app.databinding.TaskLoadingBindingImpl;
import app.databinding.TimeInfoBinding;
import app.databinding.TitleWifiBindingImpl;
import app.databinding.YydsActivityAdSetupBinding;
import app.databinding.YydsActivityAshRemovalBinding;
import app.databinding.YydsActivityCameraCheckResultBinding;
import app.databinding.YydsActivityCameraScanBinding;
import app.databinding.YydsActivityCleanFinishAdBinding;
import app.databinding.YydsActivityDumpBinding;
import app.databinding.YydsActivityDuplicateFileBinding;
import app.databinding.YydsActivityDuplicatePreviewFileBinding;
import app.databinding.YydsActivityExitBinding;
import app.databinding.YydsActivityFmImageVideoBinding;
import app.databinding.YydsActivityFmPreviewBinding;
import app.databinding.YydsActivityFragmentContainerBinding;
import app.databinding.YydsActivityMainBinding;
import app.databinding.YydsActivityNewsLayoutBinding;
import app.databinding.YydsActivityOptResultBinding;
import app.databinding.YydsActivityPhoneLightenLayoutBinding;
import app.databinding.YydsActivityPolicyGuideAgreeBinding;
import app.databinding.YydsActivityProposeBinding;
import app.databinding.YydsActivityScreenLockerBinding;
import app.databinding.YydsActivityScreenLockerNewBinding;
import app.databinding.YydsActivitySettingBinding;
import app.databinding.YydsActivitySignalEnhancementBinding;
import app.databinding.YydsActivitySplashBinding;
import app.databinding.YydsActivityVideoBinding;
import app.databinding.YydsActivityWifiDetailBinding;
import app.databinding.YydsActivityWifiVelocityBinding;
import app.databinding.YydsAppActivityHowToSafeNetworkBinding;
import app.databinding.YydsAppActivitySafetyOptBinding;
import app.databinding.YydsAppDialogNetworkDisconnectedBinding;
import app.databinding.YydsAppDialogProgressBinding;
import app.databinding.YydsAppDialogWifiInputPasswordBinding;
import app.databinding.YydsAppLayoutNetworkVelocityBinding;
import app.databinding.YydsAppLayoutSafetyInfoGroupViewBinding;
import app.databinding.YydsAppLayoutVelocityResultBinding;
import app.databinding.YydsDialogBackBinding;
import app.databinding.YydsDialogConfirmStopBinding;
import app.databinding.YydsDialogDeleteConfirmLayoutBinding;
import app.databinding.YydsDialogPermissionStyleBinding;
import app.databinding.YydsDialogPolicyGuideAgreeBinding;
import app.databinding.YydsDialogPolicyGuideAgreeStyleBinding;
import app.databinding.YydsDialogProgressBinding;
import app.databinding.YydsFmNewsBinding;
import app.databinding.YydsFragmentAntiVirusLayoutBinding;
import app.databinding.YydsFragmentCameraResultBinding;
import app.databinding.YydsFragmentComputeFileBinding;
import app.databinding.YydsFragmentDisplayFileBinding;
import app.databinding.YydsFragmentDumpFileBinding;
import app.databinding.YydsFragmentHomeLayoutsBinding;
import app.databinding.YydsFragmentSignalEnhancementBinding;
import app.databinding.YydsFragmentSignalEnhancementResultBinding;
import app.databinding.YydsFragmentToolBoxBinding;
import app.databinding.YydsFragmentCaldeTorInnerBinding;
import app.databinding.YydsFragmentCaldeTorLayoutBinding;
import app.databinding.YydsFragmentVideoDetailBinding;
import app.databinding.YydsFragmentVirusCleanBinding;
import app.databinding.YydsFragmentVirusCleanLayoutBinding;
import app.databinding.YydsFragmentVirusResultLayoutBinding;
import app.databinding.YydsFragmentVirusScanBinding;
import app.databinding.YydsFragmentVirusScanResultBinding;
import app.databinding.YydsFragmentWxCleanLayoutBinding;
import app.databinding.YydsItemDisplayExpandItemViewBinding;
import app.databinding.YydsItemDupliateFileLayoutBinding;
import app.databinding.YydsItemDuplicateContentBinding;
import app.databinding.YydsItemDuplicateTopLayoutBinding;
import app.databinding.YydsItemFloatingNewsExpansionMultiPicLayoutBinding;
import app.databinding.YydsItemFloatingNewsExpansionNormalLayoutBinding;
import app.databinding.YydsItemFmCleanLayoutBinding;
import app.databinding.YydsItemFmFilePreviewBinding;
import app.databinding.YydsItemFmImageVideoBinding;
import app.databinding.YydsItemFmOtherFileBinding;
import app.databinding.YydsItemHomeWifiViewBinding;
import app.databinding.YydsItemMineBinding;
import app.databinding.YydsLockScreenTimeLayoutBinding;
import app.databinding.YydsLockTimeItemLayoutBinding;
import app.databinding.YydsMainActivityFragmentContainerBinding;
import app.databinding.YydsMainDialogWifiStateBinding;
import app.databinding.YydsMainOutsideDialogLayoutBinding;
import app.databinding.YydsPowerOptimizeLayoutBinding;
import app.databinding.YydsPowerSaveLayoutBinding;
import app.databinding.YydsTitleWhiteLayoutBinding;
import app.databinding.YydsCaldeTorItemLayoutBinding;
import app.databinding.YydsVideoDetailItemLayoutBinding;
import app.databinding.YydsViewCleanToolbarLayoutBinding;
import app.databinding.YydsViewDisplayItemBinding;
import app.databinding.YydsViewFloatingNewsCollapseLayoutBinding;
import app.databinding.YydsViewFloatingNewsExpansionLayoutBinding;
import app.databinding.YydsViewFloatingWeatherExpansionLayoutBinding;
import app.databinding.YydsViewFloatingWeatherPackUpLayoutBinding;
import app.databinding.YydsWxCleanItemLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that have to agree. There is a LAYOUT_ constant and an
 * INTERNAL_LAYOUT_ID_LOOKUP entry from resource id to that constant. There is a case in whichever
 * group method the constant's value routes to. There is an idsByTag entry whose key is the same
 * string the case compares the tag with. Leaving one out makes that layout either unreachable or
 * rejected with an exception, depending on which piece is absent.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder therefore reads any result above 0 as a layout this mapper owns. Giving a layout
   * local id 0 would make it look unknown, and it would silently get null instead of a binding.
   */
  private static final int LAYOUT_DIALOGUNSUBSCRIBE = 1;

  /**
   * Local id 2 goes to getDataBinderGroup1, since (2 - 1) / 50 is 0 in integer division. Every
   * constant from 1 to 50 takes that path.
   */
  private static final int LAYOUT_YYDSACTIVITYADSETUP = 2;

  /**
   * Constant values follow the alphabetical order of the layout file names. That is why anti_virus
   * (3) sits between ad_setup (2) and ash_removal (4).
   */
  private static final int LAYOUT_YYDSACTIVITYANTIVIRUS = 3;

  private static final int LAYOUT_YYDSACTIVITYASHREMOVAL = 4;

  private static final int LAYOUT_YYDSACTIVITYCAMERACHECKRESULT = 5;

  private static final int LAYOUT_YYDSACTIVITYCAMERASCAN = 6;

  private static final int LAYOUT_YYDSACTIVITYCLEANFINISHAD = 7;

  private static final int LAYOUT_YYDSACTIVITYDUMP = 8;

  private static final int LAYOUT_YYDSACTIVITYDUPLICATEFILE = 9;

  private static final int LAYOUT_YYDSACTIVITYDUPLICATEPREVIEWFILE = 10;

  private static final int LAYOUT_YYDSACTIVITYEXIT = 11;

  private static final int LAYOUT_YYDSACTIVITYFMIMAGEVIDEO = 12;

  private static final int LAYOUT_YYDSACTIVITYFMPREVIEW = 13;

  private static final int LAYOUT_YYDSACTIVITYFRAGMENTCONTAINER = 14;

  private static final int LAYOUT_YYDSACTIVITYMAIN = 15;

  /**
   * 16 falls between MAIN (15) and NEWSLAYOUT (17) because net_speed_up sorts before news_layout.
   * The numbering is a sequence, not a meaning, so only uniqueness and the group split matter to
   * the code.
   */
  private static final int LAYOUT_YYDSACTIVITYNETSPEEDUP = 16;

  private static final int LAYOUT_YYDSACTIVITYNEWSLAYOUT = 17;

  private static final int LAYOUT_YYDSACTIVITYOPTRESULT = 18;

  private static final int LAYOUT_YYDSACTIVITYPHONELIGHTENLAYOUT = 19;

  private static final int LAYOUT_YYDSACTIVITYPOLICYGUIDEAGREE = 20;

  private static final int LAYOUT_YYDSACTIVITYPROPOSE = 21;

  private static final int LAYOUT_YYDSACTIVITYSCREENLOCKER = 22;

  private static final int LAYOUT_YYDSACTIVITYSCREENLOCKERNEW = 23;

  private static final int LAYOUT_YYDSACTIVITYSETTING = 24;

  private static final int LAYOUT_YYDSACTIVITYSIGNALENHANCEMENT = 25;

  private static final int LAYOUT_YYDSACTIVITYSPLASH = 26;

  private static final int LAYOUT_YYDSACTIVITYVIDEO = 27;

  private static final int LAYOUT_YYDSACTIVITYWIFIDETAIL = 28;

  /**
   * 29 sits between wifi_detail (28) and wifi_velocity (30) in the same alphabetical sequence. It
   * routes to the first group since (29 - 1) / 50 = 0.
   */
  private static final int LAYOUT_YYDSACTIVITYWIFISCORE = 29;

  private static final int LAYOUT_YYDSACTIVITYWIFIVELOCITY = 30;

  private static final int LAYOUT_YYDSAPPACTIVITYHOWTOSAFENETWORK = 31;

  private static final int LAYOUT_YYDSAPPACTIVITYSAFETYOPT = 32;

  private static final int LAYOUT_YYDSAPPDIALOGNETWORKDISCONNECTED = 33;

  private static final int LAYOUT_YYDSAPPDIALOGPROGRESS = 34;

  private static final int LAYOUT_YYDSAPPDIALOGWIFIINPUTPASSWORD = 35;

  private static final int LAYOUT_YYDSAPPLAYOUTNETWORKVELOCITY = 36;

  private static final int LAYOUT_YYDSAPPLAYOUTSAFETYINFOGROUPVIEW = 37;

  private static final int LAYOUT_YYDSAPPLAYOUTVELOCITYRESULT = 38;

  /**
   * Dialog layouts continue the count after the app_ layouts end at 38. 39 still lands in
   * getDataBinderGroup1 because 38 / 50 is 0.
   */
  private static final int LAYOUT_YYDSDIALOGBACK = 39;

  private static final int LAYOUT_YYDSDIALOGCONFIRMSTOP = 40;

  private static final int LAYOUT_YYDSDIALOGDELETECONFIRMLAYOUT = 41;

  private static final int LAYOUT_YYDSDIALOGOUTSIDEPOWER = 42;

  private static final int LAYOUT_YYDSDIALOGPERMISSIONSTYLE = 43;

  private static final int LAYOUT_YYDSDIALOGPOLICYGUIDEAGREE = 44;

  private static final int LAYOUT_YYDSDIALOGPOLICYGUIDEAGREESTYLE = 45;

  private static final int LAYOUT_YYDSDIALOGPROGRESS = 46;

  private static final int LAYOUT_YYDSFMNEWS = 47;

  private static final int LAYOUT_YYDSFRAGMENTANTIVIRUSLAYOUT = 48;

  private static final int LAYOUT_YYDSFRAGMENTCAMERARESULT = 49;

  /**
   * 50 is the last id the first group handles: (50 - 1) / 50 = 49 / 50 = 0. Its case therefore has
   * to live in getDataBinderGroup1 and not in the second method.
   */
  private static final int LAYOUT_YYDSFRAGMENTCOMPUTEFILE = 50;

  /**
   * 51 is the first id sent to getDataBinderGroup2: (51 - 1) / 50 = 1. If a constant is renumbered
   * across the 50/51 boundary, its case has to move to the other group method as well. Otherwise
   * the switch it reaches has no label for it, and null is returned.
   */
  private static final int LAYOUT_YYDSFRAGMENTDISPLAYFILE = 51;

  private static final int LAYOUT_YYDSFRAGMENTDUMPFILE = 52;

  private static final int LAYOUT_YYDSFRAGMENTHOMELAYOUTS = 53;

  private static final int LAYOUT_YYDSFRAGMENTSCREENLOCKERSECOND = 54;

  private static final int LAYOUT_YYDSFRAGMENTSIGNALENHANCEMENT = 55;

  private static final int LAYOUT_YYDSFRAGMENTSIGNALENHANCEMENTRESULT = 56;

  private static final int LAYOUT_YYDSFRAGMENTTOOLBOX = 57;

  private static final int LAYOUT_YYDSFRAGMENTVIDEOCLEANINNER = 58;

  private static final int LAYOUT_YYDSFRAGMENTVIDEOCLEANLAYOUT = 59;

  private static final int LAYOUT_YYDSFRAGMENTVIDEODETAIL = 60;

  private static final int LAYOUT_YYDSFRAGMENTVIRUSCLEAN = 61;

  private static final int LAYOUT_YYDSFRAGMENTVIRUSCLEANLAYOUT = 62;

  private static final int LAYOUT_YYDSFRAGMENTVIRUSRESULTLAYOUT = 63;

  private static final int LAYOUT_YYDSFRAGMENTVIRUSSCAN = 64;

  private static final int LAYOUT_YYDSFRAGMENTVIRUSSCANRESULT = 65;

  private static final int LAYOUT_YYDSFRAGMENTWXCLEANLAYOUT = 66;

  /**
   * Item layouts carry on the same count. 67 gives (67 - 1) / 50 = 1, so its case is in the second
   * group.
   */
  private static final int LAYOUT_YYDSITEMANTIVIRUSRESULT = 67;

  private static final int LAYOUT_YYDSITEMDISPLAYEXPANDITEMVIEW = 68;

  private static final int LAYOUT_YYDSITEMDUPLIATEFILELAYOUT = 69;

  private static final int LAYOUT_YYDSITEMDUPLICATECONTENT = 70;

  private static final int LAYOUT_YYDSITEMDUPLICATETOPLAYOUT = 71;

  private static final int LAYOUT_YYDSITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT = 72;

  private static final int LAYOUT_YYDSITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT = 73;

  private static final int LAYOUT_YYDSITEMFMCLEANLAYOUT = 74;

  private static final int LAYOUT_YYDSITEMFMFILEPREVIEW = 75;

  private static final int LAYOUT_YYDSITEMFMIMAGEVIDEO = 76;

  private static final int LAYOUT_YYDSITEMFMOTHERFILE = 77;

  private static final int LAYOUT_YYDSITEMHOMEWIFIVIEW = 78;

  private static final int LAYOUT_YYDSITEMMINE = 79;

  /**
   * yyds_layout_ad sorts right after yyds_item_mine (79), so it takes 80. Its case builds a
   * SimpleFrameBinding.
   */
  private static final int LAYOUT_YYDSLAYOUTAD = 80;

  private static final int LAYOUT_YYDSLOCKSCREENTIMELAYOUT = 81;

  private static final int LAYOUT_YYDSLOCKTIMEITEMLAYOUT = 82;

  private static final int LAYOUT_YYDSMAINACTIVITYFRAGMENTCONTAINER = 83;

  private static final int LAYOUT_YYDSMAINDIALOGWIFISTATE = 84;

  private static final int LAYOUT_YYDSMAINOUTSIDEDIALOGLAYOUT = 85;

  private static final int LAYOUT_YYDSPOWEROPTIMIZELAYOUT = 86;

  private static final int LAYOUT_YYDSPOWERSAVELAYOUT = 87;

  private static final int LAYOUT_YYDSTITLEWHITELAYOUT = 88;

  private static final int LAYOUT_YYDSVIDEOCLEANITEMLAYOUT = 89;

  private static final int LAYOUT_YYDSVIDEODETAILITEMLAYOUT = 90;

  /**
   * 91 routes to getDataBinderGroup2 through (91 - 1) / 50 = 1. That case returns a
   * StatusItemBinding for the yyds_view_bar tag.
   */
  private static final int LAYOUT_YYDSVIEWBAR = 91;

  private static final int LAYOUT_YYDSVIEWCLEANTOOLBARLAYOUT = 92;

  private static final int LAYOUT_YYDSVIEWCOLLECTEXPANDITEM = 93;

  private static final int LAYOUT_YYDSVIEWDISPLAYITEM = 94;

  private static final int LAYOUT_YYDSVIEWFLOATINGNEWSCOLLAPSELAYOUT = 95;

  private static final int LAYOUT_YYDSVIEWFLOATINGNEWSEXPANSIONLAYOUT = 96;

  private static final int LAYOUT_YYDSVIEWFLOATINGWEATHEREXPANSIONLAYOUT = 97;

  private static final int LAYOUT_YYDSVIEWFLOATINGWEATHERPACKUPLAYOUT = 98;

  /**
   * 99 is the highest id. A new layout numbered 100 would still route to the second group, since
   * 99 / 50 = 1. Id 101 would give 100 / 50 = 2, which needs a third group method and another
   * branch in getDataBinder.
   */
  private static final int LAYOUT_YYDSWXCLEANITEMLAYOUT = 99;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 99
   * equals the number of put calls in the static block below. It is public, static and mutable,
   * and both getDataBinder overloads read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // R is the imported class, so every key here is a resource id from that R. Each key has to be
    // a distinct resource id, because a second put with the same key would replace the earlier
    // local id and hide that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unsubscribe, LAYOUT_DIALOGUNSUBSCRIBE);
    // Each put links a resource id to its constant. Pairing a resource id with the wrong constant
    // would send a correctly tagged view to a case that expects another tag string, and that case
    // would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_ad_setup, LAYOUT_YYDSACTIVITYADSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_anti_virus, LAYOUT_YYDSACTIVITYANTIVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_ash_removal, LAYOUT_YYDSACTIVITYASHREMOVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_camera_check_result, LAYOUT_YYDSACTIVITYCAMERACHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_camera_scan, LAYOUT_YYDSACTIVITYCAMERASCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_clean_finish_ad, LAYOUT_YYDSACTIVITYCLEANFINISHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_dump, LAYOUT_YYDSACTIVITYDUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_duplicate_file, LAYOUT_YYDSACTIVITYDUPLICATEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_duplicate_preview_file, LAYOUT_YYDSACTIVITYDUPLICATEPREVIEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_exit, LAYOUT_YYDSACTIVITYEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_fm_image_video, LAYOUT_YYDSACTIVITYFMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_fm_preview, LAYOUT_YYDSACTIVITYFMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_fragment_container, LAYOUT_YYDSACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_main, LAYOUT_YYDSACTIVITYMAIN);
    // net_speed_up maps to 16. Its case in getDataBinderGroup1 constructs a
    // TaskLoadingBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_net_speed_up, LAYOUT_YYDSACTIVITYNETSPEEDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_news_layout, LAYOUT_YYDSACTIVITYNEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_opt_result, LAYOUT_YYDSACTIVITYOPTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_phone_lighten_layout, LAYOUT_YYDSACTIVITYPHONELIGHTENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_policy_guide_agree, LAYOUT_YYDSACTIVITYPOLICYGUIDEAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_propose, LAYOUT_YYDSACTIVITYPROPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_screen_locker, LAYOUT_YYDSACTIVITYSCREENLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_screen_locker_new, LAYOUT_YYDSACTIVITYSCREENLOCKERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_setting, LAYOUT_YYDSACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_signal_enhancement, LAYOUT_YYDSACTIVITYSIGNALENHANCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_splash, LAYOUT_YYDSACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_video, LAYOUT_YYDSACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_wifi_detail, LAYOUT_YYDSACTIVITYWIFIDETAIL);
    // wifi_score maps to 29. Its case returns a TitleWifiBindingImpl, so code expecting another
    // binding type for this layout would fail when casting.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_wifi_score, LAYOUT_YYDSACTIVITYWIFISCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_activity_wifi_velocity, LAYOUT_YYDSACTIVITYWIFIVELOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_app_activity_how_to_safe_network, LAYOUT_YYDSAPPACTIVITYHOWTOSAFENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_app_activity_safety_opt, LAYOUT_YYDSAPPACTIVITYSAFETYOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_app_dialog_network_disconnected, LAYOUT_YYDSAPPDIALOGNETWORKDISCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_app_dialog_progress, LAYOUT_YYDSAPPDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_app_dialog_wifi_input_password, LAYOUT_YYDSAPPDIALOGWIFIINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_app_layout_network_velocity, LAYOUT_YYDSAPPLAYOUTNETWORKVELOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_app_layout_safety_info_group_view, LAYOUT_YYDSAPPLAYOUTSAFETYINFOGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_app_layout_velocity_result, LAYOUT_YYDSAPPLAYOUTVELOCITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_dialog_back, LAYOUT_YYDSDIALOGBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_dialog_confirm_stop, LAYOUT_YYDSDIALOGCONFIRMSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_dialog_delete_confirm_layout, LAYOUT_YYDSDIALOGDELETECONFIRMLAYOUT);
    // outside_power maps to 42. The binding built for it is an AboutHeaderBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_dialog_outside_power, LAYOUT_YYDSDIALOGOUTSIDEPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_dialog_permission_style, LAYOUT_YYDSDIALOGPERMISSIONSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_dialog_policy_guide_agree, LAYOUT_YYDSDIALOGPOLICYGUIDEAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_dialog_policy_guide_agree_style, LAYOUT_YYDSDIALOGPOLICYGUIDEAGREESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_dialog_progress, LAYOUT_YYDSDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fm_news, LAYOUT_YYDSFMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_anti_virus_layout, LAYOUT_YYDSFRAGMENTANTIVIRUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_camera_result, LAYOUT_YYDSFRAGMENTCAMERARESULT);
    // compute_file is the last entry resolved to the first group (50). The next put starts the
    // second group's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_compute_file, LAYOUT_YYDSFRAGMENTCOMPUTEFILE);
    // display_file maps to 51, the first id that getDataBinder hands to getDataBinderGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_display_file, LAYOUT_YYDSFRAGMENTDISPLAYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_dump_file, LAYOUT_YYDSFRAGMENTDUMPFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_home_layouts, LAYOUT_YYDSFRAGMENTHOMELAYOUTS);
    // screen_locker_second maps to 54, handled in the second group, where its case builds a
    // TimeInfoBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_screen_locker_second, LAYOUT_YYDSFRAGMENTSCREENLOCKERSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_signal_enhancement, LAYOUT_YYDSFRAGMENTSIGNALENHANCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_signal_enhancement_result, LAYOUT_YYDSFRAGMENTSIGNALENHANCEMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_tool_box, LAYOUT_YYDSFRAGMENTTOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_video_clean_inner, LAYOUT_YYDSFRAGMENTVIDEOCLEANINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_video_clean_layout, LAYOUT_YYDSFRAGMENTVIDEOCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_video_detail, LAYOUT_YYDSFRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_virus_clean, LAYOUT_YYDSFRAGMENTVIRUSCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_virus_clean_layout, LAYOUT_YYDSFRAGMENTVIRUSCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_virus_result_layout, LAYOUT_YYDSFRAGMENTVIRUSRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_virus_scan, LAYOUT_YYDSFRAGMENTVIRUSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_virus_scan_result, LAYOUT_YYDSFRAGMENTVIRUSSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_fragment_wx_clean_layout, LAYOUT_YYDSFRAGMENTWXCLEANLAYOUT);
    // anti_virus_result maps to 67. The second group returns an IconTitleBinding for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_item_anti_virus_result, LAYOUT_YYDSITEMANTIVIRUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_item_display_expand_item_view, LAYOUT_YYDSITEMDISPLAYEXPANDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_item_dupliate_file_layout, LAYOUT_YYDSITEMDUPLIATEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_item_duplicate_content, LAYOUT_YYDSITEMDUPLICATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_item_duplicate_top_layout, LAYOUT_YYDSITEMDUPLICATETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_item_floating_news_expansion_multi_pic_layout, LAYOUT_YYDSITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_item_floating_news_expansion_normal_layout, LAYOUT_YYDSITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_item_fm_clean_layout, LAYOUT_YYDSITEMFMCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_item_fm_file_preview, LAYOUT_YYDSITEMFMFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_item_fm_image_video, LAYOUT_YYDSITEMFMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_item_fm_other_file, LAYOUT_YYDSITEMFMOTHERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_item_home_wifi_view, LAYOUT_YYDSITEMHOMEWIFIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_item_mine, LAYOUT_YYDSITEMMINE);
    // yyds_layout_ad maps to 80 and resolves to a SimpleFrameBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_layout_ad, LAYOUT_YYDSLAYOUTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_lock_screen_time_layout, LAYOUT_YYDSLOCKSCREENTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_lock_time_item_layout, LAYOUT_YYDSLOCKTIMEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_main_activity_fragment_container, LAYOUT_YYDSMAINACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_main_dialog_wifi_state, LAYOUT_YYDSMAINDIALOGWIFISTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_main_outside_dialog_layout, LAYOUT_YYDSMAINOUTSIDEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_power_optimize_layout, LAYOUT_YYDSPOWEROPTIMIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_power_save_layout, LAYOUT_YYDSPOWERSAVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_title_white_layout, LAYOUT_YYDSTITLEWHITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_video_clean_item_layout, LAYOUT_YYDSVIDEOCLEANITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_video_detail_item_layout, LAYOUT_YYDSVIDEODETAILITEMLAYOUT);
    // yyds_view_bar maps to 91. With idsByTag, the tag "layout/yyds_view_bar_0" can be followed
    // through this entry to the StatusItemBinding case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_view_bar, LAYOUT_YYDSVIEWBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_view_clean_toolbar_layout, LAYOUT_YYDSVIEWCLEANTOOLBARLAYOUT);
    // collect_expand_item maps to 93. Its case constructs a GridViewBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_view_collect_expand_item, LAYOUT_YYDSVIEWCOLLECTEXPANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_view_display_item, LAYOUT_YYDSVIEWDISPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_view_floating_news_collapse_layout, LAYOUT_YYDSVIEWFLOATINGNEWSCOLLAPSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_view_floating_news_expansion_layout, LAYOUT_YYDSVIEWFLOATINGNEWSEXPANSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_view_floating_weather_expansion_layout, LAYOUT_YYDSVIEWFLOATINGWEATHEREXPANSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_view_floating_weather_pack_up_layout, LAYOUT_YYDSVIEWFLOATINGWEATHERPACKUPLAYOUT);
    // This is the last of the 99 puts. The number of puts matches the number of LAYOUT_ constants,
    // so each constant can be reached from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yyds_wx_clean_item_layout, LAYOUT_YYDSWXCLEANITEMLAYOUT);
  }

  /**
   * Resolves the resource id to a local id, rejects a known layout whose root view has no tag, and
   * then chooses a group method by integer division. For example,
   * R.layout.yyds_fragment_display_file gives 51, and (51 - 1) / 50 = 1, so getDataBinderGroup2
   * receives it. If the tag is "layout/yyds_fragment_display_file_0", that method returns a new
   * YydsFragmentDisplayFileBinding. Resource ids not in the table give 0 and lead to null without
   * the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0, not an exception, so the positive test below is the only way unknown
    // layouts are filtered out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local id in the table is between 1 and 99, so this test holds exactly for layouts this
    // mapper registered.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A tagless view whose layout id is not in the table
      // is not an error here; it just gets null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag throws an unchecked exception instead of returning null.
        // Returning null would look the same as "not my layout" to the caller, so throwing keeps
        // the two cases apart.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per binder method
      int id = (localizedLayoutId - 1) / 50;
      // Subtracting 1 before dividing keeps id 50 in the first group (49 / 50 = 0) and puts 51 in
      // the second (50 / 50 = 1). Dividing 50 directly would give 1 and send it to
      // getDataBinderGroup2, which has no case for 50 and would return null.
      if (id == 0) {
        return getDataBinderGroup1(component, view, localizedLayoutId, tag);
      } else if (id == 1) {
        // With ids capped at 99, the largest index is 98 / 50 = 1, so these two branches cover the
        // whole table.
        return getDataBinderGroup2(component, view, localizedLayoutId, tag);
      }
    }
    // This is reached for resource ids absent from the table and for any group index above 1.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts only the exact tag string for its layout, in the
   * form layout/<name>_0. It then builds the binding over the given view and component. Any other
   * tag throws IllegalArgumentException naming the layout and the received tag, and a local id
   * with no case returns null. The tag has to be the String itself, because a String literal's
   * equals is false for any object that is not a String, even one whose toString matches.
   */
  public final ViewDataBinding getDataBinderGroup1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_ constants. A constant's value and the group method holding
    // its case must agree with the (id - 1) / 50 split in getDataBinder.
    switch(localizedLayoutId) {
      // Local id 1. Its tag check is the pattern every case below repeats: compare, construct, or
      // throw.
      case  LAYOUT_DIALOGUNSUBSCRIBE: {
        // Calling equals on the literal means a tag of any type is compared without a cast. A
        // non-String tag simply fails the match and reaches the throw below.
        if ("layout/dialog_unsubscribe_0".equals(tag)) {
          // A new binding object is built on each call with the caller's component. This method
          // keeps nothing, so two calls for the same view produce two separate bindings.
          return new DialogUnsubscribeBinding(component, view);
        }
        // It throws instead of returning null, so a view tagged for one layout but passed with
        // another layout's id surfaces as an error. The message includes the tag through string
        // concatenation, which uses the tag's toString.
        throw new IllegalArgumentException("The tag for dialog_unsubscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYADSETUP: {
        if ("layout/yyds_activity_ad_setup_0".equals(tag)) {
          return new YydsActivityAdSetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_ad_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYANTIVIRUS: {
        if ("layout/yyds_activity_anti_virus_0".equals(tag)) {
          // For yyds_activity_anti_virus, the concrete type returned is BindingAdapters. A caller
          // that casts the result has to cast to that class.
          return new BindingAdapters(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_anti_virus is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYASHREMOVAL: {
        if ("layout/yyds_activity_ash_removal_0".equals(tag)) {
          return new YydsActivityAshRemovalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_ash_removal is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYCAMERACHECKRESULT: {
        if ("layout/yyds_activity_camera_check_result_0".equals(tag)) {
          return new YydsActivityCameraCheckResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_camera_check_result is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYCAMERASCAN: {
        if ("layout/yyds_activity_camera_scan_0".equals(tag)) {
          return new YydsActivityCameraScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_camera_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYCLEANFINISHAD: {
        if ("layout/yyds_activity_clean_finish_ad_0".equals(tag)) {
          return new YydsActivityCleanFinishAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_clean_finish_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYDUMP: {
        if ("layout/yyds_activity_dump_0".equals(tag)) {
          // A tag such as "layout/yyds_activity_dump_1" fails this check, because only the _0 form
          // is accepted for this layout.
          return new YydsActivityDumpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_dump is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYDUPLICATEFILE: {
        if ("layout/yyds_activity_duplicate_file_0".equals(tag)) {
          return new YydsActivityDuplicateFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_duplicate_file is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYDUPLICATEPREVIEWFILE: {
        if ("layout/yyds_activity_duplicate_preview_file_0".equals(tag)) {
          return new YydsActivityDuplicatePreviewFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_duplicate_preview_file is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYEXIT: {
        if ("layout/yyds_activity_exit_0".equals(tag)) {
          return new YydsActivityExitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYFMIMAGEVIDEO: {
        if ("layout/yyds_activity_fm_image_video_0".equals(tag)) {
          return new YydsActivityFmImageVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_fm_image_video is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYFMPREVIEW: {
        if ("layout/yyds_activity_fm_preview_0".equals(tag)) {
          return new YydsActivityFmPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_fm_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYFRAGMENTCONTAINER: {
        if ("layout/yyds_activity_fragment_container_0".equals(tag)) {
          return new YydsActivityFragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYMAIN: {
        if ("layout/yyds_activity_main_0".equals(tag)) {
          // Only the exact string "layout/yyds_activity_main_0" yields a YydsActivityMainBinding.
          // Case and spelling must match, since String.equals is case-sensitive.
          return new YydsActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYNETSPEEDUP: {
        if ("layout/yyds_activity_net_speed_up_0".equals(tag)) {
          // For yyds_activity_net_speed_up, the object returned is a TaskLoadingBindingImpl and
          // not a class named after the layout.
          return new TaskLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_net_speed_up is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYNEWSLAYOUT: {
        if ("layout/yyds_activity_news_layout_0".equals(tag)) {
          return new YydsActivityNewsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_news_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYOPTRESULT: {
        if ("layout/yyds_activity_opt_result_0".equals(tag)) {
          return new YydsActivityOptResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_opt_result is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYPHONELIGHTENLAYOUT: {
        if ("layout/yyds_activity_phone_lighten_layout_0".equals(tag)) {
          return new YydsActivityPhoneLightenLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_phone_lighten_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYPOLICYGUIDEAGREE: {
        if ("layout/yyds_activity_policy_guide_agree_0".equals(tag)) {
          return new YydsActivityPolicyGuideAgreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_policy_guide_agree is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYPROPOSE: {
        if ("layout/yyds_activity_propose_0".equals(tag)) {
          return new YydsActivityProposeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_propose is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYSCREENLOCKER: {
        if ("layout/yyds_activity_screen_locker_0".equals(tag)) {
          return new YydsActivityScreenLockerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_screen_locker is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYSCREENLOCKERNEW: {
        if ("layout/yyds_activity_screen_locker_new_0".equals(tag)) {
          // screen_locker and screen_locker_new have separate cases with different tag strings. A
          // view tagged for one cannot be bound under the other's id.
          return new YydsActivityScreenLockerNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_screen_locker_new is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYSETTING: {
        if ("layout/yyds_activity_setting_0".equals(tag)) {
          return new YydsActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYSIGNALENHANCEMENT: {
        if ("layout/yyds_activity_signal_enhancement_0".equals(tag)) {
          return new YydsActivitySignalEnhancementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_signal_enhancement is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYSPLASH: {
        if ("layout/yyds_activity_splash_0".equals(tag)) {
          return new YydsActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYVIDEO: {
        if ("layout/yyds_activity_video_0".equals(tag)) {
          return new YydsActivityVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYWIFIDETAIL: {
        if ("layout/yyds_activity_wifi_detail_0".equals(tag)) {
          return new YydsActivityWifiDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_wifi_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYWIFISCORE: {
        if ("layout/yyds_activity_wifi_score_0".equals(tag)) {
          // For yyds_activity_wifi_score, the returned type is TitleWifiBindingImpl.
          return new TitleWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_wifi_score is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSACTIVITYWIFIVELOCITY: {
        if ("layout/yyds_activity_wifi_velocity_0".equals(tag)) {
          return new YydsActivityWifiVelocityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_activity_wifi_velocity is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSAPPACTIVITYHOWTOSAFENETWORK: {
        if ("layout/yyds_app_activity_how_to_safe_network_0".equals(tag)) {
          return new YydsAppActivityHowToSafeNetworkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_app_activity_how_to_safe_network is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSAPPACTIVITYSAFETYOPT: {
        if ("layout/yyds_app_activity_safety_opt_0".equals(tag)) {
          return new YydsAppActivitySafetyOptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_app_activity_safety_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSAPPDIALOGNETWORKDISCONNECTED: {
        if ("layout/yyds_app_dialog_network_disconnected_0".equals(tag)) {
          return new YydsAppDialogNetworkDisconnectedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_app_dialog_network_disconnected is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSAPPDIALOGPROGRESS: {
        if ("layout/yyds_app_dialog_progress_0".equals(tag)) {
          // yyds_app_dialog_progress and yyds_dialog_progress (46) are distinct layouts with
          // distinct tags and binding classes. Neither case accepts the other's tag.
          return new YydsAppDialogProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_app_dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSAPPDIALOGWIFIINPUTPASSWORD: {
        if ("layout/yyds_app_dialog_wifi_input_password_0".equals(tag)) {
          return new YydsAppDialogWifiInputPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_app_dialog_wifi_input_password is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSAPPLAYOUTNETWORKVELOCITY: {
        if ("layout/yyds_app_layout_network_velocity_0".equals(tag)) {
          return new YydsAppLayoutNetworkVelocityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_app_layout_network_velocity is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSAPPLAYOUTSAFETYINFOGROUPVIEW: {
        if ("layout/yyds_app_layout_safety_info_group_view_0".equals(tag)) {
          return new YydsAppLayoutSafetyInfoGroupViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_app_layout_safety_info_group_view is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSAPPLAYOUTVELOCITYRESULT: {
        if ("layout/yyds_app_layout_velocity_result_0".equals(tag)) {
          return new YydsAppLayoutVelocityResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_app_layout_velocity_result is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSDIALOGBACK: {
        if ("layout/yyds_dialog_back_0".equals(tag)) {
          return new YydsDialogBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_dialog_back is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSDIALOGCONFIRMSTOP: {
        if ("layout/yyds_dialog_confirm_stop_0".equals(tag)) {
          return new YydsDialogConfirmStopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_dialog_confirm_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSDIALOGDELETECONFIRMLAYOUT: {
        if ("layout/yyds_dialog_delete_confirm_layout_0".equals(tag)) {
          return new YydsDialogDeleteConfirmLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_dialog_delete_confirm_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSDIALOGOUTSIDEPOWER: {
        if ("layout/yyds_dialog_outside_power_0".equals(tag)) {
          // For yyds_dialog_outside_power, the returned type is AboutHeaderBindingImpl.
          return new AboutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_dialog_outside_power is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSDIALOGPERMISSIONSTYLE: {
        if ("layout/yyds_dialog_permission_style_0".equals(tag)) {
          return new YydsDialogPermissionStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_dialog_permission_style is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSDIALOGPOLICYGUIDEAGREE: {
        if ("layout/yyds_dialog_policy_guide_agree_0".equals(tag)) {
          return new YydsDialogPolicyGuideAgreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_dialog_policy_guide_agree is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSDIALOGPOLICYGUIDEAGREESTYLE: {
        if ("layout/yyds_dialog_policy_guide_agree_style_0".equals(tag)) {
          return new YydsDialogPolicyGuideAgreeStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_dialog_policy_guide_agree_style is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSDIALOGPROGRESS: {
        if ("layout/yyds_dialog_progress_0".equals(tag)) {
          return new YydsDialogProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFMNEWS: {
        if ("layout/yyds_fm_news_0".equals(tag)) {
          return new YydsFmNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fm_news is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTANTIVIRUSLAYOUT: {
        if ("layout/yyds_fragment_anti_virus_layout_0".equals(tag)) {
          return new YydsFragmentAntiVirusLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_anti_virus_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTCAMERARESULT: {
        if ("layout/yyds_fragment_camera_result_0".equals(tag)) {
          return new YydsFragmentCameraResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_camera_result is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTCOMPUTEFILE: {
        if ("layout/yyds_fragment_compute_file_0".equals(tag)) {
          // This is the last case in the first group, for local id 50. The next local id, 51, is
          // handled only in getDataBinderGroup2.
          return new YydsFragmentComputeFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_compute_file is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method. That includes any local id from 51
    // upward passed straight to this public method without going through getDataBinder.
    return null;
  }

  /**
   * Handles local ids 51 to 99 under the same contract as getDataBinderGroup1. An exact tag match
   * returns a new binding, a wrong tag throws IllegalArgumentException, and an id without a case
   * returns null. Calling it with an id from 1 to 50 always returns null, because none of those
   * constants has a case here.
   */
  public final ViewDataBinding getDataBinderGroup2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_YYDSFRAGMENTDISPLAYFILE: {
        if ("layout/yyds_fragment_display_file_0".equals(tag)) {
          // Local id 51, the entry point of this group, as (51 - 1) / 50 = 1 in getDataBinder.
          return new YydsFragmentDisplayFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_display_file is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTDUMPFILE: {
        if ("layout/yyds_fragment_dump_file_0".equals(tag)) {
          return new YydsFragmentDumpFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_dump_file is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTHOMELAYOUTS: {
        if ("layout/yyds_fragment_home_layouts_0".equals(tag)) {
          return new YydsFragmentHomeLayoutsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_home_layouts is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTSCREENLOCKERSECOND: {
        if ("layout/yyds_fragment_screen_locker_second_0".equals(tag)) {
          // For yyds_fragment_screen_locker_second, the binding constructed is a TimeInfoBinding.
          return new TimeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_screen_locker_second is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTSIGNALENHANCEMENT: {
        if ("layout/yyds_fragment_signal_enhancement_0".equals(tag)) {
          return new YydsFragmentSignalEnhancementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_signal_enhancement is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTSIGNALENHANCEMENTRESULT: {
        if ("layout/yyds_fragment_signal_enhancement_result_0".equals(tag)) {
          return new YydsFragmentSignalEnhancementResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_signal_enhancement_result is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTTOOLBOX: {
        if ("layout/yyds_fragment_tool_box_0".equals(tag)) {
          return new YydsFragmentToolBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_tool_box is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTVIDEOCLEANINNER: {
        if ("layout/yyds_fragment_video_clean_inner_0".equals(tag)) {
          // For yyds_fragment_video_clean_inner, the returned type is
          // YydsFragmentCaldeTorInnerBinding.
          return new YydsFragmentCaldeTorInnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_video_clean_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTVIDEOCLEANLAYOUT: {
        if ("layout/yyds_fragment_video_clean_layout_0".equals(tag)) {
          // For yyds_fragment_video_clean_layout, the returned type is
          // YydsFragmentCaldeTorLayoutBinding.
          return new YydsFragmentCaldeTorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_video_clean_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTVIDEODETAIL: {
        if ("layout/yyds_fragment_video_detail_0".equals(tag)) {
          return new YydsFragmentVideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTVIRUSCLEAN: {
        if ("layout/yyds_fragment_virus_clean_0".equals(tag)) {
          return new YydsFragmentVirusCleanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_virus_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTVIRUSCLEANLAYOUT: {
        if ("layout/yyds_fragment_virus_clean_layout_0".equals(tag)) {
          return new YydsFragmentVirusCleanLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_virus_clean_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTVIRUSRESULTLAYOUT: {
        if ("layout/yyds_fragment_virus_result_layout_0".equals(tag)) {
          return new YydsFragmentVirusResultLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_virus_result_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTVIRUSSCAN: {
        if ("layout/yyds_fragment_virus_scan_0".equals(tag)) {
          return new YydsFragmentVirusScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_virus_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTVIRUSSCANRESULT: {
        if ("layout/yyds_fragment_virus_scan_result_0".equals(tag)) {
          return new YydsFragmentVirusScanResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_virus_scan_result is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSFRAGMENTWXCLEANLAYOUT: {
        if ("layout/yyds_fragment_wx_clean_layout_0".equals(tag)) {
          return new YydsFragmentWxCleanLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_fragment_wx_clean_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSITEMANTIVIRUSRESULT: {
        if ("layout/yyds_item_anti_virus_result_0".equals(tag)) {
          // For yyds_item_anti_virus_result, the returned type is IconTitleBinding.
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_item_anti_virus_result is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSITEMDISPLAYEXPANDITEMVIEW: {
        if ("layout/yyds_item_display_expand_item_view_0".equals(tag)) {
          return new YydsItemDisplayExpandItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_item_display_expand_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSITEMDUPLIATEFILELAYOUT: {
        // The tag is compared exactly as spelled, with "dupliate", and this literal must stay
        // identical to the idsByTag key. A tag written "duplicate_file" would fall to the throw.
        if ("layout/yyds_item_dupliate_file_layout_0".equals(tag)) {
          return new YydsItemDupliateFileLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_item_dupliate_file_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSITEMDUPLICATECONTENT: {
        if ("layout/yyds_item_duplicate_content_0".equals(tag)) {
          // yyds_item_duplicate_content and yyds_item_duplicate_top_layout (71) differ only in
          // their suffix. The full tag string keeps them apart.
          return new YydsItemDuplicateContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_item_duplicate_content is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSITEMDUPLICATETOPLAYOUT: {
        if ("layout/yyds_item_duplicate_top_layout_0".equals(tag)) {
          return new YydsItemDuplicateTopLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_item_duplicate_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT: {
        if ("layout/yyds_item_floating_news_expansion_multi_pic_layout_0".equals(tag)) {
          return new YydsItemFloatingNewsExpansionMultiPicLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_item_floating_news_expansion_multi_pic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT: {
        if ("layout/yyds_item_floating_news_expansion_normal_layout_0".equals(tag)) {
          return new YydsItemFloatingNewsExpansionNormalLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_item_floating_news_expansion_normal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSITEMFMCLEANLAYOUT: {
        if ("layout/yyds_item_fm_clean_layout_0".equals(tag)) {
          return new YydsItemFmCleanLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_item_fm_clean_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSITEMFMFILEPREVIEW: {
        if ("layout/yyds_item_fm_file_preview_0".equals(tag)) {
          return new YydsItemFmFilePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_item_fm_file_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSITEMFMIMAGEVIDEO: {
        if ("layout/yyds_item_fm_image_video_0".equals(tag)) {
          return new YydsItemFmImageVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_item_fm_image_video is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSITEMFMOTHERFILE: {
        if ("layout/yyds_item_fm_other_file_0".equals(tag)) {
          return new YydsItemFmOtherFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_item_fm_other_file is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSITEMHOMEWIFIVIEW: {
        if ("layout/yyds_item_home_wifi_view_0".equals(tag)) {
          return new YydsItemHomeWifiViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_item_home_wifi_view is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSITEMMINE: {
        if ("layout/yyds_item_mine_0".equals(tag)) {
          return new YydsItemMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_item_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSLAYOUTAD: {
        if ("layout/yyds_layout_ad_0".equals(tag)) {
          // For yyds_layout_ad, the returned type is SimpleFrameBinding.
          return new SimpleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_layout_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSLOCKSCREENTIMELAYOUT: {
        if ("layout/yyds_lock_screen_time_layout_0".equals(tag)) {
          return new YydsLockScreenTimeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_lock_screen_time_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSLOCKTIMEITEMLAYOUT: {
        if ("layout/yyds_lock_time_item_layout_0".equals(tag)) {
          return new YydsLockTimeItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_lock_time_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSMAINACTIVITYFRAGMENTCONTAINER: {
        if ("layout/yyds_main_activity_fragment_container_0".equals(tag)) {
          return new YydsMainActivityFragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_main_activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSMAINDIALOGWIFISTATE: {
        if ("layout/yyds_main_dialog_wifi_state_0".equals(tag)) {
          return new YydsMainDialogWifiStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_main_dialog_wifi_state is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSMAINOUTSIDEDIALOGLAYOUT: {
        if ("layout/yyds_main_outside_dialog_layout_0".equals(tag)) {
          return new YydsMainOutsideDialogLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_main_outside_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSPOWEROPTIMIZELAYOUT: {
        if ("layout/yyds_power_optimize_layout_0".equals(tag)) {
          return new YydsPowerOptimizeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_power_optimize_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSPOWERSAVELAYOUT: {
        if ("layout/yyds_power_save_layout_0".equals(tag)) {
          return new YydsPowerSaveLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_power_save_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSTITLEWHITELAYOUT: {
        if ("layout/yyds_title_white_layout_0".equals(tag)) {
          return new YydsTitleWhiteLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_title_white_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSVIDEOCLEANITEMLAYOUT: {
        if ("layout/yyds_video_clean_item_layout_0".equals(tag)) {
          // For yyds_video_clean_item_layout, the returned type is YydsCaldeTorItemLayoutBinding.
          return new YydsCaldeTorItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_video_clean_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSVIDEODETAILITEMLAYOUT: {
        if ("layout/yyds_video_detail_item_layout_0".equals(tag)) {
          return new YydsVideoDetailItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_video_detail_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSVIEWBAR: {
        if ("layout/yyds_view_bar_0".equals(tag)) {
          // For yyds_view_bar, the returned type is StatusItemBinding.
          return new StatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_view_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSVIEWCLEANTOOLBARLAYOUT: {
        if ("layout/yyds_view_clean_toolbar_layout_0".equals(tag)) {
          return new YydsViewCleanToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_view_clean_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSVIEWCOLLECTEXPANDITEM: {
        if ("layout/yyds_view_collect_expand_item_0".equals(tag)) {
          // For yyds_view_collect_expand_item, the returned type is GridViewBinding.
          return new GridViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_view_collect_expand_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSVIEWDISPLAYITEM: {
        if ("layout/yyds_view_display_item_0".equals(tag)) {
          return new YydsViewDisplayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_view_display_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSVIEWFLOATINGNEWSCOLLAPSELAYOUT: {
        if ("layout/yyds_view_floating_news_collapse_layout_0".equals(tag)) {
          // The floating-news collapse and expansion layouts (95 and 96) each need their own tag.
          // A view inflated from one and passed with the other's id throws here.
          return new YydsViewFloatingNewsCollapseLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_view_floating_news_collapse_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSVIEWFLOATINGNEWSEXPANSIONLAYOUT: {
        if ("layout/yyds_view_floating_news_expansion_layout_0".equals(tag)) {
          return new YydsViewFloatingNewsExpansionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_view_floating_news_expansion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSVIEWFLOATINGWEATHEREXPANSIONLAYOUT: {
        if ("layout/yyds_view_floating_weather_expansion_layout_0".equals(tag)) {
          return new YydsViewFloatingWeatherExpansionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_view_floating_weather_expansion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSVIEWFLOATINGWEATHERPACKUPLAYOUT: {
        if ("layout/yyds_view_floating_weather_pack_up_layout_0".equals(tag)) {
          return new YydsViewFloatingWeatherPackUpLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_view_floating_weather_pack_up_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YYDSWXCLEANITEMLAYOUT: {
        if ("layout/yyds_wx_clean_item_layout_0".equals(tag)) {
          // Local id 99, the last case. Any id added after it continues in this method only while
          // (id - 1) / 50 stays 1, which means up to 100.
          return new YydsWxCleanItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yyds_wx_clean_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached for ids with no case in this group, including every id from 1 to 50.
    return null;
  }

  /**
   * Takes several root views for one layout. It looks up the same table and, for a known layout,
   * requires a tag on the first view. Each path that does not throw returns null, and no binding
   * object is constructed in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before anything else, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same zero-means-absent rule as the single-view overload applies. Unknown ids skip the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view lacks a tag throws, the same way the single-view
        // overload does.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id through LayoutIdLookup. For example,
   * "layout/yyds_item_mine_0" gives R.layout.yyds_item_mine. Null and unrecognised tags both
   * return 0, so callers can only tell a miss apart because 0 is the result for it.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 before the map is touched, so a null tag never reaches the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Touching LayoutIdLookup here is what first initializes that nested class and fills its map.
    Integer tmpVal = LayoutIdLookup.idsByTag.get(tag);
    // The null test is needed because auto-unboxing a null Integer into the int return type would
    // throw NullPointerException. For example, "layout/unknown_0" yields null from the map and 0
    // from here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name using PolicyDialogBase.names. Ids 0 to 5 have names.
   * SparseArray.get returns null for any other id, such as 6 or -1, and that null is passed
   * straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = PolicyDialogBase.names.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new ArrayList with three new mapper instances on every call. The caller owns the list
   * and can change it without affecting later calls. The capacity of 3 equals the number of adds,
   * so the backing array does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The fully qualified name is required because each of these classes has the same simple name
    // as this class. An import would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adding a dependency means adding another fully qualified DataBinderMapperImpl here and
    // raising the capacity above to match.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torsavio.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse table used by getLayoutId. As a nested static class it is initialized on
   * first use, that is, on the first getLayoutId call, and not when the outer class loads. Its 99
   * puts therefore cost nothing until a tag lookup happens.
   */
  public static class LayoutIdLookup {
    /**
     * Keys are the same tag strings the group methods compare against. Values are R.layout ids,
     * the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. So a tag can be followed all the way
     * to a binding: "layout/yyds_view_bar_0" gives R.layout.yyds_view_bar, then local id 91, then
     * group 2, then a StatusItemBinding.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<>(99);

    static {
      // Each key must match the literal in the corresponding case character for character. If they
      // differ, getLayoutId would find the layout while getDataBinder throws
      // IllegalArgumentException for the same tag.
      idsByTag.put("layout/dialog_unsubscribe_0", R.layout.dialog_unsubscribe);
      idsByTag.put("layout/yyds_activity_ad_setup_0", R.layout.yyds_activity_ad_setup);
      idsByTag.put("layout/yyds_activity_anti_virus_0", R.layout.yyds_activity_anti_virus);
      idsByTag.put("layout/yyds_activity_ash_removal_0", R.layout.yyds_activity_ash_removal);
      idsByTag.put("layout/yyds_activity_camera_check_result_0", R.layout.yyds_activity_camera_check_result);
      idsByTag.put("layout/yyds_activity_camera_scan_0", R.layout.yyds_activity_camera_scan);
      idsByTag.put("layout/yyds_activity_clean_finish_ad_0", R.layout.yyds_activity_clean_finish_ad);
      idsByTag.put("layout/yyds_activity_dump_0", R.layout.yyds_activity_dump);
      idsByTag.put("layout/yyds_activity_duplicate_file_0", R.layout.yyds_activity_duplicate_file);
      idsByTag.put("layout/yyds_activity_duplicate_preview_file_0", R.layout.yyds_activity_duplicate_preview_file);
      idsByTag.put("layout/yyds_activity_exit_0", R.layout.yyds_activity_exit);
      idsByTag.put("layout/yyds_activity_fm_image_video_0", R.layout.yyds_activity_fm_image_video);
      idsByTag.put("layout/yyds_activity_fm_preview_0", R.layout.yyds_activity_fm_preview);
      idsByTag.put("layout/yyds_activity_fragment_container_0", R.layout.yyds_activity_fragment_container);
      idsByTag.put("layout/yyds_activity_main_0", R.layout.yyds_activity_main);
      idsByTag.put("layout/yyds_activity_net_speed_up_0", R.layout.yyds_activity_net_speed_up);
      idsByTag.put("layout/yyds_activity_news_layout_0", R.layout.yyds_activity_news_layout);
      idsByTag.put("layout/yyds_activity_opt_result_0", R.layout.yyds_activity_opt_result);
      idsByTag.put("layout/yyds_activity_phone_lighten_layout_0", R.layout.yyds_activity_phone_lighten_layout);
      idsByTag.put("layout/yyds_activity_policy_guide_agree_0", R.layout.yyds_activity_policy_guide_agree);
      idsByTag.put("layout/yyds_activity_propose_0", R.layout.yyds_activity_propose);
      idsByTag.put("layout/yyds_activity_screen_locker_0", R.layout.yyds_activity_screen_locker);
      idsByTag.put("layout/yyds_activity_screen_locker_new_0", R.layout.yyds_activity_screen_locker_new);
      idsByTag.put("layout/yyds_activity_setting_0", R.layout.yyds_activity_setting);
      idsByTag.put("layout/yyds_activity_signal_enhancement_0", R.layout.yyds_activity_signal_enhancement);
      idsByTag.put("layout/yyds_activity_splash_0", R.layout.yyds_activity_splash);
      idsByTag.put("layout/yyds_activity_video_0", R.layout.yyds_activity_video);
      idsByTag.put("layout/yyds_activity_wifi_detail_0", R.layout.yyds_activity_wifi_detail);
      idsByTag.put("layout/yyds_activity_wifi_score_0", R.layout.yyds_activity_wifi_score);
      idsByTag.put("layout/yyds_activity_wifi_velocity_0", R.layout.yyds_activity_wifi_velocity);
      idsByTag.put("layout/yyds_app_activity_how_to_safe_network_0", R.layout.yyds_app_activity_how_to_safe_network);
      idsByTag.put("layout/yyds_app_activity_safety_opt_0", R.layout.yyds_app_activity_safety_opt);
      idsByTag.put("layout/yyds_app_dialog_network_disconnected_0", R.layout.yyds_app_dialog_network_disconnected);
      idsByTag.put("layout/yyds_app_dialog_progress_0", R.layout.yyds_app_dialog_progress);
      idsByTag.put("layout/yyds_app_dialog_wifi_input_password_0", R.layout.yyds_app_dialog_wifi_input_password);
      idsByTag.put("layout/yyds_app_layout_network_velocity_0", R.layout.yyds_app_layout_network_velocity);
      idsByTag.put("layout/yyds_app_layout_safety_info_group_view_0", R.layout.yyds_app_layout_safety_info_group_view);
      idsByTag.put("layout/yyds_app_layout_velocity_result_0", R.layout.yyds_app_layout_velocity_result);
      idsByTag.put("layout/yyds_dialog_back_0", R.layout.yyds_dialog_back);
      idsByTag.put("layout/yyds_dialog_confirm_stop_0", R.layout.yyds_dialog_confirm_stop);
      idsByTag.put("layout/yyds_dialog_delete_confirm_layout_0", R.layout.yyds_dialog_delete_confirm_layout);
      idsByTag.put("layout/yyds_dialog_outside_power_0", R.layout.yyds_dialog_outside_power);
      idsByTag.put("layout/yyds_dialog_permission_style_0", R.layout.yyds_dialog_permission_style);
      idsByTag.put("layout/yyds_dialog_policy_guide_agree_0", R.layout.yyds_dialog_policy_guide_agree);
      idsByTag.put("layout/yyds_dialog_policy_guide_agree_style_0", R.layout.yyds_dialog_policy_guide_agree_style);
      idsByTag.put("layout/yyds_dialog_progress_0", R.layout.yyds_dialog_progress);
      idsByTag.put("layout/yyds_fm_news_0", R.layout.yyds_fm_news);
      idsByTag.put("layout/yyds_fragment_anti_virus_layout_0", R.layout.yyds_fragment_anti_virus_layout);
      idsByTag.put("layout/yyds_fragment_camera_result_0", R.layout.yyds_fragment_camera_result);
      idsByTag.put("layout/yyds_fragment_compute_file_0", R.layout.yyds_fragment_compute_file);
      // The key order follows the LAYOUT_ numbering, but HashMap lookups do not depend on order.
      // Only key equality matters here.
      idsByTag.put("layout/yyds_fragment_display_file_0", R.layout.yyds_fragment_display_file);
      idsByTag.put("layout/yyds_fragment_dump_file_0", R.layout.yyds_fragment_dump_file);
      idsByTag.put("layout/yyds_fragment_home_layouts_0", R.layout.yyds_fragment_home_layouts);
      idsByTag.put("layout/yyds_fragment_screen_locker_second_0", R.layout.yyds_fragment_screen_locker_second);
      idsByTag.put("layout/yyds_fragment_signal_enhancement_0", R.layout.yyds_fragment_signal_enhancement);
      idsByTag.put("layout/yyds_fragment_signal_enhancement_result_0", R.layout.yyds_fragment_signal_enhancement_result);
      idsByTag.put("layout/yyds_fragment_tool_box_0", R.layout.yyds_fragment_tool_box);
      idsByTag.put("layout/yyds_fragment_video_clean_inner_0", R.layout.yyds_fragment_video_clean_inner);
      idsByTag.put("layout/yyds_fragment_video_clean_layout_0", R.layout.yyds_fragment_video_clean_layout);
      idsByTag.put("layout/yyds_fragment_video_detail_0", R.layout.yyds_fragment_video_detail);
      idsByTag.put("layout/yyds_fragment_virus_clean_0", R.layout.yyds_fragment_virus_clean);
      idsByTag.put("layout/yyds_fragment_virus_clean_layout_0", R.layout.yyds_fragment_virus_clean_layout);
      idsByTag.put("layout/yyds_fragment_virus_result_layout_0", R.layout.yyds_fragment_virus_result_layout);
      idsByTag.put("layout/yyds_fragment_virus_scan_0", R.layout.yyds_fragment_virus_scan);
      idsByTag.put("layout/yyds_fragment_virus_scan_result_0", R.layout.yyds_fragment_virus_scan_result);
      idsByTag.put("layout/yyds_fragment_wx_clean_layout_0", R.layout.yyds_fragment_wx_clean_layout);
      idsByTag.put("layout/yyds_item_anti_virus_result_0", R.layout.yyds_item_anti_virus_result);
      idsByTag.put("layout/yyds_item_display_expand_item_view_0", R.layout.yyds_item_display_expand_item_view);
      // The key keeps the "dupliate" spelling, matching both the resource name and the literal in
      // getDataBinderGroup2.
      idsByTag.put("layout/yyds_item_dupliate_file_layout_0", R.layout.yyds_item_dupliate_file_layout);
      idsByTag.put("layout/yyds_item_duplicate_content_0", R.layout.yyds_item_duplicate_content);
      idsByTag.put("layout/yyds_item_duplicate_top_layout_0", R.layout.yyds_item_duplicate_top_layout);
      idsByTag.put("layout/yyds_item_floating_news_expansion_multi_pic_layout_0", R.layout.yyds_item_floating_news_expansion_multi_pic_layout);
      idsByTag.put("layout/yyds_item_floating_news_expansion_normal_layout_0", R.layout.yyds_item_floating_news_expansion_normal_layout);
      idsByTag.put("layout/yyds_item_fm_clean_layout_0", R.layout.yyds_item_fm_clean_layout);
      idsByTag.put("layout/yyds_item_fm_file_preview_0", R.layout.yyds_item_fm_file_preview);
      idsByTag.put("layout/yyds_item_fm_image_video_0", R.layout.yyds_item_fm_image_video);
      idsByTag.put("layout/yyds_item_fm_other_file_0", R.layout.yyds_item_fm_other_file);
      idsByTag.put("layout/yyds_item_home_wifi_view_0", R.layout.yyds_item_home_wifi_view);
      idsByTag.put("layout/yyds_item_mine_0", R.layout.yyds_item_mine);
      idsByTag.put("layout/yyds_layout_ad_0", R.layout.yyds_layout_ad);
      idsByTag.put("layout/yyds_lock_screen_time_layout_0", R.layout.yyds_lock_screen_time_layout);
      idsByTag.put("layout/yyds_lock_time_item_layout_0", R.layout.yyds_lock_time_item_layout);
      idsByTag.put("layout/yyds_main_activity_fragment_container_0", R.layout.yyds_main_activity_fragment_container);
      idsByTag.put("layout/yyds_main_dialog_wifi_state_0", R.layout.yyds_main_dialog_wifi_state);
      idsByTag.put("layout/yyds_main_outside_dialog_layout_0", R.layout.yyds_main_outside_dialog_layout);
      idsByTag.put("layout/yyds_power_optimize_layout_0", R.layout.yyds_power_optimize_layout);
      idsByTag.put("layout/yyds_power_save_layout_0", R.layout.yyds_power_save_layout);
      idsByTag.put("layout/yyds_title_white_layout_0", R.layout.yyds_title_white_layout);
      idsByTag.put("layout/yyds_video_clean_item_layout_0", R.layout.yyds_video_clean_item_layout);
      idsByTag.put("layout/yyds_video_detail_item_layout_0", R.layout.yyds_video_detail_item_layout);
      idsByTag.put("layout/yyds_view_bar_0", R.layout.yyds_view_bar);
      idsByTag.put("layout/yyds_view_clean_toolbar_layout_0", R.layout.yyds_view_clean_toolbar_layout);
      idsByTag.put("layout/yyds_view_collect_expand_item_0", R.layout.yyds_view_collect_expand_item);
      idsByTag.put("layout/yyds_view_display_item_0", R.layout.yyds_view_display_item);
      idsByTag.put("layout/yyds_view_floating_news_collapse_layout_0", R.layout.yyds_view_floating_news_collapse_layout);
      idsByTag.put("layout/yyds_view_floating_news_expansion_layout_0", R.layout.yyds_view_floating_news_expansion_layout);
      idsByTag.put("layout/yyds_view_floating_weather_expansion_layout_0", R.layout.yyds_view_floating_weather_expansion_layout);
      idsByTag.put("layout/yyds_view_floating_weather_pack_up_layout_0", R.layout.yyds_view_floating_weather_pack_up_layout);
      // This is the last of the 99 reverse entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP,
      // so each forward entry has a matching tag.
      idsByTag.put("layout/yyds_wx_clean_item_layout_0", R.layout.yyds_wx_clean_item_layout);
    }
  }

  /**
   * Maps variable ids to names for convertBrIdToString. Like LayoutIdLookup, this nested class is
   * initialized only on first use, here the first convertBrIdToString call.
   */
  public static class PolicyDialogBase {
    /**
     * The capacity of 6 equals the six puts below, for ids 0 through 5.
     */
    public static final SparseArray<String> names = new SparseArray<>(6);

    static {
      // Id 0 maps to "_all". The remaining names follow in alphabetical order with ids counting up
      // from 1.
      names.put(0, "_all");
      names.put(1, "select");
      names.put(2, "selectAll");
      names.put(3, "titleModel");
      names.put(4, "viewModel");
      // "vm" at 5 is the largest id held. Any larger id looked up through convertBrIdToString
      // gives null.
      names.put(5, "vm");
    }
  }
}
