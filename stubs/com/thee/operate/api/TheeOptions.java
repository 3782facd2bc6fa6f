// Stand-in for the channel SDK (com.thee.operate.api), a sign-in and billing service that no registry serves.
package com.thee.operate.api;

import android.content.Context;

public class TheeOptions {
    final String gameId;

    private TheeOptions(String gameId) {
        this.gameId = gameId;
    }

    /** Orientation and notch handling concern the channel's own screens, which the stand-in has none of. */
    public static class Builder {
        private String gameId;

        public Builder(Context context) {
        }

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder compatNotch(boolean compat) {
            return this;
        }

        public TheeOptions build() {
            return new TheeOptions(gameId);
        }
    }
}
