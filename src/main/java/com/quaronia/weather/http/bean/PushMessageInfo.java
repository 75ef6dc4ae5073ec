/*
 * Carries a push message's title, label and source as nullable strings with plain getters and
 * setters. It is Serializable, and @Keep protects it from removal or renaming when the app is
 * shrunk.
 */
package com.quaronia.weather.http.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Content of a push message (parsed from the message's JSON).
 */
@Keep
public class PushMessageInfo implements Serializable {

    private String title;
    private String label;
    private String pushSource;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPushSource() {
        return pushSource;
    }

    public void setPushSource(String pushSource) {
        this.pushSource = pushSource;
    }
}
