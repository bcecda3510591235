/*
 * Lets a caller hand a Task to run and get back an Object result.
 */
package callback;

public interface Invoker {
    Object run(Task task);

    interface Task {
        Object execute();
    }
}
