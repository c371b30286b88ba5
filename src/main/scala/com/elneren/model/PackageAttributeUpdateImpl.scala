package com.elneren.model

/**
 * Passes "package_attributes" to the generic attribute update for Package.
 */
class PackageAttributeUpdateImpl extends AttributeUpdateImpl[Package]("package_attributes") {
}
