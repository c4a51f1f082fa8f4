package com.lormelix.kpopboybandkeyboard.base;

/**
 * Loads data for a presenter; destroy cancels the work still running.
 */
public abstract class BaseInteractor {
    public abstract void destroy();
}
