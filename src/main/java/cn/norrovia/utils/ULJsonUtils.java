package cn.norrovia.utils;

/**
 * Another name of {@link JsonUtil}.
 */
public class ULJsonUtils extends JsonUtil {
}
