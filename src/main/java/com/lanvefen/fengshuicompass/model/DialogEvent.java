/*
 * Immutable message for dialog results: an action code, the target parent id and a text. In these
 * dialogs, action 1 carries a new name and action 2 is a delete with empty text.
 */
package com.lanvefen.fengshuicompass.model;

public class DialogEvent {

    private int action;

    private int parentId;

    private String text;

    public DialogEvent(int action, int parentId, String text) {
        this.action = action;
        this.parentId = parentId;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getParentId() {
        return parentId;
    }

    public int getAction() {
        return action;
    }
}
