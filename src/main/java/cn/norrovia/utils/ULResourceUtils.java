package cn.norrovia.utils;

/**
 * Another name of {@link ResourceUtil}.
 */
public class ULResourceUtils extends ResourceUtil {
}
