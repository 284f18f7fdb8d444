/*
 * Maps one argument to zero or more results, as a stream for flatMap.
 */
package io.github.dorvevex.annotator.matcher;

import java.util.stream.Stream;

public interface Matcher<A, R> {

    Stream<R> match(A arg);
}
