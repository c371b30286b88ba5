/*
 * Mutable bean wrapping a byte array.
 */
package com.elneren.bean

import scala.beans.BeanProperty

class SerializableHolder(@BeanProperty var bytes: Array[Byte]) {

  /**
   * The no-arg constructor leaves bytes null.
   */
  def this() = this(null)
}
