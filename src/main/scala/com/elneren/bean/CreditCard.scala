/*
 * Mutable credit card holder with bean getters and setters for number, CVV2 and expiry month and
 * year.
 */
package com.elneren.bean

import scala.beans.BeanProperty

class CreditCard(@BeanProperty var number: String,
                 @BeanProperty var cvv2: String,
                 @BeanProperty var exprMonth: Int,
                 @BeanProperty var exprYear: Int) {

  /**
   * The no-arg constructor leaves the strings null and the expiry at zero.
   */
  def this() = this(null, null, 0, 0)
}
