// Stand-in for the GDT ad SDK, which no registry serves: it lets the app run and never has an ad.
package com.qq.e.comm.util;

public final class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * Prefixes the code here; the SDK's getErrorMsg returns the message alone.
     */
    public String getErrorMsg() {
        return errorCode + ": " + errorMsg;
    }
}
