package andrei.brusentcov.tasks.base;

/**
 * A named piece of work over its data, run by a TaskHostThread through an executor.
 */
public abstract class Task<T> {
    public final String name;
    protected T data;

    public Task(String name) {
        this.name = name;
    }

    public void Execute(T data) throws Exception {
        this.data = data;
        Do();
    }

    protected abstract void Do() throws Exception;
}
