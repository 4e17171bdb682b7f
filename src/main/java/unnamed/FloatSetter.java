/*
 * Applies a fixed float to the receiver after casting it to FloatTarget; a receiver of any other
 * type throws ClassCastException.
 */
package unnamed;

public final class FloatSetter implements Applier {
    public final float value;
    public FloatSetter(float value) { this.value = value; }

    @Override
    public final void apply(Object receiver) {
        FloatTarget component = (FloatTarget) receiver;
        // Reads SharedState before the value is applied.
        int ignored = SharedState.count;
        component.setValue(value);
    }
}
