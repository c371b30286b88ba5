/*
 * Looks up an app variable row by its name.
 */
package com.elneren.model

import scala.collection.JavaConverters._

import org.springframework.jdbc.core.BeanPropertyRowMapper

import com.elneren.bean.AppVariable
import com.pj.model.JdbcModel

class AppVariableQuery extends JdbcModel {
  /**
   * Uses query rather than queryForObject, so a missing name gives None instead of an exception;
   * with duplicate names the first row wins.
   */
  def findOptionByName(name: String): Option[AppVariable] = getJdbcTemplate
    .query("select * from app_variables where name = ?", new BeanPropertyRowMapper(classOf[AppVariable]), name)
    .asScala.headOption
}

/** Writes app variables; nothing calls a member yet. */
trait AppVariableUpdate
