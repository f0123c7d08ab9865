// Stand-in for the common-core module's export annotation, written from this service's callers.
package com.ruoyi.common.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 导出Excel的字段说明
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Excel
{
    String name() default "";

    /** 读取内容转表达式 (如: 0=成功,1=失败) */
    String readConverterExp() default "";

    double width() default 16;

    String dateFormat() default "";
}
