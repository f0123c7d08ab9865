/*
 * Starts the Spring application, then starts a hot-load watcher over a library directory and a
 * script directory. If the watcher fails to start, the failure is logged at info level and the
 * application, already running, carries on.
 */
package com.ruoyi.server;

import com.ruoyi.common.security.annotation.EnableCustomConfig;
import com.ruoyi.common.security.annotation.EnableRyFeignClients;
import com.ruoyi.common.swagger.annotation.EnableCustomSwagger2;
import com.windforce.framework.agent.ScriptHotLoadWatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 服务器模块
 */
@EnableCustomConfig
@EnableCustomSwagger2
@EnableRyFeignClients
@SpringBootApplication
public class RhServerApplication
{
    private static final Logger log = LoggerFactory.getLogger(RhServerApplication.class);
    public static void main(String[] args)
    {
        SpringApplication.run(RhServerApplication.class, args);
        try {
            // This runs only after the Spring context is up. Both paths are relative to the
            // process working directory.
            ScriptHotLoadWatch.start("./libPath","./scriptPath") ;
            log.info("服务器模块:热加载功能,启动成功");
        }catch (Exception e){
            log.info("服务器模块:热加载功能,启动失败");
        }
        // This banner prints whether or not the watcher started.
        System.out.println("(♥◠‿◠)ﾉﾞ  服务器模块启动成功   ლ(´ڡ`ლ)ﾞ");
    }
}
