package app.net.routing;

import okhttp3.Route;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/** Iterates through routes. */
public final class RouteIterator {
    private final List<Route> routes;
    private int nextRouteIndex;

    /**
     * The list is stored by reference, so later changes to the caller's list change what hasNext
     * and next see.
     */
    public RouteIterator(ArrayList<Route> routes) {
        this.routes = routes;
    }

    /**
     * Returns every route, regardless of how far iteration has advanced.
     */
    public final List<Route> getRoutes() {
        return this.routes;
    }

    public final boolean hasNext() {
        return nextRouteIndex < routes.size();
    }

    /**
     * Returns the route at the cursor and then advances it. For three routes, the fourth call
     * throws NoSuchElementException.
     */
    public final Route next() {
        if (!hasNext()) throw new NoSuchElementException();
        return routes.get(nextRouteIndex++);
    }
}
