package app.wifi.password;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;
import com.zalsarix.server.ctselves.function.detail.YYDSInputDialogViewModel;

import app.databinding.YydsAppDialogWifiInputPasswordBinding;
import j.p.a.a.dialog.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Asks for the password of an encrypted network and connects with it. A password shorter than a
 * WPA key's minimum of 8 characters is refused before any connect attempt. The dialog closes on
 * cancel, once the network is connected, or when the view model's 60 s connect timeout fires.
 */
public final class WifiPasswordDialog extends BaseDialogFragment<YYDSInputDialogViewModel, YydsAppDialogWifiInputPasswordBinding> {

    private static final int MIN_PASSWORD_LENGTH = 8;

    private final YYDSWifiInfoBean wifi;
    private final String source;

    /** For the fragment manager's re-creation; such a dialog has no network and cannot connect. */
    public WifiPasswordDialog() {
        this(null, "");
    }

    public WifiPasswordDialog(YYDSWifiInfoBean wifi, @NotNull String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.wifi = wifi;
        this.source = source;
    }


    @Override
    public void configureDialog(@NotNull Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yyds_app_dialog_wifi_input_password;
    }

    @NotNull
    @Override
    public Class<YYDSInputDialogViewModel> getViewModelClass() {
        return YYDSInputDialogViewModel.class;
    }

    @Override
    public void setupViews() {
        YYDSInputDialogViewModel viewModel = getViewModel();
        viewModel.setContext(requireContext());
        if (wifi != null) {
            viewModel.startListening(wifi);
        }
        View root = getBinding().getRoot();
        EditText input = root.findViewById(R.id.et_password);
        root.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        root.findViewById(R.id.tv_connect).setOnClickListener(view -> connect(input.getText().toString()));
        viewModel.getConnected().observe(this, connected -> {
            if (Boolean.TRUE.equals(connected)) {
                dismissAllowingStateLoss();
            }
        });
        viewModel.getMatchingNetwork().observe(this, matching -> {
            if (Boolean.TRUE.equals(matching)) {
                dismissAllowingStateLoss();
            }
        });
        viewModel.getTimeout().observe(this, timeout -> {
            if (Boolean.TRUE.equals(timeout)) {
                dismissAllowingStateLoss();
            }
        });
    }

    private void connect(String password) {
        if (wifi == null) {
            return;
        }
        if (password.length() < MIN_PASSWORD_LENGTH) {
            Toast.makeText(requireContext(), "密码长度不能少于" + MIN_PASSWORD_LENGTH + "位", Toast.LENGTH_SHORT).show();
            return;
        }
        getViewModel().connectWithPassword(password);
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.unregisterListeners();
        }
        super.onDestroyView();
    }
}
