package unnamed;

import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.conn.routing.RouteInfo;
import cz.msebera.android.httpclient.conn.routing.HttpRouteDirector;
import cz.msebera.android.httpclient.util.Args;

@Immutable
public class RouteMatcher implements HttpRouteDirector {

    /**
     * Returns the step needed to bring the existing route towards the planned one,
     * or -1 if the planned route can't be reached from it.
     *
     * @param planned    the planned route
     * @param existing   an existing route, or
     *                   <code>null</code>
     */
    @Override
    public int nextStep(final RouteInfo planned, final RouteInfo existing) {
        Args.notNull(planned, "Planned route");
        int score = -1;
        // With no existing route, or one with no hops, the step comes from the plan alone.
        if ((existing == null) || (existing.getHopCount() < 1)) {
            score = singleRouteScore(planned);
        } else if (planned.getHopCount() > 1) {
            score = matchTunnelledRoute(planned, existing);
        } else {
            score = matchDirectRoute(planned, existing);
        }
        return score;
    }

    /**
     * Step for a route that is not yet connected.
     *
     * @param planned the planned route
     *
     * @return 2 if the planned route has more than one hop, 1 otherwise
     */
    public int singleRouteScore(final RouteInfo planned) {
        int score = 1;
        if (planned.getHopCount() > 1) {
            score = 2;
        }
        return score;
    }

    /**
     * Compares a planned route of one hop with the existing route.
     *
     * @param planned the planned route
     * @param existing the existing route
     *
     * @return 0 if the existing route already fits the planned one, -1 otherwise
     */
    public int matchDirectRoute(RouteInfo planned, RouteInfo existing) {
        int score = -1;
        // An existing route with several hops cannot satisfy a one-hop plan.
        if (existing.getHopCount() > 1) {
            return score;
        }

        if (!planned.getTargetHost().equals(existing.getTargetHost())) {
            return score;
        }

        if (planned.isSecure() != existing.isSecure()) {
            return score;
        }

        // A null local address in the plan accepts any existing one.
        if ((planned.getLocalAddress() != null) &&
                !planned.getLocalAddress().equals(existing.getLocalAddress())) {
            return score;
        }
        return 0;
    }


    /**
     * Compares a planned route of more than one hop with the existing route.
     *
     * @param planned the planned route, should have more than one hop
     * @param existing the existing route
     *
     * @return 0 if complete, 3, 4 or 5 for the next step, -1 if unreachable
     */
    public int matchTunnelledRoute(RouteInfo planned, RouteInfo existing) {
        int score = -1;
        if (existing.getHopCount() <= 1) {
            return score;
        }

        if (!planned.getTargetHost().equals(existing.getTargetHost())) {
            return score;
        }

        final int pc = planned.getHopCount();
        final int ec = existing.getHopCount();

        // An existing chain longer than the plan cannot be shortened.
        if (pc < ec) {
            return score;
        }
        // now there is a planned chain with getHopCount() >= 2, and  pc >= ec
        for (int i = 0; i < ec - 1; i++) {
            if (!planned.getHopTarget(i).equals(existing.getHopTarget(i))) {
                return score;
            }
        }
        // The plan has more hops than the existing route, e.g. pc 3 and ec 2 gives 4.
        if (pc > ec) {
            score = 4;
            return score;
        }

        // isTunnelled() or isLayered() already set on the existing route but absent in the plan cannot be undone.
        if ((existing.isTunnelled() && !planned.isTunnelled()) ||
                (existing.isLayered() && !planned.isLayered())) {
            return score;
        }

        // isTunnelled() is checked before isLayered(), so 3 wins when both are missing.
        if (planned.isTunnelled() && !existing.isTunnelled()) {
            return 3;
        }
        if (planned.isLayered() && !existing.isLayered()) {
            return 5;
        }
        // The same chain and flags with a different isSecure is unreachable.
        if (planned.isSecure() != existing.isSecure()) {
            return -1;
        }
        return 0;
    }
}
