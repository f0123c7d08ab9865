// Stand-in for the common-core module's coded business exception, written from this service's callers.
package com.ruoyi.common.core.exception;

/**
 * 自定义业务异常: its code and message reach the caller
 */
public class CustomServiceException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    private final String code;

    public CustomServiceException(String message, String code)
    {
        super(message);
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }
}
