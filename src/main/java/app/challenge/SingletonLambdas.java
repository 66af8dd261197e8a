package app.challenge;

import c1.m0_2;

import ki.Unit;

import xi.Function2;

/**
 * The two contents that ComposableSingletons holds beside its back icon (BackButton). No first-commit line or text
 * tells what they drew, so both draw nothing.
 */
public final class SingletonLambdas implements Function2 {

    public static final SingletonLambdas second = new SingletonLambdas();
    public static final SingletonLambdas third = new SingletonLambdas();

    @Override // xi.Function2
    public Unit invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
