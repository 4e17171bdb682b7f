package unnamed;

/**
 * The carousel a layout is made for.
 */
public interface CarouselHost {
}
