// Stand-in for the common-core module's response envelope, written from this service's callers.
package com.ruoyi.common.core.web.domain;

import java.util.HashMap;

/**
 * 操作消息提醒: code, msg, data
 */
public class AjaxResult extends HashMap<String, Object>
{
    private static final long serialVersionUID = 1L;

    public static final String CODE_TAG = "code";

    public static final String MSG_TAG = "msg";

    public static final String DATA_TAG = "data";

    /**
     * Takes any object as the code, whereas RuoYi's AjaxResult constructor takes an int code.
     */
    public AjaxResult(Object code, String msg, Object data)
    {
        put(CODE_TAG, code);
        put(MSG_TAG, msg);
        if (data != null)
        {
            put(DATA_TAG, data);
        }
    }

    public static AjaxResult success(Object data)
    {
        return new AjaxResult(200, "操作成功", data);
    }

    public static AjaxResult error(String msg)
    {
        return new AjaxResult(500, msg, null);
    }
}
