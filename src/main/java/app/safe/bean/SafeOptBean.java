/*
 * Immutable value holding a content text, a state text and a boolean state. Equality, hashing and
 * the text form are all based on the three fields, so two beans with the same values are equal and
 * hash alike.
 */
package app.safe.bean;

import kotlin.jvm.internal.Intrinsics;

public final class SafeOptBean {

    public final String content;
    public final String stateContent;
    public final boolean state;

    public SafeOptBean(String content, String stateContent, boolean state) {
        // Both texts must be non-null; a null argument throws at once.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(stateContent, "stateContent");
        this.content = content;
        this.stateContent = stateContent;
        this.state = state;
    }

    public final String getContent() {
        return this.content;
    }

    public final boolean getState() {
        return this.state;
    }

    public final String getStateContent() {
        return this.stateContent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SafeOptBean) {
                SafeOptBean safeOptBean = (SafeOptBean) obj;
                // Strings compare by value through Intrinsics.areEqual, and state must match
                // exactly.
                if (Intrinsics.areEqual(this.content, safeOptBean.content) && Intrinsics.areEqual(this.stateContent, safeOptBean.stateContent) && this.state == safeOptBean.state) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.content;
        // Hash is (content * 31 + stateContent) * 31 + (1 if state else 0), so beans that differ
        // only in state hash one apart.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.stateContent;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.state;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // Output uses the label YYDSSafeOptSafeBean followed by all three fields.
        return "YYDSSafeOptSafeBean(content=" + this.content + ", stateContent=" + this.stateContent + ", state=" + this.state + ")";
    }
}
