// Stand-in for androidx.car.app (not served on Maven Central): ScreenManager, the car app's screen stack.
// The top screen follows the session's lifecycle; the screens under it are stopped; popped ones destroyed
// (a screen pushed for a result hands its result to the listener when it leaves the stack).
package androidx.car.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.List;

public class ScreenManager {
    private final CarContext carContext;
    private final Deque<Screen> stack = new ArrayDeque<>();
    private Lifecycle sessionLifecycle;

    ScreenManager(CarContext carContext) {
        this.carContext = carContext;
    }

    void setSessionLifecycle(Lifecycle lifecycle) {
        this.sessionLifecycle = lifecycle;
    }

    private Lifecycle.State topState() {
        if (sessionLifecycle == null) return Lifecycle.State.CREATED;
        Lifecycle.State s = sessionLifecycle.getCurrentState();
        return s == Lifecycle.State.INITIALIZED ? Lifecycle.State.CREATED : s;
    }

    /** Brings the top screen to the session's state (called when the session's state changes). */
    void dispatchSessionState() {
        Lifecycle.State s = topState();
        if (s == Lifecycle.State.DESTROYED) {
            while (!stack.isEmpty()) stack.pop().moveTo(Lifecycle.State.DESTROYED);
            return;
        }
        Screen top = stack.peek();
        if (top != null) top.moveTo(s);
    }

    public void push(@NonNull Screen screen) {
        Screen previous = stack.peek();
        if (previous == screen) return;
        stack.remove(screen);
        if (previous != null) {
            Lifecycle.State s = topState();
            previous.moveTo(s.isAtLeast(Lifecycle.State.CREATED) ? Lifecycle.State.CREATED : s);
        }
        stack.push(screen);
        screen.invalidate();
        screen.moveTo(topState());
    }

    public void pushForResult(@NonNull Screen screen, @NonNull OnScreenResultListener listener) {
        screen.resultListener = listener;
        push(screen);
    }

    public void pop() {
        if (stack.size() > 1) leave(stack.pop());
        dispatchTop();
    }

    public void popToRoot() {
        while (stack.size() > 1) leave(stack.pop());
        dispatchTop();
    }

    public void popTo(@NonNull String marker) {
        while (stack.size() > 1 && !marker.equals(stack.peek().getMarker())) leave(stack.pop());
        dispatchTop();
    }

    public void remove(@NonNull Screen screen) {
        if (stack.size() <= 1) return;
        if (stack.peek() == screen) {
            pop();
        } else if (stack.remove(screen)) {
            leave(screen);
        }
    }

    private void leave(Screen screen) {
        screen.moveTo(Lifecycle.State.DESTROYED);
        if (screen.resultListener != null) screen.resultListener.onScreenResult(screen.getResult());
    }

    private void dispatchTop() {
        Screen top = stack.peek();
        if (top != null) {
            top.invalidate();
            top.moveTo(topState());
        }
    }

    @NonNull
    public Screen getTop() {
        Screen top = stack.peek();
        if (top == null) throw new IllegalStateException("The screen stack is empty");
        return top;
    }

    public int getStackSize() {
        return stack.size();
    }

    @NonNull
    public Collection<Screen> getScreenStack() {
        List<Screen> list = new ArrayList<>(stack);
        return list;
    }

    CarContext getCarContext() {
        return carContext;
    }
}
