package com.elneren.model

import java.sql.ResultSet

import scala.collection.JavaConverters._

import com.pj.model.JdbcModel

/** Name and value attributes of an owner of type T, kept in the given table. */
class AttributeQueryImpl[T](table: String) extends JdbcModel {
  def findAttributes(ownerId: Long): Map[String, String] =
    getJdbcTemplate.query(s"select name, value from $table where owner_id = ?",
      (rs: ResultSet, n: Int) => rs.getString("name") -> rs.getString("value"), Long.box(ownerId)).asScala.toMap
}

class AttributeUpdateImpl[T](table: String) extends JdbcModel {
  def setAttribute(ownerId: Long, name: String, value: String): Unit =
    getJdbcTemplate.update(s"merge into $table key (owner_id, name) values (?, ?, ?)", Long.box(ownerId), name, value)
}
