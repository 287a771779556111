// Stand-in for the Baidu route search's MassTransitRouteResult (never answered: the stand-in plans driving and walking only).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
