/*
 * Attribute query for packages, bound to the "package_attributes" table name.
 */
package com.elneren.model

import com.pj.bean.Package

class PackageAttributeQueryImpl extends AttributeQueryImpl[Package]("package_attributes") {
}
