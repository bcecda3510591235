/*
 * Keeps listeners per event name in a concurrent map of concurrent queues and calls them in
 * registration order when an event is posted. register creates a name's queue on first use, once
 * wraps a listener in an OnceListener that removes itself before running, and unregister removes
 * the first entry that equals the given listener or wraps it. A name's queue is dropped only by
 * removeAll or clear, never when it empties.
 */
package event.bus;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public abstract class EventBus {
    /**
     * listeners
     */
    private ConcurrentMap<String, ConcurrentLinkedQueue<Listener>> listeners;

    public EventBus() {
        listeners = new ConcurrentHashMap<String, ConcurrentLinkedQueue<Listener>>();
    }

    /**
     * 判断指定的监听器是否是目标监听器
     *
     * @param template 模板监听器
     * @param target 目标监听器
     * @return 是否是目标监听器
     */
    private static boolean matchesListener(Listener template, Listener target) {
        // Matching through delegate lets unregister(name, original) also cancel a pending once
        // registration of that original listener.
        if (template.equals(target))
            return true;
        if (target instanceof OnceListener)
            return template.equals(((OnceListener) target).delegate);
        return false;
    }

    /**
     * 触发指定上下文的事件
     *
     * @param eventName 事件名
     * @param data      传入的附加数据
     * @return 当前对象
     */
    public EventBus post(String eventName, Object... data) {
        ConcurrentLinkedQueue<Listener> queue;
        // An unknown name does nothing. The iterator is weakly consistent, so listeners added or
        // removed mid-post cause no ConcurrentModificationException but may or may not be visited;
        // an exception from a listener stops the rest, and every listener receives the same data
        // array.
        if ((queue = listeners.get(eventName)) != null)
            for (Listener listener : queue)
                listener.call(data);
        return this;
    }

    /**
     * 取消该对象的所有监听器
     *
     * @return 当前对象
     */
    public EventBus clear() {
        this.listeners.clear();
        return this;
    }

    /**
     * 取消指定事件的所有监听器
     *
     * @return 当前对象
     */
    public EventBus removeAll(String eventName) {
        this.listeners.remove(eventName);
        return this;
    }

    /**
     * 解除监听
     *
     * @param eventName 事件名
     * @param listener  监听器
     */
    public EventBus unregister(String eventName, Listener listener) {
        ConcurrentLinkedQueue<Listener> queue;
        // Only the first match is removed; register does not check duplicates, so a listener added
        // twice is called twice per post and needs two unregister calls.
        if ((queue = listeners.get(eventName)) != null)
            for (Iterator<Listener> it = queue.iterator(); it.hasNext(); )
                if (matchesListener(listener, it.next())) {
                    it.remove();
                    break;
                }
        return this;
    }

    /**
     * 监听
     *
     * @param eventName 事件名
     * @param listener  监听器
     */
    public EventBus register(String eventName, Listener listener) {
        ConcurrentLinkedQueue<Listener> queue = listeners.get(eventName);
        // Two threads may both build a queue for a new name; putIfAbsent keeps only the first, and
        // the other adopts it through pre, so no listener lands in a discarded queue.
        if (queue == null) {
            queue = new ConcurrentLinkedQueue();
            ConcurrentLinkedQueue<Listener> pre = listeners.putIfAbsent(eventName, queue);
            if (pre != null) {
                queue = pre;
            }
        }
        queue.add(listener);
        return this;
    }

    /**
     * 监听
     *
     * @param eventName 事件名
     * @param listener  监听器
     */
    public EventBus once(String eventName, Listener listener) {
        register(eventName, new OnceListener(eventName, listener));
        return this;
    }

    /**
     * 事件监听器
     */
    public interface Listener {
        /**
         * 回调方法
         *
         * @param data 传入的数据
         */
        void call(Object... data);
    }

    /**
     * 事件监听器
     */
    private class OnceListener implements Listener {
        public final String eventName;
        public final Listener delegate;

        public OnceListener(String eventName, Listener delegate) {
            this.eventName = eventName;
            this.delegate = delegate;
        }

        @Override
        public void call(Object... data) {
            // Removing itself before delegating means a post made from inside delegate no longer
            // sees this wrapper, so nested posts do not call the delegate again through it.
            EventBus.this.unregister(eventName, this);
            delegate.call(data);
        }
    }
}
