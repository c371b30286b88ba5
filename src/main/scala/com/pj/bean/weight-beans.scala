/*
 * Weight values and the beans that carry them from product units up to packages.
 */
package com.pj.bean

import scala.beans.BeanProperty

import com.pj.bean.Weight.WeightUnit

class Weight(@BeanProperty var amount: Double, @BeanProperty var unit: WeightUnit)

/**
 * WeightUnit is a case class, so units with equal names compare equal.
 */
object Weight {
  /** Named by a row of weight_units. */
  case class WeightUnit(name: String)
}

class WeightUnitConversion {
  @BeanProperty var name: String = _
  @BeanProperty var kgConversion: Double = _
}

class ProductUnit {
  @BeanProperty var id: Long = _
  @BeanProperty var weight: Weight = _
}

class OrderItem { @BeanProperty var unit: ProductUnit = _ }

/**
 * orderItems stays null until set.
 */
class Package { @BeanProperty var orderItems: java.util.List[OrderItem] = _ }
