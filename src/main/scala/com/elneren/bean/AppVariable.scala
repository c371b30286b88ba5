/*
 * Mutable bean holding one named text setting from app_variables.
 */
package com.elneren.bean

import scala.beans.BeanProperty

class AppVariable {
  @BeanProperty var name, value: String = _
}
