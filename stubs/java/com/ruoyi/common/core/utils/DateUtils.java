// Stand-in for the common-core module's date helper, written from this service's callers.
package com.ruoyi.common.core.utils;

import java.util.Date;

public class DateUtils
{
    public static Date getNowDate()
    {
        return new Date();
    }
}
