// Stand-in for the common-security module's exception handler, written from this service's callers.
package com.ruoyi.common.security.handler;

import com.ruoyi.common.core.exception.CustomServiceException;
import com.ruoyi.common.core.exception.ServiceException;
import com.ruoyi.common.core.web.domain.AjaxResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 全局异常处理器: the exception's message (and code) reach the caller
 */
@RestControllerAdvice
public class GlobalExceptionHandler
{
    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    /**
     * Only these three types are handled; the library's handler also turns RuntimeException and
     * other exceptions into error replies, which this stub leaves to Spring.
     */
    @ExceptionHandler(ServiceException.class)
    public AjaxResult handleServiceException(ServiceException e)
    {
        log.error(e.getMessage());
        return AjaxResult.error(e.getMessage());
    }

    @ExceptionHandler(CustomServiceException.class)
    public AjaxResult handleCustomServiceException(CustomServiceException e)
    {
        log.error("{}: {}", e.getCode(), e.getMessage());
        return new AjaxResult(e.getCode(), e.getMessage(), null);
    }

    @ExceptionHandler(MethodArgumentNotValidException.class)
    public AjaxResult handleMethodArgumentNotValidException(MethodArgumentNotValidException e)
    {
        String message = e.getBindingResult().getFieldError().getDefaultMessage();
        log.error(message);
        return AjaxResult.error(message);
    }
}
