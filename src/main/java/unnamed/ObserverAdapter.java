package unnamed;

// Forwards each received value to the settable result.
public final class ObserverAdapter extends SettableResult implements ValueObserver {
    public ObserverAdapter(ObserverOwner context) {
    }

    @Override
    public final void onNext(Object obj) {
        // Each value goes to set unchanged, with no filtering.
        super.set(obj);
    }
}
