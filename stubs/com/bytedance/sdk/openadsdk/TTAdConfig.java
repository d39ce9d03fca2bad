// Stand-in for the Pangle ad SDK, which no registry serves: it lets the app run and never has an ad.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private String appId;
    private String appName;
    private TTCustomController customController;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            config.customController = customController;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
