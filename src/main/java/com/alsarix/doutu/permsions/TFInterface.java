package com.alsarix.doutu.permsions;

/**
 * Yes/no answer of a permission check.
 */
public interface TFInterface {
    void tfChoose(Boolean aBoolean);
}
