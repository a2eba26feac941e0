/*
 * Executor extended with one query, isSequential, whose meaning is left to implementations.
 */
package executor;

import java.util.concurrent.Executor;

public interface SerialExecutor extends Executor {
    boolean isSequential();
}
