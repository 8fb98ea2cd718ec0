// Stand-in for the Google Mobile Ads SDK, which no registry serves: each adapter's state once the
// SDK has started.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public final class InitializationStatus {
    private final Map<String, String> adapterStatusMap;

    /**
     * The SDK's map holds AdapterStatus objects; this one holds strings.
     */
    public InitializationStatus(Map<String, String> adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }

    public Map<String, String> getAdapterStatusMap() {
        return adapterStatusMap;
    }
}
