package io.realm;

/**
 * Stand-in for Realm's ImportFlag: how a copy into the store treats unchanged fields.
 */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
