/*
 * Holds fixed Boolean switches chained through aliases: verifyMode resolves to true through
 * alternateOn and defaultOn, and disableAndroidId is false.
 */
package j.p.a.a.core;

/**
 * Build-time switches; verifyMode and disableAndroidId are read by {@link DeviceIdPolicy}.
 */
public final class FeatureFlags {

	public static final Boolean alwaysTrue = Boolean.TRUE;
	public static final Boolean disableAndroidId = Boolean.FALSE;
	/**
	 * Static fields initialize in declaration order, so each alias must come after the field it
	 * copies.
	 */
	public static final Boolean defaultOff = disableAndroidId;
	public static final Boolean alternateOff = defaultOff;
	public static final Boolean defaultOn = alwaysTrue;
	public static final Boolean alternateOn = defaultOn;
	public static final Boolean verifyMode = alternateOn;
}
