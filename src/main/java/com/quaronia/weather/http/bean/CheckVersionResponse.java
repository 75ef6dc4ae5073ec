/*
 * Holds the version-check answer as a mutable bean. updateFlag says whether an update is offered,
 * and config, a nested Config bean, carries the details. Both classes are Serializable, so
 * instances can be passed between components. @Keep stops their classes and members from being
 * removed or renamed when the app is shrunk.
 */
package com.quaronia.weather.http.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Answer of the version check: whether an update is offered and its configuration.
 */
@Keep
public class CheckVersionResponse implements Serializable {

    private boolean updateFlag;
    /**
     * May be null when no configuration has been set; nothing here fills in a default.
     */
    private Config config;

    public boolean isUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * The offered version: number and name, download address, size, MD5 of the apk,
     * whether the update is forced (1) and its description.
     */
    @Keep
    public static class Config implements Serializable {
        private int versionCode;
        private String versionName;
        private String downUrl;
        /**
         * Size is held as text rather than a number, so it is kept exactly as received.
         */
        private String size;
        private String apkMd5;
        /**
         * Held as an int rather than a boolean. Nothing here checks its range, so what values
         * other than 1 mean is left to the code reading the bean.
         */
        private int forceUpdate;
        private String description;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getApkMd5() {
            return apkMd5;
        }

        public void setApkMd5(String apkMd5) {
            this.apkMd5 = apkMd5;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
