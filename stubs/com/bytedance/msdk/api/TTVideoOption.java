// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): only the members the project calls; no network.
package com.bytedance.msdk.api;

public class TTVideoOption {
    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
