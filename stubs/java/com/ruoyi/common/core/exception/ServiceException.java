// Stand-in for the common-core module's business exception, written from this service's callers.
package com.ruoyi.common.core.exception;

/**
 * 业务异常: its message reaches the caller
 */
public class ServiceException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public ServiceException(String message)
    {
        super(message);
    }
}
