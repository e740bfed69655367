package cn.norrovia.base;

/**
 * Another name of {@link SdkLog}.
 */
public class ULLogger extends SdkLog {
}
