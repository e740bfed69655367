/*
 * Holds a tracker's flags, name list and rules. The setters are package-private, so only classes
 * in this package fill it in, and nothing shown reads the values back.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import java.util.List;

/**
 * A tracker's settings.
 */
public class BaseConfig {
    /**
     * Has no setter; code in this package assigns it directly.
     */
    Object viewFilter;
    private String label;
    private boolean required;
    private boolean enabled;
    private boolean strictMode;
    private boolean searchChildren;
    private List<String> names;
    private boolean visibleOnly;
    private boolean persistent;
    private boolean trackClicks;
    private boolean trackImpressions;
    private List<Object> rules;

    void setLabel(String label) {
        this.label = label;
    }

    void setRequired(boolean required) {
        this.required = required;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
    }

    void setSearchChildren(boolean searchChildren) {
        this.searchChildren = searchChildren;
    }

    /**
     * The list is kept by reference, so later changes by the caller show here.
     */
    void setNames(List<String> names) {
        this.names = names;
    }

    void setVisibleOnly(boolean visibleOnly) {
        this.visibleOnly = visibleOnly;
    }

    void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    void setTrackClicks(boolean trackClicks) {
        this.trackClicks = trackClicks;
    }

    void setTrackImpressions(boolean trackImpressions) {
        this.trackImpressions = trackImpressions;
    }

    void setRules(List<Object> rules) {
        this.rules = rules;
    }
}
