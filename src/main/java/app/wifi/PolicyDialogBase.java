package app.wifi;

/**
 * Told when a newly connected Wi-Fi network should get the protect prompt.
 */
public interface PolicyDialogBase {

    void onShowProtect();
}
