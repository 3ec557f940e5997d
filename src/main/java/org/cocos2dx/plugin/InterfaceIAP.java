/*
 * Pay plugins receive product details as string key-value pairs.
 */
package org.cocos2dx.plugin;

import java.util.Hashtable;

public interface InterfaceIAP {

	public void payForProduct(Hashtable<String, String> info);
}
