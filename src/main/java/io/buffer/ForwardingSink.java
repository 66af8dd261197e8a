/*
 * Abstract Sink declaring no members of its own, so subclasses must implement every Sink method.
 */
package io.buffer;

public abstract class ForwardingSink implements Sink {

}
