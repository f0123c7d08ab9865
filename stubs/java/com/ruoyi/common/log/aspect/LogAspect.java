// Stand-in for the common-log module's aspect: one audit line in the service's log per @Log call.
package com.ruoyi.common.log.aspect;

import com.ruoyi.common.log.annotation.Log;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 操作日志记录处理
 */
@Aspect
public class LogAspect
{
    private static final Logger log = LoggerFactory.getLogger(LogAspect.class);

    @Around("@annotation(controllerLog)")
    public Object around(ProceedingJoinPoint joinPoint, Log controllerLog) throws Throwable
    {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        HttpServletRequest request = attributes == null ? null : attributes.getRequest();
        String route = request == null ? joinPoint.getSignature().toShortString() : request.getMethod() + " " + request.getRequestURI();
        try
        {
            // This stub only writes a log line; the library's aspect instead builds an operation
            // record and saves it through its async log service.
            Object result = joinPoint.proceed();
            log.info("操作日志: title={},businessType={},route={},status=成功", controllerLog.title(), controllerLog.businessType(), route);
            return result;
        }
        catch (Throwable e)
        {
            log.info("操作日志: title={},businessType={},route={},status=失败,error={}", controllerLog.title(), controllerLog.businessType(), route, e.getMessage());
            throw e;
        }
    }
}
