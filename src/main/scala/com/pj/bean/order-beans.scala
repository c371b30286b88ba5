/*
 * Mutable beans for orders, visitors, addresses and payments, filled by Spring row mappers and
 * read as named parameters on insert. Rows link by ids: a payment names its order, pending and
 * received payments name their payment, and a received payment also names its pending one.
 */
package com.pj.bean

import java.math.{BigDecimal, RoundingMode}

import scala.beans.BeanProperty

class Money(@BeanProperty var amount: BigDecimal) {
  /**
   * Rounds to cents half up, so 2.345 becomes 2.35; the stored amount is left unchanged.
   */
  def asCurrencyAmount: BigDecimal = amount.setScale(2, RoundingMode.HALF_UP)
}

object Money {
  /**
   * A def, so each call yields a fresh instance whose amount can be set without affecting others.
   */
  def zero = new Money(BigDecimal.ZERO)
}

class Region { @BeanProperty var id: Long = _ }

class Country { @BeanProperty var code: String = _ }

class OrderSource { @BeanProperty var id: Long = _ }

class Visitor {
  @BeanProperty var id: Long = _
  @BeanProperty var isActive: Boolean = _
  @BeanProperty var firstName, lastName, email: String = _
}

class Address {
  @BeanProperty var id, visitorId: Long = _
  @BeanProperty var isDiscrete, isActive: Boolean = _
  @BeanProperty var firstName, lastName, addressLine1, city, postalCode: String = _
  @BeanProperty var region: Region = _
  @BeanProperty var country: Country = _
}

class Order {
  @BeanProperty var id: Long = _
  @BeanProperty var isActive: Boolean = _
  @BeanProperty var externalId: String = _
  @BeanProperty var visitor: Visitor = _
  @BeanProperty var billingAddress, shippingAddress: Address = _
  @BeanProperty var orderSource: OrderSource = _
  @BeanProperty var tax, shippingPrice: BigDecimal = _
}

class Payment { @BeanProperty var id, orderId: Long = _ }

class PendingPayment {
  @BeanProperty var id, paymentId: Long = _
  @BeanProperty var amount: Money = _
}

class ReceivedPayment {
  @BeanProperty var id, paymentId, pendingPaymentId: Long = _
  @BeanProperty var amount: Money = _
}

class PaymentResult { @BeanProperty var success: Boolean = _ }
