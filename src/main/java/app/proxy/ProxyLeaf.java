/*
 * Abstract subclass of ProxyBase that adds no members of its own.
 */
package app.proxy;

public abstract class ProxyLeaf extends ProxyBase {}
