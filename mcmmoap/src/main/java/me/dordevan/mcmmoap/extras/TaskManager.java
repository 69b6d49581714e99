package me.dordevan.mcmmoap.extras;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Manages all of the tasks for the plugin.
 */
public class TaskManager {
    /**
     * The list of tags of tasks. The position of the tag corresponds to the task in
     * the same position in the list of tasks.
     */
    public static List<String> taskTags;
    
    /**
     * The list of tasks. The position in the list of a task corresponds to the tag
     * in the same position in the list of tags.
     */
    public static List<TimerTask> tasks;
    
    /**
     * The timer that keeps track of the elapsed time.
     */
    public static Timer timer;
    
    /**
     * The time (in milliseconds) to wait between performing tasks.
     */
    public static long loopRate = 5;
    
    /**
     * Begin the task manager's timer and begin the loop the performs the delayed
     * tasks.
     */
    public static void initialize() {
        // Calling this again replaces both lists and drops anything still queued.
        timer = new Timer();
        taskTags = new ArrayList<String>();
        tasks = new ArrayList<TimerTask>();
        
        TimerTask loop = new TimerTask() {
            @Override
            public void run() {
                performNextTask();
            }
        };
        // One task runs per tick, so at loopRate 5 the queue drains at most about 200 tasks a
        // second, on the Timer thread.
        timer.schedule(loop, loopRate, loopRate);
    }
    
    /**
     * Perforns the next delayed task. If there are no more delayed tasks, nothing
     * will happen.
     */
    public static synchronized void performNextTask() {
        if (tasks.isEmpty()) return;
        
        // The task runs before it is removed, so it is still queued and visible to getTasks while
        // it runs.
        tasks.get(0).run();
        tasks.remove(0);
        taskTags.remove(0);
    }
    
    /**
     * Run tasks with the given name immediatly.
     * @param tag The name of the tasks to run.
     */
    public static synchronized void runTasksNow(String tag) {
        for (TimerTask task : getTasks(tag)) {
            task.run();
        }
        cancelTasks(tag);
    }
    
    /**
     * Delay a task with a given name.
     * @param tag The name of the task to be delayed.
     * @param task The task to be run later.
     */
    public static synchronized TimerTask delayTask(String tag, TimerTask task) {
        // The same task instance is queued only once. A tag may repeat.
        if (tasks.contains(task)) return task;
        
        taskTags.add(tag);
        tasks.add(task);
        
        return task;
    }
    
    /**
     * Gets all of the delayed tasks with the given tag.
     * @param tag The name of the tasks.
     * @return TimerTasks with the given name.
     */
    public static synchronized TimerTask[] getTasks(String tag) {
        List<TimerTask> tasksByTag = new ArrayList<TimerTask>();
        
        for (int i = 0; i < taskTags.size(); i++) {
            if (taskTags.get(i).equals(tag)) {
                tasksByTag.add(tasks.get(i));
            }
        }
        
        return tasksByTag.toArray(new TimerTask[0]);
    }
    
    /**
     * Cancel all of the delayed tasks with the given name.
     * @param tag The name of the tasks to be cancelled.
     */
    public static synchronized void cancelTasks(String tag) {
        List<Integer> toRemove = new ArrayList<Integer>();
        
        for (int i = 0; i < taskTags.size(); i++) {
            if (taskTags.get(i).equals(tag)) {
                toRemove.add(i);
            }
        }
        
        // Go backwards on the list to ensure that the position of the tasks stays
        // the same.
        for (int i = toRemove.size() - 1; i >= 0; i--) {
            // Unboxing to int makes List.remove(int) remove by position instead of searching for
            // an Integer. With matches at 1 and 3, removing 1 first would shift the other match to
            // 2.
            int index = toRemove.get(i);
            taskTags.remove(index);
            tasks.get(index).cancel();
            tasks.remove(index);
        }
    }
    
    /**
     * Clear the timer of all delayed tasks and cancel the timer. This means
     * that the delayed tasks will never run and the timer used to run
     * them will be closed off.
     */
    public static synchronized void disable() {
        for (TimerTask task : tasks) {
            task.cancel();
        }
        
        taskTags.clear();
        tasks.clear();
        
        // A cancelled Timer cannot schedule again, so initialize must run before the manager is
        // used after this.
        timer.cancel();
    }
}
