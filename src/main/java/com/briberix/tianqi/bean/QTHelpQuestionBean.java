package com.briberix.tianqi.bean;

/**
 * One help question of vip/issuesList; selected is set by the screen, not by the server.
 */
public class QTHelpQuestionBean {
    public Integer id;
    public String name;
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }
}
