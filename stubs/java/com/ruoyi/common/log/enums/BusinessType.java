// Stand-in for the common-log module's operation types, written from this service's callers.
package com.ruoyi.common.log.enums;

/**
 * 业务操作类型
 */
public enum BusinessType
{
    OTHER,

    INSERT,

    UPDATE,
}
