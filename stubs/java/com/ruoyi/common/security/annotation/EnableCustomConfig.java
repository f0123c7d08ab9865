// Stand-in for the common-security module's switch: mappers, the @Log aspect and the exception handler.
package com.ruoyi.common.security.annotation;

import com.ruoyi.common.log.aspect.LogAspect;
import com.ruoyi.common.security.handler.GlobalExceptionHandler;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.context.annotation.Import;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@EnableAspectJAutoProxy(exposeProxy = true)
@MapperScan("com.ruoyi.**.mapper")
@Import({ LogAspect.class, GlobalExceptionHandler.class })
public @interface EnableCustomConfig
{
}
