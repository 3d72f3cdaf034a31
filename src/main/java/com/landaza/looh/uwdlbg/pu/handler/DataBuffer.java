/*
 * Declares an empty public class with no fields or methods.
 */
package com.landaza.looh.uwdlbg.pu.handler;

public class DataBuffer {
}
