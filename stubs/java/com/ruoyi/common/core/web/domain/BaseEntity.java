// Stand-in for the common-core module's entity base, written from this service's callers.
package com.ruoyi.common.core.web.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity基类: 创建者, 创建时间, 更新者, 更新时间
 */
@Data
public class BaseEntity implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String createBy;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    private String updateBy;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateTime;
}
