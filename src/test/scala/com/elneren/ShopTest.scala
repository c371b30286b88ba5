/*
 * Spring-wired tests covering weight conversion, package weighing, properties loaded from app
 * variables, attribute merging and the linked payment rows.
 */
package com.elneren

import org.junit.Assert._
import org.junit.Test
import org.springframework.context.support.ClassPathXmlApplicationContext

import com.elneren.model.{AppVariableQuery, PackageAttributeQueryImpl, PackageAttributeUpdateImpl}
import com.elneren.service.{AppVariableService, WeightService}
import com.elneren.test.ModelTestHelper
import com.pj.bean._
import com.pj.bean.Weight.WeightUnit
import com.pj.model.{OrderQuery, ProductQuery}

class ShopTest {
  /**
   * JUnit builds a new instance per test method, so each test loads its own context.
   */
  val context = new ClassPathXmlApplicationContext("applicationContext.xml")
  def bean[T](c: Class[T]): T = context.getBean(c)
  val weights = bean(classOf[WeightService])
  val (kg, lb) = (WeightUnit("KG"), WeightUnit("LB"))

  @Test def convertsAndAddsWeights(): Unit = {
    // 2 kg at 2.20462 lb per kg is 4.40924 lb.
    assertEquals(4.40924, weights.convert(new Weight(2, kg), lb).getAmount, 1e-9)
    // A null first operand adds nothing, so the sum is just the converted 2 kg.
    val sum = weights.add(null, new Weight(2, kg), lb)
    assertEquals(4.40924, sum.getAmount, 1e-9)
  }

  @Test def weighsPackageByItsUnits(): Unit = {
    // Unit 1 is 1 kg and unit 2 is 2.20462 lb, about 1 kg, so the two items together should weigh
    // 2 kg.
    bean(classOf[ProductQuery]).getJdbcTemplate.update("insert into units values (1, 1, 'KG'), (2, 2.20462, 'LB')")
    val p = new Package
    // orderItems is still null here, and the expected weight is zero.
    assertEquals(0, weights.weight(p, kg).getAmount, 0)
    p.setOrderItems(java.util.Arrays.asList(item(1), item(2)))
    assertEquals(2, weights.weight(p, kg).getAmount, 1e-9)
  }

  def item(unitId: Long): OrderItem = {
    val i = new OrderItem
    i.setUnit(new ProductUnit)
    i.getUnit.setId(unitId)
    i
  }

  @Test def loadsPropertiesFromAppVariable(): Unit = {
    bean(classOf[AppVariableQuery]).getJdbcTemplate
      .update("insert into app_variables values ('mail', ?)", "host=localhost\nport=25")
    val service = bean(classOf[AppVariableService])
    // The stored value is parsed as properties text, one key=value pair per line.
    assertEquals("25", service.loadProperties("mail").get.getProperty("port"))
    assertEquals(None, service.loadProperties("unknown"))
  }

  @Test def keepsLastAttributeOfEachPackage(): Unit = {
    val update = bean(classOf[PackageAttributeUpdateImpl])
    update.setAttribute(1, "size", "small")
    // The merge on owner_id and name replaces small with large; owner 2's row stays out of owner
    // 1's map.
    update.setAttribute(1, "size", "large")
    update.setAttribute(2, "color", "red")
    assertEquals(Map("size" -> "large"), bean(classOf[PackageAttributeQueryImpl]).findAttributes(1))
  }

  @Test def createsLinkedPaymentRows(): Unit = {
    val orders = bean(classOf[OrderQuery])
    val received = bean(classOf[ModelTestHelper]).createReceivedPayment
    // Walks back from the received payment to its payment and then to its order.
    val order = orders.findOrderById(orders.findPaymentById(received.getPaymentId).getOrderId)
    assertEquals(order.getVisitor.getId, order.getBillingAddress.getVisitorId)
    assertEquals("US", order.getShippingAddress.getCountry.getCode)
  }
}
