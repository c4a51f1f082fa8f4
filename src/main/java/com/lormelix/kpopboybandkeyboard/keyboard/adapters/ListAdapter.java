/*
 * Declares an empty adapter class with no fields or methods.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.adapters;

public class ListAdapter {
}
