/*
 * A process-wide singleton. post pushes any object into one serialized PublishProcessor, and
 * toFlowable hands out that same processor.
 */
package com.caldalix.pingo.common;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * 全局事件总线：post 的对象送给当时已订阅的所有人，不保留给后来的订阅者。
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    // toSerialized lets any thread post.
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    private RxBus() {

    }

    public static RxBus get() {
        return INSTANCE;
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    /**
     * Subscribers get every posted object whatever its type, so each one must filter out what it
     * wants.
     */
    public Flowable<Object> toFlowable() {
        return bus;
    }
}
