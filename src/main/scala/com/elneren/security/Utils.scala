/*
 * Generates random alphanumeric strings.
 */
package com.elneren.security

import java.security.SecureRandom

object Utils {
  private val random = new SecureRandom
  private val characters = ('0' to '9') ++ ('a' to 'z') ++ ('A' to 'Z')

  def randomAlphanumeric(length: Int): String =
    // Each character is drawn uniformly from 62 letters and digits.
    Seq.fill(length)(characters(random.nextInt(characters.length))).mkString
}
