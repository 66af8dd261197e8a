package app.proxy;

/**
 * The root of the proxy chain (ProxyRoot, ProxyBase, ProxyLeaf); nothing in the chain declares
 * members of its own.
 */
public abstract class ProxyRoot {}
