// Stand-in for the vivo ad SDK's request parameters: no ad SDK can be had here.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /** The stand-in's ad view is laid out by its container, so the width is not kept. */
        public Builder setNativeExpressWidth(int widthDp) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
