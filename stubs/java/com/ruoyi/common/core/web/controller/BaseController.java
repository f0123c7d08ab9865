// Stand-in for the common-core module's controller base, written from this service's callers.
package com.ruoyi.common.core.web.controller;

import com.ruoyi.common.core.web.domain.AjaxResult;

/**
 * web层通用数据处理
 */
public class BaseController
{
    /**
     * 响应返回结果: rows > 0 is success
     */
    protected AjaxResult toAjax(int rows)
    {
        return rows > 0 ? AjaxResult.success(null) : AjaxResult.error("操作失败");
    }
}
