package com.vallaro.paperoper.biz.splash;

/**
 * Reply of passport/login/checkUpdate, parsed only when its message is "获取成功".
 */
public class MySplashBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

        public void setVersion_title(int version_title) {
            this.version_title = version_title;
        }

        public String getVersion_number() {
            return version_number;
        }

        public void setVersion_number(String version_number) {
            this.version_number = version_number;
        }

        public String getVersion_content() {
            return version_content;
        }

        public void setVersion_content(String version_content) {
            this.version_content = version_content;
        }

        public int getNotice_update() {
            return notice_update;
        }

        public void setNotice_update(int notice_update) {
            this.notice_update = notice_update;
        }

        public int getForce_update() {
            return force_update;
        }

        public void setForce_update(int force_update) {
            this.force_update = force_update;
        }
    }
}
