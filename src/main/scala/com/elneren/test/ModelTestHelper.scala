/*
 * Test helper that persists a connected chain of order entities and returns each one as reloaded
 * from storage. Every create method first calls the one below it: received payment, then pending
 * payment, payment, order, address, and finally visitor. Each call therefore inserts a new
 * visitor, address and order. Each step saves through an update bean, then reads the row back by
 * the returned id. Region 1, order source 1 and the country code "US" must already exist.
 */
package com.elneren.test

import org.springframework.beans.factory.annotation.Autowired

import com.elneren.security.Utils
import com.pj.bean._
import com.pj.model._

class ModelTestHelper {
  @Autowired var addressQuery: AddressQuery = _
  @Autowired var addressUpdate: AddressUpdate = _

  @Autowired var orderQuery: OrderQuery = _
  @Autowired var orderUpdate: OrderUpdate = _

  @Autowired var visitorQuery: VisitorQuery = _
  @Autowired var visitorUpdate: VisitorUpdate = _

  def createAddress: Address = {
    // The address is tied to a newly created visitor.
    val v = createVisitor
    val a = new Address
    a.isDiscrete = true
    a.isActive = true
    a.visitorId = v.getId
    a.firstName = "Test"
    a.lastName = "McTest"
    a.addressLine1 = "123 Fake Street"
    a.city = "Seattle"
    a.postalCode = "98122"
    a.region = addressQuery.findRegionById(1)
    a.country = addressQuery.findCountryByCode("US")

    val id = addressUpdate.createAddress(a)
    addressQuery.findAddressById(id)
  }

  def createVisitor: Visitor = {
    val v = new Visitor
    v.setIsActive(true)
    v.setFirstName("Test")
    v.setLastName("McTest")
    // A random local part gives each visitor a different email.
    v.setEmail(Utils.randomAlphanumeric(16) + "@visitor.example")

    val id = visitorUpdate.createVisitor(v)
    visitorQuery.findVisitorById(id)
  }

  def createOrder: Order = {
    val a = createAddress

    val o = new Order
    o.setIsActive(true)
    o.setExternalId(Utils.randomAlphanumeric(10))
    // The visitor is reloaded using the address's visitor id.
    o.setVisitor(visitorQuery.findVisitorById(a.getVisitorId))
    o.setBillingAddress(a)
    // One address serves as both billing and shipping address.
    o.setShippingAddress(a)
    o.setOrderSource(orderQuery.findOrderSourceById(1))
    // Tax and shipping start at zero.
    o.setTax(Money.zero.asCurrencyAmount)
    o.setShippingPrice(Money.zero.asCurrencyAmount)

    val id = orderUpdate.createOrder(o)
    orderQuery.findOrderById(id)
  }

  def createPayment: Payment = {
    val o = createOrder

    var p = new Payment
    p.setOrderId(o.getId)

    val id = orderUpdate.createPayment(p)
    orderQuery.findPaymentById(id)
  }

  def createPendingPayment: PendingPayment = {
    val p = createPayment

    var pp = new PendingPayment
    pp.setPaymentId(p.getId)
    pp.setAmount(Money.zero)

    val id = orderUpdate.createPendingPayment(pp)
    orderQuery.findPendingPaymentById(id)
  }

  def createReceivedPayment: ReceivedPayment = {
    val pp = createPendingPayment

    var rp = new ReceivedPayment
    // Links the received payment to the payment and to the pending payment.
    rp.setPaymentId(pp.getPaymentId)
    rp.setPendingPaymentId(pp.getId)
    rp.setAmount(Money.zero)

    val id = orderUpdate.createReceivedPayment(rp)
    orderQuery.findReceivedPaymentById(id)
  }
}
