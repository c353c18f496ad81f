/*
 * Supplies the placement identifier strings for six native express ad slots through a singleton
 * whose getters read shared static fields at call time.
 */
package app.ads.config;

public final class NativeExpressIds {

    public static final NativeExpressIds INSTANCE = new NativeExpressIds();

    public final String getUninstallClean() {
        return uninstallCleanPlacement;
    }

    public final String getInstallClean() {
        return installCleanPlacement;
    }

    public final String getWifiBoost() {
        return wifiBoostPlacement;
    }

    public final String getChooseCharge() {
        return chooseChargePlacement;
    }

    public final String getCharging() {
        return chargingPlacement;
    }

    public final String getEndOfCharge() {
        return endOfChargePlacement;
    }

    /**
     * These fields are public, static and not final, so an assignment anywhere changes what the
     * matching getter returns for every caller. INSTANCE is created before they are initialised,
     * which does no harm because the constructor never reads them.
     */
    public static String uninstallCleanPlacement = "uninstall_clean_native_express";
    public static String installCleanPlacement = "install_clean_native_express";
    public static String wifiBoostPlacement = "wifi_boost_native_express";
    public static String chooseChargePlacement = "choose_charge_native_express";
    public static String chargingPlacement = "charging_native_express";
    public static String endOfChargePlacement = "end_of_charge_native_express";
}
