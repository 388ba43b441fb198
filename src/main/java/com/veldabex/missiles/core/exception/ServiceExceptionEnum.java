/*
 * Contract for error enums, which supply a numeric code and a message for GunsException.
 */
package com.veldabex.missiles.core.exception;

/**
 * 异常枚举的规范
 */
public interface ServiceExceptionEnum {

    Integer getCode();

    String getMessage();
}
