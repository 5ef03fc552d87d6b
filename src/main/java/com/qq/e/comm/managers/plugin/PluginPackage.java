/*
 * Checks a plugin file against an info file holding its version and MD5, separated by "#####". md5
 * and version keep their defaults until verifyAndPrepare succeeds, while content is filled even
 * when verification then fails.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

public class PluginPackage {
  public final File pluginFile;
  public final File infoFile;
  public String md5;
  public int version;
  public String content;

  public boolean verifyAndPrepare(Context context, boolean showProhibit) {
    try {

      if (!infoFile.exists() || !pluginFile.exists()) {
        return false;
      }

      content = FileContentReader.read(infoFile);
      if (TextUtils.isEmpty(content)) {
        return false;
      }

      String[] split = content.split("#####");
      // Anything other than exactly two parts, such as a missing or repeated separator, fails
      // verification.
      if (split.length == 2) {
        String localMD5 = split[1];
        String localVersionStr = split[0];
        int localVersion = 0;

        try {
          // A non-numeric version leaves localVersion at 0 instead of failing.
          localVersion = Integer.parseInt(localVersionStr);
        } catch (Throwable ignored) {

        }

        if (ChecksumVerifier.getInstance().verify(localMD5, pluginFile)) {
          this.md5 = localMD5;
          this.version = localVersion;
          // On API 34+ with a target SDK of 34+ and showProhibit set, the plugin file must be
          // read-only. If it is already neither writable nor executable, readability decides the
          // result; otherwise setReadOnly does.
          if (Build.VERSION.SDK_INT >= 34 && context != null && context.getApplicationInfo() != null && context.getApplicationInfo().targetSdkVersion >= 34 && showProhibit) {
            if (!pluginFile.canWrite() && !pluginFile.canExecute()) {
              return pluginFile.canRead();
            } else {
              return pluginFile.setReadOnly();
            }
          }

          return true;
        }
      }
    } catch (Throwable ignored) {

    }

    return false;
  }

  public PluginPackage(File pluginFile, File infoFile) {
    this.pluginFile = pluginFile;
    this.infoFile = infoFile;
  }

  public String getContent() {
    return this.content;
  }
}
