/*
 * Attribute update for packages, bound to the "package_attributes" table name.
 */
package com.elneren.model

import com.pj.bean.Package

class PackageAttributeUpdateImpl extends AttributeUpdateImpl[Package]("package_attributes") {
}
