// Plain stand-in for the script hot-load agent: it checks both folders and loads nothing.
package com.windforce.framework.agent;

import java.io.FileNotFoundException;
import java.io.File;

public class ScriptHotLoadWatch
{
    /**
     * Throws when either folder is missing, so the caller logs the failed start.
     */
    public static void start(String libPath, String scriptPath) throws FileNotFoundException
    {
        for (String path : new String[] { libPath, scriptPath })
        {
            if (!new File(path).isDirectory())
            {
                throw new FileNotFoundException("热加载目录不存在: " + path);
            }
        }
    }
}
