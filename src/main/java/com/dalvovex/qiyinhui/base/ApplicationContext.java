/*
 * Dagger qualifier annotation; it declares no members.
 */
package com.dalvovex.qiyinhui.base;

import javax.inject.Qualifier;

@Qualifier
public @interface ApplicationContext {

}
