package cn.norrovia.base;

/**
 * Another name of {@link SdkLog}.
 */
public class ULLog extends SdkLog {
}
