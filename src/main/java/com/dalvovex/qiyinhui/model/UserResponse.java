/*
 * Declares an empty model class with no fields or methods of its own.
 */
package com.dalvovex.qiyinhui.model;

public class UserResponse {
}
