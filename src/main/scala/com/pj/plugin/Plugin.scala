package com.pj.plugin

/** Base of the plug-in contracts. */
trait Plugin
