/*
 * Wraps a predicate as a Matcher that yields the argument as a one-element stream when it passes
 * and an empty stream otherwise, so results can be flat-mapped.
 */
package io.github.dorvevex.annotator.matcher;

import java.util.function.Predicate;
import java.util.stream.Stream;

public class Match<M> implements Matcher<M, M> {

    private final Predicate<M> predicate;

    public Match(Predicate<M> predicate) {
        this.predicate = predicate;
    }

    public static <M> Match<M> the(Predicate<M> predicate) {
        return new Match<M>(predicate);
    }

    @Override
    public Stream<M> match(M arg) {
        if (predicate.test(arg)) {
            return Stream.of(arg);
        }
        return Stream.empty();
    }

}
