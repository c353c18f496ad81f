/*
 * Wraps one ad instance as a data item for a multi-type adapter. Equality, hash and text all come
 * from that single nullable field, so two beans holding equal ads compare equal and hash alike.
 */
package app.main.base.core.ads;

import android.annotation.SuppressLint;

import com.zalsarix.server.ctselves.common.base.YYDSAdMultiAdapter;

import java.util.Objects;

import app.ads.core.AdInstance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YYDSAdBean implements YYDSAdMultiAdapter.DataItem {
    public AdInstance ads;

    @Override
    public int hashCode() {
        AdInstance adInstance = ads;
		// A null ad hashes to 0, which agrees with equals treating two beans with null ads as
		// equal.
		if (adInstance != null) {
			return adInstance.hashCode();
		}
		return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "YYDSAdBean(ads=" + ads + ')';
    }

    @SuppressLint("NewApi")
	@Override 
    public boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
        }
		return (obj instanceof YYDSAdBean) && Objects.equals(ads, ((YYDSAdBean) obj).ads);
    }
}
