// Stand-in for the common-core module's string helper, written from this service's callers.
package com.ruoyi.common.core.utils;

public class StringUtils
{
    /**
     * null, "" or only whitespace
     */
    public static boolean isEmpty(String str)
    {
        return str == null || str.trim().isEmpty();
    }
}
