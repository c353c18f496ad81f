/*
 * Collects the fields of one policy item through chained setters, then build() converts them into
 * a PolicyProto.PolicyItem, with valueType choosing which typed setter receives value. The page
 * defaults to page_default, and value must already have the Java type that matches valueType.
 */
package app.ads.config;

import com.zenralix.policy.nano.PolicyProto;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyItemBuilder {
    public String key;
    public Object value;
    public boolean userOverride;
    public String page = "page_default";
    public int valueType;

    public final PolicyItemBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public final PolicyItemBuilder setValue(Object any) {
        this.value = any;
        return this;
    }

    public final PolicyItemBuilder setValueType(int i) {
        this.valueType = i;
        return this;
    }

    public final PolicyItemBuilder setPage(String page) {
        Intrinsics.checkNotNullParameter(page, "page");
        this.page = page;
        return this;
    }

    public final PolicyItemBuilder setUserOverride(boolean userOverride) {
        this.userOverride = userOverride;
        return this;
    }

    /**
     * build() can be called more than once; each call creates a new PolicyItem from the current
     * fields.
     */
    public final PolicyProto.PolicyItem build() {
        PolicyProto.PolicyItem policyItem = new PolicyProto.PolicyItem();
        policyItem.key = key;
        policyItem.valueType = valueType;
        policyItem.userOverride = userOverride;
        policyItem.page = page;
        int i = valueType;
        switch (i) {
            // Codes 11 to 14 and 17 cast and unbox value, so a null value makes checkNotNull throw
            // and a value of the wrong type throws ClassCastException. For example,
            // setValueType(12).setValue(5L) fails because a Long is not an Integer.
            case 11 :
                Boolean bool = (Boolean) value;
                Intrinsics.checkNotNull(bool);
                policyItem.setBoolValue(bool);
                break;
            case 12:
                Integer int32 = (Integer) value;
                Intrinsics.checkNotNull(int32);
                policyItem.setInt32Value(int32);
                break;
            case 13:
                Long int64 = (Long) value;
                Intrinsics.checkNotNull(int64);
                policyItem.setInt64Value(int64);
                break;
            case 14:
                Double aDouble = (Double) value;
                Intrinsics.checkNotNull(aDouble);
                policyItem.setDoubleValue(aDouble);
                break;
            // Codes 15 and 16, like 31 to 33, pass value through without a null check.
            case 15:
                policyItem.setStringValue((String) value);
                break;
            case 16:
                policyItem.setBytesValue((byte[]) value);
                break;
            case 17:
                Float aFloat = (Float) value;
                Intrinsics.checkNotNull(aFloat);
                policyItem.setFloatValue(aFloat);
                break;
            default:
                // Codes outside 11 to 17 reach this inner switch. Any code other than 31, 32 or
                // 33, including the default 0, yields an item with key, type, override flag and
                // page set but no value.
                switch (i) {
                    case 31:
                        policyItem.setTimeIntervalValue((PolicyProto.TimeInterval) value);
                        break;
                    case 32:
                        policyItem.setStringArrayValue((PolicyProto.StringArray) value);
                        break;
                    case 33:
                        policyItem.setIntArrayValue((PolicyProto.IntArray) value);
                        break;
                }

        }
        return policyItem;
    }

}
