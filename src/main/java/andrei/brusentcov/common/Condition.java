/*
 * A yes-or-no test that Wait polls and ConditionalState checks once.
 */
package andrei.brusentcov.common;

public interface Condition {
    boolean is();
}
