package com.pj.model

import java.sql.ResultSet

import org.springframework.jdbc.core.BeanPropertyRowMapper
import org.springframework.jdbc.core.namedparam.{BeanPropertySqlParameterSource, NamedParameterJdbcDaoSupport}
import org.springframework.jdbc.support.GeneratedKeyHolder

/** Base of the JDBC models: find reads the row whose column holds key, then fill sets the beans it names by id. */
class JdbcModel extends NamedParameterJdbcDaoSupport {
  def find[T](table: String, column: String, c: Class[T], key: Any,
              fill: (T, ResultSet) => Unit = (_: T, _: ResultSet) => ()): T = {
    val mapper = new BeanPropertyRowMapper(c)
    getJdbcTemplate.queryForObject(s"select * from $table where $column = ?", (rs: ResultSet, n: Int) => {
      val bean = mapper.mapRow(rs, n)
      fill(bean, rs)
      bean
    }, key.asInstanceOf[AnyRef])
  }

  /** Reads named parameters from the bean, nested ones as :region.id, and returns the new id. */
  def insert(sql: String, bean: AnyRef): Long = {
    val keyHolder = new GeneratedKeyHolder
    getNamedParameterJdbcTemplate.update(sql, new BeanPropertySqlParameterSource(bean), keyHolder, Array("id"))
    keyHolder.getKey.longValue
  }
}
