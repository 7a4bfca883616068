/*
 * A static entry point that builds SingletonCImpl from a ContextModule around the given context;
 * each create call makes a new, separate component.
 */
package com.landara.tellme;

import android.content.Context;

import app.di.SingletonCImpl;

import modules.ContextModule;

/**
 * Entry to the singleton component: factory().create(app) builds it around the application
 * context.
 */
public final class DaggerSingletonCImpl {

  /**
   * Private, so the class is reached only through factory().
   */
  private DaggerSingletonCImpl() {
  }

  public static Factory factory() {
    return new Factory();
  }

  public static final class Factory {

    public SingletonCImpl create(Context applicationContext) {
      return new SingletonCImpl(new ContextModule(applicationContext));
    }
  }
}
