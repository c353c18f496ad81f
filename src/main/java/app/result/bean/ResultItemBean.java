/*
 * Holds one result-page row as four resource ids and a YYDSOptResultType, usable both as a
 * YYDSAdMultiAdapter data item and as a MultiItemEntity. Instances are immutable and compared by
 * value: equals and hashCode use all five fields. copy builds a new instance, and copyWithDefaults
 * lets a caller replace only some of the fields.
 */
package app.result.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalsarix.server.ctselves.common.base.YYDSAdMultiAdapter;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description 结果页item的数据源
 */
public final class ResultItemBean implements YYDSAdMultiAdapter.DataItem, MultiItemEntity {

    public final int leftIconResId;
    public final int titleResId;
    public final int descResId;
    public final int rightResId;
    //用于区分结果页的各个item类型
    @NonNull
    public final YYDSOptResultType type;

    public ResultItemBean(@DrawableRes int leftIconResId, @StringRes int titleResId, @StringRes int descResId, @StringRes int rightResId, @NonNull YYDSOptResultType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.leftIconResId = leftIconResId;
        this.titleResId = titleResId;
        this.descResId = descResId;
        this.rightResId = rightResId;
        this.type = type;
    }

    /**
     * Every instance reports view type 2, whatever its YYDSOptResultType.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    public final int getDescResId() {
        return this.descResId;
    }

    public final int getLeftIconResId() {
        return this.leftIconResId;
    }

    public final int getRightResId() {
        return this.rightResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    @NotNull
    public final YYDSOptResultType getType() {
        return this.type;
    }

    @NotNull
    public final ResultItemBean copy(@DrawableRes int leftIconResId, @StringRes int titleResId, @StringRes int descResId, @StringRes int rightResId, @NotNull YYDSOptResultType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new ResultItemBean(leftIconResId, titleResId, descResId, rightResId, type);
    }

    // Copy where each bit set in mask keeps the source's value for that field
    public static ResultItemBean copyWithDefaults(ResultItemBean source, int leftIconResId, int titleResId, int descResId, int rightResId, YYDSOptResultType type, int mask, Object marker) {
        // Bits 1, 2, 4, 8 and 16 stand for the four ids and the type, in field order. For example,
        // mask 22 (16+4+2) keeps type, descResId and titleResId from source and takes
        // leftIconResId and rightResId from the arguments.
        if ((mask & 1) != 0) {
            leftIconResId = source.leftIconResId;
        }

        if ((mask & 2) != 0) {
            titleResId = source.titleResId;
        }

        if ((mask & 4) != 0) {
            descResId = source.descResId;
        }

        if ((mask & 8) != 0) {
            rightResId = source.rightResId;
        }

        if ((mask & 16) != 0) {
            type = source.type;
        }

        return source.copy(leftIconResId, titleResId, descResId, rightResId, type);
    }

    @NotNull
    @Override
    public String toString() {
        return "YYDSOptResultBean(leftIconResId=" + this.leftIconResId + ", titleResId=" + this.titleResId + ", desResId=" + this.descResId + ", rightResId=" + this.rightResId + ", type=" + this.type + ")";
    }

    @Override
    public int hashCode() {
        // Folds the four ids with multiplier 31 in field order, then adds the type's hash. For ids
        // 1, 2, 3, 4: ((31*1+2)*31+3)*31+4 = 31810, times 31 = 986110, plus the type hash. Real
        // resource ids overflow int here and wrap, which stays consistent with equals.
        int result = (31 * (31 * (31 * this.leftIconResId + this.titleResId) + this.descResId) + this.rightResId) * 31;
        YYDSOptResultType currentType = this.type;
        return result + (currentType != null ? currentType.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once. Otherwise only another ResultItemBean with all four
        // ids equal and an equal type matches; any other object, including null, does not.
        if (this != other) {
            if (other instanceof ResultItemBean) {
                ResultItemBean bean = (ResultItemBean) other;
                if (this.leftIconResId == bean.leftIconResId && this.titleResId == bean.titleResId && this.descResId == bean.descResId && this.rightResId == bean.rightResId && Intrinsics.areEqual(this.type, bean.type)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
