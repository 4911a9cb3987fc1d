// Stand-in replacement for meteordevelopment orbit: the event bus interface.
package meteordevelopment.orbit;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Declares the event bus calls for subscribing, unsubscribing, posting and lambda-factory
 * registration.
 */
public interface IEventBus {
    void registerLambdaFactory(String packagePrefix, LambdaFactory factory);

    void subscribe(Object object);

    void unsubscribe(Object object);

    <T> T post(T event);

    interface LambdaFactory {
        MethodHandles.Lookup create(Method lookupInMethod, Class<?> klass) throws InvocationTargetException, IllegalAccessException;
    }
}
