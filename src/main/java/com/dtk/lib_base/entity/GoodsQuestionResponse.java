/*
 * A type with no fields or methods, so its instances carry no data.
 */
package com.dtk.lib_base.entity;

public class GoodsQuestionResponse {
}
