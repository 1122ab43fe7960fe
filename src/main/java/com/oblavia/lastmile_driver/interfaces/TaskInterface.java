package com.oblavia.lastmile_driver.interfaces;

import com.oblavia.lastmile_driver.model.Task;

/** Implemented by the activity that hosts a task's route points. */
public interface TaskInterface {
    void updateTask(Task task);
}
