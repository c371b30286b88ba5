package com.elneren.util

/** Mixed into the services; nothing calls a member yet. */
trait Logger
