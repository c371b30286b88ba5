/*
 * Loads weight-unit conversions by name and product units with their weights.
 */
package com.pj.model

import java.sql.ResultSet

import com.pj.bean.{ProductUnit, Weight, WeightUnitConversion}
import com.pj.bean.Weight.WeightUnit

class DomainQuery extends JdbcModel {
  def findWeightUnitByName(name: String): WeightUnitConversion =
    find("weight_units", "name", classOf[WeightUnitConversion], name)
}

class ProductQuery extends JdbcModel {
  def findUnitById(id: Long): ProductUnit =
    // Weight is not a flat bean property, so fill builds it from the weight_amount and weight_unit
    // columns.
    find("units", "id", classOf[ProductUnit], id, (u: ProductUnit, rs: ResultSet) =>
      u.weight = new Weight(rs.getDouble("weight_amount"), WeightUnit(rs.getString("weight_unit"))))
}
