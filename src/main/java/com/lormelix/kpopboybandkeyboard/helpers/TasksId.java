package com.lormelix.kpopboybandkeyboard.helpers;

/**
 * This interface only defines themeTaskId; the interactors use the ids in RxHelper.TasksId.
 */
public interface TasksId {
    int themeTaskId = 1;
}
