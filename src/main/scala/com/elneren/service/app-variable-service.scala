package com.elneren.service

import com.elneren.model.{AppVariableQuery, AppVariableUpdate}

import java.util.Properties
import java.io.StringReader

import com.elneren.util.Logger

import scala.beans.BeanProperty

trait AppVariableService {

  /**
   * Returns a property set from the application variables if it exists
   */
  def loadProperties(name:String) : Option[Properties]
}

class AppVariableServiceImpl extends Logger with AppVariableService {
  @BeanProperty var appVariableQuery: AppVariableQuery = _
  @BeanProperty var appVariableUpdate: AppVariableUpdate = _

  def loadProperties(name:String) : Option[Properties] = {
    appVariableQuery.findOptionByName(name) match {
      case Some(appVariable) => {
        //Load the properties from the app variable
        val props = new Properties
        // The stored value is parsed as properties text of key=value lines; a read failure throws
        // IOException.
        props.load(new StringReader(appVariable.value))
        Some(props)
      }
      // An unknown name gives None, not an empty Properties.
      case None => {
        None
      }
    }
  }
}
