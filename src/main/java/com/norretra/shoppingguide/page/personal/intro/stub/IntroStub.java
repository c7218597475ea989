/*
 * Declares an empty public class with no fields or methods.
 */
package com.norretra.shoppingguide.page.personal.intro.stub;

public class IntroStub {
}
