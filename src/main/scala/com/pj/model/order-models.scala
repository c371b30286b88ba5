/*
 * Reads and writes the order graph over JDBC. Query classes load a row with find, then fill nested
 * beans through further lookups on its foreign-key columns; update classes insert one bean each
 * and return the generated id. Because inserts read ids through nested paths, rows must be created
 * in dependency order: visitor, addresses, order, payment, pending payment, received payment.
 */
package com.pj.model

import java.sql.ResultSet

import scala.beans.BeanProperty

import com.pj.bean._

class AddressQuery extends JdbcModel {
  def findRegionById(id: Long): Region = find("regions", "id", classOf[Region], id)

  def findCountryByCode(code: String): Country = find("countries", "code", classOf[Country], code)

  /**
   * Three queries in all: the address row, then its region and country; queryForObject fails if
   * any of these rows is missing.
   */
  def findAddressById(id: Long): Address = find("addresses", "id", classOf[Address], id, (a: Address, rs: ResultSet) => {
    a.region = findRegionById(rs.getLong("region_id"))
    a.country = findCountryByCode(rs.getString("country_code"))
  })
}

class AddressUpdate extends JdbcModel {
  /**
   * Region and country must be set before the call, since their id and code are read through
   * nested paths.
   */
  def createAddress(a: Address): Long = insert("insert into addresses (visitor_id, is_discrete, is_active, " +
    "first_name, last_name, address_line1, city, postal_code, region_id, country_code) values (:visitorId, " +
    ":isDiscrete, :isActive, :firstName, :lastName, :addressLine1, :city, :postalCode, :region.id, :country.code)", a)
}

class VisitorQuery extends JdbcModel {
  def findVisitorById(id: Long): Visitor = find("visitors", "id", classOf[Visitor], id)
}

class VisitorUpdate extends JdbcModel {
  def createVisitor(v: Visitor): Long = insert("insert into visitors (is_active, first_name, last_name, email) " +
    "values (:isActive, :firstName, :lastName, :email)", v)
}

class OrderQuery extends JdbcModel {
  /**
   * Both lookups are injected through the setters and must be set before findOrderById.
   */
  @BeanProperty var addressQuery: AddressQuery = _
  @BeanProperty var visitorQuery: VisitorQuery = _

  def findOrderSourceById(id: Long): OrderSource = find("order_sources", "id", classOf[OrderSource], id)

  /**
   * Loads nine rows: the order, its visitor, two addresses with a region and country each, and the
   * order source. Equal billing and shipping ids still yield two separate Address objects.
   */
  def findOrderById(id: Long): Order = find("orders", "id", classOf[Order], id, (o: Order, rs: ResultSet) => {
    o.visitor = visitorQuery.findVisitorById(rs.getLong("visitor_id"))
    o.billingAddress = addressQuery.findAddressById(rs.getLong("billing_address_id"))
    o.shippingAddress = addressQuery.findAddressById(rs.getLong("shipping_address_id"))
    o.orderSource = findOrderSourceById(rs.getLong("order_source_id"))
  })

  def findPaymentById(id: Long): Payment = find("payments", "id", classOf[Payment], id)

  def findPendingPaymentById(id: Long): PendingPayment = find("pending_payments", "id", classOf[PendingPayment], id)

  def findReceivedPaymentById(id: Long): ReceivedPayment =
    find("received_payments", "id", classOf[ReceivedPayment], id)
}

class OrderUpdate extends JdbcModel {
  def createOrder(o: Order): Long = insert("insert into orders (is_active, external_id, visitor_id, " +
    "billing_address_id, shipping_address_id, order_source_id, tax, shipping_price) values (:isActive, :externalId, " +
    ":visitor.id, :billingAddress.id, :shippingAddress.id, :orderSource.id, :tax, :shippingPrice)", o)

  def createPayment(p: Payment): Long = insert("insert into payments (order_id) values (:orderId)", p)

  def createPendingPayment(p: PendingPayment): Long =
    // Stores the raw BigDecimal inside Money, not the rounded asCurrencyAmount.
    insert("insert into pending_payments (payment_id, amount) values (:paymentId, :amount.amount)", p)

  def createReceivedPayment(p: ReceivedPayment): Long = insert("insert into received_payments (payment_id, " +
    "pending_payment_id, amount) values (:paymentId, :pendingPaymentId, :amount.amount)", p)
}
