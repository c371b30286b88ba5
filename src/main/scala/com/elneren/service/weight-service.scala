/*
 * Adds and converts weights between units, and totals a package's order items as one weight.
 * convert scales through per-unit conversion factors looked up by unit name in domainQuery. add
 * converts both operands before summing. weight starts at zero and folds each order item's
 * product-unit weight through add. Both queries are injected and must be set before use.
 */
package com.elneren.service

import scala.beans.BeanProperty
import scala.collection.JavaConversions._

import com.elneren.util.Logger
import com.pj.bean.{Package, Weight}
import com.pj.model.{DomainQuery, ProductQuery}
import com.pj.bean.Weight.{WeightUnit}

trait WeightService {
  def add(w1: Weight, w2: Weight, unit: WeightUnit): Weight
  def convert(weight: Weight, toUnit: WeightUnit): Weight

  //Package Wrapper Functions
  def weight(p: Package, unit: WeightUnit): Weight
}

//Base Implementation of the WeightService
class WeightServiceImpl extends WeightService with Logger {
  @BeanProperty var domainQuery: DomainQuery = _
  @BeanProperty var productQuery: ProductQuery = _

  /**
   * A null operand counts as absent, so the result is the other weight converted to the target
   * unit.
   */
  def add(w1: Weight, w2: Weight, unit: WeightUnit): Weight = {
    if (w1 == null){
      return convert(w2, unit)
    } else if (w2 == null){
      return convert(w1, unit)
    }
    val ww1 = convert(w1, unit)
    val ww2 = convert(w2, unit)
    return new Weight(ww1.getAmount+ww2.getAmount, unit)
  }

  def convert(w: Weight, toUnit: WeightUnit): Weight = {
    // When the units already match, the same instance is returned rather than a new Weight.
    if (w.getUnit == toUnit){
      return w
    }
    val wu = domainQuery.findWeightUnitByName(w.getUnit.name)
    val towu = domainQuery.findWeightUnitByName(toUnit.name)
    // Example: amount 2, source factor 1, target factor 1000 gives 2 * 1000 / 1 = 2000.
    val amount = (w.getAmount * towu.getKgConversion / wu.getKgConversion)
    return new Weight(amount, toUnit)
  }

  //Package Wrapper Methods
  def weight(p: Package, unit: WeightUnit): Weight = {
    // A package with no item list weighs zero in the requested unit.
    if (p.getOrderItems == null){
      return new Weight(0, unit)
    }
    var w = new Weight(0, unit)
    for (i <- p.getOrderItems){
      // Each item's unit is reloaded by id, and its weight is added in the target unit.
      val u = productQuery.findUnitById(i.getUnit.getId)
      w = add(w, u.getWeight, unit)
    }
    return w
  }
}
