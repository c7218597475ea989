/*
 * A type with no fields or methods, so an instance carries no data.
 */
package com.norretra.shoppingguide.page.detail.bean;

public class GoodsDetailNewBean {
}
