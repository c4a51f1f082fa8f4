/*
 * Enum singleton keeping one CompositeSubscription per task id, so each interactor adds its Rx
 * subscriptions under its own id and cancels them together when destroyed.
 */
package com.lormelix.kpopboybandkeyboard.helpers;

import java.util.HashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public enum RxHelper {
    INSTANCE;

    private Map<Integer, CompositeSubscription> mCompositeSubscriptionMap = new HashMap<>();

    /**
     * Unsubscribes everything held under the id; an id with no entry is ignored.
     */
    public void removeCompositeSubcription(int taskId) {
        CompositeSubscription compositeSubscription = mCompositeSubscriptionMap.get(taskId);

        if(compositeSubscription != null) {
            compositeSubscription.unsubscribe();

            // Removal matters because an RxJava CompositeSubscription, once unsubscribed,
            // unsubscribes anything added to it later; dropping it makes the next get create a
            // working one.
            mCompositeSubscriptionMap.remove(taskId);
        }
    }

    /**
     * Creates and stores a composite on first use of an id; later calls with that id return the
     * same instance.
     */
    public CompositeSubscription getCompositeSubscription(int taskId) {
        CompositeSubscription compositeSubscription = mCompositeSubscriptionMap.get(taskId);

        if(compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
            mCompositeSubscriptionMap.put(taskId, compositeSubscription);
        }

        return compositeSubscription;
    }

    /**
     * These are the map keys; each must stay distinct, since two tasks sharing one would be
     * cancelled together.
     */
    public interface TasksId {
        int themeTaskId = 1;
        int appPlayTaskId = 2;
        int softKeyboardTaskId = 3;
        int bannerAdsTaskId = 4;
        int fontTaskId = 5;
        int backgroundTaskId = 6;
    }
}
