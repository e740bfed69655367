/*
 * Describes one asset to fetch. A plain request always asks for its url. A token request asks for
 * its token until markFailed is called, then for its url. The storage key stays the url for both,
 * so a fallback fetch lands under the same name.
 */
package com.ironsource.adqualitysdk.sdk.asset;

/**
 * A request for an asset: its url (the source, also its name in the store) and its metadata
 * (the target). The path asked from the server is the url, or the token of a token request
 * until that request has failed.
 */
public abstract class AssetRequest {
    private final String url;
    private final String metadata;
    /**
     * Package-visible and one-way: nothing shown clears it, so after markFailed a token request's
     * path stays the url.
     */
    boolean failed;

    AssetRequest(String url, String metadata) {
        this.url = url;
        this.metadata = metadata;
    }

    public String getSource() {
        return url;
    }

    public String getTarget() {
        return metadata;
    }

    public String getKey() {
        return url;
    }

    public String getPath() {
        return url;
    }

    public void markFailed() {
        failed = true;
    }

    public static final class PlainRequest extends AssetRequest {
        public PlainRequest(String url, String metadata) {
            super(url, metadata);
        }
    }

    public static final class TokenRequest extends AssetRequest {
        private final String token;

        public TokenRequest(String url, String metadata, String token) {
            super(url, metadata);
            this.token = token;
        }

        @Override
        public String getPath() {
            return failed ? super.getPath() : token;
        }
    }
}
