package unnamed;

/** The project's name for RxJava's Consumer. */
public interface RxConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
