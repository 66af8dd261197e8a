/*
 * Abstract layer with no members, sitting between ProxyRoot and ProxyLeaf in the proxy hierarchy.
 */
package app.proxy;

public abstract class ProxyBase extends ProxyRoot {}
