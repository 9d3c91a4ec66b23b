package com.vallaro.paperoper.biz.splash;

/**
 * Reply of passport/login/checkUpdate, parsed only when its message is "获取成功".
 */
public class MySplashBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The newest version known to the server.
     */
    public static class DataBean {
        /**
         * The server's version code, compared with the installed versionCode. It must be numeric,
         * otherwise Gson fails and the whole reply parses to null.
         */
        private int version_title;
        /**
         * The version name shown in the update dialog.
         */
        private String version_number;
        /**
         * What the new version changes.
         */
        private String version_content;
        /**
         * Whether to prompt for the update (read, but not acted on).
         */
        private int notice_update;
        /**
         * Whether the update is forced (read, but not acted on).
         */
        private int force_update;

        public int getVersion_title() {
            return version_title;
        }

        public String getVersion_number() {
            return version_number;
        }

        public String getVersion_content() {
            return version_content;
        }

        public int getNotice_update() {
            return notice_update;
        }

        public int getForce_update() {
            return force_update;
        }
    }
}
