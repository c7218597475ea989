/*
 * A type with no fields or methods; an instance holds no data.
 */
package com.norretra.shoppingguide.page.detail.c;

public class GoodsInfoSource {
}
