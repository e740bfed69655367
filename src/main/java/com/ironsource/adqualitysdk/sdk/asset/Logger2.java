package com.ironsource.adqualitysdk.sdk.asset;

import cn.norrovia.base.SdkLog;

/**
 * Another name of {@link SdkLog}.
 */
final class Logger2 extends SdkLog {
}
