package unnamed;

// Supplies the boolean value held by its source.
public final class BooleanProvider implements Supplier {
    public final BooleanSource source;

    public BooleanProvider(BooleanSource source) {
        this.source = source;
    }

    @Override
    public final Boolean get() {
        // Nothing is cached; every call asks the source again.
        return source.getValue();
    }
}
